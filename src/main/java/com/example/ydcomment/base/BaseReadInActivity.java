package com.example.ydcomment.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.ydcomment.R;
import com.example.ydcomment.retrofit.RxManager;
import com.example.ydcomment.utils.UiTools;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the reading-side screens (main shell, catalog, reader, publish dialogs). onCreate runs initIntentData, initViews, initTitleData and
 * setListener in that order, then registers the screen with EventBus when it subscribes to
 * anything. Requests started with Tag are dropped in onDestroy.
 */
public abstract class BaseReadInActivity extends AppCompatActivity {

    /** Key of this screen's requests in RxManager. */
    public String Tag = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    protected Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        initIntentData();
        initViews(savedInstanceState);
        initTitleData();
        setListener();
        BaseActivity.BaseActivityHelper.registerEventBus(this);
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initIntentData() {
    }

    protected void initTitleData() {
    }

    protected void setListener() {
    }

    protected boolean enableSliding() {
        return true;
    }

    /** Whether the loading dialog is showing. */
    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    /** Shows the loading dialog. */
    public void showWithStatus() {
        if (!isShow() && !isFinishing()) {
            mDialog = UiTools.showLoadingDialog(this, R.layout.common_loading);
        }
    }

    /** Shows the loading dialog (no status text). */
    public void showEmptyStatus() {
        showWithStatus();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        BaseActivity.BaseActivityHelper.unregisterEventBus(this);
        RxManager.getInstance().clear(Tag);
        super.onDestroy();
    }
}
