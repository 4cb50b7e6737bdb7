/*
 * Builds the complaints screen binding, including the binding of the header layout placed inside
 * it. mapBindings uses the include table to create the header binding in slot 2 under the
 * LinearLayout in slot 1. This class then observes the header as local field 0 and forwards
 * invalidation, pending checks, lifecycle owner and execution to it. Its own flag word holds bit
 * 0x1 for header changes and bit 0x2 for full invalidation.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvelix.R;

public class ActivityMakeComplaintsBindingImpl extends ActivityMakeComplaintsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include inside the view at slot 1 is bound from R.layout.base_head_title and stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        // No id table is needed because every mapped view is found by layout tag or include.
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    public ActivityMakeComplaintsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMakeComplaintsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing titleBar.
        super(bindingComponent, root, 1
            , (BaseHeadTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-invalidate bit, kept apart from 0x1, which
                // onChangeTitleBar sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full rebind refreshes both levels.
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
        // Pending work in the header counts as pending here, even when this object's flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes against the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means any property of the header changed, so bit 0x1 is set and true asks
            // for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this object's own flags are cleared, so the header's pending bindings execute
        // inside this pass.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
