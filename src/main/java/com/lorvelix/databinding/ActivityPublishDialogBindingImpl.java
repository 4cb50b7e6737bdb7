/*
 * Finds the views of activity_publish_dialog for the abstract parent. mapBindings fills a 20-slot
 * array from the id-to-slot table, slot 0 holds the root ConstraintLayout, and the private
 * constructor casts each other slot into its field. No variables are accepted and nothing is
 * observed, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit under the object's lock.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class ActivityPublishDialogBindingImpl extends ActivityPublishDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must agree with the index the private constructor reads. R.id.view takes 2 and
        // shifts every later id one higher than in the post-invitation dialog, so btn_face is 12
        // here and bindings[12] becomes btnFace.
        sViewsWithIds.put(R.id.mRlRoot, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.view_shadow, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.mImgClos, 5);
        sViewsWithIds.put(R.id.mTvCommentTitle, 6);
        sViewsWithIds.put(R.id.mTvCommentBut, 7);
        sViewsWithIds.put(R.id.mTvCommentHead, 8);
        sViewsWithIds.put(R.id.FaceRelativeLayout, 9);
        sViewsWithIds.put(R.id.et_sendmessage, 10);
        sViewsWithIds.put(R.id.btn_face_lin, 11);
        sViewsWithIds.put(R.id.btn_face, 12);
        sViewsWithIds.put(R.id.mTvCommentCount, 13);
        sViewsWithIds.put(R.id.ll_facechoose, 14);
        sViewsWithIds.put(R.id.vp_contains, 15);
        sViewsWithIds.put(R.id.iv_image, 16);
        sViewsWithIds.put(R.id.book_imag, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.ll, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPublishDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0 and the 19 mapped ids in slots 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPublishDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvelix.zchat.FaceRelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorvelix.zchat.MyEdxtViewEx) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.lorvelix.zchat.MyTextViewEx) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[18]
            , (android.support.v4.view.ViewPager) bindings[15]
            );
        // Slot 0 is the root view itself; its tag is cleared before setRootTag stores this binding
        // on root.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set so hasPendingBindings returns true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id; the value is not stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, in line with the 0 observed fields passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
