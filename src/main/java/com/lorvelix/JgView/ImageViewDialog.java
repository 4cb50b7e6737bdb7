/*
 * Builds a bottom menu dialog in code: a vertical white LinearLayout of fixed-height text rows,
 * ending in a grey 取消 row, pinned to the window bottom at full width. The package-level helpers
 * menuLayout, addItem and toBottom are reused by ImageViewPinDialog. Each row's listener comes
 * from click, which dismisses first and then passes the row's number to the one registered
 * listener.
 */
package com.lorvelix.JgView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 帖子操作菜单 at the bottom of the screen. Type 1 offers 举报 (1), 编辑 (2) and 删除 (3); type 2
 * offers 举报 (1) and 删除 (3). Choosing an item closes the menu and reports its number.
 */
public class ImageViewDialog extends Dialog {
    private OnSelectShareListener mListener;

    public ImageViewDialog(Context context, int type) {
        super(context);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = menuLayout(context);
        addItem(menu, "举报", false, click(1));
        // Any type other than 1 gets no 编辑 row, not only type 2.
        if (type == 1) {
            addItem(menu, "编辑", false, click(2));
        }
        addItem(menu, "删除", false, click(3));
        addItem(menu, "取消", true, click(0));
        setContentView(menu);
        toBottom(this);
    }

    public void setOnSelectShareListener(OnSelectShareListener listener) {
        this.mListener = listener;
    }

    /** Closes the menu, then reports number (0 only closes). */
    private View.OnClickListener click(final int number) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 取消 (0) only closes the menu, and so does any row clicked while no listener is
                // set.
                if (number != 0 && mListener != null) {
                    mListener.onSelected(number);
                }
            }
        };
    }

    static void addItem(LinearLayout menu, String label, boolean cancel, View.OnClickListener click) {
        TextView item = new TextView(menu.getContext());
        item.setText(label);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor(cancel ? "#999999" : "#333333"));
        item.setGravity(Gravity.CENTER);
        // Converts 50 dp to pixels with the screen density. For example, density 3 gives 150 px,
        // and the cast drops any fraction.
        item.setHeight((int) (50 * menu.getResources().getDisplayMetrics().density));
        item.setOnClickListener(click);
        menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static LinearLayout menuLayout(Context context) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        return menu;
    }

    static void toBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The transparent window background replaces the dialog's default frame, so only the
            // white menu shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A full-width, content-height window lets the menu span the screen bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnSelectShareListener {
        /**
         * share is the chosen row's number: 1, 2 or 3.
         */
        void onSelected(int share);
    }
}
