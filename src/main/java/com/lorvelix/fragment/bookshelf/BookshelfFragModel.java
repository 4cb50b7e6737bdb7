/*
 * Drives the bookshelf screen. It sets up two RecyclerViews, a group grid and a loose-book list,
 * shown either as a three-column grid or a linear list. It also loads a random recommendation
 * card, the sign-in status and reading counts, and opens the reader or dialogs when items are
 * tapped. Loading runs as a chain: getBookCaseList fetches the shelf groups, then favolist fetches
 * favorited books and splits them so the first few complete the last grid row of groups and the
 * rest fill the second list. Page-1 replies are cached through DataKeeper and replayed when a
 * request fails, and change_flag stops a second shelf load from starting until the chain ends.
 */
package com.lorvelix.fragment.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.LoginIn.EventShelf;
import com.example.ydcomment.entity.book.BookCaseIndexEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.read.collectnumberBean;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfedEntityModel;
import com.example.ydcomment.entity.user.BookShelfFragBean;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.moreshelves.MoreShelvesActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.BookshelfInAdapters;
import com.lorvelix.adapter.book.BookShelfChangeAdapter;
import com.lorvelix.adapter.book.BookshelfAdapter;
import com.lorvelix.databinding.FragmentBookshelfBinding;
import com.lorvelix.dialog.BottomBookDialog;
import com.lorvelix.dialog.BottomBookDialogIn;
import com.lorvelix.dialog.BottomBooksDialog;
import com.lorvelix.dialog.BottomGroupingNameDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * View-model behind the bookshelf fragment; the base class supplies getBinding, getContexts and
 * getFragments, which every method here uses to reach views, the context and the host activity.
 */
public class BookshelfFragModel extends BaseFragmentViewModel<BookshelfFragment, FragmentBookshelfBinding> {

    /**
     * Minimum gap in milliseconds between two accepted open-book taps in the shelf adapters,
     * checked against lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    public static final int MIN_CLICK_DELAY_TIMEd = 2000;
    /**
     * Same 2000 ms window, used only by the grouping adapter's open-item callback together with
     * lastClickTimes.
     */
    public static final int MIN_CLICK_DELAY_TIMEs = 2000;

    /**
     * Page-1 favorites that did not fit into the last row of the group grid; rebuilt on each
     * page-1 result and shown in mBookshelfAdapter.
     */
    List<BookItemShelfEntityModel> lists;
    /**
     * Page-1 favorites, in the grouping model type, that are appended after the groups to complete
     * the last grid row.
     */
    List<BookItemShelfedEntityModel> list;
    /**
     * Adapter for mRecyclerViewFather while logged in; holds the loose page-1 favorites and every
     * favorite from later pages.
     */
    public BookshelfAdapter mBookshelfAdapter;
    public BookShelfChangeAdapter mBookshelfGroupingAdapter;
    /**
     * Adapter for mRecyclerViewFather while logged out; filled with the recommendation list from
     * bookCaseIndex.
     */
    public BookshelfInAdapters    bookshelfInAdapters;
    public PopupWindow   popupWindow;
    /**
     * Groups from getBookCaseList, each forced to type 1, followed by the favorites that favolist
     * moves in; this list is what the grouping adapter shows.
     */
    private List<BookItemShelfedEntityModel> mBookGroupCaseEntityModel;
    /**
     * 1 when the last group reply was empty, 0 once any group held books; favolist reads it to
     * decide whether noData shows on a page-1 reply with no favorites.
     */
    int     flag_fz    = 0;
    int     flag_sc    = 0;
    public  boolean isCheck;
    /**
     * Next favorites page to request: each page-1 result sets it to 1 and any page that returns
     * books raises it by one, so after a non-empty first page it is 2.
     */
    private int     pages      = 1;
    /**
     * Chapter index taken from a saved bookmark in getReaddir_in, clamped to the flattened chapter
     * list.
     */
    private int     chap_cur   = 0;
    /**
     * Load guard: 1 while a getBookCaseList/favolist chain is running, so further getBookCaseList
     * calls return at once; set back to 0 when getBookCaseList fails or when favolist ends in any
     * way.
     */
    public  int     change_flag;
    /**
     * Time of the last accepted open-book tap, shared by both shelf adapters, so a tap on either
     * blocks the other for the window.
     */
    private long    lastClickTime = 0;
    /**
     * Time of the last accepted tap in the grouping adapter's open callback, kept apart from the
     * shelf adapters' timestamp.
     */
    private long    lastClickTimes = 0;
    private long    lastClickTimed = 0;
    /**
     * Group count from the last group list, taken before favorites are appended; favolist uses
     * nums % 3 to know how many cells are left in the last grid row.
     */
    int nums;

    /**
     * Last directory reply parsed as a JSON object; its chapterList string is parsed again into
     * section models.
     */
    public JSONObject    book;

    /**
     * All chapters of the last fetched directory, flattened across sections in reply order, so a
     * chapter's index here is its reading position.
     */
    private List<BookSectionEntityModel.ChapterListBean> chapterList;


    public BookshelfFragModel(BookshelfFragment fragments, FragmentBookshelfBinding binding) {
        super(fragments, binding);
    }

    /**
     * Reloads the shelf starting from page 1. The flag passed through is false, whereas initView
     * passes true, and nothing is sent while change_flag is 1.
     */
    public void getBookShelf() {
        getBookCaseList(1, false);
    }

    /**
     * Order matters here: both adapter setups branch on isCheck, so the mode is read first, and
     * both setups must run before bookCaseIndex and getBookCaseList attach and fill those
     * adapters.
     */
    @Override
    protected void initView() {
        // A stored ListShow of 0, which is also the default, means list mode; any other value
        // means grid mode.
        if (DataKeeper.get(getContexts(), "ListShow", 0) == 0) {
            isCheck = false;
        } else {
            isCheck = true;
        }
        getBookCaseData();
        setBookshelfData();
        bookCaseIndex();
        // Account requests need a logged-in user; a logged-out screen shows only the
        // recommendations from bookCaseIndex.
        if (PoisonousApplication.isLogin()) {
            getcollectnumber();
            getUserInfo(true,1,null);
            getBookCaseList(1, true);
        }

    }

