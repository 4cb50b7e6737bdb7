/*
 * Fills ShupingTucaoFragment's four view fields from a root view by resource ID and clears them
 * again on unbind, with each lookup checking that the view exists and has the expected type.
 */
package com.lorvelix.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ShupingTucaoFragment_ViewBinding implements Unbinder {
  private ShupingTucaoFragment target;

  /**
   * The field description strings go into the error ButterKnife raises when an ID is missing or
   * the view has another type.
   */
  public ShupingTucaoFragment_ViewBinding(ShupingTucaoFragment target, View source) {
    this.target = target;

    target.recycleview_tucao = Utils.findRequiredViewAsType(source, R.id.recycleview_tucao, "field 'recycleview_tucao'", RecyclerView.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShupingTucaoFragment target = this.target;
    // The target is cleared first, so a binding can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_tucao = null;
    target.mestedScrollView = null;
    target.swipeToRefreshLayout = null;
    target.noData = null;
  }
}
