/*
 * Binds the view fields of ReadNotesActivity to views in its layout and releases them again, in
 * the form ButterKnife generates for @BindView fields.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class ReadNotesActivity_ViewBinding implements Unbinder {
  private ReadNotesActivity target;

  @UiThread
  public ReadNotesActivity_ViewBinding(ReadNotesActivity target) {
    // When only the activity is given, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadNotesActivity_ViewBinding(ReadNotesActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    // mAdapter is left alone because it has no binding.
    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    target.no_datas = Utils.findRequiredViewAsType(source, R.id.no_datas, "field 'no_datas'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadNotesActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecyclerView = null;
    target.swipeToRefreshLayout = null;
    target.mTvMore = null;
    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.no_datas = null;
  }
}
