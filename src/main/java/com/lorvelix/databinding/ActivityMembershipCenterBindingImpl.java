/*
 * Connects layout activity_membership_center, which includes base_head_title, to the data binding
 * runtime. mapBindings fills sixteen slots: root at 0, title bar binding at 1, and fourteen views
 * with ids at 2 to 15. The title bar is watched as local field 0, and invalidation, lifecycle
 * owner and pending checks are forwarded to it. A long of dirty bits under the object lock records
 * work until executeBindings clears it and runs the title bar's bindings.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityMembershipCenterBindingImpl extends ActivityMembershipCenterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The capacity 16 matches the slot count given to mapBindings. Slot 0 holds the include,
    // placed at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"base_head_title"},
            new int[] {1},
            new int[] {R.layout.base_head_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.tvVipName, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.rv_vip, 5);
    sViewsWithIds.put(R.id.fenzuTex, 6);
    sViewsWithIds.put(R.id.vipTexa, 7);
    sViewsWithIds.put(R.id.vipTexb, 8);
    sViewsWithIds.put(R.id.vipTexc, 9);
    sViewsWithIds.put(R.id.vipTexd, 10);
    sViewsWithIds.put(R.id.mLinWeiXin, 11);
    sViewsWithIds.put(R.id.mCheckWeiXin, 12);
    sViewsWithIds.put(R.id.mLinAlp, 13);
    sViewsWithIds.put(R.id.mCheckApl, 14);
    sViewsWithIds.put(R.id.mTvConfirmPayment, 15);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityMembershipCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMembershipCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order differs from slot order. For example, mCheckApl is slot 14
    // and comes third, and mTvConfirmPayment is slot 15 and comes seventh.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.CheckBox) bindings[14]
      , (android.widget.CheckBox) bindings[12]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[15]
      , (android.support.v7.widget.RecyclerView) bindings[5]
      , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and overwrites any pending 0x1. hasPendingBindings then stays
        // true until executeBindings runs.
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
    // The included title bar's pending work also counts, even when this binding's bits are 0.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed to the included binding so both observe on one lifecycle.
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
    // A BR._all change of the title bar ORs in 0x1, so with 0x2 pending the flags become 0x3.
    // Other field ids are ignored and return false.
    if (fieldId == com.lorvelix.BR._all) {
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
      mDirtyFlags = 0;
    }
    // The bits are cleared before the child's bindings run, so a title bar change arriving
    // meanwhile sets a fresh bit rather than being lost.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
