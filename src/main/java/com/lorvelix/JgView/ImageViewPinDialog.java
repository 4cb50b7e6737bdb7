/*
 * Builds a two-row bottom menu with ImageViewDialog's package helpers: one action row and a 取消
 * row. Both rows dismiss the dialog, and only the action row calls the listener. That call always
 * passes 3, so the caller tells 举报 from 删除 by the type it passed in.
 */
package com.lorvelix.JgView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * 评论操作菜单 with a single action, reported as 3: 举报 for type 3, 删除 for the other types.
 */
public class ImageViewPinDialog extends Dialog {
    private OnSelectShareListener mListener;

    public ImageViewPinDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = ImageViewDialog.menuLayout(context);
        // Only type 3 shows 举报; every other type value shows 删除.
        ImageViewDialog.addItem(menu, type == 3 ? "举报" : "删除", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, the action row only closes the menu.
                if (mListener != null) {
                    mListener.onSelected(3);
                }
            }
        });
        ImageViewDialog.addItem(menu, "取消", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel never reaches the listener.
                dismiss();
            }
        });
        setContentView(menu);
        ImageViewDialog.toBottom(this);
    }

    public void setOnSelectShareListener(OnSelectShareListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectShareListener {
        void onSelected(int share);
    }
}
