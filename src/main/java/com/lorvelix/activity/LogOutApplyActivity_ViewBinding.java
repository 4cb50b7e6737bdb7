/*
 * Looks up three views of LogOutApplyActivity by id and stores them in its fields, then clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor does the lookups. Each target can be unbound only once.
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

public class LogOutApplyActivity_ViewBinding implements Unbinder {
  private LogOutApplyActivity target;

  @UiThread
  public LogOutApplyActivity_ViewBinding(LogOutApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutApplyActivity_ViewBinding(LogOutApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view, so the layout must contain
    // all three ids before binding.
    target.knowInLin = Utils.findRequiredViewAsType(source, R.id.knowInLin, "field 'knowInLin'", LinearLayout.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutApplyActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then nulls the activity's view fields so they
    // stop pointing at the detached views.
    this.target = null;

    target.knowInLin = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
  }
}
