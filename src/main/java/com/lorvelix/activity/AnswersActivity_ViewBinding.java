/*
 * Looks up every view that AnswersActivity needs under one root view and stores each in the
 * matching activity field, then clears those fields again on unbind. The two-argument constructor
 * does all lookups in a single pass with ButterKnife's required-view helper, so a missing view or
 * a view of the wrong class stops construction. The one-argument form only supplies the window's
 * decor view as that root. unbind runs once after binding and detaches the activity from every
 * view reference it was given.
 */
package com.lorvelix.activity;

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

public class AnswersActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * call is detected.
     */
    private AnswersActivity target;

    /**
     * Searches from the activity window's decor view, so the activity's layout must already be set
     * before this runs, or the required lookups below fail.
     */
    public AnswersActivity_ViewBinding(AnswersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id; it can be any view that contains the whole layout,
     * not only the decor view.
     */
    public AnswersActivity_ViewBinding(AnswersActivity target, View source) {
        this.target = target;

        // Each call finds the view by id under source, checks it against the given class and
        // assigns it; the quoted text names the field in the error raised when the id is absent or
        // the class differs. The first failure aborts the constructor, leaving every later field
        // unset.
        target.mRecyclerMasterpiece = Utils.findRequiredViewAsType(source, R.id.mRecyclerMasterpiece, "field 'mRecyclerMasterpiece'", RecyclerView.class);
        target.mImgBookSingleHeadPic = Utils.findRequiredViewAsType(source, R.id.mImgBookSingleHeadPic, "field 'mImgBookSingleHeadPic'", ImageView.class);
        target.mTvBookSingleFollowCount = Utils.findRequiredViewAsType(source, R.id.mTvBookSingleFollowCount, "field 'mTvBookSingleFollowCount'", TextView.class);
        target.mLinBookFollow = Utils.findRequiredViewAsType(source, R.id.mLinBookFollow, "field 'mLinBookFollow'", LinearLayout.class);
        target.mTvBookSingleCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvBookSingleCommentCount, "field 'mTvBookSingleCommentCount'", TextView.class);
        target.mLinSingleComment = Utils.findRequiredViewAsType(source, R.id.mLinSingleComment, "field 'mLinSingleComment'", LinearLayout.class);
        target.mRecyclerInvation = Utils.findRequiredViewAsType(source, R.id.mRecyclerInvation, "field 'mRecyclerInvation'", RecyclerView.class);
        target.dissLins = Utils.findRequiredViewAsType(source, R.id.dissLins, "field 'dissLins'", LinearLayout.class);
        target.mTvPuComment = Utils.findRequiredViewAsType(source, R.id.mTvPuComment, "field 'mTvPuComment'", TextView.class);
        // Here the resource id and field name differ (R.id.img_Return fills imgReturn,
        // R.id.txt_Title fills txtTitle), so renaming either side means updating this line and its
        // quoted field name together.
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
        // neiTex is checked against the project's MyTextViewEx class rather than TextView, so the
        // view at this id in the layout must be of that class or binding fails.
        target.neiTex = Utils.findRequiredViewAsType(source, R.id.neiTex, "field 'neiTex'", MyTextViewEx.class);
        target.jianTex = Utils.findRequiredViewAsType(source, R.id.jianTex, "field 'jianTex'", TextView.class);
        target.zanImagxin = Utils.findRequiredViewAsType(source, R.id.zanImagxin, "field 'zanImagxin'", ImageView.class);
        target.Lin_BaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
        target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
        target.mLinBean = Utils.findRequiredViewAsType(source, R.id.mLinBean, "field 'mLinBean'", LinearLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", RelativeLayout.class);
        target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
        target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
        target.wangluoImg = Utils.findRequiredViewAsType(source, R.id.wangluoImg, "field 'wangluoImg'", ImageView.class);
        target.no_wangluo = Utils.findRequiredViewAsType(source, R.id.no_wangluo, "field 'no_wangluo'", LinearLayout.class);
        target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
        target.louTex = Utils.findRequiredViewAsType(source, R.id.louTex, "field 'louTex'", TextView.class);
        target.noDatas = Utils.findRequiredViewAsType(source, R.id.noDatas, "field 'noDatas'", LinearLayout.class);
        // Snake-case ids iv_level and tv_comment_num feed the camel-case fields mIvLevel and
        // mTvCommentNum; keep the id and the field name in step here if either is renamed.
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    }

    /**
     * Copies the target locally and clears the stored one before touching any field, so a second
     * call finds null and throws instead of silently repeating the clearing.
     */
    @Override
    public void unbind() {
        AnswersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; any code in the
        // activity that touches these fields after unbind gets null.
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
        target.noDatas = null;
        target.mIvLevel = null;
        target.mTvCommentNum = null;
    }
}
