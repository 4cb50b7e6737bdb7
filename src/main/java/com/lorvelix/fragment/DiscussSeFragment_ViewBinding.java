/*
 * Fills DiscussSeFragment's recycler view and refresh layout from a root view by id, and sets them
 * back to null on unbind.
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

public class DiscussSeFragment_ViewBinding implements Unbinder {
  private DiscussSeFragment target;

  /**
   * Each lookup throws if source has no view with that id or the view has another type, so the
   * layout must contain both ids.
   */
  @UiThread
  public DiscussSeFragment_ViewBinding(DiscussSeFragment target, View source) {
    this.target = target;

    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Works once per binding: the target is dropped first, so a second call throws, and the
   * fragment's two view fields become null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscussSeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecyclerView = null;
    target.swipeToRefreshLayout = null;
  }
}
