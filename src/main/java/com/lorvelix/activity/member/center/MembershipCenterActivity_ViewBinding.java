/*
 * Connects MembershipCenterActivity to its layout. It assigns the grid and five TextView fields,
 * and routes clicks from six views to the activity's OnClick through debounced listeners. The
 * constructor must run after the content view is set, because each lookup is required and throws
 * when the id is absent or has the wrong type. unbind undoes the constructor: it clears the
 * activity's view fields and removes every click listener. It may be called only once.
 */
package com.lorvelix.activity.member.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class MembershipCenterActivity_ViewBinding implements Unbinder {
  private MembershipCenterActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners. The activity itself holds no
   * field for them.
   */
  private View mTvConfirmPaymentView;
  private View mLinWeiXinView;
  private View mLinAlpView;
  private View mCheckAplView;
  private View mCheckWeiXinView;
  private View imgReturnView;

  @UiThread
  public MembershipCenterActivity_ViewBinding(MembershipCenterActivity target) {
    // Uses the window's decor view as the lookup root, which holds whatever setContentView
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipCenterActivity_ViewBinding(final MembershipCenterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing or has the
    // wrong type.
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class); 
    target.vipTexa = Utils.findRequiredViewAsType(source, R.id.vipTexa, "field 'vipTexa'", TextView.class); 
    target.fenzuTex = Utils.findRequiredViewAsType(source, R.id.fenzuTex, "field 'fenzuTex'", TextView.class); 
    target.vipTexd = Utils.findRequiredViewAsType(source, R.id.vipTexd, "field 'vipTexd'", TextView.class); 
    target.vipTexc = Utils.findRequiredViewAsType(source, R.id.vipTexc, "field 'vipTexc'", TextView.class); 
    target.vipTexb = Utils.findRequiredViewAsType(source, R.id.vipTexb, "field 'vipTexb'", TextView.class); 
    // The quoted text names the bound method for the error message if this view is missing.
    view = Utils.findRequiredView(source, R.id.mTvConfirmPayment, "method 'OnClick'");

    mTvConfirmPaymentView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap on confirm runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.mLinWeiXin, "method 'OnClick'");

    mLinWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.mLinAlp, "method 'OnClick'");

    mLinAlpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.mCheckApl, "method 'OnClick'");

    mCheckAplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.mCheckWeiXin, "method 'OnClick'");

    mCheckWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_Return, "method 'OnClick'");

    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVip = null;
    target.vipTexa = null;
    target.fenzuTex = null;
    target.vipTexd = null;
    target.vipTexc = null;
    target.vipTexb = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    // Otherwise the views would keep the activity reachable.
    mTvConfirmPaymentView.setOnClickListener(null);
    mTvConfirmPaymentView = null;
    mLinWeiXinView.setOnClickListener(null);
    mLinWeiXinView = null;
    mLinAlpView.setOnClickListener(null);
    mLinAlpView = null;
    mCheckAplView.setOnClickListener(null);
    mCheckAplView = null;
    mCheckWeiXinView.setOnClickListener(null);
    mCheckWeiXinView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
