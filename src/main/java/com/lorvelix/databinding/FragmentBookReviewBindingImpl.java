/*
 * Builds the concrete binding for fragment_book_review. mapBindings fills ten slots, and the
 * constructor passes nine of them to the parent in field order. The root ConstraintLayout is kept
 * privately. The layout has no variables, so each binding pass only clears the dirty flag.
 */
package com.lorvelix.databinding;

import android.view.View;

import com.lorvelix.R;

public class FragmentBookReviewBindingImpl extends FragmentBookReviewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are missing from this table: the root and the noData layout are found
        // through their generated tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 2);
        sViewsWithIds.put(R.id.mestedScrollView, 3);
        sViewsWithIds.put(R.id.reLin, 4);
        sViewsWithIds.put(R.id.mRecyclerViewOne, 5);
        sViewsWithIds.put(R.id.mRecyclerViewTwo, 6);
        sViewsWithIds.put(R.id.mButIntentDg, 7);
        sViewsWithIds.put(R.id.mLinBean, 8);
        sViewsWithIds.put(R.id.mTvPuComment, 9);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentBookReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBookReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, mButIntentDg is the first parameter
        // but takes slot 7, and noData takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // noData was located by its generated tag rather than an id, so that tag is cleared here
        // just like the root's.
        this.noData.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs and hasPendingBindings is true
        // until then.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock invalidateAll uses, so a concurrent invalidate
            // is not lost between the check and the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
