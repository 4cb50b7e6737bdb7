/*
 * Shows one forum post, chosen by the "articleID" intent extra, together with a paged, sortable
 * list of its replies, and lets the user agree, reply, report, edit or delete. initTitleData wires
 * every listener and fires the first two loads. indexInvitation fills the header views,
 * invitationAbean and num. indexInvitationList fills invitationAdapter and advances pages. Every
 * request builds a TreeMap of parameters, signs it with HttpBaseParamUtils.createSign, adds the
 * result as "sign", and posts the map as JSON through FoundInterfaceSus; the callbacks then update
 * the views. Reply-posted and login events reload the header and the first reply page, and
 * deleting the post broadcasts a SendTieZis event before closing.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.bean.ImageInfo;

import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.Postinvitaed;
import com.example.ydcomment.entity.LoginIn.SendTieZis;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.ImageUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.JgView.ImageViewDialog;
import com.lorvelix.JgView.ImageViewPinDialog;
import com.lorvelix.R;
import com.lorvelix.activity.Response.InvitationAbean;
import com.lorvelix.activity.Response.InvitationListAbean;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.views.VerticalImageSpan;
import com.lorvelix.adapter.DissItemAdapter;
import com.lorvelix.adapter.InvitationAdapter;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mContext, Tag and NoDoubleClickListener are used here but not declared in this class. The intent
 * extras read are "articleID", which every request uses and which defaults to 0, and "position",
 * which is echoed back only when the post is deleted.
 */
