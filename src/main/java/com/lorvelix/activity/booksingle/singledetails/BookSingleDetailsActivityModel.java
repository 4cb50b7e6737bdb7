/*
 * Fills the book-list details screen and keeps it in sync with the server. One setup step wires
 * the RecyclerView, pull-to-refresh and load-more. Paged requests then fill the header and append
 * or replace rows. Each request puts its parameters in a sorted map, adds a "sign" computed from
 * them, serializes the map to JSON and posts it through the shared interface classes, whose
 * callbacks update the binding. The page field is shared by the refresh, load-more, error and
 * follow callbacks. Follow and shelf changes also broadcast EventBus notices.
 */
package com.lorvelix.activity.booksingle.singledetails;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SingDetail;
import com.example.ydcomment.entity.booklist.BookSingleDetailsEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.booksingle.singlecomment.BookSingleCommentActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityBookSingleDetailsBinding;
import com.lorvelix.utils.TimeUtil;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BookSingleDetailsActivityModel extends BaseFragmentViewModel<BookSingleDetailsActivity, ActivityBookSingleDetailsBinding> {

    /**
     * Created in setBookSingleDetailsData. A page-1 response replaces its rows, later pages append
     * rows, and the shelf callbacks change single rows by position.
     */
    public BookSingleDetailsAdapter mBookSingleDetailsAdapter;     //书单详情数据adapter
    /**
     * Holds the last page asked for through load-more. It is reset to 1 by refresh and by follow
     * changes, and onError steps it back when a later page fails.
     */
    public int page;       //当前页数

    public BookSingleDetailsActivityModel(BookSingleDetailsActivity fragment, ActivityBookSingleDetailsBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void initView() {
        setBookSingleDetailsData();     //初始化书单详情状态下数据全部参数
    }

    /**
     * 初始化书单详情状态下数据全部参数
     */
    public void setBookSingleDetailsData() {
        // Starting at 1 means the first load-more asks for page 2.
        page = 1;
        mBookSingleDetailsAdapter = new BookSingleDetailsAdapter(getFragments().getActivity());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getFragments().getActivity()));
        getBinding().mRecyclerView.setNestedScrollingEnabled(false);
        getBinding().mRecyclerView.setAdapter(mBookSingleDetailsAdapter);
        // The click callback receives the row's model and position. The book's current isFavo
        // decides the action: 0 adds the book to the shelf and any other value removes it. A user
        // who is not logged in is sent to LoginActivity instead, and a null model is ignored.
        mBookSingleDetailsAdapter.setListener(new BookSingleDetailsAdapter.mBookshelvesDetailsClickCallback() {
            @Override
            public void mBookshelvesDetailsItemClick(BookSingleDetailsEntityModel.BookListBean model, int position) {
                if (PoisonousApplication.isLogin()) {
                    if (model != null) {
                        if (model.BookObj.isFavo == 0) {
                            addFavoBook(model.BookID, position);
                        } else {
                            delFavoBook(model.BookID, position);
                        }
                    }
                } else {
                    Intent mIntent = new Intent(getFragments().getActivity(), LoginActivity.class);
                    getFragments().getActivity().startActivity(mIntent);
                }
            }
        });

        //刷新
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request returns, so it never waits on
                // the network.
                if ((null != getBinding().swipeToRefreshLayout)) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Resetting page makes the next load-more count from 2 again.
                page = 1;
                bookListDetails(getFragments().getActivity().getIntent().getIntExtra("booklistingID", 0), 1);
            }
        });
        //加载
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if ((null != getBinding().swipeToRefreshLayout)) {
                    // The load-more indicator is likewise closed immediately rather than when the
                    // data arrives.
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // Example: after page 2 has loaded, page becomes 3 and page 3 is requested. If
                // that request fails, onError sets page back to 2, so the next pull asks for 3
                // again.
                page++;
                bookListDetails(getFragments().getActivity().getIntent().getIntExtra("booklistingID", 0), page);
            }
        });
    }

    /**
     * 获取书单详情
     *
     * @param booklistingID
     */
    public void bookListDetails(int booklistingID, int mPage) {
        // TreeMap iterates its keys in sorted order, so createSign always sees the parameters in
        // the same sequence. "sign" is put only after it is computed, so it is not part of its own
        // input.
        SortedMap<String, Object> mMap = new TreeMap<String, Object>();
        mMap.clear();
        mMap.put("UserID", PoisonousApplication.getUserId());
        mMap.put("booklistingID", booklistingID);
        mMap.put("page", mPage);
        // Each page holds at most ten books.
        mMap.put("count", 10);
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(mMap));
        // The third argument is true only for the first page.
        BooklistInterfaceSus.bookListDetails(getFragments().getActivity(), getFragments().getTags(), mPage == 1, requestBody, new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object data, String status) {
                try {
                    // The response object is serialized back to JSON and parsed into the entity.
                    // Any parse failure, or a dereferenced field that is missing, ends in the
                    // catch below and skips the rest of the update.
                    BookSingleDetailsEntityModel mBookSingleDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), BookSingleDetailsEntityModel.class);
                    // The header and its listeners are touched only when the response carries the
                    // list object. The book rows further down are handled either way.
                    if (mBookSingleDetailsEntityModel.BooklistingObj != null) {
                        getBinding().headBookDetails.mTvBookSingleTitle.setText(mBookSingleDetailsEntityModel.BooklistingObj.title);     //书单标题
                        getBinding().headBookDetails.mTvBookSingleContent.setText(mBookSingleDetailsEntityModel.BooklistingObj.describe);        //书单描述
                        // A value of 1 shows the followed text, and any other value shows the
                        // follow prompt.
                        if (mBookSingleDetailsEntityModel.BooklistingObj.isFollow == 1) {
                            //已关注
                            getBinding().headBookDetails.mTvBookSingleFollow.setText("已关注");  //关注书单
                        } else {
                            //未关注
                            getBinding().headBookDetails.mTvBookSingleFollow.setText("关注书单");  //关注书单
                        }
                        getBinding().headBookDetails.mTvBookNumber.setText("本书单共" + mBookSingleDetailsEntityModel.BooklistingObj.bookCount + "本");       //本书单共n本书籍
                        // addTime is handed to TimeUtil as a string.
                        getBinding().headBookDetails.mTvBookSingleTime.setText(TimeUtil.getmmdd(mBookSingleDetailsEntityModel.BooklistingObj.addTime + ""));     //书单创建时间
                        getBinding().headBookDetails.mTvBookSingleFollowCount.setText(String.valueOf(mBookSingleDetailsEntityModel.BooklistingObj.follow) + "关注");       //n关注
                        getBinding().headBookDetails.mTvBookSingleCommentCount.setText(String.valueOf(mBookSingleDetailsEntityModel.BooklistingObj.commentsCount));       //评论数

                        // The publisher's name, level badge and avatar are left as they were when
                        // the response has no user object.
                        if (mBookSingleDetailsEntityModel.BooklistingObj.UserObj != null) {
                            getBinding().headBookDetails.mTvBookName.setText(mBookSingleDetailsEntityModel.BooklistingObj.UserObj.nickname);   //书单发布者昵称
                            int imgRes = GlideUtil.getLevelImgRes(mBookSingleDetailsEntityModel.BooklistingObj.UserObj.level);
                            getBinding().headBookDetails.ivLevel.setImageResource(imgRes);
                            // The avatar load is skipped when the host activity is gone or
                            // destroyed, since the response can arrive after the screen has
                            // closed.
                            if (getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                GlideUtil.displayImageRound(getFragments().getActivity(),
                                        getBinding().headBookDetails.mNiceImageViewPic,
                                        mBookSingleDetailsEntityModel.BooklistingObj.UserObj.theFace);    //书单发布者头像
                            }
                        }
                        //关注书单
                        getBinding().headBookDetails.mTvBookSingleFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (PoisonousApplication.isLogin()) {
                                        booklistingFollow(mBookSingleDetailsEntityModel.BooklistingObj.isFollow == 0, mBookSingleDetailsEntityModel.BooklistingObj.id);
                                    } else {
                                        Intent mIntent = new Intent(getFragments().getActivity(), LoginActivity.class);
                                        getFragments().getActivity().startActivity(mIntent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        //查看评论
                        getBinding().headBookDetails.mLinSingleComment.setOnClickListener(new View.OnClickListener() {
                            // Like the follow listener, this one is set again on every load that
                            // carries the list object.
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Started from the activity with request code 1. A result of 1
                                    // makes the fragment reload the details.
                                    // The comments are the host's second tab (BookSingleCommentActivity is a fragment there).
                                    ((ViewPager) getFragments().getActivity().findViewById(R.id.mViewPager)).setCurrentItem(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                    }
                    // A page-1 response replaces all rows. A non-empty list turns load-more back
                    // on, and an empty one clears the rows and turns load-more off.
                    if (mPage == 1) {
                        if (mBookSingleDetailsEntityModel.BookList.size() > 0) {
                            mBookSingleDetailsAdapter.clear();
                            mBookSingleDetailsAdapter.addAll(mBookSingleDetailsEntityModel.BookList);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            mBookSingleDetailsAdapter.clear();
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    } else {
                        // On later pages an empty result marks the end: load-more is turned off
                        // and the rows are left alone. Otherwise the books are appended. A null
                        // BookList throws here and is caught below.
                        if (mBookSingleDetailsEntityModel.BookList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            mBookSingleDetailsAdapter.addAll(mBookSingleDetailsEntityModel.BookList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                // Only a failed later page that is still the latest request rolls page back. For
                // example, if page is 3 and page 3 fails, page becomes 2. If another load has
                // already moved page on, or page 1 fails, nothing changes.
                if (mPage > 1 && page == mPage) {
                    page = mPage - 1;
                }
            }
        });
    }

    /**
     * 关注书单
     *
     * @param type          true：关注，false:取消关注
     * @param booklistingID
     */
    public void booklistingFollow(boolean type, int booklistingID) {
        // Unlike bookListDetails, every value here is sent as a string, so type becomes "true" or
        // "false".
        SortedMap<String, Object> mMap = new TreeMap<String, Object>();
        mMap.clear();
        mMap.put("type", type + "");
        mMap.put("UserID", PoisonousApplication.getUserId() + "");
        mMap.put("booklistingID", booklistingID + "");
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(mMap));
        BooklistInterfaceSus.booklistingFollow(getFragments().getActivity(), getFragments().getTags(), false, requestBody, new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object data, String status) {
                try {
                    // Both branches reset page and reload page 1, so the header's follow text and
                    // counts come back from the server. They differ only in the notice text, which
                    // carries the list id.
                    if (type) {
                        page = 1;
                        EventBus.getDefault().post(new EventNoticeEntityModel("关注书单成功", "关注书单成功", booklistingID));
                        bookListDetails(getFragments().getActivity().getIntent().getIntExtra("booklistingID", 0), page);     //重新获取书单数据
                    } else {
                        page = 1;
                        EventBus.getDefault().post(new EventNoticeEntityModel("取消关注书单成功", "取消关注书单成功", booklistingID));
                        bookListDetails(getFragments().getActivity().getIntent().getIntExtra("booklistingID", 0), page);     //重新获取书单数据
                    }
                    // A SingDetail with notice "1" is posted after either outcome.
                    SingDetail singDetail = new SingDetail();
                    singDetail.setmNotice("1");
                    EventBus.getDefault().post(singDetail);
                    // Any status other than "10000" is shown as a toast, while "10000" stays
                    // silent.
                    if (!"10000".equals(status)) {
                        ToastUtil.showTextToasNew(getFragments().getActivity(), status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the button keeps its previous text.
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * 加入书架
     *
     * @param BookID
     * @param position
     */
    public void addFavoBook(int BookID, int position) {
        // Sends the signed UserID and BookID pair, both as strings, to the add-to-shelf call.
        SortedMap<String, Object> mMap = new TreeMap<String, Object>();
        mMap.clear();
        mMap.put("UserID", PoisonousApplication.getUserId() + "");
        mMap.put("BookID", BookID + "");
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(mMap));
        BookShelfInterfaceSus.addFavoBook(getFragments().getActivity(), getFragments().getTags(), true, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String status) {
                try {
                    EventBus.getDefault().post(new EventNoticeEntityModel("已加入书架", "已加入书架", BookID));
                    if (mBookSingleDetailsAdapter != null) {
                        // position is the row index passed by the click callback. The row's isFavo
                        // is set to 1 locally and the whole list is redrawn, with no reload from
                        // the server.
                        BookSingleDetailsEntityModel.BookListBean bookBean = mBookSingleDetailsAdapter.getItem(position);
                        bookBean.BookObj.isFavo = 1;
                        mBookSingleDetailsAdapter.notifyDataSetChanged();
                    }
                    // As with following, a status other than "10000" is shown as a toast.
                    if (!"10000".equals(status)) {
                        ToastUtil.showTextToasNew(getFragments().getActivity(), status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the row keeps its old isFavo value, so the next click tries to add it
            // again.
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * 从书架删除
     *
     * @param BookID
     * @param position
     */
    public void delFavoBook(int BookID, int position) {
        // Builds the same request shape as addFavoBook but sends it to the removal call.
        SortedMap<String, Object> mMap = new TreeMap<String, Object>();
        mMap.clear();
        mMap.put("UserID", PoisonousApplication.getUserId() + "");
        mMap.put("BookID", BookID + "");
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(mMap));
        BookShelfInterfaceSus.delFavoBook(getFragments().getActivity(), getFragments().getTags(), true, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String status) {
                try {
                    EventBus.getDefault().post(new EventNoticeEntityModel("已加入书架", "已加入书架", BookID));
                    if (mBookSingleDetailsAdapter != null) {
                        BookSingleDetailsEntityModel.BookListBean bookBean = mBookSingleDetailsAdapter.getItem(position);
                        // Setting isFavo to 0 means the next click on this row adds the book back.
                        bookBean.BookObj.isFavo = 0;
                        mBookSingleDetailsAdapter.notifyDataSetChanged();
                    }
                    // A status other than "10000" is shown as a toast, as in the other calls.
                    if (!"10000".equals(status)) {
                        ToastUtil.showTextToasNew(getFragments().getActivity(), status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored and the row is left unchanged.
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }
}
