package com.velvotor.phonealarm.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velvotor.phonealarm.app.BaseCommonApplication;

/**
 * Short toasts with the application context, callable from any thread (the service, the floating
 * window and worker threads call it too): off the main thread the toast is posted to it.
 */
public class ToastUtils {

    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseCommonApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseCommonApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
