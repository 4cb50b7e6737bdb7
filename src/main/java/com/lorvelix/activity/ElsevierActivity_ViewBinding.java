/*
 * Fills the eight @BindView fields of ElsevierActivity from a root view and clears them on unbind.
 * Each id goes through findRequiredViewAsType, which throws if the view is absent or not of the
 * expected type. unbind nulls the stored activity first, so calling it twice throws.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

public class ElsevierActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ElsevierActivity target;

  @UiThread
  public ElsevierActivity_ViewBinding(ElsevierActivity target) {
    // Without a root view, the lookups use the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElsevierActivity_ViewBinding(ElsevierActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has
    // another type.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElsevierActivity target = this.target;
    // Throws on a second call instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to each of its bound views.
    target.imgReturn = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
