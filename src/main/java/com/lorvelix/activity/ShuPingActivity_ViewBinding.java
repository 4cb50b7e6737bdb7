/*
 * Binds each annotated view field of ShuPingActivity by id when constructed and clears them in
 * unbind. The refresh layout is bound as a SmartRefreshLayout, matching the field's type.
 */
package com.lorvelix.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ShuPingActivity_ViewBinding implements Unbinder {
  private ShuPingActivity target;

  @UiThread
  public ShuPingActivity_ViewBinding(ShuPingActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuPingActivity_ViewBinding(ShuPingActivity target, View source) {
    // Stored so that unbind can reach the activity again.
    this.target = target;

    // A missing id or a wrong view type makes this fail, with the quoted field name in the
    // message.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.pinlist = Utils.findRequiredViewAsType(source, R.id.pinlist, "field 'pinlist'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.listDownStr = Utils.findRequiredViewAsType(source, R.id.list_down_str, "field 'listDownStr'", TextView.class);
    target.tocaoIn = Utils.findRequiredViewAsType(source, R.id.tocaoIn, "field 'tocaoIn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShuPingActivity target = this.target;
    // unbind works once. A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference on the activity after the binding is released.
    target.imgReturn = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.pinlist = null;
    target.swipeToRefreshLayout = null;
    target.listDownStr = null;
    target.tocaoIn = null;
  }
}
