/*
 * Connects PingInActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by ID and casts it to the field's type. unbind sets every field
 * back to null and can run only once per binder.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PingInActivity_ViewBinding implements Unbinder {
  private PingInActivity target;

  @UiThread
  public PingInActivity_ViewBinding(PingInActivity target) {
    // Uses the window's decor view as the root that all view IDs are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingInActivity_ViewBinding(PingInActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type. The quoted field name is the label used
    // when the view is missing or has the wrong type.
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
  @CallSuper
  public void unbind() {
    PingInActivity target = this.target;
    // The target is read and cleared before the fields are nulled. A second call finds null here
    // and throws instead of running twice.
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
