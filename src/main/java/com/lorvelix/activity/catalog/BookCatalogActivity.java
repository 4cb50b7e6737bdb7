/*
 * Shows a book's chapter catalog in a pinned-header list and opens the reader at the chapter the
 * user taps. readDir posts a signed request for the catalog, falling back to a locally cached copy
 * when it fails. bookCatalogInit then flattens the volumes into display rows, where empty volumes
 * become header rows with lock 4, and builds a reversed copy plus two chapter-only lists. The flag
 * field picks forward (1) or reversed (2) order and is kept in the user's BookMarks row through
 * mulu. Taps, the order toggle and ReadChange events all read these shared lists, so none of them
 * can work until bookCatalogInit has run.
 */
package com.lorvelix.activity.catalog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.AppManager;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.ReadChange;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.Request.WeatherCityModel;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.activity.views.PinnedHeaderListView;
import com.lorvelix.adapter.WaetherCityAdapter;
import com.lorvelix.databinding.ActivityBookCatalogBinding;
import com.lorvelix.dialog.BookDetailsDownloadDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 书籍目录页面
 */
public class BookCatalogActivity extends BaseReadInActivity implements View.OnClickListener {

    /**
     * Parsed catalog: a list of volumes, each with its own chapterList. readDir's callbacks set
     * it, and bookCatalogInit and the item click read it.
     */
    HomeFootBallMixedEntityModel mHomeFootBallMixedEntityModel;
    @BindView(R.id.pinnedList)
    PinnedHeaderListView pinnedList;
    @BindView(R.id.wangluo_img)
    ImageView wangluoImg;
    @BindView(R.id.boom_down)
    LinearLayout boomDown;

    @BindView(R.id.refresh_category)
    LinearLayout refreshCategory;
    @BindView(R.id.tvStickyHeaderView)
    TextView tvStickyHeaderView;

