/*
 * Builds the concrete binding for fragment_mock_ireader. mapBindings fills a seven-slot array,
 * with the RelativeLayout root in slot 0 and the six views with ids in slots 1 to 6, and the
 * private constructor passes those slots to the parent in its parameter order. The layout has no
 * variables, so the rebind cycle only sets and clears one dirty bit under this object's lock.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.demo.sample.ireader.widget.IReaderClassifyView;

public class FragmentMockIreaderBindingImpl extends FragmentMockIreaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the view order listed here, not the parent's parameter order.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.bottom_holder, 2);
        sViewsWithIds.put(R.id.classify_view, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.text_select_all, 5);
        sViewsWithIds.put(R.id.text_complete, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMockIreaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMockIreaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textComplete comes before textSelectAll in the parent's order, so it reads slot 6 while
        // textSelectAll reads slot 5, matching the ids registered above.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (Toolbar) bindings[2]
            , (IReaderClassifyView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to one bit and schedules the first executeBindings.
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
            // Reports pending work until executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the work, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
