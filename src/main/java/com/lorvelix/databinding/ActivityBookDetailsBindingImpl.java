/*
 * Binds the book details screen layout to typed Java fields. mapBindings finds the root and 77
 * views that have ids in the inflated tree. The static table sViewsWithIds fixes which array slot
 * each view id lands in. The private constructor reads those same slots back by index, casts each
 * to its widget type and hands them to the superclass constructor, which exposes them as fields.
 * The layout has no variables and no observed fields, so a binding pass only resets the single
 * mDirtyFlags word, which is always read and written under the instance lock.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.R;

/**
 * Concrete binding whose superclass holds the view fields; this subclass supplies the id-to-slot
 * table and the dirty-flag bookkeeping that the data binding runtime calls into.
 */
public class ActivityBookDetailsBindingImpl extends ActivityBookDetailsBinding {

    /**
     * Null tells mapBindings that no included layout in this tree needs its own nested binding
     * slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance; it is filled once in the static block and only read when
     * mapBindings builds the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is absent because
        // the constructor reads the root ConstraintLayout from it. The values run 1 through 77
        // with no gaps, so each slot has exactly one view. Example: R.id.tvTitles goes to 63, and
        // the private constructor later casts bindings[63] to TextView. Adding a view means adding
        // an entry here, raising the array size and adding a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 1);
        sViewsWithIds.put(R.id.mestedScrollView, 2);
        sViewsWithIds.put(R.id.mLinBaseHeadHome, 3);
        sViewsWithIds.put(R.id.translucentScrollView, 4);
        sViewsWithIds.put(R.id.zoomView, 5);
        sViewsWithIds.put(R.id.Lin_BaseTile, 6);
        sViewsWithIds.put(R.id.img_Return, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.detailLinsd, 9);
        sViewsWithIds.put(R.id.mTvBookDetailsTitle, 10);
        sViewsWithIds.put(R.id.mTvBookDetailsStats, 11);
        sViewsWithIds.put(R.id.mTvFontCount, 12);
        sViewsWithIds.put(R.id.mTvRenqi, 13);
        sViewsWithIds.put(R.id.mTvleibie, 14);
        sViewsWithIds.put(R.id.mTvstatus, 15);
        sViewsWithIds.put(R.id.mLinDetailsTui, 16);
        sViewsWithIds.put(R.id.mTvRecommendeds, 17);
        sViewsWithIds.put(R.id.mLinDetailsDaS, 18);
        sViewsWithIds.put(R.id.mTvMonthlyTickets, 19);
        sViewsWithIds.put(R.id.mLinDetailsDaoP, 20);
        sViewsWithIds.put(R.id.mTvPushTickets, 21);
        sViewsWithIds.put(R.id.mLinDetailsTouP, 22);
        sViewsWithIds.put(R.id.mTvExceptionalCount, 23);
        sViewsWithIds.put(R.id.textIndicatorView, 24);
        sViewsWithIds.put(R.id.mLinCatalog, 25);
        sViewsWithIds.put(R.id.muluTex, 26);
        sViewsWithIds.put(R.id.mTvChapterName, 27);
        sViewsWithIds.put(R.id.tv_time, 28);
        sViewsWithIds.put(R.id.mLinLabel, 29);
        sViewsWithIds.put(R.id.mShowBtnLayout, 30);
        sViewsWithIds.put(R.id.mLinCommentCont, 31);
        sViewsWithIds.put(R.id.mTvCommentCont, 32);
        sViewsWithIds.put(R.id.mLinSomeWords, 33);
        sViewsWithIds.put(R.id.mRecyclerViewComment, 34);
        sViewsWithIds.put(R.id.noData, 35);
        sViewsWithIds.put(R.id.mTvEssenceDetails, 36);
        sViewsWithIds.put(R.id.rv_fensi, 37);
        sViewsWithIds.put(R.id.mLinFansDynamic, 38);
        sViewsWithIds.put(R.id.mNiceImageViewPassenger, 39);
        sViewsWithIds.put(R.id.mTvAuthorObjName, 40);
        sViewsWithIds.put(R.id.mTvmTvAuthorObjNum, 41);
        sViewsWithIds.put(R.id.tv_follow, 42);
        sViewsWithIds.put(R.id.ll_other_book, 43);
        sViewsWithIds.put(R.id.iv_other_cover, 44);
        sViewsWithIds.put(R.id.tv_other_title, 45);
        sViewsWithIds.put(R.id.tv_other_jianjie, 46);
        sViewsWithIds.put(R.id.mLinRedPackage, 47);
        sViewsWithIds.put(R.id.mLinSimilarRecommend, 48);
        sViewsWithIds.put(R.id.mRecyclerViewRecommend, 49);
        sViewsWithIds.put(R.id.mLinStillWatching, 50);
        sViewsWithIds.put(R.id.mRecyclerViewSeen, 51);
        sViewsWithIds.put(R.id.mLinxiangguan, 52);
        sViewsWithIds.put(R.id.mRecyclerViewxiangguan, 53);
        sViewsWithIds.put(R.id.mImgPicBa, 54);
        sViewsWithIds.put(R.id.iv_book_tag, 55);
        sViewsWithIds.put(R.id.actionbar, 56);
        sViewsWithIds.put(R.id.line, 57);
        sViewsWithIds.put(R.id.laySroots, 58);
        sViewsWithIds.put(R.id.v_statusbar, 59);
        sViewsWithIds.put(R.id.layLefts, 60);
        sViewsWithIds.put(R.id.iv_actionbar_left, 61);
        sViewsWithIds.put(R.id.tv_actionbar_left, 62);
        sViewsWithIds.put(R.id.tvTitles, 63);
        sViewsWithIds.put(R.id.imageNewLin, 64);
        sViewsWithIds.put(R.id.imageNewView, 65);
        sViewsWithIds.put(R.id.lay_actionbar_right, 66);
        sViewsWithIds.put(R.id.v_actionbar_right, 67);
        sViewsWithIds.put(R.id.tv_actionbar_right, 68);
        sViewsWithIds.put(R.id.mLinFoot, 69);
        sViewsWithIds.put(R.id.mLinBookDetailsDownload, 70);
        sViewsWithIds.put(R.id.mTvBookRead, 71);
        sViewsWithIds.put(R.id.mLinJoinBookshelves, 72);
        sViewsWithIds.put(R.id.mImgShuJiaPic, 73);
        sViewsWithIds.put(R.id.mTvAddFavoBook, 74);
        sViewsWithIds.put(R.id.wangluoRel, 75);
        sViewsWithIds.put(R.id.wangluoImg, 76);
        sViewsWithIds.put(R.id.imgBack, 77);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an Object array of 78 slots, indices
     * 0 to 77. The count must stay larger than the highest value in sViewsWithIds, or a new entry
     * would fall outside the array.
     */
    public ActivityBookDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed positionally, so each index must stay paired with the superclass
     * parameter in the same position. Swapping two lines whose casts have the same type still
     * compiles but puts the wrong view in a field. The 0 before the views is the number of
     * observed local fields, which is why onFieldChange has nothing to dispatch.
     */
    private ActivityBookDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.ydcomment.widget.actionBar.TranslucentActionBar) bindings[56]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[55]
            , (com.example.ydcomment.widget.CustomRoundAngleImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (android.view.View) bindings[57]
            , (android.widget.LinearLayout) bindings[43]
            , (com.example.ydcomment.widget.CustomRoundAngleImageView) bindings[54]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[52]
            , (com.example.ydcomment.utils.image.NiceImageView) bindings[39]
            , (android.support.v7.widget.RecyclerView) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[49]
            , (android.support.v7.widget.RecyclerView) bindings[51]
            , (android.support.v7.widget.RecyclerView) bindings[53]
            , (com.example.ydcomment.widget.ShowButtonLayout) bindings[30]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.example.ydcomment.widget.text.TextIndicatorView) bindings[24]
            , (com.example.ydcomment.widget.actionBar.TranslucentScrollView) bindings[4]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root's tag and then lets setRootTag attach this binding to root, so the
        // binding can later be found from the view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 before requestRebind queues a
     * pass. The write happens under the same lock as the reset in executeBindings, so the two
     * never interleave.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll sets 0x1
     * and only executeBindings puts the word back to 0. It returns false again until the next
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so every call reports that
     * nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the flags under the lock.
     * Without this reset, hasPendingBindings would stay true forever after the first invalidation.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
