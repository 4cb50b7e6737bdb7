/*
 * Wires the views of a book-download dialog layout into the binding's fields and tracks whether a
 * binding pass is pending. The constructor maps the inflated tree into a 23-slot array and hands
 * the slots to the superclass in that class's parameter order. It then tags the root and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. The layout has no variables
 * or observed fields, so executeBindings only clears the dirty flag and sets no view content.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class DialogBookDetailsDownloadBindingImpl extends DialogBookDetailsDownloadBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * take 1 to 22.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.mLinDownload, 2);
    sViewsWithIds.put(R.id.dia_str, 3);
    sViewsWithIds.put(R.id.mLinChapter, 4);
    sViewsWithIds.put(R.id.tv_chapter, 5);
    sViewsWithIds.put(R.id.ll_btn_free, 6);
    sViewsWithIds.put(R.id.btn_all, 7);
    sViewsWithIds.put(R.id.ll_btn_1, 8);
    sViewsWithIds.put(R.id.tv_btn_11, 9);
    sViewsWithIds.put(R.id.tv_btn_12, 10);
    sViewsWithIds.put(R.id.ll_btn_2, 11);
    sViewsWithIds.put(R.id.tv_btn_21, 12);
    sViewsWithIds.put(R.id.tv_btn_22, 13);
    sViewsWithIds.put(R.id.ll_btn_3, 14);
    sViewsWithIds.put(R.id.tv_btn_31, 15);
    sViewsWithIds.put(R.id.tv_btn_32, 16);
    sViewsWithIds.put(R.id.ll_btn_4, 17);
    sViewsWithIds.put(R.id.tv_btn_41, 18);
    sViewsWithIds.put(R.id.mLinDownloadCount, 19);
    sViewsWithIds.put(R.id.tv_balance, 20);
    sViewsWithIds.put(R.id.tv_recharge, 21);
    sViewsWithIds.put(R.id.down_str, 22);
  }

  public DialogBookDetailsDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 23 slots hold the root plus the 22 mapped ids; the size must be at least the largest mapped
    // index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private DialogBookDetailsDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order: the first is
    // bindings[7], the slot mapped to R.id.btn_all, and the root in bindings[0] is cast to
    // FrameLayout. If the layout's view types change, a cast throws ClassCastException here.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[22]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[21]
      , (android.view.View) bindings[1]
      );
    // Clears the tag on this container view once it has been mapped into the binding.
    this.mConstraintLayoutDialog.setTag(null);
    // Links this binding to the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Runs last, after every field is set, so the first requested pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag field starts with every bit set, and invalidateAll sets bit 0, so this reports
        // true until a binding pass clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and ignores the value, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so no change ever
    // needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
