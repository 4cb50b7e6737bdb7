/*
 * Exposes the views of the activity_book_read_new layout as 51 typed final fields. The constructor
 * sets them once, from arguments a subclass supplies after reading them out of the inflated tree.
 * The static inflate and bind methods choose this layout and the binding component, and leave
 * creation of the concrete subclass to ViewDataBinding. Several field names repeat those of
 * ActivityBookReadBinding but with other widget types, so code touching those views cannot be
 * shared between the two bindings unchanged.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.ydcomment.utils.readUtuls.TestPageWidget;
import com.lorvelix.R;

/**
 * Holds only view references. Unlike the post-details binding, no field is a nested binding, and
 * the constructor registers nothing with setContainedBinding.
 */
public abstract class ActivityBookReadNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLine;
    @NonNull
    public final LinearLayout bookChangIn;
    @NonNull
    public final LinearLayout bookReadLin;
    @NonNull
    public final RelativeLayout bookReadLinEd;
    /**
     * A TestPageWidget, not the PageView held by readPvPage in ActivityBookReadBinding, so code
     * written against that field does not apply to this one.
     */
    @NonNull
    public final TestPageWidget bookpage;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imgReturn;
    @NonNull
    public final ImageView ivZuohuaBg;
    @NonNull
    public final TextView jdText;
    @NonNull
    public final LinearLayout langduLin;
    @NonNull
    public final TextView langduTex;
    @NonNull
    public final LinearLayout linJd;
    @NonNull
    public final TextView linJdText;
    /**
     * An ImageView, where ActivityBookReadBinding has a TextView of the same name; ImageView has
     * no setText, so text-setting code from that screen will not compile here.
     */
    @NonNull
    public final ImageView mTvJoinTheBookshelf;
    @NonNull
    public final TextView mTvPageSelection;
    @NonNull
    public final TextView mTvStingTuiJ;
    @NonNull
    public final TextView mTvStingYue;
    /**
     * A LinearLayout here, not the AppBarLayout of the same name in ActivityBookReadBinding.
     */
    @NonNull
    public final LinearLayout readAblTopMenu;
    @NonNull
    public final LinearLayout readBgLins;
    @NonNull
    public final LinearLayout readLlBottomMenu;
    @NonNull
    public final RelativeLayout readMenu;
    @NonNull
    public final LinearLayout readNewIns;
    /**
     * Same name and type as in ActivityBookReadBinding, so code using the SeekBar API on that
     * field works here as well. This layout has a second SeekBar, sbBrightnessed, which needs its
     * own listener.
     */
    @NonNull
    public final SeekBar readSbChapterProgress;
    /**
     * readTvBrief through readTvSetting are TextViews in both reading bindings, so text and click
     * handling written for one can target the other.
     */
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
    @NonNull
    public final LinearLayout relPags;
    /**
     * A RecyclerView shows no items until the caller gives it both a layout manager and an
     * adapter.
     */
    @NonNull
    public final RecyclerView rvShenyin;
    @NonNull
    public final SeekBar sbBrightnessed;
    @NonNull
    public final LinearLayout seekLin;
    @NonNull
    public final TextView tianTex1;
    @NonNull
    public final TextView tianTex2;
    @NonNull
    public final TextView tianTex3;
    @NonNull
    public final LinearLayout tianmei1;
    @NonNull
    public final LinearLayout tianmei2;
    @NonNull
    public final LinearLayout tianmei3;
    /**
     * Despite its name this is a LinearLayout, not a Toolbar, so it cannot be passed where a
     * Toolbar is required, such as setSupportActionBar.
     */
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView tvBright;
    @NonNull
    public final TextView tvDark;
    @NonNull
    public final TextView voice;
    /**
     * wangluoImag and zanwuImag are ImageViews, while the paired wangluoRel and zanwuText are a
     * RelativeLayout and a TextView, so each needs calls suited to its own type.
     */
    @NonNull
    public final ImageView wangluoImag;
    @NonNull
    public final RelativeLayout wangluoRel;
    @NonNull
    public final TextView yusuTex;
    @NonNull
    public final LinearLayout yuyinLin;
    @NonNull
    public final ImageView zanwuImag;
    @NonNull
    public final TextView zanwuText;
    /**
     * Parameters follow the alphabetical order of the fields and are stored without checks. Many
     * share a type, such as the TextViews and LinearLayouts, so a subclass passing two of them in
     * swapped positions would still compile but wire the wrong views.
     */
    protected ActivityBookReadNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backLine, LinearLayout bookChangIn, LinearLayout bookReadLin,
        RelativeLayout bookReadLinEd, TestPageWidget bookpage, ImageView imageBack, ImageView imgReturn,
        ImageView ivZuohuaBg, TextView jdText, LinearLayout langduLin, TextView langduTex,
        LinearLayout linJd, TextView linJdText, ImageView mTvJoinTheBookshelf, TextView mTvPageSelection,
        TextView mTvStingTuiJ, TextView mTvStingYue, LinearLayout readAblTopMenu, LinearLayout readBgLins,
        LinearLayout readLlBottomMenu, RelativeLayout readMenu, LinearLayout readNewIns,
        SeekBar readSbChapterProgress, TextView readTvBrief, TextView readTvCategory, TextView readTvCommunity,
        TextView readTvNextChapter, TextView readTvNightMode, TextView readTvPageTip, TextView readTvPreChapter,
        TextView readTvSetting, LinearLayout relPags, RecyclerView rvShenyin, SeekBar sbBrightnessed,
        LinearLayout seekLin, TextView tianTex1, TextView tianTex2, TextView tianTex3, LinearLayout tianmei1,
        LinearLayout tianmei2, LinearLayout tianmei3, LinearLayout toolbar, TextView tvBright, TextView tvDark,
        TextView voice, ImageView wangluoImag, RelativeLayout wangluoRel, TextView yusuTex,
        LinearLayout yuyinLin, ImageView zanwuImag, TextView zanwuText) {
        // _localFieldCount comes from the subclass and tells ViewDataBinding how many observed
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLine = backLine;
        this.bookChangIn = bookChangIn;
        this.bookReadLin = bookReadLin;
        this.bookReadLinEd = bookReadLinEd;
        this.bookpage = bookpage;
        this.imageBack = imageBack;
        this.imgReturn = imgReturn;
        this.ivZuohuaBg = ivZuohuaBg;
        this.jdText = jdText;
        this.langduLin = langduLin;
        this.langduTex = langduTex;
        this.linJd = linJd;
        this.linJdText = linJdText;
        this.mTvJoinTheBookshelf = mTvJoinTheBookshelf;
        this.mTvPageSelection = mTvPageSelection;
        this.mTvStingTuiJ = mTvStingTuiJ;
        this.mTvStingYue = mTvStingYue;
        this.readAblTopMenu = readAblTopMenu;
        this.readBgLins = readBgLins;
        this.readLlBottomMenu = readLlBottomMenu;
        this.readMenu = readMenu;
        this.readNewIns = readNewIns;
        this.readSbChapterProgress = readSbChapterProgress;
        this.readTvBrief = readTvBrief;
        this.readTvCategory = readTvCategory;
        this.readTvCommunity = readTvCommunity;
        this.readTvNextChapter = readTvNextChapter;
        this.readTvNightMode = readTvNightMode;
        this.readTvPageTip = readTvPageTip;
        this.readTvPreChapter = readTvPreChapter;
        this.readTvSetting = readTvSetting;
        this.relPags = relPags;
        this.rvShenyin = rvShenyin;
        this.sbBrightnessed = sbBrightnessed;
        this.seekLin = seekLin;
        this.tianTex1 = tianTex1;
        this.tianTex2 = tianTex2;
        this.tianTex3 = tianTex3;
        this.tianmei1 = tianmei1;
        this.tianmei2 = tianmei2;
        this.tianmei3 = tianmei3;
        this.toolbar = toolbar;
        this.tvBright = tvBright;
        this.tvDark = tvDark;
        this.voice = voice;
        this.wangluoImag = wangluoImag;
        this.wangluoRel = wangluoRel;
        this.yusuTex = yusuTex;
        this.yuyinLin = yuyinLin;
        this.zanwuImag = zanwuImag;
        this.zanwuText = zanwuText;
    }
    @NonNull
    public static ActivityBookReadNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot true the tree joins root;
        // otherwise root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookReadNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant below, each passing
        // R.layout.activity_book_read_new.
        return ViewDataBinding.<ActivityBookReadNewBinding>inflateInternal(inflater, R.layout.activity_book_read_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookReadNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookReadNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached and without
        // parent layout parameters.
        return ViewDataBinding.<ActivityBookReadNewBinding>inflateInternal(inflater, R.layout.activity_book_read_new, null, false, component);
    }
    public static ActivityBookReadNewBinding bind(@NonNull View view) {
        // Binds to an existing view using the default component, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookReadNewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_book_read_new; the result is cast
        // to this type.
        return (ActivityBookReadNewBinding)bind(component, view, R.layout.activity_book_read_new);
    }
}
