/*
 * Assigns the four view fields of SnvitationTuFragment from a root view by resource ID, each a
 * required lookup checked against the expected type, and sets them back to null on unbind.
 */
package com.lorvelix.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class SnvitationTuFragment_ViewBinding implements Unbinder {
  private SnvitationTuFragment target;

  /**
   * Keeps the target so unbind can reach the same fields later.
   */
  public SnvitationTuFragment_ViewBinding(SnvitationTuFragment target, View source) {
    this.target = target;

    target.listDownStr = Utils.findRequiredViewAsType(source, R.id.list_down_str, "field 'listDownStr'", TextView.class);
    target.no_datas = Utils.findRequiredViewAsType(source, R.id.no_datas, "field 'no_datas'", LinearLayout.class);
    target.pinlist = Utils.findRequiredViewAsType(source, R.id.pinlist, "field 'pinlist'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SnvitationTuFragment target = this.target;
    // Releasing twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDownStr = null;
    target.no_datas = null;
    target.pinlist = null;
    target.swipeToRefreshLayout = null;
  }
}
