/*
 * Creates the concrete reading-screen binding by mapping the inflated tree into a 19-slot array
 * and passing each slot to the parent constructor. With no includes, no observed fields and no
 * stored variables, a one-bit dirty mask is its only state. invalidateAll sets that bit,
 * executeBindings clears it, and nothing else changes it.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityBookReadBindingImpl extends ActivityBookReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null and every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 18. Slot 0 holds the root, which the constructor casts to
        // DrawerLayout.
        sViewsWithIds.put(R.id.read_pv_page, 1);
        sViewsWithIds.put(R.id.read_tv_page_tip, 2);
        sViewsWithIds.put(R.id.read_abl_top_menu, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.read_tv_brief, 5);
        sViewsWithIds.put(R.id.read_tv_community, 6);
        sViewsWithIds.put(R.id.mTvStingYue, 7);
        sViewsWithIds.put(R.id.mTvStingTuiJ, 8);
        sViewsWithIds.put(R.id.mTvJoinTheBookshelf, 9);
        sViewsWithIds.put(R.id.read_ll_bottom_menu, 10);
        sViewsWithIds.put(R.id.read_tv_pre_chapter, 11);
        sViewsWithIds.put(R.id.read_sb_chapter_progress, 12);
        sViewsWithIds.put(R.id.read_tv_next_chapter, 13);
        sViewsWithIds.put(R.id.read_tv_category, 14);
        sViewsWithIds.put(R.id.read_tv_night_mode, 15);
        sViewsWithIds.put(R.id.mTvPageSelection, 16);
        sViewsWithIds.put(R.id.read_tv_setting, 17);
        sViewsWithIds.put(R.id.read_iv_category, 18);
    }

    public ActivityBookReadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the 18 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBookReadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ListView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.ydcomment.widget.page.PageView) bindings[1]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // readDlSlide is bindings[0], the root, so this clears the root's tag before setRootTag
        // attaches this binding to it.
        this.readDlSlide.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire pass. No view is written, so hasPendingBindings
            // returns false right after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
