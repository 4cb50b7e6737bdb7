/*
 * Fills ShareDialog's ten view fields by looking up each ID in a source view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Every lookup is required, so a missing ID or a view of the wrong type stops binding with
 * an exception that names the field. unbind drops the target reference before nulling the fields,
 * which makes a second call detectable.
 */
package com.lorvelix.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.share_all = Utils.findRequiredViewAsType(source, R.id.share_all, "field 'share_all'", LinearLayout.class);
    target.ivFriendship = Utils.findRequiredViewAsType(source, R.id.iv_friendship, "field 'ivFriendship'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivFriendships = Utils.findRequiredViewAsType(source, R.id.iv_friendships, "field 'ivFriendships'", LinearLayout.class);
    target.ivWechats = Utils.findRequiredViewAsType(source, R.id.iv_wechats, "field 'ivWechats'", LinearLayout.class);
    target.ivQqs = Utils.findRequiredViewAsType(source, R.id.iv_qqs, "field 'ivQqs'", LinearLayout.class);
    // view and vDivider are declared as plain View, so no typed cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_all = null;
    target.ivFriendship = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.ivFriendships = null;
    target.ivWechats = null;
    target.ivQqs = null;
    target.view = null;
    target.vDivider = null;
    target.tvCancel = null;
  }
}
