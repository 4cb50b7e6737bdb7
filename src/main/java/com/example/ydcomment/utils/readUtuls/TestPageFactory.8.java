package com.example.ydcomment.utils.readUtuls;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Config;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.Constants;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TestPageFactory {
    BookUtil mBookUtil = new BookUtil();

    /**
     * Static, so the status is shared by every instance of this factory.
     */
    static Status mStatus = Status.OPENING;

    boolean isOpenVip = true;

    private Config config;

    private List<String> tsukkomiArray_yuyin;
    private List<String> tsukkomiArray_yuyin1;
    private int maxNum_in = 0;
    private int maxNum_in1 = 0;
    //讯飞云合成- 语音名称

    private String VOICE_NAME_XIAOYAN = "xiaoyan";

    private String VOICE_NAME_XIAOFENG = "xiaofeng";
    TestPageWidget mBookPageWidget;
    TRPage currentPage;
    List<TRPage> mCurPageList;
    List<TRPage> mNextPageList;
    List<TRPage> mPrePageList;

    private Context mContext;
    BookList bookList;
    /**
     * -1 means no chapter opened yet; it is an index into the directory list otherwise.
     */
    public int mCurChapterPos = -1;
    public boolean sure = false;

    public enum Status {
        LOADING,
        OPENING,
        FINISH,
        FAIL,
        FAILS
    }

    private void saveVipMp3File(int mYuyinTag) {
        //设置发音人资源路径
        SpeechSynthesizer.getSynthesizer().setParameter("tts_res_path", getResourcePath());
        // getYuyinTag is compared as a float. Any value other than 1 or 2 falls back to xiaoyan,
        // matching getResourcePath.
        if (config.getYuyinTag() == 1.0F) {
            SpeechSynthesizer.getSynthesizer().setParameter("voice_name", VOICE_NAME_XIAOYAN);//设置发音人
        } else if (config.getYuyinTag() == 2.0F) {
            SpeechSynthesizer.getSynthesizer().setParameter("voice_name", VOICE_NAME_XIAOFENG);//设置发音人
        } else {
            SpeechSynthesizer.getSynthesizer().setParameter("voice_name", VOICE_NAME_XIAOYAN);//设置发音人
        }
        // Tags 1 and 3 read tsukkomiArray_yuyin up to maxNum_in; tag 2 reads tsukkomiArray_yuyin1
        // up to maxNum_in1. Each count must not exceed its list size. Any other tag writes
        // nothing.
        if (mYuyinTag == 1) {
            for (int i = 0; i < maxNum_in; i++) {

                String str1 = tsukkomiArray_yuyin.get(i);
                final String audioPath = Environment.getExternalStorageDirectory() + "/temp" + i + ".wav";
                Log.i("lsw", "audioPath===" + audioPath + ",str1==" + str1);
                final CountDownLatch latch = new CountDownLatch(1);
                SpeechSynthesizer.getSynthesizer().synthesizeToUri(str1, audioPath, new SynthesizerListener() {
                    @Override
                    public void onSpeakBegin() {

                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onSpeakBegin");
                            }
                        });
                    }

                    @Override
                    public void onBufferProgress(int percent, int beginPos, int endPos,
                                                 String info) {
                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onBufferProgress  brgin==" + beginPos + ",end==" + endPos + ",pro===" + percent + ",s===" + info);

                            }
                        });
                    }

                    @Override
                    public void onSpeakPaused() {

                    }

                    @Override
                    public void onSpeakResumed() {

                    }

                    @Override
                    public void onSpeakProgress(int percent, int beginPos, int endPos) {

                    }

                    @Override
                    public void onCompleted(SpeechError speechError) {
                        latch.countDown();

                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onCompleted==speechError" + speechError);
                            }
                        });


                    }

                    @Override
                    public void onEvent(int i, int i1, int i2, Bundle bundle) {

                    }
                });
                // 等待本段合成完成后再合成下一段
                try {
                    // await blocks this thread until onCompleted counts the latch down, so
                    // segments are synthesized strictly one after another. If onCompleted never
                    // fires, the loop stops here. An interrupt skips the wait and moves on to the
                    // next segment.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        } else if (mYuyinTag == 2) {
            for (int i = 0; i < maxNum_in1; i++) {

                String str1 = tsukkomiArray_yuyin1.get(i);
                // The offset of 100 keeps these files (temp100.wav, temp101.wav and so on) apart
                // from the temp0.wav series written for tags 1 and 3. This holds while maxNum_in
                // stays below 100.
                final String audioPath = Environment.getExternalStorageDirectory() + "/temp" + (i + 100) + ".wav";
                Log.i("lsw", "audioPath===" + audioPath);
                final CountDownLatch latch = new CountDownLatch(1);
                SpeechSynthesizer.getSynthesizer().synthesizeToUri(str1, audioPath, new SynthesizerListener() {
                    @Override
                    public void onSpeakBegin() {
                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onSpeakBegin");
                            }
                        });
                    }

                    @Override
                    public void onBufferProgress(int percent, int beginPos, int endPos,
                                                 String info) {

                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onBufferProgress  brgin==" + beginPos + ",end==" + endPos + ",pro===" + percent + ",s===" + info);

                            }
                        });
                    }

                    @Override
                    public void onSpeakPaused() {

                    }

                    @Override
                    public void onSpeakResumed() {

                    }

                    @Override
                    public void onSpeakProgress(int percent, int beginPos, int endPos) {

                    }

                    @Override
                    public void onCompleted(SpeechError speechError) {
                        latch.countDown();
                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onCompleted==speechError" + speechError);
                            }
                        });


                    }

                    @Override
                    public void onEvent(int i, int i1, int i2, Bundle bundle) {

                    }
                });
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else if (mYuyinTag == 3) {
            for (int i = 0; i < maxNum_in; i++) {

                String str1 = tsukkomiArray_yuyin.get(i);
                // Tag 3 reuses the same list and file names as tag 1, so it overwrites any temp
                // files that tag 1 wrote.
                final String audioPath = Environment.getExternalStorageDirectory() + "/temp" + i + ".wav";
                Log.i("lsw", "audioPath===" + audioPath);
                final CountDownLatch latch = new CountDownLatch(1);

                SpeechSynthesizer.getSynthesizer().synthesizeToUri(str1, audioPath, new SynthesizerListener() {
                    @Override
                    public void onSpeakBegin() {
                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onSpeakBegin");
                            }
                        });
                    }

                    @Override
                    public void onBufferProgress(int percent, int beginPos, int endPos,
                                                 String info) {
                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onBufferProgress  brgin==" + beginPos + ",end==" + endPos + ",pro===" + percent + ",s===" + info);

                            }
                        });

                    }

                    @Override
                    public void onSpeakPaused() {

                    }

                    @Override
                    public void onSpeakResumed() {

                    }

                    @Override
                    public void onSpeakProgress(int percent, int beginPos, int endPos) {

                    }

                    @Override
                    public void onCompleted(SpeechError speechError) {
                        latch.countDown();

                        getActivity().getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("lsw", "audioPath===onCompleted==speechError" + speechError);
                            }
                        });


                    }

                    @Override
                    public void onEvent(int i, int i1, int i2, Bundle bundle) {

                    }
                });
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds "common resource;voice resource", for example
     * ".../xtts/common.jet;.../xtts/xiaoyan.jet".
     */
    private String getResourcePath() {
        StringBuffer tempBuffer = new StringBuffer();
        //合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.path, Constants.Directorys.RESOURCE + "xtts/common.jet"));
        tempBuffer.append(";");
        //发音人资源
        if (config.getYuyinTag() == 1.0F) {
            tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.path, Constants.Directorys.RESOURCE + "xtts/" + VOICE_NAME_XIAOYAN + ".jet"));
        } else if (config.getYuyinTag() == 2.0F) {
            tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.path, Constants.Directorys.RESOURCE + "xtts/" + VOICE_NAME_XIAOFENG + ".jet"));
        } else {
            tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.path, Constants.Directorys.RESOURCE + "xtts/" + VOICE_NAME_XIAOYAN + ".jet"));
        }

        return tempBuffer.toString();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Without an opened chapter there is one empty page at position 0, so position lookups
        // still have a page.
        if (mCurChapterPos != -1) {
            mCurPageList = NetWorkLines(mCurChapterPos);
        } else {

            //没有打开过章节，只放一个空页
            TRPage page = new TRPage();
            page.setPosition(0);
            List<TRPage> tempPages1 = new ArrayList<>();
            tempPages1.add(page);
            mCurPageList = tempPages1;
        }
    }


    //获取下一页
    public TRPage getNextPage() {
        // Online pages are indexed by position within mCurPageList; local pages are cut from the
        // file by character offsets.
        if (!bookList.isLocal()) {
            int nextPos = currentPage.position + 1;
            // Returns null past the last page, for example size 5 and position 4 gives nextPos 5,
            // which returns null.
            if (nextPos >= mCurPageList.size()) {
                return null;
            }
            return mCurPageList.get(nextPos);

        } else {
            TRPage nextPage = new TRPage();
            // The cursor is moved to the current end; the next page starts one past it and ends
            // wherever reading stopped.
            mBookUtil.setPostition(currentPage.getEnd());
            nextPage.setBegin(currentPage.getEnd() + 1);
            Log.e("begin", "" + (currentPage.getEnd() + 1));
            nextPage.setLines(getNextLines());
            Log.e("end", "" + mBookUtil.getPosition());
            nextPage.setEnd(mBookUtil.getPosition());
            return nextPage;

        }
    }


    // 获取上一页
    public TRPage getPrePage() {
        TRPage prePage;
        if (!bookList.isLocal()) {
            // getPrevPage may return null, which is passed straight back.
            prePage = getPrevPage();
            if (prePage != null) {
                return prePage;
            }
        } else {
            prePage = new TRPage();

            // Reading backwards from the current begin: the previous page ends one before it and
            // begins where the cursor stops.
            mBookUtil.setPostition(currentPage.getBegin());
            prePage.setEnd(mBookUtil.getPosition() - 1);
            Log.e("end", "" + (mBookUtil.getPosition() - 1));
            prePage.setLines(getPreLines());
            Log.e("begin", "" + mBookUtil.getPosition());
            prePage.setBegin(mBookUtil.getPosition());
        }
        //拿不到上一页时返回空
        return prePage;

    }

    public TRPage getPageForBegin(long position) {
        if (!bookList.isLocal()) {
            // Online, every call rebuilds mCurPageList from the cached chapter via initData.
            initData();
            // Past the end is clamped to the last page, for example size 3 and position 7 gives
            // page 2. A negative position falls through to page 0.
            if (mCurPageList != null && mCurPageList.size() != 0 && mCurPageList.size() <= position && position >= 1) {
//			超出范围时取最后一页
                position = mCurPageList.size() - 1;
            }
            if (mCurPageList != null && mCurPageList.size() != 0 && mCurPageList.size() > position && position >= 0) {
                return mCurPageList.get((int) position);
            } else if (mCurPageList != null && mCurPageList.size() != 0) {
                return mCurPageList.get(0);
            } else {
                // null when the chapter has no pages; callers check for it.
                return null;
            }
        } else {
            TRPage page = new TRPage();
            page.setBegin(position);
            // The cursor is set one before position so that the lines read start exactly at
            // position.
            mBookUtil.setPostition(position - 1);
            page.setLines(getNextLines());
            page.setEnd(mBookUtil.getPosition());

            return page;
        }

    }


    //加载当前要显示的页
    public void loadTheCurrent(long stPos) {
        // In FAILS status only the widget flag is changed and nothing is loaded.
        if (mStatus == Status.FAILS) {
            mBookPageWidget.setChange_in(1);
        } else {
            // A position equal to the directory size is one past the end. It is pulled back to the
            // last chapter, for example size 10 gives position 9.
            if (mCurChapterPos == mBookUtil.getDirectoryList().size()) {
//   到末尾的处理，已挞到末尾了，取最后一个
                mCurChapterPos--;
            }
            if (stPos == -1) {
//   打开的推荐和详情，没有目录/章节，没有打开过目录
                firstPage(true);
            } else {
                // Bounds check before indexing the directory; an out-of-range chapter loads
                // nothing.
                if (mBookUtil.getDirectoryList() != null && mCurChapterPos <= mBookUtil.getDirectoryList().size() - 1) {
                    readchapter(bookList.getBook_id(), ((BookCatalogue) mBookUtil.getDirectoryList().get(mCurChapterPos)).getId(), stPos, 0);
                }
            }
        }

    }

    //加载当前要显示的页
