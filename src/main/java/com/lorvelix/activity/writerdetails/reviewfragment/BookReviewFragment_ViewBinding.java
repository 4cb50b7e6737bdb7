/*
 * Binds BookReviewFragment's five view fields to views looked up by id in a source view, and sets
 * them back to null on unbind. ButterKnife.bind in the fragment's onCreateView returns this
 * binding.
 */
package com.lorvelix.activity.writerdetails.reviewfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class BookReviewFragment_ViewBinding implements Unbinder {
    private BookReviewFragment target;

    @UiThread
    public BookReviewFragment_ViewBinding(BookReviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or the view is not of the given
        // type, so binding fails at once instead of leaving a null field.
        target.mRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewTwo, "field 'mRecyclerViewTwo'", RecyclerView.class);
        target.mRecyclerViewOne = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewOne, "field 'mRecyclerViewOne'", RecyclerView.class);
        target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
        target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
        target.mLinBean = Utils.findRequiredViewAsType(source, R.id.mLinBean, "field 'mLinBean'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookReviewFragment target = this.target;
        // A second unbind throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewTwo = null;
        target.mRecyclerViewOne = null;
        target.mestedScrollView = null;
        target.swipeToRefreshLayout = null;
        target.mLinBean = null;
    }
}
