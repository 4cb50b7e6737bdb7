/*
 * Connects the view fields of WaetherCityAdapter.ViewHolder to the views of an inflated catalog
 * row and releases them again. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary name plus _ViewBinding and runs this constructor, which fills every field.
 * unbind sets them back to null.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class WaetherCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaetherCityAdapter.ViewHolder target;

  public WaetherCityAdapter$ViewHolder_ViewBinding(WaetherCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error. Note that content is bound to
    // R.id.mTitleText.
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.mTitleText, "field 'content'", TextView.class);
    target.lock_imag = Utils.findRequiredViewAsType(source, R.id.lock_imag, "field 'lock_imag'", ImageView.class);
    target.cata_lin = Utils.findRequiredViewAsType(source, R.id.cata_lin, "field 'cata_lin'", RelativeLayout.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.mTvReleaseTime, "field 'mTvReleaseTime'", TextView.class);
    target.mTvTuskkomiNum = Utils.findRequiredViewAsType(source, R.id.mTvTuskkomiNum, "field 'mTvTuskkomiNum'", TextView.class);
  }

  @Override
  public void unbind() {
    WaetherCityAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLinear = null;
    target.title = null;
    target.content = null;
    target.lock_imag = null;
    target.cata_lin = null;
    target.mTvReleaseTime = null;
    target.mTvTuskkomiNum = null;
  }
}
