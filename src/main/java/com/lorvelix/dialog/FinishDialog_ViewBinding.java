/*
 * Binds a FinishDialog's view, fin_imags and finish_sure_imag views to its fields and clears them
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.lorvelix.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class FinishDialog_ViewBinding implements Unbinder {
  private FinishDialog target;

  @UiThread
  public FinishDialog_ViewBinding(FinishDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishDialog_ViewBinding(FinishDialog target, View source) {
    this.target = target;

    // view is bound as a plain View, so only its presence is checked, not its type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.finImags = Utils.findRequiredViewAsType(source, R.id.fin_imags, "field 'finImags'", ImageView.class);
    // This field must be bound before FinishDialog attaches its confirm click handler.
    target.finishSureImag = Utils.findRequiredViewAsType(source, R.id.finish_sure_imag, "field 'finishSureImag'", ImageView.class);
  }

  @Override
  public void unbind() {
    FinishDialog target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.finImags = null;
    target.finishSureImag = null;
  }
}
