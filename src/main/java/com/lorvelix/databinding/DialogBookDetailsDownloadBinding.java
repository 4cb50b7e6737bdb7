/*
 * Exposes the views of dialog_book_details_download as final, typed fields, most of them TextViews
 * and LinearLayouts, plus one FrameLayout and one plain View. The static inflate methods create
 * the view tree and binding together, and bind wraps a tree that already exists. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated variants, which call the
 * base class. Each field is assigned once, in the constructor, from views the concrete subclass
 * has already found.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class DialogBookDetailsDownloadBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAll;

    @NonNull
    public final TextView diaStr;

    @NonNull
    public final TextView downStr;

    @NonNull
    public final LinearLayout llBtn1;

    @NonNull
    public final LinearLayout llBtn2;

    @NonNull
    public final LinearLayout llBtn3;

    @NonNull
    public final LinearLayout llBtn4;

    @NonNull
    public final LinearLayout llBtnFree;

    /**
     * Declared as a FrameLayout, so callers get that type whatever its name suggests.
     */
    @NonNull
    public final FrameLayout mConstraintLayoutDialog;

    @NonNull
    public final LinearLayout mLinChapter;

    @NonNull
    public final LinearLayout mLinDownload;

    @NonNull
    public final LinearLayout mLinDownloadCount;

    @NonNull
    public final TextView tvBalance;

    /**
     * The numbered tvBtn fields run 11, 12, 21, 22, 31, 32 and 41; there is no tvBtn42.
     */
    @NonNull
    public final TextView tvBtn11;

    @NonNull
    public final TextView tvBtn12;

    @NonNull
    public final TextView tvBtn21;

    @NonNull
    public final TextView tvBtn22;

    @NonNull
    public final TextView tvBtn31;

    @NonNull
    public final TextView tvBtn32;

    @NonNull
    public final TextView tvBtn41;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final View view;

    /**
     * Twenty-three views are passed by position and many share the TextView or LinearLayout type,
     * so two swapped arguments still compile; keep this order in step with the subclass call.
     */
    protected DialogBookDetailsDownloadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnAll, TextView diaStr, TextView downStr,
        LinearLayout llBtn1, LinearLayout llBtn2, LinearLayout llBtn3, LinearLayout llBtn4,
        LinearLayout llBtnFree, FrameLayout mConstraintLayoutDialog, LinearLayout mLinChapter,
        LinearLayout mLinDownload, LinearLayout mLinDownloadCount, TextView tvBalance,
        TextView tvBtn11, TextView tvBtn12, TextView tvBtn21, TextView tvBtn22, TextView tvBtn31,
        TextView tvBtn32, TextView tvBtn41, TextView tvChapter, TextView tvRecharge, View view) {
        // The base class must be set up first; the fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.diaStr = diaStr;
        this.downStr = downStr;
        this.llBtn1 = llBtn1;
        this.llBtn2 = llBtn2;
        this.llBtn3 = llBtn3;
        this.llBtn4 = llBtn4;
        this.llBtnFree = llBtnFree;
        this.mConstraintLayoutDialog = mConstraintLayoutDialog;
        this.mLinChapter = mLinChapter;
        this.mLinDownload = mLinDownload;
        this.mLinDownloadCount = mLinDownloadCount;
        this.tvBalance = tvBalance;
        this.tvBtn11 = tvBtn11;
        this.tvBtn12 = tvBtn12;
        this.tvBtn21 = tvBtn21;
        this.tvBtn22 = tvBtn22;
        this.tvBtn31 = tvBtn31;
        this.tvBtn32 = tvBtn32;
        this.tvBtn41 = tvBtn41;
        this.tvChapter = tvChapter;
        this.tvRecharge = tvRecharge;
        this.view = view;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters, and the caller adds the view itself.
     */
    @NonNull
    public static DialogBookDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static DialogBookDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_book_details_download through the base inflateInternal, which returns
        // the root's binding typed by the type argument.
        return ViewDataBinding.<DialogBookDetailsDownloadBinding>inflateInternal(inflater, R.layout.dialog_book_details_download, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root layout parameters are not resolved until the view is
     * attached.
     */
    @NonNull
    public static DialogBookDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static DialogBookDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument variant with a null root and no attachment.
        return ViewDataBinding.<DialogBookDetailsDownloadBinding>inflateInternal(inflater, R.layout.dialog_book_details_download, null, false, component);
    }

    /**
     * Wraps a tree already inflated from dialog_book_details_download instead of creating a new
     * one.
     */
    public static DialogBookDetailsDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @Deprecated
    public static DialogBookDetailsDownloadBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the layout id, so the result is cast to this
        // type.
        return (DialogBookDetailsDownloadBinding)bind(component, view, R.layout.dialog_book_details_download);
    }
}
