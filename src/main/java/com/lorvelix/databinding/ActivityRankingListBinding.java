/*
 * Exposes eight views of activity_ranking_list as typed final fields, among them the XTabLayout
 * mTabLayout and the pager mRankViewPager of type NoScrollViewPages. Static factories inflate that
 * layout or bind an existing view to it. Each factory ends in ViewDataBinding.inflateInternal or
 * the base bind with R.layout.activity_ranking_list, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.example.ydcomment.widget.NoScrollViewPages;
import com.lorvelix.R;

public abstract class ActivityRankingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LinBaseTile;
    @NonNull
    public final ImageView imgReturn;
    @NonNull
    public final Button mButLogin;
    @NonNull
    public final ImageView mImgSeareIntent;
    @NonNull
    public final NoScrollViewPages mRankViewPager;
    @NonNull
    public final XTabLayout mTabLayout;
    @NonNull
    public final LinearLayout noWangluo;
    @NonNull
    public final ImageView wangluoImg;

    protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LinBaseTile, ImageView imgReturn, Button mButLogin, ImageView mImgSeareIntent,
        NoScrollViewPages mRankViewPager, XTabLayout mTabLayout, LinearLayout noWangluo, ImageView wangluoImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LinBaseTile = LinBaseTile;
        this.imgReturn = imgReturn;
        this.mButLogin = mButLogin;
        this.mImgSeareIntent = mImgSeareIntent;
        this.mRankViewPager = mRankViewPager;
        this.mTabLayout = mTabLayout;
        this.noWangluo = noWangluo;
        this.wangluoImg = wangluoImg;
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component; with attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be passed with attachToRoot false so that its layout params still come from
        // that parent.
        return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the result is never attached.
        return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, null, false, component);
    }

    public static ActivityRankingListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_ranking_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from this layout.
        return (ActivityRankingListBinding)bind(component, view, R.layout.activity_ranking_list);
    }
}
