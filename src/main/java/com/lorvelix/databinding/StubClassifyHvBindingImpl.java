/*
 * Binds stub_classify_hv, whose root view is itself the LinearHVClassifyView. With no include or
 * id tables, mapBindings fills a one-slot array holding only the root. There are no variables or
 * observed fields, so the single dirty bit only records a requested rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class StubClassifyHvBindingImpl extends StubClassifyHvBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because no view other than the root is bound, so the size of 1
        // covers slot 0 alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StubClassifyHvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StubClassifyHvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes classifyViewHv, so the field and the root are the same view.
        super(bindingComponent, root, 0
            , (com.lorvelix.demo.sample.layoutmanager.LinearHVClassifyView) bindings[0]
            );
        this.classifyViewHv.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing it, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
