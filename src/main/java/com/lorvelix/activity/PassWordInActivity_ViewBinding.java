/*
 * Connects the five view fields of PassWordInActivity to their layout ids and releases them on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches a given root view.
 */
package com.lorvelix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class PassWordInActivity_ViewBinding implements Unbinder {
  private PassWordInActivity target;

  public PassWordInActivity_ViewBinding(PassWordInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassWordInActivity_ViewBinding(PassWordInActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an exception naming this
    // field.
    target.mEditRegisterPhone = Utils.findRequiredViewAsType(source, R.id.mEditRegisterPhone, "field 'mEditRegisterPhone'", EditText.class);
    target.mButSure = Utils.findRequiredViewAsType(source, R.id.mBut_sure, "field 'mButSure'", Button.class);
    target.mLinLog = Utils.findRequiredViewAsType(source, R.id.mLinLog, "field 'mLinLog'", RelativeLayout.class);
    target.loginOpen = Utils.findRequiredViewAsType(source, R.id.loginOpen, "field 'loginOpen'", ImageView.class);
    target.loginMove = Utils.findRequiredViewAsType(source, R.id.loginMove, "field 'loginMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    PassWordInActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditRegisterPhone = null;
    target.mButSure = null;
    target.mLinLog = null;
    target.loginOpen = null;
    target.loginMove = null;
  }
}
