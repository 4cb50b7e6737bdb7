/*
 * Builds the concrete binding for fragment_home_special. It walks the inflated tree once, puts
 * every view with a listed id into a numbered slot, and passes those slots to the abstract parent
 * in that parent's constructor order. The layout has no variables or observed fields, so the
 * rebind cycle tracks one dirty bit: the constructor sets it through invalidateAll, requestRebind
 * schedules executeBindings, and executeBindings clears it. hasPendingBindings reads that bit
 * under the same lock used to write it.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.ydcomment.utils.image.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class FragmentHomeSpecialBindingImpl extends FragmentHomeSpecialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 1);
        sViewsWithIds.put(R.id.netScrollview, 2);
        sViewsWithIds.put(R.id.special_lin, 3);
        sViewsWithIds.put(R.id.mRelativeLayoutSearch, 4);
        sViewsWithIds.put(R.id.mTvSearch, 5);
        sViewsWithIds.put(R.id.convenientBanner, 6);
        sViewsWithIds.put(R.id.mLinRanking, 7);
        sViewsWithIds.put(R.id.mLinClassification, 8);
        sViewsWithIds.put(R.id.mLinBookSingle, 9);
        sViewsWithIds.put(R.id.mLinCompleteCopy, 10);
        sViewsWithIds.put(R.id.mLinMoreSelectedTopics, 11);
        sViewsWithIds.put(R.id.mTxTMoreSelectedTopics, 12);
        sViewsWithIds.put(R.id.mLinJingXuanHead, 13);
        sViewsWithIds.put(R.id.mImgItemPic, 14);
        sViewsWithIds.put(R.id.tv_book_name, 15);
        sViewsWithIds.put(R.id.tv_book_desc, 16);
        sViewsWithIds.put(R.id.mTvZuoAddress, 17);
        sViewsWithIds.put(R.id.mRecyclerZtRm, 18);
        sViewsWithIds.put(R.id.mLinMoreTopics, 19);
        sViewsWithIds.put(R.id.mTxTMoreTopics, 20);
        sViewsWithIds.put(R.id.mRecyclerViewRmZt, 21);
        sViewsWithIds.put(R.id.mLinMoreSubjectLiking, 22);
        sViewsWithIds.put(R.id.mTxTMoreSubjectLiking, 23);
        sViewsWithIds.put(R.id.mymLinMoreSubjectLiking, 24);
        sViewsWithIds.put(R.id.mRecyclerZtLike, 25);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root in slot 0 plus the 25 id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the indices jump around. For
        // example, convenientBanner comes first and reads slot 6, which the static block gave to
        // R.id.convenientBanner. The leading 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (ConvenientBanner) bindings[6]
            , (NiceImageView) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[24]
            , (NestedScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // The root ConstraintLayout has no entry in sViewsWithIds; mapBindings places it at index
        // 0 because it is the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to the single bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because hasPendingBindings and executeBindings read
        // and reset it. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction or any invalidateAll until executeBindings has
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id still gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the work, because there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
