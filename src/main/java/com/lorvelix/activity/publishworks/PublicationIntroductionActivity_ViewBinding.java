/*
 * Binds PublicationIntroductionActivity: the finish button, title, back area and introduction
 * EditText are found in the root view and assigned to the activity. The finish button and back
 * area forward their clicks to its onClick. unbind, permitted once, clears those four fields and
 * both listeners.
 */
package com.lorvelix.activity.publishworks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class PublicationIntroductionActivity_ViewBinding implements Unbinder {
  private PublicationIntroductionActivity target;

  private View mTvMoreView;

  private View linBaseTileView;

  /**
   * Uses the decor view as root, so the call must come after setContentView or the required
   * lookups throw.
   */
  public PublicationIntroductionActivity_ViewBinding(PublicationIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicationIntroductionActivity_ViewBinding(final PublicationIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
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
    // The back area is both a field and a click source, so one lookup is cast and also kept in
    // linBaseTileView for later listener removal.
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    linBaseTileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_book_introduction = Utils.findRequiredViewAsType(source, R.id.et_book_introduction, "field 'et_book_introduction'", EditText.class);
  }

  @Override
  public void unbind() {
    PublicationIntroductionActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.et_book_introduction = null;

    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
  }
}
