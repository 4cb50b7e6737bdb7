/*
 * Binds YuYinText's yuyin field to the view with id R.id.yuyin, searching the window's decor view
 * unless a root view is supplied. unbind clears the field.
 */
package com.lorvelix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class YuYinText_ViewBinding implements Unbinder {
  private YuYinText target;

  public YuYinText_ViewBinding(YuYinText target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuYinText_ViewBinding(YuYinText target, View source) {
    this.target = target;

    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", TextView.class);
  }

  @Override
  public void unbind() {
    YuYinText target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuyin = null;
  }
}
