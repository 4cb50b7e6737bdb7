/*
 * Binds activity_dialog_comment by looking up its views once and handing them to the abstract
 * parent, and it binds no variables or expressions, so a rebind has nothing to evaluate. The
 * public constructor has mapBindings fill a 13-slot array from the view tree, and the private one
 * casts the slots into the parent's parameters and registers the binding on the root. One
 * dirty-flag field links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityDialogCommentBindingImpl extends ActivityDialogCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers for the views with ids, and slot 0 holds the root, so twelve ids
        // plus the root give the 13 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.comLin, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
        sViewsWithIds.put(R.id.lineLin, 4);
        sViewsWithIds.put(R.id.mTcCommunt, 5);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 6);
        sViewsWithIds.put(R.id.mRecyclerViewDialogComment, 7);
        sViewsWithIds.put(R.id.noData, 8);
        sViewsWithIds.put(R.id.nodatasImg, 9);
        sViewsWithIds.put(R.id.bottomLins, 10);
        sViewsWithIds.put(R.id.finishImg, 11);
        sViewsWithIds.put(R.id.mTvPuComment, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityDialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bottomLins comes first
        // and is bindings[10], the slot R.id.bottomLins was given above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the root's layout tag, and setRootTag then stores this binding on root so a later
        // bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag starts with every bit set, and this call, made after all fields are
        // assigned, narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and once it is set, hasPendingBindings reports true until
                // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, because 0 local fields were passed to the parent, so no
        // change triggers a rebind.
        return false;
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
