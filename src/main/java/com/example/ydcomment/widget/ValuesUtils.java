package com.example.ydcomment.widget;

import com.example.ydcomment.base.PoisonousApplication;

/**
 * Reads the app's resource values without a Context at hand.
 */
public class ValuesUtils {

    public static String getString(int id) {
        return PoisonousApplication.newInstance().getString(id);
    }
}
