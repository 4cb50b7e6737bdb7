/*
 * Connects every view field InvitationActivity uses to its view in the layout and releases them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each of the 38 lookups is required, so a layout missing any of these
 * ids fails during construction. No click listeners are registered, so unbind only has to drop
 * references.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;
import com.lorvelix.zchat.MyTextViewEx;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private InvitationActivity target;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; if one fails, the fields assigned before it stay set and the rest
    // stay unset.
    target.mRecyclerMasterpiece = Utils.findRequiredViewAsType(source, R.id.mRecyclerMasterpiece, "field 'mRecyclerMasterpiece'", RecyclerView.class);
    target.mImgBookSingleHeadPic = Utils.findRequiredViewAsType(source, R.id.mImgBookSingleHeadPic, "field 'mImgBookSingleHeadPic'", ImageView.class);
    target.mTvBookSingleFollowCount = Utils.findRequiredViewAsType(source, R.id.mTvBookSingleFollowCount, "field 'mTvBookSingleFollowCount'", TextView.class);
    target.mLinBookFollow = Utils.findRequiredViewAsType(source, R.id.mLinBookFollow, "field 'mLinBookFollow'", LinearLayout.class);
    target.mTvBookSingleCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvBookSingleCommentCount, "field 'mTvBookSingleCommentCount'", TextView.class);
    target.mLinSingleComment = Utils.findRequiredViewAsType(source, R.id.mLinSingleComment, "field 'mLinSingleComment'", LinearLayout.class);
    target.mRecyclerInvation = Utils.findRequiredViewAsType(source, R.id.mRecyclerInvation, "field 'mRecyclerInvation'", RecyclerView.class);
    target.dissLins = Utils.findRequiredViewAsType(source, R.id.dissLins, "field 'dissLins'", LinearLayout.class);
    target.mTvPuComment = Utils.findRequiredViewAsType(source, R.id.mTvPuComment, "field 'mTvPuComment'", TextView.class);
    // The id img_Return maps to the field imgReturn; the description string names the field, and
    // that is what an error message would show.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.baseLin = Utils.findRequiredViewAsType(source, R.id.baseLin, "field 'baseLin'", LinearLayout.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.mestedScrollView = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'", NestedScrollView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.timeTex = Utils.findRequiredViewAsType(source, R.id.timeTex, "field 'timeTex'", TextView.class);
    target.genTex = Utils.findRequiredViewAsType(source, R.id.genTex, "field 'genTex'", TextView.class);
    // neiTex must be a MyTextViewEx, not just any TextView; a plain TextView under this id fails
    // the type check.
    target.neiTex = Utils.findRequiredViewAsType(source, R.id.neiTex, "field 'neiTex'", MyTextViewEx.class);
    target.jianTex = Utils.findRequiredViewAsType(source, R.id.jianTex, "field 'jianTex'", TextView.class);
    target.zanImagxin = Utils.findRequiredViewAsType(source, R.id.zanImagxin, "field 'zanImagxin'", ImageView.class);
    // Lin_BaseTile is bound only as a field; no click handling for it is set up in this class.
    target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mLinBean = Utils.findRequiredViewAsType(source, R.id.mLinBean, "field 'mLinBean'", LinearLayout.class);
    // noData and noDatas are separate views of different layout types, RelativeLayout here and
    // LinearLayout below.
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", RelativeLayout.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
    target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
    target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
    target.louTex = Utils.findRequiredViewAsType(source, R.id.louTex, "field 'louTex'", TextView.class);
    target.nowTex = Utils.findRequiredViewAsType(source, R.id.nowTex, "field 'nowTex'", TextView.class);
    target.noDatas = Utils.findRequiredViewAsType(source, R.id.noDatas, "field 'noDatas'", LinearLayout.class);
    // These three fields bind to snake_case ids (iv_level, tv_xiaobai, tv_comment_num) whose names
    // differ from the field names.
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvXiaobai = Utils.findRequiredViewAsType(source, R.id.tv_xiaobai, "field 'mTvXiaobai'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    // Nulls every field set in the constructor, so the activity keeps no view references after
    // unbind; this list must stay in step with the lookups above whenever either changes.
    target.mRecyclerMasterpiece = null;
    target.mImgBookSingleHeadPic = null;
    target.mTvBookSingleFollowCount = null;
    target.mLinBookFollow = null;
    target.mTvBookSingleCommentCount = null;
    target.mLinSingleComment = null;
    target.mRecyclerInvation = null;
    target.dissLins = null;
    target.mTvPuComment = null;
    target.imgReturn = null;
    target.txtTitle = null;
    target.baseLin = null;
    target.swipeToRefreshLayout = null;
    target.mestedScrollView = null;
    target.userImg = null;
    target.userName = null;
    target.mTvTitle = null;
    target.timeTex = null;
    target.genTex = null;
    target.neiTex = null;
    target.jianTex = null;
    target.zanImagxin = null;
    target.Lin_BaseTile = null;
    target.mImgMore = null;
    target.mLinBean = null;
    target.noData = null;
    target.mLinTitle = null;
    target.mImgWater = null;
    target.mTvMore = null;
    target.wangluoImg = null;
    target.no_wangluo = null;
    target.paixu = null;
    target.louTex = null;
    target.nowTex = null;
    target.noDatas = null;
    target.mIvLevel = null;
    target.mTvXiaobai = null;
    target.mTvCommentNum = null;
  }
}
