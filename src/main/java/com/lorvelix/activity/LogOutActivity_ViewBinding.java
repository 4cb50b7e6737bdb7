/*
 * Connects LogOutActivity's three view fields to views found by id in a given root, and sets them
 * back to null on unbind.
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

public class LogOutActivity_ViewBinding implements Unbinder {
  private LogOutActivity target;

  @UiThread
  public LogOutActivity_ViewBinding(LogOutActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutActivity_ViewBinding(LogOutActivity target, View source) {
    this.target = target;

    target.outInLin = Utils.findRequiredViewAsType(source, R.id.outInLin, "field 'outInLin'", TextView.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
  }

  /**
   * Only one call is allowed. The target is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LogOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outInLin = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
  }
}
