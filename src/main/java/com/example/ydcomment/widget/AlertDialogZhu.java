/*
 * Shows a confirmation dialog as a support DialogFragment from the dialog_alert_zhu layout,
 * offering sure and cancel buttons or, via showKnow, one acknowledge button. Chained setters keep
 * text in fields and write it into any view already inflated. initView later copies those fields
 * into the new layout, so setup order relative to showing does not matter for text. A click sends
 * true or false to the optional listener and closes the dialog. Unlike the spacer-based layout, a
 * missing title simply collapses the title view.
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
public class AlertDialogZhu extends DialogFragment implements View.OnClickListener{

    private CharSequence mMessage;
    private String mTitle;
    private String mSure;
    private String mCancel;
    private String mKnown;
    /**
     * Read only in initView, so it has to be true before the view is inflated for the
     * single-button layout to appear.
     */
    private boolean isKnow = false;
    /**
     * Set only by the two-argument constructor; without it show() returns false.
     */
    private Activity activity;
    private TextView mMesTv;
    private TextView mSureTv;
    private TextView mCancelTv;
    private TextView mKnownTv;
    private TextView mTitleTv;
    private View viewLin;
    private OnDialogListener onListener;

    public AlertDialogZhu() {
    }

    public AlertDialogZhu(CharSequence message) {
        this.mMessage = message;
    }

    public AlertDialogZhu(String message, Activity activity) {
        this.mMessage = message;
        this.activity = activity;
    }

    public AlertDialogZhu setMessage(String message) {
        this.mMessage = message;
        // Until onCreateView runs the view is null; the field alone keeps the value for initView.
        if (mMesTv != null)
            mMesTv.setText(message);
        return this;
    }

    public AlertDialogZhu setMessage(int resId) {
        // Looks up the resource text through ValuesUtils.getString and stores it like the string
        // overload.
        mMessage = ValuesUtils.getString(resId);
        if (mMesTv != null)
            mMesTv.setText(mMessage);
        return this;
    }

    public AlertDialogZhu setCancel(String cancel) {
        this.mCancel = cancel;
        if (mCancelTv != null)
            mCancelTv.setText(cancel);
        return this;
    }

    public AlertDialogZhu setCancel(int resId) {
        mCancel = ValuesUtils.getString(resId);
        if (mCancelTv != null)
            mCancelTv.setText(mCancel);
        return this;
    }

    public AlertDialogZhu setSure(String sure) {
        this.mSure = sure;
        if (mSureTv != null)
            mSureTv.setText(sure);
        return this;
    }

    /**
     * Does nothing when isBold is false. Otherwise it stores the title and bolds the title view
     * only if it is already inflated, since initView sets no typeface.
     */
    public AlertDialogZhu setBold(boolean isBold,String title) {
        if (isBold){
            this.mTitle=title;
            if (mTitleTv!= null){
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        return this;
    }

    public AlertDialogZhu setSure(int resId) {
        mSure = ValuesUtils.getString(resId);
        if (mSureTv != null)
            mSureTv.setText(mSure);
        return this;
    }

    public AlertDialogZhu setKnown(String known) {
        this.mKnown = known;
        if (mKnownTv != null)
            mKnownTv.setText(known);
        return this;
    }

    public AlertDialogZhu setKnown(int resId) {
        mKnown = ValuesUtils.getString(resId);
        if (mKnownTv != null)
            mKnownTv.setText(mKnown);
        return this;
    }

    public AlertDialogZhu setTitle(String title) {
        this.mTitle = title;
        if (mTitleTv != null)
            mTitleTv.setText(title);
        return this;
    }

    public AlertDialogZhu setTitle(int resId) {
        mTitle = ValuesUtils.getString(resId);
        if (mTitleTv != null)
            mTitleTv.setText(mTitle);
        return this;
    }

    public AlertDialogZhu setOnDialogListener(OnDialogListener listener) {
        this.onListener = listener;
        return this;
    }

    /**
     * 显示一个只有确定按钮的提示
     */
    public boolean showKnow() {
        // Raising the flag first makes initView build the acknowledge-only layout.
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
        // Returns false for a null or non-FragmentActivity activity, and turns any exception from
        // show(fm, tag) into false.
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
        // Dismisses only while attached, not being removed and holding a manager;
        // dismissAllowingStateLoss tolerates an already saved state.
        if (!isDetached() && !isRemoving() && getFragmentManager() != null)
            dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the dialog is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.themeDefaultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {//删除存在的View
            // Removes a stale alert_root view left in the container before inflating a new one.
            View childView = container.findViewById(R.id.alert_root);
            if (childView != null) {
                container.removeView(childView);
            }
        }
        View view = inflater.inflate(R.layout.dialog_alert_zhu, container, false);
        initView(view);
        return view;
    }

    private void initView(View root) {
        mMesTv = root.findViewById(R.id.alert_message);
        mTitleTv = root.findViewById(R.id.alert_title);
        // With no title the title view is removed from layout, and no spacer takes its place.
        if (mTitle == null){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(mTitle);
        }

        if (mMessage != null)
            mMesTv.setText(mMessage);


        // Acknowledge mode hides the sure/cancel group and wires only mKnownTv, leaving mSureTv
        // and mCancelTv null so later sure or cancel setters only store text.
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
        // The dialog may be null, so it is made cancelable and stripped of window animation only
        // when present.
        if (dialog != null) {
            dialog.setCancelable(true);
            //去掉系统自带的动画
            dialog.getWindow().setWindowAnimations(0);
        }
        super.onStart();
    }


    @Override
    public void onClick(View v) {
        // alert_sure and alert_known send true, alert_cancel sends false, and every branch
        // dismisses afterwards.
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
     * Receives true for sure or known and false for cancel.
     */
    public interface OnDialogListener {
        //yes true
        void onListener(boolean yes);
    }
}
