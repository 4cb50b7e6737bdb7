/*
 * Concrete binding for book_more_grouping_dialog. The static id table assigns slots 1 to 4,
 * mapBindings fills a five-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields. It keeps slot 0, the root FrameLayout, for itself. Dirty
 * flags start set and are cleared by executeBindings, which binds nothing.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.R;

public class BookMoreGroupingDialogBindingImpl extends BookMoreGroupingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; for example
        // R.id.mRecyclerViewGrouping maps to 3, so bindings[3] becomes mRecyclerViewGrouping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 2);
        sViewsWithIds.put(R.id.mRecyclerViewGrouping, 3);
        sViewsWithIds.put(R.id.mLinNewGrouping, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BookMoreGroupingDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views with ids at 1 to 4; adding an id to the
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookMoreGroupingDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvelix.swipelayout.SwipeToRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then tagging the root with this binding lets a later bind on
        // the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 0 set, replacing the all-ones start value, and then asks for a
            // rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
