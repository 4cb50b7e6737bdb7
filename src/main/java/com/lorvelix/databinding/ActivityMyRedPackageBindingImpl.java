/*
 * Concrete binding for activity_my_red_package: it maps five view slots, one of them an included
 * header, and keeps the header binding in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on titleBar. A whole-object change reported
 * by titleBar sets bit 0x1 of mDirtyFlags. The layout has no variables of its own.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvelix.BR;

public class ActivityMyRedPackageBindingImpl extends ActivityMyRedPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root and 1 the LinearLayout holding the include. Slot 2 is the
        // base_head_title binding, and 3 and 4 are the tab layout and the pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {com.lorvelix.R.layout.base_head_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelix.R.id.mSlidingTabLayoutType, 3);
        sViewsWithIds.put(com.lorvelix.R.id.vp_choose_type, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyRedPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyRedPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means titleBar is observed as field 0.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the constructor uses this view, to clear its tag; it has no public field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, with no variable behind it; any non-zero mask means a rebind is
                // due.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so the next executeBindings rebinds it too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind also counts, since executeBindings is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        // Only BR._all from the header sets bit 0x1; any other field id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the header runs, so a change arriving during this pass
            // marks it dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
