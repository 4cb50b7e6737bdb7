/*
 * Drives a reply-detail screen. A header shows one reply with its author, content, time, digest
 * label, fan-level label and agree count, and the list below shows its child replies, loaded page
 * by page. setCommentData wires up the adapter, the header and the refresh listeners.
 * getBooksReply fetches a page and stores the parsed result in mReplyDetailEntityModel, which the
 * header click handlers and addReplyAgrees then read and change. Agree toggles are sent as signed
 * JSON requests. The header or list row is updated locally only after the success callback, with
 * counts changed by one rather than reloaded.
 */
package com.lorvelix.activity.replyDetail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.Interface.WriterInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.entity.bookcomment.ReplyDetailEntityModel;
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
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.comment.ReplyDetailsAdapter;
import com.lorvelix.databinding.ActivityCommentDetailsBinding;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReplyDetailActivityModel extends BaseActivityViewModel<ReplyDetailActivity, ActivityCommentDetailsBinding> {

    public ReplyDetailActivityModel(ReplyDetailActivity context, ActivityCommentDetailsBinding binding) {
        super(context, binding);
    }

    /**
     * initView only builds the UI and listeners. No request is sent here, so the first page
     * arrives only when getBooksReply is called, by a refresh, a load-more or a caller of this
     * public method.
     */
    @Override
    protected void initView() {
        setCommentData();
    }

    /**
     * Last page requested, starting at 1. Refresh resets it and load-more raises it before the
     * request. getBooksReply lowers it again when that later page comes back empty or fails, so
     * the next load-more asks for the same number again.
     */
    public int page;
    /**
     * 评论
     */
    public ReplyDetailsAdapter mPostCommentAdapter;
    /**
     * These header views are assigned only when the adapter creates the header in onCreateView.
     * Until then they are null, and the response handlers below write into them.
     */
    public TextView mPostName;
    public TextView mTvGrade;
    public TextView mTvItemType;
    public TextView mTvPostArgCount;
    public TextView mTvPostTime;
    public NiceImageView mPostNiceImageView;
    public MyTextViewEx mTvmPostCount;
    public LinearLayout mLinHeadCommentsAgree;
    public ImageView mImgHeadAgreePic;

    /**
     * Each call resets page to 1 and installs a new adapter with fresh listeners, so items held by
     * a previous adapter are no longer shown.
     */
    public void setCommentData() {
        page = 1;
        mPostCommentAdapter = new ReplyDetailsAdapter(getActivity());
        mPostCommentAdapter.setNum(1);
        getBinding().mRecyclerComment.setAdapter(mPostCommentAdapter);
        getBinding().mRecyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter builds the header through onCreateView. onBindView is left empty because
        // content is pushed into the stored views by getBooksReply and addReplyAgrees, not on
        // bind.
        mPostCommentAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View header = View.inflate(getActivity(), R.layout.head_details_comment, null);
                mPostName = header.findViewById(R.id.mPostName);
                mTvItemType = header.findViewById(R.id.mTvItemType);
                mImgHeadAgreePic = header.findViewById(R.id.mImgHeadAgreePic);
                mTvPostArgCount = header.findViewById(R.id.mTvPostArgCount);
                mTvPostTime = header.findViewById(R.id.mTvPostTime);
                mPostNiceImageView = header.findViewById(R.id.mPostNiceImageView);
                mTvmPostCount = header.findViewById(R.id.mTvmPostCount);
                mLinHeadCommentsAgree = header.findViewById(R.id.mLinHeadCommentsAgree);
                mTvGrade = header.findViewById(R.id.mTvGrade);
                // A user who is not logged in is sent to the login screen, and no agree request is
                // made.
                mLinHeadCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PoisonousApplication.isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            // This toggles the reply's current state. An agreed reply (isAgree ==
                            // 1) sends false to cancel, and any other value sends true. It reads
                            // mReplyDetailEntityModel, which is set only by a successful
                            // getBooksReply; until then the tap does nothing.
                            if (mReplyDetailEntityModel != null && mReplyDetailEntityModel.replyObj != null)
                                addReplyAgrees(mReplyDetailEntityModel.replyObj.isAgree == 1 ? false : true, mReplyDetailEntityModel.replyObj.BookID, mReplyDetailEntityModel.replyObj.id);
                        }
                    }
                });
                // Opens the author's details for the reply's theUser. Like the agree tap, it does
                // nothing before the first successful load.
                mPostNiceImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mReplyDetailEntityModel != null && mReplyDetailEntityModel.replyObj != null)
                            IntentUtils.startIntentAuthorDetails(getActivity(),mReplyDetailEntityModel.replyObj.theUser);
                    }
                });
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });







        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator is stopped at once, before the request is sent, so it
                    // does not wait for the response.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                // The reply ID comes from the int extra "commentsID", which defaults to 0 when the
                // extra is absent.
                getBooksReply(getActivity().getIntent().getIntExtra("commentsID", 0), page, false);
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page is advanced before the request, and getBooksReply steps it back on an
                // empty or failed result. Example: with page 3 loaded, load-more sets 4; an empty
                // page 4 resets page to 3.
                page += 1;
                getBooksReply(getActivity().getIntent().getIntExtra("commentsID", 0), page, false);
            }
        });
        mPostCommentAdapter.setListener(new ReplyDetailsAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel booksCommentList, int type) {
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    // The callback's second argument is passed as the item position, so
                    // addReplyAgree updates that row. The flag is the opposite of the item's
                    // current isAgree, where 1 means agreed.
                    addReplyAgree(type, booksCommentList.isAgree == 1 ? false : true, booksCommentList.BookID, booksCommentList.id);
                }
            }
        });

        mPostCommentAdapter.setListeners(new ReplyDetailsAdapter.mBookCommentsClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel bookCommentsList, int type) {
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    // Opens the reply editor with every extra as a string. "id" comes from the
                    // header reply, while BookID, toUser, commentsID, nickname and content come
                    // from the tapped child reply.
                    if (mReplyDetailEntityModel != null && mReplyDetailEntityModel.replyObj != null)
                        getActivity().startActivity(new Intent(getActivity(), CommentDetailsChangeActivity.class)
                                .putExtra("mCommentType", "2")
                                .putExtra("BookID", "" + bookCommentsList.BookID)
                                .putExtra("id", "" + mReplyDetailEntityModel.replyObj.id)
                                .putExtra("nickname", bookCommentsList.UserObj.nickname)
                                .putExtra("toUser", "" + bookCommentsList.theUser)
                                .putExtra("commentsID", "" + bookCommentsList.commentsID)
                                .putExtra("theContent", bookCommentsList.theContent));
                }
            }
        });
    }

    /**
     * Holds the latest parsed response and is replaced on every successful load, later pages
     * included. Header taps and addReplyAgrees read and change its replyObj.
     */
    ReplyDetailEntityModel mReplyDetailEntityModel;

    /**
     * Requests page mpage of the child replies for replyID, with a fixed page size of 10. isshow
     * is passed unchanged to the request helper. The callbacks compare mpage with the shared page
     * field so that an old response does not undo a newer page change.
     */
    public void getBooksReply(final int replyID, final int mpage, boolean isshow) {
        SortedMap<String, Object> requestMaps = new TreeMap<>();
        requestMaps.clear();
        requestMaps.put("UserID", PoisonousApplication.getUserId());
        requestMaps.put("replyID", replyID);
        requestMaps.put("page", mpage);
        requestMaps.put("count", 10);
        // The sign is computed while the map does not yet hold a "sign" key, so it covers only the
        // other four fields. The TreeMap keeps its keys in String natural order: UserID, count,
        // page, replyID.
        requestMaps.put("sign", HttpBaseParamUtils.createSign(requestMaps));
        PostDetailsInterfaceSus.replyDetail(getActivity(), getActivity().Tag, isshow, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(requestMaps)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object success, String msg) {
                try {
                    // The response object is serialized again with Gson and parsed into the
                    // entity. Any exception while parsing or filling the views below is caught and
                    // printed, and the screen keeps whatever was set before it.
                    mReplyDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(success), ReplyDetailEntityModel.class);
                    if (mReplyDetailEntityModel != null) {
                        mPostCommentAdapter.setPad_id(mReplyDetailEntityModel.id);
                        if (mpage == 1) {
                            // Page 1 replaces the list only when the header reply exists and it
                            // has at least one child reply. Otherwise the list is cleared and the
                            // no-data view is shown, so a reply without children shows as empty.
                            if (mReplyDetailEntityModel.replyObj != null && mReplyDetailEntityModel.replyList.size() > 0) {
                                mPostCommentAdapter.clear();
                                getBinding().nodata.setVisibility(View.GONE);


                                mPostCommentAdapter.addAll(mReplyDetailEntityModel.replyList);
                            } else {
                                getBinding().nodata.setVisibility(View.VISIBLE);
                                mPostCommentAdapter.clear();
                            }
                        } else {
                            // An empty later page leaves the list unchanged and steps the page back.
                            if (mReplyDetailEntityModel.replyList.size() > 0)
                                mPostCommentAdapter.addAll(mReplyDetailEntityModel.replyList);
                            else if (page == mpage)
                                page = mpage - 1;
                        }

                        // The header is refilled from replyObj after every successful response,
                        // not only page 1. Its agree icon follows isAgree, with 1 showing zan2.
                        if (mReplyDetailEntityModel.replyObj.isAgree == 1) {
                            mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                        } else {
                            mImgHeadAgreePic.setImageResource(R.drawable.zan);
                        }

                        if (mReplyDetailEntityModel.replyObj.addDigest == 1) {
                            mTvItemType.setVisibility(View.VISIBLE);
                        } else {
                            mTvItemType.setVisibility(View.GONE);
                        }


                        // The grade label is shown only when fansName is neither null nor empty.
                        if (mReplyDetailEntityModel.replyObj.fansName != null && !"".equals(mReplyDetailEntityModel.replyObj.fansName)) {
                            mTvGrade.setVisibility(View.VISIBLE);
                            mTvGrade.setText(mReplyDetailEntityModel.replyObj.fansName);
                        } else {

                            mTvGrade.setVisibility(View.GONE);
                        }
                        mTvmPostCount.insertGif(mReplyDetailEntityModel.replyObj.theContent);
                        mPostName.setText(mReplyDetailEntityModel.replyObj.UserObj.nickname);





                        mTvPostArgCount.setText(String.valueOf(mReplyDetailEntityModel.replyObj.agreeCount));
                        // addTime is turned into text by concatenation before formatting, so
                        // TimeUtil always receives a String.
                        String timeText = TimeUtil.getyyyyddmmCreateTime("" + mReplyDetailEntityModel.replyObj.addTime);
                        mTvPostTime.setText(timeText);

                        // Loading is skipped once the activity is destroyed, because Glide rejects
                        // a destroyed activity as its context and a response can arrive after the
                        // screen closes.
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            GlideUtil.displayImageRound(getActivity(), mPostNiceImageView, mReplyDetailEntityModel.replyObj.UserObj.theFace);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int code, String msg) {
                // Only a later page that is still the latest request is rolled back, and a failed
                // page 1 leaves page at 1. Example: page 4 fails while page is 4, so page becomes
                // 3.
                if (mpage > 1 && page == mpage) {
                    page--;
                }
            }
        });
    }


    int change_num;


    /**
     * Toggles the agree state of the header reply. type true agrees and false cancels, and it is
     * sent as the string "true" or "false". On success the stored replyObj and the header views
     * change without a reload: agreeCount 5 with type true becomes 6 and the icon switches to
     * zan2.
     */
    public void addReplyAgrees(final boolean type, int bookID, int theContentID) {
        SortedMap<String, Object> requestMaps = new TreeMap<>();
        requestMaps.clear();
        requestMaps.put("type", "" + type);
        requestMaps.put("UserID", PoisonousApplication.getUserId());
        requestMaps.put("BookID", bookID);
        requestMaps.put("replyID", theContentID);
        requestMaps.put("sign", HttpBaseParamUtils.createSign(requestMaps));
        WriterInterfaceSus.addReplyAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(requestMaps)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object success, String msg) {
                try {
                    if (!type) {
                        mImgHeadAgreePic.setImageResource(R.drawable.zan);
                        mReplyDetailEntityModel.replyObj.isAgree = 0;
                        mReplyDetailEntityModel.replyObj.agreeCount = mReplyDetailEntityModel.replyObj.agreeCount - 1;
                        mTvPostArgCount.setText("" + mReplyDetailEntityModel.replyObj.agreeCount);
                    } else {
                        mReplyDetailEntityModel.replyObj.isAgree = 1;
                        mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                        mReplyDetailEntityModel.replyObj.agreeCount = mReplyDetailEntityModel.replyObj.agreeCount + 1;
                        mTvPostArgCount.setText("" + mReplyDetailEntityModel.replyObj.agreeCount);

                    }




                    // The server message is shown as a toast unless it equals "10000". The null
                    // check covers a response that arrives after the activity is gone.
                    if (!"10000".equals(msg) && getActivity() != null) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Sends the same signed request as addReplyAgrees, but applies the result to the list item at
     * position instead of the header. position is read only when the response arrives, so it
     * refers to whichever item sits at that index then.
     */
    public void addReplyAgree(int position, final boolean type, int bookID, int theContentID) {
        SortedMap<String, Object> requestMaps = new TreeMap<>();
        requestMaps.clear();
        requestMaps.put("type", "" + type);
        requestMaps.put("UserID", PoisonousApplication.getUserId());
        requestMaps.put("BookID", bookID);
        requestMaps.put("replyID", theContentID);
        requestMaps.put("sign", HttpBaseParamUtils.createSign(requestMaps));
        WriterInterfaceSus.addReplyAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(requestMaps)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object success, String msg) {
                try {
                    if (mPostCommentAdapter != null) {
                        // type true marks the row agreed and adds one to its count; false marks it
                        // not agreed and subtracts one. Example: a row with agreeCount 2 cancelled
                        // becomes 1 with isAgree 0.
                        if (type) {
                            mPostCommentAdapter.getItem(position).isAgree = 1;
                            mPostCommentAdapter.getItem(position).agreeCount = mPostCommentAdapter.getItem(position).agreeCount + 1;

                        } else {
                            mPostCommentAdapter.getItem(position).isAgree = 0;
                            mPostCommentAdapter.getItem(position).agreeCount = mPostCommentAdapter.getItem(position).agreeCount - 1;

                        }




                        if (!"10000".equals(msg) && getActivity() != null) {
                            ToastUtil.showTextToasNew(getActivity(), msg);
                        }
                        // Only model fields were changed, so the whole list is redrawn to show the
                        // new icon and count. The toast rule above matches the one for the header.
                        mPostCommentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
