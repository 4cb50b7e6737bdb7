/*
 * Drives a screen that shows one book list: a header with its title, description, author, date,
 * book count, follower count and comment count, above a paged list of its books. initView builds
 * the adapter and header, wires pull-to-refresh and load-more, and connects item callbacks to the
 * follow, favorite and delete requests. Every request sends a signed JSON body. Its success
 * callback either updates the header and rows directly or reloads page 1 through bookListDetails.
 * The fields hold two response objects: the most recent response and a page-1 snapshot that click
 * handlers read. They also hold the last page that returned rows.
 */
package com.lorvelix.activity.booksingle.addbook;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.booklist.BookSingleDetailsEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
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
import com.lorvelix.activity.addworks.BookSingleAddWorksActivity;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;
import com.lorvelix.databinding.ActivityBookshelvesPlusBooksBinding;
import com.lorvelix.utils.TimeUtil;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BookshelvesPlusBooksActivityModel extends BaseActivityViewModel<BookshelvesPlusBooksActivity, ActivityBookshelvesPlusBooksBinding> {
    /**
     * Adapter holding the book rows plus one header. It is created in setPlusBooksData, and later
     * calls to add, clear or remove rows go through it.
     */
    public BookshelvesPlusBooksAdapter mBookshelvesPlusBooksAdapter;
    /**
     * Most recently parsed details response, from any page. The follow count shown in the header
     * is adjusted on this object.
     */
    public BookSingleDetailsEntityModel mBookSingleDetailsEntityModel;
    /**
     * This and the header view fields below stay null until the adapter inflates the header in
     * onCreateView.
     */
    public ImageView mImgBookSingleHeadPic;
    public TextView mTvBookSingleTitle;
    public NiceImageView mNiceImageViewPic;
    public TextView mTvBookSingleContent;
    public TextView mTvBookName;
    public TextView mTvBookSingleTime;
    public TextView mTvBookSingleFollowCount;
    public TextView mTvBookSingleCommentCount;
    public LinearLayout mLinBookFollow;
    /**
     * Last page that returned at least one row. It is reset to 1 on refresh or after adding a
     * favorite, and load-more requests one past it.
     */
    public int page;
    public LinearLayout mLinSingleComment;
    /**
     * Snapshot of the last page-1 response. The follow and comment click handlers read it, and it
     * is null until a first page arrives.
     */
    public BookSingleDetailsEntityModel mBookSingleDetailsEntityModels;

    public BookshelvesPlusBooksActivityModel(BookshelvesPlusBooksActivity activity, ActivityBookshelvesPlusBooksBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {

        // Only builds the adapter, header and listeners here. No details request is sent from this
        // method.
        setPlusBooksData();

    }

    //设置数据
    public void setPlusBooksData() {

        mBookshelvesPlusBooksAdapter = new BookshelvesPlusBooksAdapter(getActivity());
        // The header is inflated lazily by the adapter, so its views are assigned to fields only
        // at that point. Code that fills the header afterwards writes through those fields.
        mBookshelvesPlusBooksAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View header = View.inflate(getActivity(), R.layout.head_bookshelvesplus_books, null);

                mLinSingleComment = header.findViewById(R.id.mLinSingleComment);
                mImgBookSingleHeadPic = header.findViewById(R.id.mImgBookSingleHeadPic);
                mTvBookSingleTitle = header.findViewById(R.id.mTvBookSingleTitle);
                mNiceImageViewPic = header.findViewById(R.id.mNiceImageViewPic);
                mTvBookSingleContent = header.findViewById(R.id.mTvBookSingleContent);
                mTvBookName = header.findViewById(R.id.mTvBookName);
                mTvBookSingleTime = header.findViewById(R.id.mTvBookSingleTime);
                mTvBookSingleFollowCount = header.findViewById(R.id.mTvBookSingleFollowCount);
                mTvBookSingleCommentCount = header.findViewById(R.id.mTvBookSingleCommentCount);
                mLinBookFollow = header.findViewById(R.id.mLinBookFollow);


                mLinBookFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Before any page-1 response has been stored, the snapshot is null and
                            // a tap on follow does nothing.
                            if (mBookSingleDetailsEntityModels != null) {
                                // An isFollow of 0 sends type true, which is a follow request. Any
                                // other value sends false, which is an unfollow request.
                                booklistingFollow(mBookSingleDetailsEntityModels.BooklistingObj.isFollow == 0, mBookSingleDetailsEntityModels.BooklistingObj.id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                return header;
            }

            // Left empty because the header is filled directly through the saved view fields when
            // a details response arrives, not at bind time.
            @Override
            public void onBindView(View headerView) {

            }
        });

        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(mBookshelvesPlusBooksAdapter);


        //下拉刷新
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // The spinner is closed right away, before the request runs, so it does not wait
                // for the network.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                // The list id comes from the launching intent's "booklistingID" extra, with 0 when
                // the extra is absent.
                bookListDetails(getActivity().getIntent().getIntExtra("booklistingID", 0), 1);

            }
        });
        //上拉加载
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The next page is requested; the page counter advances only once it arrives.
                bookListDetails(getActivity().getIntent().getIntExtra("booklistingID", 0), page + 1);

            }
        });


        mBookshelvesPlusBooksAdapter.setListener(new BookshelvesPlusBooksAdapter.mBookshelvesPlusClickCallback() {
            @Override
            public void mBookshelvesPlusItemClick(BookSingleDetailsEntityModel.BookListBean mBookList, int position) {

                // Opens the add-works screen for the tapped row. The row's own id goes in as
                // "booklistingID", and its description goes in as "miaoshu".
                getActivity().startActivity(new Intent(getActivity(), BookSingleAddWorksActivity.class)
                        .putExtra("mBookListBean", mBookList)
                        .putExtra("booklistingID", mBookList.id)
                        .putExtra("miaoshu", mBookList.describe));


            }

            @Override
            public void mBookshelvesDelItemClick(BookSingleDetailsEntityModel.BookListBean mBookList, int position) {

                // The row's id, not its BookID, identifies the entry to delete. The adapter
                // position is passed along so that only that row is removed on success.
                delBook(mBookList.id, position);
            }

            @Override
            public void mBookScClick(BookSingleDetailsEntityModel.BookListBean mBookList, int position) {

                // The row's BookObj.isFavo picks the direction. For example, a value of 1
                // unfavorites BookID, while 0 or any other value favorites it.
                if (mBookList.BookObj.isFavo == 1) {

                    delFavoBook(mBookList.BookID);

                } else {

                    addFavoBook(mBookList.BookID);
                }
            }
        });


    }


    //收藏书
    public void addFavoBook(int BookID) {
        // TreeMap keeps keys in sorted String order, so the map passed to createSign and then
        // serialized has a fixed key order. The same pattern appears in each request method.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        // The sign is computed over the other entries and only then inserted, so it is not part of
        // its own input.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String jsonobject = GsonUtils.objectToJson(params);
        BookShelfInterfaceSus.addFavoBook(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobject), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // A msg of "10000" gets no toast. Any other message text is shown to the user.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }

                    page = 1;
                    // Rather than patching the row, the whole list is reloaded from page 1 so the
                    // row's isFavo reflects the change, and page is reset to match.
                    bookListDetails(getActivity().getIntent().getIntExtra("booklistingID", 0), 1);

                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    // Posts a BookChange with notice "1" on the default EventBus for any
                    // subscribers.
                    EventBus.getDefault().post(bookChange);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    //删除收藏的书
    public void delFavoBook(int BookID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String jsonobject = GsonUtils.objectToJson(params);
        BookShelfInterfaceSus.delFavoBook(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobject), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {
                try {

                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                    // Unlike addFavoBook, this does not reload the list. It only posts an event
                    // that carries the BookID.
                    EventBus.getDefault().post(new EventNoticeEntityModel("加入书架", "加入书架", BookID));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * 书单详情
     */
    public void bookListDetails(int booklistingID, int page) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // All values are sent as strings here, and each request asks for 10 books per page.
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("booklistingID", booklistingID + "");
        params.put("page", page + "");
        params.put("count", "10");
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String jsonobject = GsonUtils.objectToJson(params);
        // The flag argument is true only for page-1 requests.
        BooklistInterfaceSus.bookListDetails(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobject), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // The untyped model is serialized back to JSON and parsed into the entity
                    // class. Any failure in parsing or in the steps after it is caught below, and
                    // the response is then ignored.
                    String jsonString = new Gson().toJson(model);

                    mBookSingleDetailsEntityModel = ParseUtils.parseJsonObject(jsonString, BookSingleDetailsEntityModel.class);
                    // The header is refilled from every response that has a BooklistingObj,
                    // load-more pages included.
                    if (mBookSingleDetailsEntityModel.BooklistingObj != null) {
                        mTvBookSingleTitle.setText(mBookSingleDetailsEntityModel.BooklistingObj.title);
                        mTvBookSingleContent.setText(mBookSingleDetailsEntityModel.BooklistingObj.describe);

                        // An isFollow of 1 shows the followed icon. Any other value shows the
                        // not-followed icon.
                        if (mBookSingleDetailsEntityModel.BooklistingObj.isFollow == 1) {

                            mImgBookSingleHeadPic.setImageResource(R.drawable.xiao);
                        } else {
                            mImgBookSingleHeadPic.setImageResource(R.drawable.shudanweiguanzhu);

                        }

                        String mmdd = TimeUtil.getmmdd("" + mBookSingleDetailsEntityModel.BooklistingObj.addTime);
                        // Combines the date from TimeUtil.getmmdd with the book count. For
                        // example, a bookCount of 12 gives the date followed by "/共12本".
                        mTvBookSingleTime.setText(mmdd + "/共" + mBookSingleDetailsEntityModel.BooklistingObj.bookCount + "本");
                        mTvBookSingleFollowCount.setText(mBookSingleDetailsEntityModel.BooklistingObj.follow + "");
                        mTvBookSingleCommentCount.setText(mBookSingleDetailsEntityModel.BooklistingObj.commentsCount + "");


                        // A new listener replaces the old one on each response. It reads the
                        // page-1 snapshot rather than this response.
                        mLinSingleComment.setOnClickListener(new OnNewClickListener() {
                            @Override
                            public void onNewClick(View v) {
                                if (mBookSingleDetailsEntityModels == null) {
                                    return;
                                }
                                if (mBookSingleDetailsEntityModels.BooklistingObj == null) {
                                    return;
                                }
                                // Opens the list details screen with "index" 1 and the list id
                                // taken from the snapshot.
                                getActivity().startActivity(new Intent(getActivity(), BookListDetailsActivity.class)
                                        .putExtra("index", 1)
                                        .putExtra("booklistingID", mBookSingleDetailsEntityModels.BooklistingObj.id));

                            }
                        });


                        if (mBookSingleDetailsEntityModel.BooklistingObj.UserObj != null) {
                            mTvBookName.setText(mBookSingleDetailsEntityModel.BooklistingObj.UserObj.nickname);

                            // Glide rejects loads into a destroyed activity, so the avatar is
                            // skipped if the screen has already gone.
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                GlideUtil.displayImageRound(getActivity(), mNiceImageViewPic, mBookSingleDetailsEntityModel.BooklistingObj.UserObj.theFace);
                            }

                        }
                    }

                    if (page == 1) {
                        // The snapshot is replaced even when this page has no rows.
                        mBookSingleDetailsEntityModels = mBookSingleDetailsEntityModel;
                        // When the first page is empty, the adapter is not cleared, and rows
                        // already shown stay in place.
                        if (mBookSingleDetailsEntityModel.BookList.size() > 0) {

                            mBookshelvesPlusBooksAdapter.clear();
                            mBookshelvesPlusBooksAdapter.addAll(mBookSingleDetailsEntityModel.BookList);
                            mBookshelvesPlusBooksAdapter.notifyDataSetChanged();
                        }

                    } else {

                        // Later pages append. An empty page adds nothing, and only a non-empty
                        // page advances the page field.
                        if (mBookSingleDetailsEntityModel.BookList.size() > 0) {
                            // The local parameter page shadows the field, so the field is set
                            // explicitly. For example, after page 2 returns rows, page becomes 2
                            // and the next load-more asks for 3. If page 3 comes back empty, page
                            // stays 2, and the next load-more asks for 3 again.
                            BookshelvesPlusBooksActivityModel.this.page = page;
                            mBookshelvesPlusBooksAdapter.addAll(mBookSingleDetailsEntityModel.BookList);
                            mBookshelvesPlusBooksAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }


    /**
     * 从书单中删除书
     */
    public void delBook(int bookID, int index) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("booklistingBookID", bookID + "");
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String jsonobject = GsonUtils.objectToJson(params);
        BooklistInterfaceSus.delBook(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobject), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // The server message is shown on both success and error.
                    ToastUtil.showTextToasNew(getActivity(), msg);
                    if (mBookshelvesPlusBooksAdapter != null) {
                        // Removal is by the position captured at tap time. No reload follows, so
                        // the other rows keep their place.
                        mBookshelvesPlusBooksAdapter.remove(index);
                        mBookshelvesPlusBooksAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showTextToasNew(getActivity(), msg);
            }
        });
    }

    /**
     * 关注或取消关注书单
     */
    public void booklistingFollow(boolean type, int booklistingID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // The boolean is sent as the string "true" or "false".
        params.put("type", type + "");
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("booklistingID", booklistingID + "");
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String jsonobject = GsonUtils.objectToJson(params);
        BooklistInterfaceSus.booklistingFollow(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobject), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    if (type) {
                        EventBus.getDefault().post(new EventNoticeEntityModel("关注书单成功", "关注书单成功", 1));
                        // This updates the page-1 snapshot that the follow button reads, so the
                        // next follow click sees the new isFollow.
                        mBookSingleDetailsEntityModels.BooklistingObj.isFollow = 1;
                        mImgBookSingleHeadPic.setImageResource(R.drawable.xiao);
                        // Because the count is adjusted on the latest response rather than the
                        // snapshot, the displayed number moves by one from whatever that response
                        // held. For example, 5 becomes 6 on follow, or 4 on unfollow.
                        mBookSingleDetailsEntityModel.BooklistingObj.follow = mBookSingleDetailsEntityModel.BooklistingObj.follow + 1;
                        mTvBookSingleFollowCount.setText(mBookSingleDetailsEntityModel.BooklistingObj.follow + "");
                    } else {
                        EventBus.getDefault().post(new EventNoticeEntityModel("取消关注书单成功", "取消关注书单成功", 1));
                        // Resets the snapshot flag so that the next tap on the follow button sends
                        // a follow request again.
                        mBookSingleDetailsEntityModels.BooklistingObj.isFollow = 0;
                        mImgBookSingleHeadPic.setImageResource(R.drawable.shudanweiguanzhu);
                        mBookSingleDetailsEntityModel.BooklistingObj.follow = mBookSingleDetailsEntityModel.BooklistingObj.follow - 1;
                        mTvBookSingleFollowCount.setText(mBookSingleDetailsEntityModel.BooklistingObj.follow + "");
                    }
                    // The toast shows the server message after either direction succeeds. An error
                    // response changes nothing.
                    ToastUtil.showTextToasNew(getActivity(), msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
