/*
 * Connects a DataBoxActivity to its layout. The constructor looks up each view by id, stores
 * eleven text views and one layout on the activity's fields, and hooks six clickable views to the
 * activity's single onClick method. The clickable views are also kept in this object's own fields.
 * That lets unbind, which may run only once, detach their listeners and drop the references
 * between the activity and its views.
 */
package com.lorvelix.activity.publishworks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class DataBoxActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private DataBoxActivity target;

  /**
   * The six View fields hold only the clickable views, kept so unbind can remove their listeners;
   * ll_dashang and the other ll_ views have no field on the activity and are bound for clicks
   * alone.
   */
  private View linBaseTileView;

  private View llDashangView;

  private View llTuijianView;

  private View llCuigengView;

  private View llYuepiaoView;

  private View llShupingView;

  public DataBoxActivity_ViewBinding(DataBoxActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DataBoxActivity_ViewBinding(final DataBoxActivity target, View source) {
    this.target = target;

    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    View view;
    // Lin_BaseTile is both a field and a click target, so it is found once as a plain View, cast
    // for the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    linBaseTileView = view;
    // Every listener forwards to target.onClick, which tells the views apart by id; the debouncing
    // base class ignores taps that follow too closely on one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tv_add_dingyue_num = Utils.findRequiredViewAsType(source, R.id.tv_add_dingyue_num, "field 'tv_add_dingyue_num'", TextView.class);
    target.tv_pingjun_dingyue_num = Utils.findRequiredViewAsType(source, R.id.tv_pingjun_dingyue_num, "field 'tv_pingjun_dingyue_num'", TextView.class);
    target.tv_zuigao_dingyue_num = Utils.findRequiredViewAsType(source, R.id.tv_zuigao_dingyue_num, "field 'tv_zuigao_dingyue_num'", TextView.class);
    target.tv_dashang = Utils.findRequiredViewAsType(source, R.id.tv_dashang, "field 'tv_dashang'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    target.tv_cuigeng = Utils.findRequiredViewAsType(source, R.id.tv_cuigeng, "field 'tv_cuigeng'", TextView.class);
    target.tv_yuepiao = Utils.findRequiredViewAsType(source, R.id.tv_yuepiao, "field 'tv_yuepiao'", TextView.class);
    target.tv_shuping = Utils.findRequiredViewAsType(source, R.id.tv_shuping, "field 'tv_shuping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dashang, "method 'onClick'");
    llDashangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuijian, "method 'onClick'");
    llTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cuigeng, "method 'onClick'");
    llCuigengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yuepiao, "method 'onClick'");
    llYuepiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuping, "method 'onClick'");
    llShupingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataBoxActivity target = this.target;
    // A second call throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.tv_collect_num = null;
    target.tv_add_dingyue_num = null;
    target.tv_pingjun_dingyue_num = null;
    target.tv_zuigao_dingyue_num = null;
    target.tv_dashang = null;
    target.tv_tuijian = null;
    target.tv_cuigeng = null;
    target.tv_yuepiao = null;
    target.tv_shuping = null;

    // Each anonymous listener holds the activity, so leaving them on the views would keep the
    // activity reachable through its views after unbind.
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
    llDashangView.setOnClickListener(null);
    llDashangView = null;
    llTuijianView.setOnClickListener(null);
    llTuijianView = null;
    llCuigengView.setOnClickListener(null);
    llCuigengView = null;
    llYuepiaoView.setOnClickListener(null);
    llYuepiaoView = null;
    llShupingView.setOnClickListener(null);
    llShupingView = null;
  }
}
