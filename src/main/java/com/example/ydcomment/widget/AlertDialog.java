/*
 * Builds and shows a confirmation dialog as a support DialogFragment, either with sure and cancel
 * buttons or, through showKnow, with a single acknowledge button. Setters chain, store their text
 * in fields and also push it into the view if it already exists. initView copies the stored values
 * into the freshly inflated layout, so text set before or after showing both reach the screen.
 * Clicks report true or false to an optional OnDialogListener and then dismiss. Showing needs the
 * activity passed to the two-argument constructor.
 */
package com.example.ydcomment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.R;

/**
 * AlertDialog
 */
public class AlertDialog extends DialogFragment implements View.OnClickListener{

    private CharSequence mMessage;
    private String mTitle;
    private String mSure;
    private String mCancel;
    private String mKnown;
    /**
     * Must be set before the view is inflated; initView reads it once to choose between the
     * one-button and two-button layouts.
     */
    private boolean isKnow = false;
    /**
     * Only the two-argument constructor sets this; otherwise show() returns false without
     * displaying anything.
     */
    private Activity activity;
    private TextView mMesTv;
    private TextView mSureTv;
    private TextView mCancelTv;
    private TextView mKnownTv;
    private TextView mTitleTv;
    /**
     * Shown in place of the title when no title is set.
     */
    private View mSpace;
    private View viewLin;
    private OnDialogListener onListener;

    public AlertDialog() {
    }

    public AlertDialog(CharSequence message) {
        this.mMessage = message;
    }

    public AlertDialog(String message, Activity activity) {
        this.mMessage = message;
        this.activity = activity;
    }

    public AlertDialog setMessage(String message) {
        this.mMessage = message;
        // Before onCreateView the text view is null, so only the field changes and initView
        // applies it later.
        if (mMesTv != null)
            mMesTv.setText(message);
        return this;
    }

    public AlertDialog setMessage(int resId) {
        // Resolves the string resource through ValuesUtils.getString and stores it the same way as
        // the string overload.
        mMessage = ValuesUtils.getString(resId);
        if (mMesTv != null)
            mMesTv.setText(mMessage);
        return this;
    }

    public AlertDialog setCancel(String cancel) {
        this.mCancel = cancel;
        if (mCancelTv != null)
            mCancelTv.setText(cancel);
        return this;
    }

    public AlertDialog setCancel(int resId) {
        mCancel = ValuesUtils.getString(resId);
        if (mCancelTv != null)
            mCancelTv.setText(mCancel);
        return this;
    }

    public AlertDialog setSure(String sure) {
        this.mSure = sure;
        if (mSureTv != null)
            mSureTv.setText(sure);
        return this;
    }

    /**
     * Stores the title only when isBold is true. The bold typeface is applied here only if the
     * title view already exists; initView sets text and visibility but no typeface.
     */
    public AlertDialog setBold(boolean isBold,String title) {
        if (isBold){
            this.mTitle=title;
            if (mTitleTv!= null){
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        return this;
    }

    public AlertDialog setSure(int resId) {
        mSure = ValuesUtils.getString(resId);
        if (mSureTv != null)
            mSureTv.setText(mSure);
        return this;
    }

    public AlertDialog setKnown(String known) {
        this.mKnown = known;
        if (mKnownTv != null)
            mKnownTv.setText(known);
        return this;
    }

    public AlertDialog setKnown(int resId) {
        mKnown = ValuesUtils.getString(resId);
        if (mKnownTv != null)
            mKnownTv.setText(mKnown);
        return this;
    }

    public AlertDialog setTitle(String title) {
        this.mTitle = title;
        if (mTitleTv != null)
            mTitleTv.setText(title);
        return this;
    }

    public AlertDialog setTitle(int resId) {
        mTitle = ValuesUtils.getString(resId);
        if (mTitleTv != null)
            mTitleTv.setText(mTitle);
        return this;
    }

    public AlertDialog setOnDialogListener(OnDialogListener listener) {
        this.onListener = listener;
        return this;
    }

    /**
     * 显示一个只有确定按钮的提示
     */
    public boolean showKnow() {
        // The flag is raised before show so the single-button layout is chosen when the view is
        // created.
        this.isKnow = true;
        return show("");
    }

    /**
     * show AlertDialog
     */
    public boolean show() {
        return show("");
    }

    /**
     * show AlertDialog
     */
    public boolean show(String tag) {
        // A non-FragmentActivity, including a null activity, yields false. Any exception thrown by
        // show(fm, tag) is also reported as false rather than propagated.
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            try {
                show(fm, tag);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * close AlertDialog
     */
    public void close() {
        // Skips dismissal when the fragment is detached, being removed or has no manager;
        // dismissAllowingStateLoss lets it close even after state has been saved.
        if (!isDetached() && !isRemoving() && getFragmentManager() != null)
            dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.themeDefaultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {//删除存在的View
            // A leftover alert_root view in the container is removed before inflating, so two
            // copies are not stacked.
            View childView = container.findViewById(R.id.alert_root);
            if (childView != null) {
                container.removeView(childView);
            }
        }
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        initView(view);
        return view;
    }

    private void initView(View root) {
        mMesTv = root.findViewById(R.id.alert_message);
        mTitleTv = root.findViewById(R.id.alert_title);
        mSpace = root.findViewById(R.id.alert_space);
        // A missing title hides the title view and shows the spacer instead; a present title hides
        // the spacer.
        if (mTitle == null){
            mTitleTv.setVisibility(View.GONE);
            mSpace.setVisibility(View.VISIBLE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.GONE);
            mTitleTv.setText(mTitle);
        }

        if (mMessage != null)
            mMesTv.setText(mMessage);


        // In acknowledge mode the sure/cancel group is hidden and only mKnownTv is looked up.
        // mSureTv and mCancelTv therefore stay null, and their setters update fields only.
        if (isKnow) {
            root.findViewById(R.id.alert_sure_cancel).setVisibility(View.GONE);
            mKnownTv = root.findViewById(R.id.alert_known);
            mKnownTv.setVisibility(View.VISIBLE);
            mKnownTv.setOnClickListener(this);
            if (mKnown != null)
                mKnownTv.setText(mKnown);
        } else {
            mSureTv = root.findViewById(R.id.alert_sure);
            mCancelTv = root.findViewById(R.id.alert_cancel);
            mSureTv.setOnClickListener(this);
            mCancelTv.setOnClickListener(this);
            if (mSure != null)
                mSureTv.setText(mSure);
            if (mCancel != null)
                mCancelTv.setText(mCancel);
        }
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        // getDialog can return null, so cancelability and the window animation are set only when a
        // dialog exists.
        if (dialog != null) {
            dialog.setCancelable(true);
            //去掉系统自带的动画
            dialog.getWindow().setWindowAnimations(0);
        }
        super.onStart();
    }


    @Override
    public void onClick(View v) {
        // Sure and known both report true and cancel reports false; each dismisses whether or not
        // a listener is set.
        if (v.getId() == R.id.alert_sure) {
            if (onListener != null)
                onListener.onListener(true);
            dismiss();
        } else if (v.getId() == R.id.alert_cancel) {
            if (onListener != null)
                onListener.onListener(false);
            dismiss();
        } else if (v.getId() == R.id.alert_known) {
            if (onListener != null)
                onListener.onListener(true);
            dismiss();
        }
    }

    /**
     * Called with true for the sure or known button and false for cancel.
     */
    public interface OnDialogListener {
        //yes true
        void onListener(boolean yes);
    }
}
