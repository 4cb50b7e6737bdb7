/*
 * Connects DiscussThreeFragment's recycler and refresh-layout fields to views found in an inflated
 * layout, and later clears them. The constructor fills the fields and unbind() nulls them;
 * unbind() can succeed only once per binding.
 */
package com.lorvelix.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class DiscussThreeFragment_ViewBinding implements Unbinder {
  private DiscussThreeFragment target;

  public DiscussThreeFragment_ViewBinding(DiscussThreeFragment target, View source) {
    this.target = target;

    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscussThreeFragment target = this.target;
    // target is nulled before the fields, so a second unbind() finds null here and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecyclerView = null;
    target.swipeToRefreshLayout = null;
  }
}
