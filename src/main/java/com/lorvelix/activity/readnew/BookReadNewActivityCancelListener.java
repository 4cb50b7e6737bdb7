/*
 * When the dialog it listens to is cancelled, this listener calls hideSystemUI on the reading
 * activity, restoring the full-screen view.
 */
package com.lorvelix.activity.readnew;

import android.content.DialogInterface;

class BookReadNewActivityCancelListener implements DialogInterface.OnCancelListener {
    final BookReadNewActivity activity;

    BookReadNewActivityCancelListener(BookReadNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.hideSystemUI();
    }
}
