/*
 * Fills the view fields of a HuodongFragment from a root view and clears them again on unbind. The
 * constructor looks up each id in the given view and casts it to the field's type. The quoted
 * field name is used in the error raised when a view is missing or has another type. unbind then
 * nulls every field and the stored target.
 */
package com.lorvelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class HuodongFragment_ViewBinding implements Unbinder {
  private HuodongFragment target;

  @UiThread
  public HuodongFragment_ViewBinding(HuodongFragment target, View source) {
    this.target = target;

    target.mRecyList = Utils.findRequiredViewAsType(source, R.id.mRecyList, "field 'mRecyList'", RecyclerView.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongFragment target = this.target;
    // The target is read and nulled first, so a second unbind call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyList = null;
    target.mestedScrollView = null;
    target.swipeToRefreshLayout = null;
    target.no_wangluo = null;
    target.wangluoImg = null;
  }
}
