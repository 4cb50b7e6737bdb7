/*
 * Binds a layout whose root is a LinearLayout. mapBindings fills fourteen slots: the root in slot
 * 0, the included title bar binding in slot 1, and the thirteen views with ids in slots 2 to 13,
 * which the private constructor casts into superclass fields. The layout declares no variables,
 * and the title bar is the only observed field. A change in it or a call to invalidateAll marks
 * mDirtyFlags under a lock and requests a rebind, and executeBindings clears the flags and runs
 * the title bar's pending bindings.
 */
package com.lorvelix.databinding;

import android.view.View;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, equal to the count passed to mapBindings in the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include hangs directly off the root in slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_head_title"},
            new int[] {1},
            new int[] {com.lorvelix.R.layout.base_head_title});
        // The id table starts at slot 2 because slots 0 and 1 are taken by the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelix.R.id.mLinCountry, 2);
        sViewsWithIds.put(com.lorvelix.R.id.mTvCode, 3);
        sViewsWithIds.put(com.lorvelix.R.id.mEdtBingPhone, 4);
        sViewsWithIds.put(com.lorvelix.R.id.mEdtBingCode, 5);
        sViewsWithIds.put(com.lorvelix.R.id.mTimerBut, 6);
        sViewsWithIds.put(com.lorvelix.R.id.mEditRegisterPaw, 7);
        sViewsWithIds.put(com.lorvelix.R.id.mLinRegisterCheck, 8);
        sViewsWithIds.put(com.lorvelix.R.id.mCheckBoxRegisterLin, 9);
        sViewsWithIds.put(com.lorvelix.R.id.mCheckBoxRegister, 10);
        sViewsWithIds.put(com.lorvelix.R.id.xieyiText, 11);
        sViewsWithIds.put(com.lorvelix.R.id.yinshiTex, 12);
        sViewsWithIds.put(com.lorvelix.R.id.mButSure, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once and passes the fourteen-slot array to the private constructor.
     */
    public ActivityBindingPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, mButSure comes first but
        // reads bindings[13], the slot mapped to its id.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.ydcomment.widget.TimerButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no superclass field, so it is kept privately for clearing its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag used to locate the root, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidate; the assignment drops any title bar bit
                // already set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, since its flags are kept apart from these.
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
        // Checked outside this binding's lock; the title bar guards its own state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar shares the owner passed here.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the title bar, is handled; other ids return false without
                // touching the flags.
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        // fieldId 0 is a change of the whole included binding; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: pending 0x2 from the constructor plus this bit gives 0x3;
                    // executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the work means a change reported during the rebind leaves a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so rebinding consists only of the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