    /**
     * Adapter for pinnedList. getmData is the list currently shown, getArr holds the header-row
     * markers built by bookCatalogInit, and the adapter also acts as the list's scroll listener.
     */
    WaetherCityAdapter customAdapter;
    /**
     * The current user's bookmark for this book, or null if there is none. It stores the chapter
     * index, counted among real chapters only, and the list order in mulu.
     */
    BookMarks bookMarks;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.wangluo_rel)
    LinearLayout wangluoRel;
    private ActivityBookCatalogBinding mBookCatalogBinding;
    @BindView(R.id.base_recyclerView)
    RecyclerView mBaseRecyclerView;
    /**
     * Display rows in forward order: real chapters plus synthetic header rows for volumes without
     * chapters.
     */
    private List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> arrayList;
    /**
     * Holds the same objects as arrayList, so a change_number set on one shows in both.
     */
    private List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> arrayList_dao;//逆序
    /**
     * Real chapters only, in forward order. Its index is the chapter number the reader and
     * bookmark use.
     */
    private List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> arrayList_tz;  //用于正序中 点击条目穿的值
    /**
     * Real chapters only. pickNum with type 2 reverses it in place on each call.
     */
    private List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> arrayList_tzs; //用于逆序中 点击条目穿的值
    private BookCatalogActivityModel mBookCatalogActivityModel;
    /**
     * 1 shows forward order and 2 shows reversed order. It starts at 1 and is replaced by the
     * bookmark's mulu when one exists.
     */
    private int flag = 1;
    /**
     * Starts at -3, meaning no header was found at or above a tapped row. The item click sets it
     * to the tapped forward row minus one.
     */
    private int positions = -3;
    private List<WeatherCityModel> pData = new ArrayList<>();
    /**
     * Stays -3 unless a header row lies at or above the bookmarked chapter. In that case
     * bookCatalogInit sets it to chapter + 1.
     */
    private int change_nums = -3;//条目需要改变的项 和 都没下拉动时的衡量标准
    /**
     * Count of real chapters across all volumes. bookCatalogInit uses it to clamp the bookmarked
     * chapter.
     */
    private int all_position;//书籍总章节数


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The data-binding layout becomes the content view, and ButterKnife binds the @BindView
        // fields against it next.
        mBookCatalogBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_book_catalog);
        ButterKnife.bind(this);
            // Loads every bookmark row for this book. The loop keeps the one whose user matches
            // the logged-in user, and if several match, the last one wins.
            List<BookMarks> sMarkses = DataSupport.where("bookId = ?", "" + getIntent().getIntExtra("BookID", 0))
                    .find(BookMarks.class);
        for(int i = 0 ; i < sMarkses.size() ; i++){
            if(sMarkses.get(i).getUserId()==PoisonousApplication.getUserId())
                bookMarks = sMarkses.get(i);
        }

        flag = 1;
        if (bookMarks != null) {
            bookMarks.getChapter();
            flag = bookMarks.getMulu();
        }
        // Any mulu value other than 1 shows the reversed icon.
        if (flag == 1)
            mBookCatalogBinding.titleBar.mImgMore.setImageResource(R.mipmap.zheng);
        else
            mBookCatalogBinding.titleBar.mImgMore.setImageResource(R.mipmap.daos);

        // Starts loading the catalog. bookCatalogInit, which runs on the result, uses
        // customAdapter, and customAdapter is created in initTitleData.
        readDir(PoisonousApplication.getUserId(), getIntent().getIntExtra("BookID", 0));
    }

    @Override
    protected void initTitleData() {
        mBookCatalogBinding.titleBar.txtTitle.setText(getIntent().getStringExtra("mBookTitle"));

        // This reaches AbsListView's private fast scroller by reflection to swap the thumb and
        // hide the track. Any failure is logged and the default look is kept.
        try {
            Field mFastScrollField = AbsListView.class.getDeclaredField("mFastScroll");
            mFastScrollField.setAccessible(true);
            Object mFastScroller = mFastScrollField.get(pinnedList);
            Field mThumbDrawableField = mFastScrollField.getType().getDeclaredField("mThumbImage");
            mThumbDrawableField.setAccessible(true);
            ImageView mThumbDrawable = (ImageView) mThumbDrawableField.get(mFastScroller);
            mThumbDrawable.setImageDrawable(getResources().getDrawable(R.mipmap.book_cata));

            Field mFastScrollField2 = AbsListView.class.getDeclaredField("mFastScroll");
            mFastScrollField2.setAccessible(true);
            Object mFastScroller2 = mFastScrollField2.get(pinnedList);
            Field mTrackImageField = mFastScrollField2.getType().getDeclaredField("mTrackImage");
            mTrackImageField.setAccessible(true);
            ImageView mTrackImage = (ImageView) mTrackImageField.get(mFastScroller2);
            mTrackImage.setImageDrawable(getResources().getDrawable(R.drawable.bookcata));
            mTrackImage.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

            // The header view is handed to PinnedHeaderListView, which shows it pinned at the top
            // of the list.
            View  mHeaderView = getLayoutInflater().inflate(
                    R.layout.activity_provi_header_layout, pinnedList, false);
        pinnedList.setPinnedHeader(mHeaderView);

        customAdapter = new WaetherCityAdapter(this);
        pinnedList.setAdapter(customAdapter);
        pinnedList.setOnScrollListener(customAdapter);
        //listview点击事件
        pinnedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Forward order: the tapped row index is an index into arrayList, so header rows
                // are counted in it.
                if (flag == 1) {
                    HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean chapterListBean = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) customAdapter.getItem(position);
                    BookList bookList = new BookList();
                    bookList.setBookname(mHomeFootBallMixedEntityModel.title);
                    bookList.setBook_id(getIntent().getIntExtra("BookID", 0));
                    bookList.setCharset_id(chapterListBean.id);
                    ArrayList<Integer> arr = customAdapter.getArr();//切换的条目位置
                    // A marker in arr is a header row index + 1, so the test holds when some
                    // header lies at or above the tapped row. For example, with rows [H, A, B] and
                    // arr [1], tapping B (row 2) gives 1 <= 3, so positions becomes 1.
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.get(i) <= position + 1) {
                            positions = position - 1;
                        }
                    }
                    // With no header above the row, the row index is already the chapter number. A
                    // negative index stops the click.
                    if (positions == -3) {
                        if (position < 0)
                            return;
                        bookList.setCharset_num(position);
                    } else {
                        if (positions < 0)
                            return;
                        bookList.setCharset_num(positions);
                    }
                    HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean enti = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) customAdapter.getItem(position);
                    List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> mData = customAdapter.getmData();//保存改变
                    List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> entities = new ArrayList<>();
                    // Marks only the tapped row with change_number 1 and clears every other row,
                    // so exactly one row is highlighted when the adapter redraws.
                    for (int i = 0; i < customAdapter.getCount(); i++) {
                        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean indexEntity = mData.get(i);
                        if (i == position) {
                            indexEntity.setChange_number(1);
                        } else {
                            indexEntity.setChange_number(0);
                        }
                        entities.add(indexEntity);
                    }
                    if (bookMarks != null) {
                        if (positions == -3) {
                            bookMarks.setChapter(position);
                            bookMarks.setChapter_id(chapterListBean.id);
                            bookMarks.save();
                        } else {
                            // Header rows (lock 4) cannot be opened. Otherwise pickNum maps the
                            // row to its index among real chapters by id, and that index becomes
                            // both the saved chapter and the reader's chapter number. If no id
                            // matches, the fallback is positions.
                            if (arrayList.get(position).lock == 4)
                                return;
                            int picNum = pickNum(position, 1);
                            if (picNum == -1) {
                                bookMarks.setChapter(positions);
                                bookList.setCharset_num(positions);
                            } else {
                                bookMarks.setChapter(picNum);
                                bookList.setCharset_num(picNum);
                                bookList.setCharset_id(arrayList_tz.get(picNum).id);
                            }
                            bookMarks.save();
                        }
                    } else {
                        // Without a bookmark the same row-to-chapter mapping is done, but only for
                        // the BookList passed to the reader.
                        if (positions != -3) {
                            if (arrayList.get(position).lock == 4)
                                return;
                            int picNum = pickNum(position, 1);
                            if (picNum == -1) {
                                bookList.setCharset_num(positions);
                            } else {
                                bookList.setCharset_num(picNum);
                                bookList.setCharset_id(arrayList_tz.get(picNum).id);
                            }
                        }
                    }
                    customAdapter.setmData(entities);
                    customAdapter.notifyDataSetChanged();

                    // If a reader activity is already open, it is unregistered from EventBus
                    // before the reader is opened again with the new BookList.
                    if (AppManager.getInstance().existActivity(BookReadNewActivity.class.getName()))
                        EventBus.getDefault().unregister(AppManager.getInstance().getActivityByName(BookReadNewActivity.class.getName()));

                    BookReadNewActivity.openBook(bookList, BookCatalogActivity.this);
                    // Result code 3 is set on every path that leaves this screen: a chapter tap,
                    // the return button and the back key.
                    setResult(3);
                    finish();
                } else //逆序时
                {
                    // Reversed order: the display row is mirrored into forward terms. With 10
                    // rows, a tap on row 0 gives tz_positon 9.
                    int child;
                    child = customAdapter.getCount();
                    int tz_positon = child - position - 1;//转成正序时position
                    HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean chapterListBean = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) customAdapter.getItem(position);
                    BookList bookList = new BookList();
                    bookList.setBookname(mHomeFootBallMixedEntityModel.title);
                    bookList.setBook_id(getIntent().getIntExtra("BookID", 0));
                    bookList.setCharset_id(chapterListBean.id);
                    ArrayList<Integer> arr = customAdapter.getArr();//切换的条目位置
                    // Same header test as the forward branch, run against the mirrored forward
                    // row.
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.get(i) <= tz_positon + 1) {
                            positions = tz_positon - 1;
                        }
                    }
                    if (positions == -3) {
                        if (tz_positon < 0)
                            return;
                        bookList.setCharset_num(tz_positon);
                    } else {
                        if (positions < 0)
                            return;
                        bookList.setCharset_num(positions);
                    }
                    HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean enti = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) customAdapter.getItem(tz_positon);
                    List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> mData = customAdapter.getmData();//保存改变
                    List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> entities = new ArrayList<>();
                    // The highlight uses the tapped display row, because the adapter is showing
                    // the reversed list.
                    for (int i = 0; i < customAdapter.getCount(); i++) {
                        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean indexEntity = mData.get(i);
                        if (i == position) {
                            indexEntity.setChange_number(1);
                        } else {
                            indexEntity.setChange_number(0);
                        }
                        entities.add(indexEntity);
                    }
                    if (bookMarks != null) {
                        if (positions == -3) {
                            bookMarks.setChapter(tz_positon);
                            bookMarks.setChapter_id(chapterListBean.id);
                            bookMarks.save();
                        } else {
                            // pickNum type 2 reverses arrayList_tzs and returns the tapped
                            // chapter's index there. size - index - 1 turns it back into a forward
                            // chapter number. For example, with chapters [A, B] and display [B, A,
                            // H], tapping B gives index 0. Because 0 falls back to positions,
                            // which is 1, the forward number of B is still 1.
                            if (arrayList_dao.get(position).lock == 4)
                                return;
                            int picNum = pickNum(position, 2);//正序中对应的文章位置
                            if (picNum == -1 || picNum == 0) {
                                bookMarks.setChapter(positions);
                                bookList.setCharset_num(positions);
                            } else {
                                bookMarks.setChapter(arrayList_tzs.size() - (picNum) - 1);
                                bookList.setCharset_num(arrayList_tzs.size() - (picNum) - 1);
                                bookList.setCharset_id(arrayList_tzs.get(picNum).id);
                            }
                            bookMarks.save();
                        }
                    } else {
                        // No bookmark: only the BookList is corrected, using the same
                        // reversed-index conversion.
                        if (positions != -3) {
                            if (arrayList_dao.get(position).lock == 4)
                                return;
                            int picNum = pickNum(position, 2);//正序中对应的文章位置
                            if (picNum == -1) {
                                bookList.setCharset_num(positions);
                            } else {
                                bookList.setCharset_num(arrayList_tzs.size() - (picNum) - 1);
                                bookList.setCharset_id(arrayList_tzs.get(picNum).id);
                            }
                        }
                    }
                    customAdapter.setmData(entities);
                    customAdapter.notifyDataSetChanged();

                    BookReadNewActivity.openBook(bookList, BookCatalogActivity.this);
                    setResult(3);
                    finish();
                }
            }
        });
        customAdapter.notifyDataSetChanged();

        //刷新目录
        refreshCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readDir(PoisonousApplication.getUserId(), getIntent().getIntExtra("BookID", 0));
            }

        });
        //下载本书，未登录时跳转登录
        boomDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty token is taken to mean a logged-in user, who gets the download
                // screen for this book. Everyone else is sent to login.
                if (!"".equals(PoisonousApplication.getUserToken()))
                    startActivity(new Intent(BookCatalogActivity.this, BookDetailsDownloadDialog.class).putExtra("BookID", getIntent().getIntExtra("BookID", 0)));
                else {
                    Intent intent2Login = new Intent(BookCatalogActivity.this, LoginActivity.class);
                    BookCatalogActivity.this.startActivity(intent2Login);
                }
            }
        });
        // The retry image sits in the network-error layout that readDir shows when neither network
        // nor cache gives a catalog.
        wangluoImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                readDir(PoisonousApplication.getUserId(), getIntent().getIntExtra("BookID", 0));
            }
        });
    }

    @Override
    protected void setListener() {
        mBookCatalogBinding.titleBar.imgReturn.setOnClickListener(this);
        mBookCatalogBinding.titleBar.mImgMore.setVisibility(View.VISIBLE);
        mBookCatalogBinding.titleBar.mImgMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The return button and the back key both set result 3 before finishing.
        switch (v.getId()) {
            case R.id.img_Return:
                setResult(3);
                finish();
                break;
            case R.id.mImgMore:
                // The toggle flips flag, saves it to the bookmark and swaps the icon. The list
                // data is swapped only if the catalog has loaded.
                if (flag == 2){
                    flag = 1;
                    if (bookMarks != null) {
                        bookMarks.setMulu(1);
                        bookMarks.save();
                    }
                    mBookCatalogBinding.titleBar.mImgMore.setImageResource(R.mipmap.zheng);
                    if (arrayList != null && arrayList.size() != 0) {
                        customAdapter.setmData(arrayList);
                        // The scroll is posted so it runs after the new data has been set and
                        // notifyDataSetChanged has run. It aims three rows above the bookmarked
                        // chapter, clamped to 0, so chapter 10 selects row 7.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (bookMarks != null) {
                                    if (bookMarks.getChapter()-3<0)
                                        pinnedList.setSelection(0);
                                    else
                                    pinnedList.setSelection(bookMarks.getChapter()-3);
                                }
                            }
                        });
                        customAdapter.notifyDataSetChanged();
                    }

                } else {
                    flag = 2;
                    if (bookMarks != null) {
                        bookMarks.setMulu(2);
                        bookMarks.save();
                    }
                    mBookCatalogBinding.titleBar.mImgMore.setImageResource(R.mipmap.daos);
                    if (arrayList != null && arrayList.size() != 0) {
                        customAdapter.setmData(arrayList_dao);//dao
                        // In reversed order the bookmarked chapter sits near size - 1 - chapter.
                        // Subtracting 3 more leaves it a few rows below the top. With 100 rows and
                        // chapter 10 the selection is 86, and anything negative is clamped to 0.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (bookMarks != null) {
                                    if (arrayList_dao.size() - (bookMarks.getChapter() + 3) - 1 < 0) {
                                        pinnedList.setSelection(0);
                                    } else {
                                        pinnedList.setSelection(arrayList_dao.size() - (bookMarks.getChapter() + 3) - 1);
                                    }
                                }
                            }
                        });
                        customAdapter.notifyDataSetChanged();
                    }

                }
                break;
        }
    }


    public void readDir(int user, int book_id) {
        // TreeMap keeps the keys sorted, so the signature is built over UserID and BookID in key
        // order. The sign is added only after it has been computed, so it is not part of its own
        // input.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", user);
        params.put("BookID", book_id);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        String data = GsonUtils.objectToJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // Tag and the true flag are passed through to ReaddirInterfaceSus. The callback chooses
        // between network data and the cached catalog.
        ReaddirInterfaceSus.readDir(this, Tag, true, body, new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    wangluoRel.setVisibility(View.GONE);
                    // The response object is turned back into JSON and parsed into the catalog
                    // model, which hides the network-error layout.
                    mHomeFootBallMixedEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(o), HomeFootBallMixedEntityModel.class);
                    // The catalog is written to the local cache on the io scheduler while
                    // bookCatalogInit runs at once. Only the log line is delivered back on the
                    // main thread.
                    Observable.fromArray(new Gson().toJson(mHomeFootBallMixedEntityModel))
                            .map(json -> TestReadUtils.saveBookCatalog(json))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(str -> Log.e("this", "缓存目录" + str + " 成功"));
                    bookCatalogInit();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // 网络失败时读取本地缓存的目录
                String book = TestReadUtils.readMuluTxtFile(getIntent().getIntExtra("BookID", 0));
                // A null parse result means there is no usable cache, and then the network-error
                // layout with its retry image is shown.
                mHomeFootBallMixedEntityModel = ParseUtils.parseJsonObject(book, HomeFootBallMixedEntityModel.class);
                if (mHomeFootBallMixedEntityModel != null) {
                    bookCatalogInit();
                } else
                    wangluoRel.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 初始化目录数据
     */
    public void bookCatalogInit() {
        // All four lists are recreated and the header markers cleared, so a refresh rebuilds
        // everything from mHomeFootBallMixedEntityModel rather than appending.
        arrayList = new ArrayList<>();
        arrayList_dao = new ArrayList<>();
        arrayList_tz = new ArrayList<>();
        arrayList_tzs = new ArrayList<>();
        customAdapter.getArr().clear();
        List<HomeFootBallMixedEntityModel.ChapterListBeanX> chapterList = mHomeFootBallMixedEntityModel.chapterList;
        if (chapterList.size() == 0)
            nodata.setVisibility(View.VISIBLE);
        else
            nodata.setVisibility(View.GONE);
        for (int i = 0; i < chapterList.size(); i++) {
            // Each chapter carries its volume title in title_m and goes into the row list and both
            // chapter-only lists, keeping real-chapter order the same in all three.
            if (chapterList.get(i).chapterList.size() != 0) {
                for (int m = 0; m < chapterList.get(i).chapterList.size(); m++) {
                    chapterList.get(i).chapterList.get(m).title_m = chapterList.get(i).title;
                    arrayList.add(chapterList.get(i).chapterList.get(m));
                    arrayList_tz.add(chapterList.get(i).chapterList.get(m));//数据
                    arrayList_tzs.add(chapterList.get(i).chapterList.get(m));
                }
            } else {
                // 没有章节的卷作为分组标题插入
                HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean mchapter = new HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean();
                mchapter.title_m = chapterList.get(i).title;
                mchapter.lock = 4;
                arrayList.add(mchapter);
                // The marker is the new header's row index + 1. For volumes [empty V1, V2 with c1
                // and c2], arrayList becomes [H, c1, c2], arr becomes [1] and arrayList_tz becomes
                // [c1, c2].
                customAdapter.getArr().add(arrayList.size());
            }

        }
        if (bookMarks != null) {
            int chapter = bookMarks.getChapter();
            all_position = 0;
            for (int m = 0; m < mHomeFootBallMixedEntityModel.chapterList.size(); m++) {
                for (int g = 0; g < mHomeFootBallMixedEntityModel.chapterList.get(m).chapterList.size(); g++) {
                    all_position++;
                }
            }
            // A stored chapter at or above the total is pulled back to the last chapter, and a negative
            // one to 0. The corrected value is saved.
            if (chapter >= all_position) {
                bookMarks.setChapter(all_position - 1);
                chapter = all_position - 1;
            }
            if (chapter < 0) {
                bookMarks.setChapter(0);
                chapter = 0;
            }
            bookMarks.save();
            ArrayList<Integer> arr = customAdapter.getArr();
            // If any header row lies at or above the chapter's index, change_nums becomes chapter
            // + 1. Otherwise it keeps its -3 value.
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i) <= chapter + 1) {
                    change_nums = chapter + 1;
                }
            }
            // pickNum_mulu finds the row in arrayList holding the chapter's object, so the
            // highlight lands on the right row even when header rows shift the rows.
            if (change_nums != -3) {
                int picNum = pickNum_mulu(change_nums - 1, 1);
                if (picNum != -1)
                    arrayList.get(picNum).setChange_number(1);
                else
                    arrayList.get(change_nums).setChange_number(1);
            } else {
                // With no header at or above it, the chapter's row index equals its chapter index.
                arrayList.get(chapter).setChange_number(1);
            }
        }
        // The reversed list shares the same objects as arrayList, so the highlight set above shows
        // in both orders.
        arrayList_dao.addAll(arrayList);
        Collections.reverse(arrayList_dao);
        if (flag == 1)
            customAdapter.setmData(arrayList);
        else
            customAdapter.setmData(arrayList_dao);

        // The scroll is posted so it runs after the adapter has its data. It uses the same
        // three-row offset as the order toggle, but without clamping to 0.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (bookMarks != null) {
                    if (flag == 1)
                        pinnedList.setSelection(bookMarks.getChapter()-3);
                    else
                        pinnedList.setSelection(arrayList_dao.size() - (bookMarks.getChapter() + 3) - 1);
                }
            }
        });
        customAdapter.notifyDataSetChanged();
    }

    /**
     * Called on the main thread when the reader reports a chapter change. mNotice is the saved
     * chapter, and its row in the displayed list is highlighted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadChange(ReadChange readChange) {
        // mNotice is an index among real chapters. When it is in range, pickNum_mulu turns it into
        // a row in arrayList. For example, with [H, c1, c2], mNotice 1 gives row 2.
        int mNotice = readChange.getmNotice();
        int row = mNotice;
        if (arrayList_tz != null && mNotice >= 0 && mNotice < arrayList_tz.size()) {
            int picRow = pickNum_mulu(mNotice, 1);
            if (picRow != -1)
                row = picRow;
        }
        // In reversed order the row is mirrored: 3 rows and row 2 give display row 0.
        if (flag == 2 && arrayList_dao != null)
            row = arrayList_dao.size() - 1 - row;
        List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> mData = customAdapter.getmData();//保存改变
        List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> entities = new ArrayList<>();
        // Only the computed row is highlighted, and every other row in the current adapter data is
        // cleared.
        for (int i = 0; i < customAdapter.getCount(); i++) {
            HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean indexEntity = mData.get(i);
            if (i == row) {
                indexEntity.setChange_number(1);
            } else {
                indexEntity.setChange_number(0);
            }
            entities.add(indexEntity);
        }

        // The chapter index, not the display row, is stored, which matches what the item click
        // saves.
        if (bookMarks != null) {
            bookMarks.setChapter(mNotice);
            bookMarks.save();
        }

        customAdapter.setmData(entities);
        customAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the annotated views again once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        switch (i) {
            case KeyEvent.KEYCODE_BACK:
                // Only the key-down event is consumed. It finishes with result 3, the same as the
                // return button, and other actions go to the default handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    setResult(3);
                    finish();
                    return true;
                } else {
                    return super.onKeyDown(i, keyEvent);
                }
            default:
                return super.onKeyDown(i, keyEvent);
        }
    }

    /**
     * Maps a display row to an index among real chapters by comparing ids, returning the first
     * match or -1. Type 1 reads the row from arrayList and searches arrayList_tz. Any other type
     * reads it from arrayList_dao and first reverses arrayList_tzs in place, so the index it
     * returns counts from the last chapter after the first such call.
     */
    public int pickNum(int postion, int tyoe) {
        if (tyoe == 1) {
            for (int j = 0; j < arrayList_tz.size(); j++) {
                if (arrayList.get(postion).id == arrayList_tz.get(j).id)
                    return j;
            }
        } else {//arrayList_tzs  逆序状态下
            Collections.reverse(arrayList_tzs);
            for (int j = 0; j < arrayList_tzs.size(); j++) {
                if (arrayList_dao.get(postion).id == arrayList_tzs.get(j).id) {//应跳转都阅读的位置 非条目位置
                    return j;
                }
            }
        }
        return -1;
    }

    /**
     * The inverse mapping for forward order: it takes an index into arrayList_tz and returns the
     * arrayList row with the same id, or -1. Any type other than 1 returns -1 at once. The index
     * must be within arrayList_tz, and ReadChange checks this before calling.
     */
    public int pickNum_mulu(int postion, int tyoe) {
        if (tyoe == 1) {
            for (int j = 0; j < arrayList.size(); j++) {
                if (arrayList.get(j).id == arrayList_tz.get(postion).id)//正序 位置从0开始
                    return j;
            }
        }
        return -1;
    }

}
