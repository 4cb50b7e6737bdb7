/*
 * BaseDialog subclass that inflates dialog_recycle and routes each of its three text views to one
 * listener method: recover, delete or cancel. It holds no state beyond the listener and the views,
 * and never dismisses itself.
 */
package com.lorvelix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * A recycled chapter's menu: recover, delete for good, or cancel. The listener dismisses it.
 */
public class RecycleDialog extends BaseDialog {

    private OnListener mListener;
    private TextView tvRecover;
    private TextView tvDelete;
    private TextView tvCancel;

    /**
     * The listener is fixed at construction; there is no setter.
     */
    public RecycleDialog(Context context, OnListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * Ids tv_recover, tv_delete and tv_cancel must exist in dialog_recycle; each click handler
     * reads mListener when tapped.
     */
    @Override
    protected void initViews() {
        tvRecover = findViewById(R.id.tv_recover);
        tvDelete = findViewById(R.id.tv_delete);
        tvCancel = findViewById(R.id.tv_cancel);
        tvRecover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.recover();
            }
        });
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
        return R.layout.dialog_recycle;
    }

    /**
     * Callers implement all three methods, including cancel, since the dialog does nothing on
     * cancel by itself.
     */
    public interface OnListener {
        void recover();

        void delete();

        void cancel();
    }
}
