/*
 * Finds the views of activity_postinvitation_dialogs and hands them to the abstract parent.
 * mapBindings walks the inflated tree into a 19-slot array using the id-to-slot table built in the
 * static block, and the root ConstraintLayout sits in slot 0. The private constructor then casts
 * each slot to its field type. The binding accepts no variables and observes nothing, so its
 * remaining methods only set, test and clear one dirty bit under the object's lock, and
 * executeBindings writes nothing to the views.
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

public class ActivityPostinvitationDialogsBindingImpl extends ActivityPostinvitationDialogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor; for example
        // R.id.btn_face goes to 11, and bindings[11] becomes btnFace.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRlRoot, 1);
        sViewsWithIds.put(R.id.view_shadow, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.mImgClos, 4);
        sViewsWithIds.put(R.id.mTvCommentTitle, 5);
        sViewsWithIds.put(R.id.mTvCommentBut, 6);
        sViewsWithIds.put(R.id.mTvCommentHead, 7);
        sViewsWithIds.put(R.id.FaceRelativeLayout, 8);
        sViewsWithIds.put(R.id.et_sendmessage, 9);
        sViewsWithIds.put(R.id.btn_face_lin, 10);
        sViewsWithIds.put(R.id.btn_face, 11);
        sViewsWithIds.put(R.id.mTvCommentCount, 12);
        sViewsWithIds.put(R.id.ll_facechoose, 13);
        sViewsWithIds.put(R.id.vp_contains, 14);
        sViewsWithIds.put(R.id.iv_image, 15);
        sViewsWithIds.put(R.id.book_imag, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.ll, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPostinvitationDialogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root in slot 0 plus the 18 ids mapped to slots 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPostinvitationDialogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvelix.zchat.FaceRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorvelix.zchat.MyEdxtViewEx) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.lorvelix.zchat.MyTextViewEx) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[17]
            , (android.support.v4.view.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then setRootTag records this binding on root, and
        // invalidateAll leaves bit 0 set so the first rebind pass has work to do.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any variable id and reports true without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to super.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
