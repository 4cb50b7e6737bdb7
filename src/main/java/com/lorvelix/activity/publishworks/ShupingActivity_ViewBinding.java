/*
 * Binds ShupingActivity's title, back bar, pen icon, two tab labels and two count labels from the
 * given root. It wires four clickable views to the activity's single onClick: the back bar, the
 * pen icon and the two tab containers. ll_shuping and ll_shuping_tucao are bound only for clicks
 * and get no activity field. unbind nulls the seven fields and detaches all four listeners, and a
 * second call throws IllegalStateException.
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

public class ShupingActivity_ViewBinding implements Unbinder {
  private ShupingActivity target;

  /**
   * Each of these four references keeps one clickable view until unbind so its listener can be
   * removed. The two tab containers have no activity field, so these references are the only way
   * to reach them.
   */
  private View view2131296271;

  private View view2131296985;

  private View view2131296872;

  private View view2131296873;

  public ShupingActivity_ViewBinding(ShupingActivity target) {
    // The search root is the window's decor view, so the layout must already be set;
    // ShupingActivity meets this because bind follows setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShupingActivity_ViewBinding(final ShupingActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.mImgMore, "field 'mImgMore' and method 'onClick'");
    target.mImgMore = Utils.castView(view, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_shuping = Utils.findRequiredViewAsType(source, R.id.tv_shuping, "field 'tv_shuping'", TextView.class);
    target.tv_shuping_tucao = Utils.findRequiredViewAsType(source, R.id.tv_shuping_tucao, "field 'tv_shuping_tucao'", TextView.class);
    target.tv_shuping_num = Utils.findRequiredViewAsType(source, R.id.tv_shuping_num, "field 'tv_shuping_num'", TextView.class);
    target.tv_tucao_num = Utils.findRequiredViewAsType(source, R.id.tv_tucao_num, "field 'tv_tucao_num'", TextView.class);
    // The description names only the method because this view gets no field; a missing id still
    // throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_shuping, "method 'onClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuping_tucao, "method 'onClick'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShupingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind finds null and throws instead of touching
    // views that were already released.
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.mImgMore = null;
    target.tv_shuping = null;
    target.tv_shuping_tucao = null;
    target.tv_shuping_num = null;
    target.tv_tucao_num = null;

    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
