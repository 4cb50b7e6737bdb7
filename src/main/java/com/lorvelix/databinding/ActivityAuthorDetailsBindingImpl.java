/*
 * Binds a layout whose root is a CoordinatorLayout. mapBindings walks the inflated tree once and
 * fills a 52-slot array: the root goes in slot 0, an included title bar binding in slot 1, and the
 * fifty views with ids in slots 2 to 51. The private constructor then casts those slots into the
 * typed fields of the superclass. The layout has no variables, and its only observed field is the
 * included title bar, local field 0. A title bar change or invalidateAll sets a bit in mDirtyFlags
 * and asks for a rebind; executeBindings clears the bits and passes the rebind on to the title
 * bar. Every read and write of mDirtyFlags locks on this.
 */
package com.lorvelix.databinding;

import android.view.View;

public class ActivityAuthorDetailsBindingImpl extends ActivityAuthorDetailsBinding  {

    /**
     * Tells mapBindings which slot holds an included layout; it is read only while the binding is
     * being built.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 52 is the slot count and matches the 52 passed to mapBindings in the public
        // constructor, so slot indexes agree between this table and the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(52);
        // The include sits directly under the view in slot 0 (the root), and its binding lands in
        // slot 1, which is why the constructor casts slot 1 to the no-color title bar binding
        // type.
        sIncludes.setIncludes(0, 
            new String[] {"base_head_title_no_color"},
            new int[] {1},
            new int[] {com.lorvelix.R.layout.base_head_title_no_color});
        // Maps view ids to slot numbers so mapBindings can place each view it finds by id. The
        // numbering starts at 2 because the root and the include take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id rl_bg is stored in bindings[2], and the constructor passes
        // bindings[2] as the RelativeLayout argument that becomes the matching superclass field.
        sViewsWithIds.put(com.lorvelix.R.id.rl_bg, 2);
        sViewsWithIds.put(com.lorvelix.R.id.guanzhuImag, 3);
        sViewsWithIds.put(com.lorvelix.R.id.guanzhuImagyh, 4);
        sViewsWithIds.put(com.lorvelix.R.id.nameLin, 5);
        sViewsWithIds.put(com.lorvelix.R.id.nameTex, 6);
        sViewsWithIds.put(com.lorvelix.R.id.tv_zuojia, 7);
        sViewsWithIds.put(com.lorvelix.R.id.tv_xiaobai, 8);
        sViewsWithIds.put(com.lorvelix.R.id.jieTex, 9);
        sViewsWithIds.put(com.lorvelix.R.id.mLinDetailsTui, 10);
        sViewsWithIds.put(com.lorvelix.R.id.mTvRecommendeds, 11);
        sViewsWithIds.put(com.lorvelix.R.id.view_count, 12);
        sViewsWithIds.put(com.lorvelix.R.id.mLinDetailsDaS, 13);
        sViewsWithIds.put(com.lorvelix.R.id.mTvExceptionalCount, 14);
        sViewsWithIds.put(com.lorvelix.R.id.mLinDetailsDaoP, 15);
        sViewsWithIds.put(com.lorvelix.R.id.mTvPushTickets, 16);
        sViewsWithIds.put(com.lorvelix.R.id.mLinDetailsTouP, 17);
        sViewsWithIds.put(com.lorvelix.R.id.mTvMonthlyTickets, 18);
        sViewsWithIds.put(com.lorvelix.R.id.userImager, 19);
        sViewsWithIds.put(com.lorvelix.R.id.mTvGradeLin, 20);
        sViewsWithIds.put(com.lorvelix.R.id.mTvGrade, 21);
        sViewsWithIds.put(com.lorvelix.R.id.mSliTabLayout, 22);
        sViewsWithIds.put(com.lorvelix.R.id.mViewPager, 23);
        sViewsWithIds.put(com.lorvelix.R.id.swipeToRefreshLayout, 24);
        sViewsWithIds.put(com.lorvelix.R.id.mestedScrollView, 25);
        sViewsWithIds.put(com.lorvelix.R.id.authorLind, 26);
        sViewsWithIds.put(com.lorvelix.R.id.img_Return, 27);
        sViewsWithIds.put(com.lorvelix.R.id.mTvTitle, 28);
        sViewsWithIds.put(com.lorvelix.R.id.mImgColl, 29);
        sViewsWithIds.put(com.lorvelix.R.id.dengRel, 30);
        sViewsWithIds.put(com.lorvelix.R.id.mImgTouXiang, 31);
        sViewsWithIds.put(com.lorvelix.R.id.mImgVip, 32);
        sViewsWithIds.put(com.lorvelix.R.id.dengjiTex, 33);
        sViewsWithIds.put(com.lorvelix.R.id.mTvAuthorName, 34);
        sViewsWithIds.put(com.lorvelix.R.id.mTvAuthorDengJi, 35);
        sViewsWithIds.put(com.lorvelix.R.id.mTvAuthorFenSi, 36);
        sViewsWithIds.put(com.lorvelix.R.id.mTvAuthorHuDong, 37);
        sViewsWithIds.put(com.lorvelix.R.id.mLinHeadBook, 38);
        sViewsWithIds.put(com.lorvelix.R.id.mLinMoreSelectedTopics, 39);
        sViewsWithIds.put(com.lorvelix.R.id.mTxTMoreSelectedTopics, 40);
        sViewsWithIds.put(com.lorvelix.R.id.mFrameLayoutData, 41);
        sViewsWithIds.put(com.lorvelix.R.id.mRecyclerViewRecommend, 42);
        sViewsWithIds.put(com.lorvelix.R.id.noDatas, 43);
        sViewsWithIds.put(com.lorvelix.R.id.rgMainTab, 44);
        sViewsWithIds.put(com.lorvelix.R.id.zxLin, 45);
        sViewsWithIds.put(com.lorvelix.R.id.zxView, 46);
        sViewsWithIds.put(com.lorvelix.R.id.jhLin, 47);
        sViewsWithIds.put(com.lorvelix.R.id.jhView, 48);
        sViewsWithIds.put(com.lorvelix.R.id.mRecyclerBaseView, 49);
        sViewsWithIds.put(com.lorvelix.R.id.mRecyclerBaseViewP, 50);
        sViewsWithIds.put(com.lorvelix.R.id.noDataOn, 51);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point: it walks root once with mapBindings and hands the filled slot array to
     * the private constructor.
     */
    public ActivityAuthorDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * After the count, the arguments follow the superclass constructor's parameter order, not slot
     * order. Each cast must therefore match the view registered in that slot, or a
     * ClassCastException is thrown here.
     */
    private ActivityAuthorDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the title bar, local field 0, is
        // tracked.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (com.example.ydcomment.utils.image.NiceImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.support.v7.widget.RecyclerView) bindings[49]
            , (android.support.v7.widget.RecyclerView) bindings[50]
            , (android.support.v7.widget.RecyclerView) bindings[42]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.support.v4.view.ViewPager) bindings[23]
            , (android.support.v4.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (com.lorvelix.databinding.BaseHeadTitleNoColorBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (android.view.View) bindings[46]
            );
        // The root has no superclass field, so it is kept here.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag the root carried so mapBindings could identify it, leaving the
        // view's tag free for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Field initializers run before this body, so the all-ones
        // start value of mDirtyFlags has already been set and is now replaced by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier title bar bit is replaced;
                // executeBindings does the same work whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included title bar still has work, so one
     * check covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the title bar guards its own flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar observes with the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar. Any other id falls through to false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lorvelix.databinding.BaseHeadTitleNoColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvelix.databinding.BaseHeadTitleNoColorBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole included binding changed. Any other fieldId returns false, and
        // no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: right after a full invalidate the flags are 0x2; a title bar change
                    // makes them 0x2 | 0x1 = 0x3 until executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the rebind sets a
            // fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself, so the only work is running the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
