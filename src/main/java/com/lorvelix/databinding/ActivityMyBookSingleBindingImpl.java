/*
 * Concrete binding for the book single layout. mapBindings fills seven slots: the root
 * LinearLayout in slot 0, which holds an include of base_head_title whose binding goes to slot 1,
 * plus five views found by id. It has no variables. Bit 1 of its dirty flags marks a full
 * invalidation, and bit 0 marks a change reported by the title bar. executeBindings clears both
 * bits and rebinds the title bar.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityMyBookSingleBindingImpl extends ActivityMyBookSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits directly in the root (slot 0), and its binding takes slot 1; the size 7
    // matches the array passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"base_head_title"},
            new int[] {1},
            new int[] {R.layout.base_head_title});
    // Views found by plain id take slots 2 to 6. These indices must match the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTvItemSingleName, 2);
    sViewsWithIds.put(R.id.tv_chuangjian, 3);
    sViewsWithIds.put(R.id.mBaseRecyclerView, 4);
    sViewsWithIds.put(R.id.mTvItemSingleNameTwo, 5);
    sViewsWithIds.put(R.id.mBaseRecyclerViewTwo, 6);
  }

  /**
   * Starts with all bits set; the invalidateAll call in the constructor replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyBookSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyBookSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 serves as both the root and mConstraintLayout, so no separate root field is kept.
    super(bindingComponent, root, 1
      , (RecyclerView) bindings[4]
      , (RecyclerView) bindings[6]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (BaseHeadTitleBinding) bindings[1]
      , (TextView) bindings[3]
      );
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.mConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. The title bar is invalidated as well, so it is rebound
        // too.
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
    // Pending work in the title bar also counts as pending here.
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
            // Slot 0 is the title bar. Other slots return false, which means no rebind.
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
      // Cleared under the lock before rebinding, so a change that arrives during the rebind sets
      // new bits.
      mDirtyFlags = 0;
    }
    // Only the included title bar has bindings to run; no other view is bound here.
    executeBindingsOn(titleBar);
  }

  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
