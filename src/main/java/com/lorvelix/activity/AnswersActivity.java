/*
 * Shows one comment, chosen by the articleID and commentsID extras of the launching Intent, with a
 * paged list of its replies, and lets the user like, reply to, report or delete them.
 * initTitleData wires the click and refresh listeners, then starts indexAnswers for the comment
 * header and indexAnswersList for page 1 of the replies. Each server call puts its parameters in a
 * sorted map, signs them with HttpBaseParamUtils.createSign, posts them as JSON through
 * FoundInterfaceSus and updates views in the callback. The fields answersAbean, num, pages and
 * isowner carry state between those callbacks and the listeners. Two EventBus subscribers reload
 * the header and the list after a post or a login event.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.Postinvitaed;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.JgView.ImageViewDialog;
import com.lorvelix.JgView.ImageViewPinDialog;
import com.lorvelix.R;
import com.lorvelix.activity.Response.AnswersAbean;
import com.lorvelix.activity.Response.AnswersListBean;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.AnswersAdapter;
import com.lorvelix.adapter.DissItemAdapter;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswersActivity extends BaseActivity {

    @BindView(R.id.lin_base_tile)
    LinearLayout Lin_BaseTile;//标题得返回按钮

    @BindView(R.id.txt_title)
    TextView txtTitle;////标题得名字

    @BindView(R.id.img_more)
    ImageView mImgMore;//更多按钮

    @BindView(R.id.lin_title)
    LinearLayout mLinTitle;
    @BindView(R.id.recycler_masterpiece)
    RecyclerView mRecyclerMasterpiece;//锁定分类recyclerView

    @BindView(R.id.open_web)
    TextView mTvMore;//锁定分类
    @BindView(R.id.tv_title)
    TextView mTvTitle;//书本名字

    @BindView(R.id.img_book_single_head_pic)
    ImageView mImgBookSingleHeadPic;//书的头像

    @BindView(R.id.lin_book_follow)
    LinearLayout mLinBookFollow;//点击回复

    @BindView(R.id.tv_book_single_follow_count)
    TextView mTvBookSingleFollowCount;//回复数量

    @BindView(R.id.lin_single_comment)
    LinearLayout mLinSingleComment;//点赞区域

    @BindView(R.id.tv_book_single_comment_count)
    TextView mTvBookSingleCommentCount;//点赞数量

    @BindView(R.id.img_water)
    ImageView mImgWater;//点赞

    @BindView(R.id.recycler_invation)
    RecyclerView mRecyclerInvation;//帖子列表

    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;//多少条评论

    @BindView(R.id.LinComment)
    LinearLayout dissLins;
    @BindView(R.id.tv_puComment)
    TextView mTvPuComment;//发表评论
    @BindView(R.id.iv_level)
    ImageView mIvLevel;//用户等级
    @BindView(R.id.mLinBean)
    LinearLayout mLinBean;//点击发布帖子
    @BindView(R.id.swipe_to_refresh_layout)
    SmartRefreshLayout swipeToRefreshLayout;//刷新布局
    @BindView(R.id.nado)
    RelativeLayout noData;//没有评论列表显示步局
    @BindView(R.id.userImg)
    ImageView userImg;//用户得头像
    @BindView(R.id.userName)
    TextView userName;//用户得昵称
    @BindView(R.id.timeTex)
    TextView timeTex;//评论得时间

    @BindView(R.id.zanImagxin)
    ImageView zanImagxin;//点赞
    @BindView(R.id.wangluoIMg)
    ImageView wangluoImg;//网络加载失败得图标
    @BindView(R.id.no_wangluo)
    LinearLayout no_wangluo;//网络加载失败得布局
    @BindView(R.id.paixu)
    ImageView paixu;//排序

    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView; //最外层滑动布局

    @BindView(R.id.baseLin)
    LinearLayout baseLin;//最外层布局
    DissItemAdapter dissItemAdapter;//头部评论话题分类
    AnswersAdapter invitationAdapter;//帖子列表布局
    @BindView(R.id.neiTex)
    MyTextViewEx neiTex;
    @BindView(R.id.louTex)
    TextView louTex;
    @BindView(R.id.genTex)
    TextView genTex;
    @BindView(R.id.jianTex)
    TextView jianTex;
    @BindView(R.id.nodatas)
    LinearLayout noDatas;//评论不存在显示布局

    /**
     * Holds 1 when the current user has liked the comment and 0 otherwise. It is set from the
     * header response and flipped after each successful like call, and it is passed to
     * addBookCommentsAgree to choose between liking and unliking.
     */
    private int  num;//点赞,取消点赞    的标识
    /**
     * The next reply page to request. Every full reload resets it to 1, and each successful
     * indexAnswersList response adds one, so after page 1 arrives a load-more asks for page 2.
     */
    private  int pages;//页码
    @BindView(R.id.img_return)
   ImageView imgReturn;  //返回的按钮
    /**
     * Stays null until indexAnswers succeeds; the more menu and both reply buttons return early
     * while it is null.
     */
    AnswersAbean answersAbean;//当前得评论数据
    /**
     * Sent as the isowner parameter of the reply-list request; starts at 0 and is switched between
     * 0 and 1 only by the louTex click handler.
     */
    private  int isowner=0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);

    }

    /**
     * Sets up the header, attaches every listener, restores the sort icon from the stored
     * preference, then starts the first header and reply-list loads.
     */
    @Override
    protected void initTitleData() {
        txtTitle.setText("评论详情");
        // The topic grid is hidden, but it still gets a GridLayoutManager and dissItemAdapter
        // further down.
        mRecyclerMasterpiece.setVisibility(View.GONE);

        mImgMore.setVisibility(View.VISIBLE);
        mImgMore.setImageResource(R.mipmap.moresd);
            // The more menu branches on authorship. The comment's author gets an ImageViewDialog
            // where choice 1 reports and choice 3 deletes; anyone else gets an ImageViewPinDialog
            // where choice 3 reports.
            mImgMore.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (answersAbean==null){
                        return;
                    }
                    // Unlike the other handlers here, an offline tap returns with no toast.
                    if (!Network.isConnected(mContext)) {
                       return;
                    }
                    if (!PoisonousApplication.isLogin()) {//如果没有登录
                        Intent intent = new Intent(AnswersActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // Compares the logged-in user id with the id of the comment's author from the
                    // loaded header data.
                    if (PoisonousApplication.getUserId() == answersAbean.getCommentsObj().getUserObj().getId()){

                        final ImageViewDialog imageViewThree=new ImageViewDialog(AnswersActivity.this, 2);
                        imageViewThree.show();
                        final ImageViewDialog.OnSelectShareListener onSelectOpenListener = new ImageViewDialog.OnSelectShareListener() {
                            @Override
                            public void onSelected(int share) {
                                switch (share) {
                                    case 1://举报

                                        if (!Network.isConnected(mContext)) {
                                            ToastUtil.showTextToasNew(AnswersActivity.this,"请检查网络后再试");
                                            return;
                                        }
                                        // The report screen gets the comment and article ids from
                                        // this activity's own launching Intent; each defaults to 0
                                        // when the extra is absent.
                                        Intent intent=new Intent(AnswersActivity.this,JubaoActivity.class)
                                                .putExtra("commentsID",getIntent().getIntExtra("commentsID", 0))
                                                .putExtra("articleID", getIntent().getIntExtra("articleID", 0));
                                        startActivity(intent);
                                        break;
                                    case 3://删除

                                        if (!Network.isConnected(mContext)) {
                                            ToastUtil.showTextToasNew(AnswersActivity.this, "请检查网络后再试！");
                                            return;
                                        }
                                        // Login and authorship are checked again when the delete
                                        // choice arrives, so the delete request goes out only if
                                        // both still hold at that moment.
                                        if (!PoisonousApplication.isLogin()) {//如果没有登录
                                            intent = new Intent(AnswersActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            return;
                                        }
                                        if (PoisonousApplication.getUserId() == answersAbean.getCommentsObj().getUserObj().getId()) {
                                            // Deletes by the id inside the loaded comment object,
                                            // not by the commentsID extra.
                                            delpingInvitation(answersAbean.getCommentsObj().getId());
                                        }
                                        break;
                                }
                            }
                        };
                        imageViewThree.setOnSelectShareListener(onSelectOpenListener);
                    }else {
                        final ImageViewPinDialog imageViewThree=new ImageViewPinDialog(AnswersActivity.this, 3);
                        imageViewThree.show();
                        final ImageViewPinDialog.OnSelectShareListener onSelectOpenListener = new ImageViewPinDialog.OnSelectShareListener() {
                            @Override
                            public void onSelected(int share) {
                                switch (share) {
                                    case 3://举报
                                        // As the owner's report path above, with the comment's id.
                                        Intent intent=new Intent(AnswersActivity.this,JubaoActivity.class)
                                                .putExtra("commentsID",getIntent().getIntExtra("commentsID", 0))
                                                .putExtra("articleID", getIntent().getIntExtra("articleID", 0));
                                        startActivity(intent);
                                        break;
                                }
                            }
                        };
                        imageViewThree.setOnSelectShareListener(onSelectOpenListener);
                    }

                }
            });


        // louTex is hidden. Its listener flips isowner and the text colour, resets pages to 1 and
        // reloads the first page with the new filter.
        louTex.setVisibility(View.GONE);
        louTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pages=1;
                if (isowner==0){
                   isowner=1;
                    louTex.setTextColor(getResources().getColor(R.color.color_shopMain));
                }else {
                    isowner=0;
                    louTex.setTextColor(getResources().getColor(R.color.color_373737));
                }
                indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,false);
            }
        });
        // The title's back area closes the screen.
        Lin_BaseTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the reply screen for this comment with flag 2. The article id, comment id and
        // target user come from the loaded header, so nothing happens before indexAnswers has
        // succeeded.
        mLinBean.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(AnswersActivity.this,"请检查网络后再试");
                    return;
                }

                if (PoisonousApplication.isLogin()) {//如果已经登录
                    if (answersAbean == null) {
                        return;
                    }
                    Intent intent = new Intent(AnswersActivity.this, PostInvitation.class)
                    .putExtra("articleID", answersAbean.getCommentsObj().getArticleID())
                    .putExtra("commentsID", answersAbean.getCommentsObj().getId())
                    .putExtra("toUser", answersAbean.getCommentsObj().getTheUser()+"")
                    .putExtra("flag",2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AnswersActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Same action as mLinBean: both open the reply screen with identical extras.
        mLinBookFollow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(AnswersActivity.this,"请检查网络后再试");
                    return;
                }

                if (PoisonousApplication.isLogin()) {//如果已经登录
                    if (answersAbean == null) {
                        return;
                    }
                    Intent intent = new Intent(AnswersActivity.this, PostInvitation.class)
                            .putExtra("articleID", answersAbean.getCommentsObj().getArticleID())
                            .putExtra("commentsID", answersAbean.getCommentsObj().getId())
                            .putExtra("toUser", answersAbean.getCommentsObj().getTheUser()+"")
                            .putExtra("flag",2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AnswersActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Both adapters are created here, before setListener is called on invitationAdapter
        // further down.
        dissItemAdapter = new DissItemAdapter(this);
        invitationAdapter = new AnswersAdapter(this);
        // 头部 GridView 评论话题的分类
        mRecyclerMasterpiece.setNestedScrollingEnabled(false);//禁止滑动
        mRecyclerMasterpiece.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerMasterpiece.setAdapter(dissItemAdapter);

        //帖子列表
        mRecyclerInvation.setNestedScrollingEnabled(false);//禁止滑动
        mRecyclerInvation.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerInvation.setAdapter(invitationAdapter);


        // Pull-to-refresh reloads page 1, and pull-up asks for the page held in the pages field.
        swipeToRefreshLayout.setEnableRefresh(true);
        swipeToRefreshLayout.setEnableLoadMore(true);

        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (null !=swipeToRefreshLayout){
                    // The refresh indicator is closed at once, not when the request finishes; the
                    // list changes only when the response arrives.
                    swipeToRefreshLayout.finishRefresh();
                }
                pages=1;
                indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,false);

            }
        });

        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (null !=swipeToRefreshLayout){
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Uses the field pages, which indexAnswersList advanced after the last successful
                // page. For example, after pages 1 and 2 have loaded it holds 3. A failed request
                // leaves it unchanged, so the same page is asked for again.
                indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),pages,false);
            }
        });
        // Likes or unlikes the comment itself; the current num decides which.
        mLinSingleComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(AnswersActivity.this,"请检查网络后再试");
                    return;
                }
                if (!PoisonousApplication.isLogin()) {//如果没有登录
                    Intent intent = new Intent(AnswersActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // num is passed as both nums and flag. nums 0 sends type "true" (like) and 1 sends
                // "false" (unlike).
                addBookCommentsAgree(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),num,num);

            }
        });



        // The retry icon on the network-failure layout reloads the header and page 1 of the
        // replies, with isread true as on the first load.
        wangluoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(AnswersActivity.this,"请检查网络后再试");
                    return;
                }
                indexAnswers(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0));
                pages=1;
                indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,true);
            }
        });

        // Callbacks from reply items. The first toggles a reply's like; the second offers deletion
        // to the reply's author.
        invitationAdapter.setListener(new AnswersAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(AnswersListBean.ReplyListBean model, int posion) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(AnswersActivity.this, "请检查网络后再试");
                    return;
                }
                if (!PoisonousApplication.isLogin()) {//如果没有登录
                    Intent intent = new Intent(AnswersActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Both branches make the same call; addComReplyAgree reads the passed isAgree
                    // to choose between liking and unliking, then updates the item at posion.
                    if (model.getIsAgree() == 1) {
                        addComReplyAgree(model.getCommentsID(), model.getId(), model.getIsAgree(),posion);
                    } else {
                        addComReplyAgree(model.getCommentsID(), model.getId(), model.getIsAgree(),posion);
                    }
                }
            }

            @Override
            public void mBookCommentItemClicks(AnswersListBean.ReplyListBean model, int position) {
                // Only the reply's author gets a dialog, where choice 3 deletes. Other logged-in
                // users get no response.
                if ( Network.isConnected(mContext) ) {
                    if (!PoisonousApplication.isLogin()) {//如果没有登录
                        Intent intent = new Intent(AnswersActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Authorship is read from the adapter item at position, not from the model
                        // argument.
                        if (PoisonousApplication.getUserId() == invitationAdapter.getItem(position).getUserObj().getId()){
                            final ImageViewPinDialog imageViewThree=new ImageViewPinDialog(AnswersActivity.this, 2);
                            imageViewThree.show();
                            final ImageViewPinDialog.OnSelectShareListener onSelectOpenListener = new ImageViewPinDialog.OnSelectShareListener() {
                                @Override
                                public void onSelected(int share) {
                                    switch (share) {
                                        case 3://删除评论
                                            delpinghuiInvitation(invitationAdapter.getItem(position).getId(),position);
                                            break;
                                    }
                                }
                            };
                            imageViewThree.setOnSelectShareListener(onSelectOpenListener);
                        }

                    }
                }else {
                    ToastUtil.showTextToasNew(AnswersActivity.this, "请检查网络后再试！");
                }

            }


        });

        // PaiXu is a stored preference. 0 shows the paixun icon and makes indexAnswersList send
        // order "desc"; any other value shows paixun2 and sends "asc".
        if (DataKeeper.get(this, "PaiXu",0)==0){
            paixu.setImageResource(R.drawable.paixun);
        }else {
            paixu.setImageResource(R.drawable.paixun2);
        }

        //初始化评论的数据
        indexAnswers(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0));
        //初始化评论列表的数据
        pages=1;
        // The first list load passes isread true, while later reloads from refresh, sort and
        // events pass false.
        indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,true);
        // The stored PaiXu value is flipped before the reload, because indexAnswersList reads it
        // when it builds the request.
        paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataKeeper.get(AnswersActivity.this, "PaiXu",0)==0){
                    paixu.setImageResource(R.drawable.paixun2);
                    DataKeeper.put(AnswersActivity.this, "PaiXu",1);
                }else {
                    paixu.setImageResource(R.drawable.paixun);
                    DataKeeper.put(AnswersActivity.this, "PaiXu",0);
                }
                pages=1;
                //初始化评论列表的数据
                indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,false);
            }
        });
    }

    /**
     * Binds the views again after the base class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * 获取评论的数据
     */

    public void indexAnswers(int articleID, int commentsID) {

        // TreeMap keeps the keys in sorted order for createSign. The signature is computed before
        // "sign" is added, so the signature is not part of its own input.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        // The user id goes with every request, so per-user fields such as isAgree match whoever is
        // logged in.
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("articleID", "" + articleID);
        paramsMap.put("commentsID", "" + commentsID);
        String sign = HttpBaseParamUtils.createSign(paramsMap);
        paramsMap.put("sign", sign);

        // The signed map, including sign, is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap));
        FoundInterfaceSus.indexAnswers(AnswersActivity.this, Tag, false, body, new FoundInterfaceSus.FoundModelRequest() {

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // A successful reply hides the network-failure layout left visible by an
                    // earlier failed attempt.
                    no_wangluo.setVisibility(View.GONE);
                    // The response object is turned back into JSON by Gson and parsed into
                    // AnswersAbean. Any exception while filling the views is caught below, which
                    // can leave the header partly filled.
                    answersAbean = ParseUtils.parseJsonObject(new Gson().toJson(data), AnswersAbean.class);
                    GlideUtil.displayImageRound(AnswersActivity.this, userImg, answersAbean.getCommentsObj().getUserObj().getTheFace());//用户头像
                    int levelImgRes = GlideUtil.getLevelImgRes(answersAbean.getCommentsObj().getUserObj().getLevel());
                    mIvLevel.setImageResource(levelImgRes);
                    userName.setText(answersAbean.getCommentsObj().getUserObj().getNickname());//用户的昵称
                    String stime = TimeUtil.getyyddmmCreateTime("" + answersAbean.getCommentsObj().getAddTime());
                    timeTex.setText(stime);//时间
                    mTvCommentNum.setText("" + answersAbean.getCommentsObj().getReplyCount());
                    genTex.setVisibility(View.GONE);
                    jianTex.setVisibility(View.GONE);
                    neiTex.insertGif(answersAbean.getCommentsObj().getTheContent());
                    mTvBookSingleFollowCount.setText("" + answersAbean.getCommentsObj().getReplyCount());
                    mTvBookSingleCommentCount.setText("" + answersAbean.getCommentsObj().getAgreeCount());

                    // Counts above 99 are shown as "99+", so 120 shows "99+" and 42 shows "42".
                    // This overwrites the text set a few lines above.
                    if (answersAbean.getCommentsObj().getReplyCount() > 99) {
                        mTvBookSingleFollowCount.setText("99+");
                    } else {
                        mTvBookSingleFollowCount.setText("" + answersAbean.getCommentsObj().getReplyCount());
                    }
                    if (answersAbean.getCommentsObj().getAgreeCount() > 99) {
                        mTvBookSingleCommentCount.setText("99+");
                    } else {
                        mTvBookSingleCommentCount.setText("" + answersAbean.getCommentsObj().getAgreeCount());
                    }

                    // Syncs the like icon and num with the server, so the next tap on the like
                    // area sends the opposite action.
                    if (answersAbean.getCommentsObj().getIsAgree() == 1) {

                        zanImagxin.setImageResource(R.mipmap.zanxinlv);
                        num=1;
                    } else {
                        zanImagxin.setImageResource(R.mipmap.zanxind);
                        num=0;
                    }
                    //点击用户头像跳转
                    userImg.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            IntentUtils.startIntentAuthorDetails(AnswersActivity.this,answersAbean.getCommentsObj().getUserObj().getId());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errCode, String msg) {
                // Only errCode 2 with exactly this message shows the "comment does not exist"
                // layout. Any other error shows the network-failure layout and its retry icon.
                if (errCode == 2 && msg.equals("评论不存在!")  ) {//评论不存在
                    noDatas.setVisibility(View.VISIBLE);
                    ToastUtil.showTextToasNew(getApplication(),"评论不存在!");
                } else  {
                    no_wangluo.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * 获取评论的列表得数据
     */

    public void indexAnswersList(int articleID, int commentsID,int pages,boolean isread) {

        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("articleID", "" + articleID);
        paramsMap.put("commentsID", "" + commentsID);
        // Requests a fixed 10 replies per page, starting from the page passed in.
        paramsMap.put("page", ""+pages);
        paramsMap.put("count", "10");
        if (DataKeeper.get(this, "PaiXu",0)==0){
            paramsMap.put("order", "desc");
        }else {
            paramsMap.put("order", "asc");
        }
        // The sort order and the isowner filter are read when the request is built, so changes to
        // them take effect on the next reload.
        paramsMap.put("isowner", ""+isowner);
        String sign = HttpBaseParamUtils.createSign(paramsMap);
        paramsMap.put("sign", sign);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap));

        FoundInterfaceSus.indexAnswersList(AnswersActivity.this, Tag, isread, body, new FoundInterfaceSus.FoundModelRequest() {

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    AnswersListBean answersListBean = ParseUtils.parseJsonObject(new Gson().toJson(data), AnswersListBean.class);

                    // Here pages is the method parameter, not the field. Page 1 replaces the whole
                    // list and shows the empty view when no replies came back; later pages are
                    // appended.
                    if (pages== 1) {//是否是第一页
                        invitationAdapter.clear();
                        invitationAdapter.addAll(answersListBean.getReplyList());
                        invitationAdapter.notifyDataSetChanged();
                        if (answersListBean.getReplyList().size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                    } else {//不是就往后面叠加
                        invitationAdapter.addAll(answersListBean.getReplyList());
                        invitationAdapter.notifyDataSetChanged();
                    }
                    // Advances the field, not the parameter. For example, a page-1 reload resets
                    // the field to 1 before the call, and success leaves it at 2 for the next
                    // load-more.
                    AnswersActivity.this.pages = AnswersActivity.this.pages + 1;//自增 ,用作页码

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Failures change no view and leave pages unchanged.
            @Override
            public void onError(int errCode, String msg) {
                // 加载失败
            }
        });
    }

    /**
     * 帖子点赞或取消点赞接口
     */

    public void addBookCommentsAgree(int articleID, int commentsID,int nums,int flag) {

        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("articleID", ""+articleID);
        paramsMap.put("commentsID", "" + commentsID);
        // nums 0 sends type "true" and any other value sends "false"; the callback branches on the
        // same captured nums, not on the current num.
        if (nums==0) {
            paramsMap.put("type", "true");
        }else {
            paramsMap.put("type", "false");
        }
        String sign = HttpBaseParamUtils.createSign(paramsMap);
        paramsMap.put("sign", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap));

        // Passes the fixed tag "invitation" instead of Tag, with the third argument true.
        FoundInterfaceSus.addArticlelistAgree(AnswersActivity.this, "invitation", true, body, new FoundInterfaceSus.FoundModelRequest() {

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                ToastUtil.showTextToasNew(AnswersActivity.this, msg);
                // 超过99时显示的是"99+"，此时不改动数量
                boolean countShown = !"99+".equals(mTvBookSingleCommentCount.getText().toString());
                if (nums==0) {

                    zanImagxin.setImageResource(R.mipmap.zanxinlv);
                    if (countShown) {
                        mTvBookSingleCommentCount.setText(""+ (Integer.parseInt(mTvBookSingleCommentCount.getText().toString())+1));//点赞+1
                    }
                    // num is flipped only after the server accepts, so repeated taps keep
                    // alternating between like and unlike.
                    num = 1;
                }else {
                    zanImagxin.setImageResource(R.mipmap.zanxind);
                    if (countShown) {
                        mTvBookSingleCommentCount.setText(""+ (Integer.parseInt(mTvBookSingleCommentCount.getText().toString())-1));//点赞-1
                    }
                     num = 0;
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errCode, String msg) {
                // On failure the server message is shown as a toast, and the icon, count and num
                // stay as they were.
                ToastUtil.showTextToasNew(getBaseContext(), msg);
                // 加载失败
            }
        });
    }

    /**
     * 评论点赞或取消点赞接口
     */

    public void addComReplyAgree(int commentsID, int replyID,int nums,int itemnum) {

        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("commentsID", "" + commentsID);
        // nums is the reply's current isAgree: 0 sends "true" to like and 1 sends "false" to
        // unlike.
        if (nums==0) {
            paramsMap.put("type", "true");
        }else {
            paramsMap.put("type", "false");
        }

        paramsMap.put("replyID", ""+replyID);
        String sign = HttpBaseParamUtils.createSign(paramsMap);
        paramsMap.put("sign", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap));

        FoundInterfaceSus.addComReplyAgree(AnswersActivity.this, "invitation", true, body, new FoundInterfaceSus.FoundModelRequest() {

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // Updates the item at itemnum locally instead of reloading the list. For
                    // example, unliking a reply with agreeCount 5 leaves it at 4 with isAgree 0.
                    if (nums==1) {//取消点赞
                      if (invitationAdapter!=null) {
                          invitationAdapter.getItem(itemnum).setIsAgree(0);
                          invitationAdapter.getItem(itemnum).setAgreeCount(invitationAdapter.getItem(itemnum).getAgreeCount()-1);
                          invitationAdapter.notifyDataSetChanged();
                      }

                    }else {//点赞
                       // Liking adds one, so 5 becomes 6, and sets isAgree to 1, so the next tap
                       // on this item unlikes it.
                       if (invitationAdapter!=null){
                           invitationAdapter.getItem(itemnum).setAgreeCount(invitationAdapter.getItem(itemnum).getAgreeCount()+1);
                           invitationAdapter.getItem(itemnum).setIsAgree(1);
                           invitationAdapter.notifyDataSetChanged();
                       }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showTextToasNew(getBaseContext(), msg);
                // 加载失败
            }
        });
    }
    /**删除评论或帖子接口
     */

    public void delpingInvitation(int commentsID ) {

        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("commentsID", ""+commentsID);

        String sign = HttpBaseParamUtils.createSign(paramsMap);
        paramsMap.put("sign", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap));
        // Deletes the whole comment. On success it posts a Postinvitaed event and closes this
        // screen.
        FoundInterfaceSus.delpingInvitation(AnswersActivity.this, Tag, true, body, new FoundInterfaceSus.FoundModelRequest() {

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    ToastUtil.showTextToasNew(AnswersActivity.this, "删除成功");
                    // The event carries notice "2" and the position extra this screen was launched
                    // with, defaulting to 0.
                    Postinvitaed postinvitaed=new Postinvitaed();
                    postinvitaed.setmNotice("2");
                    postinvitaed.setPosition(getIntent().getIntExtra("position",0));
                    EventBus.getDefault().post(postinvitaed);//更新评论列表
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errCode, String msg) {
               //加载失败
            }
        });
    }
    /**
     * 删除评论的回复接口
     */

    public void  delpinghuiInvitation(int replyID,int position) {

        // Deletes a single reply by its id; position is used only to remove the row locally
        // afterwards.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("replyID", ""+replyID);

        String sign = HttpBaseParamUtils.createSign(paramsMap);
        paramsMap.put("sign", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap));

        FoundInterfaceSus.delpinghuiInvitation(AnswersActivity.this, Tag, true, body, new FoundInterfaceSus.FoundModelRequest() {

            @Override
            public void onSuccess(Object data, String msg) {

                try {
                    // The bounds check skips the removal when position is past the end of the
                    // list, for example if the list was reloaded with fewer items while the
                    // request was in flight.
                    if (invitationAdapter != null && invitationAdapter.getAllData().size() > position) {
                        invitationAdapter.remove(position);
                        invitationAdapter.notifyDataSetChanged();
                        // Shows the empty view when the last reply has been removed.
                        if (invitationAdapter.getAllData().size()<=0){
                            noData.setVisibility(View.VISIBLE);
                        }else {
                            noData.setVisibility(View.GONE);
                        }
                    }
                    // The success toast appears even when no row was removed.
                    ToastUtil.showTextToasNew(AnswersActivity.this, "删除成功");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errCode, String msg) {

                // 加载失败
            }
        });
    }
    //发帖子之后的跟新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Postinvitaed(Postinvitaed postinvitaed) {
        // Events that arrive after the activity is destroyed, or null events, are dropped so no
        // views are touched.
        if (this.isDestroyed()||postinvitaed==null) {
            return;
        }

        if (postinvitaed.getmNotice().equals("2")) {

            indexAnswers(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0));
            pages=1;
            indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,false);

        }
    }

    /**
     * After a login event, reloads the header and page 1, since every request carries the UserID
     * and fields such as isAgree depend on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh loginRefresh) {
        if (this.isDestroyed()||loginRefresh==null) {
            return;
        }
            //初始化评论的数据
            indexAnswers(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0));

        //初始化评论列表的数据
        pages=1;
        indexAnswersList(getIntent().getIntExtra("articleID", 0), getIntent().getIntExtra("commentsID", 0),1,false);

    }
}
