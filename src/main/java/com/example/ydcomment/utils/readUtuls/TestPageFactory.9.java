package com.example.ydcomment.utils.readUtuls;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.ReadChange;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class TestPageFactory {
    private float lineSpace,paragraphSpace;//行间距 段落间距
    private Context mContext;
    private Paint mTitlePaint;

    TestPageWidget mBookPageWidget;
    private Paint mPaint;
    private int mTitlePara;
    private int mTitleInterval;
    private float mVisibleHeight; //绘制内容的高
    List<TRPage> mPrePageList;
    List<TRPage> mCurPageList;
    private float mVisibleWidth; //绘制内容的宽
    List<TRPage> mNextPageList;
    /**
     * Static, so one status is shared by every instance.
     */
    static Status mStatus = Status.OPENING;
    public int currentCharter = 0;
    private int mLineCount;
    public enum Status {
        LOADING, OPENING, FINISH, FAIL,FAILS;
    }

    BookList bookList;
    public int mCurChapterPos = -1;
    private int level = 0;
    private int mLastChapterPos = 0;
    TRPage currentPage ;
    private BookMarks bookMarks;
    private Intent batteryInfoIntent;
    ContentValues values = new ContentValues();
    /**
     * Bound to the looper of the thread that builds this object, so construction must happen on a
     * thread with a looper. The runnables posted below run on that thread.
     */
    private Handler handler = new Handler();
    BookUtil mBookUtil = new BookUtil();
    public void preChapter() {
        if (mBookUtil.getDirectoryList().size()>0) {
            if(!bookList.isLocal())
            {
                int prePos = mCurChapterPos - 1;
                if (prePos < 0) {
                    ToastUtil.showTextToas(mContext,"当前是第一章了");
                    return;
                }
                // The bookmark moves to the start of the target chapter, and the new position is
                // posted before the chapter is loaded.
                bookMarks.setPagePos(0);
                bookMarks.setChapter(prePos);
                bookMarks.setUserId(PoisonousApplication.getUserId());
                ReadChange s = new ReadChange();
                s.setmNotice(prePos);
                EventBus.getDefault().post(s);
                if(prePos!=-1) {
                    readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(prePos).getId());
                }
                openBook(bookList, prePos, false);
            }else
            {
                // A stored chapter of 0 is read as unknown, and the chapter is worked out again
                // from the current page's end position. So chapter 0 is always recomputed.
                int curCharter = currentCharter == 0 ? getCurrentCharter() : currentCharter;
                int prePos = curCharter - 1;
                if (prePos < 0) {
                    return;
                }
                if (0==mBookUtil.getDirectoryList().size()){
                    return;
                }
                if(prePos>mBookUtil.getDirectoryList().size()-1){
                    return;
                }
                currentPage = getPageForBegin(mBookUtil.getDirectoryList().get(prePos).getBookCatalogueStartPos());
                currentPage(true);
                currentCharter = prePos;
            }
        }
    }

    public void nextChapter() {
        getUserInfo(false,1);
        if(!bookList.isLocal())
        {
            int nextPos = mCurChapterPos + 1;
            // Past the last known chapter, the directory is requested again instead of opening a
            // chapter.
            if (nextPos >= getDirectoryList().size()) {
                getReaddir_in(bookList.getBook_id() + "",2);
                return;
            }
            bookMarks.setPagePos(0);
            bookMarks.setChapter(nextPos);
            bookMarks.setUserId(PoisonousApplication.getUserId());
            ReadChange s = new ReadChange();
            s.setmNotice(nextPos);
            EventBus.getDefault().post(s);
            if(nextPos!=-1) {
                readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(nextPos).getId());
            }
            openBook(bookList,nextPos, false);
        }else
        {
            int curCharter = currentCharter == 0 ? getCurrentCharter() : currentCharter;
            int nextPos = curCharter + 1;
            if (getDirectoryList().size()==0){
                return;
            }
            if(nextPos>getDirectoryList().size()-1){
                return;
            }
            currentPage = getPageForBegin(getDirectoryList().get(nextPos).getBookCatalogueStartPos());
            currentPage(true);
            currentCharter = nextPos;
        }
    }


    boolean parsePrevChapter() {
        boolean isRight = true;
        int prePos = mCurChapterPos - 1;
        // The current list becomes the next one even when the previous chapter is not cached yet.
        // Without a cached previous list, the status turns to LOADING with an empty current list,
        // so this returns false until the download finishes.
        mNextPageList = mCurPageList;
        if (mPrePageList != null && mPrePageList.size() != 0) {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = prePos;
            mCurPageList = mPrePageList;
            mPrePageList = null;
        } else {
            mCurPageList = new ArrayList<>();
            mStatus = Status.LOADING;
        }
        preLoadLastChapter(0);

        if (mCurPageList == null || mCurPageList.size() == 0) {
            isRight = false;
        }
        return isRight;
    }

    boolean parseNextChapter() {
        boolean isRight = true;
        int nextPos = mCurChapterPos + 1;
        // Mirror of parsePrevChapter: the current list always becomes the previous one. An
        // uncached next chapter leaves an empty current list in LOADING state and returns false.
        mPrePageList = mCurPageList;

        if (mNextPageList != null && mNextPageList.size() != 0) {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = nextPos;
            mCurPageList = mNextPageList;
            mNextPageList = null;
        } else {
            mCurPageList = new ArrayList<>();
            mStatus = Status.LOADING;
        }
        preLoadNextChapter(0);

        if (mCurPageList == null || mCurPageList.size() == 0) {
            isRight = false;
        }
        return isRight;
    }

    private void onLineCacheChapter(final int curChapter, final int bookid, final int num) {

        int chapter = bookid;

        // curChapter 1 loads the chapter before mCurChapterPos and 2 the chapter after it. Any
        // other value uses bookid as the chapter index.
        if (curChapter == 1) {

            chapter = mCurChapterPos - 1;

        } else if (curChapter == 2) {

            chapter = mCurChapterPos + 1;

        }
        final int finalChapter = chapter;
        // Every queued and running OkHttp call with a tag is cancelled before the new request, so
        // a response for an earlier chapter cannot arrive after this one. Untagged calls are left
        // running.
        for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().queuedCalls()) {
            if (call.request().tag() != null)
                call.cancel();
        }
        for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCalls()) {

            if (call.request().tag() != null)
                call.cancel();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The parameters sit in a sorted map so createSign sees them in key order.
                        // sign is added after the other keys, so it is not part of its own input.
                        SortedMap<String, Object> smp = new TreeMap<String, Object>();
                        smp.clear();
                        smp.put("UserID", PoisonousApplication.getUserId());

                        smp.put("BookID", bookList.getBook_id());
                        if (mBookUtil.getDirectoryList()==null){
                            return;
                        }
                        if(0!=mBookUtil.getDirectoryList().size()) {
                            // An index past the directory ends the request quietly. With an empty
                            // directory, no request is sent at all.
                            if (finalChapter > mBookUtil.getDirectoryList().size() - 1) {
                                return;
                            }
                        }
                        if(0!=mBookUtil.getDirectoryList().size())
                        {
                            smp.put("chapter_id", mBookUtil.getDirectoryList().get(finalChapter).getId());
                            smp.put("sign", HttpBaseParamUtils.createSign(smp));
                            ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, false, RequestBody
                                    .create(MediaType.parse("application/json; charset=utf-8"),
                                            GsonUtils.objectToJson(smp)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                                @Override
                                public void onSuccess(Object readchan, String Message) {
                                    try {

                                        if(curChapter==1){

                                            if (num==0) {
                                                preLoadNextChapter(0);
                                            }
                                            else {
                                                preLoadNextChapter(1);
                                            }
                                        }else if(curChapter==2){

                                            BookReadsChan ch = new BookReadsChan();

                                            ch.setmNotice("2");
                                            EventBus.getDefault().post(ch);

                                        }
                                        JSONObject jsonObject = JSON.parseObject(new Gson().toJson(readchan));
                                        if (jsonObject==null){
                                            return;
                                        }
                                        if(null==jsonObject.getJSONArray("show_content")){
                                            return;
                                        }
                                        // Each content field arrives Base64 encoded and is
                                        // replaced in place with the decoded text before the
                                        // chapter is saved.
                                        for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                            JSONObject temp = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                            jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(temp.getString("content").getBytes(), Base64.DEFAULT)));
                                        }
                                        // Saving runs on the io scheduler. Page building and
                                        // drawing come back on the main thread.
                                        Observable.fromArray(jsonObject.toString())
                                                .map(json -> {
                                                    return TestReadUtils.saveBook(json);
                                                }).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(json -> {
                                                    Log.e("this","缓存 "+json+" 成功");
                                                    if (curChapter == 1) {
                                                        mPrePageList = NetWorkLines(finalChapter);
                                                    }
                                                    if (curChapter == 2) {
                                                        mNextPageList = NetWorkLines(finalChapter);
                                                    }
                                                    // LOADING means the reader already turned into this
                                                    // chapter before it was cached, as set in
                                                    // parsePrevChapter or parseNextChapter. The switch
                                                    // finishes here: the old page is drawn, the cached
                                                    // list becomes current, and the page shown is the
                                                    // last page of the previous chapter or the first
                                                    // page of the next.
                                                    if (mStatus == Status.LOADING) {
                                                        mStatus = Status.FINISH;
                                                        mCurChapterPos = finalChapter;
                                                        if (curChapter==1) {
                                                            onDraw(mBookPageWidget.getCurPage(),currentPage.getLines(),true);
                                                            mCurPageList=mPrePageList;
                                                            mPrePageList=null;
                                                            currentPage = getPrevLastPage();
                                                            onDraw(mBookPageWidget.getNextPage(),currentPage.getLines(),true);
                                                        }
                                                        else if (curChapter==2) {
                                                            onDraw(mBookPageWidget.getCurPage(),currentPage.getLines(),true);
                                                            mCurPageList=mNextPageList;
                                                            mNextPageList=null;
                                                            if (mCurPageList != null && mCurPageList.size() != 0) {
                                                                currentPage = mCurPageList.get(0);
                                                            }
                                                            onDraw(mBookPageWidget.getNextPage(),currentPage.getLines(),true);
                                                        }
                                                    }
                                                });
                                        // On success, the dialog is dismissed only when fetching
                                        // the next chapter. Every error path dismisses it.
                                        if (curChapter == 2) {
                                            if (getActivity()!=null&&!getActivity().isDestroyed()) {
                                                getActivity().dismissDialog();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (getActivity()!=null&&!getActivity().isDestroyed()) {
                                            getActivity().dismissDialog();
                                        }
                                    }
                                }


                                @Override
                                public void onError(int code, String Message) {
                                    try {
                                        if (getActivity()!=null&&!getActivity().isDestroyed()) {
                                            getActivity().dismissDialog();
                                        }
                                        // Code 1 posts notice "1". Code 10011 posts "6" only when
                                        // num is 1. Other codes post nothing.
                                        if (code == 1) {
                                            BookReadsChan ch = new BookReadsChan();

                                            ch.setmNotice("1");
                                            EventBus.getDefault().post(ch);
                                        } else if (code == 10011) {
                                            if (num==1){

                                                BookReadsChan ch = new BookReadsChan();

                                                ch.setmNotice("6");
                                                EventBus.getDefault().post(ch);
                                            }
                                        }
                                    } catch (Exception e) {
                                        if (getActivity()!=null&&!getActivity().isDestroyed()) {
                                            getActivity().dismissDialog();
                                        }
                                    }
                                }

                            });
                        }

                    }
                });
            }
        }).start();
    }
    /**
     * False when there is no directory.
     */
    private boolean hasNextChapter() {
       if (mBookUtil.getDirectoryList()==null){
           return  false;
       }
        return mCurChapterPos + 1 < mBookUtil.getDirectoryList().size();
    }

    /**
     * Returns an empty list when there is no book or the position is beyond the directory.
     */
    final List<TRPage> NetWorkLines(int pos){
        List<TRPage> lines = new ArrayList<>();
        if (mBookUtil == null || bookList == null) {
            return lines;
        }
        boolean nextChapterPosOverflow = pos >= mBookUtil.getDirectoryList().size();

        if (nextChapterPosOverflow) {
            return lines;
        }
        return TestReadUtils.initLine(bookList, mBookUtil, pos, mVisibleHeight, mVisibleWidth, mTitlePara, mTitlePaint, mTitleInterval, mPaint, lineSpace, paragraphSpace, mContext);
    }
    //读取下一页的行
    public List<String> getNextLines() {
        String line = "";//当前正在拼接的行
        float width = 0;
        List<String> len = new ArrayList<>();//返回每一页每一行的数据

        // The loop calls next(true) before each next(false), and again to look at the character
        // after '\r'. It ends when that call returns -1.
        while (mBookUtil.next(true) != -1) {
            char c = (char) mBookUtil.next(false);
            String chart = c + "";

            // A "\r\n" pair ends a paragraph, and both characters are consumed. An empty line is
            // not added, so blank paragraphs take no space. Breaking here skips the step-back
            // below because the line break was fully read.
            if (chart.equals("\r") && ((char) mBookUtil.next(true) + "").equals("\n")) {

                mBookUtil.next(false);

                if (!line.isEmpty()) {   //只有当前行不为空时

                    len.add(line);

                    if (len.size() == mLineCount) {

                        break;

                    }

                    line = "";

                    width = 0;

                }

            } else {

                // Width is measured one character at a time. The character that pushes the sum
                // past mVisibleWidth starts the next line, carrying its own width.
                float cs = mPaint.measureText(c + "");
                width += cs;
                if (width > mVisibleWidth) {
                    len.add(line);
                    line = c + "";
                    width = cs;
                } else {
                    line += c;
                }
            }
            // A full page stops reading here. If the page filled by wrapping, line holds only the
            // character that overflowed, so stepping back one position makes it the first
            // character of the next page.
            if (len.size() == mLineCount) {
                if (!line.isEmpty()) {
                    // 页已满，当前字符未放入页中，回退一个位置
                    mBookUtil.setPostition(mBookUtil.getPosition() - 1);
                }
                break;
            }
        }

        // A partial last line is kept only if the page still has room. When the page is full, that
        // character was already rewound above.
        if (!line.isEmpty()&&len.size()<mLineCount) {
            len.add(line);
        }

        Iterator it = len.iterator();
        while (it.hasNext()) {
            Log.e("PageFactory", it.next() + "   ");
        }

        return len;

    }

    public List<String> getPreLines() {

        List<String> list = new ArrayList<>();


        char[] preline = mBookUtil.preLine();
        while (null != preline) {

            float width = 0;
            String oldLine = "";
            String newLine = "";
            List<String> lines = new ArrayList<>();
            for (int i = 0; i < preline.length; i++) {

                char c = preline[i];

                float cs = mPaint.measureText(c + "");

                width += cs;

                if (width > mVisibleWidth) {

                    newLine = c + "";

                    lines.add(oldLine);

                    oldLine = newLine;

                    width = cs;

                } else {

                    oldLine = oldLine + c;

                }

            }

            if (!oldLine.isEmpty()) {

                lines.add(oldLine);

            }

            // Paragraphs are read backwards, but each one's wrapped lines stay in reading order
            // because they are inserted at the front as one block.
            list.addAll(0, lines);
            if (list.size() >= mLineCount)

                break;

            preline = mBookUtil.preLine();


        }
        //实现填充
        List<String> temp = new ArrayList<>();
        // The surplus lines at the head of list all come from the earliest paragraph read, because
        // the loop stops as soon as the count reaches mLineCount. Their characters are summed into
        // k so the position can move forward past them; those lines belong to the page before this
        // one.
        int k = 0;
        //获取从倒数mLineCount个位置数据
        for (int i = list.size() - 1; i >= 0; i--) {
            if (temp.size() < mLineCount) {
                if (list.size() != 0 && i <= list.size() - 1)
                    temp.add(0, list.get(i));
            } else {
                if (list.size() != 0 && i <= list.size() - 1)
                    k += list.get(i).length();
            }
        }

        // Example: with mLineCount 3 and wrapped lines of lengths 10, 12, 8, 9 and 7, the last
        // three are kept and k is 22. The position then moves by 24 when it is above 0, or by 22
        // when it is 0.
        if (k > 0) {

            if (mBookUtil.getPosition() > 0) {
                mBookUtil.setPostition(mBookUtil.getPosition() + k + 2);

            } else {
                mBookUtil.setPostition(mBookUtil.getPosition() + k);

            }
        }
        return temp;


    }
    /**
     * Returns the last chapter whose start position is not beyond the end of the current page.
     * With starts 0, 500 and 1200 and a page ending at 800, it returns 1. With no chapters, it
     * returns 0.
     */
    public int getCurrentCharter()
    {
        int charter = 0;
        for (int j = 0;getDirectoryList().size() > j; j++) {
            if(0!=getDirectoryList().size()) {
                if (j > getDirectoryList().size() - 1) {
                    continue;
                }
            }
            BookCatalogue catalogue = getDirectoryList().get(j);
            if(currentPage.getEnd()<catalogue.getBookCatalogueStartPos())
            {
                return charter;
            }
            charter = j;
        }
        return charter;
    }
    public void bookFush()
    {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mBookUtil.openBook(bookList);
                }catch (Exception o) {

                }
            }
        }).start();

    }
    /**
     * The same lines go to both the current and the next page of the widget, so a flip starts from
     * matching content. Nothing is drawn while no chapter is open (-1) unless hasReward is true.
     */
    public void currentPage(Boolean hasReward) {
        if (currentPage!=null) {
            if (currentPage.getLines()==null){
                currentPage.setLines(new ArrayList<String>());
            }
            if (mCurChapterPos == -1&&!hasReward) {
                return;
            }
            onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(),hasReward);
            onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(),hasReward);

        }
    }
    /**
     * Same as currentPage, but draws even when no chapter is open.
     */
    public void fushcurrentPage(Boolean hasReward) {
        if (currentPage!=null) {
            if (currentPage.getLines()==null){
                currentPage.setLines(new ArrayList<String>());
            }
            onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(),hasReward);
            onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(),hasReward);

        }
    }
    public void firstPage(Boolean hasReward) {
        onDraws(mBookPageWidget.getCurPage(),hasReward);
        onDraws(mBookPageWidget.getNextPage(),hasReward);

    }
    public void currentPage_change(Boolean hasReward) {
        handler.post(runnable);

    }

    public void currentPage_change_flag(Boolean flag) {
        handler.post(runnables);

    }
    public void currentPage_change_flag_rush(Boolean flag) {
        handler.post(runnable_rush);

    }
    public void currentPage_book_rush(Boolean hasReward) {
        initProgress(mCurChapterPos);

    }

    /**
     * Nothing is written while the directory is null or empty. Every bookmark row for this book
     * and user is updated.
     */
    public void saveRecord() {
        if(mBookUtil.getDirectoryList()!=null&&!mBookUtil.getDirectoryList().isEmpty()) {
            ContentValues values = new ContentValues();
            values.put("chapter", mCurChapterPos);
            if(currentPage!=null) {
                values.put("pagePos", currentPage.getPosition());
            }else
            {
                values.put("pagePos", mCurChapterPos);
            }
            DataSupport.updateAll(BookMarks.class, values, "bookId = ? and userId = ?", bookList.getBook_id() + "", PoisonousApplication.getUserId() + "");
        }
    }

    public void setBookMarks(BookMarks bookMarks){
        this.bookMarks = bookMarks;
    }
    /**
     * Redraws only when the level changed, the page widget is not animating and no chapter is
     * loading.
     */
    public void updateBattery(int j){
        if (currentPage!=null&&mBookPageWidget!=null&&!mBookPageWidget.isRunning()) {
            if(level != j) {
                level = j;
                if(batteryInfoIntent!=null) {
                    int temp = batteryInfoIntent.getIntExtra("level", 0);
                    if (j != temp)
                        batteryInfoIntent.putExtra("level", level);
                }
                if(mStatus != Status.LOADING) {
                    currentPage(false);
                } else {
                    return;
                }
            }
        }
    }
    private String date;
    private SimpleDateFormat sdf;
    /**
     * The page is redrawn only when the formatted time string changes, so how often depends on the
     * pattern in sdf.
     */
    public void updateTime(){
        if (currentPage!=null&&mBookPageWidget!=null&&!mBookPageWidget.isRunning()) {
            String tempDate = sdf.format(new Date());
            if (!tempDate.equals(date)) {
                date = tempDate;
                if (mStatus != Status.LOADING) {
                    currentPage(false);
                } else {
                    return;
                }
            }
        }
    }
}
