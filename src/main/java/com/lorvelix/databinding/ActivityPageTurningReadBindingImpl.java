/*
 * Concrete binding for activity_page_turning_read. Construction maps the tree into seven slots,
 * passes the six views that have ids to the parent and marks the binding dirty. There are no
 * includes, variables or observed fields, so a rebind only clears mDirtyFlags under the object
 * lock and touches no view.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityPageTurningReadBindingImpl extends ActivityPageTurningReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no includes; slot 0 is the root and slots 1 to 6 come from the
        // ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.turn_frame, 1);
        sViewsWithIds.put(R.id.pageTurnLin, 2);
        sViewsWithIds.put(R.id.pageRel, 3);
        sViewsWithIds.put(R.id.mImgFin, 4);
        sViewsWithIds.put(R.id.fanyeTexs, 5);
        sViewsWithIds.put(R.id.mRecyclerViewPage, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityPageTurningReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPageTurningReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the mapping marker tag on the root, which has no public field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; while it is set, hasPendingBindings reports true until
                // executeBindings runs.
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
        // Accepts any id and value, stores nothing and always reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
