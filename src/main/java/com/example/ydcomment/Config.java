/*
 * Stores the reader's settings in one private shared-preferences file. Each setter writes a single
 * key with apply(), and each getter returns a fixed default while its key is still absent.
 * getInstance keeps one instance and builds a new one when the running application's context is
 * not the one the instance holds. getTypeface turns the stored font path into a file under the
 * resource folder and returns the system font when the path is empty, the file is missing or
 * loading fails.
 */
package com.example.ydcomment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.example.ydcomment.base.Constants;
import com.example.ydcomment.base.PoisonousApplication;

import java.io.File;

/**
 * The reader's settings (background, night mode, font, brightness, speech speed and voice),
 * kept in shared preferences.
 */
public class Config {

    private static final String PREFS = "read_config";
    private static Config config;
    private final Context context;
    private final SharedPreferences sp;

    private Config(Context context) {
        // The application context is kept rather than the caller's, so the long-lived singleton
        // does not hold on to an activity.
        this.context = context.getApplicationContext();
        sp = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized Config getInstance() {
        // The contexts are compared by identity, so a Config made under an earlier application
        // object is replaced rather than reused.
        if (config == null || config.context != PoisonousApplication.newInstance().getApplicationContext()) {
            config = new Config(PoisonousApplication.newInstance());
        }
        return config;
    }

    public int getBookBgType() {
        return sp.getInt("bookBg", 0);
    }

    public void setBookBg(int type) {
        sp.edit().putInt("bookBg", type).apply();
    }

    /** true in night mode. */
    public boolean getDayOrNight() {
        return sp.getBoolean("night", false);
    }

    public void setDayOrNight(boolean night) {
        sp.edit().putBoolean("night", night).apply();
    }

    /** Text size of the reader in pixels. */
    public float getFontSize() {
        // The default is 18 scaled pixels converted to pixels, so with a scaledDensity of 2.0 an
        // unset size reads as 36.
        return sp.getFloat("fontSize", 18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setFontSize(float size) {
        sp.edit().putFloat("fontSize", size).apply();
    }

    public boolean isSystemLight() {
        return sp.getBoolean("systemLight", true);
    }

    public void setSystemLight(boolean system) {
        sp.edit().putBoolean("systemLight", system).apply();
    }

    public int getLight() {
        return sp.getInt("light", 120);
    }

    public void setLight(int light) {
        sp.edit().putInt("light", light).apply();
    }

    /** The chosen font's path under the resource folder, "" for the system font. */
    public String getTypefacePath() {
        return sp.getString("typeface", "");
    }

    public void setTypeface(String path) {
        // Null is stored as "", which getTypeface(String) returns as Typeface.DEFAULT.
        sp.edit().putString("typeface", path == null ? "" : path).apply();
    }

    public Typeface getTypeface() {
        return getTypeface(getTypefacePath());
    }

    /** The font at the given path under the resource folder; the system font when absent. */
    public Typeface getTypeface(String path) {
        if (path == null || path.isEmpty()) {
            return Typeface.DEFAULT;
        }
        // RESOURCE already ends with a separator, so a stored path such as font/a.ttf is appended
        // directly, giving RESOURCE + "font/a.ttf".
        File file = new File(Constants.Directorys.RESOURCE + path);
        if (!file.exists()) {
            return Typeface.DEFAULT;
        }
        // Catching RuntimeException lets an unreadable font file fall back to the default font,
        // the same as a missing one.
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /** Speech speed, 0..1. */
    public float getYusuTag() {
        // An unset speed reads as 0.5, the middle of its range.
        return sp.getFloat("yusu", 0.5f);
    }

    public void setYusuTag(float speed) {
        sp.edit().putFloat("yusu", speed).apply();
    }

    /** Index of the chosen speech voice. */
    public int getYuyinTag() {
        return sp.getInt("yuyin", 0);
    }

    public void setYuyinTag(int voice) {
        sp.edit().putInt("yuyin", voice).apply();
    }
}
