/*
 * Binds the activity_ranking_list layout to typed view fields. A static table gives mapBindings
 * the slot for each of eight view ids, and slot 0 is the ConstraintLayout root. The constructor
 * passes those slots, cast to their widget types, to the parent binding. No variables or
 * observable fields are bound, so the dirty-flag cycle only records that a pass is pending
 * (invalidateAll) and then clears it (executeBindings).
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.example.ydcomment.widget.NoScrollViewPages;
import com.lorvelix.R;

public class ActivityRankingListBindingImpl extends ActivityRankingListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes in the array that mapBindings fills; the
     * size 9 given below must exceed the largest slot, 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Lin_BaseTile, 1);
        sViewsWithIds.put(R.id.img_Return, 2);
        sViewsWithIds.put(R.id.mTabLayout, 3);
        sViewsWithIds.put(R.id.mImgSeareIntent, 4);
        sViewsWithIds.put(R.id.mRankViewPager, 5);
        sViewsWithIds.put(R.id.no_wangluo, 6);
        sViewsWithIds.put(R.id.wangluoImg, 7);
        sViewsWithIds.put(R.id.mBut_Login, 8);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityRankingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[8]
            , (ImageView) bindings[4]
            , (NoScrollViewPages) bindings[5]
            , (XTabLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root so it is not read as a binding marker
        // later; setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id is reported as accepted.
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
            // No view is written to; the pass only clears the pending mark under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
