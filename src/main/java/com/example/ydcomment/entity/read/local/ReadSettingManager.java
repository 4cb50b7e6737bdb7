/*
 * Keeps one process-wide instance that reads the "read_setting" preferences of the application
 * object. Each getter reads preferences afresh, so a value changed elsewhere shows at the next
 * call.
 */
package com.example.ydcomment.entity.read.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.ydcomment.base.PoisonousApplication;

/**
 * Reader display settings kept in shared preferences: full screen, automatic brightness and the
 * manual brightness (0..255).
 */
public class ReadSettingManager {
    private static final String PREFS = "read_setting";
    private static ReadSettingManager sInstance;
    private final SharedPreferences sp;

    private ReadSettingManager() {
        sp = PoisonousApplication.newInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances.
     */
    public static synchronized ReadSettingManager getInstance() {
        if (sInstance == null) {
            sInstance = new ReadSettingManager();
        }
        return sInstance;
    }

    /**
     * Missing keys give these defaults: not full screen, automatic brightness on, and brightness
     * 120.
     */
    public boolean isFullScreen() {
        return sp.getBoolean("fullScreen", false);
    }

    public boolean isBrightnessAuto() {
        return sp.getBoolean("brightnessAuto", true);
    }

    public int getBrightness() {
        return sp.getInt("brightness", 120);
    }
}
