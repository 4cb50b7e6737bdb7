/*
 * Shows a full-screen, dimmed confirmation popup over the reading activity. Confirming calls back
 * into that activity to turn on auto-subscription and then dismisses; closing only dismisses. The
 * popupWindow field is replaced on each show call, and both buttons dismiss whichever window was
 * created last.
 */
package com.lorvelix.window;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.activity.readnew.BookReadNewActivity;

public class AutoSubscriptionPopupWindow {

    public PopupWindow popupWindow;
    private TextView tv_close,tv_true;

    public void showAutoSubscriptionPopupWindow(BookReadNewActivity pt){

        View inflate = LayoutInflater.from(pt).inflate(R.layout.pooup_window_auto_subscription, null);

        // The window is focusable and fills its parent in both directions.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Clipping is disabled, so the window is not kept inside the screen bounds.
        popupWindow.setClippingEnabled(false);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor((v, event) -> {
            return false;
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(pt, R.color.color_80000000));
        // Anchoring to the activity's decor view means the activity window must already be
        // attached when this is called.
        popupWindow.showAtLocation(pt.getWindow().getDecorView(), Gravity.CENTER, 0,0);

        tv_close = inflate.findViewById(R.id.tv_close);
        tv_true = inflate.findViewById(R.id.tv_true);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });

        tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is told to enable auto-subscription before the popup is dismissed;
                // the close button skips this step.
                pt.setAutoSubscribeBook(1);
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });

    }
}
