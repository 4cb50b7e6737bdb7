/*
 * Reads the system brightness and sets a brightness override on the current window, both on the
 * system's 0..255 scale.
 */
package com.example.ydcomment.utils.readUtuls;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 阅读页亮度：只改当前窗口，取值与系统亮度一样是 0..255。
 */
public class BrightnessUtil {

    /** 系统亮度 0..255，读不到时为 255。 */
    public static int getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 255;
        }
    }

    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped to 1..255, then scaled to the window's 0..1 range; for example, 20
        // gives about 0.078 and 0 gives 1/255.
        lp.screenBrightness = Math.max(1f, Math.min(255f, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
