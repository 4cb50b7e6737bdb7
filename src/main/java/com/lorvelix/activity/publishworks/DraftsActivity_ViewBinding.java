/*
 * Connects a DraftsActivity to its layout. It stores the title text, the Lin_BaseTile layout, the
 * recycler view and the nodata layout on the activity's fields, and routes Lin_BaseTile clicks to
 * the activity's onClick. unbind, allowed only once, clears those fields and removes the one
 * listener so the views stop holding the activity.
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

public class DraftsActivity_ViewBinding implements Unbinder {
  private DraftsActivity target;

  private View linBaseTileView;

  public DraftsActivity_ViewBinding(DraftsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DraftsActivity_ViewBinding(final DraftsActivity target, View source) {
    this.target = target;

    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    linBaseTileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field noData is filled from the view with id nodata; the two names differ in case.
    target.noData = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DraftsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.recyclerView = null;
    target.noData = null;

    // Only Lin_BaseTile got a listener, so it is the only view that needs one removed.
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
