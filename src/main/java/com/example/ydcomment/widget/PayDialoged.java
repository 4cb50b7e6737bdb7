/*
 * Shows a dialog fragment with an optional title, a message, and either a sure/cancel pair or a
 * single known button; a click reports true or false to an OnDialogListener and then dismisses the
 * dialog. Each setter stores its value in a field and also writes it to the view when that view
 * already exists, so setters work before or after showing. initView applies the stored values when
 * the layout is inflated. show works only when the fragment was built with an Activity that is a
 * FragmentActivity, and showKnow must be called instead of show to get the single-button form.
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

public class PayDialoged extends DialogFragment implements View.OnClickListener {

    public interface OnDialogListener {
        void onListener(boolean isSure);
    }

    /**
     * isKnow decides which button group initView wires up, and only showKnow sets it.
     */
    private boolean isKnow = false;
    private OnDialogListener onListener;
    private String mTitle;
    private boolean mBold;
    private TextView mTitleTv;
    private TextView mCancelTv;
    private TextView mSureTv;
    private TextView mMesTv;
    private TextView mKnownTv;
    private View mSpace;
    private CharSequence mMessage;
    private String mSure;
    private String mCancel;
    private String mKnown;
    /**
     * Only the two-argument constructor sets activity; without it, show returns false.
     */
    private Activity activity;
    private View viewLin;

    public PayDialoged() {

    }

    public PayDialoged(CharSequence message) {
        mMessage = message;
    }

    public PayDialoged(String message, Activity activity) {
        mMessage = message;
        this.activity = activity;
    }

    public PayDialoged setMessage(String message) {
        mMessage = message;
        if (mMesTv != null) {
            mMesTv.setText(mMessage);
        }
        return this;
    }


    public PayDialoged setMessage(int strId) {
        mMessage = ValuesUtils.getString(strId);
        if (mMesTv != null) {
            mMesTv.setText(mMessage);
        }
        return this;
    }

    public PayDialoged setCancel(String cancel) {
        mCancel = cancel;
        if (mCancelTv != null) {
            mCancelTv.setText(mCancel);
        }
        return this;
    }

    public PayDialoged setCancel(int messageId) {
        mCancel = ValuesUtils.getString(messageId);
        if (mCancelTv != null) {
            mCancelTv.setText(mCancel);
        }
        return this;
    }

    public PayDialoged setSure(String message) {
        mSure = message;
        if (mSureTv != null) {
            mSureTv.setText(mSure);
        }

        return this;
    }

    /**
     * Has an effect only when bold is true, and then the message also becomes the title text.
     */
    public PayDialoged setBold(boolean bold, String message) {
        // When bold is false nothing changes, and a title set bold earlier stays bold. On an
        // already inflated view only the typeface is updated here, and mTitle reaches the TextView
        // in initView.
        if (bold) {
            mTitle = message;
            mBold = true;
            if (mTitleTv != null) {
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return this;
    }
    public PayDialoged setSure(int messageId) {
        mSure = ValuesUtils.getString(messageId);
        if (mSureTv != null) {
            mSureTv.setText(mSure);
        }

        return this;
    }
    public PayDialoged setKnown(String known) {
        mKnown = known;
        if (mKnownTv != null) {
            mKnownTv.setText(mKnown);
        }
        return this;
    }

    public PayDialoged setKnown(int messageId) {
        mKnown = ValuesUtils.getString(messageId);
        if (mKnownTv != null) {
            mKnownTv.setText(mKnown);
        }
        return this;
    }

    public PayDialoged setTitle(String title) {
        mTitle = title;
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
        return this;
    }


    public PayDialoged setTitle(int titleId) {
        mTitle = ValuesUtils.getString(titleId);
        if (mTitleTv != null) {
            mTitleTv.setText(mTitle);
        }
        return this;
    }

    public PayDialoged setOnDialogListener(OnDialogListener onDialogListener) {
        onListener = onDialogListener;
        return this;
    }

    public boolean showKnow() {
        // The flag must be set before show so that the view, created later, hides the sure/cancel
        // group.
        isKnow = true;
        return show("");
    }

    public boolean show() {
        return show("");
    }

    /**
     * Returns false when activity is not a FragmentActivity, which includes null, or when the show
     * call throws. The no-argument variants pass "" as the tag.
     */
    public boolean show(String tag) {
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


    public void close() {
        // Does nothing when the fragment is detached, being removed or has no fragment manager;
        // the state-loss dismissal also works after the host has saved its state.
        if (isDetached() || isRemoving() || getFragmentManager() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.themeDefaultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes any alert_root view already in the container so that a second inflation does not
        // stack layouts.
        if (container != null) {
            View view = container.findViewById(R.id.alert_root);
            if (view != null) {
                container.removeView(view);
            }
        }
        View root = inflater.inflate(R.layout.pay_dialog, container, false);
        initView(root);

        return root;
    }

    private void initView(View root) {
        mMesTv = root.findViewById(R.id.alert_message);
        mTitleTv = root.findViewById(R.id.alert_title);
        mSpace = root.findViewById(R.id.alert_space);
        // The title and its spacer are hidden together when no title was given through setTitle or
        // setBold(true, ...).
        if (mTitle == null) {
            mTitleTv.setVisibility(View.GONE);

            mSpace.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.VISIBLE);
            mTitleTv.setText(mTitle);
            if (mBold) {
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        if (mMessage != null) {
            mMesTv.setText(mMessage);
        }

        // Only one button group gets click handlers; in known mode mSureTv and mCancelTv stay
        // null, so their setters only store values.
        if (isKnow) {
            root.findViewById(R.id.alert_sure_cancel).setVisibility(View.GONE);
            mKnownTv = root.findViewById(R.id.alert_known);
            mKnownTv.setVisibility(View.VISIBLE);
            mKnownTv.setOnClickListener(this);
            if (mKnown != null) {
                mKnownTv.setText(mKnown);
            }
        } else {
            mSureTv = root.findViewById(R.id.alert_sure);
            mCancelTv = root.findViewById(R.id.alert_cancel);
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
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // An animation resource of 0 turns off the window enter and exit animations.
            dialog.getWindow().setWindowAnimations(0);
        }
        super.onStart();
    }


    @Override
    public void onClick(View view) {
        // Sure and known both report true and cancel reports false, and the listener is called
        // before the dialog is dismissed.
        if (view.getId() == R.id.alert_sure) {
            if (onListener != null) {
                onListener.onListener(true);
            }
            dismiss();
        } else if (view.getId() == R.id.alert_cancel) {
            if (onListener != null) {
                onListener.onListener(false);
            }
            dismiss();
        } else if (view.getId() == R.id.alert_known) {
            if (onListener != null) {
                onListener.onListener(true);
            }
            dismiss();
        }
    }
}
