/*
 * Concrete binding for the account layout. mapBindings fills a 29-slot array: slot 0 is the
 * ConstraintLayout root, and slots 1 to 28 are the views listed in sViewsWithIds. The private
 * constructor casts each slot into the matching base class field. With no includes, no variables
 * and no observed fields, its binding cycle reduces to a single dirty bit. invalidateAll sets that
 * bit, and executeBindings clears it without touching any view.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings receives null and only resolves ids.
    sIncludes = null;
    // Maps each view id to a slot. A slot number here must match the index cast for that field in
    // the private constructor. The highest slot, 28, plus one gives the array size of 29.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mLinBaseHead, 1);
    sViewsWithIds.put(R.id.Lin_BaseTile, 2);
    sViewsWithIds.put(R.id.img_Return, 3);
    sViewsWithIds.put(R.id.mLinTitle, 4);
    sViewsWithIds.put(R.id.txt_Title, 5);
    sViewsWithIds.put(R.id.mTvTitle, 6);
    sViewsWithIds.put(R.id.mImgWater, 7);
    sViewsWithIds.put(R.id.mImgMore, 8);
    sViewsWithIds.put(R.id.baseLin, 9);
    sViewsWithIds.put(R.id.mTvMore, 10);
    sViewsWithIds.put(R.id.lin_mTvRechargeProblem, 11);
    sViewsWithIds.put(R.id.mTvRechargeProblem, 12);
    sViewsWithIds.put(R.id.mTvAccountCount, 13);
    sViewsWithIds.put(R.id.mTvRechargeIntent, 14);
    sViewsWithIds.put(R.id.mTvLinShiData, 15);
    sViewsWithIds.put(R.id.mLinIntentDaoPin, 16);
    sViewsWithIds.put(R.id.image1, 17);
    sViewsWithIds.put(R.id.mTvAccountTuijian, 18);
    sViewsWithIds.put(R.id.mLinIntentYuePiao, 19);
    sViewsWithIds.put(R.id.image2, 20);
    sViewsWithIds.put(R.id.mTvAccountYuePiao, 21);
    sViewsWithIds.put(R.id.mLinIntentTuiJian, 22);
    sViewsWithIds.put(R.id.image3, 23);
    sViewsWithIds.put(R.id.mTvAccountDaoPian, 24);
    sViewsWithIds.put(R.id.mLinRechargeRecord, 25);
    sViewsWithIds.put(R.id.mLinRecordsOfConsumption, 26);
    sViewsWithIds.put(R.id.mLinUseOfProps, 27);
    sViewsWithIds.put(R.id.mLinUseVipProps, 28);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; the invalidateAll call in the constructor narrows it to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 29 covers slot 0 (the root) and slots 1 to 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed. The arguments follow the base constructor's
    // sorted order, so the slot indices jump around: LinBaseTile comes from slot 2, baseLin from
    // slot 9, image1 from slot 17.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[9]
      , (ImageView) bindings[17]
      , (ImageView) bindings[20]
      , (ImageView) bindings[23]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[11]
      , (ImageView) bindings[8]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[1]
      , (RelativeLayout) bindings[16]
      , (RelativeLayout) bindings[22]
      , (RelativeLayout) bindings[19]
      , (LinearLayout) bindings[25]
      , (LinearLayout) bindings[26]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[27]
      , (LinearLayout) bindings[28]
      , (TextView) bindings[13]
      , (TextView) bindings[24]
      , (TextView) bindings[18]
      , (TextView) bindings[21]
      , (TextView) bindings[15]
      , (TextView) bindings[10]
      , (TextView) bindings[14]
      , (TextView) bindings[12]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag is bit 0 (0x1), which marks a full invalidation.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables; every id and value is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no slot ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is updated from here.
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
