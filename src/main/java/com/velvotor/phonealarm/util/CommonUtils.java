package com.velvotor.phonealarm.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velvotor.phonealarm.app.BaseCommonApplication;

/**
 * Resource lookups that need no Context argument (they use the application context).
 */
public class CommonUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseCommonApplication.getContext(), resId);
    }
}
