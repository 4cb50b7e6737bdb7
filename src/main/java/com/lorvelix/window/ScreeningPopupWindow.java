/*
 * Shows a small filter menu near the top-right of the screen, with five rows and a check icon
 * marking the current choice. The caller passes the current choice as type and one listener that
 * receives whichever row view was tapped. The popup then dismisses itself. The row and icon fields
 * are reassigned on every show call, so they always refer to the latest inflated menu.
 */
package com.lorvelix.window;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorvelix.R;

public class ScreeningPopupWindow {

    public PopupWindow popupWindow;

    /**
     * Values of type from 0 to 4 mark the rows in order: nothing, check-all, free, subscribe,
     * subscribed. Any other value leaves every icon as the layout inflates it.
     */
    public void showDialogSandian(Activity context, View rootView, int type, View.OnClickListener listener){
        //PopWindow Y轴偏移
        int yoff = Dp2Dx(context, 70);
        //PopWindow X轴偏移，距右边
        int xoff = Dp2Dx(context, 12);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_screening, null);

        ll_nothing = contentView.findViewById(R.id.ll_nothing);
        ll_checkall = contentView.findViewById(R.id.ll_checkall);
        ll_free = contentView.findViewById(R.id.ll_free);
        ll_subscribe = contentView.findViewById(R.id.ll_subscribe);
        ll_subscribe_ed = contentView.findViewById(R.id.ll_subscribe_ed);

        iv_nothing = contentView.findViewById(R.id.iv_nothing);
        iv_checkall = contentView.findViewById(R.id.iv_checkall);
        iv_free = contentView.findViewById(R.id.iv_free);
        iv_subscribe = contentView.findViewById(R.id.iv_subscribe);
        iv_subscribe_ed = contentView.findViewById(R.id.iv_subscribe_ed);

        // Views must be looked up before this switch, because initImageView touches all five icon
        // fields.
        switch (type){
            case 0:
                initImageView(iv_nothing);
                break;
            case 1:
                initImageView(iv_checkall);
                break;
            case 2:
                initImageView(iv_free);
                break;
            case 3:
                initImageView(iv_subscribe);
                break;
            case 4:
                initImageView(iv_subscribe_ed);
                break;
        }

        // A focusable window with a transparent background lets a tap outside it dismiss the menu.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            return false;
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent_100));
        popupWindow.showAtLocation(rootView, Gravity.TOP | Gravity.RIGHT, xoff, yoff);

        // Each row passes its own view to the shared listener, so the caller tells rows apart by
        // view id; dismissal runs after the listener returns.
        ll_nothing.setOnClickListener(view -> {
            listener.onClick(view);
            popupWindow.dismiss();
        });
        ll_checkall.setOnClickListener(view -> {
            listener.onClick(view);
            popupWindow.dismiss();
        });
        ll_free.setOnClickListener(view -> {
            listener.onClick(view);
            popupWindow.dismiss();
        });
        ll_subscribe.setOnClickListener(view -> {
            listener.onClick(view);
            popupWindow.dismiss();
        });
        ll_subscribe_ed.setOnClickListener(view -> {
            listener.onClick(view);
            popupWindow.dismiss();
        });
    }

    LinearLayout ll_nothing , ll_checkall , ll_free , ll_subscribe , ll_subscribe_ed;

    ImageView iv_nothing , iv_checkall , iv_free , iv_subscribe , iv_subscribe_ed;

    /**
     * Hides all five icons first, so exactly the given one stays visible.
     */
    private void initImageView(ImageView imageView){
        iv_nothing.setVisibility(View.GONE);
        iv_checkall.setVisibility(View.GONE);
        iv_free.setVisibility(View.GONE);
        iv_subscribe.setVisibility(View.GONE);
        iv_subscribe_ed.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    public int Dp2Dx(Context context, final float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 70dp at density 2.625 gives 183.75 + 0.5 = 184.25, which becomes 184.
        final float scale = context.getResources().getDisplayMetrics().density; //得到手机的像素比例
        return (int) (dp * scale + 0.5f);
    }
}
