/*
 * Binds the views of an AddChapterEditActivity. Eleven views are stored into the activity's
 * fields, including the two EditTexts and a MyWebView, and eight views send clicks to the
 * activity's single onClick method. The constructor does the lookups and attaches the listeners.
 * unbind clears the same fields and listeners and must be called at most once.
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
import com.lorvelix.activity.web.MyWebView;

public class AddChapterEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and from then on further unbind calls are
   * rejected.
   */
  private AddChapterEditActivity target;

  /**
   * These eight view fields hold one view each that carries a listener, in the same order the
   * constructor attaches them. unbind detaches them in that order.
   */
  private View view2131296271;

  private View view2131298109;

  private View view2131298070;

  private View view2131297981;

  private View view2131297987;

  private View view2131297973;

  private View view2131298132;

  private View view2131296693;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AddChapterEditActivity_ViewBinding(AddChapterEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the lookup throw. The message quotes the field
   * or method from the description string, for example "field 'tv_world_num'".
   */
  public AddChapterEditActivity_ViewBinding(final AddChapterEditActivity target, View source) {
    this.target = target;

    View view;
    target.tv_world_num = Utils.findRequiredViewAsType(source, R.id.tv_world_num, "field 'tv_world_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    view2131296271 = view;
    // Clicks are debounced by Butterknife's shared listener switch: a click is dropped if it comes
    // before the re-enable posted after the previous click on any bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131298109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131298070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_juan, "field 'tv_book_juan' and method 'onClick'");
    target.tv_book_juan = Utils.castView(view, R.id.tv_book_juan, "field 'tv_book_juan'", TextView.class);
    view2131297981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and content EditTexts are bound as fields only and get no click handling. unbind
    // nulls them but has no listener to remove.
    target.et_book_title = Utils.findRequiredViewAsType(source, R.id.et_book_title, "field 'et_book_title'", EditText.class);
    target.et_book_content = Utils.findRequiredViewAsType(source, R.id.et_book_content, "field 'et_book_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_book_type, "field 'tv_book_type' and method 'onClick'");
    target.tv_book_type = Utils.castView(view, R.id.tv_book_type, "field 'tv_book_type'", TextView.class);
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tv_author' and method 'onClick'");
    target.tv_author = Utils.castView(view, R.id.tv_author, "field 'tv_author'", TextView.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "field 'tv_timing' and method 'onClick'");
    target.tv_timing = Utils.castView(view, R.id.tv_timing, "field 'tv_timing'", TextView.class);
    view2131298132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The MyWebView is resolved with its exact class, so if the layout declares it under another
    // class, binding fails here.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", MyWebView.class);
    // iv_author forwards its clicks but has no field on the activity, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_author, "method 'onClick'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eleven activity fields first, then removes the eight listeners. Calling it again
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AddChapterEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_world_num = null;
    target.Lin_BaseTile = null;
    target.tv_right = null;
    target.tv_left = null;
    target.tv_book_juan = null;
    target.et_book_title = null;
    target.et_book_content = null;
    target.tv_book_type = null;
    target.tv_author = null;
    target.tv_timing = null;
    target.mWebview = null;

    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
    view2131298070.setOnClickListener(null);
    view2131298070 = null;
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131298132.setOnClickListener(null);
    view2131298132 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
