/*
 * Binds activity_essence_new_details by finding its 26 views with ids once and passing them to the
 * abstract parent, and it binds no variables or expressions, so a rebind only clears a flag. The
 * public constructor asks mapBindings for 27 slots, and the private one casts each slot into the
 * parent's parameter order. It then releases the root's layout tag and stores the binding on the
 * root. invalidateAll, hasPendingBindings and executeBindings share the single mDirtyFlags field
 * under the object's lock.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityEssenceNewDetailsBindingImpl extends ActivityEssenceNewDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the RelativeLayout root, and the ids take slots 1 to 26. Some ids differ from
        // the field names: R.id.img_Return lands in slot 4, which becomes imgReturn, and
        // R.id.tv_notice lands in slot 19, which becomes tvNotice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 1);
        sViewsWithIds.put(R.id.translucentScrollView, 2);
        sViewsWithIds.put(R.id.mImgBg, 3);
        sViewsWithIds.put(R.id.img_Return, 4);
        sViewsWithIds.put(R.id.mTvEssenceName, 5);
        sViewsWithIds.put(R.id.mTvEssenceTj, 6);
        sViewsWithIds.put(R.id.mRelativeLayout, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.expand_tv1, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.mLinMoreSelectedTopics, 11);
        sViewsWithIds.put(R.id.mTxTMoreSelectedTopics, 12);
        sViewsWithIds.put(R.id.mRecyclerViewRecommend, 13);
        sViewsWithIds.put(R.id.rgMainTab, 14);
        sViewsWithIds.put(R.id.zxLin, 15);
        sViewsWithIds.put(R.id.zxView, 16);
        sViewsWithIds.put(R.id.jhLin, 17);
        sViewsWithIds.put(R.id.jhView, 18);
        sViewsWithIds.put(R.id.tv_notice, 19);
        sViewsWithIds.put(R.id.viewFlipper, 20);
        sViewsWithIds.put(R.id.viewFlippers, 21);
        sViewsWithIds.put(R.id.fliView, 22);
        sViewsWithIds.put(R.id.mRecyclerBaseView, 23);
        sViewsWithIds.put(R.id.noDatas, 24);
        sViewsWithIds.put(R.id.actionbar, 25);
        sViewsWithIds.put(R.id.jiaZhuan, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEssenceNewDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEssenceNewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots appear out of order:
        // actionbar is first and comes from slot 25, and expandTv1 is second and comes from slot
        // 9.
        super(bindingComponent, root, 0
            , (com.example.ydcomment.widget.actionBar.TranslucentActionBar) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorvelix.utils.MainListView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.example.ydcomment.widget.actionBar.TranslucentScrollView) bindings[2]
            , (android.widget.TextSwitcher) bindings[19]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.widget.ViewFlipper) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on root so binding
        // the same view again returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a complete
        // binding; it also narrows the all-bits-set initial flag to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 ever marks pending work here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, and it makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
