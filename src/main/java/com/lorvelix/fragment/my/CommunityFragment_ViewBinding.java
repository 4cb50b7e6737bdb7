/*
 * Connects CommunityFragment's view fields to a layout. The constructor looks up each view in the
 * given root by id, checks its type and stores it in the matching field, and unbind releases every
 * field so the views are no longer held by the fragment.
 */
package com.lorvelix.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class CommunityFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as cleared.
     */
    private CommunityFragment target;    @UiThread
    public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
        // findRequiredViewAsType throws with the field name when an id is missing or has another
        // view type, so a layout mismatch shows up at bind time.
        this.target = target;        target.mRecyclerViewRecharge = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewRecharge, "field 'mRecyclerViewRecharge'", RecyclerView.class);
        target.mRecyList = Utils.findRequiredViewAsType(source, R.id.mRecyList, "field 'mRecyList'", RecyclerView.class);
        target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
        target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
        target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the binding no longer points at the fragment. Each field then
        // becomes null, which later code in the fragment must expect.
        this.target = null;        target.mRecyclerViewRecharge = null;
        target.mRecyList = null;
        target.mestedScrollView = null;
        target.swipeToRefreshLayout = null;
        target.linearLayout2 = null;
        target.wangluoImg = null;
        target.no_wangluo = null;
        target.tvMore = null;
    }
}
