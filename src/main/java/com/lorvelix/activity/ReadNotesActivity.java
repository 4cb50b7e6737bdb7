/*
 * Shows the signed-in user's reading history as a paged list with pull-to-refresh. Each entry can
 * be deleted or have its book added to favourites, and a header button clears the whole history.
 * initTitleData wires the adapter callbacks and refresh listeners, then requests page 1. readNotes
 * fills or extends the adapter from each reply and advances the shared page counter pages, while
 * loadingPage keeps a single load-more request per page in flight. Every request builds a sorted
 * parameter map, appends a sign computed from the other entries, and posts it as JSON through
 * BookShelfInterfaceSus with a callback that updates the views.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.NiceImageView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ReadNotes;
import com.lorvelix.activity.swipemenulistview.BaseSwipListAdapter;
import com.lorvelix.adapter.ReadLicAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ReadNotesActivity extends BaseActivity {

    @BindView(R.id.mBaseRecyclerView)
    RecyclerView mBaseRecyclerView;

    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    /**
     * Not view-bound: it is created in initTitleData, so it is null until that method has run.
     */
    ReadLicAdapter mAdapter;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.no_datas)
    LinearLayout no_datas;

    /**
     * Next page to request. A refresh or a page-1 reply sets it back to 1, and it rises by one
     * only after a reply that holds at least one note.
     */
    private int pages = 1;
    /** Page requested by a load-more that has not answered yet, or 0 when none is pending. */
    private int loadingPage = 0;
    /**
     * Holds only the notes from the latest successful reply and is replaced on each one;
     * DocOfflineAdapter reads its size and items directly from here.
     */
    List<ReadNotes> readNot;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up each @BindView field in
        // it.
        setContentView(R.layout.read_notes_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBaseRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ReadLicAdapter(this);
        // The first callback deletes the history entry by its id, the second favourites its book;
        // both pass the row position so the reply can update that row.
        mAdapter.setListener(new ReadLicAdapter.mBookClickCallback() {
            @Override
            public void mBookItemClick(ReadNotes item,int position ) {
                deleteNote(item.getId(),position);

            }

            @Override
            public void mBookItemsClick(ReadNotes item,int position ) {
                addFavoBook(item.getBookID(),position);
            }
        });
        Lin_BaseTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_Title.setText("浏览记录");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("清空");
        mTvMore.setTextColor(getResources().getColor(R.color.white));
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              clearAlllist();
            }
        });
        mBaseRecyclerView.setAdapter(mAdapter);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    // The refresh indicator is closed at once rather than when the reply arrives;
                    // the reload itself restarts from page 1.
                    swipeToRefreshLayout.finishRefresh();

                }
                pages = 1;
                readNotes(pages);
            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    // The load-more indicator is also closed immediately, whether or not a request
                    // is then sent.
                    swipeToRefreshLayout.finishLoadMore();

                }
                // Example: after page 1 returns notes, pages is 2. The first load-more sets
                // loadingPage to 2 and asks for page 2, and a second swipe before the reply finds
                // loadingPage == pages and returns, so page 2 is not fetched twice.
                if (loadingPage == pages) {
                    return;
                }
                loadingPage = pages;
                readNotes(pages);
            }
        });
        readNotes(pages);


    }

    /**
     * Fetches one page of 10 notes for the current user. Page 1 replaces the adapter data and
     * decides whether load-more is enabled; later pages are appended.
     */
    public void readNotes(int page){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page);
        params.put("count", 10);
        // sign is computed from the entries already in the sorted map, so it is added last, and
        // any new parameter must be put in before this line.
        params.put("sign", HttpBaseParamUtils.createSign(params));

        BookShelfInterfaceSus.readNotes(this, Tag, page == 1, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            // Clears the in-flight marker only if it belongs to this page, so a
                            // late reply for another page does not release a newer pending
                            // load-more.
                            if (loadingPage == page) {
                                loadingPage = 0;
                            }
                            readNot = ParseUtils.parseJsonArray(new Gson().toJson(model), ReadNotes.class);
                            if (page == 1) {
                                // A page-1 reply restarts counting, so pages ends at 2 after the
                                // increment below when that page has notes.
                                pages = 1;
                                // An empty first page shows no_datas and disables load-more; a
                                // non-empty one re-enables it, undoing any earlier disable.
                                if (readNot.size() <= 0){
                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    swipeToRefreshLayout.setEnableLoadMore(false);//关闭加载

                                }else{
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    no_datas.setVisibility(View.GONE);
                                }

                               mAdapter.setNewData(readNot);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.addData(readNot);
                            }
                            // Any page with at least one note advances pages, and an empty page
                            // turns load-more off until a non-empty page 1 arrives. Example: pages
                            // 1 and 2 are full and page 3 is empty, so pages stays 3 and further
                            // swipes load nothing.
                            if (readNot.size() > 0) {
                                pages++;
                            }else{
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                swipeToRefreshLayout.setEnableLoadMore(false);//关闭加载

                            }
                        } catch (Exception e) {
                            // Parsing or view errors are only printed; loadingPage has already
                            // been reset above.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed request frees its page, so the next load-more can ask for it
                        // again.
                        if (loadingPage == page) {
                            loadingPage = 0;
                        }
                    }
                }
        );
    }

    /**
     * Deletes one history entry on the server; on success it removes the row at the position
     * captured when that row was clicked.
     */
    public void deleteNote(int id,int psosotion){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("historyID", id);
        params.put("sign", HttpBaseParamUtils.createSign(params));

        BookShelfInterfaceSus.claerNotes(this, Tag, true, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            if (!"10000".equals(msg)){
                                ToastUtil.showTextToasNew(ReadNotesActivity.this,"删除成功！");
                            }
                            mAdapter.remove(psosotion);
                            mAdapter.notifyDataSetChanged();
                            // When the last row is gone the empty view is shown; load-more
                            // settings are left as they are.
                            if (mAdapter.getData().size()==0){
                                no_datas.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }
        );


    }
    /**
     * Requests page page of 10 entries from bookcase BaseID for the current user through favolist,
     * signed the same way as the other requests.
     */
    public void addlist(int page,int BaseID){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("bookcaseID", BaseID);
        params.put("page", page);
        params.put("count", 10);
        params.put("sign", HttpBaseParamUtils.createSign(params));

        BookShelfInterfaceSus.favolist(this, Tag, page == 1, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            ParseUtils.parseJsonArray(new Gson().toJson(model), BookItemShelfEntityModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }
        );


    }
    /**
     * Clears the user's whole history on the server; only the user id and its sign are sent.
     */
    public void clearAlllist(){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));

        BookShelfInterfaceSus.claerAllNotes(this, Tag, true, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            if (!"10000".equals(msg)){
                                ToastUtil.showTextToasNew(ReadNotesActivity.this,msg);
                            }
                            // On success the adapter is given null as new data and the empty view
                            // is shown. pages is not reset here, so it is a later refresh that
                            // sets it back to 1.
                            mAdapter.setNewData(null);
                            no_datas.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }
        );
    }

    /**
     * Adds the book to the user's favourites, then announces the change on EventBus and marks the
     * matching rows as favourites.
     */
    public void addFavoBook(int BookId,int psosotion){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookId);
        params.put("sign", HttpBaseParamUtils.createSign(params));

        BookShelfInterfaceSus.addFavoBook(this, Tag, true, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {

                            if (!"10000".equals(msg)){
                                ToastUtil.showTextToasNew(ReadNotesActivity.this,msg);
                            }
                            BookChange mBookChange=new BookChange();
                            mBookChange.setmNotice("1");
                            // Posts a BookChange with notice "1" on the default EventBus so that
                            // subscribers elsewhere can react.
                            EventBus.getDefault().post(mBookChange);
                            mAdapter.getData().get(psosotion).setIsFavo(1);
                            // The same book can appear in several history rows, so every row with
                            // the clicked row's BookID is marked, not only the clicked one.
                            // Example: rows 0 and 3 both hold book 42, and clicking row 3 marks
                            // both.
                            for (int i=0;i<mAdapter.getData().size();i++){
                                if (mAdapter.getData().get(i).getBookID()==mAdapter.getData().get(psosotion).getBookID()){
                                    mAdapter.getData().get(i).setIsFavo(1);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }
        );
    }

    /**
     * A swipe-menu list adapter that reads straight from readNot, so its rows follow whatever the
     * latest readNotes reply held.
     */
    class DocOfflineAdapter extends BaseSwipListAdapter {

        @Override
        public int getCount() {
            return readNot.size();
        }

        @Override
        public ReadNotes getItem(int position) {
            return readNot.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id follows the row's place in readNot rather than the
            // note.
            return position;
        }

        @Override
        public boolean getSwipEnableByPosition(int position) {
            return true;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row view gets a ViewHolder that stores itself as the view's tag, and getTag
            // below then returns the holder for both new and recycled views.
            if (convertView == null) {
                convertView = View.inflate(
                        getApplicationContext(),
                        R.layout.item_read_note,
                        null);
                holder = new ViewHolder(convertView);
            }
            holder = (ViewHolder) convertView.getTag();
            ReadNotes item = getItem(position);
            holder.bookNames.setText(item.getBookObj().getTitle());
            holder.bookCoverName.setText(item.getAddTime());
            // The cover path from the book object is appended to a fixed image host before
            // GlideUtil loads it into the row.
            GlideUtil.displayImage(ReadNotesActivity.this, holder.mImgItemPic,"http://images.reader-app.example/" + item.getBookObj().getPicture());
            return convertView;
        }
        class ViewHolder {
             NiceImageView mImgItemPic;
             TextView bookNames;
             TextView bookCoverName;
            TextView addLin;
            ImageView dealLin;

            /**
             * Looks up the row's child views once and keeps the holder on the view as its tag, so
             * recycled rows skip these lookups.
             */
            public ViewHolder(View convertView) {
                mImgItemPic= convertView.findViewById(R.id.mImgItemPic);
                bookNames= convertView.findViewById(R.id.book_names);
                bookCoverName= convertView.findViewById(R.id.book_cover_name);
                addLin= convertView.findViewById(R.id.add_lin);
                dealLin= convertView.findViewById(R.id.dealLin);
                convertView.setTag(this);
            }
        }
    }

}
