/*
 * Concrete binding for the full-classification layout. Its static tables tell mapBindings that
 * slot 1 holds an include of base_head_title whose binding goes into slot 2. They also map seven
 * view ids to slots 3 to 9, while slot 0 is the root ConstraintLayout. Two dirty bits are used:
 * invalidateAll sets 0x2, and a full change reported by the included title bar through
 * onFieldChange sets 0x1. executeBindings clears both and then runs the title bar's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to that child
 * too.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ActivityFullClassificationBindingImpl extends ActivityFullClassificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count. setIncludes(1, ...) states that the view in slot 1 contains one
        // include named base_head_title, bound into slot 2 with layout R.layout.base_head_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 3);
        sViewsWithIds.put(R.id.mestedScrollView, 4);
        sViewsWithIds.put(R.id.mRecyclerViewContent, 5);
        sViewsWithIds.put(R.id.no_data, 6);
        sViewsWithIds.put(R.id.no_wangluo, 7);
        sViewsWithIds.put(R.id.wangluoImg, 8);
        sViewsWithIds.put(R.id.mBut_Login, 9);
    }
    private final LinearLayout mboundView1;
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityFullClassificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the LinearLayout holding the include at 1, the title bar
        // binding at 2 and the seven id-mapped views at 3 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityFullClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar is observed as local field 0, which is
        // the case onFieldChange matches.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[3]
            , (BaseHeadTitleBinding) bindings[2]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both unnamed container views have their layout tags cleared before setRootTag attaches
        // this binding to the root.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which keeps it apart from the title bar's 0x1.
                // For example, after invalidateAll and then a title bar change, the flags hold
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, so the executeBindingsOn call in executeBindings finds
        // work there.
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
        // A dirty title bar makes this binding report pending work even when its own flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title bar observes with the same lifecycle as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; every other id falls through to false.
                return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
        // 0 means every field of the included title bar changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so a rebind is scheduled; a nonzero fieldId
                    // returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the title bar's pending bindings run; this is the
        // only view work the binding does.
        executeBindingsOn(titleBar);
    }
}
