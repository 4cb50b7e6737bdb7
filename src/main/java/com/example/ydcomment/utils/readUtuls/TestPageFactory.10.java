package com.example.ydcomment.utils.readUtuls;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.R;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.LoginIn.AutoRefresh;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.ReadChange;
import com.example.ydcomment.utils.BitmapUtil;
import com.example.ydcomment.utils.DisplayUtils;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Lays out and renders reader pages for one open book at a time. It keeps the previous, current
 * and next chapters as page lists. Local books are positioned by character offset and online books
 * by chapter index plus page position.
 */
public class TestPageFactory {
    private static TestPageFactory pageFactory;
    // 屏幕可用显示的高和宽
    private int mWidth;
    private int mHeight;
    private Paint mPaint;

    private Context mContext;
    private float m_fontSize;
    private Paint mTitlePaint;   //标题
    private Paint f_title_Paint;   //尾部章节
    private Paint f_time_Paint;   //尾部时间
    private Paint f_zishu_Paint;   //尾部字数

    private float lineSpace;
    private float paragraphSpace;
    private Paint mImagePaint;

    private int m_textColor = Color.rgb(50, 65, 78);
    private Bitmap m_book_bg = null;

    private String bookPath = "";
    private String bookName = "";

    public int currentCharter = 0;
    /**
     * -1 means no chapter has been shown yet. The preload methods check for it before indexing the
     * directory list.
     */
    public int mCurChapterPos = -1;

    /**
     * Static, so every instance shares one load state. clear() only resets the book fields while
     * this is FINISH.
     */
    static Status mStatus = Status.OPENING; // 当前状态

    public enum Status {
        LOADING,
        OPENING,
        FINISH,
        FAIL,
        FAILS
    }

    public static Status getStatus() {
        return mStatus;
    }

    int flag = 0;
    int un_parse_load = 0;
    int un_last_load = 0;

    BookUtil mBookUtil = new BookUtil();

    List<TRPage> mCurPageList;
    List<TRPage> mNextPageList;
    private List<TRPage> mNextPageList_f;
    List<TRPage> mPrePageList;
    private List<TRPage> mPrePageList_f;

    public long getBookLen() {
        return mBookUtil.getBookLen();
    }

    private TRPage prePage, cancelPage;

    TestPageWidget mBookPageWidget; // 绘制内容的View

    private Canvas canvas;

    TRPage currentPage;

    private PageEvent mPageEvent;
    BookList bookList;
    private BookMarks bookMarks;

    private boolean m_isfirstPage, m_islastPage;

    private float measureMarginWidth;

    private Typeface typeface;
    private Paint mBatterryPaint;
    private Paint waitPaint;

    public TRPage getCurrentPage() {
        return currentPage;
    }

    public List<BookCatalogue> getDirectoryList() {
        return mBookUtil.getDirectoryList();
    }

    public String getBookPath() {
        return bookPath;
    }


    public boolean isfirstPage() {
        return m_isfirstPage;
    }

    public boolean islastPage() {
        return m_islastPage;
    }

    public void setBgBitmap(Bitmap BG) {
        m_book_bg = BG;
    }

    public Bitmap getBgBitmap() {
        return m_book_bg;
    }

    public void setM_textColor(int m_textColor) {
        this.m_textColor = m_textColor;
    }

    public int getTextColor() {
        return this.m_textColor;
    }

    public float getFontSize() {
        return this.m_fontSize;
    }

    /**
     * 更新显示进度
     */
    public void changeProgress(float pos) {
        // Online books map the 0..1 fraction onto a chapter index, e.g. pos 0.5 with 11 chapters
        // gives (int)(0.5 * 10) = 5. The bookmark is reset to that chapter's first page.
        if (!bookList.isLocal()) {

            if (mBookUtil.getDirectoryList() != null && mBookUtil.getDirectoryList().size() != 0) {
                int currentProgress = (int) (pos * (mBookUtil.getDirectoryList().size() - 1));

                bookMarks.setPagePos(0);
                bookMarks.setChapter(currentProgress);
                bookMarks.setUserId(PoisonousApplication.getUserId());

                ReadChange readChange = new ReadChange();
                readChange.setmNotice(currentProgress);
                EventBus.getDefault().post(readChange);
                initProgress(currentProgress);
            }

        } else {
            // Local books map the fraction onto a character offset, e.g. pos 0.25 of a
            // 4000-character book gives offset 1000.
            long progress = (long) (pos * mBookUtil.getBookLen());
            currentPage = getPageForBegin((long) progress);
            currentPage(true);
        }

    }

