/*
 * Connects layout activity_member_center to the data binding runtime, without includes or observed
 * fields. mapBindings fills seven slots, with the root at 0 and six views with ids at 1 to 6. The
 * constructor casts these slots into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share a one-bit dirty flag under the object lock, and a rebind only clears it.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null means this layout includes no other binding layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_Return, 1);
    sViewsWithIds.put(R.id.txt_Title, 2);
    sViewsWithIds.put(R.id.mRecyclerViewin, 3);
    sViewsWithIds.put(R.id.mLinRenewal, 4);
    sViewsWithIds.put(R.id.mCheckBoxRenewal, 5);
    sViewsWithIds.put(R.id.mWebView, 6);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMemberCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order; for example, the check box at slot 5 comes
    // second.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.CheckBox) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.support.v7.widget.RecyclerView) bindings[3]
      , (com.lorvelix.utils.MainWebView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
