/*
 * Binds three views from a HomeOriginalFragment's inflated layout into that fragment's fields, and
 * clears them again on unbind. The constructor finds each view by id inside the given source view
 * and checks its type. unbind then sets the same three fields to null, so the fragment no longer
 * holds those views.
 */
package com.lorvelix.fragment.homedata;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class HomeOriginalFragment_ViewBinding implements Unbinder {
  private HomeOriginalFragment target;

  public HomeOriginalFragment_ViewBinding(HomeOriginalFragment target, View source) {
    this.target = target;

    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.mLinBaseHeadHome = Utils.findRequiredViewAsType(source, R.id.mLinBaseHeadHome, "field 'mLinBaseHeadHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeOriginalFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefreshLayout = null;
    target.mestedScrollView = null;
    target.mLinBaseHeadHome = null;
  }
}
