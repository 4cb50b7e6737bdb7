/*
 * Builds the concrete post-details binding: one mapBindings pass over the inflated tree fills a
 * nine-slot array, and its slots are cast into the parent's fields and two private containers. Its
 * own state is a two-bit dirty mask guarded by this. Invalidation, pending checks, lifecycle owner
 * and execution also reach the nested title bar binding, so the two are refreshed together.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.BR;
import com.lorvelix.R;

public class ActivityBookPostDetailsBindingImpl extends ActivityBookPostDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the LinearLayout holding the include, 2 the title bar
        // binding, and 3 to 8 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside container slot 1, the include named base_head_title goes into slot 2 as a binding
        // for R.layout.base_head_title.
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot. For example, R.id.mTvPuComment lands in bindings[8], which the
        // constructor passes on as mTvPuComment.
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 3);
        sViewsWithIds.put(R.id.mestedScrollView, 4);
        sViewsWithIds.put(R.id.mRecyclerViewComment, 5);
        sViewsWithIds.put(R.id.no_shuju_lin, 6);
        sViewsWithIds.put(R.id.mLinBean, 7);
        sViewsWithIds.put(R.id.mTvPuComment, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBookPostDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookPostDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field id 0 is titleBar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag once the view has been collected into bindings; mboundView1 below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root, so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags. It replaces the mask
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the nested binding is also marked dirty and its views are
        // refreshed when this binding executes.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this mask is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar sets bit 0x1, so a mask of 0x2 becomes
            // 0x3. Returning true requests a rebind; any other fieldId is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
            // The mask is reset before any work, so changes flagged while the nested binding runs
            // set fresh bits.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here; this only runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
