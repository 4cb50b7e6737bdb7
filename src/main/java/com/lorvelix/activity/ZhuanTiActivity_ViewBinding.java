/*
 * Assigns the view fields of ZhuanTiActivity by looking up ten ids, including title and more-menu
 * views that the activity's shown code does not use. ButterKnife's findRequiredViewAsType throws
 * if an id is missing or the view has the wrong class, so the layout must contain all ten. unbind
 * sets the same ten fields back to null.
 */
package com.lorvelix.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ZhuanTiActivity_ViewBinding implements Unbinder {
  private ZhuanTiActivity target;

  /**
   * Searches the window's decor view, so this only succeeds after setContentView has inflated the
   * layout.
   */
  public ZhuanTiActivity_ViewBinding(ZhuanTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up, and fields are assigned in declaration
   * order.
   */
  public ZhuanTiActivity_ViewBinding(ZhuanTiActivity target, View source) {
    this.target = target;

    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.pinlist = Utils.findRequiredViewAsType(source, R.id.pinlist, "field 'pinlist'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.tocaoIn = Utils.findRequiredViewAsType(source, R.id.tocaoIn, "field 'tocaoIn'", LinearLayout.class);
    target.listDownStr = Utils.findRequiredViewAsType(source, R.id.list_down_str, "field 'listDownStr'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuanTiActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReturn = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.pinlist = null;
    target.swipeToRefreshLayout = null;
    target.tocaoIn = null;
    target.listDownStr = null;
  }
}
