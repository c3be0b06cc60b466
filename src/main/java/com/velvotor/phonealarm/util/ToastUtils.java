package com.velvotor.phonealarm.util;

/**
 * Short toasts with the application context, callable from any thread (the service, the floating
 * window and worker threads call it too); the ad library's ToastUtils does the work.
 */
public class ToastUtils {

    public static void show(final String msg) {
        com.xinqidian.adcommon.util.ToastUtils.show(msg);
    }
}
