/*
 * Stores the category and brand lists as Gson JSON strings under fixed keys in the private
 * "offline_catalog" preferences file, and rebuilds them with TypeTokens when read. Each cache call
 * replaces the whole stored list. Writes use apply, so they reach disk asynchronously.
 */
package com.belnono.app.base.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Offline cache of the catalogue's categories and brands, kept as JSON in the app's preferences:
 * login fills it and the category and brand adapters read it.
 */
public class ActivityBinder {
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public ActivityBinder(Context context) {
        prefs = context.getSharedPreferences("offline_catalog", Context.MODE_PRIVATE);
    }

    public void cacheCategories(List<Category> categories) {
        prefs.edit().putString("categories", gson.toJson(categories)).apply();
    }

    public void cacheBrands(List<Brand> brands) {
        prefs.edit().putString("brands", gson.toJson(brands)).apply();
    }

    public List<Category> getAllCategories() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Category
        // objects instead of maps.
        return read("categories", new TypeToken<List<Category>>() {}.getType());
    }

    public List<Brand> getAllBrands() {
        return read("brands", new TypeToken<List<Brand>>() {}.getType());
    }

    private <T> List<T> read(String key, Type type) {
        // A missing key reads as "[]" and gives an empty list. Caching null stores the JSON text
        // "null", which Gson reads back as null, so the fallback below still returns an empty
        // list.
        List<T> items = gson.fromJson(prefs.getString(key, "[]"), type);
        return items != null ? items : new ArrayList<T>();
    }
}
