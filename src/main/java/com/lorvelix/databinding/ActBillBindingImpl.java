/*
 * Locates each needed view of act_bill once, in a single pass over the inflated tree, and passes
 * them to the parent's fields. It keeps a dirty-flag word recording whether a rebind is due. The
 * layout has no expressions of its own, so a rebind only clears the flags and runs the included
 * titleBar binding. A change reported by titleBar as local field 0 sets bit 0x1, and invalidateAll
 * sets bit 0x2 and also invalidates titleBar. Changes to mDirtyFlags are made under
 * synchronized(this), apart from its initializer.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActBillBindingImpl extends ActBillBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 29 slots, indexes 0 to 28; this count must equal the one passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The view in slot 1 holds an include of base_head_title, whose binding is placed in slot 4.
    // The three arrays are parallel, one entry per include.
    sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {4},
            new int[] {R.layout.base_head_title});
    // Maps each view id to its slot. Slots 0, 1, 2 and 4 have no entry: slot 4 comes from
    // sIncludes, and mapBindings reaches the others without an id lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noDatas, 3);
    sViewsWithIds.put(R.id.mHeadVi, 5);
    sViewsWithIds.put(R.id.mLinRecharge, 6);
    sViewsWithIds.put(R.id.tv_recharge, 7);
    sViewsWithIds.put(R.id.recharge1, 8);
    sViewsWithIds.put(R.id.mLinConsume, 9);
    sViewsWithIds.put(R.id.tv_consume, 10);
    sViewsWithIds.put(R.id.recharge2, 11);
    sViewsWithIds.put(R.id.mLinProp, 12);
    sViewsWithIds.put(R.id.tv_prop, 13);
    sViewsWithIds.put(R.id.recharge3, 14);
    sViewsWithIds.put(R.id.mLinVip, 15);
    sViewsWithIds.put(R.id.tv_vip, 16);
    sViewsWithIds.put(R.id.recharge4, 17);
    sViewsWithIds.put(R.id.dangqianRel, 18);
    sViewsWithIds.put(R.id.dangqianTex, 19);
    sViewsWithIds.put(R.id.shengTex, 20);
    sViewsWithIds.put(R.id.huoquLin, 21);
    sViewsWithIds.put(R.id.scrRel, 22);
    sViewsWithIds.put(R.id.screenTex, 23);
    sViewsWithIds.put(R.id.expLin, 24);
    sViewsWithIds.put(R.id.jyText, 25);
    sViewsWithIds.put(R.id.swipeToRefreshLayout, 26);
    sViewsWithIds.put(R.id.actTex, 27);
    // r_list takes slot 28, the highest, so adding a view means raising both counts of 29.
    sViewsWithIds.put(R.id.r_list, 28);
  }
  // views
  private final android.support.constraint.ConstraintLayout mboundView0;
  private final android.widget.LinearLayout mboundView1;
  private final android.widget.LinearLayout mboundView2;

  public ActBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Walks root once and returns an Object[29], indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observable slot, titleBar, at local index 0, matching case 0 in onFieldChange.
    // Each cast relies on its index: a wrong index throws ClassCastException at construction.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[27]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.TextView) bindings[25]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[15]
      , (android.view.View) bindings[3]
      , (android.support.v7.widget.RecyclerView) bindings[28]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[17]
      , (android.widget.RelativeLayout) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
      , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[16]
      );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the tag that the mapping step read, so the view no longer carries that marker.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on that root
    // returns this instance.
    setRootTag(root);
    // Java runs the mDirtyFlags initializer after super returns and before this body. This call
    // therefore moves the flags from all ones to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind, and 0x1 is reserved for titleBar changes. Assignment rather
        // than OR drops any 0x1 bit already set, since a full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    // Without this, the child would keep its old state after a full invalidate.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // For example, right after construction the flags are 0x2 and this returns true. After
        // executeBindings they are 0, and the answer depends only on titleBar.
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the child observing under the same owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0 is registered, so any other id falls through to false.
            return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // Returning true tells the base class the change matters, which leads to a rebind
              // being scheduled.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change arriving during titleBar's
      // bindings sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // Runs titleBar's pending bindings now, as part of this pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
