/*
 * Connects the search screen's inflated view tree to the view fields of its parent binding class
 * and tracks whether a rebind is pending. The public constructor has mapBindings collect views
 * into a ten-slot array. The private constructor casts each slot into the parent's fields. A
 * single dirty-flag word, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityHomeSearchDataBindingImpl extends ActivityHomeSearchDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and mapBindings places the view with that
        // id there. For example, R.id.mEdtSearch lands in slot 3 and is cast to EditText below.
        // Slot 0 holds the root, and slot 1 has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_include, 2);
        sViewsWithIds.put(R.id.mEdtSearch, 3);
        sViewsWithIds.put(R.id.iv_search_clean, 4);
        sViewsWithIds.put(R.id.mTvClickSearch, 5);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 6);
        sViewsWithIds.put(R.id.netScrollview, 7);
        sViewsWithIds.put(R.id.mSearchRecyclerView, 8);
        sViewsWithIds.put(R.id.wangluoImag, 9);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityHomeSearchDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 10 must exceed the highest slot used (9), or the last mapped view would
        // have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (ImageView) bindings[9]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that was used to locate the root view during mapping.
        this.mboundView0.setTag(null);
        this.noData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with one set bit, so hasPendingBindings reports
                // true until executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable) {
        // The id and value are not read, and true is returned whatever is passed.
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
            // Nothing is evaluated besides the reset, so a rebind here only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
