/*
 * Binds activity_register, a layout with no includes and no variables, so its binding pass has
 * nothing to write. The static id table gives each of fifteen views a slot, mapBindings fills a
 * sixteen-slot array from the inflated tree, and the constructor casts each slot into its parent
 * field. The dirty mask and the overridden hooks only record and clear whether a pass was
 * requested.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other binding layout.
    sIncludes = null;
    // Slots 1 to 15 follow the views' order in the layout, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mLinLog, 1);
    sViewsWithIds.put(R.id.loginIns, 2);
    sViewsWithIds.put(R.id.mLinCountryLin, 3);
    sViewsWithIds.put(R.id.mLinCountry, 4);
    sViewsWithIds.put(R.id.mEditRegisterPhone, 5);
    sViewsWithIds.put(R.id.mEditRegisterCode, 6);
    sViewsWithIds.put(R.id.mTimerBut, 7);
    sViewsWithIds.put(R.id.mEditRegisterPaw, 8);
    sViewsWithIds.put(R.id.mImgLoginKaiPas, 9);
    sViewsWithIds.put(R.id.mCheckBoxRegisterLin, 10);
    sViewsWithIds.put(R.id.mCheckBoxRegister, 11);
    sViewsWithIds.put(R.id.mTvAgreement, 12);
    sViewsWithIds.put(R.id.xieyiText, 13);
    sViewsWithIds.put(R.id.yinshiTex, 14);
    sViewsWithIds.put(R.id.mButSure, 15);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Sixteen is one root slot plus fifteen id'd views. For example, R.id.mButSure maps to 15, so
    // bindings[15] is cast to Button and becomes the second view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed; so onFieldChange is never routed anywhere.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.Button) bindings[15]
      , (android.widget.CheckBox) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.example.ydcomment.widget.TimerButton) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has used it. setRootTag then stores this
    // binding on root for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no included child to reset, one bit is enough to mark the binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and keeps nothing, because there are no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, since no view takes bound values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
