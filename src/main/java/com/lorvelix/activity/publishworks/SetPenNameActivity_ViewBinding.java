/*
 * Binds SetPenNameActivity's title, confirm text, back bar and four form fields from the given
 * root. Clicks on both the confirm text and the back bar go to the same onClick, which tells them
 * apart by view id. unbind nulls every bound field and detaches both listeners; calling it a
 * second time throws.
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

public class SetPenNameActivity_ViewBinding implements Unbinder {
  private SetPenNameActivity target;

  /**
   * This and the next field hold the two clickable views so unbind can remove their listeners:
   * this one holds the confirm text and view2131296271 holds the back bar.
   */
  private View view2131297351;

  private View view2131296271;

  public SetPenNameActivity_ViewBinding(SetPenNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPenNameActivity_ViewBinding(final SetPenNameActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView. A layout change therefore fails here at bind time rather than later in
    // onClick.
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    view2131297351 = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted re-enable step
    // runs on the main thread, which damps double taps on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_pen_name = Utils.findRequiredViewAsType(source, R.id.et_pen_name, "field 'et_pen_name'", EditText.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPenNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.et_pen_name = null;
    target.et_real_name = null;
    target.et_card = null;
    target.et_qq = null;

    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
  }
}
