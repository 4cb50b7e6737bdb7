/*
 * Sets window brightness for the reader: a 0..255 override through BrightnessUtil, or removing the
 * override.
 */
package com.example.ydcomment.utils.readUtuls;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 窗口亮度：setBrightness 取 0..255（夜间模式用 20），setDefaultBrightness 交还系统亮度。
 */
public class BrightnessUtils {

    public static void setBrightness(Activity activity, int brightness) {
        BrightnessUtil.setBrightness(activity, brightness);
    }

    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The override-none value makes the window follow the system brightness again.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
