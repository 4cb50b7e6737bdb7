/*
 * Finds the back button and title view of ShudanSellActivity inside a root view and stores them in
 * the activity's fields. unbind() sets them back to null. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class ShudanSellActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a repeated unbind() throws.
   */
  private ShudanSellActivity target;

  @UiThread
  public ShudanSellActivity_ViewBinding(ShudanSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShudanSellActivity_ViewBinding(ShudanSellActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type. The quoted field text
    // goes into the error message.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShudanSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReturn = null;
    target.txt_Title = null;
  }
}
