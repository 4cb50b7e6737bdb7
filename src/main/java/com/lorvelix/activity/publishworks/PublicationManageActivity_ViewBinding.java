/*
 * Finds the activity's views and assigns them to its package-private fields, and routes clicks on
 * the title bar, the more button and two more rows to the activity's onClick. It keeps a reference
 * to each clicked view so unbind can remove those listeners later, including the two rows that
 * have no field on the activity. unbind then clears the fields and works only once.
 */
package com.lorvelix.activity.publishworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class PublicationManageActivity_ViewBinding implements Unbinder {
  private PublicationManageActivity target;

  private View viewMTvMore;

  private View viewLinBaseTile;

  private View viewLlFuli;

  private View viewLlEmail;

  @UiThread
  public PublicationManageActivity_ViewBinding(PublicationManageActivity target) {
    // With no source view given, lookups start at the window's decor view, so the layout must
    // already be set; initViews sets it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicationManageActivity_ViewBinding(final PublicationManageActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent from the layout; the quoted
    // text names the field in that message.
    target.recyclerView_fabu = Utils.findRequiredViewAsType(source, R.id.recyclerView_fabu, "field 'recyclerView_fabu'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    viewMTvMore = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable runs on the
    // main thread, on top of the activity's own double-click check.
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
    target.vRedDot = Utils.findRequiredView(source, R.id.vRedDot, "field 'vRedDot'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    // ll_fuli and ll_email are bound only for clicks, so they are held here and nowhere on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_fuli, "method 'onClick'");
    viewLlFuli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    viewLlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicationManageActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_fabu = null;
    target.swipeToRefreshLayout = null;
    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.vRedDot = null;
    target.noData = null;

    // Listeners are removed from the saved click views so the destroyed activity is no longer
    // reachable through them.
    viewMTvMore.setOnClickListener(null);
    viewMTvMore = null;
    viewLinBaseTile.setOnClickListener(null);
    viewLinBaseTile = null;
    viewLlFuli.setOnClickListener(null);
    viewLlFuli = null;
    viewLlEmail.setOnClickListener(null);
    viewLlEmail = null;
  }
}
