/*
 * Concrete binding for the nickname layout. At construction it walks the inflated tree once and
 * collects five slots into an array: the root, the LinearLayout that holds the include, the title
 * bar binding, the edit text and the button. It then passes the typed slots to the base class. It
 * binds no variables. Its dirty flags only record a full invalidation or a change reported by the
 * title bar. executeBindings clears them and forwards the rebind to the title bar.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvelix.R;

public class ActivityModifyNickNameBindingImpl extends ActivityModifyNickNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 5 matches the array size given to mapBindings. Slot 1, the container, holds one
    // include of base_head_title, and that include's binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
    // Views found by plain id go to slots 3 and 4. These indices must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mEditRegisterCode, 3);
    sViewsWithIds.put(R.id.mButSure, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts with all bits set; the invalidateAll call in the constructor replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityModifyNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityModifyNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0 for the title bar, whose changes arrive
    // through onFieldChange.
    super(bindingComponent, root, 1
      , (Button) bindings[4]
      , (EditText) bindings[3]
      , (BaseHeadTitleBinding) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the layout left for mapBindings. setRootTag then ties the root to this
    // binding so bind can find it again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full invalidation. The title bar is invalidated too, so that it
        // rebinds as well.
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
    // Pending work in the included title bar counts as pending for this layout.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables; any id and value are reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the title bar uses the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the title bar. Any other slot returns false, which means no rebind.
            return onChangeTitleBar((BaseHeadTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(BaseHeadTitleBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0 (0x1) to mark the title bar dirty; other field ids return false.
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
      // Flags are cleared under the lock before the work starts, so a change that arrives during
      // the rebind sets new bits instead of being lost.
      mDirtyFlags = 0;
    }
    // No view is bound here directly; only the included title bar is rebound.
    executeBindingsOn(titleBar);
  }

  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
