/*
 * Persists a few app settings in the private "config" shared preferences file: the click count,
 * the chosen locale string and a first-enter flag. The singleton reads its context from
 * ContextHolder on first use, so that context must be set before getInstance is called.
 */
package com.dorririo.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every setter uses commit, which writes synchronously on the calling thread.
 */
public class Preferences {

    private final SharedPreferences preferences;

    private static Preferences instance;

    private Context context;

    private Preferences() {
        this.context = ContextHolder.getInstance().getContext();
        this.preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }

        return instance;
    }

    public void setClickCount(final int clickCount) {
        preferences.edit().putInt("click_count", clickCount).commit();
    }

    public void setLocale(final String locale) {
        preferences.edit().putString("locale", locale).commit();
    }

    public void setFirstEnter(final boolean firstEnter) {
        preferences.edit().putBoolean("first_enter", firstEnter).commit();
    }

    public String getLocale() {
        return preferences.getString("locale", "");
    }

    public int getClickCount() {
        // Reads 0 when no count has been stored.
        return preferences.getInt("click_count", 0);
    }

    public boolean isFirstEnter() {
        // Defaults to true until setFirstEnter stores a value, so a fresh install reports a first
        // entry.
        return preferences.getBoolean("first_enter", true);
    }
}
