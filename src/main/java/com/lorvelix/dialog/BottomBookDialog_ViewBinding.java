/*
 * Connects the book_more and share_all containers and three share icons of a BottomBookDialog to
 * its fields, and releases them again. Lookups start from a given root view or, by default, from
 * the window's decor view. All calls are meant for the UI thread, and unbind works once.
 */
package com.lorvelix.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class BottomBookDialog_ViewBinding implements Unbinder {
  private BottomBookDialog target;

  @UiThread
  public BottomBookDialog_ViewBinding(BottomBookDialog target) {
    // Delegating to the two-argument constructor keeps one lookup path for both entry points.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomBookDialog_ViewBinding(BottomBookDialog target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is absent or the type
    // differs.
    target.bookMore = Utils.findRequiredViewAsType(source, R.id.book_more, "field 'bookMore'", LinearLayout.class);
    target.share_all = Utils.findRequiredViewAsType(source, R.id.share_all, "field 'share_all'", LinearLayout.class);
    target.ivFriendship = Utils.findRequiredViewAsType(source, R.id.iv_friendship, "field 'ivFriendship'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomBookDialog target = this.target;
    // Throwing on a second call keeps a cleared binding from being reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookMore = null;
    target.share_all = null;
    target.ivFriendship = null;
    target.ivWechat = null;
    target.ivQq = null;
  }
}
