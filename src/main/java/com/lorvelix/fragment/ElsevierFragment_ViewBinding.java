/*
 * Looks up each of ElsevierFragment's six view fields by id in an inflated layout and assigns
 * them, then nulls them on unbind(). The fields include the list, the refresh layout, the footer
 * text and the empty-state and no-network views. A binding can be unbound only once.
 */
package com.lorvelix.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ElsevierFragment_ViewBinding implements Unbinder {
  private ElsevierFragment target;

  public ElsevierFragment_ViewBinding(ElsevierFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type fails here with an
    // exception, so the fragment never receives a partly bound layout.
    target.pinlist = Utils.findRequiredViewAsType(source, R.id.pinlist, "field 'pinlist'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.listDownStr = Utils.findRequiredViewAsType(source, R.id.list_down_str, "field 'listDownStr'", TextView.class);
    target.no_datas = Utils.findRequiredViewAsType(source, R.id.no_datas, "field 'no_datas'", LinearLayout.class);
    target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ElsevierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call hit the null check above and throw.
    this.target = null;

    target.pinlist = null;
    target.swipeToRefreshLayout = null;
    target.listDownStr = null;
    target.no_datas = null;
    target.no_wangluo = null;
    target.wangluoImg = null;
  }
}
