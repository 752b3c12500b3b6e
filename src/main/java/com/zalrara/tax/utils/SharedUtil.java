/*
 * Stores and reads booleans, strings, ints and longs in one private SharedPreferences file that
 * every method uses. Writes go through apply, which updates memory at once and saves to disk in
 * the background. When the context is null, each method does nothing or returns a default value.
 */
package com.zalrara.tax.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtil {
    private static final String spName = "PaatTbSharedPreferences";
    private static final int spMode = Context.MODE_PRIVATE;

    public static void save(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        // A new editor is opened for each call, so each save applies only its own key.
        SharedPreferences.Editor sp = context.getSharedPreferences(spName, spMode).edit();
        sp.putBoolean(key, value);
        sp.apply();
    }

    public static void save(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor sp = context.getSharedPreferences(spName, spMode).edit();
        sp.putString(key, value);
        sp.apply();
    }

    public static void save(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor sp = context.getSharedPreferences(spName, spMode).edit();
        sp.putInt(key, value);
        sp.apply();
    }

    public static void save(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor sp = context.getSharedPreferences(spName, spMode).edit();
        sp.putLong(key, value);
        sp.apply();
    }

    /**
     * Removing a key that is not stored has no effect.
     */
    public static void remove(Context context, String key) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor sp = context.getSharedPreferences(spName, spMode).edit();
        sp.remove(key);
        sp.apply();
    }

    /**
     * Returns 0 both for a missing key and for a stored 0, so the two cannot be told apart. A key
     * saved under another type makes the getter throw ClassCastException.
     */
    public static int getInt(Context context, String key) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sp = context.getSharedPreferences(spName, spMode);
        return sp.getInt(key, 0);

    }

    /**
     * A null context gives null, while a missing key gives an empty string.
     */
    public static String getString(Context context, String key) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(spName, spMode);
        return sp.getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(spName, spMode);
        return sp.getBoolean(key, false);
    }

    /**
     * A missing key and a null context both give 0.
     */
    public static long getLong(Context context, String key) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sp = context.getSharedPreferences(spName, spMode);
        return sp.getLong(key, 0);
    }
}
