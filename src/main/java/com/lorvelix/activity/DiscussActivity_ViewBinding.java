/*
 * Links each @BindView field of DiscussActivity to its view inside a root view, and clears the
 * fields again on unbind. The constructor resolves every id with findRequiredViewAsType, which
 * throws if an id is absent or the view has another type, naming the quoted field in the message.
 * unbind nulls the stored activity first, so a second call throws instead of clearing twice.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

public class DiscussActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private DiscussActivity target;

  @UiThread
  public DiscussActivity_ViewBinding(DiscussActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussActivity_ViewBinding(DiscussActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, so changing a field's type in
    // DiscussActivity needs the matching class here.
    target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.baseLin = Utils.findRequiredViewAsType(source, R.id.baseLin, "field 'baseLin'", LinearLayout.class);
    target.mSliTabLayout = Utils.findRequiredViewAsType(source, R.id.mSliTabLayout, "field 'mSliTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
    target.mButLogin = Utils.findRequiredViewAsType(source, R.id.mBut_Login, "field 'mButLogin'", Button.class);
    target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussActivity target = this.target;
    // Guards against a repeated unbind: the target is read and cleared before the fields, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.LinBaseTile = null;
    target.txtTitle = null;
    target.mLinTitle = null;
    target.baseLin = null;
    target.mSliTabLayout = null;
    target.mViewPager = null;
    target.mImgMore = null;
    target.imgReturn = null;
    target.mTvTitle = null;
    target.mImgWater = null;
    target.mTvMore = null;
    target.wangluoImg = null;
    target.mButLogin = null;
    target.no_wangluo = null;
  }
}
