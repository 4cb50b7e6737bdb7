/*
 * A DialogFragment that shows a message with either a confirm and cancel pair or a single
 * acknowledge button, and reports the choice through a boolean callback. Each text setter stores
 * its value in a field and also writes it to the matching view if that view exists; initView
 * applies the stored values when the layout is inflated, so setters work before or after showing.
 * Showing needs an Activity from the two-argument constructor that is a FragmentActivity. The
 * isKnow flag decides which button set appears.
 */
package com.lorvelix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.widget.ValuesUtils;
import com.lorvelix.R;

public class AlertDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These views stay null until initView runs, which is why every setter checks for null before
     * writing to them.
     */
    private TextView mMesTv, mSureTv, mCancelTv, mTitleTv, mKnownTv;
    private CharSequence mMessage;
    private String mSure, mCancel;
    private OnDialogListener onListener;
    /**
     * Read only in initView, so it must be set before the view is created; showKnow sets it and
     * nothing resets it.
     */
    private boolean isKnow = false;
    private String mKnown;
    private View mSpace;
    private String mTitle;
    /**
     * Set only by the two-argument constructor; with the other constructors it stays null and
     * show(tag) returns false.
     */
    private Activity activity;
    private View viewLin;

    public AlertDialog() {
    }

    public AlertDialog(String message, Activity mActivity) {
        mMessage = message;
        activity = mActivity;
    }

    public AlertDialog setMessage(String message) {
        mMessage = message;
        if (mMesTv != null) {
            mMesTv.setText(message);
        }
        return this;
    }

    public AlertDialog(CharSequence message) {
        mMessage = message;
    }

    /**
     * The resource id is resolved to text through ValuesUtils at call time, and the resolved
     * string is kept so initView can apply it later.
     */
    public AlertDialog setMessage(int strId) {
        mMessage = ValuesUtils.getString(strId);
        if (mMesTv != null) {
            mMesTv.setText(mMessage);
        }
        return this;
    }

    public AlertDialog setCancel(String strId) {
        mCancel = strId;
        if (mCancelTv != null) {
            mCancelTv.setText(strId);
        }
        return this;
    }

    public AlertDialog setCancel(int strId) {
        mCancel = ValuesUtils.getString(strId);
        if (mCancelTv != null) {
            mCancelTv.setText(mCancel);
        }
        return this;
    }

    public AlertDialog setSure(String strId) {
        mSure = strId;
        if (mSureTv != null) {
            mSureTv.setText(mSure);
        }
        return this;
    }

    public AlertDialog setSure(int strId) {
        mSure = ValuesUtils.getString(strId);
        if (mSureTv != null) {
            mSureTv.setText(mSure);
        }
        return this;
    }

    public AlertDialog setKnown(String strId) {
        mKnown = strId;
        if (mKnownTv != null) {
            mKnownTv.setText(strId);
        }
        return this;
    }

    public AlertDialog setKnown(int strId) {
        mKnown = ValuesUtils.getString(strId);
        if (mKnownTv != null) {
            mKnownTv.setText(mKnown);
        }
        return this;
    }

    public AlertDialog setTitle(String strId) {
        mTitle = strId;
        if (mTitleTv != null) {
            mTitleTv.setText(mTitle);
        }
        return this;
    }

    public AlertDialog setTitle(int strId) {
        mTitle = ValuesUtils.getString(strId);
        if (mTitleTv != null) {
            mTitleTv.setText(mTitle);
        }
        return this;
    }

    public AlertDialog setOnDialogListener(OnDialogListener listener) {
        onListener = listener;
        return this;
    }

    /**
     * Sets the flag before showing so initView builds the single-button layout.
     */
    public boolean showKnow() {
        isKnow = true;
        return show("");
    }

    public boolean show() {
        return show("");
    }

    /**
     * A null or non-FragmentActivity activity fails the instanceof test and gives false. Any
     * exception thrown by DialogFragment.show is caught and also reported as false.
     */
    public boolean show(String tag) {
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            try {
                show(fragmentManager, tag);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * dismissAllowingStateLoss does not throw when the host state is already saved. The guards
     * skip dismissal once the fragment is detached, being removed, or has no fragment manager.
     */
    public void close() {
        if (!isDetached() && !isRemoving() && getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.themeDefaultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the container already holds a view with id alert_root, that view is removed before
        // the new layout is inflated.
        if (container != null) {
            View mView = container.findViewById(R.id.alert_root);
            if (mView != null) {
                container.removeView(mView);
            }
        }
        View view = inflater.inflate(R.layout.dialog_alerts, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mMesTv = view.findViewById(R.id.alert_message);
        mTitleTv = view.findViewById(R.id.alert_title);
        mSpace = view.findViewById(R.id.alert_space);
        // Only a null title hides the title view and shows the spacer; an empty string still shows
        // the title view.
        if (mTitle == null) {
            mTitleTv.setVisibility(View.GONE);
            mSpace.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.GONE);
            mTitleTv.setText(mTitle);
        }
        if (mMessage != null) {
            mMesTv.setText(mMessage);
        }
        // In this branch mSureTv and mCancelTv are never looked up, so later calls to setSure or
        // setCancel only store their text.
        if (isKnow) {
            view.findViewById(R.id.alert_sure_cancel).setVisibility(View.GONE);
            mKnownTv = view.findViewById(R.id.alert_known);
            mKnownTv.setVisibility(View.VISIBLE);
            mKnownTv.setOnClickListener(this);
            if (mKnown != null) mKnownTv.setText(mKnown);
        } else {
            mSureTv = view.findViewById(R.id.alert_sure);
            mCancelTv = view.findViewById(R.id.alert_cancel);
            mSureTv.setOnClickListener(this);
            mCancelTv.setOnClickListener(this);
            if (mSure != null) {
                mSureTv.setText(mSure);
            }
            if (mCancel != null) {
                mCancelTv.setText(mCancel);
            }
        }
    }

    @Override
    public void onStart() {
        // Passing 0 to setWindowAnimations turns off the window animation. A cancelable dialog can
        // also close through back or an outside tap, and that path does not go through onClick, so
        // the listener is not called.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.getWindow().setWindowAnimations(0);
        }
        super.onStart();
    }

    public interface OnDialogListener {
        /**
         * 监听回调
         *
         * @param isSure 是否为选中Sure
         */
        void onListener(boolean isSure);
    }

    /**
     * Sure and known both report true, and cancel reports false. The listener is called before
     * dismiss, and a null listener only skips the callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alert_sure:
                if (onListener != null)
                    onListener.onListener(true);
                dismiss();
                break;
            case R.id.alert_cancel:
                if (onListener != null)
                    onListener.onListener(false);
                dismiss();
                break;
            case R.id.alert_known:
                if (onListener != null) {
                    onListener.onListener(true);
                }
                dismiss();
                break;
        }
    }
}
