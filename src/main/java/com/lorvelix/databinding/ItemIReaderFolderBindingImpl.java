/*
 * Binds the views of one folder item layout. The public constructor lets mapBindings fill a
 * seven-slot array using the id-to-slot table from the static block, gives slots 1 to 6 to the
 * parent class, and keeps slot 0, the root FrameLayout, here. There are no variables or observed
 * fields, so the single dirty bit only records that a rebind was requested: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, always under this object's lock.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;

public class ItemIReaderFolderBindingImpl extends ItemIReaderFolderBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the highest slot is 6 and mapBindings is given a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_reader_folder, 1);
        sViewsWithIds.put(R.id.i_reader_folder_bg, 2);
        sViewsWithIds.put(R.id.i_reader_folder_grid, 3);
        sViewsWithIds.put(R.id.i_reader_folder_content, 4);
        sViewsWithIds.put(R.id.i_reader_folder_check_box, 5);
        sViewsWithIds.put(R.id.i_reader_folder_tag, 6);
    }
    private final android.widget.FrameLayout mboundView0;

    public ItemIReaderFolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIReaderFolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order, so slot 5 becomes the
        // check box and slot 4 the content frame. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.lorvelix.demo.sample.ireader.widget.IReaderFolder) bindings[1]
            , (android.view.View) bindings[2]
            , (TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lorvelix.demo.sample.ireader.widget.IReaderGridLayout) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit; this call narrows the flags to 0x1 and schedules
        // the first executeBindings.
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
        // Only the flags are cleared, because there are no binding expressions to evaluate.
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
