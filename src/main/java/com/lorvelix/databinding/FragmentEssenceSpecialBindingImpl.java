/*
 * Concrete binding for fragment_essence_special: the public constructor walks the inflated tree
 * once into a five-slot array, hands slots 1 to 4 to the parent's view fields and keeps slot 0,
 * the root RelativeLayout, for itself. Nothing is observed and setVariable stores nothing, so one
 * dirty-flag long is the only state. It starts with every bit set, invalidateAll sets it to 0x1
 * and asks for a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * only clears it.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.R;

public class FragmentEssenceSpecialBindingImpl extends FragmentEssenceSpecialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; for example, R.id.mImgFaTie goes to
        // slot 4, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.mLinZhiDing, 1);
        sViewsWithIds.put(R.id.mTvVerticalViewNew, 2);
        sViewsWithIds.put(R.id.mRecyclerBaseView, 3);
        sViewsWithIds.put(R.id.mImgFaTie, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEssenceSpecialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEssenceSpecialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.example.ydcomment.widget.text.VerticalTextview) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the mapping pass read; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
