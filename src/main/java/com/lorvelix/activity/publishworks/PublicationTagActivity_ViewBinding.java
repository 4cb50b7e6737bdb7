/*
 * Binds the views of a PublicationTagActivity, including both tag flow layouts, and sends clicks
 * on the mTvMore text, the Lin_BaseTile container and the diy-tag button to the activity's
 * onClick. unbind clears the activity's fields, removes all three click listeners, and can run
 * only once, because target marks whether the binding is live. The constructor needs the layout
 * already set, since every lookup is required.
 */
package com.lorvelix.activity.publishworks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublicationTagActivity_ViewBinding implements Unbinder {
  private PublicationTagActivity target;

  /**
   * The view references are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View mTvMoreView;
  private View linBaseTileView;
  /**
   * The only reference to the diy-tag button, because the activity has no field for it.
   */
  private View btnDiyTagView;

  public PublicationTagActivity_ViewBinding(PublicationTagActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PublicationTagActivity_ViewBinding(final PublicationTagActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    // The debouncing listener drops repeat clicks in quick succession.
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
    target.flow_choose_tags = Utils.findRequiredViewAsType(source, R.id.flow_choose_tags, "field 'flow_choose_tags'", TagFlowLayout.class);
    target.flow_tags = Utils.findRequiredViewAsType(source, R.id.flow_tags, "field 'flow_tags'", TagFlowLayout.class);
    // Only the click is bound for this button, with no field cast, so the view is kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_diy_tag, "method 'onClick'");
    btnDiyTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicationTagActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.flow_choose_tags = null;
    target.flow_tags = null;

    // The listeners come off after the fields are cleared, using the references stored in the
    // constructor.
    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
    btnDiyTagView.setOnClickListener(null);
    btnDiyTagView = null;
  }
}
