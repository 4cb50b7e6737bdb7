/*
 * Base for full-screen dialog fragments. Subclasses supply a layout id and a setup hook, and
 * onCreateView calls that hook right after inflating into the shared view field. onActivityCreated
 * then makes the dialog window transparent and full-size. onViewCreated applies status-bar styling
 * unless a subclass turns it off, and onDismiss forwards to an optional listener after the
 * framework's own handling. show replaces the framework path: it first sets DialogFragment's
 * private shown flags by reflection, then adds the fragment in a transaction committed with state
 * loss allowed.
 */
package com.example.ydcomment.base.Dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.R;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Field;

/**
 * Des:fragment dialog
 */
public abstract class BaseFragDialog extends DialogFragment {

    protected OnDismissListener mOnDismissListener;

    public interface OnDismissListener {
        public void onDismiss(DialogInterface dialog);
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    protected abstract int getLayoutID();

    protected abstract void initDialogView();

    protected View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before initDialogView so subclass setup can look up child views on it;
        // inflating with attach set to false leaves the dialog to host the view.
        view = inflater.inflate(getLayoutID(), container, false);
        initDialogView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, by which point the dialog exists; the transparent background and
        // MATCH_PARENT size let the inflated layout cover the whole window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled())
            initImmersionBar();
    }


    /**
     * Subclasses return false to skip initImmersionBar in onViewCreated.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Super runs first, so the framework's dismissal handling finishes before the listener is
        // called.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void show(FragmentManager manager, String tag) {
        // The flags are set before the add, so later dismissal treats the fragment as one this
        // method showed; any exception from the transaction is caught and ignored, and the dialog
        // then stays unshown.
        reflection();
        try {
            FragmentTransaction transac = manager.beginTransaction();
            transac.add(this, tag);
            // commitAllowingStateLoss lets the add go through even after the activity state was
            // saved, where commit would throw.
            transac.commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    private void reflection() {
        try {
            // Looked up on DialogFragment itself, since getDeclaredField does not search other
            // classes in the hierarchy; a missing field only prints a stack trace and show carries
            // on.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            dismissed.setBoolean(this, false);
            shown.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Styling is applied to the host activity's window, not to the dialog's window.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(false,R.color.transparent)
                .statusBarColor(R.color.transparent)
                .init();
    }

}
