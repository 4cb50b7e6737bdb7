/*
 * Holds a static Context taken from AppManager's top activity when the class initializes.
 */
package com.example.ydcomment.utils.readUtuls;

import android.content.Context;

import com.example.ydcomment.AppManager;

public class Internet {

    private static Context context = AppManager.getInstance().getTopActivity();
}
