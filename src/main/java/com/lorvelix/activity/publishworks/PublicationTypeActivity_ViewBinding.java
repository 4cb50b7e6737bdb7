/*
 * Binds the views of a PublicationTypeActivity to its fields and sends clicks on the mTvMore text
 * and the Lin_BaseTile container to the activity's onClick. unbind clears those fields and removes
 * both listeners. The constructor needs the content view already set, because every lookup is
 * required and fails on a missing id. target marks whether the binding is live, so unbind can run
 * once.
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

public class PublicationTypeActivity_ViewBinding implements Unbinder {
  private PublicationTypeActivity target;

  /**
   * Stored so unbind can remove the listener once the activity's field has been cleared.
   */
  private View mTvMoreView;
  private View linBaseTileView;

  public PublicationTypeActivity_ViewBinding(PublicationTypeActivity target) {
    // Searches from the window's decor view, so views anywhere in the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public PublicationTypeActivity_ViewBinding(final PublicationTypeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    // The debouncing listener lets only one of several quick taps reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    linBaseTileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.r_list = Utils.findRequiredViewAsType(source, R.id.r_list, "field 'r_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicationTypeActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.r_list = null;

    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
