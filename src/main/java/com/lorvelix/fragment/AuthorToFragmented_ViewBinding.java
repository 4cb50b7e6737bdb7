/*
 * Connects AuthorToFragmented's five view fields to the inflated layout: the two RecyclerViews,
 * the noDataOn LinearLayout, the NestedScrollView and the refresh layout. The constructor finds
 * each one by id in the source view and casts it to the field's type. Each lookup is required, so
 * the layout must contain every id. unbind clears its own target before nulling the fields, so a
 * second call throws, and the fragment must not touch these fields after that until it is bound
 * again.
 */
package com.lorvelix.fragment;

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

public class AuthorToFragmented_ViewBinding implements Unbinder {
  private AuthorToFragmented target;

  @UiThread
  public AuthorToFragmented_ViewBinding(AuthorToFragmented target, View source) {
    this.target = target;

    target.mRecyclerBaseView = Utils.findRequiredViewAsType(source, R.id.mRecyclerBaseView, "field 'mRecyclerBaseView'", RecyclerView.class);
    target.mRecyclerBaseViewP = Utils.findRequiredViewAsType(source, R.id.mRecyclerBaseViewP, "field 'mRecyclerBaseViewP'", RecyclerView.class);
    target.noDataOn = Utils.findRequiredViewAsType(source, R.id.noDataOn, "field 'noDataOn'", LinearLayout.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorToFragmented target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerBaseView = null;
    target.mRecyclerBaseViewP = null;
    target.noDataOn = null;
    target.mestedScrollView = null;
    target.swipeToRefreshLayout = null;
  }
}
