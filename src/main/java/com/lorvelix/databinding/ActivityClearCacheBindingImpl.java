/*
 * Concrete binding for activity_clear_cache. It maps the root, the included base_head_title header
 * and two LinearLayouts into a four-slot array and passes them, cast, to the parent constructor.
 * Its long dirty flag uses bit 0x2 for a full invalidation and bit 0x1 for a whole-object change
 * of the header. Invalidation, pending checks and lifecycle owner are all forwarded to the header
 * binding, and executeBindings clears the flags and then runs the header.
 */
package com.lorvelix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityClearCacheBindingImpl extends ActivityClearCacheBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root 0, header include 1, and the two LinearLayouts 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits in the root (slot 0), and its binding goes to slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"base_head_title"},
            new int[] {1},
            new int[] {R.layout.base_head_title});
    sViewsWithIds = new SparseIntArray();
    // mLinClearAllCache goes to bindings[2], the first LinearLayout handed to the parent
    // constructor; mLinClearVoice goes to bindings[3].
    sViewsWithIds.put(R.id.mLinClearAllCache, 2);
    sViewsWithIds.put(R.id.mLinClearVoice, 3);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityClearCacheBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityClearCacheBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class there is one observed field, the header, handled as local field
    // 0.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag mapBindings relied on to find the root.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be retrieved from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1, since a full rebind covers the header change too.
        mDirtyFlags = 0x2L;
    }
    // The header has its own flags and needs its own invalidation.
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
    // A header with pending work makes this binding pending too.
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
    // Passing the same owner keeps the header on the same lifecycle as this binding.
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
    // Only BR._all sets bit 0x1; any narrower property ID returns false and leaves the flags
    // alone.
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
      // Resetting first means a header change raised during the pass that follows is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
