/*
 * Fills the view fields of a ShupingCommentFragment from a root view and clears them on unbind.
 * Each id is looked up in the given view and cast to the field's type. The quoted field name is
 * used in the error when a view is absent or has another type. unbind nulls every field and the
 * target.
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

public class ShupingCommentFragment_ViewBinding implements Unbinder {
  private ShupingCommentFragment target;

  @UiThread
  public ShupingCommentFragment_ViewBinding(ShupingCommentFragment target, View source) {
    this.target = target;

    target.recycleview_shuping = Utils.findRequiredViewAsType(source, R.id.recycleview_shuping, "field 'recycleview_shuping'", RecyclerView.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShupingCommentFragment target = this.target;
    // A second unbind throws here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_shuping = null;
    target.mestedScrollView = null;
    target.swipeToRefreshLayout = null;
    target.noData = null;
  }
}
