/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): facts about the installed app.
 */
package com.xinqidian.adcommon.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
