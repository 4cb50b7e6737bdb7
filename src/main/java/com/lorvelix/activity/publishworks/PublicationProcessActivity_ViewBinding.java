/*
 * Binds the views of a PublicationProcessActivity to its fields and sends clicks on the mTvMore
 * text and the Lin_BaseTile container to the activity's onClick, then undoes all of it in unbind.
 * The constructor has to run after the activity's content view is set, because every lookup is
 * required and fails when the id is missing under the source view. The target field marks whether
 * the binding is live, so unbind works once.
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

public class PublicationProcessActivity_ViewBinding implements Unbinder {
  private PublicationProcessActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View mTvMoreView;
  private View linBaseTileView;

  public PublicationProcessActivity_ViewBinding(PublicationProcessActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PublicationProcessActivity_ViewBinding(final PublicationProcessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so one tap reaches
    // onClick once.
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
    PublicationProcessActivity target = this.target;
    // The first call nulls target, so a second unbind throws here instead of passing silently.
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
