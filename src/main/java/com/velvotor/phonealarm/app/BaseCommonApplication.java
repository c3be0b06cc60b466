package com.velvotor.phonealarm.app;

import android.content.Context;

import com.xinqidian.adcommon.app.BaseApplication;

/**
 * The app's Application, on the ad library's base: gives code that has no screen (the service, the
 * floating window) a Context.
 */
public class BaseCommonApplication extends BaseApplication {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
