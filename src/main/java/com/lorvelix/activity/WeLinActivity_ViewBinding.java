/*
 * Connects WeLinActivity's eleven view fields to views found by id under a source view (the decor
 * view by default), and sets them back to null on unbind.
 */
package com.lorvelix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class WeLinActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, so a second unbind throws.
   */
  private WeLinActivity target;

  public WeLinActivity_ViewBinding(WeLinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes findRequiredViewAsType raise an error naming
   * the quoted field.
   */
  public WeLinActivity_ViewBinding(WeLinActivity target, View source) {
    this.target = target;

    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    target.weLin = Utils.findRequiredViewAsType(source, R.id.weLin, "field 'weLin'", LinearLayout.class);
    target.yonghuTex = Utils.findRequiredViewAsType(source, R.id.yonghuTex, "field 'yonghuTex'", TextView.class);
    target.yinshiText = Utils.findRequiredViewAsType(source, R.id.yinshiText, "field 'yinshiText'", TextView.class);
    target.upData = Utils.findRequiredViewAsType(source, R.id.upData, "field 'upData'", RelativeLayout.class);
    target.checkUpText = Utils.findRequiredViewAsType(source, R.id.checkUpText, "field 'checkUpText'", TextView.class);
    target.banTex = Utils.findRequiredViewAsType(source, R.id.banTex, "field 'banTex'", TextView.class);
    // Ids and field names differ from here on: tv_group feeds tvgroup, tv_title feeds tvTitle,
    // tv_dec feeds tvDec.
    target.tvgroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvgroup'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so calling unbind twice throws IllegalStateException rather than
    // nulling fields again.
    WeLinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_Title = null;
    target.Lin_BaseTile = null;
    target.weLin = null;
    target.yonghuTex = null;
    target.yinshiText = null;
    target.upData = null;
    target.checkUpText = null;
    target.banTex = null;
    target.tvgroup = null;
    target.tvTitle = null;
    target.tvDec = null;
  }
}
