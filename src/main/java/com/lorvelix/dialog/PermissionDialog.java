/*
 * Modal notice with a title, a text and a single confirm button, built on BaseDialog from the
 * dialog_permission layout.
 */
package com.lorvelix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;

public class PermissionDialog extends BaseDialog {

    private OnListener mListener;
    private String title;
    private String content;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;

    /**
     * Title and content are only stored here, and they are applied to the views in initViews.
     */
    public PermissionDialog(Context context, String title, String content, OnListener listener){
        super(context);
        this.title = title;
        this.content = content;
        mListener = listener;
    }

    @Override
    protected void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and must not be null.
                mListener.onConfirm();
                dismiss();
            }
        });
        // Back presses and outside taps cannot close this dialog, so confirm is the way out that
        // this class provides.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_permission;
    }

    public interface OnListener{
        void onConfirm();
    }
}
