/*
 * ButterKnife binding for ReplacePhoneActivity that looks up txt_Title inside the given root view
 * and stores it in target.txtTitle. The default root is the window's decor view.
 */
package com.lorvelix.activity.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
