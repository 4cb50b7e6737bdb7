/*
 * Exposes the 19 views of the activity_book_read layout as typed final fields. The constructor
 * assigns them once, from values its subclass pulls out of the inflated tree. The static inflate
 * and bind methods pick that layout and the binding component, then defer to ViewDataBinding to
 * create the concrete subclass. No nested binding or variable is held here, so these fields are
 * all the state this class adds.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.ydcomment.widget.page.PageView;
import com.lorvelix.R;

public abstract class ActivityBookReadBinding extends ViewDataBinding {
    /**
     * A TextView here, while ActivityBookReadNewBinding declares a field of the same name as an
     * ImageView, so code shared between the two screens cannot treat them alike.
     */
    @NonNull
    public final TextView mTvJoinTheBookshelf;
    @NonNull
    public final TextView mTvPageSelection;
    @NonNull
    public final TextView mTvStingTuiJ;
    @NonNull
    public final TextView mTvStingYue;
    /**
     * An AppBarLayout here, whereas the field of the same name in ActivityBookReadNewBinding is a
     * LinearLayout.
     */
    @NonNull
    public final AppBarLayout readAblTopMenu;
    /**
     * The layout's root view: ActivityBookReadBindingImpl fills it from bindings[0] and clears its
     * tag.
     */
    @NonNull
    public final DrawerLayout readDlSlide;
    @NonNull
    public final ListView readIvCategory;
    @NonNull
    public final LinearLayout readLlBottomMenu;
    @NonNull
    public final PageView readPvPage;
    @NonNull
    public final SeekBar readSbChapterProgress;
    @NonNull
    public final TextView readTvBrief;
    @NonNull
    public final TextView readTvCategory;
    @NonNull
    public final TextView readTvCommunity;
    @NonNull
    public final TextView readTvNextChapter;
    @NonNull
    public final TextView readTvNightMode;
    @NonNull
    public final TextView readTvPageTip;
    @NonNull
    public final TextView readTvPreChapter;
    @NonNull
    public final TextView readTvSetting;
    /**
     * A support Toolbar, unlike the LinearLayout field named toolbar in
     * ActivityBookReadNewBinding.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Parameters follow the alphabetical order of the fields, not slot order: the subclass passes
     * bindings[9], then [16], then [8], and so on. Each view must sit in its matching position,
     * because many share the TextView type and a swap would still compile. Unlike the post-details
     * binding, nothing is registered with setContainedBinding.
     */
    protected ActivityBookReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mTvJoinTheBookshelf, TextView mTvPageSelection, TextView mTvStingTuiJ, TextView mTvStingYue,
        AppBarLayout readAblTopMenu, DrawerLayout readDlSlide, ListView readIvCategory,
        LinearLayout readLlBottomMenu, PageView readPvPage, SeekBar readSbChapterProgress, TextView readTvBrief,
        TextView readTvCategory, TextView readTvCommunity, TextView readTvNextChapter, TextView readTvNightMode,
        TextView readTvPageTip, TextView readTvPreChapter, TextView readTvSetting, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvJoinTheBookshelf = mTvJoinTheBookshelf;
        this.mTvPageSelection = mTvPageSelection;
        this.mTvStingTuiJ = mTvStingTuiJ;
        this.mTvStingYue = mTvStingYue;
        this.readAblTopMenu = readAblTopMenu;
        this.readDlSlide = readDlSlide;
        this.readIvCategory = readIvCategory;
        this.readLlBottomMenu = readLlBottomMenu;
        this.readPvPage = readPvPage;
        this.readSbChapterProgress = readSbChapterProgress;
        this.readTvBrief = readTvBrief;
        this.readTvCategory = readTvCategory;
        this.readTvCommunity = readTvCommunity;
        this.readTvNextChapter = readTvNextChapter;
        this.readTvNightMode = readTvNightMode;
        this.readTvPageTip = readTvPageTip;
        this.readTvPreChapter = readTvPreChapter;
        this.readTvSetting = readTvSetting;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. attachToRoot decides whether the inflated tree
        // becomes a child of root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBookReadBinding>inflateInternal(inflater, R.layout.activity_book_read, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root carries no parent layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.<ActivityBookReadBinding>inflateInternal(inflater, R.layout.activity_book_read, null, false, component);
    }
    public static ActivityBookReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookReadBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_book_read; the result is cast to
        // this type.
        return (ActivityBookReadBinding)bind(component, view, R.layout.activity_book_read);
    }
}
