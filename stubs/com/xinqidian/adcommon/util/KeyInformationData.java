/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): the app's key facts, such as its version name.
 */
package com.xinqidian.adcommon.util;

import android.content.Context;

public class KeyInformationData {
    private static KeyInformationData instance;
    private final Context context;

    private KeyInformationData(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized KeyInformationData getInstance(Context context) {
        if (instance == null) {
            instance = new KeyInformationData(context);
        }
        return instance;
    }

    public String getAppVersionName() {
        return AppUtils.getVersionName(context);
    }
}
