/*
 * Drives a screen that shows one main reply of a special subject and the replies under it, loaded
 * page by page. setCommentData builds the list, with a header that holds the main reply's views,
 * then wires pull-to-refresh and load-more to specialReplyDetail. specialReplyDetail posts signed
 * JSON, fills the header from page 1 and appends rows from later pages. Taps on the header or on a
 * row send like or unlike requests, and on success the handlers flip isAgree, move agreeCount by
 * one and redraw. The page-1 model in mSpecialCommentUserEntityModels and the page counter are
 * shared by these callbacks, so the header handlers need page 1 to have loaded.
 */
package com.lorvelix.activity.specialcomdetails;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.Interface.SpecialInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.PostsInSpe;
import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.entity.special.SpecialCommentUserEntityModel;
import com.example.ydcomment.utils.GsonUtils;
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
import com.lorvelix.activity.CommentDetailsSpecialActivity;
import com.lorvelix.databinding.ActivityCommentDetailsBinding;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * View model bound to SpecialCommentDetailsActivity and its generated binding. All network
 * callbacks write back into the fields below, so they carry state between requests.
 */
public class SpecialCommentDetailsActivityModel extends BaseActivityViewModel<SpecialCommentDetailsActivity, ActivityCommentDetailsBinding> {
    /**
     * Model parsed from the latest page-1 response. The header like handlers read and change
     * replyObj here, so it stays null until the first page 1 succeeds.
     */
    SpecialCommentUserEntityModel mSpecialCommentUserEntityModels;
    //主评论
    public LinearLayout mLinHeadCommentsAgree;//点赞
    /**
     * The header view fields are null until the adapter calls the header's onCreateView, which
     * assigns each of them from head_details_comment.
     */
    public TextView mPostName;
    public TextView mTvItemType;//类型 精评
    public TextView mTvGrade;//等级
    public ImageView mImgHeadAgreePic;//点赞图片
    public TextView mTvPostArgCount;//多少次点赞
    public TextView mTvPostTime;//评论时间
    public NiceImageView mPostNiceImageView;//头像
    public MyTextViewEx mTvmPostCount;//内容
    /**
     * Current page number. It starts at 1, is reset to 1 by refresh, is raised by load-more and is
     * lowered again by a failed request.
     */
    public int page;//分页
    public SpecialCommentAdapter mPostCommentAdapter;


    public SpecialCommentDetailsActivityModel(SpecialCommentDetailsActivity activity, ActivityCommentDetailsBinding binding) {
        super(activity, binding);
    }

    /**
     * Only wires up the list and listeners through setCommentData; no request is sent from this
     * method.
     */
    @Override
    protected void initView() {
        setCommentData();

    }


    /**
     * 评论详情回复列表适配器
     */

