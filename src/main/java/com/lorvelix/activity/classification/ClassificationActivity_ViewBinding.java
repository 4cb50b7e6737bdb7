/*
 * Connects ClassificationActivity's fields and click handler to views in its content layout. The
 * one-argument constructor looks the views up under the window's decor view, stores the
 * RecyclerView and title TextView into the activity, and routes clicks on Lin_BaseTile to OnClick.
 * unbind reverses all of this exactly once.
 */
package com.lorvelix.activity.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View linBaseTileView;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "method 'OnClick'");
    linBaseTileView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the back area calls
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    // A second unbind call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
