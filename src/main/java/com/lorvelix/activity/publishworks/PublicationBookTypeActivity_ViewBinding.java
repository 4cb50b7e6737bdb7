/*
 * Binds PublicationBookTypeActivity: finds the finish button, title text, back area and category
 * RecyclerView in the given root and assigns them to the activity's fields. It also makes the
 * finish button and back area call the activity's onClick. unbind, allowed once, clears those
 * fields and removes both listeners.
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

public class PublicationBookTypeActivity_ViewBinding implements Unbinder {
  private PublicationBookTypeActivity target;

  private View mTvMoreView;

  private View linBaseTileView;

  public PublicationBookTypeActivity_ViewBinding(PublicationBookTypeActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PublicationBookTypeActivity_ViewBinding(final PublicationBookTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException with the description
    // text; the view is kept in mTvMoreView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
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
    target.recyclerView_book_type = Utils.findRequiredViewAsType(source, R.id.recyclerView_book_type, "field 'recyclerView_book_type'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicationBookTypeActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.recyclerView_book_type = null;

    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
