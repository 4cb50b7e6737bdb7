/*
 * Connects a MyTextAdapter.ViewHolder to its row view with ButterKnife. The constructor finds
 * mTvTitleName by id and throws if the view is missing or is not a TextView. unbind clears that
 * field again.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class MyTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTextAdapter.ViewHolder target;

  public MyTextAdapter$ViewHolder_ViewBinding(MyTextAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.mTvTitleName, "field 'mTvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTextAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleName = null;
  }
}
