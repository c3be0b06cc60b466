/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): a debug log.
 */
package com.xinqidian.adcommon.util;

import android.util.Log;

import java.util.Arrays;

public class KLog {
    public static void a(String tag, Object... objects) {
        Log.d(tag, Arrays.toString(objects));
    }
}
