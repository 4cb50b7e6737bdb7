/*
 * Fills DiscussFirFragment's recycler view, refresh layout and empty-state layout from a root view
 * by id, and sets them back to null on unbind.
 */
package com.lorvelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class DiscussFirFragment_ViewBinding implements Unbinder {
  private DiscussFirFragment target;

  /**
   * Each lookup throws if source has no view with that id or the view has another type, so the
   * inflated layout must contain all three ids.
   */
  @UiThread
  public DiscussFirFragment_ViewBinding(DiscussFirFragment target, View source) {
    this.target = target;

    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  /**
   * Works once per binding: the target reference is dropped first, so a second call throws, and
   * the fragment's three view fields become null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscussFirFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecyclerView = null;
    target.swipeToRefreshLayout = null;
    target.nodata = null;
  }
}
