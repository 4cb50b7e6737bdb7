/*
 * Binds PublicationChooseEditorActivity to its layout: the confirm button, title, back area and
 * editor RecyclerView are found in the root view and assigned to the activity. The confirm button
 * and back area forward clicks to its onClick. unbind clears those fields and listeners and can
 * only succeed once.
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

public class PublicationChooseEditorActivity_ViewBinding implements Unbinder {
  private PublicationChooseEditorActivity target;

  private View mTvMoreView;

  private View linBaseTileView;

  public PublicationChooseEditorActivity_ViewBinding(PublicationChooseEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root must contain every id looked up here; each lookup throws IllegalStateException
   * with its description text if the view is missing or of another class.
   */
  public PublicationChooseEditorActivity_ViewBinding(final PublicationChooseEditorActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    // The debounced listener ignores a second click that comes before it re-enables on the main
    // thread, so one double tap does not handle confirm twice.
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
    target.recyclerView_editor = Utils.findRequiredViewAsType(source, R.id.recyclerView_editor, "field 'recyclerView_editor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicationChooseEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.recyclerView_editor = null;

    // Clearing the listeners removes their captured reference to the activity.
    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
