/*
 * Binds FanListActivity's view fields by id and routes clicks on Lin_BaseTile to the activity's
 * OnClick; unbind clears those references and the listener again.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class FanListActivity_ViewBinding implements Unbinder {
  private FanListActivity target;

  private View linBaseTileView;

  @UiThread
  public FanListActivity_ViewBinding(FanListActivity target) {
    // With no explicit root, lookups search the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanListActivity_ViewBinding(final FanListActivity target, View source) {
    this.target = target;

    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    linBaseTileView = Utils.findRequiredView(source, R.id.Lin_BaseTile, "method 'OnClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls OnClick once.
    linBaseTileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FanListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefreshLayout = null;
    target.mRecyclerView = null;
    target.txtTitle = null;

    // The anonymous listener holds the activity, so removing it lets the activity be released.
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
