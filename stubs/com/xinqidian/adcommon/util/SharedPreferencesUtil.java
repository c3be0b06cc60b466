/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): the library's stored settings: the sign-in and VIP state and values kept by key.
 */
package com.xinqidian.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.xinqidian.adcommon.app.BaseApplication;

public class SharedPreferencesUtil {
    private static final String FILE_NAME = "adcommon";
    static final String KEY_LOGIN = "isLogin";
    static final String KEY_VIP = "isVip";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    /** Set only by a completed payment, which the payment stand-in never makes (see UserUtil). */
    public static boolean isVip() {
        return prefs().getBoolean(KEY_VIP, false);
    }

    public static void exitLogin() {
        prefs().edit().putBoolean(KEY_LOGIN, false).putBoolean(KEY_VIP, false).apply();
    }
}
