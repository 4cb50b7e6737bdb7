/*
 * A dialog fragment that shows a book name, an optional title and two message lines, with either a
 * sure/cancel pair or a single known button, and reports the click through OnDialogListener. The
 * constructors and setters store text in fields and also push it into the views if they already
 * exist. initView copies the stored text into freshly inflated views, so text can be set before or
 * after showing. The button layout must be chosen before the view is created: showKnow sets isKnow
 * and then shows, while show() keeps the two-button layout. Showing needs the Activity given to
 * the four-argument constructor to be a FragmentActivity.
 */
package com.example.ydcomment.widget;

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

import com.example.ydcomment.R;

/***
 *File: AlertDialoged
 *Info:自定义的AlertDialog
 **/

public class AlertDialoged extends DialogFragment implements View.OnClickListener {

    /**
     * Main message, written to alert_message; both constructors that take text set it.
     */
    private CharSequence mMessage;
    private CharSequence mBookName;
    /**
     * Second message line, written to alert_messages; only the four-argument constructor sets it.
     */
    private CharSequence mMessages;
    private TextView mSureTv;
    private TextView mMesTv;
    private TextView mMesTv2;
    private TextView bookName;
    /**
     * 取消按钮
     */
    private TextView mCancelTv;
    /**
     * 知道了按钮
     */
    private TextView mKnownTv;
    private String mTitle;
    private TextView mTitleTv;
    private View mSpace;
    /**
     * Host that show(String) uses to reach a FragmentManager; only the four-argument constructor
     * assigns it, so other instances return false from every show call.
     */
    private Activity activity;
    private String mSure;
    private String mCancel;
    private String mKnown;
    /**
     * Read only when the view is inflated; once true it stays true, so later shows keep the
     * single-button layout.
     */
    private boolean isKnow = false;
    private OnDialogListener onListener;
    private View viewLin;

    public AlertDialoged() {
        super();
    }


    public AlertDialoged(CharSequence message) {
        super();
        mMessage = message;
    }

    public AlertDialoged(String bookTitle, String message, String messages, Activity activity) {
        super();
        mBookName = bookTitle;
        mMessage = message;
        mMessages = messages;
        this.activity = activity;
    }


    /**
     * Stores the text for initView and, if the view already exists, updates it at once; returns
     * this so calls can be chained. Every setter below follows the same pattern.
     */
    public AlertDialoged setMessage(String message) {
        mMessage = message;
        if (mMesTv != null) {
            mMesTv.setText(message);
        }
        return this;
    }

    /**
     * The int variant gets its text from ValuesUtils.getString, then stores and applies it like
     * the String variant.
     */
    public AlertDialoged setMessage(int message) {
        mMessage = ValuesUtils.getString(message);
        if (mMesTv != null) {
            mMesTv.setText(mMessage);
        }
        return this;
    }


    public AlertDialoged setCancel(String message) {
        mCancel = message;
        if (mCancelTv != null) {
            mCancelTv.setText(message);
        }
        return this;
    }


    public AlertDialoged setCancel(int message) {
        mCancel = ValuesUtils.getString(message);
        if (mCancelTv != null) {
            mCancelTv.setText(mCancel);
        }
        return this;
    }

    public AlertDialoged setSure(String message) {
        mSure = message;
        if (mSureTv != null) {
            mSureTv.setText(message);
        }
        return this;
    }

    public AlertDialoged setSure(int message) {
        mSure = ValuesUtils.getString(message);
        if (mSureTv != null) {
            mSureTv.setText(mSure);
        }
        return this;
    }

    public AlertDialoged setKnown(String message) {
        mKnown = message;
        if (mKnownTv != null) {
            mKnownTv.setText(message);
        }
        return this;
    }

    public AlertDialoged setKnown(int message) {
        mKnown = ValuesUtils.getString(message);
        if (mKnownTv != null) {
            mKnownTv.setText(mKnown);
        }
        return this;
    }

    public AlertDialoged setTitle(String title) {
        mTitle = title;
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
        return this;
    }

    public AlertDialoged setTitle(int title) {
        mTitle = ValuesUtils.getString(title);
        if (mTitleTv != null) {
            mTitleTv.setText(mTitle);
        }
        return this;
    }

    public AlertDialoged setOnDialogListener(OnDialogListener listener) {
        this.onListener = listener;
        return this;
    }


    /**
     * Receives true for the sure and known buttons and false for cancel; this class only reports
     * clicks, so closing the cancelable dialog by back or an outside touch does not call it.
     */
    public interface OnDialogListener {
        void onListener(boolean isSure);
    }

    /**
     * 显示带一个按钮的
     */
    public boolean showKnow() {
        // The flag must be set before show so that initView picks the one-button layout.
        isKnow = true;
        return show("");
    }

    /**
     * 显示带两个按钮的
     */
    public boolean show() {
        return show("");
    }

    /**
     * 显示弹框
     */
    public boolean show(String tag) {
        // A null activity also fails this check, so the call returns false without showing
        // anything.
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            try {
                show(manager, tag);
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * 关闭弹框
     */
    public void close() {
        // Dismissal is skipped when the fragment is detached, already being removed or has no
        // manager; dismissAllowingStateLoss avoids the state-loss exception after
        // onSaveInstanceState.
        if (!isDetached() && !isRemoving() && getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置自定义的dialog style
        setStyle(STYLE_NORMAL, R.style.themeDefaultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // 移除容器中已有的弹框根布局
        if (container != null) {
            // Removes any view with the dialog root id already in the container before inflating a
            // new one, so two roots do not stack there.
            View rootView = container.findViewById(R.id.alert_root);
            if (null != rootView) {
                container.removeView(rootView);
            }
        }
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_alerted, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        bookName = view.findViewById(R.id.bookName);
        mMesTv = view.findViewById(R.id.alert_message);
        mMesTv2 = view.findViewById(R.id.alert_messages);
        mTitleTv = view.findViewById(R.id.alert_title);
        mSpace = view.findViewById(R.id.alert_space);
        // With no title, the title view is gone and the spacer is shown instead; with a title, the
        // spacer is hidden.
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

        if (mMessages != null) {
            mMesTv2.setText(mMessages);
        }
        if (mBookName != null) {
            bookName.setText(mBookName);
        }



        // In each mode the other mode's button fields stay null, so their setters only store text.
        if (isKnow) {
            // 显示一个按钮
            view.findViewById(R.id.alert_sure_cancel)
                    .setVisibility(View.GONE);
            mKnownTv = view.findViewById(R.id.alert_known);
            mKnownTv.setVisibility(View.VISIBLE);
            mKnownTv.setOnClickListener(this);
            if (mKnown != null) {
                mKnownTv.setText(mKnown);
            }
        } else {
            // 显示两个按钮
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
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // Set before super.onStart shows the dialog, so it appears and closes with no window
            // animation.
            dialog.getWindow().setWindowAnimations(0);//动画为空,所以没有动画
        }

        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss; the known button reports true, like sure.
        if (v.getId() == R.id.alert_sure) {
            if (null != onListener) {
                onListener.onListener(true);
            }
            dismiss();
        } else if (v.getId() == R.id.alert_cancel) {
            if (null != onListener) {
                onListener.onListener(false);
            }
            dismiss();
        } else if (v.getId() == R.id.alert_known) {
            if (null != onListener) {
                onListener.onListener(true);
            }
            dismiss();
        }
    }
}
