/*
 * Binds an AuthorSayActivity: six views go into the activity's fields, and the save button and
 * back bar send their clicks to its onClick. The constructor performs the lookups, and unbind
 * undoes them once.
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

public class AuthorSayActivity_ViewBinding implements Unbinder {
  private AuthorSayActivity target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners. The other four views are
   * only assigned to the activity.
   */
  private View view2131297351;

  private View view2131296271;

  public AuthorSayActivity_ViewBinding(AuthorSayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorSayActivity_ViewBinding(final AuthorSayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, with the description naming the field.
    // Clicks go through Butterknife's debounced listener, so one that arrives before the previous
    // click's re-enable has run is ignored.
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    view2131297351 = view;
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
    // The field names here differ from the layout ids: etBookContent comes from et_book_content
    // and tvNum from tv_num. Renaming an id means changing this lookup.
    target.etBookContent = Utils.findRequiredViewAsType(source, R.id.et_book_content, "field 'etBookContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", MyWebView.class);
  }

  /**
   * Throws IllegalStateException if called a second time, because target was cleared on the first
   * call.
   */
  @Override
  public void unbind() {
    AuthorSayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.etBookContent = null;
    target.tvNum = null;
    target.mWebview = null;

    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
  }
}
