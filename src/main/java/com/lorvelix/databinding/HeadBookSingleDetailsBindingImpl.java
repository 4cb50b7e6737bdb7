/*
 * Concrete binding for head_book_single_details: sViewsWithIds assigns the eleven views with ids
 * to slots 1 to 11. mapBindings fills a twelve-slot array from the inflated tree, with the root
 * LinearLayout in slot 0. The private constructor casts and reorders the slots for the superclass.
 * This class binds no variables, so after invalidateAll schedules a rebind, executeBindings only
 * clears the dirty flag.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class HeadBookSingleDetailsBindingImpl extends HeadBookSingleDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers fix each view's index in the bindings array; the constructor below must use the
    // same numbers, so adding or removing an id means updating both and the slot count passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTvBookSingleTitle, 1);
    sViewsWithIds.put(R.id.mTvBookSingleContent, 2);
    sViewsWithIds.put(R.id.mNiceImageViewPic, 3);
    sViewsWithIds.put(R.id.mTvBookName, 4);
    sViewsWithIds.put(R.id.ivLevel, 5);
    sViewsWithIds.put(R.id.mTvBookSingleTime, 6);
    sViewsWithIds.put(R.id.mTvBookNumber, 7);
    sViewsWithIds.put(R.id.mTvBookSingleFollowCount, 8);
    sViewsWithIds.put(R.id.mTvBookSingleFollow, 9);
    sViewsWithIds.put(R.id.mLinSingleComment, 10);
    sViewsWithIds.put(R.id.mTvBookSingleCommentCount, 11);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public HeadBookSingleDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is the root in slot 0 plus the 11 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HeadBookSingleDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reorder: the superclass wants ivLevel first, so slot 5 comes first, then
    // mLinSingleComment from slot 10, and so on down to mTvBookSingleTitle from slot 1.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (com.example.ydcomment.utils.image.NiceImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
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
