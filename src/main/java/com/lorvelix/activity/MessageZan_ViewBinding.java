/*
 * Binds MessageZan's view fields by looking up each required id in a source view and assigning the
 * result to the activity's fields. unbind later nulls every one of those fields and can run only
 * once.
 */
package com.lorvelix.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class MessageZan_ViewBinding implements Unbinder {
  private MessageZan target;

  public MessageZan_ViewBinding(MessageZan target) {
    // With no source view given, the window's decor view is used, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageZan_ViewBinding(MessageZan target, View source) {
    this.target = target;

    // Under ButterKnife's rules, findRequiredViewAsType fails if the id is missing or the view has
    // another type. The quoted field name is used in that error message.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.messNodata = Utils.findRequiredViewAsType(source, R.id.messNodata, "field 'messNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageZan target = this.target;
    // A second unbind call throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReturn = null;
    target.LinBaseTile = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgWater = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.mBaseRecyclerView = null;
    target.swipeToRefreshLayout = null;
    target.mestedScrollView = null;
    target.messNodata = null;
  }
}
