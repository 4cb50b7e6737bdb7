/*
 * Binds a layout that declares no variables. It locates the 51 id'd views plus the root
 * FrameLayout once, hands them to the superclass constructor and keeps a single dirty bit.
 * invalidateAll sets that bit and asks for a rebind. executeBindings only clears it, because there
 * are no expressions to evaluate.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityBookReadNewBindingImpl extends ActivityBookReadNewBinding {
  /**
   * Null: the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids fill slots 1
    // to 51.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookpage, 1);
    sViewsWithIds.put(R.id.book_read_lin, 2);
    sViewsWithIds.put(R.id.book_read_lin_ed, 3);
    sViewsWithIds.put(R.id.bookChangIn, 4);
    sViewsWithIds.put(R.id.read_new_ins, 5);
    sViewsWithIds.put(R.id.wangluoRel, 6);
    sViewsWithIds.put(R.id.wangluoImag, 7);
    sViewsWithIds.put(R.id.zanwuImag, 8);
    sViewsWithIds.put(R.id.zanwuText, 9);
    sViewsWithIds.put(R.id.read_menu, 10);
    sViewsWithIds.put(R.id.read_abl_top_menu, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.img_return, 13);
    sViewsWithIds.put(R.id.backLine, 14);
    sViewsWithIds.put(R.id.imageBack, 15);
    sViewsWithIds.put(R.id.mTvStingTuiJ, 16);
    sViewsWithIds.put(R.id.mTvStingYue, 17);
    sViewsWithIds.put(R.id.mTvJoinTheBookshelf, 18);
    sViewsWithIds.put(R.id.read_ll_bottom_menu, 19);
    sViewsWithIds.put(R.id.read_tv_page_tip, 20);
    sViewsWithIds.put(R.id.linJd, 21);
    sViewsWithIds.put(R.id.jdText, 22);
    sViewsWithIds.put(R.id.linJdText, 23);
    sViewsWithIds.put(R.id.seek_lin, 24);
    sViewsWithIds.put(R.id.read_tv_pre_chapter, 25);
    sViewsWithIds.put(R.id.read_sb_chapter_progress, 26);
    sViewsWithIds.put(R.id.read_tv_next_chapter, 27);
    sViewsWithIds.put(R.id.read_bg_lins, 28);
    sViewsWithIds.put(R.id.tvDark, 29);
    sViewsWithIds.put(R.id.sbBrightnessed, 30);
    sViewsWithIds.put(R.id.tvBright, 31);
    sViewsWithIds.put(R.id.ivZuohuaBg, 32);
    sViewsWithIds.put(R.id.tianmei1, 33);
    sViewsWithIds.put(R.id.tianTex1, 34);
    sViewsWithIds.put(R.id.tianmei2, 35);
    sViewsWithIds.put(R.id.tianTex2, 36);
    sViewsWithIds.put(R.id.tianmei3, 37);
    sViewsWithIds.put(R.id.tianTex3, 38);
    sViewsWithIds.put(R.id.relPags, 39);
    sViewsWithIds.put(R.id.mTvPageSelection, 40);
    sViewsWithIds.put(R.id.read_tv_category, 41);
    sViewsWithIds.put(R.id.read_tv_brief, 42);
    sViewsWithIds.put(R.id.read_tv_community, 43);
    sViewsWithIds.put(R.id.read_tv_night_mode, 44);
    sViewsWithIds.put(R.id.read_tv_setting, 45);
    sViewsWithIds.put(R.id.yuyinLin, 46);
    sViewsWithIds.put(R.id.voice, 47);
    sViewsWithIds.put(R.id.yusuTex, 48);
    sViewsWithIds.put(R.id.rvShenyin, 49);
    sViewsWithIds.put(R.id.langduLin, 50);
    sViewsWithIds.put(R.id.langduTex, 51);
  }
  // views
  private final android.widget.FrameLayout mboundView0;

  /**
   * The root passed here fills slot 0 and must be a FrameLayout for the cast in the private
   * constructor to hold.
   */
  public ActivityBookReadNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns 52 slots, the root plus the 51 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
  }
  private ActivityBookReadNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The views follow the superclass parameter order, not slot order, so
    // the first argument is slot 14, the backLine view. Editing this list means keeping each cast
    // and index matching sViewsWithIds.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (com.example.ydcomment.utils.readUtuls.TestPageWidget) bindings[1]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[32]
      , (android.widget.TextView) bindings[22]
      , (android.widget.LinearLayout) bindings[50]
      , (android.widget.TextView) bindings[51]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[28]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.SeekBar) bindings[26]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[44]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[45]
      , (android.widget.LinearLayout) bindings[39]
      , (android.support.v7.widget.RecyclerView) bindings[49]
      , (android.widget.SeekBar) bindings[30]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[38]
      , (android.widget.LinearLayout) bindings[33]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.LinearLayout) bindings[37]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[47]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[48]
      , (android.widget.LinearLayout) bindings[46]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared once its slot has been taken.
    this.mboundView0.setTag(null);
    // Links this binding to root, so a later lookup of the binding for that view finds this one.
    setRootTag(root);
    // Starts with a rebind pending, so the first pass clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for all bindings, since nothing finer can change.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id without storing anything; with no declared variables there is nothing to
    // set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can make the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind; no view values are set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