//    typetg 5 加载网络数据后关闭加载弹框
    public void loadTheCurrent_fush(long stPos, int typetg) {

        if (mStatus == Status.FAILS) {
            mBookPageWidget.setChange_in(1);
            // Every early exit closes the dialog for typetg 5, so it is not left open when no
            // request is made.
            if (typetg == 5) {//加载网络数据后关闭加载弹框
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
            }
        } else {
            // -1 means no chapter has been opened.
            if (mCurChapterPos == -1) {
//   没有打开的章节
                if (typetg == 5) {//加载网络数据后关闭加载弹框
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        getActivity().dismissDialog();
                    }
                }
                return;
            }
            if (mCurChapterPos == mBookUtil.getDirectoryList().size()) {
//   到末尾的处理，已挞到末尾了，取最后一个
                mCurChapterPos--;
            }
            if (stPos == -1) {
//   打开的推荐和详情，没有目录/章节，没有打开过目录
                firstPage(true);
            } else {

                if (!Network.isConnected(mContext)) {
//                  断网 先读缓存
                    if (stPos != -3) {

                        mCurPageList = NetWorkLines(mCurChapterPos);
                        mBookPageWidget.setChange_in(0);
                        currentPage = getPageForBegin(stPos);
                        if (currentPage != null) {
                            if (mBookPageWidget != null) {
                                currentPage(true);
                            }
                        }

                        // The offline path closes the dialog for typetg 1, while the online paths
                        // close it for typetg 5.
                        if (typetg == 1) {//关闭加载弹框
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                getActivity().dismissDialog();
                            }
                        }
                    }
                } else {
                    if (mBookUtil.getDirectoryList() != null && mCurChapterPos <= mBookUtil.getDirectoryList().size() - 1) {
                        // stPos -3 reloads the chapter at the page currently shown, so currentPage
                        // must be non-null here. When offline, -3 is ignored entirely.
                        if (stPos == -3) {
                            readchapter(bookList.getBook_id(), ((BookCatalogue) mBookUtil.getDirectoryList().get(mCurChapterPos)).getId(), currentPage.getPosition(), typetg);//加载网络数据后关闭加载弹框
                        } else {

                            readchapter(bookList.getBook_id(), ((BookCatalogue) mBookUtil.getDirectoryList().get(mCurChapterPos)).getId(), stPos, typetg);//加载网络数据后关闭加载弹框
                        }

                    } else {
                        if (typetg == 5) {//加载网络数据后关闭加载弹框
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                getActivity().dismissDialog();
                            }
                        }
                    }
                }

            }
        }

    }

    int flag = 0;

    public void readchapter(int bookId, int chapter_Id, long stPos, int typetg) {
        // flag lets only one chapter request run at a time; a call made while one is pending is
        // dropped. Only onSuccess and onError reset it, so if neither runs, every later call is
        // ignored.
        if (flag == 0) {
            flag = 1;
            // TreeMap keeps the keys sorted, which gives createSign a fixed parameter order.
            SortedMap map = new TreeMap();
            map.clear();
            map.put("UserID", PoisonousApplication.getUserId());
            map.put("BookID", bookId);
            map.put("chapter_id", chapter_Id);
            map.put("isMarket", "true");
            String sign = HttpBaseParamUtils.createSign(map);
            // sign is added after it is computed, so it is not part of the signed parameters.
            map.put("sign", sign);
            ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, typetg == 3, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                @Override
                public void onSuccess(Object s, String msg) {
                    try {
                        // flag is reset before any parsing, so a parse exception below cannot
                        // leave further requests blocked.
                        flag = 0;
                        JSONObject jsonObject = JSON.parseObject(new Gson().toJson(s));

                        // 章节内容是Base64编码，逐条解码
                        for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                            JSONObject jsonObject1 = jsonObject.getJSONArray("show_content").getJSONObject(i);
                            jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(jsonObject1.getString("content").getBytes(), Base64.DEFAULT)));
                        }
                        Log.e("获取文章目录数据解析11111", jsonObject.toString());
                        // saveBook runs on the io thread and the page refresh runs on the main
                        // thread. subscribe returns at once, so the preload below starts without
                        // waiting for the save.
                        Observable.fromArray(jsonObject.toString()).map(json -> {
                            return TestReadUtils.saveBook(json);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                            mStatus = Status.FINISH;
                            mBookPageWidget.setChange_in(0);
                            // Pages are re-read after the save. The stPos passed to readchapter is
                            // the page index used here.
                            currentPage = getPageForBegin(stPos);
                            if (currentPage != null) {
                                if (mBookPageWidget != null) {
                                    currentPage(true);
                                    if (typetg == 5) {//加载网络数据后关闭加载弹框
                                        if (getActivity() != null && !getActivity().isDestroyed()) {

                                            getActivity().dismissDialog();

                                        }
                                    }
                                } else {
                                    if (typetg == 5) {//加载网络数据后关闭加载弹框
                                        if (getActivity() != null && !getActivity().isDestroyed()) {

                                            getActivity().dismissDialog();

                                        }
                                    }
                                }
                            } else {
                                if (typetg == 5) {//加载网络数据后关闭加载弹框
                                    if (getActivity() != null && !getActivity().isDestroyed()) {

                                        getActivity().dismissDialog();

                                    }
                                }

                            }
                            if (sure) {
                                if (isOpenVip) {
                                    getLastPageYuyinVip(true);
                                } else {
                                    getLastPageYuyin(true);
                                }
                            }

                        });
                        // typetg 1 chains a preload of the neighbouring chapters after the current
                        // one is requested.
                        if (typetg == 1) {
                            preLoadLastChapter(1);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    flag = 0;
                    // Errors 1 and 10011 are broadcast as notices "1" and "6"; other codes post
                    // nothing.
                    if (errorCode == 1) {
                        BookReadsChan bookReadsChan = new BookReadsChan();
                        bookReadsChan.setmNotice("1");
                        EventBus.getDefault().post(bookReadsChan);
                    }
                    if (errorCode == 10011) {
                        BookReadsChan bookReadsChan = new BookReadsChan();
                        bookReadsChan.setmNotice("6");
                        EventBus.getDefault().post(bookReadsChan);
                    }
                    // On error the dialog is closed only when offline.
                    if (!Network.isConnected(mContext)) {
                        if (getActivity() != null && !getActivity().isDestroyed()) {

                            getActivity().dismissDialog();

                        }
                    }
                }
            });

        }
    }


    //预加载上一章
    private void loadLastChapter() {
        // The first chapter has no previous chapter.
        int lastChapter = mCurChapterPos - 1;
        if (lastChapter < 0) return;

        if (!Network.isConnected(mContext)) {
            mPrePageList = NetWorkLines(lastChapter);
        } else {
            // Online caching receives the current chapter; type 1 is used for the previous chapter
            // and 2 for the next.
            onLineCacheChapter(1, mCurChapterPos,0);
        }
    }

    //预加载下一章
    private void loadNextChapter() {
        int nextChapter = mCurChapterPos + 1;
        if (!hasNextChapter()) {
            return;
        }

        if (!Network.isConnected(mContext)) {
            mNextPageList = NetWorkLines(nextChapter);
        } else {
            onLineCacheChapter(2, mCurChapterPos ,0);
        }
    }

    public void  preLoadLastChapter(int flagin){
        int current = mCurChapterPos;
        int lastChapter = mCurChapterPos - 1;
        // At the first chapter, preloading moves straight on to the next chapter with the same
        // flag.
        if (lastChapter < 0) {
            preLoadNextChapter(flagin);
            return;
        }
        // Only flag 0 checks connectivity. Any other flag always goes through the online cache.
        if (flagin == 0) {
            if (!Network.isConnected(mContext)) {
                mPrePageList = NetWorkLines(lastChapter);

                // Offline, the next chapter is preloaded only when the previous chapter was found
                // in the cache.
                if (mPrePageList.size() != 0) {
                    //预加载下一章
                    if (flagin == 0) {
                        preLoadNextChapter(0);
                    }
                }
            } else {
                onLineCacheChapter(1, mCurChapterPos,flagin);
            }
        } else {
            onLineCacheChapter(1, current,flagin);

        }

    }

    //预加载下一章
    private void preLoadNextChapter(int flagin) {
        int current = mCurChapterPos;
        int nextChapter = mCurChapterPos + 1;
        // With no next chapter the dialog is closed here, ending the preload chain.
        if (!hasNextChapter()) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                getActivity().dismissDialog();
            }
            return;
        }
        if (flagin == 0) {
            if (!Network.isConnected(mContext)) {
                mNextPageList = NetWorkLines(nextChapter);
                // Offline, the dialog is closed whether or not the cache held the next chapter.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }

                if (mNextPageList.size() != 0) {
                    return;
                }
            } else {
                onLineCacheChapter(2, mCurChapterPos,flagin);
            }
        } else {
            onLineCacheChapter(2, current,flagin);

        }
    }

}
