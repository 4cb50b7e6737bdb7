/*
 * Concrete binding for activity_book_catalog. Its static tables tell mapBindings where each view
 * sits in the inflated tree, and the constructor hands those views to the parent's public fields.
 * A dirty-flag mask then decides when executeBindings runs. The layout has no variables, so a
 * rebind only forwards to the included title binding. That binding is the single observed local
 * field (slot 0), and invalidateAll, hasPendingBindings and setLifecycleOwner each pass their call
 * on to it as well.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvelix.BR;

public class ActivityBookCatalogBindingImpl extends ActivityBookCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the number of binding slots and matches the count given to mapBindings; the view
        // in slot 1 holds the base_head_title include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {4},
            new int[] {com.lorvelix.R.layout.base_head_title});
        // Maps view ids to slot numbers; slots 0 to 2 are not listed because those views are found
        // through binding tags and kept privately as mboundView0 to mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelix.R.id.nodata, 3);
        sViewsWithIds.put(com.lorvelix.R.id.mBaseRecyclerView, 5);
        sViewsWithIds.put(com.lorvelix.R.id.provinceList, 6);
        sViewsWithIds.put(com.lorvelix.R.id.ll_bottom, 7);
        sViewsWithIds.put(com.lorvelix.R.id.refresh_category, 8);
        sViewsWithIds.put(com.lorvelix.R.id.boom_down, 9);
        sViewsWithIds.put(com.lorvelix.R.id.wangluoRel, 10);
        sViewsWithIds.put(com.lorvelix.R.id.wangluoImg, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // bit 0x1: titleBar changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityBookCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array according to the tables above;
        // the private constructor then reads fixed indexes from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBookCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match a slot in the tables, e.g. bindings[9] is the view with id
        // boom_down and bindings[4] is the title include's binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.lorvelix.activity.views.PinnedHeaderListView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate the bound views are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier 0x1 with the full-rebind bit; hasPendingBindings only
                // tests for non-zero.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately from this
        // mask.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, titleBar, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // BR._all means the included binding changed as a whole; the flag is set, and
            // returning true asks the framework for a rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so changes that arrive during the pass set bits
            // again and schedule another rebind.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, within this same pass.
        executeBindingsOn(titleBar);
    }
}
