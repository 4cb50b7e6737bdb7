/*
 * Connects each view field of MemberCenterVip to its view by id and later clears them all. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. Each field is assigned through Utils.findRequiredViewAsType, which
 * throws if an id is absent or the view is not of the expected class. unbind nulls the same fields
 * and works only once per binding, so whoever holds the returned Unbinder must not call it twice.
 */
package com.lorvelix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public class MemberCenterVip_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written here; it is set to null by unbind, which marks this binding
   * as used up.
   */
  private MemberCenterVip target;

  public MemberCenterVip_ViewBinding(MemberCenterVip target) {
    // Uses the decor view, so the activity's content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterVip_ViewBinding(MemberCenterVip target, View source) {
    this.target = target;

    // The quoted string names the field in the failure message, so a missing img_Return is
    // reported as field 'imgReturn'.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.baseLin = Utils.findRequiredViewAsType(source, R.id.baseLin, "field 'baseLin'", LinearLayout.class);
    target.mVIPNiceImageView = Utils.findRequiredViewAsType(source, R.id.mVIPNiceImageView, "field 'mVIPNiceImageView'", NiceImageView.class);
    target.mTvVIPName = Utils.findRequiredViewAsType(source, R.id.mTvVIPName, "field 'mTvVIPName'", TextView.class);
    target.mTvVIPStart = Utils.findRequiredViewAsType(source, R.id.mTvVIPStart, "field 'mTvVIPStart'", TextView.class);
    target.mingLin = Utils.findRequiredViewAsType(source, R.id.mingLin, "field 'mingLin'", LinearLayout.class);
    target.quanyibgt = Utils.findRequiredViewAsType(source, R.id.quanyibgt, "field 'quanyibgt'", TextView.class);
    target.mTvBaoYueDingYue = Utils.findRequiredViewAsType(source, R.id.mTvBaoYueDingYue, "field 'mTvBaoYueDingYue'", TextView.class);
    target.rightLin = Utils.findRequiredViewAsType(source, R.id.rightLin, "field 'rightLin'", LinearLayout.class);
    target.mTvVIPPrice = Utils.findRequiredViewAsType(source, R.id.mTvVIPPrice, "field 'mTvVIPPrice'", TextView.class);
    target.payLin = Utils.findRequiredViewAsType(source, R.id.payLin, "field 'payLin'", LinearLayout.class);
    target.payRel = Utils.findRequiredViewAsType(source, R.id.payRel, "field 'payRel'", RelativeLayout.class);
    target.zengin = Utils.findRequiredViewAsType(source, R.id.zengin, "field 'zengin'", LinearLayout.class);
    target.dingyueTex = Utils.findRequiredViewAsType(source, R.id.dingyueTex, "field 'dingyueTex'", TextView.class);
    // mLinBaseHead is assigned among the other fields; the order does not matter because each id
    // is looked up independently.
    target.mLinBaseHead = Utils.findRequiredViewAsType(source, R.id.mLinBaseHead, "field 'mLinBaseHead'", LinearLayout.class);
    target.zengjiaImg = Utils.findRequiredViewAsType(source, R.id.zengjiaImg, "field 'zengjiaImg'", ImageView.class);
    target.yuepiaoImg = Utils.findRequiredViewAsType(source, R.id.yuepiaoImg, "field 'yuepiaoImg'", ImageView.class);
    target.daopianImg = Utils.findRequiredViewAsType(source, R.id.daopianImg, "field 'daopianImg'", ImageView.class);
    target.tuijianImgs = Utils.findRequiredViewAsType(source, R.id.tuijianImgs, "field 'tuijianImgs'", ImageView.class);
    target.tingshuImg = Utils.findRequiredViewAsType(source, R.id.tingshuImg, "field 'tingshuImg'", ImageView.class);
    target.shequImg = Utils.findRequiredViewAsType(source, R.id.shequImg, "field 'shequImg'", ImageView.class);
    target.shupingImg = Utils.findRequiredViewAsType(source, R.id.shupingImg, "field 'shupingImg'", ImageView.class);
    target.shujiaImg = Utils.findRequiredViewAsType(source, R.id.shujiaImg, "field 'shujiaImg'", ImageView.class);
    target.vipTexa = Utils.findRequiredViewAsType(source, R.id.vipTexa, "field 'vipTexa'", TextView.class);
    target.vipTexb = Utils.findRequiredViewAsType(source, R.id.vipTexb, "field 'vipTexb'", TextView.class);
    target.vipTexc = Utils.findRequiredViewAsType(source, R.id.vipTexc, "field 'vipTexc'", TextView.class);
    target.vipTexd = Utils.findRequiredViewAsType(source, R.id.vipTexd, "field 'vipTexd'", TextView.class);
    target.fenzuTex = Utils.findRequiredViewAsType(source, R.id.fenzuTex, "field 'fenzuTex'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCenterVip target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    // Nulling every view field lets the views be released even while the activity object is still
    // reachable elsewhere.
    target.imgReturn = null;
    target.LinBaseTile = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mLinTitle = null;
    target.mImgWater = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.baseLin = null;
    target.mVIPNiceImageView = null;
    target.mTvVIPName = null;
    target.mTvVIPStart = null;
    target.mingLin = null;
    target.quanyibgt = null;
    target.mTvBaoYueDingYue = null;
    target.rightLin = null;
    target.mTvVIPPrice = null;
    target.payLin = null;
    target.payRel = null;
    target.zengin = null;
    target.dingyueTex = null;
    target.mLinBaseHead = null;
    target.zengjiaImg = null;
    target.yuepiaoImg = null;
    target.daopianImg = null;
    target.tuijianImgs = null;
    target.tingshuImg = null;
    target.shequImg = null;
    target.shupingImg = null;
    target.shujiaImg = null;
    target.vipTexa = null;
    target.vipTexb = null;
    target.vipTexc = null;
    target.vipTexd = null;
    target.fenzuTex = null;
  }
}
