/*
 * Base for centered dialogs with a fixed style. onCreate sets the window gravity, sets the
 * subclass layout, and then calls initViews before initDatas, so data setup can rely on views that
 * already exist. dismiss also closes the optional second dialog held in the public field.
 */
package com.lorvelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.lorvelix.R;

public abstract class BaseDialog extends Dialog {


    public IConfirmListener listener;
    public Dialog dialog;

    protected abstract void initViews();

    protected abstract void initDatas();

    protected abstract int getContentViewId();

    public BaseDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(getContentViewId());
        initViews();
        initDatas();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public BaseDialog setListener(IConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        dismissDialog();
        super.dismiss();
    }

    /**
     * Does nothing when no second dialog is set or when it is already hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface IConfirmListener {
        void onDlgConfirm(Object s);
    }
}
