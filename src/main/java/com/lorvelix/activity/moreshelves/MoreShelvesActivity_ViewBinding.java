/*
 * Wires MoreShelvesActivity's swipeToRefreshLayout field to the view with that id when
 * ButterKnife.bind is called, and sets the field back to null on unbind.
 */
package com.lorvelix.activity.moreshelves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class MoreShelvesActivity_ViewBinding implements Unbinder {
  private MoreShelvesActivity target;

  @UiThread
  public MoreShelvesActivity_ViewBinding(MoreShelvesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreShelvesActivity_ViewBinding(MoreShelvesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a SmartRefreshLayout, so the
    // layout must contain it.
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreShelvesActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefreshLayout = null;
  }
}
