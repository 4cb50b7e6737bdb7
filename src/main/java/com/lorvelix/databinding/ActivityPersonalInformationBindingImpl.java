/*
 * Concrete binding for activity_personal_information. Construction walks the tree into eighteen
 * slots, hands sixteen of them to the parent and keeps the root and the header's row privately,
 * then marks everything dirty. mDirtyFlags, guarded by the object lock, records a header change as
 * bit 0x1 and a full invalidate as 0x2. executeBindings clears them and runs the header's bindings
 * in the same pass. With no variables, the only live work is keeping the header current.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the row holding the include, 2 the header binding, and
        // 3 to 17 the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        sViewsWithIds = new SparseIntArray();
        // Each number here is the array entry that mapBindings fills for that id.
        sViewsWithIds.put(R.id.mLinHeadPortrait, 3);
        sViewsWithIds.put(R.id.mNiceImageViewPersonal, 4);
        sViewsWithIds.put(R.id.mLinModifyNickName, 5);
        sViewsWithIds.put(R.id.mTvNickname, 6);
        sViewsWithIds.put(R.id.mLinReplacementPhone, 7);
        sViewsWithIds.put(R.id.mTvPhone, 8);
        sViewsWithIds.put(R.id.sexLin, 9);
        sViewsWithIds.put(R.id.mTvTheSex, 10);
        sViewsWithIds.put(R.id.mLinPersonalMailbox, 11);
        sViewsWithIds.put(R.id.mTvTaskBindEmail, 12);
        sViewsWithIds.put(R.id.xuanZheRel, 13);
        sViewsWithIds.put(R.id.sexFlin, 14);
        sViewsWithIds.put(R.id.quxiaoRel, 15);
        sViewsWithIds.put(R.id.queDingStr, 16);
        sViewsWithIds.put(R.id.wheelview, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    private long mDirtyFlags = -1;

    public ActivityPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast by slot but placed in the parent's name order. For example,
        // mLinPersonalMailbox is slot 11 yet the third argument, and the header from slot 2 is the
        // fourteenth. A slot change therefore needs both the id map and this list updated.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (NiceImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (BaseHeadTitleBinding) bindings[2]
            , (WheelView) bindings[17]
            , (RelativeLayout) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping marker tag on the root and on the header's row, which are kept only
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh reaches the header too, so its views rebind along with this one.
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
        // Pending header work counts as pending here because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and value, stores nothing and always reports true.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header, the only watched field, given the count of 1 passed to
            // the parent.
            case 0 :
                return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false and request no rebind.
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
            // Cleared under the lock before binding, so bits set by a later invalidation stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        // execute the bindings.
        executeBindingsOn(titleBar);
    }
}
