/*
 * Concrete binding for activity_recharge. Static tables tell mapBindings which of 13 slots each
 * view id fills. They also say that slot 1, a RelativeLayout, holds the included base_head_title
 * layout, whose binding lands in slot 2. The constructor passes the slots to the parent in its
 * argument order, clears the tags on its containers and starts a first rebind. The title bar is
 * the single observed field, with local id 0. A change in it sets bit 0x1, and invalidateAll sets
 * 0x2 and forwards to the title bar. executeBindings clears both bits and then runs the title
 * bar's own pass.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover indexes 0 to 12; the three include arrays line up by position, giving the
        // layout name, its target slot 2 and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zhTex, 3);
        sViewsWithIds.put(R.id.mRecyclerViewRecharge, 4);
        sViewsWithIds.put(R.id.mLinWeiXin, 5);
        sViewsWithIds.put(R.id.mCheckWeiXin, 6);
        sViewsWithIds.put(R.id.mLinAlp, 7);
        sViewsWithIds.put(R.id.mCheckApl, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_group, 10);
        sViewsWithIds.put(R.id.tv_dec, 11);
        sViewsWithIds.put(R.id.mTvConfirmPayment, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final RelativeLayout mboundView1;

    public ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for titleBar. The casts follow the parent's
        // parameter order, not slot order: mCheckApl is slot 8 while mCheckWeiXin is slot 6.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[12]
            , (BaseHeadTitleBinding) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the container that holds the include; its tag is cleared just like the root's.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 from the title bar is
                // replaced by 0x2; either value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Marks the header binding dirty too, so that it is redrawn when this binding next runs
        // its pass.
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
        // Work pending in the title bar counts as pending here, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so that both follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is dispatched; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
        // Only a change reported with field id 0 dirties this binding; for example, flags of 0x2
        // followed by such a change become 0x3.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds no values of its own, so the whole pass is running the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
