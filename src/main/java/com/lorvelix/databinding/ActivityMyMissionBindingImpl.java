/*
 * Concrete binding for activity_my_mission that only looks up views: the constructor maps 31
 * slots, hands 30 of them to the parent's fields and keeps the root itself. The layout has no
 * variables, expressions or includes, so onFieldChange never reports a change and executeBindings
 * only clears the dirty mask. As a result, hasPendingBindings is true just between an
 * invalidateAll and the next executeBindings. mDirtyFlags is accessed only under
 * synchronized(this).
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ActivityMyMissionBindingImpl extends ActivityMyMissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Ids get slots 1 to 30 in the order listed, and slot 0 is the root, found without an id.
        // For example, R.id.arcProgressView goes to bindings[12], which the constructor passes as
        // arcProgressView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelix.R.id.mLinBaseHead, 1);
        sViewsWithIds.put(com.lorvelix.R.id.Lin_BaseTile, 2);
        sViewsWithIds.put(com.lorvelix.R.id.img_Return, 3);
        sViewsWithIds.put(com.lorvelix.R.id.mLinTitle, 4);
        sViewsWithIds.put(com.lorvelix.R.id.txt_Title, 5);
        sViewsWithIds.put(com.lorvelix.R.id.mTvTitle, 6);
        sViewsWithIds.put(com.lorvelix.R.id.mImgWater, 7);
        sViewsWithIds.put(com.lorvelix.R.id.mImgMore, 8);
        sViewsWithIds.put(com.lorvelix.R.id.baseLin, 9);
        sViewsWithIds.put(com.lorvelix.R.id.mTvMore, 10);
        sViewsWithIds.put(com.lorvelix.R.id.jinyanTex, 11);
        sViewsWithIds.put(com.lorvelix.R.id.arcProgressView, 12);
        sViewsWithIds.put(com.lorvelix.R.id.mTvLiBao, 13);
        sViewsWithIds.put(com.lorvelix.R.id.mTvLiBaoStart, 14);
        sViewsWithIds.put(com.lorvelix.R.id.mTvMissionOnt, 15);
        sViewsWithIds.put(com.lorvelix.R.id.mTvSignIn, 16);
        sViewsWithIds.put(com.lorvelix.R.id.mTvMissionTwo, 17);
        sViewsWithIds.put(com.lorvelix.R.id.mTvMissionTwoStart, 18);
        sViewsWithIds.put(com.lorvelix.R.id.mTvMissionReview, 19);
        sViewsWithIds.put(com.lorvelix.R.id.mTvShuPingStart, 20);
        sViewsWithIds.put(com.lorvelix.R.id.mTvTuiJianPiao, 21);
        sViewsWithIds.put(com.lorvelix.R.id.mTvTuiJianPiaoStart, 22);
        sViewsWithIds.put(com.lorvelix.R.id.mTvDaShang, 23);
        sViewsWithIds.put(com.lorvelix.R.id.mTvDaShangStart, 24);
        sViewsWithIds.put(com.lorvelix.R.id.mTvDingYue, 25);
        sViewsWithIds.put(com.lorvelix.R.id.mTvDingYueStart, 26);
        sViewsWithIds.put(com.lorvelix.R.id.mTvFenXiang, 27);
        sViewsWithIds.put(com.lorvelix.R.id.mTvFenXiangStart, 28);
        sViewsWithIds.put(com.lorvelix.R.id.mTvChuiGenPiao, 29);
        sViewsWithIds.put(com.lorvelix.R.id.mTvChuiGenStart, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slot 0 plus the 30 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMyMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent's
        // parameter order, so indices jump: bindings[29] precedes bindings[23] because
        // mTvChuiGenPiao is declared before mTvDaShang.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.ydcomment.widget.TextThumbSeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty mask and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and has no variable behind it; it records only that a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, the mask alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind here; clearing the mask is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