public class InvitationActivity extends BaseActivity {

    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.no_wangluo)
    LinearLayout no_wangluo;
    @BindView(R.id.wangluoImg)
    ImageView wangluoImg;
    @BindView(R.id.img_more)
    ImageView mImgMore;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.mTvMore)
    TextView mTvMore;

    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.timeTex)
    TextView timeTex;
    @BindView(R.id.neiTex)
    MyTextViewEx neiTex;
    @BindView(R.id.jianTex)
    TextView jianTex;
    @BindView(R.id.dissLins)
    LinearLayout dissLins;
    @BindView(R.id.baseLin)
    LinearLayout baseLin;
    @BindView(R.id.louTex)
    TextView louTex;
    @BindView(R.id.genTex)
    TextView genTex;
    @BindView(R.id.paixu)
    ImageView paixu;
    @BindView(R.id.zanImagxin)
    ImageView zanImagxin;
    @BindView(R.id.mRecyclerInvation)
    RecyclerView mRecyclerInvation;
    @BindView(R.id.mRecyclerMasterpiece)
    RecyclerView mRecyclerMasterpiece;
    @BindView(R.id.noData)
    RelativeLayout noData;
    @BindView(R.id.noDatas)
    LinearLayout noDatas;
    @BindView(R.id.nowTex)
    TextView nowTex;
    @BindView(R.id.swipe_to_refresh_layout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.mLinBookFollow)
    LinearLayout mLinBookFollow;
    @BindView(R.id.mImgWater)
    ImageView mImgWater;
    @BindView(R.id.mTvBookSingleCommentCount)
    TextView mTvBookSingleCommentCount;
    @BindView(R.id.mImgBookSingleHeadPic)
    ImageView mImgBookSingleHeadPic;
    @BindView(R.id.mTvBookSingleFollowCount)
    TextView mTvBookSingleFollowCount;
    @BindView(R.id.mIvLevel)
    ImageView mIvLevel;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvCommentNum)
    TextView mTvCommentNum;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.mTvPuComment)
    TextView mTvPuComment;
    @BindView(R.id.mLinSingleComment)
    LinearLayout mLinSingleComment;
    @BindView(R.id.mLinBean)
    LinearLayout mLinBean;
    @BindView(R.id.mTvXiaobai)
    TextView mTvXiaobai;


    /**
     * Sent as the "isowner" parameter of every reply-list request. louTex flips it between the two
     * values, and each flip restarts paging at page 1.
     */
    private int isowner = 0;  //查询作者 0 查找全部  1 只查看作者
    /**
     * Next reply page that load-more will ask for. Callers reset it to 1 before reloading the
     * first page, and every successful list response adds 1. For example, the first page loads and
     * pages becomes 2, then load-more requests page 2 and pages becomes 3.
     */
    private int pages = 1;
    /**
     * Whether the current user already agrees with the post: 1 yes, 0 no. The header response sets
     * it and addArticleAgree flips it, and mLinSingleComment passes it on to choose the direction
     * of the toggle.
     */
    private int num;

    DissItemAdapter dissItemAdapter;
    InvitationAdapter invitationAdapter;

    /**
     * Stays null until the first header response is parsed. The more-menu handler returns early
     * while it is null, because the owner check reads the post's author through it.
     */
    InvitationAbean invitationAbean;


    /**
     * Inflates the screen and binds the annotated view fields. The bind has to come after
     * setContentView, because the views are looked up in that content.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("帖子详情");
        mImgMore.setVisibility(View.VISIBLE);
        mImgMore.setImageResource(R.mipmap.moresd);
        // The top-right menu offers different options depending on whether the logged-in user
        // wrote the post. It does nothing while the post is not loaded or the device is offline,
        // and it sends guests to the login screen.
        mImgMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (invitationAbean == null) return;
                if (!Network.isConnected(mContext)) return;
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                // The logged-in user id is compared with the post author's id. The owner gets
                // ImageViewDialog mode 1, where choices 1, 2 and 3 mean report, edit and delete.
                // Everyone else gets ImageViewPinDialog mode 3, where only choice 3, report, is
                // handled.
                if (PoisonousApplication.getUserId() == invitationAbean.getArticleObj().getUserObj().getId()) {
                    ImageViewDialog dialog = new ImageViewDialog(InvitationActivity.this, 1);
                    dialog.show();
                    dialog.setOnSelectShareListener(new ImageViewDialog.OnSelectShareListener() {
                        @Override
                        public void onSelected(int type) {
                            switch (type) {
                                case 1:  //举报
                                    if (Network.isConnected(mContext)) {
                                        Intent intent = new Intent(InvitationActivity.this, JubaoActivity.class)
                                                .putExtra("articleID", getIntent().getIntExtra("articleID", 0));
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                                    }
                                    break;
                                case 2:  //编辑
                                    if (Network.isConnected(mContext)) {
                                        if (!PoisonousApplication.isLogin()) {
                                            Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            return;
                                        }
                                        // Login and ownership are checked again inside the dialog
                                        // callback, because the state may have changed while the
                                        // dialog was open. The edit screen receives the current
                                        // content, the title and the whole invitationAbean.
                                        if (PoisonousApplication.getUserId() == invitationAbean.getArticleObj().getUserObj().getId()) {
                                            Intent intent = new Intent(InvitationActivity.this, SendBianInvitation.class)
                                                    .putExtra("articleID", getIntent().getIntExtra("articleID", 0))
                                                    .putExtra("str", invitationAbean.getArticleObj().getTheContent())
                                                    .putExtra("title", invitationAbean.getArticleObj().getTitle())
                                                    .putExtra("list", invitationAbean);
                                            startActivityForResult(intent, 1);
                                        }
                                    } else {
                                        ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试！");
                                    }
                                    break;
                                case 3:  //删除
                                    if (Network.isConnected(mContext)) {
                                        if (!PoisonousApplication.isLogin()) {
                                            Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            return;
                                        }
                                        // Deleting the post needs the same login and ownership
                                        // checks. On success delInvitation finishes this screen.
                                        if (PoisonousApplication.getUserId() == invitationAbean.getArticleObj().getUserObj().getId()) {
                                            delInvitation(getIntent().getIntExtra("articleID", 0));
                                        }
                                    } else {
                                        ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试！");
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    // The non-owner menu sends only a report request, which carries the article id
                    // to JubaoActivity.
                    ImageViewPinDialog dialog = new ImageViewPinDialog(InvitationActivity.this, 3);
                    dialog.show();

                    dialog.setOnSelectShareListener(new ImageViewPinDialog.OnSelectShareListener() {
                        @Override
                        public void onSelected(int type) {
                            switch (type) {
                                case 3:  //举报
                                    if (Network.isConnected(mContext)) {
                                        Intent intent = new Intent(InvitationActivity.this, JubaoActivity.class)
                                                .putExtra("articleID", getIntent().getIntExtra("articleID", 0));
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        });

        // Switches between all replies and the author's replies only, recolours the toggle to show
        // the state, and reloads from page 1.
        louTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pages is reset before the reload, so the first load-more after it asks for page
                // 2 and not a stale later page.
                pages = 1;
                if (isowner == 0) {
                    isowner = 1;
                    louTex.setTextColor(getResources().getColor(R.color.color_6184DF));
                } else {
                    isowner = 0;
                    louTex.setTextColor(getResources().getColor(R.color.color_373737));
                }
                indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, false);

            }
        });

        // Tapping the title bar closes the screen.
        Lin_BaseTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dissItemAdapter = new DissItemAdapter(this);
        invitationAdapter = new InvitationAdapter(this);

        //设置适配器
        mRecyclerMasterpiece.setNestedScrollingEnabled(false);
        // Post images are laid out three per row, and DissItemAdapter supplies them from the
        // header response.
        mRecyclerMasterpiece.setLayoutManager(new GridLayoutManager(InvitationActivity.this, 3));
        mRecyclerMasterpiece.setAdapter(dissItemAdapter);

        // Opens PostInvitation with flag 1 for this article when the user is online and logged in;
        // otherwise it shows a toast or sends the user to login. mLinBookFollow below behaves the
        // same way.
        mLinBean.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                    return;
                }
                if (PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(InvitationActivity.this, PostInvitation.class)
                            .putExtra("articleID", getIntent().getIntExtra("articleID", 0))
                            .putExtra("flag", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        mLinBookFollow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                    return;
                }
                if (PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(InvitationActivity.this, PostInvitation.class)
                            .putExtra("articleID", getIntent().getIntExtra("articleID", 0))
                            .putExtra("flag", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // A tap on an image opens the viewer at the tapped index, showing every image of the post.
        dissItemAdapter.setListener(new DissItemAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(String strings, int subsequentlyPosition) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                ImageInfo imageInfo;
                if (invitationAbean != null && invitationAbean.getArticleObj() != null) {
                    // Each stored image path is prefixed with a fixed base address, and the same
                    // string is used as both origin and thumbnail. With a null or unloaded post
                    // the list stays empty.
                    for (int i = 0; i < invitationAbean.getArticleObj().getImgList().size(); i++) {
                        imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl("http://oss.example/" + invitationAbean.getArticleObj().getImgList().get(i));
                        imageInfo.setThumbnailUrl("http://oss.example/" + invitationAbean.getArticleObj().getImgList().get(i));
                        imageInfoList.add(imageInfo);
                    }
                }

                ImageUtils.showListImgPic(InvitationActivity.this, subsequentlyPosition, imageInfoList);
            }
        });


        //设置适配器
        mRecyclerInvation.setNestedScrollingEnabled(false);
        mRecyclerInvation.setLayoutManager(new LinearLayoutManager(InvitationActivity.this));
        mRecyclerInvation.setAdapter(invitationAdapter);

        //下拉刷新
        swipeToRefreshLayout.setEnableRefresh(true);
        //上拉加载
        swipeToRefreshLayout.setEnableLoadMore(true);
        //刷新的监听事件
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                pages = 1;
                indexInvitation(getIntent().getIntExtra("articleID", 0));
                indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, false);
            }
        });
        //加载更多的监听事件
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more asks for the page held in pages, and the list callback appends the result
            // and advances the counter.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }

                indexInvitationList(getIntent().getIntExtra("articleID", 0), pages, false);
            }
        });
        // Toggles the user's agreement with the post, after the network and login checks. num
        // decides whether an agree or an un-agree is sent.
        mLinSingleComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                    return;
                }
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                addArticleAgree(getIntent().getIntExtra("articleID", 0), num);
            }
        });

        // Handles reply-item callbacks from InvitationAdapter; the position is the row index in
        // that adapter.
        invitationAdapter.setListener(new InvitationAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClicks(InvitationListAbean.CommentsListBean commentsListBean, int positions) {
                if (Network.isConnected(mContext)) {
                    if (!PoisonousApplication.isLogin()) {
                        Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // A reply menu opens only when the logged-in user wrote that reply.
                    // ImageViewPinDialog mode 1 is used, and choice 3 deletes the reply.
                    if (PoisonousApplication.getUserId() == invitationAdapter.getItem(positions).getUserObj().getId()) {
                        ImageViewPinDialog dialog = new ImageViewPinDialog(InvitationActivity.this, 1);
                        dialog.show();
                        dialog.setOnSelectShareListener(new ImageViewPinDialog.OnSelectShareListener() {
                            @Override
                            public void onSelected(int type) {
                                switch (type) {
                                    case 3:  //删除
                                        delpingInvitation(invitationAdapter.getItem(positions).getId(), positions);
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试！");
                }
            }

            @Override
            public void mBookCommentItemClick(InvitationListAbean.CommentsListBean commentsListBean, int positions) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                    return;
                }
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(InvitationActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                //点赞
                if (commentsListBean.getIsAgree() == 1) {
                    addBookCommentsAgree(commentsListBean.getArticleID(), commentsListBean.getId(), commentsListBean.getIsAgree(), positions);
                } else {
                    addBookCommentsAgree(commentsListBean.getArticleID(), commentsListBean.getId(), commentsListBean.getIsAgree(), positions);
                }
            }
        });

        // Retry from the network-error view reloads the header and the first reply page, this time
        // with the loading flag set.
        wangluoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(InvitationActivity.this, "请检查网络后再试");
                    return;
                }
                indexInvitation(getIntent().getIntExtra("articleID", 0));
                indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, true);
            }
        });

        // The "PaiXu" value is kept by DataKeeper, so the chosen order persists beyond this
        // screen. 0 shows the paixun icon and requests "desc"; any other value shows paixun2 and
        // requests "asc".
        if (DataKeeper.get(this, "PaiXu", 0) == 0) {
            paixu.setImageResource(R.drawable.paixun);
        } else {
            paixu.setImageResource(R.drawable.paixun2);
        }

        // These are the initial loads: the header first, then reply page 1 with the loading flag.
        indexInvitation(getIntent().getIntExtra("articleID", 0));
        indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, true);

        // Flips the stored order between 0 and 1, updates the icon, and reloads the replies from
        // page 1 in the new order.
        paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataKeeper.get(InvitationActivity.this, "PaiXu", 0) == 0) {
                    paixu.setImageResource(R.drawable.paixun2);
                    DataKeeper.put(InvitationActivity.this, "PaiXu", 1);
                } else {
                    paixu.setImageResource(R.drawable.paixun);
                    DataKeeper.put(InvitationActivity.this, "PaiXu", 0);
                }
                pages = 1;
                indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, false);

            }
        });


    }

    /**
     * super.onCreate runs first. The views are then bound again here, in addition to the bind in
     * initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Loads the post header. In the TreeMap the keys sort by String order, so "UserID" comes
     * before "articleID", since uppercase 'U' sorts below lowercase 'a'; createSign sees them in
     * that order. "sign" is added only after signing, so it is not part of its own input.
     */
    public void indexInvitation(int articleID) {
        SortedMap params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("articleID", articleID + "");
        String createSign = HttpBaseParamUtils.createSign(params);
        params.put("sign", createSign);

        FoundInterfaceSus.indexInvitation(this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object data, String successMsg) {
                        try {
                            no_wangluo.setVisibility(View.GONE);
                            // The response object is turned back into JSON with Gson and parsed as
                            // InvitationAbean. Any exception in this block, such as a missing
                            // article object, is caught and printed, and any views after the
                            // failing step keep their old values.
                            invitationAbean = ParseUtils.parseJsonObject(new Gson().toJson(data), InvitationAbean.class);
                            GlideUtil.displayImageRound(InvitationActivity.this, userImg, invitationAbean.getArticleObj().getUserObj().getTheFace());
                            userName.setText(invitationAbean.getArticleObj().getUserObj().getNickname());
                            int imgRes = GlideUtil.getLevelImgRes(invitationAbean.getArticleObj().getUserObj().getLevel());
                            mIvLevel.setImageResource(imgRes);

                            String str = TimeUtil.getyyddmmCreateTime(invitationAbean.getArticleObj().getAddTime() + "");
                            timeTex.setText(str);

                            mTvCommentNum.setText(invitationAbean.getArticleObj().getCommentsCount() + "");
                            // For a post whose getAddDigest is 1, the text is cleared and then
                            // built from the title, a space, and a two-space SpannableString that
                            // a VerticalImageSpan icon covers from end to end. Clearing first
                            // stops a refresh from appending a second copy. Other titles go
                            // through insertGif.
                            if (invitationAbean.getArticleObj().getAddDigest() == 1) {
                                neiTex.setText("");
                                VerticalImageSpan span = new VerticalImageSpan(InvitationActivity.this, R.mipmap.jinghuat);
                                SpannableString spannableString = new SpannableString("  ");
                                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                neiTex.append(invitationAbean.getArticleObj().getTitle() + " ");
                                neiTex.append(spannableString);
                            } else {
                                neiTex.insertGif(invitationAbean.getArticleObj().getTitle());
                            }
                            jianTex.setText(invitationAbean.getArticleObj().getTheContent());
                            // Counts above 99 are capped for display: 150 shows "99+" and 99 shows
                            // "99". The follow-count view shows the reply count, and the
                            // comment-count view shows the agree count.
                            if (invitationAbean.getArticleObj().getCommentsCount() > 99) {
                                mTvBookSingleFollowCount.setText("99+");
                            } else {
                                mTvBookSingleFollowCount.setText(invitationAbean.getArticleObj().getCommentsCount() + "");
                            }
                            if (invitationAbean.getArticleObj().getAgreeCount() > 99) {
                                mTvBookSingleCommentCount.setText("99+");
                            } else {
                                mTvBookSingleCommentCount.setText(invitationAbean.getArticleObj().getAgreeCount() + "");
                            }
                            // The heart icon and num are taken from the post's isAgree, so a later
                            // tap toggles from the state the server reported.
                            if (invitationAbean.getArticleObj().getIsAgree() == 1) {
                                zanImagxin.setImageResource(R.mipmap.zanxinlv);
                                num = 1;
                            } else {
                                zanImagxin.setImageResource(R.mipmap.zanxind_balck);
                                num = 0;
                            }
                            // The image adapter is cleared before the images are added, so a
                            // refresh replaces the images and does not duplicate them.
                            dissItemAdapter.clear();
                            dissItemAdapter.addAll(invitationAbean.getArticleObj().getImgList());

                            // The avatar listener is set again on each response and reads
                            // invitationAbean when tapped, so it opens the author of the post
                            // loaded most recently.
                            userImg.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    IntentUtils.startIntentAuthorDetails(InvitationActivity.this, invitationAbean.getArticleObj().getTheUser());
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                });

    }


    /**
     * Loads one page of replies, 10 per page. The order comes from the stored "PaiXu" value and
     * the author filter from isowner. isLoading is passed straight to FoundInterfaceSus.
     */
    public void indexInvitationList(int articleID, int page, boolean isLoading) {
        SortedMap params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("articleID", articleID + "");
        params.put("page", page + "");
        params.put("count", "10");
        if (DataKeeper.get(InvitationActivity.this, "PaiXu", 0) == 0) {
            params.put("order", "desc");
        } else {
            params.put("order", "asc");
        }
        params.put("isowner", isowner + "");
        String createSign = HttpBaseParamUtils.createSign(params);
        params.put("sign", createSign);

        FoundInterfaceSus.indexInvitationList(this, Tag, isLoading,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object data, String successMsg) {
                        try {
                            no_wangluo.setVisibility(View.GONE);
                            InvitationListAbean invitationListAbean = ParseUtils.parseJsonObject(new Gson().toJson(data), InvitationListAbean.class);
                            // Page 1 replaces the whole list. An empty page 1 turns off load-more
                            // and shows noData; a non-empty one turns load-more back on, which
                            // undoes an earlier end-of-list.
                            if (page == 1) {
                                invitationAdapter.clear();
                                invitationAdapter.addAll(invitationListAbean.getCommentsList());
                                if (invitationListAbean.getCommentsList().size() == 0) {
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    noData.setVisibility(View.GONE);
                                }
                            } else {
                                // A later page that is null or empty marks the end of the list by
                                // turning off load-more. A non-empty page is appended to the
                                // current rows.
                                if (invitationListAbean == null || invitationListAbean.getCommentsList() == null || invitationListAbean.getCommentsList().size() == 0) {
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    invitationAdapter.addAll(invitationListAbean.getCommentsList());
                                    invitationAdapter.notifyDataSetChanged();
                                }
                            }
                            // The counter advances after every parsed response, including an empty
                            // later page. Once load-more is off, that extra step has no effect.
                            pages = pages + 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Error code 2 with the post-not-found message shows noDatas with a
                        // data-error text and a toast. Any other failure shows the network-error
                        // view, whose image starts a retry.
                        if (errCode == 2) {
                            if (errMsg.equals("帖子不存在!")) {
                                nowTex.setText("数据异常");
                                noDatas.setVisibility(View.VISIBLE);
                                ToastUtil.showTextToasNew(getApplication(), "帖子不存在!");
                            } else {
                                no_wangluo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            no_wangluo.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }


    //点赞
    public void addArticleAgree(int articleID, int agreeint) {
        SortedMap params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("articleID", articleID + "");
        if (agreeint == 0) {
            params.put("type", "true");
        } else {
            params.put("type", "false");

        }
        String createSign = HttpBaseParamUtils.createSign(params);

        params.put("sign", createSign);
        FoundInterfaceSus.addArticleAgree(this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object data, String successMsg) {
                        try {
                            ToastUtil.showTextToasNew(InvitationActivity.this, successMsg);
                            if (agreeint == 0) {
                                zanImagxin.setImageResource(R.mipmap.zanxinlv);
                                num = 1;
                                mTvBookSingleCommentCount.setText((Integer.parseInt(mTvBookSingleCommentCount.getText().toString()) + 1) + "");
                            } else {
                                zanImagxin.setImageResource(R.mipmap.zanxind_balck);
                                num = 0;
                                mTvBookSingleCommentCount.setText((Integer.parseInt(mTvBookSingleCommentCount.getText().toString()) - 1) + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        ToastUtil.showTextToasNew(getBaseContext(), errMsg);
                    }
                });

    }

    //评论点赞
    public void addBookCommentsAgree(int articleID, int commentsID, int agreeint, int positions) {
        SortedMap params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("articleID", articleID + "");
        params.put("commentsID", commentsID + "");
        if (agreeint == 0) {
            params.put("type", "true");
        } else {
            params.put("type", "false");

        }
        String createSign = HttpBaseParamUtils.createSign(params);

        params.put("sign", createSign);
        FoundInterfaceSus.addArticlelistAgree(this, "invitation", true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object data, String successMsg) {
                        try {
                            if (agreeint == 1) {
                                if (invitationAdapter != null) {
                                    // The row is looked up again by its index when the response
                                    // arrives, so it is the item that sits at that index at that
                                    // moment.
                                    InvitationListAbean.CommentsListBean mCommentsListBean = invitationAdapter.getItem(positions);
                                    mCommentsListBean.setIsAgree(0);
                                    mCommentsListBean.setAgreeCount(mCommentsListBean.getAgreeCount() - 1);
                                    invitationAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (invitationAdapter != null) {
                                    InvitationListAbean.CommentsListBean mCommentsListBean = invitationAdapter.getItem(positions);
                                    mCommentsListBean.setAgreeCount(mCommentsListBean.getAgreeCount() + 1);
                                    mCommentsListBean.setIsAgree(1);
                                    invitationAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        ToastUtil.showTextToasNew(getBaseContext(), errMsg);
                    }
                });

    }



    //发完评论的里面贴子回复
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Postinvitaed(Postinvitaed postinvitaed) {
        // Events can arrive after the activity is destroyed, and touching its views then is
        // skipped.
        if (isDestroyed()) {
            return;
        }
        if (postinvitaed != null) {
            // After a reply is posted, the header and the first comment page are reloaded. pages
            // is reset to 1 first.
            pages = 1;
            indexInvitation(getIntent().getIntExtra("articleID", 0));
            indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, false);
        }
    }

    //登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh loginRefresh) {
        // A login success reloads everything from page 1 with the loading flag set, so agree
        // states and owner menus reflect the new user.
        if (isDestroyed()) {
            return;
        }
        if (loginRefresh != null) {
            pages = 1;
            indexInvitation(getIntent().getIntExtra("articleID", 0));
            indexInvitationList(getIntent().getIntExtra("articleID", 0), 1, true);
        }
    }

    //删除帖子
    public void delInvitation(int articleID) {
        SortedMap params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("articleID", articleID + "");
        String createSign = HttpBaseParamUtils.createSign(params);

        params.put("sign", createSign);
        FoundInterfaceSus.delInvitation(this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object data, String successMsg) {
                        try {
                            ToastUtil.showTextToasNew(InvitationActivity.this, "删除成功");
                            SendTieZis modles = new SendTieZis();
                            modles.setmNotice("7");
                            modles.position = getIntent().getIntExtra("position", 0);
                            EventBus.getDefault().post((modles));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                });
    }


    //删除评论
    public void delpingInvitation(int commentsID, int position) {
        SortedMap params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("commentsID", commentsID + "");
        String createSign = HttpBaseParamUtils.createSign(params);

        params.put("sign", createSign);
        FoundInterfaceSus.delpingInvitation(this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object data, String successMsg) {
                        try {
                            if (invitationAdapter != null) {
                                if (invitationAdapter.getAllData().size() > position) {
                                    invitationAdapter.remove(position);
                                    invitationAdapter.notifyDataSetChanged();

                                    if (invitationAdapter.getAllData().size() <= 0) {
                                        noData.setVisibility(View.VISIBLE);
                                    } else {
                                        noData.setVisibility(View.GONE);
                                    }
                                }
                            }
                            ToastUtil.showTextToasNew(InvitationActivity.this, "删除成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                });
    }


}
