/*
 * A DialogFragment that shows an optional title and a message, then either a single acknowledge
 * button or a confirm row whose second label shows a version string. Chained setters store text in
 * fields and also push it into the views when they already exist; initView reads those fields once
 * the view is inflated. isKnow picks the layout mode and must be set before the view is created,
 * which showKnow does before showing. show(tag) needs the Activity from the three-argument
 * constructor to be a FragmentActivity, and a listener receives true when the confirm or
 * acknowledge button is clicked.
 */
package com.example.ydcomment.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.R;
import com.example.ydcomment.widget.ValuesUtils;

public class AlertDialogUp extends DialogFragment {
    private TextView mMesTv,mKnownTv,mCancelTv;

    private LinearLayout mSureTv;

    private View viewLin,mSpace;

    private TextView mTitleTv;

    private String mTitle;

    private CharSequence mMessage;

    private String mCancel;

    private String mSure;

    private String mKnown;

    /**
     * Read only in initView, so changing it after the view is inflated has no effect on the shown
     * buttons.
     */
    private boolean isKnow = false;

    private String version;

    private OnDialogListener onListener;

    /**
     * Only the three-argument constructor sets this; with either other constructor it stays null
     * and every show() call returns false.
     */
    private Activity activity;

    public AlertDialogUp(){
        super();
    }

    /**
     * Leaves activity null, so this instance cannot be shown through show() or show(tag).
     */
    public AlertDialogUp(CharSequence message){
        this.mMessage = message;
    }
    public AlertDialogUp(String message,String version,Activity activity){
        this.version = version;
        this.mMessage = message;
        this.activity = activity;
    }

    /**
     * Before onCreateView the TextView fields are null, so only the field is stored and initView
     * applies it later; after inflation the view is updated immediately.
     */
    public AlertDialogUp setMessage(String string) {
        this.mMessage = string;
        if (mMesTv != null) mMesTv.setText(string);
        return this;
    }

    public AlertDialogUp setMessage(int id) {
        this.mMessage = ValuesUtils.getString(id);
        if (mMesTv != null) mMesTv.setText(mMessage);
        return this;
    }

    public AlertDialogUp setCancel(String string) {
        this.mCancel = string;
        return this;
    }

    public AlertDialogUp setCancel(int id) {
        this.mCancel = ValuesUtils.getString(id);
        return this;
    }

    public AlertDialogUp setSure(String string) {
        this.mSure = string;
        return this;
    }

    public AlertDialogUp setSure(int id) {
        this.mSure = ValuesUtils.getString(id);
        return this;
    }

    public AlertDialogUp setKnown(String string) {
        this.mKnown = string;
        if (mKnownTv != null) mKnownTv.setText(mKnown);
        return this;
    }

    public AlertDialogUp setKnown(int id) {
        this.mKnown = ValuesUtils.getString(id);
        if (mKnownTv != null) mKnownTv.setText(mKnown);
        return this;
    }

    public AlertDialogUp setTitle(String string) {
        this.mTitle = string;
        if (mTitleTv != null) mTitleTv.setText(string);
        return this;
    }

    public AlertDialogUp setTitle(int id) {
        this.mTitle = ValuesUtils.getString(id);
        if (mTitleTv != null) mTitleTv.setText(mTitle);
        return this;
    }

    public AlertDialogUp setOnDialogListener(OnDialogListener onDialogListener) {
        this.onListener = onDialogListener;
        return this;
    }
    /**
     * Sets the acknowledge-only mode before showing, since initView reads isKnow during
     * onCreateView.
     */
    public boolean showKnow(){
        isKnow = true;
        return show("");
    }

    /**
     * 以空TAG显示
     */
    public boolean show() {
        return show("");
    }

    /**
     * 提供Activity对象显示，参数+TAG
     */
    public boolean show(String tag) {
        // Returns false without showing when activity is null or not a FragmentActivity, because
        // only that type provides getSupportFragmentManager.
        if (activity instanceof FragmentActivity){
            FragmentManager fgm = ((FragmentActivity) activity).getSupportFragmentManager();
            try {
                this.show(fgm, tag);
            }catch (Exception e){return false;}
            return true;
        }
        return false;
    }

    public void close(){
        // dismissAllowingStateLoss runs only while the fragment is attached to a manager and not
        // already being removed, and it tolerates being called after the activity saved its state.
        if (!this.isDetached() && !this.isRemoving() && this.getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme is in place before the Dialog is created.
        setStyle(STYLE_NORMAL, R.style.themeDefaultDialog);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 移除容器中已存在的弹框根布局，避免重复添加
        if (container != null) {
            View view = container.findViewById(R.id.alert_root);
            if (view != null) {
                container.removeView(view);
            }
        }
        View view = inflater.inflate(R.layout.view_alert_dialog_up, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mMesTv = view.findViewById(R.id.alert_message);
        mTitleTv = view.findViewById(R.id.alert_title);
        mSpace = view.findViewById(R.id.alert_space);
        // Without a title the title view is hidden and the spacer keeps the message away from the
        // top edge; with one, the spacer is removed instead.
        if (mTitle == null) {
            mTitleTv.setVisibility(View.GONE);
            mSpace.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.GONE);
            mTitleTv.setText(mTitle);
        }
        if (mMessage != null) mMesTv.setText(mMessage);
        // In "known" mode the sure/cancel row is hidden and mSureTv/mCancelTv stay null. The known
        // button calls the listener with true and dismisses the dialog.
        if (isKnow) {
            view.findViewById(R.id.alert_sure_cancel).setVisibility(View.GONE);
            mKnownTv = view.findViewById(R.id.alert_known);
            mKnownTv.setVisibility(View.VISIBLE);
            if (mKnown != null) mKnownTv.setText(mKnown);
            mKnownTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) onListener.onListener(true);
                    dismiss();
                }
            });
        }else{
            // The cancel view's text is the version prefixed with "v"; only the confirm button
            // gets a click handler in this branch.
            mSureTv = view.findViewById(R.id.alert_sure);
            mCancelTv = view.findViewById(R.id.alert_cancel);
            mCancelTv.setText("v"+version);

            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) onListener.onListener(true);
                    dismiss();
                }
            });
        }

    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back press or an outside tap may dismiss the dialog, and such a dismissal does not
            // call onListener.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            // Set before super.onStart shows the dialog, so it appears and disappears without a
            // window animation.
            window.setWindowAnimations(0);
        }
        super.onStart();
    }


    /**
     * Within this class the callback is only ever invoked with true.
     */
    public interface OnDialogListener {
        void onListener(boolean sure);
    }

}
