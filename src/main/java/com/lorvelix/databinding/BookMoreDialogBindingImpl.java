/*
 * Builds the concrete binding for book_more_dialog. A static table gives each view with an id a
 * slot number, mapBindings walks the inflated tree once and fills an array of 29 slots, and the
 * private constructor casts each slot into the matching field of the parent. Slot 0, the root
 * FrameLayout, is kept privately here. The other methods manage a dirty-flag word under a lock;
 * nothing is bound from expressions, so executeBindings only clears it and setVariable keeps
 * nothing.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.R;

public class BookMoreDialogBindingImpl extends BookMoreDialogBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings handles only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.book_more maps to
        // 3, so bindings[3] becomes bookMore. Slots must stay unique and below 29, the array size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.book_more, 3);
        sViewsWithIds.put(R.id.mTvStartDetails, 4);
        sViewsWithIds.put(R.id.mTvMoreTitle, 5);
        sViewsWithIds.put(R.id.mTvMoreName, 6);
        sViewsWithIds.put(R.id.mLinRoofPlacement, 7);
        sViewsWithIds.put(R.id.mSwitchButtonVoice, 8);
        sViewsWithIds.put(R.id.mLinUpdateReminder, 9);
        sViewsWithIds.put(R.id.mSwitchButtonVoiceTwo, 10);
        sViewsWithIds.put(R.id.mLinAutomaticSubscription, 11);
        sViewsWithIds.put(R.id.mSwitchButtonVoiceFor, 12);
        sViewsWithIds.put(R.id.mLinBookReview, 13);
        sViewsWithIds.put(R.id.mLinBulkSubscription, 14);
        sViewsWithIds.put(R.id.mLinMoveToGrouping, 15);
        sViewsWithIds.put(R.id.mLinSharingHappiness, 16);
        sViewsWithIds.put(R.id.mLinDelete, 17);
        sViewsWithIds.put(R.id.mLinRecommend, 18);
        sViewsWithIds.put(R.id.mLinMonthlyTicket, 19);
        sViewsWithIds.put(R.id.mLinRedEnvelopes, 20);
        sViewsWithIds.put(R.id.mLinReward, 21);
        sViewsWithIds.put(R.id.share_all, 22);
        sViewsWithIds.put(R.id.iv_friendship, 23);
        sViewsWithIds.put(R.id.iv_wechat, 24);
        sViewsWithIds.put(R.id.iv_qq, 25);
        sViewsWithIds.put(R.id.v_divider, 26);
        sViewsWithIds.put(R.id.tv_cancel, 27);
        sViewsWithIds.put(R.id.mImgItemPicTwo, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Collects every view first and then hands the array to the private constructor; 29 is one
     * root slot plus the 28 slots listed in the table.
     */
    public BookMoreDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BookMoreDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[3]
        // is bookMore, bindings[23] is ivFriendship, and so on. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.ydcomment.widget.CustomRoundAngleImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout's root, which has no entry in the id table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this root, so it no longer marks the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones start value of the flags with bit
        // 0 and scheduling a first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
