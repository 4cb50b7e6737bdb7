/*
 * BaseDialog subclass that inflates dialog_drafts and wires its two text views to the listener
 * given at construction: a tap on delete calls delete, and a tap on cancel calls cancel. The
 * dialog itself never dismisses or changes state.
 */
package com.lorvelix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * A draft chapter's menu: delete or cancel. The listener dismisses it.
 */
public class DraftsDialog extends BaseDialog {

    private OnListener mListener;
    private TextView tvDelete;
    private TextView tvCancel;

    /**
     * The listener is kept for the dialog's life; there is no setter to replace it.
     */
    public DraftsDialog(Context context, OnListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * mListener is read when a view is tapped, not here.
     */
    @Override
    protected void initViews() {
        tvDelete = findViewById(R.id.tv_delete);
        tvCancel = findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.delete();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.cancel();
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_drafts;
    }

    public interface OnListener {
        void delete();

        void cancel();
    }
}