    public void setCommentData() {
        // Resets paging before a new adapter is built, so a later load-more starts from page 2.
        page = 1;
        mPostCommentAdapter = new SpecialCommentAdapter(getActivity());
        getBinding().mRecyclerComment.setAdapter(mPostCommentAdapter);
        getBinding().mRecyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the refresh layout, not the RecyclerView, handles the
        // scroll gestures for pull and load-more.
        getBinding().mRecyclerComment.setNestedScrollingEnabled(false);
        // The header sits above the reply rows. It is inflated once here, and its views are kept
        // in fields so that specialReplyDetail can fill them when page 1 arrives.
        mPostCommentAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated with a null parent; the adapter attaches the returned view as its
                // header.
                View headerCommentView = View.inflate(getActivity(), R.layout.head_details_comment, null);
                mPostName = headerCommentView.findViewById(R.id.mPostName);
                mTvItemType = headerCommentView.findViewById(R.id.mTvItemType);
                mImgHeadAgreePic = headerCommentView.findViewById(R.id.mImgHeadAgreePic);
                mTvPostArgCount = headerCommentView.findViewById(R.id.mTvPostArgCount);
                mTvPostTime = headerCommentView.findViewById(R.id.mTvPostTime);
                mPostNiceImageView = headerCommentView.findViewById(R.id.mPostNiceImageView);
                mTvmPostCount = headerCommentView.findViewById(R.id.mTvmPostCount);
                mLinHeadCommentsAgree = headerCommentView.findViewById(R.id.mLinHeadCommentsAgree);
                mTvGrade = headerCommentView.findViewById(R.id.mTvGrade);
                mLinHeadCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isAgree == 1 means the user already agreed, so a tap sends "false" to
                        // withdraw it. Any other value sends "true". Before page 1 has loaded
                        // the tap does nothing.
                        if (mSpecialCommentUserEntityModels == null || mSpecialCommentUserEntityModels.replyObj == null) {
                            return;
                        }
                        if (mSpecialCommentUserEntityModels.replyObj.isAgree == 1) {
                            delSpecialsDetailAgree("false", 0, getActivity().getIntent().getIntExtra("specialsubjectID", 0), mSpecialCommentUserEntityModels.replyObj.id);
                        } else {
                            delSpecialsDetailAgree("true", 0, getActivity().getIntent().getIntExtra("specialsubjectID", 0), mSpecialCommentUserEntityModels.replyObj.id);
                        }

                    }
                });
                //headerView是你要添加的头view
                return headerCommentView;
            }

            // Left empty because the header is filled directly from onSuccess, not on bind.
            @Override
            public void onBindView(View headerView) {


            }
        });
        // Row callbacks pass the tapped reply and its position. The like callback reads the
        // specialsubjectID extra with a default of 1, while the header uses 0.
        mPostCommentAdapter.setListener(new SpecialCommentAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel commentReplyEntityModel, int position) {
                //0 取消点赞
                if (commentReplyEntityModel.isAgree == 1) {
                    // isAgree of 1 means the row is already liked, so "false" is sent to remove
                    // it. For example, a row with agreeCount 7 drops to 6 on success.
                    delSpecialDetailAgree("false", position, getActivity().getIntent().getIntExtra("specialsubjectID", 1), commentReplyEntityModel.id);
                } else {
                    //1 点赞
                    delSpecialDetailAgree("true", position, getActivity().getIntent().getIntExtra("specialsubjectID", 1), commentReplyEntityModel.id);
                }
            }

            @Override
            public void mSpecialCommentItemClick(CommentReplyEntityModel commentReplyEntityModel, int position) {
                //评论的评论
                try {
                    // Opens the reply screen for the tapped row. The id extra is the main reply's
                    // id from the page-1 model, and toUser and commentsID are sent as strings. If
                    // page 1 has not loaded, reading replyObj throws, and the catch below stops
                    // the launch.
                    getActivity().startActivity(new Intent(getActivity(), CommentDetailsSpecialActivity.class)
                            .putExtra("specialsubjectID", getActivity().getIntent().getIntExtra("specialsubjectID", 0))
                            .putExtra("id", "" + mSpecialCommentUserEntityModels.replyObj.id)
                            .putExtra("nickname", commentReplyEntityModel.UserObj.nickname)
                            .putExtra("toUser", "" + commentReplyEntityModel.theUser)
                            .putExtra("commentsID", "" + commentReplyEntityModel.commentsID)
                    );
                } catch (Exception e) {
                    // Any failure while building or starting the intent only gets printed, and the
                    // user stays on this screen.
                    e.printStackTrace();
                }
            }
        });
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once, before the request is sent, so it does
                // not wait for the network.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                // Reloads from page 1 with the commentsID extra, which the request sends as
                // replyID. Page 1 clears the list, so old rows are replaced rather than
                // duplicated.
                specialReplyDetail(getActivity().getIntent().getIntExtra("commentsID", 0), page);

            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // As with refresh, the load-more footer is closed before the request goes out.
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page is advanced before the request is sent. onError steps it back, so a
                // failed page is asked for again.
                page++;
                specialReplyDetail(getActivity().getIntent().getIntExtra("commentsID", 0), page);
            }

        });
    }

    /**
     * 评论详情
     * page    int     是   当前页码
     * count   int     是   每页显示最大数量
     * UserID           userid
     * replyID
     */
    public void specialReplyDetail(int commentsID, final int page) {
        // A TreeMap keeps the keys in sorted order, so the JSON body and the sign input list the
        // parameters in the same order on every call.
        SortedMap<String, Object> fParams = new TreeMap<>();
        fParams.clear();
        fParams.put("UserID", PoisonousApplication.getUserId());
        fParams.put("replyID", commentsID);
        fParams.put("page", page);
        // Page size is fixed at 10 replies.
        fParams.put("count", 10);
        // sign is put last, so createSign sees only the four other parameters, and the signature
        // itself is then sent in the body.
        fParams.put("sign", HttpBaseParamUtils.createSign(fParams));
        // The third argument tells the request layer whether this is the first page.
        SpecialInterfaceSus.specialReplyDetail(getActivity(), getActivity().Tag, page == 1,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(fParams)), new SpecialInterfaceSus.SpecialModelRequest() {

                    @Override
                    public void onError(int mErrorType, String errorMsg) {
                        // Rolls back only a load-more page that is still current. For example, if
                        // page 3 fails while the field is still 3, the field goes back to 2 and
                        // the next load-more asks for 3 again. If a refresh has reset the field to
                        // 1 in the meantime, the values differ and nothing changes. A failed page
                        // 1 never moves the counter.
                        if (page > 1 && SpecialCommentDetailsActivityModel.this.page == page) {
                            SpecialCommentDetailsActivityModel.this.page--;
                        }
                    }

                    @Override
                    public void onSuccess(Object mData, String msg) {
                        try {
                            // The response object is turned back into JSON with Gson and parsed
                            // into the entity, since the callback hands it over untyped.
                            SpecialCommentUserEntityModel mSpecialCommentUserEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(mData), SpecialCommentUserEntityModel.class);
                            if (page == 1) {
                                // A second parse of the same data is kept in the field, so later
                                // like updates change the stored copy and not the local one used
                                // for display here.
                                mSpecialCommentUserEntityModels = ParseUtils.parseJsonObject(new Gson().toJson(mData), SpecialCommentUserEntityModel.class);
                                //主评论点赞状态
                                if (mSpecialCommentUserEntityModel.replyObj.isAgree == 1) {
                                    // The filled icon zan2 marks a main reply the user already
                                    // likes, and zan marks one they do not.
                                    mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                                } else {
                                    mImgHeadAgreePic.setImageResource(R.drawable.zan);
                                }
                                //精评的显示
                                if (mSpecialCommentUserEntityModel.replyObj.addDigest == 1) {
                                    mTvItemType.setVisibility(View.VISIBLE);
                                } else {
                                    mTvItemType.setVisibility(View.GONE);
                                }
                                //内容显示
                                mTvmPostCount.insertGif(mSpecialCommentUserEntityModel.replyObj.theContent);
                                //昵称显示
                                mPostName.setText(mSpecialCommentUserEntityModel.replyObj.UserObj.nickname);
                                //点赞多少次
                                mTvPostArgCount.setText(String.valueOf(mSpecialCommentUserEntityModel.replyObj.agreeCount));
                                //时间显示
                                String timeText = TimeUtil.getyyyyddmmCreateTime("" + mSpecialCommentUserEntityModel.replyObj.addTime);
                                mTvPostTime.setText(timeText);
                                //头像显示
                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                    GlideUtil.displayImageRound(getActivity(), mPostNiceImageView, mSpecialCommentUserEntityModel.replyObj.UserObj.theFace);
                                }
                                // The grade label is shown only for a non-null, non-empty
                                // fansName; otherwise it is hidden.
                                if (mSpecialCommentUserEntityModels.replyObj.fansName != null && !"".equals(mSpecialCommentUserEntityModels.replyObj.fansName)) {
                                    mTvGrade.setVisibility(View.VISIBLE);
                                    mTvGrade.setText(mSpecialCommentUserEntityModels.replyObj.fansName);
                                } else {
                                    mTvGrade.setVisibility(View.GONE);
                                }

                            }
                            if (mSpecialCommentUserEntityModel != null) {
                                //评论的评论
                                if (page == 1) {
                                    if (mSpecialCommentUserEntityModel.replyList != null && mSpecialCommentUserEntityModel.replyList.size() > 0) {
                                        // On page 1 the list is cleared before the new rows are
                                        // added, so a refresh replaces the old rows.
                                        mPostCommentAdapter.clear();
                                        getBinding().nodata.setVisibility(View.GONE);
                                        mPostCommentAdapter.addAll(mSpecialCommentUserEntityModel.replyList);
                                    } else {
                                        // An empty or missing first page shows the nodata view and
                                        // leaves the list empty.
                                        getBinding().nodata.setVisibility(View.VISIBLE);
                                        mPostCommentAdapter.clear();
                                    }
                                } else {

                                    // Later pages only append, and an empty page adds nothing. The
                                    // counter still moves forward, so the next load-more asks for
                                    // the page after it.
                                    if (mSpecialCommentUserEntityModel.replyList.size() > 0) {
                                        mPostCommentAdapter.addAll(mSpecialCommentUserEntityModel.replyList);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse or view errors are only printed, so a bad response leaves the
                            // screen as it was.
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    /**
     * 主评论点赞
     * type "true" 点赞 "false" 取消点赞
     */
    public void delSpecialsDetailAgree(String type, int position, int specialsubjectID, int commentsID) {
        // Like or unlike for the main reply. The header tap passes the main reply's id as replyID
        // and uses the same TreeMap signing as the page request.
        SortedMap<String, Object> fParams = new TreeMap<>();
        fParams.clear();
        fParams.put("UserID", PoisonousApplication.getUserId());
        fParams.put("specialsubjectID", specialsubjectID);
        fParams.put("replyID", commentsID);
        fParams.put("type", type);
        fParams.put("sign", HttpBaseParamUtils.createSign(fParams));
        // The like request goes to delSpecialCommentsAgree for both directions; the type string
        // "true" or "false" picks the direction.
        PostDetailsInterfaceSus.delSpecialCommentsAgree(getActivity(), getActivity().Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(fParams)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onError(int mErrorType, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(Object mData, String msg) {
                        try {
                            // The local count is adjusted rather than fetched again. For example,
                            // 5 likes with isAgree 1 and type "false" becomes 4 with isAgree 0 and
                            // the empty icon. This relies on the page-1 model being present.
                            if ("false".equals(type)) {
                                mSpecialCommentUserEntityModels.replyObj.isAgree = 0;
                                mSpecialCommentUserEntityModels.replyObj.agreeCount = mSpecialCommentUserEntityModels.replyObj.agreeCount - 1;
                                mTvPostArgCount.setText("" + mSpecialCommentUserEntityModels.replyObj.agreeCount);
                                mImgHeadAgreePic.setImageResource(R.drawable.zan);
                            } else {
                                mSpecialCommentUserEntityModels.replyObj.isAgree = 1;
                                mSpecialCommentUserEntityModels.replyObj.agreeCount = mSpecialCommentUserEntityModels.replyObj.agreeCount + 1;
                                mTvPostArgCount.setText("" + mSpecialCommentUserEntityModels.replyObj.agreeCount);
                                mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                            }
                            // A PostsInSpe event with notice "1" is posted on the default
                            // EventBus, so subscribers elsewhere learn that a like changed.
                            PostsInSpe postsInSpe = new PostsInSpe();
                            postsInSpe.setmNotice("1");
                            EventBus.getDefault().post(postsInSpe);
                            // Any message other than the literal string 10000 is shown to the user
                            // as a toast.
                            if (!"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(), msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 主评论点赞
     */

    public void getZhuanTiAgree(String type, final int position, int specialsubjectID, int commentsID) {
        // A raw SortedMap is used here, and the ids are sent as strings under specialsubjectID and
        // commentsID, with no replyID key. The server method is getZhuanTiAgree, not
        // delSpecialCommentsAgree.
        SortedMap fParams = new TreeMap<>();
        fParams.clear();
        fParams.put("UserID", PoisonousApplication.getUserId());
        fParams.put("specialsubjectID", "" + specialsubjectID);
        fParams.put("type", type);
        fParams.put("commentsID", "" + commentsID);
        fParams.put("sign", HttpBaseParamUtils.createSign(fParams));
        PostDetailsInterfaceSus.getZhuanTiAgree(getActivity(), getActivity().Tag, true,
                (RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(fParams))), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onError(int mErrorType, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(Object mData, String msg) {
                        try {
                            // Unlike delSpecialsDetailAgree, the toast comes before the state
                            // update, and no EventBus event is posted.
                            if (!"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(), msg);
                            }
                            // The same local toggle as the header handler: "false" takes one off
                            // agreeCount and shows zan, while any other type adds one and shows
                            // zan2.
                            if ("false".equals(type)) {
                                mSpecialCommentUserEntityModels.replyObj.isAgree = 0;
                                mSpecialCommentUserEntityModels.replyObj.agreeCount = mSpecialCommentUserEntityModels.replyObj.agreeCount - 1;
                                mTvPostArgCount.setText("" + mSpecialCommentUserEntityModels.replyObj.agreeCount);
                                mImgHeadAgreePic.setImageResource(R.drawable.zan);
                            } else {
                                mSpecialCommentUserEntityModels.replyObj.isAgree = 1;
                                mSpecialCommentUserEntityModels.replyObj.agreeCount = mSpecialCommentUserEntityModels.replyObj.agreeCount + 1;
                                mTvPostArgCount.setText("" + mSpecialCommentUserEntityModels.replyObj.agreeCount);
                                mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * recyclerview里面的点赞
     */
    public void delSpecialDetailAgree(String type, final int position, int specialsubjectID, int commentsID) {
            // Like or unlike for one reply row. The parameter keys match the main-reply request,
            // but the result is written into the adapter's data instead of the header.
            SortedMap<String, Object> fParams = new TreeMap<>();
            fParams.clear();
            fParams.put("UserID", PoisonousApplication.getUserId());
            fParams.put("specialsubjectID", specialsubjectID);
            fParams.put("replyID", commentsID);
            fParams.put("type", type);
            fParams.put("sign", HttpBaseParamUtils.createSign(fParams));
            PostDetailsInterfaceSus.delSpecialCommentsAgree(getActivity(), getActivity().Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(fParams)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object mData, String msg) {
                        try {
                            if ("false".equals(type)) {
                                // position indexes the adapter's data list from getAllData, as
                                // passed by the row callback. For example, a row at position 2
                                // with agreeCount 3 becomes 2 with isAgree 0 after an unlike.
                                mPostCommentAdapter.getAllData().get(position).isAgree = 0;
                                mPostCommentAdapter.getAllData().get(position).agreeCount = mPostCommentAdapter.getAllData().get(position).agreeCount - 1;
                                // notifyDataSetChanged rebinds every row, including the header, so
                                // the changed row redraws its icon and count.
                                mPostCommentAdapter.notifyDataSetChanged();
                            } else {
                                mPostCommentAdapter.getAllData().get(position).isAgree = 1;
                                mPostCommentAdapter.getAllData().get(position).agreeCount = mPostCommentAdapter.getAllData().get(position).agreeCount + 1;
                                mPostCommentAdapter.notifyDataSetChanged();
                            }
                            // The toast check matches the header handler: any message other than
                            // the literal 10000 is shown.
                            if (!"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(), msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public  void onError(int mErrorType, String errorMsg){

                    }

                }
        );
    }
}
