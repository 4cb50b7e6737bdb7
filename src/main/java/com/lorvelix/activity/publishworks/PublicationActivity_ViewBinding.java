/*
 * Connects PublicationActivity to its layout: the two-argument constructor looks up each required
 * view by id, stores twelve of them in the activity's fields, and gives eleven clickable views a
 * listener that forwards to the activity's single onClick(View). Eight of those clickable rows are
 * kept only in this object, not in the activity, because they need a listener but no field. unbind
 * reverses both steps and may run only once. Afterwards the activity's fields are null, so code
 * that touches them after unbinding throws a NullPointerException.
 */
package com.lorvelix.activity.publishworks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class PublicationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PublicationActivity target;

  /**
   * Each View field below keeps a clicked view so unbind can remove its listener; without them the
   * listener, which holds the activity, would outlive the binding.
   */
  private View mTvMoreView;

  private View linBaseTileView;

  private View ivPicBgView;

  private View rlFabuProcessView;

  private View rlFabuNameView;

  private View llBookImageView;

  private View rlFabuJianjieView;

  private View rlFabuType1View;

  private View rlFabuType2View;

  private View rlFabuTagView;

  private View rlFabuChooseView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView or every required lookup fails.
   */
  public PublicationActivity_ViewBinding(PublicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicationActivity_ViewBinding(final PublicationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description text, if the layout
    // lacks this id; castView then checks that the view is a TextView, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap reaches onClick once; the activity tells the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so unbind only
    // has to clear their field.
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
    view = Utils.findRequiredView(source, R.id.iv_pic_bg, "field 'iv_pic_bg' and method 'onClick'");
    target.iv_pic_bg = Utils.castView(view, R.id.iv_pic_bg, "field 'iv_pic_bg'", ImageView.class);
    ivPicBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_fabu_name = Utils.findRequiredViewAsType(source, R.id.tv_fabu_name, "field 'tv_fabu_name'", TextView.class);
    target.tv_fabu_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_fabu_jianjie, "field 'tv_fabu_jianjie'", TextView.class);
    target.tv_fabu_type1 = Utils.findRequiredViewAsType(source, R.id.tv_fabu_type1, "field 'tv_fabu_type1'", TextView.class);
    target.tv_fabu_type2 = Utils.findRequiredViewAsType(source, R.id.tv_fabu_type2, "field 'tv_fabu_type2'", TextView.class);
    target.tv_fabu_tag = Utils.findRequiredViewAsType(source, R.id.tv_fabu_tag, "field 'tv_fabu_tag'", TextView.class);
    target.tv_fabu_choose = Utils.findRequiredViewAsType(source, R.id.tv_fabu_choose, "field 'tv_fabu_choose'", TextView.class);
    target.tv_fabu_process = Utils.findRequiredViewAsType(source, R.id.tv_fabu_process, "field 'tv_fabu_process'", TextView.class);
    // From here on the rows get only a listener; the View is stored in this object rather than in
    // the activity, and the description leaves out the field part.
    view = Utils.findRequiredView(source, R.id.rl_fabu_process, "method 'onClick'");
    rlFabuProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_name, "method 'onClick'");
    rlFabuNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book_image, "method 'onClick'");
    llBookImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_jianjie, "method 'onClick'");
    rlFabuJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_type1, "method 'onClick'");
    rlFabuType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_type2, "method 'onClick'");
    rlFabuType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_tag, "method 'onClick'");
    rlFabuTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_choose, "method 'onClick'");
    rlFabuChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local before clearing it so the field can be nulled first; a second call
   * sees null and throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    PublicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned so the activity drops its references to the view
    // tree.
    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.iv_pic_bg = null;
    target.tv_tips = null;
    target.tv_fabu_name = null;
    target.tv_fabu_jianjie = null;
    target.tv_fabu_type1 = null;
    target.tv_fabu_type2 = null;
    target.tv_fabu_tag = null;
    target.tv_fabu_choose = null;
    target.tv_fabu_process = null;

    // Removes each forwarding listener, which would otherwise keep calling onClick on a finished
    // activity, and drops this object's own reference.
    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
    ivPicBgView.setOnClickListener(null);
    ivPicBgView = null;
    rlFabuProcessView.setOnClickListener(null);
    rlFabuProcessView = null;
    rlFabuNameView.setOnClickListener(null);
    rlFabuNameView = null;
    llBookImageView.setOnClickListener(null);
    llBookImageView = null;
    rlFabuJianjieView.setOnClickListener(null);
    rlFabuJianjieView = null;
    rlFabuType1View.setOnClickListener(null);
    rlFabuType1View = null;
    rlFabuType2View.setOnClickListener(null);
    rlFabuType2View = null;
    rlFabuTagView.setOnClickListener(null);
    rlFabuTagView = null;
    rlFabuChooseView.setOnClickListener(null);
    rlFabuChooseView = null;
  }
}
