/*
 * Binds activity_set_up, whose tree includes base_head_title beside twelve id'd views. A static
 * table assigns each view a slot in a fourteen-slot array that mapBindings fills, and the
 * constructor casts those slots into the parent fields. No variables are held here, so the binding
 * pass only keeps the title bar in step. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to the child, and a 64-bit dirty mask records when a pass is due.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: root at 0, the include's binding at 1, and views at 2 to 13. setIncludes
    // ties slot 1 to the include inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"base_head_title"},
            new int[] {1},
            new int[] {R.layout.base_head_title});
    // Slots follow layout order, which is not the constructor's order, so each argument below
    // names its own index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mLinShare, 2);
    sViewsWithIds.put(R.id.yjButton, 3);
    sViewsWithIds.put(R.id.tzButton, 4);
    sViewsWithIds.put(R.id.mLinClearAllCache, 5);
    sViewsWithIds.put(R.id.mLinFeedback, 6);
    sViewsWithIds.put(R.id.mLinAboutThisSoftware, 7);
    sViewsWithIds.put(R.id.version, 8);
    sViewsWithIds.put(R.id.upData, 9);
    sViewsWithIds.put(R.id.checkUpText, 10);
    sViewsWithIds.put(R.id.zhuxiaoRel, 11);
    sViewsWithIds.put(R.id.tuiLin, 12);
    sViewsWithIds.put(R.id.outLin, 13);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivitySetUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Example trace: R.id.version maps to 8, so bindings[8] is cast to TextView and passed as the
    // eleventh view argument, the version field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySetUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which onFieldChange routes to the title bar.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[13]
      , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[12]
      , (com.suke.widget.SwitchButton) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (com.suke.widget.SwitchButton) bindings[3]
      , (android.widget.RelativeLayout) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then records this binding on root
    // for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind, and bit 0 is set only by onChangeTitleBar.
        mDirtyFlags = 0x2L;
    }
    // The child is reset too, so one full rebind refreshes both layouts.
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
    // Work pending in the title bar makes this report true, even with a zero mask.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value, because there are no variable fields.
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included title bar the same owner.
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
    // Only BR._all, a change to the whole title bar, marks bit 0. Any other id is unhandled.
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
      // Cleared under the lock before the child runs, so a change during the child's pass sets a
      // fresh bit and triggers another pass.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings as part of this pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
