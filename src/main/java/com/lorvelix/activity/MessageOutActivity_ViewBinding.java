/*
 * Looks up each view the MessageOutActivity screen needs inside a root view and assigns it to the
 * matching field of the activity, then nulls those fields on unbind. The one-argument constructor
 * takes the window's decor view as the root and hands off to the two-argument one. unbind works
 * once only, because it clears the held target on its first call.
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

public class MessageOutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here marks bindings that are
   * already cleared.
   */
  private MessageOutActivity target;

  @UiThread
  public MessageOutActivity_ViewBinding(MessageOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageOutActivity_ViewBinding(MessageOutActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing view makes
    // the library throw, naming the quoted field, so the layout must hold all twelve ids,
    // including baseLin.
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
    target.baseLin = Utils.findRequiredViewAsType(source, R.id.baseLin, "field 'baseLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before the views are cleared, so a
    // second call fails the null check and throws.
    MessageOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference means the activity no longer holds these views after unbind.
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
    target.baseLin = null;
  }
}
