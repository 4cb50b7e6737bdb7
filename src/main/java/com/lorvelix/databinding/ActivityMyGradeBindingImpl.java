/*
 * Concrete binding for activity_my_grade: the constructor finds every view once, passes them into
 * the parent's final fields, and a bit mask then records whether a rebind is due. The layout has
 * no variables or expressions of its own, so the real work is keeping the included header binding
 * in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on titleBar, and a change reported by titleBar sets a dirty bit here. mDirtyFlags is only
 * touched inside synchronized(this) blocks.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvelix.BR;

public class ActivityMyGradeBindingImpl extends ActivityMyGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots, one per entry of the bindings array. setIncludes(1, ...) says that the view at
        // index 1 (rlTop) contains the base_head_title_no_color include, whose binding goes to
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title_no_color"},
            new int[] {2},
            new int[] {com.lorvelix.R.layout.base_head_title_no_color});
        // Views with ids get fixed slots 3 to 17, e.g. R.id.mTvDJJingYan lands in bindings[3],
        // which the constructor passes on as mTvDJJingYan; slots 0 and 1 are found without this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelix.R.id.mTvDJJingYan, 3);
        sViewsWithIds.put(com.lorvelix.R.id.mTvLvDJ, 4);
        sViewsWithIds.put(com.lorvelix.R.id.progressBar1, 5);
        sViewsWithIds.put(com.lorvelix.R.id.myProgressBar, 6);
        sViewsWithIds.put(com.lorvelix.R.id.mTvChaJingYan, 7);
        sViewsWithIds.put(com.lorvelix.R.id.renwuimag, 8);
        sViewsWithIds.put(com.lorvelix.R.id.mLinTuiJian, 9);
        sViewsWithIds.put(com.lorvelix.R.id.mTvTuiJianPiao, 10);
        sViewsWithIds.put(com.lorvelix.R.id.mLinYuePiao, 11);
        sViewsWithIds.put(com.lorvelix.R.id.mTvYuePiao, 12);
        sViewsWithIds.put(com.lorvelix.R.id.mLinDaoPian, 13);
        sViewsWithIds.put(com.lorvelix.R.id.mTvDaoPian, 14);
        sViewsWithIds.put(com.lorvelix.R.id.mLinGainExperience, 15);
        sViewsWithIds.put(com.lorvelix.R.id.mLinClassEquity, 16);
        sViewsWithIds.put(com.lorvelix.R.id.mLinHistory, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[18] filled according to the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means field 0 is titleBar, the only observed object. Arguments
        // follow the parent's parameter order rather than index order, so bindings[16] comes first
        // because mLinClassEquity is the first parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.example.ydcomment.widget.MyProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lorvelix.databinding.BaseHeadTitleNoColorBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that marked these views without ids for mapBindings.
        this.mboundView0.setTag(null);
        this.rlTop.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. Bit 0x2 stands for no variable,
                // and executeBindings reads no single bit, so any non-zero value just means a
                // rebind is due.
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
        // A pending header rebind also counts, because executeBindings is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleNoColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleNoColorBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) from the header sets bit 0x1 and asks for a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the header runs, so a header change that arrives during
            // this pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
