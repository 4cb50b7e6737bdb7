/*
 * Shows one post with its paged replies, using the commentsID from the launching intent, and
 * handles likes on the post and on each reply. initView calls setCommentData, which builds the
 * reply adapter and inflates a header that holds the post's views. It also wires pull-to-refresh,
 * load-more and the sort icon, and each of these sets page before calling commentsDetail. The
 * commentsDetail callback fills both the header and the list from the parsed response. Like clicks
 * go to addCommentsAgree or addReplyAgree, which change the local like state and count after the
 * server answers and then post a notice on EventBus. The page and num fields, and the latest
 * parsed response, are shared by every listener and callback.
 */
package com.lorvelix.activity.writersdeils;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.WriterInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.MyDetailBe;
import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.entity.bookcomment.WritersSayEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.NiceImageView;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.comment.ReplyDetailAdapter;
import com.lorvelix.databinding.ActivityBookPostDetailsBinding;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WritersSayActivityModel extends BaseActivityViewModel<WritersSayActivity, ActivityBookPostDetailsBinding> {
    /**
     * Holds the replies as its data and the post as a header row, so the reply count never
     * includes the header.
     */
    public ReplyDetailAdapter mPostCommentAdapter;
    public MyTextViewEx mTvmPostCount;
    /**
     * The header fields stay null until the adapter inflates the header in onCreateView;
     * commentsDetail writes into them on every successful response.
     */
    public TextView mPostName,mTvItemType;
    public TextView mTvPostTime,mTvGrade;
    public ImageView mImgHeadAgreePic,paixu;
    public TextView mTvPostArgCount;
    public NiceImageView mPostNiceImageView;
    public LinearLayout mLinHeadCommentsAgree;
    public ImageView ivLevel;
    /**
     * The latest parsed response of any page, replaced by each success; the avatar and like clicks
     * read CommentsObj from here at click time.
     */
    public WritersSayEntityModel mWritersSayEntityModel;
    /**
     * Only set from page 1 responses, so it keeps the first page even after later pages overwrite
     * mWritersSayEntityModel.
     */
    public WritersSayEntityModel mWritersSayEntityModels;
    /**
     * The last page requested, shared by refresh, load-more, sort and the response guards in
     * commentsDetail.
     */
    public int page;
    /**
     * The sort flag, flipped between 0 and 1 by the sort icon; as an int field it starts at 0.
     */
    private int num;
    public WritersSayActivityModel(WritersSayActivity activity, ActivityBookPostDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // Only wires views and listeners; no request is sent from here.
        setCommentData();
    }

    public void setCommentData() {
        page = 1;
        mPostCommentAdapter = new ReplyDetailAdapter(getActivity());
        getBinding().mRecyclerViewComment.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewComment.setAdapter(mPostCommentAdapter);
        getBinding().mRecyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header is added once, and its views are stored in fields so later responses can
        // update them without a rebind.
        mPostCommentAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headView = View.inflate(getActivity(), R.layout.head_comment, null);
                mPostName = headView.findViewById(R.id.mPostName);
                mTvItemType = headView.findViewById(R.id.mTvItemType);
                ivLevel = headView.findViewById(R.id.iv_level);
                mImgHeadAgreePic = headView.findViewById(R.id.mImgHeadAgreePic);
                mTvPostArgCount = headView.findViewById(R.id.mTvPostArgCount);
                mTvPostTime = headView.findViewById(R.id.mTvPostTime);
                mPostNiceImageView = headView.findViewById(R.id.mPostNiceImageView);
                mTvmPostCount = headView.findViewById(R.id.mTvmPostCount);
                mLinHeadCommentsAgree = headView.findViewById(R.id.mLinHeadCommentsAgree);
                mTvGrade = headView.findViewById(R.id.mTvGrade);
                paixu = headView.findViewById(R.id.paixu);
                // Guarded because the avatar can be tapped before any response has set
                // mWritersSayEntityModel.
                mPostNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        //作者详情
                        if (mWritersSayEntityModel != null && mWritersSayEntityModel.CommentsObj != null) {
                            IntentUtils.startIntentAuthorDetailsing(getActivity(), mWritersSayEntityModel.CommentsObj.theUser);
                        }
                    }
                });
                paixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the flag and swaps the icon to match, so the icon always
                        // shows the current order.
                        if (num==0){
                            num=1;
                            paixu.setImageResource(R.drawable.paixun);
                        }else {
                            num=0;
                            paixu.setImageResource(R.drawable.paixun2);
                        }
                        // A new order restarts at page 1; the page 1 response clears the adapter
                        // in both of its branches, so no old-order rows remain.
                        page=1;
                        // The post id comes from the "commentsID" intent extra, or 0 when it is
                        // absent; each page asks for 10 replies.
                        commentsDetail(getActivity().getIntent().getIntExtra("commentsID",0),page,10);
                    }
                });
                return headView;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
        //下拉刷新
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(getBinding().swipeToRefreshLayout!=null){
                    // The spinner is stopped at once, before the request returns, so it never
                    // waits on the network.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                commentsDetail(getActivity().getIntent().getIntExtra("commentsID",0),page,10);
            }
        });
        //上拉加载更多
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(getBinding().swipeToRefreshLayout!=null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // Advanced before the request so the response guard can compare against it;
                // onError steps it back on failure.
                page++;
                commentsDetail(getActivity().getIntent().getIntExtra("commentsID",0),page,10);
            }
        });

        //回复点赞
        mPostCommentAdapter.setListener(new ReplyDetailAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel mCommentReplyEntityModel, int mPositio) {
                // A guest is sent to the login screen instead, and no request is made.
                if(!PoisonousApplication.isLogin()){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                // type is true unless the reply is already liked (isAgree 1), so each tap toggles
                // the like.
                addReplyAgree(mPositio,mCommentReplyEntityModel.isAgree!=1, mCommentReplyEntityModel.BookID,  mCommentReplyEntityModel.id);
            };
        });
    }

    //获取书评
    public void commentsDetail(int commentsID, int page, int count) {
        // The TreeMap keeps the keys sorted, so createSign sees them in a fixed order; the sign is
        // added afterwards, so it is not part of its own input.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("commentsID",commentsID);
        params.put("page", page);
        params.put("count", count);
        // num 0 (icon paixun2) asks for the oldest replies first, num 1 (icon paixun) the newest.
        params.put("order", num == 0 ? "asc" : "desc");
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        // Inside the callback, page is this call's argument and WritersSayActivityModel.this.page
        // is the field; for example, if page 3 is in flight and a refresh sets the field to 1, the
        // page 3 answer is dropped.
        WriterInterfaceSus.commentsDetail(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > WritersSayActivityModel.this.page) return;
                    // The field is replaced by every accepted response, so the header and like
                    // clicks always use the newest data.
                    mWritersSayEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(o), WritersSayEntityModel.class);
                    if (mWritersSayEntityModel != null) {
                        if (page == 1) {
                            mWritersSayEntityModels=mWritersSayEntityModel;
                            // Replies are shown only when the post itself is present and the list
                            // is non-empty; otherwise the empty view appears and load-more is
                            // switched off.
                            if (mWritersSayEntityModel.CommentsObj!=null&&mWritersSayEntityModel.replyList.size()>0) {
                                mPostCommentAdapter.clear();
                                getBinding().noShujuLin.setVisibility(View.GONE);
                                mPostCommentAdapter.addAll(mWritersSayEntityModel.replyList);
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            } else {
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                getBinding().noShujuLin.setVisibility(View.VISIBLE);
                                mPostCommentAdapter.clear();
                            }
                            // The fan label is shown only for a non-empty fansName and hidden
                            // otherwise, so it never keeps text from an earlier post.
                            if (mWritersSayEntityModel.CommentsObj!=null&&mWritersSayEntityModel.CommentsObj.fansName!=null&&!"".equals(mWritersSayEntityModel.CommentsObj.fansName)){
                                mTvGrade.setVisibility(View.VISIBLE);
                                mTvGrade.setText(mWritersSayEntityModel.CommentsObj.fansName);
                            }else {
                                mTvGrade.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page turns load-more off; only a page 1 response with
                            // replies turns it back on.
                            if (mWritersSayEntityModel.replyList.size()>0){
                                mPostCommentAdapter.addAll(mWritersSayEntityModel.replyList);
                            }else {
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }
                        }
                        // A response without a post leaves the header as it is.
                        if (mWritersSayEntityModel.CommentsObj != null) {
                            // The header is redrawn from every response that carries the post,
                            // later pages included, so like state and count follow the server.
                            if (mWritersSayEntityModel.CommentsObj.isAgree==1){
                                mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                            }else {
                                mImgHeadAgreePic.setImageResource(R.drawable.zan);
                            }
                            // addDigest 1 shows the featured tag; any other value hides it.
                            if (mWritersSayEntityModel.CommentsObj.addDigest==1){//加精
                                mTvItemType.setVisibility(View.VISIBLE);
                            }else {
                                mTvItemType.setVisibility(View.GONE);
                            }
                            int levelImgRes = GlideUtil.getLevelImgRes(mWritersSayEntityModel.CommentsObj.UserObj.level);
                            ivLevel.setImageResource(levelImgRes);
                            // insertGif renders the post text into the custom text view.
                            mTvmPostCount.insertGif(mWritersSayEntityModel.CommentsObj.theContent);
                            mPostName.setText(mWritersSayEntityModel.CommentsObj.UserObj.nickname);
                            mTvPostArgCount.setText(String.valueOf(mWritersSayEntityModel.CommentsObj.agreeCount));
                            // addTime is turned into a string by appending "" before TimeUtil
                            // formats it.
                            String time = TimeUtil.getyyyyddmmCreateTime(mWritersSayEntityModel.CommentsObj.addTime + "");
                            mTvPostTime.setText(time);
                            // Glide refuses to start a load for a destroyed activity, so the
                            // avatar is skipped when the screen is gone.
                            if (null != getActivity() && !getActivity().isDestroyed()) {
                                GlideUtil.displayImageRound(getActivity(), mPostNiceImageView, mWritersSayEntityModel.CommentsObj.UserObj.theFace);
                            }
                            // Set again on each response, but the click reads the field at that
                            // moment, so it acts on the newest post data.
                            mLinHeadCommentsAgree.setOnClickListener(new OnNewClickListener() {
                                @Override
                                public void onNewClick(View v) {
                                    if (mWritersSayEntityModel != null && mWritersSayEntityModel.CommentsObj != null) {
                                        addCommentsAgree(mWritersSayEntityModel.CommentsObj.isAgree!=1, mWritersSayEntityModel.CommentsObj.BookID, mWritersSayEntityModel.CommentsObj.id, mImgHeadAgreePic, mTvPostArgCount);
                                    }
                                }
                            });
                        }
                    }
                    // The title shows the adapter's loaded reply count, which grows as pages are
                    // appended; it is not a server total.
                    getBinding().titleBar.mTvTitle.setText(mPostCommentAdapter.getCount()+"条评论");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String error) {
                // Rolls back a failed load-more so the next one asks for the same page again; for
                // example, page 3 fails and page goes 3 → 2, so the next load-more asks for 3 once
                // more. If a refresh has already moved the field, it is left alone.
                if (page > 1 && WritersSayActivityModel.this.page == page) {
                    WritersSayActivityModel.this.page--;
                }
            }
        });
    }

    //点赞书评
    public void addCommentsAgree(boolean type, int BookID, int id, ImageView mImgHeadAgreePic, TextView tv) {
        // Unlike the other requests, every value here is sent as a string.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("type", type+"");
        params.put("UserID", PoisonousApplication.getUserId()+"");
        params.put("BookID", BookID+"");
        params.put("commentsID", id+"");
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        WriterInterfaceSus.addCommentsAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object o, String str) {
                try {
                    // The like flag and count are changed locally rather than reloaded; type true
                    // adds one, for example 4 → 5, and false subtracts one.
                    if (mWritersSayEntityModel != null && mWritersSayEntityModel.CommentsObj != null) {
                        if (type) {
                            mWritersSayEntityModel.CommentsObj.isAgree = 1;
                            mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                            mWritersSayEntityModel.CommentsObj.agreeCount=mWritersSayEntityModel.CommentsObj.agreeCount+1;
                            tv.setText(String.valueOf(mWritersSayEntityModel.CommentsObj.agreeCount));
                        } else {
                            mWritersSayEntityModel.CommentsObj.isAgree = 0;
                            mImgHeadAgreePic.setImageResource(R.drawable.zan);
                            mWritersSayEntityModel.CommentsObj.agreeCount=mWritersSayEntityModel.CommentsObj.agreeCount-1;
                            tv.setText(String.valueOf(mWritersSayEntityModel.CommentsObj.agreeCount));
                        }
                        // The like is applied on every success callback; str only decides whether
                        // its text also appears as a toast, and "10000" shows none.
                        if (!"10000".equals(str)) {
                            //提示的Toast
                            if (getActivity() != null) {
                                ToastUtil.showTextToasNew(getActivity(), str);
                            }
                        }
                        // Posts a MyDetailBe with notice "1" for any EventBus subscriber, after
                        // each successful like or unlike.
                        MyDetailBe mMyDetailBe = new MyDetailBe();
                        mMyDetailBe.setmNotice("1");
                        EventBus.getDefault().post(mMyDetailBe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On failure nothing changes, so the icon and count keep their earlier values.
            @Override
            public void onError(int code, String error) {
            }
        });
    }

    //回复点赞
    public void addReplyAgree(int position,boolean type, int BookID, int replyID) {
        // type is sent as a string, but UserID, BookID and replyID keep their own types, unlike in
        // addCommentsAgree.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("type", type+"");
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID",BookID);
        params.put("replyID",replyID);
        // The reply is read from the adapter before the request is sent, so the callback edits
        // that object.
        final CommentReplyEntityModel item = mPostCommentAdapter.getItem(position);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        WriterInterfaceSus.addReplyAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object o, String str) {
                try {
                    if (mPostCommentAdapter != null) {
                        if (type) {
                            // The reply is the one taken from the adapter data when the click
                            // happened, not whatever sits at that position now.
                            item.isAgree = 1;
                            item.agreeCount=item.agreeCount+1;
                        }else {
                            item.isAgree = 0;
                            item.agreeCount=item.agreeCount-1;
                        }
                        // Refreshes the whole list so the changed reply's icon and count are drawn
                        // again.
                        mPostCommentAdapter.notifyDataSetChanged();
                    }
                    // As with the post like, the change above is already applied, and only text
                    // other than "10000" is shown as a toast.
                    if (!"10000".equals(str)) {
                        //提示的Toast
                        if (getActivity() != null) {
                            ToastUtil.showTextToasNew(getActivity(), str);
                        }
                    }
                    // Sends the same notice as a post like, so subscribers hear of reply likes
                    // too.
                    MyDetailBe mMyDetailBe = new MyDetailBe();
                    mMyDetailBe.setmNotice("1");
                    EventBus.getDefault().post(mMyDetailBe);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // A failed reply like leaves the item and the list unchanged.
            @Override
            public void onError(int code, String error) {

            }
        });
    }
}
