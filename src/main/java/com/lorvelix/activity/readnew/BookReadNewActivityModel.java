/*
 * Runs the data side of the reading screen: it restores progress from LitePal bookmark rows,
 * fetches book status, catalogue, cover details and chapter text through signed JSON POSTs, and
 * caches each of those responses on disk. The status, catalogue, chapter and cover requests fall
 * back to those caches in onError. Results go into the shared TestPageFactory singleton, which
 * opens or refreshes pages, and into the LitePal rows for BookList, BookMarks and ReaddirBean.
 * initView fills bookList, pageFactory and bookMarks, and every later method reads them; the cover
 * methods then call preReadChapter, which decides how the first chapter loads. File writes run on
 * the RxJava io scheduler while bookList and bookMarks are changed back on the main thread, and
 * BookReadsChan notices report progress to other screens: "2" after a successful fetch, "3" when a
 * fallback finds nothing cached.
 */
package com.lorvelix.activity.readnew;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Config;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModelRead;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.BookUserStartEntityModel;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.BookShuJa;
import com.example.ydcomment.entity.LoginIn.PublicChange;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.read.ReadChaPterEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BookUtil;
import com.example.ydcomment.utils.readUtuls.BrightnessUtil;
import com.example.ydcomment.utils.readUtuls.PictureSelectorUtil;
import com.example.ydcomment.utils.readUtuls.TestBeanEntityModel;
import com.example.ydcomment.utils.readUtuls.TestPageFactory;
import com.google.gson.Gson;
import com.lorvelix.databinding.ActivityBookReadNewBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class BookReadNewActivityModel extends BaseActivityViewModelRead<BookReadNewActivity, ActivityBookReadNewBinding> {
    /**
     * Progress row picked by read(): the current user's row when logged in, otherwise the row
     * stored with user id -1. preReadChapter resumes from it only when it has a non-zero database
     * id, meaning it has been saved.
     */
    public BookMarks bookMarks;
    /**
     * Book status from QueryBookstatus, or from its disk cache when the request fails; it stays
     * null until one of them parses, which is why addFavoBook checks it before writing.
     */
    public BookUserStartEntityModel mBookUserStartEntityModel;
    /**
     * Book being read. It comes from the intent, is replaced by the stored LitePal row in the
     * resume paths, and has its paths and chapter fields rewritten and saved as chapters arrive.
     */
    public BookList bookList;
    private List<BookSectionEntityModel> bookSections;
    /**
     * Flat chapter list in catalogue order, built by the catalogue requests; read_sc and read_sch
     * index it with the factory's current chapter position.
     */
    public List<BookSectionEntityModel.ChapterListBean> chapterList;
    /**
     * Whole catalogue response as a fastjson object, used for isAuto, for the section list and for
     * the id that names the chapter list file.
     */
    public JSONObject book;
    /**
     * Shared singleton page factory; every open, refresh and bookmark hand-off goes through it, so
     * state from an earlier book stays in it until it is overwritten.
     */
    public TestPageFactory pageFactory;
    public int chapterIndex;//章节索引
    private boolean haveChapterCoverCache = false;//是否已经有章节封面缓存
    /**
     * True until the first chapter has opened the book in the first-chapter and named-chapter
     * paths. Each of those paths clears it, so a later response for the same chapter only rewrites
     * bookList instead of opening the book again.
     */
    public boolean isOpen;
    /**
     * Taken from the intent extra isRedPacket, false when the extra is absent.
     */
    public boolean isRedPacket;
    /**
     * Reader settings singleton; initView reads its brightness values from it.
     */
    public Config config;

    public BookList getBookList() {
        return bookList;
    }

    public void setBookList(BookList bookList) {
        this.bookList = bookList;
    }

    /**
     * Binds to the activity and its view binding through the base class; loading starts in
     * initView.
     */
    public BookReadNewActivityModel(BookReadNewActivity activity, ActivityBookReadNewBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        config = Config.getInstance();
        // The caller must pass a BookList under "bookList"; read() and QueryBookstatus dereference
        // it right away.
        bookList = (BookList) getActivity().getIntent().getSerializableExtra("bookList");
        isRedPacket = getActivity().getIntent().getBooleanExtra("isRedPacket", false);
        isOpen = true;
        pageFactory = TestPageFactory.getInstance();
        // Page-turn mode comes from the stored ReadFlag value, 0 when it was never saved.
        getBinding().bookpage.setPageMode(DataKeeper.get(getActivity(), "ReadFlag", 0));
        // The factory is a singleton, so it is rebound to this screen's widget and activity each
        // time the screen starts.
        pageFactory.setPageWidget(getBinding().bookpage);
        pageFactory.setActivity(getActivity());
        // 亮度调节
        if (!config.isSystemLight()) {
            // Window brightness is overridden only when system brightness is turned off in the
            // settings; otherwise the system value stays.
            BrightnessUtil.setBrightness(getActivity(), config.getLight());
        }
        // Resets the subscribe_check preference to an empty string on every entry.
        SharedPreferencesUtils.saveData(getActivity(), "subscribe_check","");
        // Opens the book from local progress before any network data arrives.
        read();

        // Clears any cover bitmap left in the singleton by an earlier book; the cover methods set
        // a new one later.
        pageFactory.bitmap_fm = null;
        // The id is sent as a string; QueryBookstatus's fallback parses it back with
        // Integer.parseInt.
        QueryBookstatus(bookList.getBook_id() + "");
    }

    /**
     * Picks the bookmark for this book and opens the factory at it. Rows are matched by bookId,
     * and when several rows match, the loop keeps the last one. Example: logged in as user 7 with
     * rows for users -1 and 7, the user 7 row wins; with only a -1 row, that row is used; when not
     * logged in, only a -1 row can be chosen.
     */
    public void read() {///从缓存中获取进度
        List<BookMarks> storedMarks = DataSupport.where("bookId = ?", bookList.getBook_id() + "").find(BookMarks.class);
        if (storedMarks != null && storedMarks.size() != 0) {
            if (PoisonousApplication.isLogin()) {
                for (int i = 0; i < storedMarks.size(); i++) {
                    if (storedMarks.get(i).getUserId() == PoisonousApplication.getUserId()) {
                        bookMarks = storedMarks.get(i);
                    }
                }
                // A logged-in user with no row of their own falls back to the row stored with user
                // id -1.
                if (bookMarks == null) {
                    for (int i = 0; i < storedMarks.size(); i++) {
                        if (storedMarks.get(i).getUserId() == -1) {
                            bookMarks = storedMarks.get(i);
                        }
                    }
                }
            } else {
                for (int i = 0; i < storedMarks.size(); i++) {
                    if (storedMarks.get(i).getUserId() == -1) {
                        bookMarks = storedMarks.get(i);
                    }
                }
            }
        }

        // A bookmark whose bookId is 0 still opens at its chapter below, but it does not set the
        // factory's position or bookmark.
        if (bookMarks != null && bookMarks.getBookId() != 0) {
            pageFactory.mCurChapterPos = bookMarks.getChapter();
            pageFactory.setBookMarks(bookMarks);
        }
        if (bookMarks != null) {
            if (bookMarks.getChapter() == 0) {
                pageFactory.openBook(bookList, 0, false);
            } else {
                pageFactory.openBook(bookList, bookMarks.getChapter(), false);
            }
        } else {
            // Without any bookmark the factory is opened with chapter -1.
            pageFactory.openBook(bookList, -1, false);
        }
    }


    /**
     * Adds the book to the user's shelf on the server. On success it posts BookChange "1" and
     * PublicChange "s" so other screens refresh, and it marks the cached status as favourite.
     * Failures are ignored, so the join button stays visible.
     */
    public void addFavoBook(int bookId) {
        // A TreeMap keeps the keys sorted, so createSign receives them in a fixed order. The sign
        // is computed before it is added itself, so it covers only UserID and BookID; every
        // request below builds its parameters the same way.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        // The user id goes in as returned; QueryBookstatus is the one request that sends it as a
        // string.
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        BookShelfInterfaceSus.addFavoBook(getActivity(), getActivity().Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new BookShelfInterfaceSus.BookShelfModelRequest() {

                    @Override
                    public void onSuccess(Object response, String message) {
                        try {
                            BookChange bookChange = new BookChange();
                            bookChange.setmNotice("1");
                            EventBus.getDefault().post(bookChange);
                            PublicChange publicChange = new PublicChange();
                            publicChange.setmNotice("s");
                            EventBus.getDefault().post(publicChange);
                            // The model is only updated once QueryBookstatus has filled it; the
                            // join-bookshelf button is hidden either way.
                            getBinding().mTvJoinTheBookshelf.setVisibility(View.GONE);
                            if (mBookUserStartEntityModel != null) {
                                mBookUserStartEntityModel.isFavo = 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }
    /**
     * Fetches the user's status for this book into mBookUserStartEntityModel and caches it on
     * disk; on failure it reads that cache instead. BookID must be numeric, because the fallback
     * parses it with Integer.parseInt and a non-numeric id throws there.
     */
    public void QueryBookstatus(String BookID) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId()+"");
        paramsMap.put("BookID", BookID);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        ReaddirInterfaceSus.QueryBookstatus(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        try {

                            // The response is round-tripped through Gson to map the untyped object
                            // onto the entity.
                            mBookUserStartEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(response), BookUserStartEntityModel.class);

                            // The cache write runs on the io scheduler; the subscriber does
                            // nothing with the result.
                            Observable.fromArray(new Gson().toJson(mBookUserStartEntityModel))
                                    .map(s -> TestReadUtils.saveQuery(s)) //此处实现耗时操作
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        String   content =   TestReadUtils.readQuest(Integer.parseInt(BookID));
                        // An empty string means nothing was cached, and the field keeps its
                        // previous value, which is null on the first entry.
                        if (!"".equals(content)) {
                            mBookUserStartEntityModel = ParseUtils.parseJsonObject(content, BookUserStartEntityModel.class);

                        }
                    }
                });
    }

    /**
     * Catalogue parsed from the disk cache in getReaddir's offline path.
     */
    HomeFootBallMixedEntityModel mHomeFootBallMixedEntityModel;

    /***
     * 获取书籍章节
     */
    public void getReaddir(String bookId) {
        // Loads the catalogue. On success it caches the response, upserts the ReaddirBean row for
        // this book, flattens the chapters into chapterList, writes the chapter list file and
        // refreshes the factory. On failure it rebuilds the same state from the cached catalogue.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        ReaddirInterfaceSus.readDir(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        try {

                            // This model is built only to cache a copy; the steps below work on
                            // the raw response.
                            HomeFootBallMixedEntityModel catalogModel = ParseUtils.parseJsonObject(new Gson().toJson(response), HomeFootBallMixedEntityModel.class);

                            Observable.fromArray(new Gson().toJson(catalogModel))
                                    .map(s -> TestReadUtils.saveBookCatalog(s)) //此处实现耗时操作
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存目录" + s + " 成功");
                                    });
                            // The ReaddirBean row holds only the book-level fields: chapterList is
                            // dropped, and book_id is set from bookList so the row can be found
                            // per book.
                            JSONObject b = JSON.parseObject(new Gson().toJson(response));
                            b.remove("chapterList");
                            b.put("book_id", bookList.getBook_id());
                            ReaddirBean fetchedReaddirBean = JSON.parseObject(b.toJSONString(), ReaddirBean.class);
                            // Upsert by scanning all rows: every row with this book_id is updated,
                            // and a new row is saved only when none matched, so repeat loads do
                            // not add rows.
                            List<ReaddirBean> all = DataSupport.findAll(ReaddirBean.class);
                            boolean isNew = true;
                            for (int i = 0; i < all.size(); i++) {
                                ReaddirBean readdirBean = all.get(i);
                                if (readdirBean.getBook_id() == bookList.getBook_id()) {
                                    isNew = false;
                                    updateReaddirBean(fetchedReaddirBean, readdirBean.getId());
                                }
                            }
                            if (isNew) {
                                fetchedReaddirBean.save();
                            }
                            // book is parsed again from the untouched response, because b had
                            // chapterList removed.
                            book=JSON.parseObject(new Gson().toJson(response));
                            pageFactory.setIsAuto(book.getInteger("isAuto"));
                            // Flattening example: sections [A: a1, a2], [B: no list] and [C: c1]
                            // give chapterList [a1, a2, c1]; a1 and a2 get A's BookID and A's
                            // title as chapterTitle, and B is skipped.
                            bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                            chapterList = new ArrayList<>();
                            for (BookSectionEntityModel bookSection : bookSections) {
                                if (bookSection.chapterList == null) {
                                    continue;
                                }
                                for (BookSectionEntityModel.ChapterListBean chapterListBean : bookSection.chapterList) {
                                    chapterListBean.BookID = bookSection.BookID;
                                    chapterListBean.chapterTitle = bookSection.title;
                                }
                                // addAll keeps section order, so positions in chapterList follow
                                // the catalogue and match the factory's chapter positions used by
                                // read_sc.
                                chapterList.addAll(bookSection.chapterList);
                            }

                            // The chapter list file is keyed by the response's id field, not by
                            // bookList.
                            TestReadUtils.saveChapterListFile(new Gson().toJson(chapterList), book.getString("id"));
                            // Tells the shelf screen to clear this book's red dot.
                            EventBus.getDefault().post(new EventNoticeEntityModel("清除书架红点", "清除书架红点", 1));

                            // An empty catalogue puts the factory in its open-failure state
                            // instead of refreshing it.
                            if (chapterList == null || chapterList.size() == 0) {
                                pageFactory.openFails();
                                pageFactory.setChange_num(1);
                            } else {
                                pageFactory.refreshBook();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Offline fallback. Any exception is logged and posts notice "3", and nothing
                    // more happens when the cache does not parse.
                    @Override
                    public void onError(int errorCode, String message) {
                        try {

                            // The dialog is dismissed only while the activity is alive, since the
                            // callback can arrive after it has been destroyed.
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                getActivity().dismissDialog();
                            }
                     String   content =   TestReadUtils.readMuluTxtFile(bookList.getBook_id() );
                            // Notice "3" reports that no catalogue is cached for offline use.
                            if ("".equals(content)) {
                                BookReadsChan bookReadsChan = new BookReadsChan();
                                bookReadsChan.setmNotice("3");
                                EventBus.getDefault().post(bookReadsChan);
                            }
                            mHomeFootBallMixedEntityModel = ParseUtils.parseJsonObject(content, HomeFootBallMixedEntityModel.class);
                            if (mHomeFootBallMixedEntityModel != null) {
                                //章节目录缓存
                                JSONObject b = JSON.parseObject(new Gson().toJson(mHomeFootBallMixedEntityModel));
                                b.remove("chapterList");
                                b.put("book_id", bookList.getBook_id());
                                ReaddirBean fetchedReaddirBean = JSON.parseObject(b.toJSONString(), ReaddirBean.class);
                                List<ReaddirBean> all = DataSupport.findAll(ReaddirBean.class);
                                boolean isNew = true;
                                for (int i = 0; i < all.size(); i++) {
                                    ReaddirBean readdirBean = all.get(i);
                                    if (readdirBean.getBook_id() == bookList.getBook_id()) {
                                        isNew = false;
                                        updateReaddirBean(fetchedReaddirBean, readdirBean.getId());
                                    }
                                }
                                if (isNew) {
                                    fetchedReaddirBean.save();
                                }
                                // The cached model is serialized back to JSON so the same fastjson
                                // steps as the success path can run on it.
                                book = JSON.parseObject(new Gson().toJson(mHomeFootBallMixedEntityModel));
                                pageFactory.setIsAuto(book.getInteger("isAuto"));
                                bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                                chapterList = new ArrayList<>();
                                for (BookSectionEntityModel bookSection : bookSections) {
                                    if (bookSection.chapterList == null) {
                                        continue;
                                    }
                                    for (BookSectionEntityModel.ChapterListBean chapterListBean : bookSection.chapterList) {
                                        chapterListBean.BookID = bookSection.BookID;
                                        chapterListBean.chapterTitle = bookSection.title;
                                    }
                                    chapterList.addAll(bookSection.chapterList);
                                }
                                TestReadUtils.saveChapterListFile(new Gson().toJson(chapterList), book.getString("id"));
                                EventBus.getDefault().post(new EventNoticeEntityModel("清除书架红点", "清除书架红点", 1));
                                pageFactory.refreshBook();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            BookReadsChan bookReadsChan = new BookReadsChan();
                            bookReadsChan.setmNotice("3");
                            EventBus.getDefault().post(bookReadsChan);
                        }
                    }
                });

    }

    /**
     * 获取书籍章节
     */
    public void getReaddir_in(String bookId) {
        // Reloads the catalogue without caching the raw response or setting isAuto. book,
        // bookSections and chapterList are replaced first; then, if the factory already lists as
        // many chapters as the response, the method returns before touching the database or files.
        // Otherwise it upserts the ReaddirBean row, rewrites the chapter list file and calls
        // bookFush. A failure only dismisses the dialog.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        ReaddirInterfaceSus.readDir(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        try {
                            book = JSON.parseObject(new Gson().toJson(response));
                            bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                            chapterList = new ArrayList<>();
                            for (BookSectionEntityModel bookSection : bookSections) {
                                if (bookSection.chapterList == null) {
                                    continue;
                                }
                                for (BookSectionEntityModel.ChapterListBean chapterListBean : bookSection.chapterList) {
                                    chapterListBean.BookID = bookSection.BookID;
                                    chapterListBean.chapterTitle = bookSection.title;
                                }
                                chapterList.addAll(bookSection.chapterList);
                            }
                            String mBookListJson = new Gson().toJson(chapterList);
                            BookUtil mBookUtil = pageFactory.getmBookUtil();
                            // Example: a factory directory of 120 entries and a response of 120
                            // chapters returns here, while 121 chapters goes on to save and
                            // refresh. A null BookUtil or an empty directory never returns early.
                            if (pageFactory.getmBookUtil()!=null&&mBookUtil.getDirectoryList().size()>0&&mBookUtil.getDirectoryList().size()==chapterList.size()) {
                                return;
                            }
                            JSONObject b = JSON.parseObject(new Gson().toJson(response));
                            b.remove("chapterList");
                            b.put("book_id", bookList.getBook_id());
                            ReaddirBean fetchedReaddirBean = JSON.parseObject(b.toJSONString(), ReaddirBean.class);
                            List<ReaddirBean> all = DataSupport.findAll(ReaddirBean.class);
                            boolean isNew = true;
                            for (int i = 0; i < all.size(); i++) {
                                ReaddirBean readdirBean = all.get(i);
                                if (readdirBean.getBook_id() == bookList.getBook_id()) {
                                    isNew = false;
                                    updateReaddirBean(fetchedReaddirBean, readdirBean.getId());
                                }
                            }
                            if (isNew) {
                                fetchedReaddirBean.save();
                            }
                            // The file receives the list JSON built before the size check, keyed
                            // by the response's id field.
                            TestReadUtils.saveChapterListFile(mBookListJson, book.getString("id"));
                            pageFactory.bookFush();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            getActivity().dismissDialog();
                        }

                    }
                });

    }


    /**
     * Copies ten catalogue columns from broadcast onto the row with the given database id through
     * a LitePal ContentValues update; book_id and every column not listed keep their stored
     * values.
     */
    public void updateReaddirBean(ReaddirBean broadcast, int id) {//本地更新目录记录
        ContentValues values = new ContentValues();
        values.put("theUser", broadcast.getTheUser());
        values.put("title", broadcast.getTitle());
        values.put("picture", broadcast.getPicture());
        values.put("isDelete", broadcast.getIsDelete());
        values.put("isAudit", broadcast.getIsAudit());
        values.put("chapterCount", broadcast.getChapterCount());
        values.put("shareUrl", broadcast.getShareUrl());
        values.put("shareCaption", broadcast.getShareCaption());
        values.put("shareMiaoshu", broadcast.getShareMiaoshu());
        values.put("isAuto", broadcast.getIsAuto());
        DataSupport.update(ReaddirBean.class, values, id);
    }


    /**
     * Chooses how the first chapter is loaded and which flag the loaders get: 2 resumes from a
     * saved bookmark, 1 fetches the book's first chapter from the network, and 3 opens the chapter
     * id that bookList names. Example: a bookList with charset_id 0 and a saved bookmark whose
     * chapter_id is 88 calls readChapterFromCache(book, 88, 2).
     */
    public void preReadChapter() {
        if (bookList.getCharset_id() == 0) {
            // Only a bookmark with a database id counts as saved; one that exists only in memory
            // takes the first-chapter path.
            if (bookMarks != null && bookMarks.getId() != 0) {
                pageFactory.openSet();
                // A negative chapter position is normalized to -1, and the row is assigned to the
                // current user and saved before it goes back to the factory.
                if (bookMarks.getChapter() < 0) {
                    bookMarks.setChapter(-1);
                    bookMarks.setUserId(PoisonousApplication.getUserId());
                    bookMarks.save();
                    pageFactory.setBookMarks(bookMarks);

                }

                // The bookmark's chapter_id, not its position, chooses the cached file.
                readChapterFromCache(bookList.getBook_id(), bookMarks.getChapter_id(), 2);

            } else {
                pageFactory.openSet();
                // No saved bookmark: the first chapter goes straight to the network with boo true,
                // so the response opens the book.
                readchapter(bookList.getBook_id(), bookList.getFirst_charset_id(), 1, true);
            }

        } else {
            // bookList names a chapter, so that chapter is tried from the cache first, with flag
            // 3.
            readChapterFromCache(bookList.getBook_id(), bookList.getCharset_id(), 3);
        }
    }

    /**
     * Looks up the cached file for bookList's book and chapterId; the bookId argument is only
     * passed on to readchapter. On a hit it opens or updates the book from the cache and then
     * always asks the network for a fresh copy with boo false, so that copy only refreshes. When
     * the parse gives null, it asks with boo true so the network result opens the book.
     */
    public void readChapterFromCache(int bookId, int chapterId ,int flags) {//从缓存中获取章节数据
        String chapContent = TestReadUtils.readChapTxtFile(bookList.getBook_id(), chapterId);

        TestBeanEntityModel book = ParseUtils.parseJsonObject(chapContent, TestBeanEntityModel.class);
        if (book != null) {
            try {
                // Cache file path in the per-user folder: basePath, then bookId_userId, then
                // chapterId.txt.
                String mCurrentFilePath = TestReadUtils.basePath + File.separator + bookList.getBook_id() + "_" + PoisonousApplication.getUserId() + File.separator + chapterId + ".txt";
                int locked = book.getLock();
                // Flag 2 (resume): the stored BookList row replaces the intent's copy, so paths
                // saved in earlier sessions are used.
                if (flags==2){
                    List<BookList> find = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                    if (find != null && find.size() != 0) {
                        bookList = find.get(0);
                    }
                    // Both paths must already be set; otherwise nothing is rewritten and the book
                    // is not opened here, though the network request below still runs.
                    if (bookList.getBookTotalPath() != null && bookList.getBookpath() != null) {
                        String totalPath = bookList.getBookTotalPath();
                        // The folder path is retagged with the current user id, and only when it
                        // ends in /. Example for user 7: a last segment 12 becomes 12_7, 12_3
                        // becomes 12_7, and 12_-1 is left as it is.
                        if (totalPath.endsWith("/")) {
                            totalPath = totalPath.substring(0, totalPath.length() - 1);
                            String path = totalPath.replaceAll("\\\\", "/");
                            String[] split = path.split("/");
                            // A last segment without _ gets _ and the user id appended, and the
                            // trailing separator is put back.
                            if (split.length >= 1 && !split[split.length - 1].contains("_")) {
                                totalPath = totalPath + "_" + PoisonousApplication.getUserId() + File.separator;
                                bookList.setBookTotalPath(totalPath);
                                bookList.save();
                            } else {
                                // With _, the part after the first _ is the owner tag; unless it
                                // is -1, the path is rebuilt from the earlier segments with the
                                // first part retagged.
                                String[] split1 = split[split.length - 1].split("_");
                                if (!split1[1].equals(String.valueOf(-1))) {
                                    totalPath = File.separator + "";
                                    for (int i = 0; i < split.length - 1; i++) {
                                        totalPath += split[i] + File.separator;
                                    }
                                    totalPath += split1[0] + "_" + PoisonousApplication.getUserId() + File.separator;
                                    bookList.setBookTotalPath(totalPath);
                                    bookList.save();
                                }
                            }
                        }
                        // The chapter file path gets the same retagging on its folder, the
                        // second-to-last segment; for user 7 a path ending in 12/88.txt ends in
                        // 12_7/88.txt, and a folder tagged -1 is kept.
                        String bookpath = bookList.getBookpath();
                        String path = bookpath.replaceAll("\\\\", "/");
                        String[] split = path.split("/");
                        if (split.length >= 2 && !split[split.length - 2].contains("_")) {
                            split[split.length - 2] = split[split.length - 2] + "_" + PoisonousApplication.getUserId();
                            bookpath = File.separator + "";
                            for (String s : split) {
                                bookpath = bookpath + File.separator + s;
                            }
                            bookList.setBookpath(bookpath);
                            bookList.save();
                        } else {
                            String[] split1 = split[split.length - 2].split("_");
                            if (!split1[1].equals(String.valueOf(-1))) {
                                split[split.length - 2] = split1[0] + "_" + PoisonousApplication.getUserId();
                                bookpath = File.separator + "";
                                for (String s : split) {
                                    bookpath = bookpath + File.separator + s;
                                }
                                bookList.setBookpath(bookpath);
                                bookList.save();
                            }
                        }
                        // bookMarks is non-null here, because preReadChapter passes flag 2 only
                        // when it holds a saved bookmark.
                        if (bookMarks.getChapter() == 0) {
                            pageFactory.mCurChapterPos = 0;
                            pageFactory.setBookMarks(bookMarks);
                            pageFactory.openBook(bookList, 0, false);

                        } else {
                            pageFactory.mCurChapterPos = bookMarks.getChapter();
                            pageFactory.setBookMarks(bookMarks);
                            pageFactory.openBook(bookList, bookMarks.getChapter(), false);

                        }
                    }
                }else {
                    // Other flags: the cached chapter fills bookList as a non-local utf-8 book
                    // whose paths point at the cache file.
                    book = JSON.parseObject(new Gson().toJson(book), TestBeanEntityModel.class);
                    bookList.setLocal(false);
                    bookList.setBook_id(book.getBookID());
                    bookList.setS_id(book.getId());
                    bookList.setStatus(book.getRelease_status());
                    // The folder is the file path minus ".txt" (4 characters) and the digits of
                    // the chapter's id. Example: a path ending in 12_7/345.txt with id 345 loses 7
                    // characters, leaving the path ending in 12_7/.
                    bookList.setBookTotalPath(mCurrentFilePath.substring(0, mCurrentFilePath.length() - 4 - String.valueOf(book.getId()).length()));
                    bookList.setBookpath(mCurrentFilePath);
                    bookList.setCharset("utf-8");
                    bookList.save();
                    // Only the first open of this screen writes the bookmark: it is created if
                    // absent, pointed at bookList's charset_num with page 0, and saved for the
                    // current user before the factory opens at that chapter.
                    if (isOpen) {
                        isOpen = false;
                        if (bookMarks == null) {
                            bookMarks = new BookMarks();
                        }
                        bookMarks.setBookId(bookList.getBook_id());
                        bookMarks.setChapter(bookList.getCharset_num());
                        bookMarks.setPagePos(0);
                        bookMarks.setLock(locked);
                        bookMarks.setChapter_id(chapterId);
                        bookMarks.setUserId(PoisonousApplication.getUserId());
                        bookMarks.save();
                        pageFactory.mCurChapterPos = bookMarks.getChapter();
                        pageFactory.setBookMarks(bookMarks);
                        pageFactory.openBook(bookList, bookList.getCharset_num(), false);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The fresh copy is requested with boo false. For flag 3 the cache hit has already
            // cleared isOpen, so that later response only rewrites bookList and the file; for flag
            // 2 it ends in refreshBook.
            readchapter(bookId, chapterId, flags, false);
        } else {
            readchapter(bookId, chapterId, flags, true);
        }
    }

    /**
     * Fetches chapter id from the server, decodes and caches it, then updates bookList and the
     * bookmark according to num: 1 for the first chapter, 2 for resume, any other value for a
     * named chapter. In the success branches for 2 and other values, boo true opens the book and
     * false only refreshes it; elsewhere boo is passed to openBook. On failure the same branches
     * run from the cached file, or notice "3" is posted when there is none.
     */
    public void readchapter(int bookId, int id, int num, boolean boo) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("chapter_id", id);
        // This request carries isMarket; readchapterin does not send it.
        paramsMap.put("isMarket", "true");
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        try {
                            // Notices "2" and BookShuJa "1" are posted before parsing, so they go
                            // out even if the steps below throw.
                            BookReadsChan bookReadsChan = new BookReadsChan();
                            bookReadsChan.setmNotice("2");
                            EventBus.getDefault().post(bookReadsChan);
                            BookShuJa bookShuJa = new BookShuJa();
                            bookShuJa.setmNotice("1");
                            EventBus.getDefault().post(bookShuJa);
                            // The typed chapter replaces whatever was stored under
                            // BookReadchapter.
                            ReadChaPterEntityModel mBookReadchapter = ParseUtils.parseJsonObject(new Gson().toJson(response), ReadChaPterEntityModel.class);
                            DataKeeper.remove(getActivity(), "BookReadchapter");
                            DataKeeper.put(getActivity(), "BookReadchapter", mBookReadchapter);
                            JSONObject jb = JSON.parseObject(new Gson().toJson(response));
                            // locked mirrors lock, or is 0 when lock is absent, so the saved JSON
                            // carries both keys.
                            jb.put("locked", jb.getIntValue("lock"));
                            // Each show_content entry's content arrives Base64-encoded and is
                            // decoded in place, so the file written below holds plain text; the
                            // bytes become a String in the platform default charset.
                            for (int i1 = 0; i1 < jb.getJSONArray("show_content").size(); i1++) {
                                JSONObject jsondata = jb.getJSONArray("show_content").getJSONObject(i1);
                                String decodedContent = new String(Base64.decode(jsondata.getString("content").getBytes(), Base64.DEFAULT));
                                JSONObject entry = jb.getJSONArray("show_content").getJSONObject(i1);
                                entry.put("content", decodedContent);
                            }
                            int locked = jb.getIntValue("lock");
                            // saveBook runs on the io scheduler and yields the written file's
                            // path, which the main-thread subscriber stores in bookList.
                            Observable.fromArray(jb.toString())
                                    .map(s -> TestReadUtils.saveBook(s)) //此处实现耗时操作
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        // First chapter: bookList is pointed at the new file. A
                                        // bookmark is created only when none exists, at chapter -1
                                        // with this chapter id; an existing bookmark is left
                                        // unchanged, and the book opens at its chapter.
                                        if (num == 1) {
                                            TestBeanEntityModel book = JSON.parseObject(jb.toString(), TestBeanEntityModel.class);
                                            bookList.setLocal(false);
                                            bookList.setBook_id(book.getBookID());
                                            bookList.setS_id(book.getId());
                                            bookList.setStatus(book.getRelease_status());
                                            // Same folder cut as in readChapterFromCache: the
                                            // returned path minus .txt and the chapter id's
                                            // digits.
                                            bookList.setBookTotalPath(s.substring(0, s.length() - 4 - String.valueOf(book.getId()).length()));
                                            bookList.setBookpath(s);
                                            bookList.setCharset("utf-8");
                                            bookList.save();
                                            // Only the first response on this screen opens the
                                            // book; later ones only update and save bookList.
                                            if (isOpen) {
                                                isOpen = false;
                                                if (bookMarks == null) {
                                                    bookMarks = new BookMarks();
                                                    bookMarks.setBookId(bookList.getBook_id());
                                                    bookMarks.setChapter(-1);
                                                    bookMarks.setPagePos(0);
                                                    bookMarks.setLock(locked);
                                                    bookMarks.setChapter_id(id);
                                                    bookMarks.setUserId(PoisonousApplication.getUserId());
                                                    bookMarks.save();
                                                    pageFactory.mCurChapterPos = bookMarks.getChapter();
                                                    pageFactory.setBookMarks(bookMarks);
                                                }
                                                pageFactory.openBook(bookList, bookMarks.getChapter(), boo);

                                            }

                                        } else if (num == 2) {
                                            // Resume: the stored row is reloaded, pointed at the
                                            // new file and saved, then given the same user-id
                                            // retagging as readChapterFromCache.
                                            List<BookList> find = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                                            if (find != null && find.size() != 0) {
                                                bookList = find.get(0);
                                            }
                                            TestBeanEntityModel book = JSON.parseObject(jb.toString(), TestBeanEntityModel.class);
                                            bookList.setBookTotalPath(s.substring(0, s.length() - 4 - String.valueOf(book.getId()).length()));
                                            bookList.setBookpath(s);
                                            bookList.save();
                                            if (bookList.getBookTotalPath() != null && bookList.getBookpath() != null) {
                                                String totalPath = bookList.getBookTotalPath();
                                                if (totalPath.endsWith("/")) {
                                                    totalPath = totalPath.substring(0, totalPath.length() - 1);
                                                    String path = totalPath.replaceAll("\\\\", "/");
                                                    String[] split = path.split("/");
                                                    if (split.length >= 1 && !split[split.length - 1].contains("_")) {
                                                        totalPath = totalPath + "_" + PoisonousApplication.getUserId() + File.separator;
                                                        bookList.setBookTotalPath(totalPath);
                                                        bookList.save();
                                                    } else {
                                                        String[] split1 = split[split.length - 1].split("_");
                                                        if (!split1[1].equals(String.valueOf(-1))) {
                                                            totalPath = File.separator + "";
                                                            for (int i = 0; i < split.length - 1; i++) {
                                                                totalPath += split[i] + File.separator;
                                                            }
                                                            totalPath += split1[0] + "_" + PoisonousApplication.getUserId() + File.separator;
                                                            bookList.setBookTotalPath(totalPath);
                                                            bookList.save();
                                                        }
                                                    }
                                                }
                                                String bookpath = bookList.getBookpath();
                                                String path = bookpath.replaceAll("\\\\", "/");
                                                String[] split = path.split("/");
                                                if (split.length >= 2 && !split[split.length - 2].contains("_")) {
                                                    split[split.length - 2] = split[split.length - 2] + "_" + PoisonousApplication.getUserId();
                                                    bookpath = File.separator + "";
                                                    for (String s1 : split) {
                                                        bookpath = bookpath + File.separator + s1;
                                                    }
                                                    bookList.setBookpath(bookpath);
                                                    bookList.save();
                                                } else {
                                                    String[] split1 = split[split.length - 2].split("_");
                                                    if (!split1[1].equals(String.valueOf(-1))) {
                                                        split[split.length - 2] = split1[0] + "_" + PoisonousApplication.getUserId();
                                                        bookpath = File.separator + "";
                                                        for (String s1 : split) {
                                                            bookpath = bookpath + File.separator + s1;
                                                        }
                                                        bookList.setBookpath(bookpath);
                                                        bookList.save();
                                                    }
                                                }
                                                // bookMarks is set here, since num 2 comes only from
                                                // the resume path; boo true reopens the factory at
                                                // the bookmark, and false, as sent after a cache
                                                // hit, only refreshes its pages.
                                                if (bookMarks.getChapter() == 0) {
                                                    pageFactory.mCurChapterPos = 0;
                                                    pageFactory.setBookMarks(bookMarks);
                                                    if (boo) {
                                                        pageFactory.openBook(bookList, 0, boo);
                                                    } else {
                                                        pageFactory.refreshBook();
                                                    }

                                                } else {
                                                    pageFactory.mCurChapterPos = bookMarks.getChapter();
                                                    pageFactory.setBookMarks(bookMarks);
                                                    if (boo) {
                                                        pageFactory.openBook(bookList, bookMarks.getChapter(), boo);
                                                    } else {
                                                        pageFactory.refreshBook();
                                                    }
                                                }
                                            }
                                        } else {
                                            // Named chapter: the same bookList update as the cache
                                            // path; the bookmark is written only on the first open
                                            // of the screen, at charset_num.
                                            TestBeanEntityModel book = JSON.parseObject(jb.toString(), TestBeanEntityModel.class);
                                            bookList.setLocal(false);
                                            bookList.setBook_id(book.getBookID());
                                            bookList.setS_id(book.getId());
                                            bookList.setStatus(book.getRelease_status());
                                            bookList.setBookTotalPath(s.substring(0, s.length() - 4 - String.valueOf(book.getId()).length()));
                                            bookList.setBookpath(s);
                                            bookList.setCharset("utf-8");
                                            bookList.save();
                                            if (isOpen) {
                                                isOpen = false;
                                                if (bookMarks == null) {
                                                    bookMarks = new BookMarks();
                                                }
                                                bookMarks.setBookId(bookList.getBook_id());
                                                bookMarks.setChapter(bookList.getCharset_num());
                                                bookMarks.setPagePos(0);
                                                bookMarks.setLock(locked);
                                                bookMarks.setChapter_id(id);
                                                bookMarks.setUserId(PoisonousApplication.getUserId());
                                                bookMarks.save();
                                                pageFactory.mCurChapterPos = bookMarks.getChapter();
                                                pageFactory.setBookMarks(bookMarks);
                                                if (boo) {
                                                    pageFactory.openBook(bookList, bookList.getCharset_num(), boo);
                                                } else {
                                                    pageFactory.refreshBook();
                                                }
                                            }

                                        }

                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            getActivity().dismissDialog();
                        }
                        // Offline: the chapter is read from the per-user cache file, with the same
                        // path formula as readChapterFromCache.
                        TestBeanEntityModel book = ParseUtils.parseJsonObject(TestReadUtils.readChapTxtFile(bookList.getBook_id(), id), TestBeanEntityModel.class);
                        if (book != null) {
                            try {
                                String mCurrentFilePath = TestReadUtils.basePath + File.separator + bookList.getBook_id() + "_" + PoisonousApplication.getUserId() + File.separator + id + ".txt";
                                int locked = book.getLock();
                                // Branch 1 matches the success path but takes the path from the
                                // cache file formula.
                                if (num == 1) {
                                    book = JSON.parseObject(new Gson().toJson(book), TestBeanEntityModel.class);
                                    bookList.setLocal(false);
                                    bookList.setBook_id(book.getBookID());
                                    bookList.setS_id(book.getId());
                                    bookList.setStatus(book.getRelease_status());
                                    bookList.setBookTotalPath(mCurrentFilePath.substring(0, mCurrentFilePath.length() - 4 - String.valueOf(book.getId()).length()));
                                    bookList.setBookpath(mCurrentFilePath);
                                    bookList.setCharset("utf-8");
                                    bookList.save();
                                    if (isOpen) {
                                        isOpen = false;
                                        if (bookMarks == null) {
                                            bookMarks = new BookMarks();
                                            bookMarks.setBookId(bookList.getBook_id());
                                            bookMarks.setChapter(-1);
                                            bookMarks.setPagePos(0);
                                            bookMarks.setLock(locked);
                                            bookMarks.setChapter_id(id);
                                            bookMarks.setUserId(PoisonousApplication.getUserId());
                                            bookMarks.save();
                                            pageFactory.mCurChapterPos = bookMarks.getChapter();
                                            pageFactory.setBookMarks(bookMarks);
                                        }
                                        pageFactory.openBook(bookList, bookMarks.getChapter(), boo);

                                    }

                                } else if (num == 2) {
                                    // Branch 2 does not point bookList at a new file; it only
                                    // retags the stored paths and always calls openBook at the
                                    // bookmark's chapter.
                                    List<BookList> find = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                                    if (find != null && find.size() != 0) {
                                        bookList = find.get(0);
                                    }
                                    if (bookList.getBookTotalPath() != null && bookList.getBookpath() != null) {
                                        String totalPath = bookList.getBookTotalPath();
                                        if (totalPath.endsWith("/")) {
                                            totalPath = totalPath.substring(0, totalPath.length() - 1);
                                            String path = totalPath.replaceAll("\\\\", "/");
                                            String[] split = path.split("/");
                                            if (split.length >= 1 && !split[split.length - 1].contains("_")) {
                                                totalPath = totalPath + "_" + PoisonousApplication.getUserId() + File.separator;
                                                bookList.setBookTotalPath(totalPath);
                                                bookList.save();
                                            } else {
                                                String[] split1 = split[split.length - 1].split("_");
                                                if (!split1[1].equals(String.valueOf(-1))) {
                                                    totalPath = File.separator + "";
                                                    for (int i = 0; i < split.length - 1; i++) {
                                                        totalPath += split[i] + File.separator;
                                                    }
                                                    totalPath += split1[0] + "_" + PoisonousApplication.getUserId() + File.separator;
                                                    bookList.setBookTotalPath(totalPath);
                                                    bookList.save();
                                                }
                                            }
                                        }
                                        String bookpath = bookList.getBookpath();
                                        String path = bookpath.replaceAll("\\\\", "/");
                                        String[] split = path.split("/");
                                        if (split.length >= 2 && !split[split.length - 2].contains("_")) {
                                            split[split.length - 2] = split[split.length - 2] + "_" + PoisonousApplication.getUserId();
                                            bookpath = File.separator + "";
                                            for (String s : split) {
                                                bookpath = bookpath + File.separator + s;
                                            }
                                            bookList.setBookpath(bookpath);
                                            bookList.save();
                                        } else {
                                            String[] split1 = split[split.length - 2].split("_");
                                            if (!split1[1].equals(String.valueOf(-1))) {
                                                split[split.length - 2] = split1[0] + "_" + PoisonousApplication.getUserId();
                                                bookpath = File.separator + "";
                                                for (String s : split) {
                                                    bookpath = bookpath + File.separator + s;
                                                }
                                                bookList.setBookpath(bookpath);
                                                bookList.save();
                                            }
                                        }
                                        if (bookMarks.getChapter() == 0) {
                                            pageFactory.mCurChapterPos = 0;
                                            pageFactory.setBookMarks(bookMarks);
                                            pageFactory.openBook(bookList, 0, boo);
                                        } else {
                                            pageFactory.mCurChapterPos = bookMarks.getChapter();
                                            pageFactory.setBookMarks(bookMarks);
                                            pageFactory.openBook(bookList, bookMarks.getChapter(), boo);
                                        }
                                    }
                                } else {
                                    // Other values: the bookmark is written on the first open at
                                    // charset_num and the book always opens with boo passed
                                    // through.
                                    book = JSON.parseObject(new Gson().toJson(book), TestBeanEntityModel.class);
                                    bookList.setLocal(false);
                                    bookList.setBook_id(book.getBookID());
                                    bookList.setS_id(book.getId());
                                    bookList.setStatus(book.getRelease_status());
                                    bookList.setBookTotalPath(mCurrentFilePath.substring(0, mCurrentFilePath.length() - 4 - String.valueOf(book.getId()).length()));
                                    bookList.setBookpath(mCurrentFilePath);
                                    bookList.setCharset("utf-8");
                                    bookList.save();
                                    if (isOpen) {
                                        isOpen = false;
                                        if (bookMarks == null) {
                                            bookMarks = new BookMarks();
                                        }
                                        bookMarks.setBookId(bookList.getBook_id());
                                        bookMarks.setChapter(bookList.getCharset_num());
                                        bookMarks.setPagePos(0);
                                        bookMarks.setLock(locked);
                                        bookMarks.setChapter_id(id);
                                        bookMarks.setUserId(PoisonousApplication.getUserId());
                                        bookMarks.save();
                                        pageFactory.mCurChapterPos = bookMarks.getChapter();
                                        pageFactory.setBookMarks(bookMarks);
                                        pageFactory.openBook(bookList, bookList.getCharset_num(), boo);
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Neither the server nor the cache has this chapter.
                            BookReadsChan bookReadsChan = new BookReadsChan();
                            bookReadsChan.setmNotice("3");
                            EventBus.getDefault().post(bookReadsChan);
                        }

                    }
                });

    }


    /**
     * Needs chapterList from a catalogue load and a factory position inside it, or get throws.
     * Example: position 4 fetches chapterList.get(4).id with num 0, so no refresh flag is raised.
     */
    public void read_sc() {//拼接当前章节数据到数据库
        int postion = pageFactory.mCurChapterPos;
        readchapterin(bookList.getBook_id(), chapterList.get(postion).id, 0);
    }

    /**
     * Same fetch with num 1, which also raises the factory's refresh flag once the file is saved.
     */
    public void read_sch() {//拼接当前章节数据到数据库，并刷新拼接章节
        int postion = pageFactory.mCurChapterPos;
        readchapterin(bookList.getBook_id(), chapterList.get(postion).id, 1);

    }

    /**
     * Fetches a chapter for the current position, decodes and caches its text, retags the stored
     * BookList paths with the user id, then tells the factory that its current page changed.
     * Failures are ignored.
     */
    public void readchapterin(int bookId, int id, int num) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("chapter_id", id);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        try {

                            // Same in-place Base64 decoding as readchapter, but no locked key is
                            // added and the typed chapter is not stored.
                            JSONObject jb = JSON.parseObject(new Gson().toJson(response));
                            for (int i1 = 0; i1 < jb.getJSONArray("show_content").size(); i1++) {
                                JSONObject jsondata = jb.getJSONArray("show_content").getJSONObject(i1);
                                String decodedContent = new String(Base64.decode(jsondata.getString("content").getBytes(), Base64.DEFAULT));
                                JSONObject entry = jb.getJSONArray("show_content").getJSONObject(i1);
                                entry.put("content", decodedContent);
                            }
                            int locked = jb.getIntValue("lock");

                            Log.e("获取文章目录数据解析11111", jb.toString());
                            // The cached chapter file is rewritten on the io scheduler before the
                            // paths are retagged on the main thread.
                            Observable.fromArray(jb.toString())
                                    .map(s -> TestReadUtils.saveBook(s)) //此处实现耗时操作
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        // The path returned by saveBook is not written into
                                        // bookList here; only the stored paths are retagged.
                                        List<BookList> find = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                                        if (find != null && find.size() != 0) {
                                            bookList = find.get(0);
                                        }
                                        if (bookList.getBookTotalPath() != null && bookList.getBookpath() != null) {
                                            String totalPath = bookList.getBookTotalPath();
                                            if (totalPath.endsWith("/")) {
                                                totalPath = totalPath.substring(0, totalPath.length() - 1);
                                                String path = totalPath.replaceAll("\\\\", "/");
                                                String[] split = path.split("/");
                                                if (split.length >= 1 && !split[split.length - 1].contains("_")) {
                                                    totalPath = totalPath + "_" + PoisonousApplication.getUserId() + File.separator;
                                                    bookList.setBookTotalPath(totalPath);
                                                    bookList.save();
                                                } else {
                                                    String[] split1 = split[split.length - 1].split("_");
                                                    if (!split1[1].equals(String.valueOf(-1))) {
                                                        totalPath = File.separator + "";
                                                        for (int i = 0; i < split.length - 1; i++) {
                                                            totalPath += split[i] + File.separator;
                                                        }
                                                        totalPath += split1[0] + "_" + PoisonousApplication.getUserId() + File.separator;
                                                        bookList.setBookTotalPath(totalPath);
                                                        bookList.save();
                                                    }
                                                }
                                            }
                                            String bookpath = bookList.getBookpath();
                                            String path = bookpath.replaceAll("\\\\", "/");
                                            String[] split = path.split("/");
                                            if (split.length >= 2 && !split[split.length - 2].contains("_")) {
                                                split[split.length - 2] = split[split.length - 2] + "_" + PoisonousApplication.getUserId();
                                                bookpath = File.separator + "";
                                                for (String s1 : split) {
                                                    bookpath = bookpath + File.separator + s1;
                                                }
                                                bookList.setBookpath(bookpath);
                                                bookList.save();
                                            } else {
                                                String[] split1 = split[split.length - 2].split("_");
                                                if (!split1[1].equals(String.valueOf(-1))) {
                                                    split[split.length - 2] = split1[0] + "_" + PoisonousApplication.getUserId();
                                                    bookpath = File.separator + "";
                                                    for (String s1 : split) {
                                                        bookpath = bookpath + File.separator + s1;
                                                    }
                                                    bookList.setBookpath(bookpath);
                                                    bookList.save();
                                                }
                                            }
                                            // These page notifications run only when both stored
                                            // paths exist.
                                            pageFactory.currentPage_change(true);
                                            if (num == 1) {
                                                pageFactory.currentPage_change_flag_rush(true);
                                            }

                                        }

                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });

    }

    /**
     * Cover details shared by the cache read, the network callbacks and the image download
     * threads.
     */
    BookNameDetailsEntityModel bookNameDetailsEntityModel;

    /**
     * Shows cached cover details at once, if any, then always asks the server. A cache hit starts
     * the first chapter load and sets haveChapterCoverCache before chapterCover is called, so
     * chapterCover's callbacks do not start that load a second time.
     */
    public void getChapterCoverFromCache(String bookId) {
        // bookId must be numeric, since it is parsed with Integer.parseInt.
        bookNameDetailsEntityModel = ParseUtils.parseJsonObject(TestReadUtils.readchapterCover(Integer.parseInt(bookId)), BookNameDetailsEntityModel.class);
        if (bookNameDetailsEntityModel != null) {
            pageFactory.setBookNameDetailsEntityModel(bookNameDetailsEntityModel);
            // The cover image is downloaded on a plain thread, and the bitmap is handed to the
            // factory from that thread; a failed download is swallowed and leaves the bitmap
            // unset.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The picture field is appended to a fixed image host address.
                        Bitmap bitmap = PictureSelectorUtil.returnBitMap("http://images.readerapp.example/" + bookNameDetailsEntityModel.picture);
                        pageFactory.setBitmap_fm(bitmap);
                    } catch (Exception e) {
                    }
                }
            }).start();
            // The picture-change flag is raised at once, without waiting for the download to
            // finish.
            pageFactory.setPic_change(1);
            preReadChapter();
            haveChapterCoverCache = true;
        }
        chapterCover(bookId);
    }


    /**
     * Fetches the cover details, caches and shows them, and starts the first chapter load only
     * when the cache path has not already done so. An exception while handling the response
     * dismisses the dialog and posts notice "3"; a failed request falls back to the cache, posting
     * "3" when the cache is empty.
     */
    public void chapterCover(String BookID) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", BookID);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        ReaddirInterfaceSus.chapterCover(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        try {
                            BookReadsChan bookReadsChan = new BookReadsChan();
                            bookReadsChan.setmNotice("2");
                            EventBus.getDefault().post(bookReadsChan);
                            // Parsed into the shared field, so the download thread below reads
                            // these details.
                            bookNameDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(response), BookNameDetailsEntityModel.class);
                            Observable.fromArray(new Gson().toJson(bookNameDetailsEntityModel))
                                    .map(s -> TestReadUtils.saveChapterCover(s)) //此处实现耗时操作
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存目录" + s + " 成功");
                                    });
                            pageFactory.setBookNameDetailsEntityModel(bookNameDetailsEntityModel);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Bitmap bitmap = PictureSelectorUtil.returnBitMap("http://images.readerapp.example/" + bookNameDetailsEntityModel.picture);
                                        pageFactory.setBitmap_fm(bitmap);
                                    } catch (Exception e) {
                                    }
                                }
                            }).start();
                            pageFactory.setPic_change(1);
                            // Skipped after a cache hit, so preReadChapter runs at most once
                            // between the two paths.
                            if (!haveChapterCoverCache) {
                                preReadChapter();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                getActivity().dismissDialog();
                            }
                            BookReadsChan bookReadsChan = new BookReadsChan();
                            bookReadsChan.setmNotice("3");
                            EventBus.getDefault().post(bookReadsChan);
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            getActivity().dismissDialog();
                        }
                        // The fallback reads the same cache as getChapterCoverFromCache, so after
                        // a cache hit it only shows the same details again.
                        String content = TestReadUtils.readchapterCover(Integer.parseInt(BookID));
                        // An empty cache posts "3"; the steps below run only when the content
                        // parses.
                        if ("".equals(content)) {
                            BookReadsChan bookReadsChan = new BookReadsChan();
                            bookReadsChan.setmNotice("3");
                            EventBus.getDefault().post(bookReadsChan);
                        }
                        bookNameDetailsEntityModel = ParseUtils.parseJsonObject(content, BookNameDetailsEntityModel.class);
                        if (bookNameDetailsEntityModel != null) {
                            pageFactory.setBookNameDetailsEntityModel(bookNameDetailsEntityModel);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Bitmap bitmap = PictureSelectorUtil.returnBitMap("http://images.readerapp.example/" + bookNameDetailsEntityModel.picture);
                                        pageFactory.setBitmap_fm(bitmap);
                                    } catch (Exception e) {
                                    }
                                }
                            }).start();
                            pageFactory.setPic_change(1);
                            // As on success, the chapter load starts here only if the cache path
                            // has not already started it.
                            if (!haveChapterCoverCache) {
                                preReadChapter();
                            }
                        }
                    }
                });

    }

    /**
     * Asks the factory to reload its current page with fixed arguments, then raises the same
     * refresh flag that read_sch raises after a chapter fetch.
     */
    public void preloadChapterAfterGetDirectory() {
        pageFactory.loadTheCurrent_fush(-3L,5);
        pageFactory.currentPage_change_flag_rush(true);
    }


}
