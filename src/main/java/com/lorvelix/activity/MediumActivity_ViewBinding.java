/*
 * Looks up the five clickable views of MediumActivity by id and stores them in its fields, then
 * clears them on unbind. The one-argument constructor searches the window's decor view. unbind may
 * run only once.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class MediumActivity_ViewBinding implements Unbinder {
  private MediumActivity target;

  @UiThread
  public MediumActivity_ViewBinding(MediumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediumActivity_ViewBinding(MediumActivity target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent, so the layout must define all five views.
    target.loginin = Utils.findRequiredViewAsType(source, R.id.loginin, "field 'loginin'", LinearLayout.class);
    target.loginined = Utils.findRequiredViewAsType(source, R.id.loginined, "field 'loginined'", LinearLayout.class);
    target.guangLin = Utils.findRequiredViewAsType(source, R.id.guangLin, "field 'guangLin'", LinearLayout.class);
    target.yinshiTex = Utils.findRequiredViewAsType(source, R.id.yinshiTex, "field 'yinshiTex'", TextView.class);
    target.xieyiText = Utils.findRequiredViewAsType(source, R.id.xieyiText, "field 'xieyiText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediumActivity target = this.target;
    // A repeated unbind throws because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginin = null;
    target.loginined = null;
    target.guangLin = null;
    target.yinshiTex = null;
    target.xieyiText = null;
  }
}
