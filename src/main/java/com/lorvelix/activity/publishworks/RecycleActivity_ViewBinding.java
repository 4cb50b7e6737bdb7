/*
 * Binds RecycleActivity's title text, back-bar layout, list and empty-state layout from the given
 * root view into the activity's fields, and routes clicks on the back bar to the activity's
 * onClick. unbind reverses this by nulling those fields and detaching the listener, and it may run
 * only once per binding.
 */
package com.lorvelix.activity.publishworks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class RecycleActivity_ViewBinding implements Unbinder {
  private RecycleActivity target;

  /**
   * Keeps the clickable back-bar view so unbind can still remove its listener after the activity's
   * own field has been cleared.
   */
  private View view2131296271;

  public RecycleActivity_ViewBinding(RecycleActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleActivity_ViewBinding(final RecycleActivity target, View source) {
    this.target = target;

    View view;
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecycleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.recyclerView = null;
    target.noData = null;

    view2131296271.setOnClickListener(null);
    view2131296271 = null;
  }
}
