/*
 * Holds typed references to the views of the activity_book_single_details layout, and creates
 * instances either by inflating that layout or by binding an existing view tree. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_book_single_details,
 * which build a concrete subclass and pass the mapped views into the protected constructor. The
 * included header layout is kept as its own binding and linked to this one, so rebinds it requests
 * pass through this binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityBookSingleDetailsBinding extends ViewDataBinding {
    /**
     * Unlike the two views below it, this is nullable, so callers must check it; it is the binding
     * of the included header layout, not a plain view.
     */
    @Nullable
    public final HeadBookSingleDetailsBinding headBookDetails;
        @NonNull
    public final RecyclerView mRecyclerView;
        @NonNull
    public final SmartRefreshLayout swipeToRefreshLayout;
    protected ActivityBookSingleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadBookSingleDetailsBinding headBookDetails
        , RecyclerView mRecyclerView
        , SmartRefreshLayout swipeToRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBookDetails = headBookDetails;
        // Makes this binding the header's container, so a rebind the header requests is routed up
        // through this binding.
        setContainedBinding(this.headBookDetails);
        this.mRecyclerView = mRecyclerView;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
    }

    //[Start region binding inflaters]
        @NonNull
        public static ActivityBookSingleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and attachToRoot false, so the caller must add the
        // returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityBookSingleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityBookSingleDetailsBinding>inflateInternal(inflater, R.layout.activity_book_single_details, null, false, component);
    }
        @NonNull
    public static ActivityBookSingleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityBookSingleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the tree is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityBookSingleDetailsBinding>inflateInternal(inflater, R.layout.activity_book_single_details, root, attachToRoot, component);
    }
        @NonNull
    public static ActivityBookSingleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityBookSingleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library builds for view, so view should be the root of a tree
        // inflated from this layout.
        return (ActivityBookSingleDetailsBinding)bind(component, view, R.layout.activity_book_single_details);
    }
    //[End region binding inflaters]
}
