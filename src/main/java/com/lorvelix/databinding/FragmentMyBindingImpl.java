/*
 * Builds the concrete binding for a layout with a LinearLayout root and 50 id-bearing views. The
 * static id-to-slot table drives mapBindings, which collects 51 views, and the private constructor
 * casts each slot to its field type and hands the views to the parent in parameter order. No
 * variables or observed fields are kept, so the binding's state is a single dirty flag guarded by
 * the instance lock. invalidateAll sets the flag during construction and on later calls,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

@SuppressWarnings("unchecked")
public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is reserved for the root, so the
     * ids here take slots 1 through 50.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads; for example,
        // R.id.smartRefreshLayout is given 1 here and read back as bindings[1].
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.fragmentLin, 2);
        sViewsWithIds.put(R.id.huangguanbe, 3);
        sViewsWithIds.put(R.id.mImgSetingVip, 4);
        sViewsWithIds.put(R.id.huangguanImage, 5);
        sViewsWithIds.put(R.id.kaitong, 6);
        sViewsWithIds.put(R.id.mCardView, 7);
        sViewsWithIds.put(R.id.sanLin, 8);
        sViewsWithIds.put(R.id.mTvLoginOut, 9);
        sViewsWithIds.put(R.id.mLinSetUp, 10);
        sViewsWithIds.put(R.id.mLinMessage, 11);
        sViewsWithIds.put(R.id.vRedDotin, 12);
        sViewsWithIds.put(R.id.mRelativePersonal, 13);
        sViewsWithIds.put(R.id.mImgPersonal, 14);
        sViewsWithIds.put(R.id.mTvUserInfoName, 15);
        sViewsWithIds.put(R.id.dengjiRel, 16);
        sViewsWithIds.put(R.id.dengjiLin, 17);
        sViewsWithIds.put(R.id.dengjiTex, 18);
        sViewsWithIds.put(R.id.mTvGrade, 19);
        sViewsWithIds.put(R.id.llSignIn, 20);
        sViewsWithIds.put(R.id.iv_sign, 21);
        sViewsWithIds.put(R.id.tv_sgin, 22);
        sViewsWithIds.put(R.id.mLinMyAccount, 23);
        sViewsWithIds.put(R.id.chongzhiImag, 24);
        sViewsWithIds.put(R.id.sanTex, 25);
        sViewsWithIds.put(R.id.sanTexLin, 26);
        sViewsWithIds.put(R.id.tuijianT, 27);
        sViewsWithIds.put(R.id.yuepiaoT, 28);
        sViewsWithIds.put(R.id.daopianT, 29);
        sViewsWithIds.put(R.id.vipinL, 30);
        sViewsWithIds.put(R.id.kaitongTex, 31);
        sViewsWithIds.put(R.id.dingyueTex, 32);
        sViewsWithIds.put(R.id.xufeiLin, 33);
        sViewsWithIds.put(R.id.tv_kaitong, 34);
        sViewsWithIds.put(R.id.zunxiang, 35);
        sViewsWithIds.put(R.id.qianxianLin, 36);
        sViewsWithIds.put(R.id.mLinTaskCenter, 37);
        sViewsWithIds.put(R.id.renwuLined, 38);
        sViewsWithIds.put(R.id.renwuig, 39);
        sViewsWithIds.put(R.id.vRedDot, 40);
        sViewsWithIds.put(R.id.mLinMyPost, 41);
        sViewsWithIds.put(R.id.mLookLin, 42);
        sViewsWithIds.put(R.id.mLinLiu, 43);
        sViewsWithIds.put(R.id.mLinPublishWorks, 44);
        sViewsWithIds.put(R.id.mLinGrade, 45);
        sViewsWithIds.put(R.id.lvfirst, 46);
        sViewsWithIds.put(R.id.lvTex, 47);
        sViewsWithIds.put(R.id.helpLin, 48);
        sViewsWithIds.put(R.id.mLinFeedback, 49);
        sViewsWithIds.put(R.id.mLinUserNotice, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array length: the root in slot 0 plus the 50 slots from sViewsWithIds. It must
        // stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's parameter order, not slot order: the first,
        // for chongzhiImag, is bindings[24] because R.id.chongzhiImag was given slot 24. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.support.v7.widget.CardView) bindings[7]
            , (com.example.ydcomment.utils.image.NiceImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            );
        // Slot 0 holds the layout's root, a LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried in the layout once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Comes last: the field initializers have set mDirtyFlags to all ones by now, and this
        // call replaces that with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, whatever variableId is, yet the variable is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
