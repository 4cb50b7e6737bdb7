/*
 * Shows short toasts through one shared Toast; each new message cancels the one still on screen,
 * so quick calls replace each other instead of queueing. Both public methods do the same thing.
 */
package com.example.ydcomment.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. Nothing is shown for an empty message or a missing context.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showTextToas(Context context, String msg) {
        show(context, msg);
    }

    public static void showTextToasNew(Context context, String msg) {
        show(context, msg);
    }

    private static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static toast from holding on to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
