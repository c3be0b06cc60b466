package com.velvotor.phonealarm.util;

import android.util.Log;

/**
 * Log shortcuts. A null message (e.g. the path of a voice that has none) is logged as "null"
 * instead of making android.util.Log throw.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
