/*
 * Binds each annotated view field of ShuDanActivity to its view by id when constructed, and clears
 * them all again in unbind. The one-argument constructor searches the activity's decor view, so
 * the layout has to be set before binding. unbind may run only once per instance.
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

import com.lorvelix.R;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;

public class ShuDanActivity_ViewBinding implements Unbinder {
  private ShuDanActivity target;

  @UiThread
  public ShuDanActivity_ViewBinding(ShuDanActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuDanActivity_ViewBinding(ShuDanActivity target, View source) {
    // Kept so that unbind can later clear the same fields on the same activity.
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mLinBaseHead = Utils.findRequiredViewAsType(source, R.id.mLinBaseHead, "field 'mLinBaseHead'", LinearLayout.class);
    target.titleStr = Utils.findRequiredViewAsType(source, R.id.title_str, "field 'titleStr'", TextView.class);
    target.nrsStr = Utils.findRequiredViewAsType(source, R.id.nrs_str, "field 'nrsStr'", TextView.class);
    target.yhStr = Utils.findRequiredViewAsType(source, R.id.yh_str, "field 'yhStr'", TextView.class);
    target.timeStr = Utils.findRequiredViewAsType(source, R.id.time_str, "field 'timeStr'", TextView.class);
    target.numStr = Utils.findRequiredViewAsType(source, R.id.num_str, "field 'numStr'", TextView.class);
    target.jiaNumStr = Utils.findRequiredViewAsType(source, R.id.jia_num_str, "field 'jiaNumStr'", TextView.class);
    target.xiaoNumStr = Utils.findRequiredViewAsType(source, R.id.xiao_num_str, "field 'xiaoNumStr'", TextView.class);
    target.pinlist = Utils.findRequiredViewAsType(source, R.id.pinlist, "field 'pinlist'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SwipeToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the view fields can still be
    // cleared through it.
    ShuDanActivity target = this.target;
    // A second unbind finds the target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views after unbinding.
    target.imgReturn = null;
    target.LinBaseTile = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgWater = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.mLinBaseHead = null;
    target.titleStr = null;
    target.nrsStr = null;
    target.yhStr = null;
    target.timeStr = null;
    target.numStr = null;
    target.jiaNumStr = null;
    target.xiaoNumStr = null;
    target.pinlist = null;
    target.swipeToRefreshLayout = null;
  }
}
