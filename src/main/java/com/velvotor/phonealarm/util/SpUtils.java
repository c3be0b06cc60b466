/*
 * Static helpers that read and write strings, booleans and ints in a single private
 * shared-preferences file named VoiceData. Each call opens the file from the given context. Writes
 * use commit, which saves to disk before returning, and missing keys read back as "", false or 0.
 */
package com.velvotor.phonealarm.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private final static String voiceInfo = "VoiceData";//默认存储路径

    public static String getString(Context context, String key) {
        // An empty string is returned both for a missing key and for a stored empty value.
        SharedPreferences sharedPreferences = context.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static void putString(Context context, String key, String object) {
        SharedPreferences sp = context.getSharedPreferences(
                voiceInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, object);
        // commit writes synchronously and returns whether it worked; that result is dropped here.
        editor.commit();
    }
    public static void putBoolean(Context context, String key, boolean object) {
        SharedPreferences sp = context.getSharedPreferences(
                voiceInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, object);
        editor.commit();
    }
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        // A missing key reads as false, the same as a stored false.
        return sharedPreferences.getBoolean(key, false);
    }
    public static void putInt(Context context, String key, int object) {
        SharedPreferences sp = context.getSharedPreferences(
                voiceInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, object);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        // A missing key reads as 0, so a stored 0 and an absent key look the same.
        return sharedPreferences.getInt(key, 0);
    }
}
