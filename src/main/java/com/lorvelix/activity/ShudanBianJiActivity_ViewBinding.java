/*
 * Finds the five views of the book-list edit screen inside a root view and assigns them to the
 * ShudanBianJiActivity fields. unbind() clears them again. With the one-argument constructor, the
 * root is the window's decor view. Construction binds once, and unbind() may follow once.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class ShudanBianJiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is detected.
   */
  private ShudanBianJiActivity target;

  @UiThread
  public ShudanBianJiActivity_ViewBinding(ShudanBianJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShudanBianJiActivity_ViewBinding(ShudanBianJiActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the quoted field in the message.
    target.shuddanName = Utils.findRequiredViewAsType(source, R.id.shuddanName, "field 'shuddanName'", EditText.class);
    target.mEdtSubmitFeed = Utils.findRequiredViewAsType(source, R.id.mEdtSubmitFeed, "field 'mEdtSubmitFeed'", EditText.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.img_Return = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'img_Return'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShudanBianJiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity no longer counts as bound before its fields are reset.
    this.target = null;

    target.shuddanName = null;
    target.mEdtSubmitFeed = null;
    target.mTvMore = null;
    target.txt_Title = null;
    target.img_Return = null;
  }
}
