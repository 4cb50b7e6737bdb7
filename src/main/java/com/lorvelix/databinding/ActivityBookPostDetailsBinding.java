/*
 * Exposes the views of the activity_book_post_details layout as typed final fields, so callers
 * reach them without lookups. The static inflate and bind methods pick the layout and binding
 * component, then leave it to ViewDataBinding to build the concrete subclass, which fills every
 * field in one constructor call. The title bar is a nested binding, and the constructor links it
 * to this one so its pending work runs through this outer binding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityBookPostDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLinBean;
    @NonNull
    public final RecyclerView mRecyclerViewComment;
    @NonNull
    public final TextView mTvPuComment;
    @NonNull
    public final NestedScrollView mestedScrollView;
    @NonNull
    public final LinearLayout noShujuLin;
    @NonNull
    public final SmartRefreshLayout swipeToRefreshLayout;
    /**
     * A binding for the included title layout, not a view; ActivityBookPostDetailsBindingImpl
     * forwards invalidation, pending checks, lifecycle owner and binding execution to it.
     */
    @NonNull
    public final BaseHeadTitleBinding titleBar;
    protected ActivityBookPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mLinBean, RecyclerView mRecyclerViewComment, TextView mTvPuComment,
        NestedScrollView mestedScrollView, LinearLayout noShujuLin, SmartRefreshLayout swipeToRefreshLayout,
        BaseHeadTitleBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLinBean = mLinBean;
        this.mRecyclerViewComment = mRecyclerViewComment;
        this.mTvPuComment = mTvPuComment;
        this.mestedScrollView = mestedScrollView;
        this.noShujuLin = noShujuLin;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.titleBar = titleBar;
        // Must come after the assignment above, because it reads this.titleBar; it marks the title
        // bar as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityBookPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot true the inflated tree is
        // added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBookPostDetailsBinding>inflateInternal(inflater, R.layout.activity_book_post_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a root that has no parent and no parent
        // layout parameters until the caller adds it.
        return ViewDataBinding.<ActivityBookPostDetailsBinding>inflateInternal(inflater, R.layout.activity_book_post_details, null, false, component);
    }
    public static ActivityBookPostDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_book_post_details; the generic
        // result is cast to this type.
        return (ActivityBookPostDetailsBinding)bind(component, view, R.layout.activity_book_post_details);
    }
}
