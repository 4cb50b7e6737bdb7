/*
 * Connects LogOutAbanActivity's five view fields to views found by id in a given root, and sets
 * them back to null on unbind.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class LogOutAbanActivity_ViewBinding implements Unbinder {
  private LogOutAbanActivity target;

  /**
   * Searches the window's decor view, so the layout must be set first. Each required lookup
   * throws, naming the field, if the id is missing or has another view type.
   */
  @UiThread
  public LogOutAbanActivity_ViewBinding(LogOutAbanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutAbanActivity_ViewBinding(LogOutAbanActivity target, View source) {
    this.target = target;

    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.userTex = Utils.findRequiredViewAsType(source, R.id.userTex, "field 'userTex'", TextView.class);
    target.mButSure = Utils.findRequiredViewAsType(source, R.id.mButSure, "field 'mButSure'", Button.class);
  }

  /**
   * Allowed once. The target is cleared first, so a repeated call finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LogOutAbanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.userImg = null;
    target.userTex = null;
    target.mButSure = null;
  }
}
