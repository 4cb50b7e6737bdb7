/*
 * Wires an EmailActivity to its layout. The constructor looks up the title text, header bar, list,
 * refresh layout and empty-state view by id and stores each one in the activity's matching field,
 * and unbind sets those fields back to null. A lookup throws when an id is absent or its view has
 * another type, so the searched layout must contain all five views.
 */
package com.lorvelix.activity.publishworks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  /**
   * Kept so unbind can still remove the header bar's click listener after the target reference has
   * been cleared.
   */
  private View linBaseTileView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public EmailActivity_ViewBinding(EmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    linBaseTileView = view;
    // Taps on the header bar are passed on to the activity's onClick along with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.recycleview = null;
    target.swipeToRefreshLayout = null;
    target.noData = null;

    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
