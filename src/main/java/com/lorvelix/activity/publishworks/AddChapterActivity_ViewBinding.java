/*
 * Binds the views of an AddChapterActivity and routes their clicks back to it. The constructor
 * looks up every view once, stores six of them in the activity's fields and attaches a click
 * listener to ten of them. Each listener calls the same target.onClick, so the activity has to
 * tell the source apart by view id. unbind reverses all of this and may run only once per binding.
 */
package com.lorvelix.activity.publishworks;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class AddChapterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a second unbind
   * call gets detected.
   */
  private AddChapterActivity target;

  /**
   * Each view fieldname field holds a view that got a click listener, so that unbind can detach
   * the listener later. Views bound only as fields, such as txt_Title, need no entry here.
   */
  private View view2131296985;

  private View view2131296271;

  private View view2131298099;

  private View view2131298107;

  private View view2131296832;

  private View view2131298104;

  private View view2131297966;

  private View view2131297965;

  private View view2131298005;

  private View view2131296834;

  /**
   * Uses the window's decor view as the root to search. Every id below must therefore exist
   * somewhere in the activity's content, or construction fails.
   */
  public AddChapterActivity_ViewBinding(AddChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is missing or the view has the
   * wrong class. The quoted description names the field or method in that error, so a layout
   * change that drops, for example, tv_renqi stops binding right here instead of leaving a null
   * field.
   */
  public AddChapterActivity_ViewBinding(final AddChapterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mImgMore, "field 'mImgMore' and method 'onClick'");
    target.mImgMore = Utils.castView(view, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    view2131296985 = view;
    // Butterknife's DebouncingOnClickListener uses one switch shared by all such listeners. After
    // any click it ignores further clicks until a re-enable it posts to the main thread has run,
    // so two fast taps on different bound views reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianyue, "field 'tv_qianyue' and method 'onClick'");
    target.tv_qianyue = Utils.castView(view, R.id.tv_qianyue, "field 'tv_qianyue'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renqi, "field 'tv_renqi' and method 'onClick'");
    target.tv_renqi = Utils.castView(view, R.id.tv_renqi, "field 'tv_renqi'", TextView.class);
    view2131298107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    // This view and the four after it are bound for clicks only and are not stored on the
    // activity. The local field is their only reference, and unbind needs it.
    view = Utils.findRequiredView(source, R.id.ll_book_setting, "method 'onClick'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recycle, "method 'onClick'");
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_zhangjie, "method 'onClick'");
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_xinjuan, "method 'onClick'");
    view2131297965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caogaoxiang, "method 'onClick'");
    view2131298005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_box, "method 'onClick'");
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.tv_qianyue = null;
    target.tv_renqi = null;
    target.expandableListView = null;

    // Setting each listener to null drops the anonymous listener that captured the activity, so
    // the views no longer hold it.
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297965.setOnClickListener(null);
    view2131297965 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
  }
}
