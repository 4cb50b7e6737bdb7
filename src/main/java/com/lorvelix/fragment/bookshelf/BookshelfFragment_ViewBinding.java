/*
 * Looks up the four views the fragment needs by id, checks their types, and stores them in the
 * fragment's fields. Unbind sets those fields back to null, and it works only once per binding.
 */
package com.lorvelix.fragment.bookshelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class BookshelfFragment_ViewBinding implements Unbinder {
  private BookshelfFragment target;

  public BookshelfFragment_ViewBinding(BookshelfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different class, so a layout change breaks here, not later with a null view.
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.netNoChange = Utils.findRequiredViewAsType(source, R.id.net_no_change, "field 'netNoChange'", LinearLayout.class);
    target.netLin = Utils.findRequiredViewAsType(source, R.id.net_lin, "field 'netLin'", LinearLayout.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookshelfFragment target = this.target;
    // A cleared target marks the binding as used, so a second unbind fails here on purpose.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefreshLayout = null;
    target.netNoChange = null;
    target.netLin = null;
    target.wangluoImg = null;
  }
}
