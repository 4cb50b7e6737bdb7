/*
 * Concrete binding for fragment_find: the public constructor maps the inflated tree into a 16-slot
 * array. The root RelativeLayout is at 0, a LinearLayout hosting the included base_head_title at
 * 1, that include's binding at 2, and the thirteen id'd views at 3 to 15. A single long of dirty
 * flags is the only state, with bit 0 for a change reported by the title bar and bit 1 for full
 * invalidation. It starts with every bit set until the constructor's invalidateAll. The rebind and
 * lifecycle methods each also act on titleBar, so the included binding keeps in step.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 includes base_head_title and its binding is stored at slot 2, which is why the
        // constructor casts bindings[2] to BaseHeadTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {com.lorvelix.R.layout.base_head_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelix.R.id.mTabLayoutss, 3);
        sViewsWithIds.put(com.lorvelix.R.id.mTabLayout, 4);
        sViewsWithIds.put(com.lorvelix.R.id.mFansViewPage, 5);
        sViewsWithIds.put(com.lorvelix.R.id.mLinSearch, 6);
        sViewsWithIds.put(com.lorvelix.R.id.mTvSearch, 7);
        sViewsWithIds.put(com.lorvelix.R.id.shukuLin, 8);
        sViewsWithIds.put(com.lorvelix.R.id.shequLin, 9);
        sViewsWithIds.put(com.lorvelix.R.id.mLinMoreSelectedTopics, 10);
        sViewsWithIds.put(com.lorvelix.R.id.mTxTMoreSelectedTopics, 11);
        sViewsWithIds.put(com.lorvelix.R.id.mRecyclerViewFindRecommend, 12);
        sViewsWithIds.put(com.lorvelix.R.id.mLinShuDanTJ, 13);
        sViewsWithIds.put(com.lorvelix.R.id.mRecyclerViewFindBook, 14);
        sViewsWithIds.put(com.lorvelix.R.id.mRecyclerViewActivities, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15: two containers, one include binding and
        // thirteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives titleBar the observed slot 0 that onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (android.support.v4.view.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.androidkun.xtablayout.XTabLayout) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks this layout dirty and leaves bit 0 for title bar changes;
                // invalidating titleBar as well makes its views rebind too.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with the same lifecycle.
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
            // Only a full-change notice, BR._all, sets bit 0 and returns true; other field ids are
            // ignored. Example: flags of 0 become 0x1, so hasPendingBindings reports true until
            // executeBindings resets them.
            case com.lorvelix.BR._all: {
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
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass, whatever the flag bits were
        // before they were cleared.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
