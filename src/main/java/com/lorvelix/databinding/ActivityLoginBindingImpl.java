/*
 * Builds the login screen binding from an inflated view tree. mapBindings fills an 18-slot array,
 * with slot 0 holding the root and slots 1 to 17 coming from the id table. The private constructor
 * hands those slots to ActivityLoginBinding in the parent's parameter order, which differs from
 * slot order. A dirty-flag word under this object's lock is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, and nothing else is evaluated when binding
 * runs.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot, and the constructor's cast must match the view type found
        // there. For example, R.id.mBut_Login is slot 7 and becomes the Button field mButLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLinLog, 1);
        sViewsWithIds.put(R.id.mImgLoginFin, 2);
        sViewsWithIds.put(R.id.mEditLoginPhone, 3);
        sViewsWithIds.put(R.id.loginMove, 4);
        sViewsWithIds.put(R.id.mEditLoginPas, 5);
        sViewsWithIds.put(R.id.loginOpen, 6);
        sViewsWithIds.put(R.id.mBut_Login, 7);
        sViewsWithIds.put(R.id.mLlyinsi, 8);
        sViewsWithIds.put(R.id.mCheckBoxRegisterLin, 9);
        sViewsWithIds.put(R.id.mCheckBoxRegister, 10);
        sViewsWithIds.put(R.id.xieyiText, 11);
        sViewsWithIds.put(R.id.yinshiTex, 12);
        sViewsWithIds.put(R.id.mTvForgetPas, 13);
        sViewsWithIds.put(R.id.mTxtRegister, 14);
        sViewsWithIds.put(R.id.mLinFootContent, 15);
        sViewsWithIds.put(R.id.mImgLoginWeixin, 16);
        sViewsWithIds.put(R.id.mImgLoginQQ, 17);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the first two are slots 4 and
        // 6 (loginMove, loginOpen). Changing one side without the other puts views in the wrong
        // fields or fails a cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (Button) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits, leaving exactly one pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could mark this
        // binding dirty.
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
