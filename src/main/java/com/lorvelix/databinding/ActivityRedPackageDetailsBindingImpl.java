/*
 * Concrete binding for activity_red_package_details. Eleven slots are filled by mapBindings. Slot
 * 0 is the ConstraintLayout root and slot 1 is a LinearLayout holding the base_head_title include,
 * whose binding goes in slot 2. Slots 3 to 10 come from the id table. Only titleBar, as local
 * field 0, is observed. Its changes set bit 0x1, and invalidateAll sets 0x2 and also invalidates
 * the title bar. A pass clears both bits and then executes the title bar's bindings, while
 * hasPendingBindings reports pending work from either binding.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public class ActivityRedPackageDetailsBindingImpl extends ActivityRedPackageDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 covers slots 0 to 10; the include is declared under slot 1 and targets slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.mLinName, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_author_name, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.mRecyclerViewRed, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    public ActivityRedPackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRedPackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for titleBar. The casts follow the parent's parameters:
        // ivAvatar comes from slot 7 and ivIcon from slot 3, although ivIcon's id is listed first
        // above.
        super(bindingComponent, root, 1
            , (NiceImageView) bindings[7]
            , (NiceImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (BaseHeadTitleBinding) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout wrapping the include keeps its own field so that its tag can be
        // cleared.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2, and any nonzero value still means a
                // pass is due.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header here keeps it in step, so one requested rebind refreshes both
        // layouts.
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
        // Even when this binding is clean, a dirty title bar still means work is pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, the included header would not follow the owner given to this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1; for example, flags of 0 followed by such a change become
        // 1, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before executeBindingsOn under the lock, so any change raised
            // while the header runs marks a new pass instead of being erased.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the header binding does all the work of the
        // pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
