/*
 * Fills the book-name details layout's fields, including an included header that keeps its own
 * binding. sIncludes tells mapBindings that the LinearLayout in slot 1 contains an include tagged
 * base_head_title, whose binding goes in slot 2; sViewsWithIds places the other views in slots 3
 * to 15. The header binding is the one observed local field, id 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it so the two bindings
 * stay in step. Dirty bit 0x1 marks a header change and 0x2 a full invalidation.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvelix.BR;
import com.lorvelix.R;

public class ActivityBookNameDetailsBindingImpl extends ActivityBookNameDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the bindings array size. The setIncludes arrays are parallel: the include tag
        // base_head_title, its slot 2, and its layout R.layout.base_head_title, all under the
        // parent view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"base_head_title"},
            new int[] {2},
            new int[] {R.layout.base_head_title});
        // Starts at slot 3 because slots 0, 1 and 2 hold the root, the include's parent and the
        // header binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 3);
        sViewsWithIds.put(R.id.mestedScrollView, 4);
        sViewsWithIds.put(R.id.mBookNamePic, 5);
        sViewsWithIds.put(R.id.mBookName, 6);
        sViewsWithIds.put(R.id.mBookNameCount, 7);
        sViewsWithIds.put(R.id.finish_detail, 8);
        sViewsWithIds.put(R.id.ll_dashang, 9);
        sViewsWithIds.put(R.id.mLinCatalog, 10);
        sViewsWithIds.put(R.id.mRecyclerViewFans, 11);
        sViewsWithIds.put(R.id.mLinMoreLike, 12);
        sViewsWithIds.put(R.id.mRecyclerLike, 13);
        sViewsWithIds.put(R.id.no_wangluo, 14);
        sViewsWithIds.put(R.id.wangluoImg, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Kept so the include's parent can have its tag cleared like the root's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBookNameDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, the highest being wangluoImg at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBookNameDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the header, which matches case 0 in
        // onFieldChange. bindings[2] holds a binding object rather than a view, hence the cast to
        // BaseHeadTitleBinding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.example.ydcomment.utils.image.NiceImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorvelix.databinding.BaseHeadTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views, the root and the include's parent, have their tags cleared before
        // setRootTag attaches this binding to root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 so that a full invalidation stays distinct from the header-change bit
                // 0x1. The header is invalidated too before requestRebind, so both redo their work
                // in the same pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding's flags or the header's own pending state
        // is set. Checking only the local word would miss header-only changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header registered through the count of 1. Any other id is unknown and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleBinding TitleBar, int fieldId) {
        // Only BR._all, meaning the whole header is invalid, sets 0x1 and returns true. Any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, then runs the header's pending bindings right away
        // through executeBindingsOn, so the header finishes in the same pass as this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
