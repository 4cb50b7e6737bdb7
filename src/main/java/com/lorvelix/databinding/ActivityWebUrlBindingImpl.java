/*
 * Fills ActivityWebUrlBinding from an inflated activity_web_url tree whose root is a LinearLayout.
 * The constructor maps the twelve id-bearing views into a 13-slot array in one mapBindings pass,
 * guided by the static id-to-slot table, hands slots 1 to 12 to the superclass and keeps slot 0
 * privately. With no variables or observed fields, the rebind cycle only sets the dirty flag in
 * invalidateAll and clears it in executeBindings.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvelix.R;

public class ActivityWebUrlBindingImpl extends ActivityWebUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings reserves slot 0 for the root; the highest slot, 12,
        // is why the array size below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.Lin_BaseTile, 2);
        sViewsWithIds.put(R.id.img_Return, 3);
        sViewsWithIds.put(R.id.mLinTitle, 4);
        sViewsWithIds.put(R.id.txt_Title, 5);
        sViewsWithIds.put(R.id.mTvTitle, 6);
        sViewsWithIds.put(R.id.mImgWater, 7);
        sViewsWithIds.put(R.id.mImgMore, 8);
        sViewsWithIds.put(R.id.baseLin, 9);
        sViewsWithIds.put(R.id.mTvMore, 10);
        sViewsWithIds.put(R.id.progressBar1, 11);
        sViewsWithIds.put(R.id.mWebPayment, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebUrlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWebUrlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are picked out of sequence:
        // bindings[2], the Lin_BaseTile view, becomes LinBaseTile, while bindings[1], titleBar, is
        // passed eleventh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.lorvelix.activity.web.MyWebView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout as needing a rebind; requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
