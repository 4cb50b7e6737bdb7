/*
 * Binds eight views of BookCatalogActivity to its fields by id in the ButterKnife style, and
 * clears them again on unbind.
 */
package com.lorvelix.activity.catalog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.activity.views.PinnedHeaderListView;

public class BookCatalogActivity_ViewBinding implements Unbinder {
  private BookCatalogActivity target;

  public BookCatalogActivity_ViewBinding(BookCatalogActivity target) {
    // The default root is the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookCatalogActivity_ViewBinding(BookCatalogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so each bound id must exist in the layout.
    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'", TextView.class);
    target.pinnedList = Utils.findRequiredViewAsType(source, R.id.provinceList, "field 'pinnedList'", PinnedHeaderListView.class);
    target.refreshCategory = Utils.findRequiredViewAsType(source, R.id.refresh_category, "field 'refreshCategory'", LinearLayout.class);
    target.boomDown = Utils.findRequiredViewAsType(source, R.id.boom_down, "field 'boomDown'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.wangluoRel = Utils.findRequiredViewAsType(source, R.id.wangluoRel, "field 'wangluoRel'", LinearLayout.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookCatalogActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binder as used even if a later step
    // fails.
    this.target = null;

    target.mBaseRecyclerView = null;
    target.tvStickyHeaderView = null;
    target.pinnedList = null;
    target.refreshCategory = null;
    target.boomDown = null;
    target.nodata = null;
    target.wangluoRel = null;
    target.wangluoImg = null;
  }
}
