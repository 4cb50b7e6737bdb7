/*
 * Concrete binding for activity_book_single_details: it maps the inflated tree into an array of
 * slots, hands the typed views to the parent constructor, and tracks pending work in a bitmask of
 * dirty flags. It has no variables of its own. Its only binding work is forwarding invalidation,
 * the lifecycle owner and rebinds to the included header binding. Changes reported by the header
 * set flag 0, invalidateAll sets flag 1, and executeBindings clears all flags before running the
 * header's pending bindings.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ActivityBookSingleDetailsBindingImpl extends ActivityBookSingleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the LinearLayout that holds the include, 2
        // the header binding, and 3 and 4 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1 and its binding lands in slot 2; the three
        // arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"head_book_single_details"},
            new int[] {2},
            new int[] {R.layout.head_book_single_details});
        sViewsWithIds = new SparseIntArray();
        // These ids send the refresh layout to slot 3 and the RecyclerView to slot 4, matching the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityBookSingleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 5-element array, which the private
        // constructor then unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBookSingleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the only one, id 0, is the header binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (HeadBookSingleDetailsBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root's tag, so later lookups on the root view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with flag 1 alone, then invalidates the header as
                // well, so both levels rebind.
                mDirtyFlags = 0x2L;
        }
        headBookDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are read under the lock, and the header is checked after it, so
            // pending work in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBookDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so it observes with that owner as well.
        headBookDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the header, is handled; any other id returns false, meaning no
                // rebind is needed.
                return onChangeHeadBookDetails((HeadBookSingleDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBookDetails(HeadBookSingleDetailsBinding HeadBookDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A header change with fieldId 0 ORs in flag 0, so flags of 0x2 become
                        // 0x3; returning true tells the base class that this binding needs a
                        // rebind.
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the header's pending
        // bindings.
        executeBindingsOn(headBookDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): headBookDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
