/*
 * Binds the name text and the row container of MainCountryAdapter.ViewHolder to views found in a
 * country row, and nulls them on unbind. Each lookup fails if its id is missing or has the wrong
 * type. A second unbind throws IllegalStateException.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class MainCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainCountryAdapter.ViewHolder target;

  public MainCountryAdapter$ViewHolder_ViewBinding(MainCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids have to be present in item_country_list for binding to succeed.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.linMain, "field 'linMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainCountryAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.linMain = null;
  }
}
