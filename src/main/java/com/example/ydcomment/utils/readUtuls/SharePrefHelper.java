/*
 * Wraps one private SharedPreferences file chosen by name, with typed getters that fall back to a
 * default and setters that each write one key.
 */
package com.example.ydcomment.utils.readUtuls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 一个命名 SharedPreferences 文件的读写。
 */
public class SharePrefHelper {
    private final SharedPreferences sp;

    public SharePrefHelper(Context context, String name) {
        // Preferences come from the application context, so the passed context is not kept.
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getSharePre(String key, String def) {
        return sp.getString(key, def);
    }

    public boolean getSharePreBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public int getSharePreInt(String key, int def) {
        // Reading a key stored as another type throws ClassCastException.
        return sp.getInt(key, def);
    }

    public long getSharePreLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void setSharePre(String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public void setSharePre(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void setSharePre(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void setSharePre(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
