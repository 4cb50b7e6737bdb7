/*
 * Connects layout activity_feedback to the data binding runtime, with no included layouts and no
 * observed fields. mapBindings fills an eight-slot array, with the root at 0 and seven views with
 * ids at 1 to 7. The private constructor casts each slot into the superclass field that needs it.
 * A single dirty bit is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings; a rebind writes no view values.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // A null include table tells mapBindings that this layout embeds no other binding layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_Return, 1);
    sViewsWithIds.put(R.id.txt_Title, 2);
    sViewsWithIds.put(R.id.tvGroup, 3);
    sViewsWithIds.put(R.id.swipeToRefreshLayout, 4);
    sViewsWithIds.put(R.id.mRecyclerViewFeedBack, 5);
    sViewsWithIds.put(R.id.noDatas, 6);
    sViewsWithIds.put(R.id.mButWantFeedback, 7);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, so onFieldChange always reports no
    // change.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.Button) bindings[7]
      , (android.support.v7.widget.RecyclerView) bindings[5]
      , (android.view.View) bindings[6]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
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
        // Bit 0x1 is the only flag this layout uses; any nonzero value makes hasPendingBindings
        // return true.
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
