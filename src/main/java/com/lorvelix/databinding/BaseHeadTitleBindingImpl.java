/*
 * Fills BaseHeadTitleBinding from an inflated base_head_title tree. One mapBindings pass places
 * the nine id-bearing views in slots 1 to 9 of a 10-slot array and the root in slot 0. All ten go
 * to the superclass, the root as mLinBaseHead, so no private root field is kept. With no variables
 * or observed fields, rebinding only sets and clears a dirty flag.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.R;

public class BaseHeadTitleBindingImpl extends BaseHeadTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Lin_BaseTile, 1);
        sViewsWithIds.put(R.id.img_Return, 2);
        sViewsWithIds.put(R.id.mLinTitle, 3);
        sViewsWithIds.put(R.id.txt_Title, 4);
        sViewsWithIds.put(R.id.mTvTitle, 5);
        sViewsWithIds.put(R.id.mImgWater, 6);
        sViewsWithIds.put(R.id.mImgMore, 7);
        sViewsWithIds.put(R.id.baseLin, 8);
        sViewsWithIds.put(R.id.mTvMore, 9);
    }

    public BaseHeadTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot in the table, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BaseHeadTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as mLinBaseHead, which is why the tag is cleared
        // through that field below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the root's inflation tag must follow the super call, since mLinBaseHead is only
        // assigned there.
        this.mLinBaseHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is bound to the views, so running the bindings only resets the flag, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
