/*
 * Gives final, typed references to the views of book_more_grouping_dialog: a list, its refresh
 * container, a LinearLayout and a plain View. The inflate overloads create the tree and binding
 * together, and bind wraps a tree that already exists. Those without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call the base class. The
 * concrete subclass fills every field once, in the constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvelix.R;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;

public abstract class BookMoreGroupingDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mLinNewGrouping;

    @NonNull
    public final RecyclerView mRecyclerViewGrouping;

    @NonNull
    public final SwipeToRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final View view;

    /**
     * Views arrive by position in the order the subclass passes them; the last parameter is typed
     * View, so any view placed there compiles.
     */
    protected BookMoreGroupingDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout mLinNewGrouping, RecyclerView mRecyclerViewGrouping,
        SwipeToRefreshLayout swipeToRefreshLayout, View view) {
        // The base class is set up first; the four fields are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.mLinNewGrouping = mLinNewGrouping;
        this.mRecyclerViewGrouping = mRecyclerViewGrouping;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.view = view;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static BookMoreGroupingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static BookMoreGroupingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates book_more_grouping_dialog through the base inflateInternal, which returns the
        // root's binding typed by the type argument.
        return ViewDataBinding.<BookMoreGroupingDialogBinding>inflateInternal(inflater, R.layout.book_more_grouping_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so root layout parameters wait until the caller
     * adds the view.
     */
    @NonNull
    public static BookMoreGroupingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static BookMoreGroupingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BookMoreGroupingDialogBinding>inflateInternal(inflater, R.layout.book_more_grouping_dialog, null, false, component);
    }

    /**
     * Wraps a tree already inflated from book_more_grouping_dialog.
     */
    public static BookMoreGroupingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @Deprecated
    public static BookMoreGroupingDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the layout id, so the result is cast.
        return (BookMoreGroupingDialogBinding)bind(component, view, R.layout.book_more_grouping_dialog);
    }
}