    public void initProgress(int currentProgress) {
        // Nothing is requested until a directory list exists.
        if (mBookUtil.getDirectoryList() !=null &&  mCurChapterPos <= mBookUtil.getDirectoryList().size() - 1) {

            // Negative indexes are clamped to the first chapter.
            if (currentProgress <= -1) {
                currentProgress = 0;
            }

            if (mBookUtil.getDirectoryList() != null) {
                // Indexes at or past the last chapter are clamped to the last one, e.g. 20 with 12
                // chapters requests index 11.
                if (currentProgress < mBookUtil.getDirectoryList().size() - 1) {
                    readProgress(bookList.getBook_id(), mBookUtil.getDirectoryList().get(currentProgress).getId(), 0, currentProgress);
                } else {
                    readProgress(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mBookUtil.getDirectoryList().size() - 1).getId(), 0, mBookUtil.getDirectoryList().size() - 1);
                }
            }
        }
    }

    //获取网络文字
    public void readProgress(int bookId, int chapterId, long progress, int chart) {
        // The TreeMap keeps keys sorted, so createSign sees the parameters in key order. "sign" is
        // added only after every other key, so it never signs itself.
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("UserID", PoisonousApplication.getUserId());
        param.put("BookID", bookId);
        param.put("chapter_id", chapterId);
        param.put("isMarket", "true");

        param.put("sign", HttpBaseParamUtils.createSign(param));
        getActivity().showWithStatus();

        ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // mCurChapterPos must be set before preLoadLastChapter, because the
                            // preload reads it to choose the neighbouring chapter.
                            flag = 0;
                            mCurChapterPos = chart;

                            preLoadLastChapter(1);

                            JSONObject jsonObject = JSON.parseObject(new Gson().toJson(data));
                            // Each show_content entry's "content" is Base64-decoded and written
                            // back into the same JSON element before the chapter is saved. The
                            // bytes become a String in the platform default charset.
                            for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                JSONObject jsonObject1 = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(jsonObject1.getString("content").getBytes(), Base64.DEFAULT)));
                            }
                            Log.e("获取文章目录数据解析11111", jsonObject.toString());

                            // saveBook runs on the io thread. Pagination waits on the main thread
                            // until the save finishes, so NetWorkLines reads the freshly saved
                            // chapter.
                            Observable.fromArray(new String[]{jsonObject.toString()})
                                    .map(s -> TestReadUtils.saveBook(s))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        mStatus = Status.FINISH;
                                        mBookPageWidget.setChange_in(0);
                                        mCurPageList = NetWorkLines(mCurChapterPos);
                                        // Only the first page is shown, so a chapter change always
                                        // opens at its start.
                                        currentPage = mCurPageList.get(0);
                                        if (currentPage != null && mBookPageWidget != null) {
                                            currentPage(true);

                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                getActivity().dismissDialog();
                            }
                        }

                    }

                    @Override
                    public void onError(int errorCode, String text) {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            getActivity().dismissDialog();
                        }

                        // When the request fails, the chapter is taken from the local copy if one
                        // was saved earlier. That path preloads with mode 0 instead of 1.
                        TestBeanEntityModel chapterModel = ParseUtils.parseJsonObject(TestReadUtils.readChapTxtFile(bookList.getBook_id(), chapterId), TestBeanEntityModel.class);
                        if (chapterModel != null) {
                            String sFileName = TestReadUtils.basePath + File.separator + bookList.getBook_id() + PoisonousApplication.getUserId() + File.separator;

                            mCurChapterPos = chart;
                            preLoadLastChapter(0);
                            mStatus = Status.FINISH;
                            mBookPageWidget.setChange_in(0);
                            mCurPageList = NetWorkLines(mCurChapterPos);
                            if (mCurPageList != null && mCurPageList.size() > 0) {
                                currentPage = mCurPageList.get(0);
                                if (currentPage != null && mBookPageWidget != null) {
                                    currentPage(true);

                                }
                            }

                        } else {
                            // With no local copy, the position still moves to the requested
                            // chapter. Only error codes 1 and 10011 post notice "6".
                            mCurChapterPos = chart;
                            if (errorCode == 1 || errorCode == 10011) {
                                BookReadsChan bookReadsChan = new BookReadsChan();
                                bookReadsChan.setmNotice("6");
                                EventBus.getDefault().post(bookReadsChan);
                            }
                        }


                    }
                });

    }


    //修改章节
    public void changeChapter(long chapter) {
        // The argument is a begin offset passed to getPageForBegin, not a chapter index.
        currentPage = getPageForBegin(chapter);
        currentPage(true);
    }

    /**
     * 更改字体大小
     */
    public void changeFontSize(int fontSizeSp) {

        m_fontSize = fontSizeSp;
        mPaint.setTextSize(m_fontSize);
        // Image text is 2sp and titles 12sp larger than body text, so both scale with the body
        // size.
        mImagePaint.setTextSize(m_fontSize + DisplayUtils.sp2px(mContext, 2));
        mTitlePaint.setTextSize(m_fontSize + DisplayUtils.sp2px(mContext, 12));
        //内容刷新
        calculateLineCount();
        //计算行间距
        measureMarginWidth();
        if (!bookList.isLocal()) {

            // Online books re-find the page by its position within the chapter, then refresh the
            // previous chapter's pages for the new layout. Local books re-find it by character
            // offset.
            currentPage = getPageForBegin(currentPage.position);

            preLoadLastChapter(0);

        } else {
            currentPage = getPageForBegin(currentPage.getBegin());
        }
        currentPage(true);
    }

    /**
     * 文字类型
     */
    public void changeTypeface(Typeface typeface) {
        this.typeface = typeface;
        mPaint.setTypeface(typeface);
        mTitlePaint.setTypeface(typeface);
        mBatterryPaint.setTypeface(typeface);
        waitPaint.setTypeface(typeface);
        f_title_Paint.setTypeface(typeface);
        f_time_Paint.setTypeface(typeface);
        f_zishu_Paint.setTypeface(typeface);
        //内容刷新
        calculateLineCount();
        //计算行间距
        measureMarginWidth();
        if (!bookList.isLocal()) {

            currentPage = getPageForBegin(currentPage.position);

            preLoadLastChapter(0);

        } else {
            currentPage = getPageForBegin(currentPage.getBegin());
        }
        currentPage(true);
    }

    /**
     * 更换书籍背景
     */
    public void changeBookBg(int type) {
        setBookBg(type);
        fushcurrentPage(false);
    }

    /**
     * 更换行距
     */
    public void changePaddingBg(int type) {
        // Types 1 to 3 pick increasing spacing. Any other value falls to the widest setting.
        if (type == 1) {
            lineSpace = mContext.getResources().getDimension(R.dimen.px15);
            paragraphSpace = mContext.getResources().getDimension(R.dimen.px25);
        } else if (type == 2) {

            lineSpace = mContext.getResources().getDimension(R.dimen.px18);
            paragraphSpace = mContext.getResources().getDimension(R.dimen.px27);
        } else if (type == 3) {

            lineSpace = mContext.getResources().getDimension(R.dimen.px21);
            paragraphSpace = mContext.getResources().getDimension(R.dimen.px29);

        } else {
            lineSpace = mContext.getResources().getDimension(R.dimen.px24);
            paragraphSpace = mContext.getResources().getDimension(R.dimen.px31);
        }

        //内容刷新
        calculateLineCount();
        //计算行间距
        measureMarginWidth();
        // Same relocation as in changeFontSize, since the new spacing moves page breaks.
        if (!bookList.isLocal()) {

            currentPage = getPageForBegin(currentPage.position);

            preLoadLastChapter(0);

        } else {
            currentPage = getPageForBegin(currentPage.getBegin());
        }

        currentPage(true);
    }

    public void setBookBg(int type) {

        int color = 0;
        // A screen-sized bitmap is filled with the theme colour and becomes the page background.
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
        if (bitmap != null) {

            canvas = new Canvas(bitmap);
        }
        switch (type) {
            case 0:
                // The paper theme drops the plain bitmap and the previous background, then decodes
                // the paper drawable at screen size instead.
                bitmap.recycle();
                if (getBgBitmap() != null) {
                    getBgBitmap().recycle();
                }
                //选择纸张为背景，需要运行一次纸张背景
                bitmap = BitmapUtil.decodeSampledBitmapFromResource(mContext.getResources(), R.drawable.paper, mWidth, mHeight);
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_default));
                color = Color.rgb(63, 47, 32);
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_default));
                break;
            case 1:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_1));
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_1));
                color = mContext.getResources().getColor(R.color.read_font_1);
                break;
            case 2:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_2));
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_2));
                color = mContext.getResources().getColor(R.color.read_font_2);
                break;
            case 3:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_3));
                // Same effect as setBookPageBg, done inline.
                if (mBookPageWidget != null) {
                    mBookPageWidget.setBgColor(mContext.getResources().getColor(R.color.read_bg_3));
                }

                color = mContext.getResources().getColor(R.color.read_font_3);


                break;
            case 4:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_4));
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_4));
                color = mContext.getResources().getColor(R.color.read_font_4);
                break;

            // This theme paints grey into the bitmap but gives the widget a white background.
            case 6:
                canvas.drawColor(mContext.getResources().getColor(R.color.color_E5E5E5));

                color = mContext.getResources().getColor(R.color.read_font_default);
                setBookPageBg(mContext.getResources().getColor(R.color.white));
                break;
            default:

                break;
        }
        // The background is always replaced here. Only the paper theme recycles the previous one.
        setBgBitmap(bitmap);
        setM_textColor(color);
    }

    public void setBookPageBg(int color) {
        if (mBookPageWidget != null) {
            mBookPageWidget.setBgColor(color);
        }
    }

    /**
     * 修改背景之后刷新内容
     */
    public void setCurrentTc() {
        currentPage(true);
    }

    /**
     * 更换日夜间模式
     */
    public void setDayOrNight(Boolean isDayOrNight) {
        initBg(isDayOrNight);
        fushcurrentPage(false);
    }

    public void setIsAutoRefresh() {
        // Only pages with lock value 2 trigger the request, with isAuto and method both "1".
        if (currentPage.lock == 2) {
            ZiDingYue(bookList.getBook_id() + "", currentPage.chapterId, "1", "1");
        }
    }

    public void ZiDingYue(String bookId, String chapterID, String isAuto, String method) {
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("UserID", PoisonousApplication.getUserId());
        param.put("BookID", bookId);
        param.put("chapter_id", chapterID);
        param.put("isAuto", isAuto);
        param.put("isMethod", method);
        param.put("sign", HttpBaseParamUtils.createSign(param));

        BookShelfInterfaceSus.subscribeBookAction(getActivity(), "", false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // The current chapter is reloaded through the static instance, not
                            // through this one.
                            pageFactory.loadTheCurrent(0);
                            String setkey = SharedPreferencesUtils.getData(mContext, "subscribe_check");
                            if (setkey == null) {

                            } else {
                                if (setkey.equals("true")) {
                                    List<ReaddirBean> bookList1 = DataSupport.where("book_id = ?", "" + bookList.getBook_id()).find(ReaddirBean.class);
                                    if (bookList1 != null) {
                                        int sss = bookList1.size();
                                    }
                                }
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

    public void isAutoRefresh() {
        List<ReaddirBean> bookList1 = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(ReaddirBean.class);
        if (bookList1 != null && bookList1.size() != 0) {
            // The event is posted only when the first stored row for this book has isAuto 1.
            if (bookList1.get(0).getIsAuto() == 1) {
                AutoRefresh readChange = new AutoRefresh();
                readChange.setBookid(bookList.getBook_id() + "");
                readChange.setChapterId(currentPage.chapterId + "");
                EventBus.getDefault().post(readChange);
            }
        }
    }

    /**
     * 释放资源
     */
    public void clear() {
        // A running book task is cancelled whatever the state. Book fields are reset only once
        // loading has finished, so a clear during loading keeps them.
        if (bookTask != null && bookTask.getStatus() != AsyncTask.Status.FINISHED)
            bookTask.cancel(true);
        if (getStatus() == Status.FINISH) {
            currentCharter = 0;
            bookPath = "";
            bookName = "";
            bookList = null;
            mBookPageWidget = null;
            mPageEvent = null;
            cancelPage = prePage = currentPage = null;
        }


    }

    public void setPageWidget(TestPageWidget mPageWidget) {
        mBookPageWidget = mPageWidget;
    }

    /**
     * 加载上一章节
     */
    final void preLoadLastChapter_run() {
        // The previous chapter is fetched only when it has no pages yet.
        int prePos = mCurChapterPos - 1;
        // The first chapter has no previous chapter, so only the current chapter is refreshed
        // before returning.
        if (mCurChapterPos == 0) {

            readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
        }
        if (prePos < 0) {
            return;
        }
        mPrePageList = NetWorkLines(prePos);
        // An empty list means the previous chapter is not cached yet.
        if (mPrePageList.size() == 0) {
            // Offline, the current chapter's pages are kept as a fallback and un_parse_load marks
            // that pages exist. With no pages at all, notice "1" is posted.
            if (!Network.isConnected(mContext)) {
                mPrePageList_f = NetWorkLines(mCurChapterPos);

                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
                if (mPrePageList_f.size() != 0) {
                    un_parse_load = 1;

                } else {
                    BookReadsChan bookReadsChan = new BookReadsChan();
                    bookReadsChan.setmNotice("1");
                    EventBus.getDefault().post(bookReadsChan);
                }


            } else {
                //网络
                if (Network.getNetworkType(mContext) == Network.NetWorkType.Net2G) {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        getActivity().dismissDialog();
                    }
                    BookReadsChan bookReadsChan = new BookReadsChan();
                    bookReadsChan.setmNotice("1");
                    EventBus.getDefault().post(bookReadsChan);

                } else {
                    //加载
                    un_parse_load = 1;
                    // Mode 1 fetches the chapter before mCurChapterPos.
                    onLineCacheChapter_run(1, mCurChapterPos);
                }
            }
        } else {
            // The previous chapter is cached, so only the current chapter is refreshed.
            if (mCurChapterPos != -1)
                readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
        }

    }

    /**
     * 加载下一章节
     */
    final void preLoadNextChapter_run() {
        // This mirrors preLoadLastChapter_run for the following chapter, using un_last_load and
        // fetch mode 2.
        int prePos = mCurChapterPos + 1;
        if (hasNextChapter()) {
            mNextPageList = NetWorkLines(prePos);
            if (mNextPageList.size() == 0) {
                if (!Network.isConnected(mContext)) {
                    mNextPageList_f = NetWorkLines(mCurChapterPos);
                    if (mNextPageList_f.size() != 0) {
                        un_last_load = 1;
                    } else {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            getActivity().dismissDialog();
                        }
                        BookReadsChan bookReadsChan = new BookReadsChan();
                        bookReadsChan.setmNotice("1");
                        EventBus.getDefault().post(bookReadsChan);
                        // Offline with nothing cached, the widget's animation is also changed.
                        mBookPageWidget.changeAnimation();
                    }
                } else {
                    //网络
                    if (Network.getNetworkType(mContext) == Network.NetWorkType.Net2G) {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            getActivity().dismissDialog();
                        }
                        BookReadsChan bookReadsChan = new BookReadsChan();
                        bookReadsChan.setmNotice("1");
                        EventBus.getDefault().post(bookReadsChan);
                    } else {
                        //加载
                        onLineCacheChapter_run(2, mCurChapterPos);
                    }
                }
            } else {
                // The next chapter is already cached, so it is marked ready and the current
                // chapter is refreshed.
                un_last_load = 1;
                if (mCurChapterPos != -1)
                    readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
            }
        } else {
            if (mCurChapterPos != -1)
                readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
        }
    }

    private BookTask bookTask;

}
