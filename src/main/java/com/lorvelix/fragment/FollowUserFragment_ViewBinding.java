/*
 * Looks up FollowUserFragment's five view fields by id in an inflated layout and assigns them,
 * then nulls them on unbind(). These are the list, the refresh layout, the empty-state and
 * no-network containers, and the image. unbind() works once per binding.
 */
package com.lorvelix.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class FollowUserFragment_ViewBinding implements Unbinder {
  private FollowUserFragment target;

  public FollowUserFragment_ViewBinding(FollowUserFragment target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing from the layout or the view has another type,
    // instead of leaving a field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.no_datas = Utils.findRequiredViewAsType(source, R.id.no_datas, "field 'no_datas'", LinearLayout.class);
    target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowUserFragment target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeToRefreshLayout = null;
    target.no_datas = null;
    target.no_wangluo = null;
    target.wangluoImg = null;
  }
}
