package com.share.hxz.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, all in one preferences file. Keys are in PreferncesData.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "hxz_preferences";

    /**
     * Stores value under key. A null value removes the key.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns the string stored under key, or the string "null" when nothing is stored.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, "null");
    }
}
