package com.galnovik.bttenlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnovik.bttenlibrary.application.BtApplication;
import com.google.gson.Gson;

/**
 * The app's settings, kept in the preferences file "doctor". Beans are stored as JSON (written
 * with Gson; the method names are historic). The logged-in account is the pair of values under
 * {@code "mobile"} and {@code "password"}, saved with {@link #savePreferences(String, String)}.
 */
public class SharePreferenceUtils {

    private static SharedPreferences prefs() {
        // MODE_PRIVATE keeps the file to this app. Android caches the instance per name, so
        // fetching it on each call is cheap.
        return BtApplication.getApplication().getSharedPreferences("doctor", Context.MODE_PRIVATE);
    }

    public static void savePreferences(String key, String value) {
        // apply writes to disk in the background; reads see the new value at once.
        prefs().edit().putString(key, value).apply();
    }

    public static void savePreferences(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when none is stored. */
    public static String getValueByString(String key) {
        // "" also means not stored, so a stored empty text looks the same.
        return prefs().getString(key, "");
    }

    public static boolean getValueByBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void saveBeanByFastJson(String key, Object bean) {
        savePreferences(key, new Gson().toJson(bean));
    }

    /** The stored bean, or null when none is stored. */
    public static <T> T getBeanByFastJson(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        // cls must match the type that was saved.
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    /** {mobile, password} of the stored account, or null when no account is stored. */
    public static String[] getAccount() {
        String mobile = prefs().getString("mobile", "");
        // An empty mobile counts as no account, even when a password is stored.
        if (mobile.isEmpty()) {
            return null;
        }
        return new String[]{mobile, prefs().getString("password", "")};
    }

    /** Drops the stored account. */
    public static void logOutAccount() {
        prefs().edit().remove("mobile").remove("password").apply();
    }

    /** Drops every stored value. */
    public static void clearSharePre() {
        // Also drops the account and all saved beans.
        prefs().edit().clear().apply();
    }
}
