/*
 * Looks up the name screen's title views and edit field and routes clicks on the done button and
 * the back area to the activity's onClick. It keeps those two clicked views so unbind can detach
 * their listeners and clear the activity's fields, which it does only once.
 */
package com.lorvelix.activity.publishworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class PublicationNameActivity_ViewBinding implements Unbinder {
  private PublicationNameActivity target;

  private View viewMTvMore;

  private View viewLinBaseTile;

  @UiThread
  public PublicationNameActivity_ViewBinding(PublicationNameActivity target) {
    // Uses the window's decor view as the root for lookups, so it only works after setContentView
    // has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicationNameActivity_ViewBinding(final PublicationNameActivity target, View source) {
    this.target = target;

    View view;
    // This view is both assigned to a field and given a click listener, so it is kept in
    // viewMTvMore for unbind.
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    viewMTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    viewLinBaseTile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit field has no click binding, so only the field is set and nothing is stored for
    // unbind.
    target.et_book_name = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'et_book_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicationNameActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.et_book_name = null;

    // Removing the listeners keeps the two clicked views from holding the activity after unbind.
    viewMTvMore.setOnClickListener(null);
    viewMTvMore = null;
    viewLinBaseTile.setOnClickListener(null);
    viewLinBaseTile = null;
  }
}
