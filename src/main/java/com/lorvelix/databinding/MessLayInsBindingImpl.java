/*
 * Binds the message list layout. mapBindings fills a 14-slot array from two tables: the include
 * table puts a base_head_title binding inside slot 1 at slot 4, and the id table fills the other
 * named slots. The constructor passes the named views to the parent and keeps the untagged root
 * and two LinearLayouts from slots 0 to 2. The included title bar is the only observed child: its
 * changes set bit 0x1, invalidateAll sets 0x2 and cascades to it, and executeBindings clears the
 * bits, then runs the title bar's bindings.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class MessLayInsBindingImpl extends MessLayInsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 14 must match the count passed to mapBindings: slots 0 to 2 are containers
        // and slots 3 to 13 are ids or the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view in slot 1, the include tagged base_head_title is bound at slot 4 from
        // layout base_head_title.
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {4},
            new int[] {R.layout.base_head_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is missing here because the include table above supplies it.
        sViewsWithIds.put(R.id.noData, 3);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 5);
        sViewsWithIds.put(R.id.mestedScrollView, 6);
        sViewsWithIds.put(R.id.zanLin, 7);
        sViewsWithIds.put(R.id.vRedDot, 8);
        sViewsWithIds.put(R.id.pingLin, 9);
        sViewsWithIds.put(R.id.vRedDot1, 10);
        sViewsWithIds.put(R.id.chouLin, 11);
        sViewsWithIds.put(R.id.vRedDot2, 12);
        sViewsWithIds.put(R.id.pinlist, 13);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;

    public MessLayInsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessLayInsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the title bar, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind of this binding; the title bar is invalidated
                // on its own next so both rebind.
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
        // Even when this binding has no dirty bits, pending work in the title bar counts as
        // pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded so the included binding observes with it too.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered through the constructor.
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves
            // the flags unchanged.
            case 0: {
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
        // The flags are cleared first, then the title bar's own pending bindings are run through
        // executeBindingsOn.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
