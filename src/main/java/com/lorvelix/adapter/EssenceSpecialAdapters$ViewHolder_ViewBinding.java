/*
 * Looks up each comment-row view of an EssenceSpecialAdapters.ViewHolder by id in a source view
 * and stores it on the holder's fields, then sets those fields back to null on unbind. The
 * constructor does every lookup up front, so a layout missing any listed id fails when the holder
 * is created. unbind works once: the first call clears the target, and a second call throws.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;
import com.lorvelix.zchat.MyTextViewEx;

public class EssenceSpecialAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null means the bindings have been cleared.
   */
  private EssenceSpecialAdapters.ViewHolder target;

  /**
   * The source must be the inflated row layout. Each lookup below throws if its id is absent or
   * the view is not of the requested class.
   */
  public EssenceSpecialAdapters$ViewHolder_ViewBinding(EssenceSpecialAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // The string names the field in ButterKnife's error message, so a failure points at the holder
    // field that could not be bound.
    target.mNiceImageViewPic = Utils.findRequiredViewAsType(source, R.id.mNiceImageViewPic, "field 'mNiceImageViewPic'", NiceImageView.class);
    target.mTvSpecialCommentName = Utils.findRequiredViewAsType(source, R.id.mTvSpecialCommentName, "field 'mTvSpecialCommentName'", TextView.class);
    target.mTvSpecialCommentTitle = Utils.findRequiredViewAsType(source, R.id.mTvSpecialCommentTitle, "field 'mTvSpecialCommentTitle'", TextView.class);
    target.mImgJingPic = Utils.findRequiredViewAsType(source, R.id.mImgJingPic, "field 'mImgJingPic'", ImageView.class);
    target.mTvSpecialCommentMiaoShu = Utils.findRequiredViewAsType(source, R.id.mTvSpecialCommentMiaoShu, "field 'mTvSpecialCommentMiaoShu'", MyTextViewEx.class);
    target.mTvSpecialCommentTime = Utils.findRequiredViewAsType(source, R.id.mTvSpecialCommentTime, "field 'mTvSpecialCommentTime'", TextView.class);
    target.mTvSpecialCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvSpecialCommentCount, "field 'mTvSpecialCommentCount'", TextView.class);
    target.mImgFouZan = Utils.findRequiredViewAsType(source, R.id.mImgFouZan, "field 'mImgFouZan'", ImageView.class);
    target.mTvSpecialCommentZanCount = Utils.findRequiredViewAsType(source, R.id.mTvSpecialCommentZanCount, "field 'mTvSpecialCommentZanCount'", TextView.class);
    target.mLinHeadEssence = Utils.findRequiredViewAsType(source, R.id.mLinHeadEssence, "field 'mLinHeadEssence'", LinearLayout.class);
    target.zanLin = Utils.findRequiredViewAsType(source, R.id.zanLin, "field 'zanLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EssenceSpecialAdapters.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields so that any later unbind call takes the exception path
    // above.
    this.target = null;

    target.mNiceImageViewPic = null;
    target.mTvSpecialCommentName = null;
    target.mTvSpecialCommentTitle = null;
    target.mImgJingPic = null;
    target.mTvSpecialCommentMiaoShu = null;
    target.mTvSpecialCommentTime = null;
    target.mTvSpecialCommentCount = null;
    target.mImgFouZan = null;
    target.mTvSpecialCommentZanCount = null;
    target.mLinHeadEssence = null;
    target.zanLin = null;
  }
}
