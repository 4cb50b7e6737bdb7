/*
 * Looks up eight views of LogOutBeanActivity by id and assigns them to its fields, then clears
 * them on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor does the lookups against any given root. unbind may run only once per binding.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ydcomment.widget.TimerButton;
import com.lorvelix.R;

public class LogOutBeanActivity_ViewBinding implements Unbinder {
  private LogOutBeanActivity target;

  @UiThread
  public LogOutBeanActivity_ViewBinding(LogOutBeanActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutBeanActivity_ViewBinding(LogOutBeanActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view. The code field is
    // bound as a plain TextView, matching the field's declared type.
    target.mButSure = Utils.findRequiredViewAsType(source, R.id.mButSure, "field 'mButSure'", Button.class);
    target.mTimerBut = Utils.findRequiredViewAsType(source, R.id.mTimerBut, "field 'mTimerBut'", TimerButton.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    target.mEditRegisterCode = Utils.findRequiredViewAsType(source, R.id.mEditRegisterCode, "field 'mEditRegisterCode'", TextView.class);
    target.mEditRegisterPhone = Utils.findRequiredViewAsType(source, R.id.mEditRegisterPhone, "field 'mEditRegisterPhone'", EditText.class);
    target.mLinCountry = Utils.findRequiredViewAsType(source, R.id.mLinCountry, "field 'mLinCountry'", LinearLayout.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.mTvCode, "field 'mTvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutBeanActivity target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled after the binding lets go of its target, so no view stays
    // reachable through the activity.
    target.mButSure = null;
    target.mTimerBut = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.mEditRegisterCode = null;
    target.mEditRegisterPhone = null;
    target.mLinCountry = null;
    target.mTvCode = null;
  }
}
