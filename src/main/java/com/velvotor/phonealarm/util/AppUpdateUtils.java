package com.velvotor.phonealarm.util;

import android.content.Context;

/**
 * Stand-in for the app's update check: no update server can be had, so the check always finds no
 * newer version. The start-up check shows nothing; the one the user asks for says the app is up to
 * date.
 */
public class AppUpdateUtils {

    /**
     * manual is true when the user tapped the version-update row, false for the check at start-up.
     */
    public static void update(Context context, boolean manual) {
        if (manual) {
            ToastUtils.show("已是最新版本");
        }
    }
}
