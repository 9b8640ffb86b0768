/*
 * Each call looks up the preferences through the application context from UIUtil, so no Activity
 * is needed. Writes use apply, which updates the in-memory copy at once and saves to disk in the
 * background. A read straight after a put therefore already sees the new value.
 */
package com.jalnoren.at.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, all kept in the one preferences file named by
 * Constant.CONFIG.
 */
public class SpUtil {

    private static SharedPreferences getSp() {
        return UIUtil.getContext().getSharedPreferences(Constant.CONFIG, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
