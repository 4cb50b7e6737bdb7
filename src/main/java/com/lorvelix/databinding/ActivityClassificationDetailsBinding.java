/*
 * Typed handles for the views of activity_classification_details, including the binding of an
 * included title bar layout, plus factories that inflate that layout or bind an existing tree. All
 * factories reach ViewDataBinding.inflateInternal or bind with the layout id, and the concrete
 * subclass passes its mapped views into the protected constructor. The title bar binding is linked
 * to this one as its container, so rebinds it requests pass through this binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityClassificationDetailsBinding extends ViewDataBinding {
    /**
     * Of the seventeen fields, only mRecyclerViewContent, noData and swipeToRefreshLayout are
     * non-null; the rest, titleBar included, need a null check before use.
     */
    @Nullable
    public final ImageView ivGenxin;
    @Nullable
    public final ImageView ivPaixu;
    @Nullable
    public final ImageView ivShaixuan;
    @Nullable
    public final ImageView ivZishu;
    @Nullable
    public final LinearLayout llGenxin;
    @Nullable
    public final LinearLayout llPaixu;
    @Nullable
    public final LinearLayout llShaixuan;
    @Nullable
    public final LinearLayout llTop;
    @Nullable
    public final LinearLayout llZishu;
        @NonNull
    public final RecyclerView mRecyclerViewContent;
        @NonNull
    public final LinearLayout noData;
        @NonNull
    public final SmartRefreshLayout swipeToRefreshLayout;
        /**
         * Unlike the plain views, this is the binding object of the included title bar layout.
         */
        @Nullable
    public final BaseHeadTitleBinding titleBar;
    @Nullable
    public final TextView tvGenxin;
    @Nullable
    public final TextView tvPaixu;
    @Nullable
    public final TextView tvShaixuan;
    @Nullable
    public final TextView tvZishu;
    /**
     * The seventeen view parameters come in field-name order; the subclass maps slots to them, so
     * reordering same-typed parameters would compile but attach fields to the wrong views.
     */
    protected ActivityClassificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGenxin
        , ImageView ivPaixu
        , ImageView ivShaixuan
        , ImageView ivZishu
        , LinearLayout llGenxin
        , LinearLayout llPaixu
        , LinearLayout llShaixuan
        , LinearLayout llTop
        , LinearLayout llZishu
        , RecyclerView mRecyclerViewContent
        , LinearLayout noData
        , SmartRefreshLayout swipeToRefreshLayout
        , BaseHeadTitleBinding titleBar
        , TextView tvGenxin
        , TextView tvPaixu
        , TextView tvShaixuan
        , TextView tvZishu
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGenxin = ivGenxin;
        this.ivPaixu = ivPaixu;
        this.ivShaixuan = ivShaixuan;
        this.ivZishu = ivZishu;
        this.llGenxin = llGenxin;
        this.llPaixu = llPaixu;
        this.llShaixuan = llShaixuan;
        this.llTop = llTop;
        this.llZishu = llZishu;
        this.mRecyclerViewContent = mRecyclerViewContent;
        this.noData = noData;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.tvGenxin = tvGenxin;
        this.tvPaixu = tvPaixu;
        this.tvShaixuan = tvShaixuan;
        this.tvZishu = tvZishu;
    }

    //[Start region binding inflaters]
        @NonNull
        public static ActivityClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and attachToRoot false, so the caller must place
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityClassificationDetailsBinding>inflateInternal(inflater, R.layout.activity_classification_details, null, false, component);
    }
        @NonNull
    public static ActivityClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityClassificationDetailsBinding>inflateInternal(inflater, R.layout.activity_classification_details, root, attachToRoot, component);
    }
        @NonNull
    public static ActivityClassificationDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityClassificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library builds for view, so view should be the root of a tree
        // inflated from this layout.
        return (ActivityClassificationDetailsBinding)bind(component, view, R.layout.activity_classification_details);
    }
    //[End region binding inflaters]
}
