/*
 * Sets and clears BookListFragment's three view fields. The constructor finds each view by id in
 * the given root view and casts it to the field's type, and fails if any view is missing or has
 * another type. unbind nulls the same fields and drops its own target, so a second call throws. It
 * has to be built on the UI thread after the layout exists.
 */
package com.lorvelix.fragment.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class BookListFragment_ViewBinding implements Unbinder {
  private BookListFragment target;

  @UiThread
  public BookListFragment_ViewBinding(BookListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the field when the id is
    // not in the view or the view's type does not match.
    target.mRecyclerInvation = Utils.findRequiredViewAsType(source, R.id.mRecyclerInvation, "field 'mRecyclerInvation'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled, so a repeated call
    // sees null and throws "Bindings already cleared."
    BookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerInvation = null;
    target.swipeToRefreshLayout = null;
    target.mestedScrollView = null;
  }
}
