/*
 * Connects AuthorToFragment's five view fields to views in the inflated layout by id, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is absent from the layout or its
 * view has another type. unbind clears target first, so calling it a second time throws
 * IllegalStateException.
 */
package com.lorvelix.activity.moreshelves;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class AuthorToFragment_ViewBinding implements Unbinder {
    private AuthorToFragment target;

    /**
     * All lookups run in the constructor, so every field is set before the fragment's code runs
     * after ButterKnife.bind returns.
     */
    public AuthorToFragment_ViewBinding(AuthorToFragment target, View source) {
        this.target = target;

        target.mRecyclerBaseView = Utils.findRequiredViewAsType(source, R.id.mRecyclerBaseView, "field 'mRecyclerBaseView'", RecyclerView.class);
        target.mRecyclerBaseViewP = Utils.findRequiredViewAsType(source, R.id.mRecyclerBaseViewP, "field 'mRecyclerBaseViewP'", RecyclerView.class);
        target.noDataOn = Utils.findRequiredViewAsType(source, R.id.noDataOn, "field 'noDataOn'", LinearLayout.class);


        target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
        target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AuthorToFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even an unbind that fails partway counts as
        // done.
        this.target = null;

        target.mRecyclerBaseView = null;
        target.mRecyclerBaseViewP = null;
        target.noDataOn = null;

        target.mestedScrollView = null;
        target.swipeToRefreshLayout = null;
    }
}
