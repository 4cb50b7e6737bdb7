/*
 * Concrete binding for activity_book_single_comment, which has no include and no bound
 * expressions. mapBindings fills six slots and the private constructor casts them into the
 * parent's fields. The dirty flag only records whether a rebind is pending, and executeBindings
 * clears it with nothing else to update.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityBookSingleCommentBindingImpl extends ActivityBookSingleCommentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so mapBindings receives null here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are the views with IDs and slot 0 is the root, which gives the six slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.tvCommentNum, 1);
    sViewsWithIds.put(R.id.swipeToRefreshLayout, 2);
    sViewsWithIds.put(R.id.mBaseRecyclerView, 3);
    sViewsWithIds.put(R.id.nodata, 4);
    sViewsWithIds.put(R.id.mTvPullComment, 5);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityBookSingleCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBookSingleCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (android.support.v7.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, marks a full invalidation; with no header there is no second bit.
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
    // Nothing is observed, so no change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass; after it, hasPendingBindings returns false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
