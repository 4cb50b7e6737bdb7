/*
 * Builds the concrete binding for fragment_bookshelf. mapBindings walks the inflated tree into a
 * 31-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 30 are looked up by view id.
 * The constructor casts thirty of them into the parent's field order, clears the root's generated
 * tag and marks the binding dirty. The layout carries no variables or expressions, so the binding
 * pass only resets the flag that hasPendingBindings reports.
 */
package com.lorvelix.databinding;

import android.view.View;

import com.lorvelix.R;

public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Resource ids and field names differ in spelling; for example, the Lin_BaseTile id backs
        // the LinBaseTile field. The two are linked only through the slot number and the matching
        // cast below.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.Lin_BaseTile, 2);
        sViewsWithIds.put(R.id.shujia_Title, 3);
        sViewsWithIds.put(R.id.mLinTitle, 4);
        sViewsWithIds.put(R.id.txt_Title, 5);
        sViewsWithIds.put(R.id.mTvTitle, 6);
        sViewsWithIds.put(R.id.mImgWater, 7);
        sViewsWithIds.put(R.id.mImgMore, 8);
        sViewsWithIds.put(R.id.mImgHistory, 9);
        sViewsWithIds.put(R.id.baseLin, 10);
        sViewsWithIds.put(R.id.mTvMore, 11);
        sViewsWithIds.put(R.id.mCardView, 12);
        sViewsWithIds.put(R.id.mImgItemPic, 13);
        sViewsWithIds.put(R.id.mTvJinRe, 14);
        sViewsWithIds.put(R.id.mTvBookName, 15);
        sViewsWithIds.put(R.id.mTvBookJianJie, 16);
        sViewsWithIds.put(R.id.ll_signa, 17);
        sViewsWithIds.put(R.id.tv_collect_number, 18);
        sViewsWithIds.put(R.id.mTvSigninLin, 19);
        sViewsWithIds.put(R.id.iv_sign, 20);
        sViewsWithIds.put(R.id.mTvSigninCount, 21);
        sViewsWithIds.put(R.id.mTvSignIntent, 22);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 23);
        sViewsWithIds.put(R.id.mRecyclerViewOnt, 24);
        sViewsWithIds.put(R.id.mRecyclerViewFather, 25);
        sViewsWithIds.put(R.id.noData, 26);
        sViewsWithIds.put(R.id.net_lin, 27);
        sViewsWithIds.put(R.id.net_no_change, 28);
        sViewsWithIds.put(R.id.no_wangluo, 29);
        sViewsWithIds.put(R.id.wangluoImg, 30);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentBookshelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 31 must exceed the largest slot number in the id table, 30, or mapBindings
        // would have nowhere to store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentBookshelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's field order, not slot order. For example, LinBaseTile
        // comes first from slot 2, baseLin second from slot 10, and titleBar twenty-seventh from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.example.ydcomment.utils.image.NiceImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root carries a generated tag, because all thirty other views were found by id.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use, and requestRebind then schedules a pass that ends
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings has run and cleared
        // the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing it, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, because the layout binds no expressions; the flag is simply
            // cleared under the instance lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
