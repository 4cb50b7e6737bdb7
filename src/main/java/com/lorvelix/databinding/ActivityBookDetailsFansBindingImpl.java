/*
 * Fills the fans layout's view fields. mapBindings collects the root and eight views with ids into
 * a 9-slot array laid out by sViewsWithIds. The private constructor casts each slot and passes it
 * on in the superclass's parameter order. The layout has no variables or observed fields, so
 * mDirtyFlags only records whether an invalidated pass is still waiting to run.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.R;

public class ActivityBookDetailsFansBindingImpl extends ActivityBookDetailsFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses slots 1 to 8, with slot 0 left for the root RelativeLayout. For example,
        // R.id.mTabLayout maps to 7, and the constructor casts bindings[7] to XTabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityRels, 1);
        sViewsWithIds.put(R.id.detalisRels, 2);
        sViewsWithIds.put(R.id.mFansViewPage, 3);
        sViewsWithIds.put(R.id.Lin_BaseTile, 4);
        sViewsWithIds.put(R.id.img_Return, 5);
        sViewsWithIds.put(R.id.mTabLayoutss, 6);
        sViewsWithIds.put(R.id.mTabLayout, 7);
        sViewsWithIds.put(R.id.wenImag, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookDetailsFansBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest mapped slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailsFansBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the table. LinBaseTile comes first but
        // reads slot 4, so a table value and its cast must be changed together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1 under the lock; requestRebind then schedules executeBindings,
        // which clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because invalidateAll in the
        // constructor leaves 0x1 set.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so the pass only resets the flags, which lets
     * hasPendingBindings report false.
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
