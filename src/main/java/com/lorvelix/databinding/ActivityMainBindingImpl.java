/*
 * Fills the main screen binding from an inflated tree. mapBindings collects 13 views: the root in
 * slot 0 and 12 id-mapped views in slots 1 to 12. Unlike the other screens, the root is passed
 * straight to the parent as mainLayout, so no separate root field is kept. Binding state is one
 * lock-guarded flag word that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each view lands in. For example,
        // R.id.tab_home is slot 5 and becomes tabHome.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.mainRel, 3);
        sViewsWithIds.put(R.id.rgMainTab, 4);
        sViewsWithIds.put(R.id.tab_home, 5);
        sViewsWithIds.put(R.id.tab_broadcast, 6);
        sViewsWithIds.put(R.id.tab_Recharge, 7);
        sViewsWithIds.put(R.id.tab_My, 8);
        sViewsWithIds.put(R.id.dones, 9);
        sViewsWithIds.put(R.id.vRedDotf, 10);
        sViewsWithIds.put(R.id.donesd, 11);
        sViewsWithIds.put(R.id.vRedDot, 12);
    }

    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 for the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to RelativeLayout and passed as mainLayout. The other slots
        // follow the parent's parameter order, such as slot 9 first as dones.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.example.ydcomment.widget.badgeview.BGABadgeRadioButton) bindings[6]
            , (com.example.ydcomment.widget.badgeview.BGABadgeRadioButton) bindings[5]
            , (com.example.ydcomment.widget.badgeview.BGABadgeRadioButton) bindings[8]
            , (com.example.ydcomment.widget.badgeview.BGABadgeRadioButton) bindings[7]
            , (View) bindings[12]
            , (View) bindings[10]
            , (com.example.ydcomment.widget.NoScrollViewPages) bindings[1]
            );
        // The root already sits in mainLayout, so its layout tag is cleared through that field.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, which marks the binding pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero word means a rebind has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Neither argument is read, and the method returns true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the only work, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
