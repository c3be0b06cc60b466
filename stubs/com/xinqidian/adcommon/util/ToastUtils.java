/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): shows a short toast from any thread.
 */
package com.xinqidian.adcommon.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xinqidian.adcommon.app.BaseApplication;

public class ToastUtils {
    public static void show(final String message) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
