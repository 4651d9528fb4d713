package com.shawnlin.preferencesmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stand-in for the PreferencesManager library (com.shawnlin, not served): the static members the
 * app calls, over one SharedPreferences file with objects kept as Gson JSON. The app's start calls
 * {@code new PreferencesManager(context).init()} once.
 */
public class PreferencesManager {
    private static final Gson GSON = new Gson();
    private static SharedPreferences prefs;
    private final Context context;

    public PreferencesManager(Context context) {
        this.context = context;
    }

    public void init() {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void putObject(String key, Object value) {
        putString(key, GSON.toJson(value));
    }

    public static <T> T getObject(String key, Class<T> type) {
        return GSON.fromJson(prefs.getString(key, null), type);
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
