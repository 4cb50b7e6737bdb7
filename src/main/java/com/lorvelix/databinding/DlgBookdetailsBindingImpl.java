/*
 * Builds the book-details dialog binding by mapping the inflated tree into eight slots. It passes
 * the mapped views to the superclass and keeps the root LinearLayout privately. It then requests
 * an initial rebind. No variables or observed fields exist, so the dirty flag is the only state,
 * and each binding pass simply resets it.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class DlgBookdetailsBindingImpl extends DlgBookdetailsBinding {
  /**
   * Null: this layout includes no nested binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Ids mapped to slots 1 to 7; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.mTvMoreName, 3);
    sViewsWithIds.put(R.id.mTvMoreTitle, 4);
    sViewsWithIds.put(R.id.stllayyoutType, 5);
    sViewsWithIds.put(R.id.vpChooseType, 6);
    sViewsWithIds.put(R.id.mTvStartDetails, 7);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public DlgBookdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots cover the root and the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DlgBookdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot numbers: for example
    // mTvStartDetails is the fourth argument but comes from bindings[7]. If a layout view changes
    // type, the matching cast throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
      , (android.view.View) bindings[1]
      , (android.support.v4.view.ViewPager) bindings[6]
      );
    // The root's only path into the binding is slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view for later bind lookups.
    setRootTag(root);
    // Must come after all fields are set, since it can lead to executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used as a dirty marker.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work until executeBindings has cleared the flag, which starts with every
        // bit set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns true and stores nothing; the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no expressions to run, only the flag reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
