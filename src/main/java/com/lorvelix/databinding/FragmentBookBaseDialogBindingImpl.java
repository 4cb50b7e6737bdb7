/*
 * Builds the concrete binding for fragment_book_base_dialog. mapBindings fills nine slots: slot 0
 * is the root LinearLayout, found by its tag, and slots 1 to 8 come from the id table. The
 * constructor then hands the eight id-bearing views to the parent in field order. The layout has
 * no variables, so the dirty flag only records whether the initial empty binding pass has run.
 */
package com.lorvelix.databinding;

import android.view.View;

import com.lorvelix.R;

public class FragmentBookBaseDialogBindingImpl extends FragmentBookBaseDialogBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to the array slot that mapBindings fills. Changing a number here needs
        // the matching cast in the constructor to change as well.
        sViewsWithIds.put(R.id.mTvTypeContent, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.mLinLin, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.mTvTicketNum, 5);
        sViewsWithIds.put(R.id.mTvTypeFoot, 6);
        sViewsWithIds.put(R.id.tv_chongzhi, 7);
        sViewsWithIds.put(R.id.mTvVote, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookBaseDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookBaseDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow field order, not slot order. For example, mLinLin comes first
        // and takes slot 3, its id's entry, while mTvTypeContent comes fourth and takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, because the layout has no variables or observables to track.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only clears the flag. After it, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
