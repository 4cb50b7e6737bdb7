/*
 * Binds BottomGroupingDialog's new-grouping row and swipe layout to its fields through
 * ButterKnife, and clears both on unbind. The one-argument constructor searches the activity's
 * decor view, so the content view must be set first. unbind throws if it is called a second time.
 */
package com.lorvelix.dialog.groupDialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;

public class BottomGroupingDialog_ViewBinding implements Unbinder {
  private BottomGroupingDialog target;

  public BottomGroupingDialog_ViewBinding(BottomGroupingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomGroupingDialog_ViewBinding(BottomGroupingDialog target, View source) {
    this.target = target;

    // Both lookups are required and throw if their id is missing from the layout.
    target.mLinNewGrouping = Utils.findRequiredViewAsType(source, R.id.mLinNewGrouping, "field 'mLinNewGrouping'", LinearLayout.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SwipeToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BottomGroupingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinNewGrouping = null;
    target.swipeToRefreshLayout = null;
  }
}
