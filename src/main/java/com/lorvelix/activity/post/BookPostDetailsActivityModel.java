/*
 * Runs a comment-thread screen: a list whose header shows the root comment and whose rows are its
 * replies, with pull-to-refresh, load-more, a sort toggle and like buttons. setCommentData wires
 * up the adapter, the header and the listeners. Every reload goes through postDetails, which signs
 * the query, posts it as JSON and, on success, rebuilds or extends the reply list and refills the
 * header views. The page counter, the last parsed details model and the header views are shared by
 * the listeners and the network callbacks. Likes on the header or on a reply go through
 * addBookCommentsAgree or delBookCommentsAgree, which patch local counts instead of reloading.
 */
package com.lorvelix.activity.post;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.MyDetailBe;
import com.example.ydcomment.entity.bookcomment.BookPostDetailsEntityModel;
import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.utils.DataKeeper;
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
import com.lorvelix.adapter.comment.BookPostCommentAdapter;
import com.lorvelix.databinding.ActivityBookPostDetailsBinding;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BookPostDetailsActivityModel extends BaseActivityViewModel<BookPostDetailsActivity,ActivityBookPostDetailsBinding>{

    /**
     * Number of the newest requested page, starting at 1. Refresh and the sort toggle reset it to
     * 1, load-more raises it and a failed load-more lowers it again. postDetails callbacks compare
     * their own page with it to spot stale replies.
     */
    public int page;
    private int num;
    /**
     * Holds the replies only; the root comment is shown in the header view added in
     * setCommentData.
     */
    public BookPostCommentAdapter mPostCommentAdapter;
    /**
     * Sort toggle in the header; its image mirrors the stored "PaiXu" value.
     */
    public ImageView paixu;
    public BookPostDetailsActivityModel(BookPostDetailsActivity activity, ActivityBookPostDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setCommentData();
    }

    /**
     * 评论相关
     *
     */
    public NiceImageView mPostNiceImageView;
    public TextView mPostName;//用户名
    public TextView mTvItemType;//精英
    public TextView mTvPostTime;//发帖时间
    public TextView mTvPostArgCount;//点赞人数
    public TextView mTvGrade;
    public MyTextViewEx mTvmPostCount;//评论内容
    public ImageView mImgHeadAgreePic;//头部点赞
    public ImageView mIvLevel;//等级图片
    public LinearLayout mLinHeadCommentsAgree;//头部点赞
    /**
     * Must run before any postDetails call, since the success callback writes to the adapter and
     * header views set up here; it also resets page to 1.
     */
    public void setCommentData() {
        page = 1;
        mPostCommentAdapter = new BookPostCommentAdapter(getActivity());

        getBinding().mRecyclerViewComment.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewComment.setAdapter(mPostCommentAdapter);
        getBinding().mRecyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header is built lazily: the header fields stay null until the adapter calls
        // onCreateView, so the header updates in postDetails depend on it having run.
        mPostCommentAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headView = View.inflate(getActivity(), R.layout.head_comment, null);
                mTvmPostCount = headView.findViewById(R.id.mTvmPostCount);
                mPostName = headView.findViewById(R.id.mPostName);
                mTvItemType = headView.findViewById(R.id.mTvItemType);
                mImgHeadAgreePic = headView.findViewById(R.id.mImgHeadAgreePic);
                mTvPostArgCount = headView.findViewById(R.id.mTvPostArgCount);
                mTvPostTime = headView.findViewById(R.id.mTvPostTime);
                mPostNiceImageView = headView.findViewById(R.id.mPostNiceImageView);
                mTvGrade = headView.findViewById(R.id.mTvGrade);
                mIvLevel = headView.findViewById(R.id.iv_level);
                mLinHeadCommentsAgree = headView.findViewById(R.id.mLinHeadCommentsAgree);
                paixu = headView.findViewById(R.id.paixu);
                // The stored value picks the icon: 0 shows paixun, which matches order "desc" in
                // postDetails, and any other value shows paixun2, which matches "asc".
                if (DataKeeper.get(getActivity(), "PaiXu", 0) == 0) {
                    paixu.setImageResource(R.drawable.paixun);
                } else {
                    paixu.setImageResource(R.drawable.paixun2);
                }
                mPostNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        //个人详细信息
                        if (mBookPostDetailsEntityModel != null && mBookPostDetailsEntityModel.commentsObj != null)
                            IntentUtils.startIntentAuthorDetails(getActivity(), mBookPostDetailsEntityModel.commentsObj.theUser);
                    }
                });
                mLinHeadCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to the login screen instead of liking.
                        if (!PoisonousApplication.isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            // The header like acts on the last parsed details model. change_num 1
                            // tells the like methods to update the header rather than a reply row,
                            // so the position argument is not used on that path.
                            if (mBookPostDetailsEntityModel != null && mBookPostDetailsEntityModel.commentsObj != null) {
                                if (mBookPostDetailsEntityModel.commentsObj.isAgree == 1) {
                                    delBookCommentsAgree(1, 0, mBookPostDetailsEntityModel.commentsObj.BookID, mBookPostDetailsEntityModel.commentsObj.id);
                                } else {
                                    //添加过评论点赞
                                    addBookCommentsAgree(1, 0, mBookPostDetailsEntityModel.commentsObj.BookID, mBookPostDetailsEntityModel.commentsObj.id);
                                }
                            }

                        }
                    }
                });
                paixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the stored order between 0 and 1, swaps the icon, then reloads
                        // from page 1 so the list restarts in the new order; for example, stored 0
                        // becomes 1 and the next request sends order "asc".
                        if (DataKeeper.get(getActivity(), "PaiXu", 0) == 0) {
                            paixu.setImageResource(R.drawable.paixun2);
                            DataKeeper.put(getActivity(), "PaiXu", 1);
                        } else {
                            paixu.setImageResource(R.drawable.paixun);
                            DataKeeper.put(getActivity(), "PaiXu", 0);
                        }
                        page = 1;
                        // BookID and commentsID come from the launching intent and default to 0 if
                        // absent; every reload in this class reads them the same way and asks for
                        // 10 replies per page.
                        postDetails(getActivity().getIntent().getIntExtra("BookID", 0), getActivity().getIntent().getIntExtra("commentsID", 0), page, 10, false);
                    }
                });
                return headView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed at once, before the request is sent, so it does not wait
                // for the response.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                postDetails(getActivity().getIntent().getIntExtra("BookID", 0), getActivity().getIntent().getIntExtra("commentsID", 0), page, 10, false);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // Raised before the request; if the request fails, onError in postDetails steps it
                // back.
                page++;
                postDetails(getActivity().getIntent().getIntExtra("BookID", 0), getActivity().getIntent().getIntExtra("commentsID", 0), page, 10, false);
            }
        });
        // Row callbacks: the first toggles a reply's like and the second opens that reply's own
        // detail screen.
        mPostCommentAdapter.setListener(new BookPostCommentAdapter.mBookCommentClickCallback() {

            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel theReplyObjEntity, int position) {
                //点赞
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    // change_num 0 makes the like methods update the reply at this adapter
                    // position rather than the header.
                    if (theReplyObjEntity.isAgree == 1) {
                        delBookCommentsAgree(0, position, theReplyObjEntity.BookID, theReplyObjEntity.id);
                    } else {
                        //添加过评论点赞
                        addBookCommentsAgree(0, position, theReplyObjEntity.BookID, theReplyObjEntity.id);
                    }
                }
            }

            @Override
            public void mBookCommentItemedClick(CommentReplyEntityModel entity, int postion) {
                // The book id comes from this screen's intent, not from the reply entity.
                IntentUtils.startIntentBookCommentDetails(getActivity(), getActivity().getIntent().getIntExtra("BookID", 0), entity.id, 1);
            }
        });
    }

    /**
     * 帖子详情
     */
    BookPostDetailsEntityModel mBookPostDetailsEntityModel;
    /**
     * page is the requested page and count the page size. The parameter page shadows the field, so
     * the callbacks reach the field as BookPostDetailsActivityModel.this.page. The model field is
     * replaced by every successful response, whatever its page, and the like methods read and
     * change its commentsObj.
     */
    public void postDetails(int BookID, int commentsID, int page, int count, boolean isLoad) {
        SortedMap<String, Object> headMap = new TreeMap<>();
        headMap.clear();
        headMap.put("UserID", PoisonousApplication.getUserId());
        headMap.put("BookID", BookID);
        headMap.put("commentsID", commentsID);
        headMap.put("page", page);
        headMap.put("count", count);
        // A stored "PaiXu" of 0 asks for "desc" and any other value asks for "asc".
        if (DataKeeper.get(getActivity(), "PaiXu", 0) == 0) {
            headMap.put("order", "desc");
        } else {
            headMap.put("order", "asc");
        }
        // The sign is computed before "sign" itself is put in, so it covers UserID, BookID,
        // commentsID, page, count and order, with the TreeMap keeping the keys sorted by name.
        headMap.put("sign", HttpBaseParamUtils.createSign(headMap));
        // The whole map, sign included, is sent as a UTF-8 JSON body; the activity's Tag and
        // isLoad are passed through unchanged.
        PostDetailsInterfaceSus.postDetails(getActivity(), getActivity().Tag, isLoad, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(headMap)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object result, String msg) {
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > BookPostDetailsActivityModel.this.page) return;
                    // The untyped result is turned back into JSON with Gson and parsed into the
                    // typed model.
                    mBookPostDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(result), BookPostDetailsEntityModel.class);
                    if (null != mBookPostDetailsEntityModel) {
                        // Page 1 replaces the list. With replies, it enables load-more and hides
                        // the empty view; with none, it clears the list, shows noShujuLin and
                        // disables load-more.
                        if (page == 1) {
                            if (mBookPostDetailsEntityModel.commentsObj != null && mBookPostDetailsEntityModel.commentsObj.replyList.size() > 0) {

                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                getBinding().noShujuLin.setVisibility(View.GONE);

                                mPostCommentAdapter.clear();
                                mPostCommentAdapter.addAll(mBookPostDetailsEntityModel.commentsObj.replyList);
                            } else {
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                getBinding().noShujuLin.setVisibility(View.VISIBLE);

                                mPostCommentAdapter.clear();
                            }

                        } else {
                            // An empty later page ends paging, so load-more is switched off; only
                            // a page-1 response that has replies turns it back on.
                            if (mBookPostDetailsEntityModel.commentsObj.replyList.size() <= 0) {
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            } else {
                                mPostCommentAdapter.addAll(mBookPostDetailsEntityModel.commentsObj.replyList);
                            }
                        }
                        //点赞了
                        if (mBookPostDetailsEntityModel.commentsObj.isAgree == 1) {
                            mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                        } else {
                            mImgHeadAgreePic.setImageResource(R.drawable.zan);
                        }
                        //精英
                        if (mBookPostDetailsEntityModel.commentsObj.addDigest == 1) {
                            mTvItemType.setVisibility(View.VISIBLE);
                        } else {
                            mTvItemType.setVisibility(View.GONE);
                        }
                        //内容
                        mTvmPostCount.insertGif(mBookPostDetailsEntityModel.commentsObj.theContent);
                        mPostName.setText(mBookPostDetailsEntityModel.commentsObj.UserObj.nickname);
                        mTvPostArgCount.setText(String.valueOf(mBookPostDetailsEntityModel.commentsObj.agreeCount));
                        // addTime is turned into a string before it is formatted.
                        String timeCreateTime = TimeUtil.getyyyyddmmCreateTime(mBookPostDetailsEntityModel.commentsObj.addTime + "");
                        //发帖时间
                        mTvPostTime.setText(timeCreateTime);
                        int levelImgRes = GlideUtil.getLevelImgRes(mBookPostDetailsEntityModel.commentsObj.UserObj.level);
                        mIvLevel.setImageResource(levelImgRes);
                        // The avatar load is skipped once the activity is destroyed, since the
                        // callback may arrive after the screen has closed.
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            GlideUtil.displayImageRound(getActivity(), mPostNiceImageView, mBookPostDetailsEntityModel.commentsObj.UserObj.theFace);
                        }
                        // The grade label shows only for a fansName that is neither null nor
                        // empty.
                        if (mBookPostDetailsEntityModel.commentsObj.fansName != null && !"".equals(mBookPostDetailsEntityModel.commentsObj.fansName)) {
                            mTvGrade.setVisibility(View.VISIBLE);
                            mTvGrade.setText(mBookPostDetailsEntityModel.commentsObj.fansName);
                        } else {
                            mTvGrade.setVisibility(View.GONE);
                        }
                    }
                    // The title uses the adapter's count, so it grows as pages load rather than
                    // showing a server total.
                    getBinding().titleBar.mTvTitle.setText(mPostCommentAdapter.getCount() + "条评论");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load-more steps the counter back so the same page is asked for again.
                if (page > 1 && BookPostDetailsActivityModel.this.page == page) {
                    // For example, with the field at 4 after a load-more, a failure of page 4 sets
                    // it to 3, so the next load-more asks for 4 again. If a refresh has already
                    // set the field to 1, nothing changes.
                    BookPostDetailsActivityModel.this.page = page - 1;
                }
            }
        });
    }
    /**
     * 评论点赞
     */
    public void addBookCommentsAgree(int change_num, int position, int BookID, int commentsID) {
        SortedMap<String, Object> headMap = new TreeMap<>();
        headMap.clear();
        headMap.put("UserID", PoisonousApplication.getUserId());
        headMap.put("BookID", BookID);
        headMap.put("commentsID", commentsID);
        // The sign covers UserID, BookID and commentsID, because it is computed before the sign
        // key is added.
        headMap.put("sign", HttpBaseParamUtils.createSign(headMap));
        PostDetailsInterfaceSus.addBookCommentsAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(headMap)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object result, String msg) {
                try {
                    // On success the counts are patched locally instead of reloaded; for example,
                    // a header agreeCount of 5 becomes 6, isAgree becomes 1 and the icon turns to
                    // zan2.
                    if (change_num == 1) {
                        mBookPostDetailsEntityModel.commentsObj.isAgree = 1;
                        mBookPostDetailsEntityModel.commentsObj.agreeCount = mBookPostDetailsEntityModel.commentsObj.agreeCount + 1;
                        mTvPostArgCount.setText(mBookPostDetailsEntityModel.commentsObj.agreeCount + "");
                        mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                    } else {
                        if (mPostCommentAdapter != null) {
                            // position indexes the adapter's data, so it must still point at the
                            // same reply when the response arrives; a reload in between can shift
                            // it.
                            mPostCommentAdapter.getItem(position).isAgree = 1;
                            mPostCommentAdapter.getItem(position).agreeCount = mPostCommentAdapter.getItem(position).agreeCount + 1;
                            mPostCommentAdapter.notifyDataSetChanged();
                        }
                    }
                    // The server message is toasted after the counts update. Then a MyDetailBe
                    // with notice "1" is posted on the default EventBus for its subscribers.
                    ToastUtil.showTextToasNew(getActivity(), msg);
                    MyDetailBe entity = new MyDetailBe();
                    entity.setmNotice("1");
                    EventBus.getDefault().post(entity);//发送信息
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // A failed like leaves the local state and the icon as they were.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }
    /**
     * 删除评论点赞
     */
    public void delBookCommentsAgree(int change_num, int position, int BookID, int commentsID) {
        SortedMap<String, Object> headMap = new TreeMap<>();
        headMap.clear();
        headMap.put("UserID", PoisonousApplication.getUserId());
        headMap.put("BookID", BookID);
        headMap.put("commentsID", commentsID);
        headMap.put("sign", HttpBaseParamUtils.createSign(headMap));
        PostDetailsInterfaceSus.delBookCommentsAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(headMap)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object result, String msg) {
                try {
                    // For example, a header agreeCount of 6 becomes 5 and the icon goes back to
                    // zan.
                    if (change_num == 1) {
                        mBookPostDetailsEntityModel.commentsObj.isAgree = 0;
                        mBookPostDetailsEntityModel.commentsObj.agreeCount = mBookPostDetailsEntityModel.commentsObj.agreeCount - 1;
                        mTvPostArgCount.setText(mBookPostDetailsEntityModel.commentsObj.agreeCount + "");
                        mImgHeadAgreePic.setImageResource(R.drawable.zan);

                    } else {
                        if (mPostCommentAdapter != null) {
                            LogUtil.log_tex(mPostCommentAdapter.getAllData().size() + "+++++" + position);
                            mPostCommentAdapter.getItem(position).isAgree = 0;
                            mPostCommentAdapter.getItem(position).agreeCount = mPostCommentAdapter.getItem(position).agreeCount - 1;
                            mPostCommentAdapter.notifyDataSetChanged();
                        }
                    }
                    // Unlike the add path, a message equal to "10000" is not shown as a toast.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                    // The same EventBus notice is sent as after a like.
                    MyDetailBe entity = new MyDetailBe();
                    entity.setmNotice("1");
                    EventBus.getDefault().post(entity);//发送信息
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
