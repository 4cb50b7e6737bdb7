/*
 * Connects AuthorFragment's two view fields to views in an inflated layout and clears them again.
 * The constructor finds each view by id in the source and casts it to the field's type. unbind
 * clears its own target first, so a second call throws, and then nulls both fields.
 */
package com.lorvelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class AuthorFragment_ViewBinding implements Unbinder {
  private AuthorFragment target;

  @UiThread
  public AuthorFragment_ViewBinding(AuthorFragment target, View source) {
    this.target = target;

    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecyclerView = null;
    target.swipeToRefreshLayout = null;
  }
}
