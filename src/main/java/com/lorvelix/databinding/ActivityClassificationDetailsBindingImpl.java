/*
 * Concrete binding for activity_classification_details: it maps the inflated tree into eighteen
 * slots, hands the typed views and the title bar binding to the parent constructor, and tracks
 * pending work in a bitmask of dirty flags. It binds no variables of its own. It forwards
 * invalidation, the lifecycle owner and rebinds to the included title bar binding. A title bar
 * change sets flag 0, invalidateAll sets flag 1, and executeBindings clears the flags and then
 * runs the title bar's pending bindings.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ActivityClassificationDetailsBindingImpl extends ActivityClassificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 the title bar binding, and 2 to 17 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits directly in the root at slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_head_title"},
            new int[] {1},
            new int[] {R.layout.base_head_title});
        // Each id is given its own slot from 2 to 17; the private constructor casts each slot to
        // the matching view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ll_genxin, 3);
        sViewsWithIds.put(R.id.tv_genxin, 4);
        sViewsWithIds.put(R.id.iv_genxin, 5);
        sViewsWithIds.put(R.id.ll_zishu, 6);
        sViewsWithIds.put(R.id.tv_zishu, 7);
        sViewsWithIds.put(R.id.iv_zishu, 8);
        sViewsWithIds.put(R.id.ll_paixu, 9);
        sViewsWithIds.put(R.id.tv_paixu, 10);
        sViewsWithIds.put(R.id.iv_paixu, 11);
        sViewsWithIds.put(R.id.ll_shaixuan, 12);
        sViewsWithIds.put(R.id.tv_shaixuan, 13);
        sViewsWithIds.put(R.id.iv_shaixuan, 14);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 15);
        sViewsWithIds.put(R.id.mRecyclerViewContent, 16);
        sViewsWithIds.put(R.id.no_data, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClassificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 18-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityClassificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title bar. The casts reorder slots into the parent's parameter
        // order, so ivGenxin comes from slot 5 and titleBar from slot 1.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[17]
            , (SmartRefreshLayout) bindings[15]
            , (BaseHeadTitleBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so lookups on the root return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with flag 1 alone; the title bar is then invalidated
                // too, so both levels rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked under the lock first; pending work in the title bar also
            // returns true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so it observes with that owner as well.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the title bar, is handled; any other id returns false, meaning no
                // rebind is needed.
                return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A title bar change with fieldId 0 ORs in flag 0, so 0x2 becomes 0x3;
                        // returning true tells the base class a rebind is needed.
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
            // Flags are cleared before the work, so a change during the pass sets them again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