    //书架
    public void setBookshelfData() {
        // Both adapters are created whatever the login state, because bookCaseIndex and the mode
        // toggles later switch between or refresh either one.
        mBookshelfAdapter = new BookshelfAdapter(getContexts());
        bookshelfInAdapters = new BookshelfInAdapters(getContexts());
        if (isCheck) {
            // Grid mode uses three columns; favolist's split of favorites into the group grid
            // depends on this column count.
            getBinding().mRecyclerViewFather.setLayoutManager(new GridLayoutManager(getContexts(), 3));
        } else {
            getBinding().mRecyclerViewFather.setLayoutManager(new LinearLayoutManager(getContexts()));
        }
        // Nested scrolling is turned off so the enclosing scroll container handles the scrolling
        // of this list.
        getBinding().mRecyclerViewFather.setNestedScrollingEnabled(false);
        // The recycler shows the user's favorites when logged in and the recommendation list
        // otherwise; bookCaseIndex makes the same choice again.
        if (PoisonousApplication.isLogin()) {
            getBinding().mRecyclerViewFather.setAdapter(mBookshelfAdapter);

        } else {
            getBinding().mRecyclerViewFather.setAdapter(bookshelfInAdapters);
        }

        // The mode is pushed into each adapter as well as into the layout manager, since the
        // adapters get isCheck only through setIsCheck.
        bookshelfInAdapters.setIsCheck(isCheck);
        bookshelfInAdapters.notifyDataSetChanged();
        bookshelfInAdapters.setListener(new BookshelfInAdapters.mBookClickCallback() {
            @Override
            public void mBookItemClick(BookCaseIndexEntityModel mBookCaseIndexEntityModel, int postion) {
                // Repeated taps reported by NoDoubleClickUtils are dropped; the dialog receives
                // the recommendation model and flaged 2.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                getContexts().startActivity(new Intent(getContexts(), BottomBookDialogIn.class)
                        .putExtra("bookCaseIndexEntityModel", mBookCaseIndexEntityModel)
                        .putExtra("flaged", 2));

            }

            @Override
            public void mBookItemsClick(BookCaseIndexEntityModel mBookCaseIndexEntityModel, int postion) {
                // Time-window debounce shared with the logged-in adapter through lastClickTime.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Reads the saved bookmark rows for this book; when several belong to the
                    // current user, the last one found ends up in bookMarks.
                    String where = "bookId = ?";
                    List<BookMarks> bookList = DataSupport.where(where, mBookCaseIndexEntityModel.book_id + "").find(BookMarks.class);
                    for (int i = 0; i < bookList.size(); i++) {
                        if (bookList.get(i).getUserId() == PoisonousApplication.getUserId()) {
                            bookMarks = bookList.get(i);
                        }
                    }
                    // When logged in and no row for the user was found, the last row with user id
                    // -1 is taken. Logged-out taps open the reader at once with only the title and
                    // id, so no starting chapter is given.
                    if (PoisonousApplication.isLogin()) {
                        if (bookMarks == null) {
                            for (int j = 0; j < bookList.size(); j++) {
                                if (bookList.get(j).getUserId() == -1) {
                                    bookMarks = bookList.get(j);
                                }
                            }
                        }
                    } else {
                        BookList bookListNew = new BookList();
                        bookListNew.setBookname(mBookCaseIndexEntityModel.title);
                        bookListNew.setBook_id(mBookCaseIndexEntityModel.book_id);
                        BookReadNewActivity.openBook(bookListNew, getFragments().getActivity());
                    }
                }
            }
        });

        // The logged-in adapter gets the same mode and a matching pair of callbacks: one for the
        // action dialog, one for opening the book.
        mBookshelfAdapter.setIsCheck(isCheck);
        mBookshelfAdapter.notifyDataSetChanged();

        mBookshelfAdapter.setListener(new BookshelfAdapter.mBookClickCallback() {
            @Override
            public void mBookItemClick(BookItemShelfEntityModel mBookItemShelfEntityModel, int postion) {
                // Repeated taps are dropped before the book action dialog opens with the shelf
                // entry.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                getContexts().startActivity(new Intent(getContexts(), BottomBookDialog.class)
                        .putExtra("mBookItemShelfEntityModel", mBookItemShelfEntityModel));
            }

            @Override
            public void mBookItemsClick(BookItemShelfEntityModel mBookItemShelfEntityModel, int postion) {
                // Debounce example: a tap at 10000 ms is accepted, and one at 11500 ms is dropped
                // because 1500 is not above MIN_CLICK_DELAY_TIME; a tap at 12001 ms passes again.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    String where = "bookId = ?";
                    List<BookMarks> bookList = DataSupport.where(where, mBookItemShelfEntityModel.BookID + "").find(BookMarks.class);
                    for (int i = 0; i < bookList.size(); i++) {
                        if (bookList.get(i).getUserId() == PoisonousApplication.getUserId()) {
                            bookMarks = bookList.get(i);
                        }
                    }
                    // Logged-in users open the reader through readHistory at the entry's
                    // nowChapterID. Logged-out users get the same chapter set directly as
                    // first_charset_id.
                    if (PoisonousApplication.isLogin()) {
                        if (bookMarks == null) {
                            for (int j = 0; j < bookList.size(); j++) {
                                if (bookList.get(j).getUserId() == -1) {
                                    bookMarks = bookList.get(j);
                                }
                            }
                        }
                        readHistory(mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.BookName, mBookItemShelfEntityModel.nowChapterID);
                    } else {
                        BookList bookListNew = new BookList();
                        bookListNew.setBookname(mBookItemShelfEntityModel.BookName);
                        bookListNew.setBook_id(mBookItemShelfEntityModel.BookID);
                        bookListNew.setFirst_charset_id(mBookItemShelfEntityModel.nowChapterID);
                        BookReadNewActivity.openBook(bookListNew, getFragments().getActivity());
                    }
                }
            }
        });

    }

    /**
     * Builds the grouping adapter for mRecyclerViewOnt with the same grid or list choice. It must
     * exist before favolist runs, because favolist uses it without a null check.
     */
    public void getBookCaseData() {

        mBookshelfGroupingAdapter = new BookShelfChangeAdapter(getContexts());
        if (isCheck) {
            getBinding().mRecyclerViewOnt.setLayoutManager(new GridLayoutManager(getContexts(), 3));
        } else {
            getBinding().mRecyclerViewOnt.setLayoutManager(new LinearLayoutManager(getContexts()));
        }
        getBinding().mRecyclerViewOnt.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewOnt.setAdapter(mBookshelfGroupingAdapter);
        mBookshelfGroupingAdapter.setIsCheck(isCheck);
        mBookshelfGroupingAdapter.notifyDataSetChanged();
        mBookshelfGroupingAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Plain item taps act only on type 1 entries and open the details page with that
                // entry's BookID.
                if (mBookshelfGroupingAdapter.getItem(position).type == 1) {
                    StartRouterYd.startBookDetails(getContexts(), mBookshelfGroupingAdapter.getItem(position).BookID);
                }


            }
        });

        mBookshelfGroupingAdapter.setListener(new BookShelfChangeAdapter.mBookClickCallback() {
            @Override
            public void mBookItemClick(BookItemShelfedEntityModel mBookGroupCaseEntityModel, int postion) {
                // Debounced with its own timestamp, so taps here do not block or get blocked by
                // the shelf adapters.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTimes > MIN_CLICK_DELAY_TIMEs) {
                    lastClickTimes = currentTime;
                    // Type 1 marks a group (set in getBookCaseList), which opens
                    // MoreShelvesActivity with the group id, title and flag 3. Other entries are
                    // books moved in by favolist and open the reader the same way the loose list
                    // does.
                    if (mBookGroupCaseEntityModel.type == 1) {
                        getContexts().startActivity(new Intent(getContexts(), MoreShelvesActivity.class).putExtra("mShelvesTitle", mBookGroupCaseEntityModel.title).putExtra("bookcaseID", mBookGroupCaseEntityModel.id).putExtra("flag", 3));

                    } else {

                        String where = "bookId = ?";
                        List<BookMarks> bookList = DataSupport.where(where, mBookGroupCaseEntityModel.BookID + "").find(BookMarks.class);
                        for (int i = 0; i < bookList.size(); i++) {
                            if (bookList.get(i).getUserId() == PoisonousApplication.getUserId()) {
                                bookMarks = bookList.get(i);
                            }
                        }
                        if (PoisonousApplication.isLogin()) {

                            if (bookMarks == null) {
                                for (int j = 0; j < bookList.size(); j++) {
                                    if (bookList.get(j).getUserId() == -1) {
                                        bookMarks = bookList.get(j);
                                    }
                                }
                            }

                            readHistory(mBookGroupCaseEntityModel.BookID, mBookGroupCaseEntityModel.BookName, mBookGroupCaseEntityModel.nowChapterID);

                        } else {

                            BookList bookListNew = new BookList();
                            bookListNew.setBookname(mBookGroupCaseEntityModel.BookName);
                            bookListNew.setBook_id(mBookGroupCaseEntityModel.BookID);
                            bookListNew.setFirst_charset_id(mBookGroupCaseEntityModel.nowChapterID);

                            BookReadNewActivity.openBook(bookListNew, getFragments().getActivity());


                        }
                    }
                }
            }


            @Override
            public void mBookItemsClick(BookItemShelfedEntityModel mBookGroupCaseEntityModel, int postion) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Type 0 entries get the book action dialog; any other type is treated as a group
                // and gets the grouping-name dialog with its id and title.
                if (mBookGroupCaseEntityModel.type == 0) {
                    getContexts().startActivity(new Intent(getContexts(), BottomBooksDialog.class)
                            .putExtra("mBookItemShelfEntityModel", mBookGroupCaseEntityModel));
                } else {
                    getContexts().startActivity(new Intent(getContexts(), BottomGroupingNameDialog.class)
                            .putExtra("bookcaseID", mBookGroupCaseEntityModel.id)
                            .putExtra("title", mBookGroupCaseEntityModel.title));
                }
            }
        });
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Shows the overflow menu anchored to view, with rows for time, the layout toggle and reading
     * notes. A new PopupWindow is built on every call and stored in popupWindow, which the row
     * handlers dismiss.
     */
    public void showPopWindow(View view) {
        View contentView = ((LayoutInflater) getContexts().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.book_shelf_more_pop, null);
        // The window is created with the anchor as content and then given the inflated menu, so
        // only contentView is displayed.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true); // 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //当SDK版本小于24的时候，可用正常方式进行弹窗
            popupWindow.showAsDropDown(view);
        } else {
            // On API 24 and above the menu is shown 20 px higher than the plain drop-down and
            // aligned with Gravity.START.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            //弹出窗体
            //第3个参数窗体显示的y轴上的位置
            //第4个参数窗体显示位置的Gravity
            popupWindow.showAsDropDown(view, 0, -20, Gravity.START);
        }
        LinearLayout mLinTime = contentView.findViewById(R.id.mLinTime);
        TextView mTvTuQiangTitle = contentView.findViewById(R.id.mTvTuQiangTitle);
        ImageView mImgTuQiang = contentView.findViewById(R.id.mImgTuQiang);
        LinearLayout mLinTuQiang = contentView.findViewById(R.id.mLinTuQiang);
        LinearLayout mLinLiuLan = contentView.findViewById(R.id.mLinLiuLan);
        mLinTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Same toggle as changeModel: it flips isCheck, stores 1 for grid or 0 for list under
        // ListShow so initView restores the mode, swaps both layout managers and pushes the mode
        // into every adapter. Changes here should stay in step with changeModel.
        mLinTuQiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first; it is rebuilt on the next showPopWindow call, so
                // its label then matches the new mode.
                if (popupWindow != null) {
                    popupWindow.dismiss();

                }

                if (isCheck) {
                    isCheck = false;
                    DataKeeper.put(getContexts(), "ListShow", 0);
                    getBinding().mRecyclerViewOnt.setLayoutManager(new LinearLayoutManager(getContexts()));
                    getBinding().mRecyclerViewFather.setLayoutManager(new LinearLayoutManager(getContexts()));
                } else {
                    isCheck = true;
                    DataKeeper.put(getContexts(), "ListShow", 1);

                    getBinding().mRecyclerViewOnt.setLayoutManager(new GridLayoutManager(getContexts(), 3));
                    getBinding().mRecyclerViewFather.setLayoutManager(new GridLayoutManager(getContexts(), 3));
                }
                if (mBookshelfAdapter != null) {
                    mBookshelfAdapter.setIsCheck(isCheck);
                    mBookshelfAdapter.notifyDataSetChanged();
                }
                if (bookshelfInAdapters != null) {
                    bookshelfInAdapters.setIsCheck(isCheck);
                    bookshelfInAdapters.notifyDataSetChanged();
                }

                if (mBookshelfGroupingAdapter != null) {
                    mBookshelfGroupingAdapter.setIsCheck(isCheck);
                    mBookshelfGroupingAdapter.notifyDataSetChanged();

                }

            }
        });

        // The row names the mode a tap switches to: in grid mode it reads 列表模式 (list mode), in
        // list mode 图墙模式 (picture-wall mode), each with its own icon.
        if (isCheck) {
            mTvTuQiangTitle.setText("列表模式");
            mImgTuQiang.setImageResource(R.drawable.tuqiangmoshitrue);
        } else {
            mTvTuQiangTitle.setText("图墙模式");
            mImgTuQiang.setImageResource(R.drawable.tub2);
        }
        mLinLiuLan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading notes require an account, so logged-out users are sent to the login
                // screen instead.
                popupWindow.dismiss();
                if (PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getContexts(), ReadNotesActivity.class);
                    getContexts().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContexts(), LoginActivity.class);
                    getContexts().startActivity(intent);
                }
            }
        });


    }

    /**
     * Toggles between list and three-column grid outside the popup. A new LayoutManager is built
     * for each recycler because one manager instance can be attached to only one RecyclerView and
     * the manager type changes.
     */
    public void changeModel() {
        if (isCheck) {
            isCheck = false;
            DataKeeper.put(getContexts(), "ListShow", 0);
            getBinding().mRecyclerViewOnt.setLayoutManager(new LinearLayoutManager(getContexts()));
            getBinding().mRecyclerViewFather.setLayoutManager(new LinearLayoutManager(getContexts()));
        } else {
            isCheck = true;
            DataKeeper.put(getContexts(), "ListShow", 1);
            getBinding().mRecyclerViewOnt.setLayoutManager(new GridLayoutManager(getContexts(), 3));
            getBinding().mRecyclerViewFather.setLayoutManager(new GridLayoutManager(getContexts(), 3));
        }
        // Each adapter is null-checked, so a call before the adapters exist only changes the
        // layout and the stored mode.
        if (mBookshelfAdapter != null) {
            mBookshelfAdapter.setIsCheck(isCheck);
            mBookshelfAdapter.notifyDataSetChanged();
        }
        if (bookshelfInAdapters != null) {
            bookshelfInAdapters.setIsCheck(isCheck);
            bookshelfInAdapters.notifyDataSetChanged();
        }

        if (mBookshelfGroupingAdapter != null) {
            mBookshelfGroupingAdapter.setIsCheck(isCheck);
            mBookshelfGroupingAdapter.notifyDataSetChanged();
        }


    }
    /*
    * 签到
    * */
    public void setSign(String s){
        // Sends a sign-in for date s and does nothing without a positive user id. The sign is
        // computed from the entries already in the map, so it must be put after every other
        // parameter; the TreeMap keeps the keys sorted.
        if(PoisonousApplication.getUserId()<=0)return;
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("date", s);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The sorted map, sign included, becomes the JSON request body.
        String data = GsonUtils.objectToJson(params);
        BaseUserSus.setSign(getFragments().getActivity(),getFragments().getTags(),false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {
                            // The reply is parsed first; after that a refresh notice is broadcast,
                            // the header shows 已签到 (signed in) with the icon hidden, and an
                            // EventShelf with the new sign-in count, recommended votes and money
                            // is posted. A parse failure is printed and skips every later update.
                            BookShelfFragBean mBookShelfFragBean = ParseUtils.parseJsonObject(
                                    new Gson().toJson(data), BookShelfFragBean.class);
                            EventBus.getDefault().post(
                                    new EventNoticeEntityModel("刷新页面",
                                            "刷新页面", PoisonousApplication.getUserId()));
                            getBinding().mTvSignIntent.setText("已签到");
                            getBinding().ivSign.setVisibility(View.GONE);
                            EventShelf mEventShelf = new EventShelf();
                            mEventShelf.setDayNum(String.valueOf(mBookShelfFragBean.getSigninCount()));
                            mEventShelf.setTuiNum(mBookShelfFragBean.getRecommendedVotes());
                            mEventShelf.setSinNum(mBookShelfFragBean.getWsMoney());
                            EventBus.getDefault().post(mEventShelf);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The refresh notice is posted even on failure; the server message is
                        // shown as a toast only when both the context and the message are present.
                        EventBus.getDefault().post(new EventNoticeEntityModel("刷新页面",
                                "刷新页面", PoisonousApplication.getUserId()));

                        if(getContexts() == null ||msg == null ){
                            return;
                        }
                        ToastUtil.showTextToasNew(getContexts(), msg);
                    }
                });
    }
    /*
    * 签到信息
    * */
    public void getUserInfo(boolean f,int type, BookShelfFragBean mBookShelfFragBean) {
        // Refreshes the sign-in label and day count for a user with a positive id. With type 2 it
        // also posts EventShelf, using this reply's day count plus votes and money from
        // mBookShelfFragBean, which must then be non-null; initView passes type 1 with null.
        if(PoisonousApplication.getUserId()<=0)return;
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String data = GsonUtils.objectToJson(params);
        BaseUserSus.getUserInfo(getFragments().getActivity(),getFragments().getTags(),f,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {
                            UserInfoEntityModel mUserInfoEntityModel = ParseUtils.parseJsonObject(
                                    new Gson().toJson(data), UserInfoEntityModel.class);

                            // taskQiandao 2 is shown as already signed in; any other value shows
                            // the sign-in prompt and icon. Example: signinCount 7 displays 7天.
                            if(mUserInfoEntityModel.taskQiandao==2){
                                getBinding().mTvSignIntent.setText("已签到");
                                getBinding().ivSign.setVisibility(View.GONE);
                            }else {
                                getBinding().mTvSignIntent.setText("签到");
                                getBinding().ivSign.setVisibility(View.VISIBLE);
                            }
                            getBinding().mTvSigninCount.setText(mUserInfoEntityModel.signinCount+"天");
                            // If mBookShelfFragBean is null with type 2, the resulting exception
                            // is caught and printed after the labels above have already been
                            // updated.
                            if(type==2){
                                EventShelf mEventShelf = new EventShelf();
                                mEventShelf.setDayNum(String.valueOf(mUserInfoEntityModel.signinCount));
                                mEventShelf.setTuiNum(mBookShelfFragBean.getRecommendedVotes());
                                mEventShelf.setSinNum(mBookShelfFragBean.getWsMoney());
                                EventBus.getDefault().post(mEventShelf);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored, leaving the sign-in labels as they were.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    public void boolShelfFragIn(){

    }
    /**
     * Loads the recommendation list: one random entry fills the card, and for logged-out users the
     * whole list also fills bookshelfInAdapters. The adapter attached to mRecyclerViewFather is
     * chosen again by login state on each call.
     */
    public void bookCaseIndex() {
        if (PoisonousApplication.isLogin()) {
            getBinding().mRecyclerViewFather.setAdapter(mBookshelfAdapter);
        } else {
            getBinding().mRecyclerViewFather.setAdapter(bookshelfInAdapters);
            getBinding().mTvSignIntent.setText("签到");
        }
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        // No parameters besides the sign, which is computed over the empty map.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String data = GsonUtils.objectToJson(params);
        BookShelfInterfaceSus.bookCaseIndex(getFragments().getActivity(), getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {
                            // A success hides noWangluo only when logged out; when logged in, the
                            // shelf requests set it.
                            if (!PoisonousApplication.isLogin()) {
                                getBinding().noWangluo.setVisibility(View.GONE);
                            }
                            final List<BookCaseIndexEntityModel> mBookCaseIndexEntityModel = ParseUtils.parseJsonArray(
                                    new Gson().toJson(data), BookCaseIndexEntityModel.class);
                            if (mBookCaseIndexEntityModel != null && mBookCaseIndexEntityModel.size() > 0) {

                                // Random index in 0..size-1: Math.random() is below 1, so with 5
                                // entries a draw of 0.99 gives (int) 4.95 = 4.
                                int num = (int) (Math.random() * mBookCaseIndexEntityModel.size());

                                getBinding().mTvJinRe.setText(mBookCaseIndexEntityModel.get(num).fuTitle);
                                // The pen name replaces the label only when present; otherwise the
                                // earlier text stays.
                                if (mBookCaseIndexEntityModel.get(num).penName != null) {
                                    getBinding().mTvBookName.setText(mBookCaseIndexEntityModel.get(num).penName);
                                }
                                getBinding().mTvBookJianJie.setText(mBookCaseIndexEntityModel.get(num).jianjie);
                                GlideUtil.displayImage(getContexts(), mBookCaseIndexEntityModel.get(num).picture,
                                        getBinding().mImgItemPic);

                                getBinding().mCardView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Entries with a usable address open in WebUrlActivity
                                        // with num 4. An address that is null, empty or only a
                                        // bare http or https scheme prefix falls back to the book
                                        // details page. The activity check means a tap after
                                        // teardown starts nothing.
                                        if (mBookCaseIndexEntityModel.get(num).address != null && !mBookCaseIndexEntityModel.get(num).equals("") && !mBookCaseIndexEntityModel.get(num).address.equals("") && !"https://".equals(mBookCaseIndexEntityModel.get(num).address) && !"http://".equals(mBookCaseIndexEntityModel.get(num).address)) {
                                            if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                                getFragments().getActivity().startActivity(new Intent(getFragments().getActivity(), WebUrlActivity.class).putExtra("num", 4).putExtra("urls", mBookCaseIndexEntityModel.get(num).address).putExtra("title", mBookCaseIndexEntityModel.get(num).title));
                                            }
                                        } else {
                                            StartRouterYd.startBookDetails(getContexts(), mBookCaseIndexEntityModel.get(num).book_id);
                                        }

                                    }
                                });
                                // Logged out: the account adapters are emptied and the
                                // recommendations fill bookshelfInAdapters. Logged in: the
                                // recommendation adapter is emptied so only favorites appear. A
                                // null or empty list skips this step, so the adapters keep their
                                // contents.
                                if (!PoisonousApplication.isLogin()) {
                                    if (mBookshelfAdapter != null) {
                                        mBookshelfAdapter.clear();
                                        mBookshelfAdapter.notifyDataSetChanged();
                                    }

                                    if (mBookshelfGroupingAdapter != null) {
                                        mBookshelfGroupingAdapter.clear();
                                        mBookshelfGroupingAdapter.notifyDataSetChanged();
                                    }


                                    if (bookshelfInAdapters != null) {
                                        bookshelfInAdapters.clear();
                                        bookshelfInAdapters.addAll(mBookCaseIndexEntityModel);
                                        bookshelfInAdapters.notifyDataSetChanged();
                                    }
                                } else {
                                    if (bookshelfInAdapters != null) {
                                        bookshelfInAdapters.clear();
                                        bookshelfInAdapters.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed recommendation load leaves the shelf-load guard to the shelf requests.
                        if (!PoisonousApplication.isLogin()) {
                            // Only the logged-out view shows the no-network state on this failure.
                            getBinding().noWangluo.setVisibility(View.VISIBLE);
                        }


                    }
                });
    }

    /**
     * First half of the shelf load. The request always asks for page 1 with count 50; the page
     * argument only decides how the chained favolist call and the error fallback behave, and f is
     * handed to the request helper unchanged. change_flag is set before sending, so overlapping
     * refreshes are dropped.
     */
    public void getBookCaseList(int page, boolean f) {
        if (change_flag == 1) {
            return;
        }
        change_flag = 1;
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("page", 1);
        params.put("count", 50);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String data = GsonUtils.objectToJson(params);
        BookShelfInterfaceSus.getBookCaseList(getFragments().getActivity(), getFragments().getTags(), f,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {

                            getBinding().noWangluo.setVisibility(View.GONE);
                            // The fresh group list replaces the field and the DataKeeper copy that
                            // onError reads back; favolist later appends favorites to this same
                            // list object.
                            mBookGroupCaseEntityModel = ParseUtils.parseJsonArray(
                                    new Gson().toJson(data), BookItemShelfedEntityModel.class);

                            DataKeeper.remove(getContexts(), "mBookGroupCaseEntityModel");
                            DataKeeper.put(getContexts(), "mBookGroupCaseEntityModel", mBookGroupCaseEntityModel);
                            // An empty group list sets flag_fz to 1 and any group with books sets
                            // it to 0; groups that exist but are all empty leave it as it was.
                            if (mBookGroupCaseEntityModel.size() == 0) {
                                flag_fz = 1;
                            } else {
                                for (int i = 0; i < mBookGroupCaseEntityModel.size(); i++) {
                                    if (mBookGroupCaseEntityModel.get(i).BookList.size() != 0) {
                                        flag_fz = 0;
                                    }
                                }
                            }


                            // Every server group is marked type 1 so the grouping adapter's
                            // callbacks treat it as a group, unlike the favorites appended later.
                            for (int i = 0; i < mBookGroupCaseEntityModel.size(); i++) {
                                mBookGroupCaseEntityModel.get(i).type = 1;
                            }


                            // The count is taken before favolist appends books, so nums % 3
                            // reflects groups only.
                            nums = mBookGroupCaseEntityModel.size();
                            // Chains to favolist; change_flag stays 1 until that call finishes.
                            favolist(page);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse failure the refresh ends as failed, the guard is released
                            // and no favorites are requested.
                            if (getBinding().swipeToRefreshLayout != null) {
                                getBinding().swipeToRefreshLayout.finishRefresh(false);
                            }
                            change_flag = 0;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getBinding().swipeToRefreshLayout != null) {
                            getBinding().swipeToRefreshLayout.finishRefresh(false);
                        }
                        change_flag = 0;
                        // Falls back to the cached group list from the last successful reply; with
                        // no cache the no-network view is shown.
                        mBookGroupCaseEntityModel = (List<BookItemShelfedEntityModel>) DataKeeper.get(
                                getContexts(), "mBookGroupCaseEntityModel");
                        if (mBookGroupCaseEntityModel != null) {
                            // Only page 1 replays the cache: the groups are processed like a fresh
                            // reply and favolist is still requested. pages is raised here, and a
                            // page-1 result from favolist sets it back to 1.
                            if (page != 1) {
                                return;
                            }
                            pages++;
                            if (mBookGroupCaseEntityModel.size() == 0) {
                                flag_fz = 1;
                            } else {
                                for (int i = 0; i < mBookGroupCaseEntityModel.size(); i++) {
                                    if (mBookGroupCaseEntityModel.get(i).BookList.size() != 0) {
                                        flag_fz = 0;
                                    }
                                }
                            }


                            for (int i = 0; i < mBookGroupCaseEntityModel.size(); i++) {
                                mBookGroupCaseEntityModel.get(i).type = 1;
                            }


                            nums = mBookGroupCaseEntityModel.size();
                            favolist(page);

                        } else {
                            getBinding().noWangluo.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    /**
     * Second half of the load: fetches 10 favorites for page. Page 1 rebuilds both recyclers and
     * caches the reply, while later pages only append to mBookshelfAdapter. The same JSON is
     * parsed into both model types because the two adapters take different item classes.
     */
    public void favolist(int page) {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());

        params.put("page", page);
        params.put("count", 10);

        params.put("sign", HttpBaseParamUtils.createSign(params));

        String data = GsonUtils.objectToJson(params);
        BookShelfInterfaceSus.favolist(getFragments().getActivity(), getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {

                            // The refresh is marked successful before parsing, so a later parse
                            // failure still shows as a finished refresh.
                            if (getBinding().swipeToRefreshLayout != null) {
                                getBinding().swipeToRefreshLayout.finishRefresh(true);
                            }
                            List<BookItemShelfEntityModel> mBookItemShelfEntityModel = ParseUtils.parseJsonArray(
                                    new Gson().toJson(data), BookItemShelfEntityModel.class);
                            List<BookItemShelfedEntityModel> mBookItemShelfEntityModels = ParseUtils.parseJsonArray(
                                    new Gson().toJson(data), BookItemShelfedEntityModel.class);
                            if (page == 1) {
                                // Only page-1 replies are cached, under the keys the error path
                                // reads back.
                                DataKeeper.remove(getContexts(), "BookItemShelfEntityModel");
                                DataKeeper.put(getContexts(), "BookItemShelfEntityModel", mBookItemShelfEntityModel);
                                DataKeeper.remove(getContexts(), "BookItemShelfEntityModels");
                                DataKeeper.put(getContexts(), "BookItemShelfEntityModels", mBookItemShelfEntityModels);
                                // No favorites turns off load-more; noData shows only when the
                                // groups were empty as well (flag_fz 1).
                                if (mBookItemShelfEntityModel.size() == 0) {
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);


                                    if (flag_fz == 1) {
                                        getBinding().noData.setVisibility(View.VISIBLE);
                                    } else {
                                        getBinding().noData.setVisibility(View.GONE);
                                    }

                                } else {
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);

                                    getBinding().noData.setVisibility(View.GONE);
                                }
                                // Set to 1 before the split; the increment at the end makes it 2
                                // when this page had books.
                                pages = 1;
                                list = new ArrayList<BookItemShelfedEntityModel>();
                                lists = new ArrayList<BookItemShelfEntityModel>();
                                if (mBookItemShelfEntityModel.size() != 0) {

                                    // the first books fill up the last row of the group grid, the rest go to the book list
                                    int temp = nums % 3;

                                    // num is how many favorites move into the group grid. Example:
                                    // 4 groups give temp 1 and num 2, so with 7 favorites indices
                                    // 0 and 1 join the groups, and the loop below copies 7 - 3 + 1
                                    // = 5 books starting at index 2. With 6 groups temp is 0 and
                                    // num is 3, so three books start a new row.
                                    int num = 3 - temp;

                                    // When all favorites fit, every one joins the group grid and
                                    // the loose list stays empty, which clears mBookshelfAdapter
                                    // below.
                                    if (num >= mBookItemShelfEntityModel.size()) {

                                        for (int i = 0; i < mBookItemShelfEntityModel.size(); i++) {

                                            list.add(mBookItemShelfEntityModels.get(i));
                                        }

                                    } else {
                                        for (int i = 0; i < num; i++) {

                                            list.add(mBookItemShelfEntityModels.get(i));
                                        }
                                        // size - 3 + temp equals size - num, so together with the
                                        // first loop every favorite is placed exactly once.
                                        for (int i = 0; i < mBookItemShelfEntityModel.size() - 3 + temp; i++) {

                                            lists.add(mBookItemShelfEntityModel.get(i + (3 - temp)));
                                        }
                                    }

                                    // The adapter is cleared before it is refilled or left empty,
                                    // so the loose list never keeps rows from an earlier load.
                                    if (page == 1) {

                                        mBookshelfAdapter.clear();
                                    }
                                    if (lists != null && lists.size() > 0) {
                                        mBookshelfAdapter.clear();
                                        mBookshelfAdapter.addAll(lists);
                                        mBookshelfAdapter.notifyDataSetChanged();

                                    } else {
                                        mBookshelfAdapter.clear();
                                        mBookshelfAdapter.notifyDataSetChanged();
                                    }
                                    // Moved favorites are appended to the group list itself, after
                                    // the type-1 groups, so they appear after them in the grid.
                                    for (int i = 0; i < list.size(); i++) {
                                        mBookGroupCaseEntityModel.add(list.get(i));
                                    }

                                } else {

                                    mBookshelfAdapter.clear();
                                    mBookshelfAdapter.notifyDataSetChanged();

                                }



                                if (page == 1) {

                                    mBookshelfGroupingAdapter.clear();
                                }
                                // The grouping adapter is replaced with groups plus moved
                                // favorites; with nothing to show it is cleared without a notify.
                                if (mBookGroupCaseEntityModel != null && mBookGroupCaseEntityModel.size() > 0) {

                                    mBookshelfGroupingAdapter.clear();
                                    mBookshelfGroupingAdapter.addAll(mBookGroupCaseEntityModel);

                                    mBookshelfGroupingAdapter.notifyDataSetChanged();
                                } else {
                                    mBookshelfGroupingAdapter.clear();
                                }

                            } else {
                                // Later pages: an empty page ends load-more; otherwise every
                                // favorite goes to the loose list, since page 1 already completed
                                // the grid row.
                                if (mBookItemShelfEntityModel.size() <= 0) {
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);


                                } else {

                                    mBookshelfAdapter.addAll(mBookItemShelfEntityModel);
                                    mBookshelfAdapter.notifyDataSetChanged();

                                }
                            }
                            // Any non-empty page advances pages, so the next load-more requests
                            // the following page.
                            if (mBookItemShelfEntityModel.size() > 0) {
                                pages++;
                            }


                            // Releases the guard set by getBookCaseList; the catch does the same,
                            // so a bad reply does not block later loads.
                            change_flag = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                            change_flag = 0;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {


                        // The guard is released and the refresh marked failed. Only a page-1
                        // failure restores from cache; later pages keep what is shown.
                        change_flag = 0;
                        if (getBinding().swipeToRefreshLayout != null) {
                            getBinding().swipeToRefreshLayout.finishRefresh(false);
                        }

                        if (page != 1) {
                            return;
                        }
                        List<BookItemShelfEntityModel> mBookItemShelfEntityModel = (List<BookItemShelfEntityModel>) DataKeeper.get(getContexts(), "BookItemShelfEntityModel");
                        List<BookItemShelfedEntityModel> mBookItemShelfEntityModels = (List<BookItemShelfedEntityModel>) DataKeeper.get(getContexts(), "BookItemShelfEntityModels");
                        // Cached favorites are replayed through the same split as a fresh page 1
                        // and appended to the current group list. A missing or empty cache leaves
                        // both recyclers as they are, and the load-more switches are not changed
                        // on this path.
                        if (mBookItemShelfEntityModel != null && mBookItemShelfEntityModel.size() > 0) {

                            if (mBookItemShelfEntityModel.size() == 0) {

                                if (flag_fz == 1) {
                                    getBinding().noData.setVisibility(View.VISIBLE);
                                } else {
                                    getBinding().noData.setVisibility(View.GONE);
                                }

                            } else {

                                getBinding().noData.setVisibility(View.GONE);
                            }
                            pages = 1;
                            list = new ArrayList<BookItemShelfedEntityModel>();
                            lists = new ArrayList<BookItemShelfEntityModel>();
                            if (mBookItemShelfEntityModel.size() != 0) {

                                int temp = nums % 3;

                                int num = 3 - temp;

                                if (num >= mBookItemShelfEntityModel.size()) {

                                    for (int i = 0; i < mBookItemShelfEntityModel.size(); i++) {

                                        list.add(mBookItemShelfEntityModels.get(i));
                                    }

                                } else {
                                    for (int i = 0; i < num; i++) {

                                        list.add(mBookItemShelfEntityModels.get(i));
                                    }
                                    for (int i = 0; i < mBookItemShelfEntityModel.size() - 3 + temp; i++) {

                                        lists.add(mBookItemShelfEntityModel.get(i + (3 - temp)));
                                    }
                                }

                                if (page == 1) {

                                    mBookshelfAdapter.clear();
                                }
                                if (lists != null && lists.size() > 0) {
                                    mBookshelfAdapter.clear();
                                    mBookshelfAdapter.addAll(lists);
                                    mBookshelfAdapter.notifyDataSetChanged();

                                } else {
                                    mBookshelfAdapter.clear();
                                    mBookshelfAdapter.notifyDataSetChanged();
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    mBookGroupCaseEntityModel.add(list.get(i));
                                }

                            }

                            if (page == 1) {

                                mBookshelfGroupingAdapter.clear();
                            }
                            if (mBookGroupCaseEntityModel != null && mBookGroupCaseEntityModel.size() > 0) {

                                mBookshelfGroupingAdapter.clear();
                                mBookshelfGroupingAdapter.addAll(mBookGroupCaseEntityModel);

                                mBookshelfGroupingAdapter.notifyDataSetChanged();
                            } else {
                                mBookshelfGroupingAdapter.clear();
                            }
                        }
                    }
                });
    }

    /**
     * Bookmark row chosen by the last open-book tap: the current user's row first, otherwise, when
     * logged in, a row with user id -1. getReaddir_in reads it to choose between the chapter-id
     * lookup and the saved position.
     */
    BookMarks bookMarks;

    //进入阅读
    public void getReaddir_in(int BookID, String bookName, String chapterId, String title) {
        // Fetches the book's directory, flattens it into chapterList and opens the reader. Without
        // a bookmark it searches for chapterId and opens at that chapter with its index as
        // charset_num. With a bookmark it derives chap_cur from the saved chapter and opens the
        // book by id and name only.
        SortedMap<String, Object> m = new TreeMap<String, Object>();
        m.clear();
        m.put("UserID", PoisonousApplication.getUserId());
        m.put("BookID", BookID + "");
        m.put("sign", HttpBaseParamUtils.createSign(m));
        String data = GsonUtils.objectToJson(m);
        ReaddirInterfaceSus.readDir(getFragments().getActivity(), getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {
                            // The host activity is cast to BaseReadInActivity, and its loading
                            // dialog is dismissed only while the activity is alive.
                            if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                ((BaseReadInActivity) getFragments().getActivity()).dismissDialog();
                            }
                            book = JSON.parseObject(new Gson().toJson(data));
                            List<BookSectionEntityModel> mBookSectionEntityModel = ParseUtils.parseJsonArray(
                                    book.getString("chapterList"), BookSectionEntityModel.class);

                            chapterList = new ArrayList<>();
                            // Sections without chapters are skipped. Each chapter gets its
                            // section's BookID and the section title as chapterTitle, then is
                            // added in order, so indexes run on across sections.
                            for (BookSectionEntityModel item : mBookSectionEntityModel) {
                                if (item.chapterList == null) {
                                    continue;
                                }
                                for (BookSectionEntityModel.ChapterListBean chapter : item.chapterList) {
                                    chapter.BookID = item.BookID;
                                    chapter.chapterTitle = item.title;
                                }
                                chapterList.addAll(item.chapterList);
                            }
                            if (bookMarks == null) {
                                chap_cur = 0;
                                for (int i = 0; i < chapterList.size(); i++) {
                                    // Ids are compared as strings. chapterId must also parse as an
                                    // int; otherwise parseInt throws and the empty catch ends the
                                    // call without opening anything.
                                    if ((chapterId).equals(chapterList.get(i).id + "")) {
                                        if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {

                                            ((BaseReadInActivity) getFragments().getActivity()).dismissDialog();
                                        }
                                        BookList bookList = new BookList();
                                        bookList.setBookname(bookName);
                                        bookList.setBook_id(BookID);
                                        bookList.setCharset_id(Integer.parseInt(chapterId));
                                        bookList.setCharset_num(i);

                                        BookReadNewActivity.openBook(bookList, getFragments().getActivity());


                                    }
                                }
                            } else {
                                // A negative saved chapter counts as 0 and a value past the end is
                                // clamped to the last index. Example: saved 12 with 10 chapters
                                // gives 9; with an empty list the clamp gives -1.
                                if (bookMarks.getChapter() < 0) {
                                    chap_cur = 0;
                                } else {
                                    chap_cur = bookMarks.getChapter();
                                }

                                if (chap_cur > chapterList.size() - 1) {
                                    chap_cur = chapterList.size() - 1;
                                }

                                if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                    ((BaseReadInActivity) getFragments().getActivity()).dismissDialog();
                                }
                                BookList bookList = new BookList();
                                bookList.setBookname(bookName);
                                bookList.setBook_id(BookID);

                                BookReadNewActivity.openBook(bookList, getFragments().getActivity());

                            }
                        } catch (Exception e) {

                        }
                    }

                    // Errors are ignored: no dialog is dismissed and no reader opens.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Opens the reader directly at chapterId without fetching the directory, after dismissing the
     * host's loading dialog as getReaddir_in does.
     */
    public void readHistory(int BookID, String bookName, int chapterId) {
        if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
            ((BaseReadInActivity) getFragments().getActivity()).dismissDialog();
        }
        BookList bookList = new BookList();
        bookList.setBookname(bookName);
        bookList.setBook_id(BookID);
        bookList.setFirst_charset_id(chapterId);

        BookReadNewActivity.openBook(bookList, getFragments().getActivity());
    }
    /**
     * Fetches how many books the user has read and how many are collected; failures and parse
     * errors leave the label unchanged.
     */
    public void  getcollectnumber(){
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        String data = GsonUtils.objectToJson(params);
        ReaddirInterfaceSus.getcollectnumber(getFragments().getActivity(), getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object data, String time) {
                        try {
                            collectnumberBean collectnumberBean=ParseUtils.parseJsonObject(
                                    new Gson().toJson(data), collectnumberBean.class);
                            if(collectnumberBean!=null){
                                // Example: 3 read and 12 collected show as 已读3本,藏书12本; a null
                                // parse result leaves the label untouched.
                                getBinding().tvCollectNumber.setText("已读"+collectnumberBean.getBooksMarks()+"本,藏书"+collectnumberBean.getFavoBooks()+"本");
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
