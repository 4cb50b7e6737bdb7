/*
 * Connects TuCaoActivity's view fields to the views in its layout and releases them again. The
 * constructor looks up each view by id under a source view (the activity's decor view by default),
 * and unbind sets the same fields back to null.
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

public class TuCaoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which makes a second unbind fail.
   */
  private TuCaoActivity target;

  public TuCaoActivity_ViewBinding(TuCaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType raises an error naming the quoted field if an id is missing under
   * source or the view has another type, so the layout must contain all ten ids.
   */
  public TuCaoActivity_ViewBinding(TuCaoActivity target, View source) {
    this.target = target;

    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.listDownStr = Utils.findRequiredViewAsType(source, R.id.list_down_str, "field 'listDownStr'", TextView.class);
    target.pinlist = Utils.findRequiredViewAsType(source, R.id.pinlist, "field 'pinlist'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.tocaoIn = Utils.findRequiredViewAsType(source, R.id.tocaoIn, "field 'tocaoIn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated call throws IllegalStateException instead
    // of touching an already released activity.
    TuCaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, later access to the views through the activity's fields finds null.
    target.imgReturn = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.listDownStr = null;
    target.pinlist = null;
    target.swipeToRefreshLayout = null;
    target.tocaoIn = null;
  }
}
