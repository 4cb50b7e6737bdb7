/*
 * Binds the base title and list layout. mapBindings fills eight slots: the root ConstraintLayout
 * in slot 0, two LinearLayouts without ids in slots 1 and 2, the included title bar binding in
 * slot 4, and the views with ids in slots 3, 5, 6 and 7. Only the title bar is observed. Its
 * changes and invalidateAll mark mDirtyFlags under a lock and request a rebind, and
 * executeBindings clears the flags and forwards the work to the title bar.
 */
package com.lorvelix.databinding;

import android.view.View;

public class ActivityBaseTitleRecyclerviewBindingImpl extends ActivityBaseTitleRecyclerviewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count given to mapBindings in the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Here the include sits inside the view in slot 1, not the root, and its binding is stored
        // in slot 4, which the constructor casts to BaseHeadTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {4},
            new int[] {com.lorvelix.R.layout.base_head_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers skip 4 because that slot already belongs to the include.
        sViewsWithIds.put(com.lorvelix.R.id.nodata, 3);
        sViewsWithIds.put(com.lorvelix.R.id.et_serch, 5);
        sViewsWithIds.put(com.lorvelix.R.id.swipeToRefreshLayout, 6);
        sViewsWithIds.put(com.lorvelix.R.id.mBaseRecyclerView, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;

    public ActivityBaseTitleRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks root once and hands the filled eight-slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseTitleRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as mConstraintLayout, so the root gets a superclass field
        // here instead of a private one.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[4]
            );
        // Clears the root's binding tag now that mapBindings has placed it.
        this.mConstraintLayout.setTag(null);
        // Slots 1 and 2 have no ids and no superclass fields. They are held privately so that
        // their binding tags can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts the first full bind, replacing the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidate bit; bit 0x1 is set later by
                // onChangeTitleBar when the title bar reports a change.
                mDirtyFlags = 0x2L;
        }
        // The title bar tracks its own flags, so it must be told separately.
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
        // The title bar's pending work counts as pending here, so a caller waiting on this binding
        // also waits for the include.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is to BaseHeadTitleBinding, the type registered for slot 4, not the
                // no-color variant used elsewhere.
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags at 0 after a rebind become 0x1 here, and hasPendingBindings
                    // then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work runs, so a change arriving mid-rebind keeps
            // its new bit.
            mDirtyFlags = 0;
        }
        // Nothing else is bound in this layout, so the work is delegated to the title bar.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
