/*
 * Concrete binding for activity_bookshelves_plus_books: it maps the inflated tree into ten slots
 * and unpacks them into the parent's typed fields. With no variables, includes or observed fields,
 * its binding work reduces to a single dirty flag. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it and does nothing else.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ActivityBookshelvesPlusBooksBindingImpl extends ActivityBookshelvesPlusBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 9 hold the views that have ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_Return, 1);
        sViewsWithIds.put(R.id.mLinAddBook, 2);
        sViewsWithIds.put(R.id.mLinSearchAddBook, 3);
        sViewsWithIds.put(R.id.mImgMore, 4);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.single_lin, 7);
        sViewsWithIds.put(R.id.single_bj, 8);
        sViewsWithIds.put(R.id.single_sc, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBookshelvesPlusBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookshelvesPlusBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts pick slots through the id map, so mRecyclerView comes
        // from slot 6 and swipeToRefreshLayout from slot 5, in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so lookups on the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it records one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
