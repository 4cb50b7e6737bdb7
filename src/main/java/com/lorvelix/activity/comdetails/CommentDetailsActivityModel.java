/*
 * Shows one book comment in a header above a paged list of its replies, and lets the user agree or
 * un-agree the comment or any reply. initView calls setCommentData, which builds the adapter, the
 * header view, the click handlers and the refresh and load-more listeners. Those listeners call
 * getBooksReply with the BookID and commentsID extras of the launching Intent. On success,
 * getBooksReply stores the parsed response in mCommentDetailsEntityModel, fills the list and binds
 * the header views. The agree handlers call addBookCommentsAgree or delBookCommentsAgree, whose
 * num argument picks the header (1) or the reply at position (otherwise) as the item to update
 * locally.
 */
package com.lorvelix.activity.comdetails;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.CommentDetailsEntityModel;
import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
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
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.comment.PostCommentsAdapter;
import com.lorvelix.databinding.ActivityCommentDetailsBinding;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentDetailsActivityModel extends BaseActivityViewModel<CommentDetailsActivity, ActivityCommentDetailsBinding> {
    /**
     * Current 1-based reply page, read by getBooksReply when it builds a request and moved by
     * refresh, load-more and onError.
     */
    public int page;
    private Handler handler = new Handler();
    /**
     * Last parsed response, replaced on every successful fetch of any page; it stays null until
     * the first success, which the click handlers check before reading it.
     */
    public CommentDetailsEntityModel mCommentDetailsEntityModel;
    public PostCommentsAdapter mPostCommentsAdapter;
    /**
     * Header views, assigned only when the adapter creates the header view, so they are null
     * before that.
     */
    public NiceImageView mPostNiceImageView;
    public MyTextViewEx mTvmPostCount;
    public TextView mTvGrade, mPostName, mTvItemType, mTvPostArgCount, mTvPostTime;
    public ImageView mImgHeadAgreePic;
    public LinearLayout mLinHeadCommentsAgree;


    public CommentDetailsActivityModel(CommentDetailsActivity activity, ActivityCommentDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setCommentData();
    }


    public void setCommentData() {
        // Starts paging from the first page before any listener can fetch.
        page = 1;
        mPostCommentsAdapter = new PostCommentsAdapter(getActivity());
        getBinding().mRecyclerComment.setAdapter(mPostCommentsAdapter);
        getBinding().mRecyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter inflates the header itself, so the header view fields are assigned inside
        // onCreateView rather than here.
        mPostCommentsAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = View.inflate(getActivity(), R.layout.head_details_comment, null);
                //头部评论
                mPostName = view.findViewById(R.id.mPostName);
                mTvItemType = view.findViewById(R.id.mTvItemType);
                mImgHeadAgreePic = view.findViewById(R.id.mImgHeadAgreePic);
                mTvPostArgCount = view.findViewById(R.id.mTvPostArgCount);
                mTvPostTime = view.findViewById(R.id.mTvPostTime);
                mPostNiceImageView = view.findViewById(R.id.mPostNiceImageView);
                mTvmPostCount = view.findViewById(R.id.mTvmPostCount);
                mTvGrade = view.findViewById(R.id.mTvGrade);
                mLinHeadCommentsAgree = view.findViewById(R.id.mLinHeadCommentsAgree);

                //头像
                mPostNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (mCommentDetailsEntityModel != null) {
                            IntentUtils.startIntentAuthorDetails(getActivity(), mCommentDetailsEntityModel.replyObj.theUser);
                        }
                    }
                });
                //头部点赞
                mLinHeadCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user who is not logged in is sent to LoginActivity and no request is
                        // made.
                        if (!PoisonousApplication.isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            if (mCommentDetailsEntityModel == null) {
                                return;
                            }
                            // isAgree 1 means the comment is already agreed, so the tap removes
                            // the agree. num 1 targets the header; position 0 is then ignored.
                            if (mCommentDetailsEntityModel.replyObj.isAgree == 1) {
                                delBookCommentsAgree(1, 0, mCommentDetailsEntityModel.replyObj.BookID, mCommentDetailsEntityModel.replyObj.id);
                            } else {
                                addBookCommentsAgree(1, 0, mCommentDetailsEntityModel.replyObj.BookID, mCommentDetailsEntityModel.replyObj.id);
                            }
                        }
                    }
                });
                return view;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });

        //回复点赞
        mPostCommentsAdapter.setListener(new PostCommentsAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel item, int position) {
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    if (item.isAgree == 1) {
                        delBookCommentsAgree(0, position, item.BookID, item.id);
                    } else {
                        addBookCommentsAgree(0, position, item.BookID, item.id);
                    }
                }
            }
        });

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, before the request finishes, so it does
                // not wait for the network.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Resetting to 1 makes the request fetch the first page and makes onSuccess
                // replace the list instead of appending.
                page = 1;
                // The ids come from the launching Intent; a missing extra yields 0.
                getBooksReply(getActivity().getIntent().getIntExtra("BookID",0),getActivity().getIntent().getIntExtra("commentsID",0),false);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page field is read when the request map is built, so it must be bumped
                // before the call. For example, 1 becomes 2 and the request fetches replies 11 to
                // 20. onError steps it back if that request fails.
                page++;
                getBooksReply(getActivity().getIntent().getIntExtra("BookID",0),getActivity().getIntent().getIntExtra("commentsID",0),false);
            }
        });

        mPostCommentsAdapter.setNum("2");
    }

    //书评回复
    public void getBooksReply(int BookID, int id,boolean isAnim) {
        // TreeMap keeps the keys sorted, so createSign sees the parameters in key order. The sign
        // entry is added afterwards and so is not part of its own input.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        // Values here are sent as strings, while the agree requests put Integer values.
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID + "");
        map.put("commentsID", id + "");
        // The page is captured so both callbacks know which page this response is for, even if
        // page changes while the request is running.
        final int requestPage = page;
        map.put("page", requestPage + "");
        // Pages hold 10 replies, so page 3 asks for replies 21 to 30.
        map.put("count", "10");
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        // The JSON body is the whole map, sign included.
        RequestBody re = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PostDetailsInterfaceSus.getBooksReply(getActivity(), getActivity().Tag, isAnim, re, new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // The untyped result is turned back into JSON with Gson and then parsed into
                    // the entity class.
                    mCommentDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), CommentDetailsEntityModel.class);
                    if (mCommentDetailsEntityModel != null) {
                        // The first page replaces the list, or clears it and shows the empty view
                        // if no replies came back. Later pages only append.
                        if (requestPage == 1) {
                            if (mCommentDetailsEntityModel.replyObj != null && mCommentDetailsEntityModel.replyObj.replyList.size() > 0) {
                                mPostCommentsAdapter.clear();
                                mPostCommentsAdapter.addAll(mCommentDetailsEntityModel.replyObj.replyList);
                                getBinding().nodata.setVisibility(View.GONE);
                                mPostCommentsAdapter.notifyDataSetChanged();
                            } else {
                                mPostCommentsAdapter.clear();
                                getBinding().nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty later page leaves the list and the page counter as they
                            // are.
                            if (mCommentDetailsEntityModel.replyObj.replyList.size() > 0) {
                                getBinding().nodata.setVisibility(View.GONE);
                                mPostCommentsAdapter.addAll(mCommentDetailsEntityModel.replyObj.replyList);
                            }
                        }

                        //头部
                        if (mCommentDetailsEntityModel.replyObj.isAgree == 1) {
                            mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                        } else {
                            mImgHeadAgreePic.setImageResource(R.drawable.zan);
                        }
                        if (mCommentDetailsEntityModel.replyObj.addDigest == 1) {
                            mTvItemType.setVisibility(View.VISIBLE);
                        } else {
                            mTvItemType.setVisibility(View.GONE);
                        }
                        // The grade label shows only for a non-null, non-empty fansName.
                        if (mCommentDetailsEntityModel.replyObj.fansName != null && !"".equals(mCommentDetailsEntityModel.replyObj.fansName)) {
                            mTvGrade.setVisibility(View.VISIBLE);
                            mTvGrade.setText(mCommentDetailsEntityModel.replyObj.fansName);
                        } else {
                            mTvGrade.setVisibility(View.GONE);
                        }
                        mTvmPostCount.insertGif(mCommentDetailsEntityModel.replyObj.theContent);
                        mPostName.setText(mCommentDetailsEntityModel.replyObj.UserObj.nickname);
                        mTvPostArgCount.setText(String.valueOf(mCommentDetailsEntityModel.replyObj.agreeCount));
                        // addTime is turned into a string before TimeUtil formats it.
                        String date = TimeUtil.getyyyyddmmCreateTime((mCommentDetailsEntityModel.replyObj.addTime) + "");
                        mTvPostTime.setText(date);
                        // Image loading is skipped once the activity is gone, since Glide needs a
                        // live activity.
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            GlideUtil.displayImageRound(getActivity(), mPostNiceImageView, mCommentDetailsEntityModel.replyObj.UserObj.theFace);
                        }
                         // Reply taps open CommentDetailsChangeActivity with string extras: the
                         // reply's BookID, the parent comment id from the latest response, and the
                         // reply author's nickname and id plus the reply content. Logged-out users
                         // go to login instead.
                         mPostCommentsAdapter.setListeners(new PostCommentsAdapter.mBookCommentsClickCallback() {
                             @Override
                             public void mBookCommentsItemClick(CommentReplyEntityModel item, int position) {
                                if (PoisonousApplication.isLogin()) {
                                    getActivity().startActivity(new Intent(getActivity(), CommentDetailsChangeActivity.class)
                                            .putExtra("mCommentType", "1")
                                            .putExtra("BookID", item.BookID + "")
                                            .putExtra("id", mCommentDetailsEntityModel.replyObj.id + "")
                                            .putExtra("nickname", item.UserObj.nickname)
                                            .putExtra("toUser", item.UserObj.id + "")
                                            .putExtra("theContent", item.theContent));
                                } else {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load-more rolls the counter back, but only while page still holds the
                // failed value. Example: load-more moves page from 1 to 2 and the request fails,
                // so page returns to 1. If a refresh had already set page to 1, it stays 1.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    /**
     * Describe:点赞
     */
    public void addBookCommentsAgree(int num, int position, int BookID, int commentID) {
        // Same signing scheme as getBooksReply, but with Integer values and no paging keys.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", BookID);
        map.put("commentsID", commentID);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody re = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PostDetailsInterfaceSus.addBookCommentsAgree(getActivity(), getActivity().Tag, true, re, new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // num 1 marks the header comment as agreed and adds 1 to its shown count.
                    // Otherwise the reply at position is changed the same way. No data is fetched
                    // again.
                    if (num == 1) {
                        mCommentDetailsEntityModel.replyObj.isAgree = 1;
                        mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                        mCommentDetailsEntityModel.replyObj.agreeCount = mCommentDetailsEntityModel.replyObj.agreeCount + 1;
                        mTvPostArgCount.setText(mCommentDetailsEntityModel.replyObj.agreeCount + "");
                    } else {
                        // The reply item is changed in place in the adapter and the whole list is
                        // redrawn.
                        if (mPostCommentsAdapter != null) {
                            mPostCommentsAdapter.getItem(position).isAgree = 1;
                            mPostCommentsAdapter.getItem(position).agreeCount = mPostCommentsAdapter.getItem(position).agreeCount + 1;
                            mPostCommentsAdapter.notifyDataSetChanged();
                        }
                    }

                    // Any msg other than the string 10000 is shown as a toast. The local change
                    // above has already been applied either way.
                    if (!"10000".equals(msg)) {
                       ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request changes no state or view.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Describe:取消点赞
     */
    public void delBookCommentsAgree(int num, int position, int BookID, int commentID) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", BookID);
        map.put("commentsID", commentID);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody re = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PostDetailsInterfaceSus.delBookCommentsAgree(getActivity(), getActivity().Tag, true, re, new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // Mirrors addBookCommentsAgree. num 1 clears the header agree and subtracts 1
                    // from its count, while other values do the same for the reply at position.
                    if (num == 1) {
                        mImgHeadAgreePic.setImageResource(R.drawable.zan);
                        mCommentDetailsEntityModel.replyObj.isAgree = 0;
                        mCommentDetailsEntityModel.replyObj.agreeCount = mCommentDetailsEntityModel.replyObj.agreeCount - 1;
                        mTvPostArgCount.setText(mCommentDetailsEntityModel.replyObj.agreeCount + "");
                    } else {
                        if (mPostCommentsAdapter != null) {
                            mPostCommentsAdapter.getItem(position).isAgree = 0;
                            mPostCommentsAdapter.getItem(position).agreeCount = mPostCommentsAdapter.getItem(position).agreeCount - 1;
                            mPostCommentsAdapter.notifyDataSetChanged();
                        }
                    }

                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // As with adding, a failed request leaves the agree state and count unchanged.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
