/*
 * Finds five views of the ShudanBeActivity screen inside a root view and stores them in the
 * activity's fields. unbind() sets those fields back to null. With the one-argument constructor,
 * the root is the activity window's decor view.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class ShudanBeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() and is null afterwards, which marks the bindings as
   * cleared.
   */
  private ShudanBeActivity target;

  @UiThread
  public ShudanBeActivity_ViewBinding(ShudanBeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShudanBeActivity_ViewBinding(ShudanBeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view has another type. The
    // quoted field text appears in that error message.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mRecyclerMasterpiece = Utils.findRequiredViewAsType(source, R.id.mRecyclerMasterpiece, "field 'mRecyclerMasterpiece'", RecyclerView.class);
    target.mRecyclershudan = Utils.findRequiredViewAsType(source, R.id.mRecyclershudan, "field 'mRecyclershudan'", RecyclerView.class);
    target.dissLins = Utils.findRequiredViewAsType(source, R.id.dissLins, "field 'dissLins'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShudanBeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind() fails the null check above.
    this.target = null;

    target.imgReturn = null;
    target.txtTitle = null;
    target.mRecyclerMasterpiece = null;
    target.mRecyclershudan = null;
    target.dissLins = null;
  }
}
