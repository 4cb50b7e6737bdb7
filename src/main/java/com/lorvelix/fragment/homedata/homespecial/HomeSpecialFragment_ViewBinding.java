/*
 * Fills HomeSpecialFragment's three view fields by id from the given source view, failing in
 * findRequiredViewAsType when a view is missing or of another type, and sets those fields to null
 * again on unbind.
 */
package com.lorvelix.fragment.homedata.homespecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class HomeSpecialFragment_ViewBinding implements Unbinder {
  private HomeSpecialFragment target;

  @UiThread
  public HomeSpecialFragment_ViewBinding(HomeSpecialFragment target, View source) {
    this.target = target;

    target.netScrollview = Utils.findRequiredViewAsType(source, R.id.netScrollview, "field 'netScrollview'", NestedScrollView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.special_lin = Utils.findRequiredViewAsType(source, R.id.special_lin, "field 'special_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialFragment target = this.target;
    // target is cleared on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netScrollview = null;
    target.swipeToRefreshLayout = null;
    target.special_lin = null;
  }
}
