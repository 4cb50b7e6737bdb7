/*
 * Concrete binding whose root and nine further views are all located by id, with no includes,
 * variables or observed fields. sViewsWithIds assigns the nine ids to slots 1 to 9, and
 * mapBindings puts the root in slot 0. The constructor passes all ten views to the parent in the
 * parent's parameter order, not slot order. After construction the only state is a one-bit dirty
 * flag: invalidateAll sets it and executeBindings clears it, both while synchronized on this.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class BaseHeadTitleNoColorBindingImpl extends BaseHeadTitleNoColorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The nine ids take slots 1 to 9; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Lin_BaseTile, 1);
    sViewsWithIds.put(R.id.img_Return, 2);
    sViewsWithIds.put(R.id.mLinTitle, 3);
    sViewsWithIds.put(R.id.txt_Title, 4);
    sViewsWithIds.put(R.id.mTvTitle, 5);
    sViewsWithIds.put(R.id.mImgWater, 6);
    sViewsWithIds.put(R.id.mImgMore, 7);
    sViewsWithIds.put(R.id.baseLin, 8);
    sViewsWithIds.put(R.id.mTvMore, 9);
  }

  public BaseHeadTitleNoColorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // An array size of 10 is the root plus the nine views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BaseHeadTitleNoColorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, the second
    // argument is slot 8 (baseLin), and the last three are slots 9, 5 and 4.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // mLinBaseHead is inherited and is set by the parent constructor. Its tag is cleared before
    // setRootTag links root to this binding.
    this.mLinBaseHead.setTag(null);
    setRootTag(root);
    // Leaves 0x1 pending and schedules the first pass.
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
    // Any id is accepted and the value ignored, since nothing here is a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire pass, because no view is bound to data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
