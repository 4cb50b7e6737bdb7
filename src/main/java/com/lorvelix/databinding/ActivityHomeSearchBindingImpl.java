/*
 * Concrete binding for the home-search layout. The static block maps ten view ids to slots 1 to
 * 10, mapBindings fills an 11-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor hands the slots to the superclass fields. The layout has no variables or observed
 * fields, so invalidateAll sets one dirty bit that executeBindings clears without touching any
 * view.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.ShowButtonLayout;
import com.lorvelix.R;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Lin_BaseTile, 1);
        sViewsWithIds.put(R.id.img_Return, 2);
        sViewsWithIds.put(R.id.mEdtSearch, 3);
        sViewsWithIds.put(R.id.mTvClickSearch, 4);
        sViewsWithIds.put(R.id.feeklist, 5);
        sViewsWithIds.put(R.id.homeLins, 6);
        sViewsWithIds.put(R.id.searchLins, 7);
        sViewsWithIds.put(R.id.mImgSearch, 8);
        sViewsWithIds.put(R.id.mShowBtnLayout, 9);
        sViewsWithIds.put(R.id.mSearchHistory, 10);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Begins at -1, with all bits set, so the binding is dirty until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order rather than the slot order. For
        // example, mSearchHistory receives bindings[10] before mShowBtnLayout receives
        // bindings[9], matching the ids put at 10 and 9 above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[8]
            , (ShowButtonLayout) bindings[10]
            , (ShowButtonLayout) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined here; any nonzero value means a rebind is pending.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view here depends on a bound expression.
            mDirtyFlags = 0;
        }
    }
}
