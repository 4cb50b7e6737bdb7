/*
 * Finds the eight views of SnvitationActivity inside a root view and stores them in the activity's
 * fields. These are the title bar parts, the tab strip and the pager. unbind() sets every one of
 * them back to null. The one-argument constructor uses the activity window's decor view as the
 * root. Binding happens once, in construction, and unbind() may be called only once after it.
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

public class SnvitationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity and is null once unbind() has run.
   */
  private SnvitationActivity target;

  @UiThread
  public SnvitationActivity_ViewBinding(SnvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnvitationActivity_ViewBinding(SnvitationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view cannot be cast to the
    // requested class. The quoted field text is used in that exception's message.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    // The SlidingTabLayout is found and typed the same way as the platform views.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later unbind() fails the check
    // above instead of clearing twice.
    this.target = null;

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
