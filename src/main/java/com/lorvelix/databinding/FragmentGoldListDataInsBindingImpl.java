/*
 * Builds the gold-list binding by mapping a large view tree into 36 slots and passing them to the
 * superclass constructor. The array holds the root plus 35 id'd views: a refresh layout, three
 * ranked entries (left, middle and right) each with images and text, logged-in and logged-out
 * panels, a bottom row, a RecyclerView and a no-data container. After the fields are set, the root
 * is tagged and a rebind is requested. With no variables or observed fields, a binding pass only
 * clears the dirty flag.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class FragmentGoldListDataInsBindingImpl extends FragmentGoldListDataInsBinding {
  /**
   * Null because the layout includes no nested binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Each id gets a fixed slot; these numbers are what the casts in the private constructor index
   * into.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root, so the 35 ids fill slots 1 to 35.
    sViewsWithIds = new SparseIntArray();
    // The refresh layout gets slot 1 and is later cast to SmartRefreshLayout.
    sViewsWithIds.put(R.id.swipeToRefreshLayout, 1);
    sViewsWithIds.put(R.id.fragmentLin, 2);
    sViewsWithIds.put(R.id.fensiRel, 3);
    sViewsWithIds.put(R.id.wangTxleftRel, 4);
    sViewsWithIds.put(R.id.leftinRel, 5);
    sViewsWithIds.put(R.id.leftBgsing, 6);
    sViewsWithIds.put(R.id.leftBgs, 7);
    sViewsWithIds.put(R.id.leftName, 8);
    sViewsWithIds.put(R.id.leftFensi, 9);
    sViewsWithIds.put(R.id.tvFansName2, 10);
    sViewsWithIds.put(R.id.wangTxRel, 11);
    sViewsWithIds.put(R.id.zhongjianinRel, 12);
    sViewsWithIds.put(R.id.zhongBgsing, 13);
    sViewsWithIds.put(R.id.zhongBgs, 14);
    sViewsWithIds.put(R.id.zhongName, 15);
    sViewsWithIds.put(R.id.zhongFensi, 16);
    sViewsWithIds.put(R.id.tvFansName1, 17);
    sViewsWithIds.put(R.id.wangTxrightRel, 18);
    sViewsWithIds.put(R.id.rightinRel, 19);
    sViewsWithIds.put(R.id.rightBgsing, 20);
    sViewsWithIds.put(R.id.rightBgs, 21);
    sViewsWithIds.put(R.id.rightName, 22);
    sViewsWithIds.put(R.id.rightFensi, 23);
    sViewsWithIds.put(R.id.tvFansName3, 24);
    sViewsWithIds.put(R.id.isloginLin, 25);
    sViewsWithIds.put(R.id.userimags, 26);
    sViewsWithIds.put(R.id.shengjiTex, 27);
    sViewsWithIds.put(R.id.unloginRel, 28);
    sViewsWithIds.put(R.id.unLoginImag, 29);
    sViewsWithIds.put(R.id.bottomLied, 30);
    sViewsWithIds.put(R.id.bottomTex, 31);
    sViewsWithIds.put(R.id.bottomsan, 32);
    sViewsWithIds.put(R.id.nesLin, 33);
    sViewsWithIds.put(R.id.mRecyclerViewGold, 34);
    // noData takes slot 35 and is cast to LinearLayout; the sibling binding for
    // fragment_gold_list_datain exposes its noData as a plain View.
    sViewsWithIds.put(R.id.noData, 35);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public FragmentGoldListDataInsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 36 slots are one more than the highest mapped index, 35, leaving room for the root in slot
    // 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private FragmentGoldListDataInsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is the superclass parameter order, not slot order: the first argument is
    // bindings[30] (bottomLied) and the last is bindings[12] (zhongjianinRel). Moving or retyping
    // a view in the layout without updating these casts makes construction throw
    // ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[30]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.support.v7.widget.RecyclerView) bindings[34]
      , (android.widget.LinearLayout) bindings[33]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[22]
      , (android.widget.RelativeLayout) bindings[19]
      , (android.widget.TextView) bindings[27]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[24]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.RelativeLayout) bindings[12]
      );
    // The root LinearLayout has no id entry and is taken from slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so a later bind can find it.
    setRootTag(root);
    // Comes last so the requested pass runs on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used.
        mDirtyFlags = 0x1L;
    }
    // Asks for a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings runs, because the flag starts with every bit set and
        // invalidateAll sets bit 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and the value discarded; there are no layout variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate; the pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
