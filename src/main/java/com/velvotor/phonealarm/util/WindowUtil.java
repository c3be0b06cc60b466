package com.velvotor.phonealarm.util;

import android.content.Context;
import android.view.WindowManager;

/**
 * Window helpers for the floating overlay: dp to px, the WindowManager and the status bar height.
 */
public class WindowUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The platform's status_bar_height dimen in px, or 0 when the platform has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
