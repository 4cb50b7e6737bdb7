/*
 * Finds each view of fragment_home_original once and hands them all to the abstract parent's
 * constructor, then keeps a dirty-flag word for the binding lifecycle. A static table maps view
 * ids to slots in an array that mapBindings fills from the view tree. The private constructor
 * casts each slot to its view type, in the parent's parameter order. With no variables or observed
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * flags.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.R;

public class FragmentHomeOriginalBindingImpl extends FragmentHomeOriginalBinding  {

    /**
     * Left null, so mapBindings is told of no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 68, each used once. Slot 0 is absent from the table, and the
        // constructor reads it as the FrameLayout stored in mFrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked case: R.id.mLinRanking maps to 8, so mapBindings stores that view at bindings[8].
        // The constructor then casts bindings[8] to LinearLayout and passes it as the parent's
        // mLinRanking argument.
        sViewsWithIds.put(R.id.mRelativeLayoutSearch, 1);
        sViewsWithIds.put(R.id.mTvSearch, 2);
        sViewsWithIds.put(R.id.timeinsd, 3);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 4);
        sViewsWithIds.put(R.id.mestedScrollView, 5);
        sViewsWithIds.put(R.id.mLinBaseHeadHome, 6);
        sViewsWithIds.put(R.id.convenientBanner, 7);
        sViewsWithIds.put(R.id.mLinRanking, 8);
        sViewsWithIds.put(R.id.mLinClassification, 9);
        sViewsWithIds.put(R.id.mLinBookSingle, 10);
        sViewsWithIds.put(R.id.mLinCompleteCopy, 11);
        sViewsWithIds.put(R.id.mLinjingping, 12);
        sViewsWithIds.put(R.id.mLinFenlei, 13);
        sViewsWithIds.put(R.id.mLinMoreMasterpiece, 14);
        sViewsWithIds.put(R.id.mTxTMoreMasterpiece, 15);
        sViewsWithIds.put(R.id.mLinJingXuanHead, 16);
        sViewsWithIds.put(R.id.mImgItemPic, 17);
        sViewsWithIds.put(R.id.tv_book_name, 18);
        sViewsWithIds.put(R.id.mTvSortName, 19);
        sViewsWithIds.put(R.id.tv_book_desc, 20);
        sViewsWithIds.put(R.id.mTvZuoName, 21);
        sViewsWithIds.put(R.id.mTvZuoAddress, 22);
        sViewsWithIds.put(R.id.mRecyclerMasterpiece, 23);
        sViewsWithIds.put(R.id.jingxuanLins, 24);
        sViewsWithIds.put(R.id.mLinMoreLike, 25);
        sViewsWithIds.put(R.id.mTxTMoreLike, 26);
        sViewsWithIds.put(R.id.mymLinMoreLike, 27);
        sViewsWithIds.put(R.id.mRecyclerViewLike, 28);
        sViewsWithIds.put(R.id.mLinMoreSerialization, 29);
        sViewsWithIds.put(R.id.mTxTMoreSerialization, 30);
        sViewsWithIds.put(R.id.mLinJingXuanHeadhr, 31);
        sViewsWithIds.put(R.id.mImgItemPichr, 32);
        sViewsWithIds.put(R.id.tv_book_namehr, 33);
        sViewsWithIds.put(R.id.mTvSortNamehr, 34);
        sViewsWithIds.put(R.id.tv_book_deschr, 35);
        sViewsWithIds.put(R.id.mTvZuoNamehr, 36);
        sViewsWithIds.put(R.id.mTvZuoAddresshr, 37);
        sViewsWithIds.put(R.id.mLinItemHotSeries, 38);
        sViewsWithIds.put(R.id.mImgItemPicbe, 39);
        sViewsWithIds.put(R.id.book_namese, 40);
        sViewsWithIds.put(R.id.book_neironge, 41);
        sViewsWithIds.put(R.id.wanTexe, 42);
        sViewsWithIds.put(R.id.lianzaiLin, 43);
        sViewsWithIds.put(R.id.lianzaiTex, 44);
        sViewsWithIds.put(R.id.xuanhuanLin, 45);
        sViewsWithIds.put(R.id.xuanhuanTex, 46);
        sViewsWithIds.put(R.id.mRecyclerViewHuoRe, 47);
        sViewsWithIds.put(R.id.huorehuan, 48);
        sViewsWithIds.put(R.id.mLinMoreWorks, 49);
        sViewsWithIds.put(R.id.mTxTMoreWorks, 50);
        sViewsWithIds.put(R.id.mRecyclerQLi, 51);
        sViewsWithIds.put(R.id.qianlihuan, 52);
        sViewsWithIds.put(R.id.mLinMoreWarehousing, 53);
        sViewsWithIds.put(R.id.mTxTMoreWarehousing, 54);
        sViewsWithIds.put(R.id.zuixinmore, 55);
        sViewsWithIds.put(R.id.mRecyclerNewKu, 56);
        sViewsWithIds.put(R.id.zuixinruLin, 57);
        sViewsWithIds.put(R.id.mLinMoreShelf, 58);
        sViewsWithIds.put(R.id.mTxTMoreShelf, 59);
        sViewsWithIds.put(R.id.zuijinmore, 60);
        sViewsWithIds.put(R.id.mRecyclerNewArrival, 61);
        sViewsWithIds.put(R.id.mymLinMoreShelf, 62);
        sViewsWithIds.put(R.id.mLinwan, 63);
        sViewsWithIds.put(R.id.mTxTwan, 64);
        sViewsWithIds.put(R.id.wanbenmore, 65);
        sViewsWithIds.put(R.id.mRecyclerwan, 66);
        sViewsWithIds.put(R.id.wanbenLin, 67);
        sViewsWithIds.put(R.id.mShowBtnLayout, 68);
    }

    /**
     * mapBindings walks root and fills an array of 69 slots, one more than the highest slot number
     * 68 in the table, so every index read below exists. A slot whose view the walk does not find
     * stays null, as new array elements do in Java.
     */
    public FragmentHomeOriginalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the table and with the parent's parameter order. A cast to the
     * wrong widget class fails with ClassCastException here, during construction.
     */
    private FragmentHomeOriginalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed local fields is consistent with onFieldChange below, which never asks
        // for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (com.example.ydcomment.utils.image.NiceImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[63]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[61]
            , (android.support.v7.widget.RecyclerView) bindings[56]
            , (android.support.v7.widget.RecyclerView) bindings[51]
            , (android.support.v7.widget.RecyclerView) bindings[47]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[66]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.example.ydcomment.widget.ShowButtonLayout) bindings[68]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[64]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[52]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            );
        // Clears the tag on the slot-0 view after mapBindings has read it. setRootTag then stores
        // this binding on root, where the binding library looks it up for that view later.
        this.mFrameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch. requestRebind is called only after the lock is released.
        synchronized(this) {
                // Assigns rather than ORs: the word becomes exactly 0x1, the only bit this binding
                // uses. This also overwrites the all-ones initial value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending. After invalidateAll the word is 0x1 and this
            // returns true; after executeBindings it is 0, and the method falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the argument is ignored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression results are written to views, so executing bindings only resets the
            // word to 0. That ends the pending state set by invalidateAll and replaces the
            // all-ones starting value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
