package com.example.ydcomment.utils.readUtuls;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import com.example.ydcomment.Config;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.TtsBean;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.UiTools;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads a book's chapter text in the background, tracks open/fail status, and splits the current
 * page into paragraph-sized segments for text-to-speech.
 */
public class TestPageFactory {
    BookList bookList;
    private BookTask bookTask;
    TRPage currentPage;
    TestPageWidget mBookPageWidget;
    /**
     * Static, so the status is shared by every instance of the factory.
     */
    static Status mStatus = Status.OPENING;
    private BaseReadInActivity activity;
    private int dq_num;

    public TextToSpeech textToSpeech;
    private HashMap<String, String> myHashRender = new HashMap<>();
    private int current_num = 1;
    private int maxNum = 0;
    public int end_pg = 0;
    private int text_flag_fir = 0;
    private BookMarks bookMarks;
    private int maxNum_in = 0;

    private  Context mContext;

    private int maxNum_in1 = 0;
    private int maxNum1 = 0;

    private  int new_tsu=0;
    private List<TsukkomiText> tsukkomiArray2;
    private List<String> tsukkomiArray_yuyin;
    private TsukkomiText tsukkomiText2;
    BookUtil mBookUtil = new BookUtil();

    public enum Status {
        LOADING, OPENING, FINISH,FAIL,FAILS;
    }

    private String bookPath = "";
    private String bookName = "";
    private Config config;
    public int currentCharter = 0;
    public int mCurChapterPos = -1;
    int asks_num=0;

    /**
     * Starts loading the book from its saved position, or from the start if there is no bookmark.
     * When sure is true and the network is up, the empty-status view is posted to the next loop
     * turn instead of being shown at once.
     */
    public void openBook(BookList bookList, int num,boolean sure ) {
        if(Network.isConnected(mContext)&&sure){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if(getActivity()!=null&&!getActivity().isDestroyed()){
                        if(!getActivity().isShow()){
                            getActivity().showEmptyStatus();
                        }
                    }

                }
            });
        }else {
            if(getActivity()!=null&&!getActivity().isDestroyed()){
                getActivity().dismissDialog();
            }
        }
        asks_num=0;
        end_pg = 0;
        dq_num=num;
        currentCharter = 0;
        if(bookMarks!=null){
            // When the directory has no more entries than the bookmark's chapter, that chapter is
            // out of range, so num is used instead.
            if(mBookUtil.getDirectoryList()!=null&&mBookUtil.getDirectoryList().size()<=bookMarks.getChapter()){
                mCurChapterPos = num;
                // The bookmark is only rewritten for the user it belongs to; for anyone else it
                // stays as it is.
                if(bookMarks.getUserId()==PoisonousApplication.getUserId()){
                    bookMarks.setChapter(num);
                    bookMarks.setUserId(PoisonousApplication.getUserId());
                }
            }else {
                mCurChapterPos = num;
                if(bookMarks.getUserId()==PoisonousApplication.getUserId()){
                    bookMarks.setChapter(num);
                    bookMarks.setUserId(PoisonousApplication.getUserId());
                    mCurChapterPos =   bookMarks.getChapter();
                }
                Log.e("abc","factory章节"+bookMarks.getChapter());
            }
        }else {
            mCurChapterPos =  num;
        }
        initBg(config.getDayOrNight());
        // 得到book名

        this.bookList = bookList;
        if(!TextUtils.isEmpty(bookList.getBookpath())){
            bookPath =  bookList.getBookpath();
        }
        if(!TextUtils.isEmpty(bookList.getBookname())){
            bookName =  bookList.getBookname();
        }

            // The fields above are already set, so a later call with a widget present still has
            // the book's path and name.
            if(mBookPageWidget==null){
                return;
            }

            mStatus = Status.OPENING;
            drawStatus(mBookPageWidget.getCurPage());

        drawStatus(mBookPageWidget.getNextPage());

        // 装载当前章节
        if (bookTask != null && bookTask.getStatus() != AsyncTask.Status.FINISHED) {// 上一个状态不是完成的，则cancel 掉
            bookTask.cancel(true);
        }
        bookTask = new BookTask();
        // 打开时，根据上次的阅读记录读取位置，如果数据库中没有，则默认记录为0，从头开始读。

        long offset = bookMarks!=null? bookMarks.getPagePos():0;
        // A negative saved position is moved one step toward zero, e.g. -1 becomes 0.
        if(offset<0){
            offset+=1;
        }

        bookTask.execute(offset);
    }

    /**
     * 全部重绘
     */
    public void refreshBook(){
        // 装载当前章节
        if (bookTask != null && bookTask.getStatus() != AsyncTask.Status.FINISHED) {// 上一个状态不是完成的，则cancel 掉
            bookTask.cancel(true);
        }
        bookTask = new BookTask();
        // 打开时，根据上次的阅读记录读取位置，如果数据库中没有，则默认记录为0，从头开始读。
        long offset = bookMarks!=null? bookMarks.getPagePos():0;
        if(offset<0){
            offset+=1;
        }

        bookTask.execute(offset);
    }


    /**
     * 开启书籍失败
     */
    public void openFail() {
        // LOADING with change_in 0 draws the loading state; openFails uses FAILS with change_in 1.
        mStatus = Status.LOADING;
        mBookPageWidget.setChange_in(0);
        drawStatus(mBookPageWidget.getCurPage());
        drawStatus(mBookPageWidget.getNextPage());
    }

    public void openFails() {

        if (getActivity() != null && !getActivity().isDestroyed()){
            getActivity().dismissDialog();
        }

        BookReadsChan bookReadsChan=new BookReadsChan();
        bookReadsChan.setmNotice("4");
        // Notice "4" tells subscribers that opening failed.
        EventBus.getDefault().post(bookReadsChan);
        mStatus = Status.FAILS;
        mBookPageWidget.setChange_in(1);
        drawStatus(mBookPageWidget.getCurPage());
        drawStatus(mBookPageWidget.getNextPage());
    }

    public void openSet(){
        mStatus = Status.OPENING;
    }

    /**
     * Groups the page's lines into speech segments by flag, then writes each segment to its own
     * audio file. When sure is true, speech restarts from the first segment.
     */
    private void indexYuYin(final boolean sure) {
        maxNum = 0;
        maxNum1 = 0;
        maxNum_in = 0;
        maxNum_in1 = 0;
        tsukkomiArray2 = new ArrayList<>();
        // Lines are only collected for pages with lock 1 that are not from a local book; otherwise
        // the list stays empty and no speech engine is created.
        if (currentPage.lock == 1 && !bookList.isLocal()) {
            if (currentPage != null) {
                // All title lines share one flag, so the title is read as one segment.
                if (currentPage.titleLines != 0) {   //换章节时提示标题置于第一行
                    for (int i = 0; i < currentPage.titleLines; i++) {
                        String s2 = currentPage.linesPage.get(i).getContent();
                            tsukkomiText2 = new TsukkomiText();
                                tsukkomiText2.setStr(s2);
                            tsukkomiText2.setParagraph_index(currentPage.linesPage.get(i).getParagraph_index());
                            tsukkomiText2.setContent(s2);
                            tsukkomiText2.setFlag(text_flag_fir);
                            tsukkomiArray2.add(tsukkomiText2);
                    }
                    text_flag_fir++;
                }
                for (int i = currentPage.titleLines; i < currentPage.linesPage.size(); i++) {
                    String s2 = currentPage.linesPage.get(i).getContent();
                    tsukkomiText2 = new TsukkomiText();
                        tsukkomiText2.setStr(s2);
                    tsukkomiText2.setParagraph_index(currentPage.linesPage.get(i).getParagraph_index());
                    tsukkomiText2.setContent(s2);
                    tsukkomiText2.setFlag(text_flag_fir);
                    // A line that ends in a newline closes its paragraph. A paragraph wrapped over
                    // several lines keeps one flag.
                    if (s2.endsWith("\n")) {
                        text_flag_fir++;
                    }
                    tsukkomiArray2.add(tsukkomiText2);
                }
            }
        }
        if (sure) {
            current_num = 1;
        }
        tsukkomiArray_yuyin = new ArrayList<>();
        // text_flag_fir is a field, so flags keep counting across pages; new_tsu takes the first
        // line's flag as the start of this page.
        for (int i = 0; i < tsukkomiArray2.size(); i++) {
            new_tsu=tsukkomiArray2.get(0).getFlag();
            if (maxNum < tsukkomiArray2.get(i).getFlag()) {
                maxNum = tsukkomiArray2.get(i).getFlag();
                maxNum_in = maxNum_in + 1;
            }
        }
        // Worked example: flags 0,0,1,1,2 raise maxNum twice, so maxNum_in is 2. Because new_tsu
        // is 0, it becomes 3. The loop then tries flags 0 to 3 and keeps 3 segments, since flag 3
        // is empty. With flags 5,5,6, maxNum_in is 2 and the loop tries 5 to 7, keeping 2
        // segments.
        if(new_tsu==0){
            maxNum_in=maxNum_in+1;
        }
	    for(int i=new_tsu ;i<=maxNum_in+new_tsu;i++){
            String string="";
            for(int j=0 ; j<tsukkomiArray2.size(); j++){
                if(tsukkomiArray2.get(j).getFlag()==i){
                    string=string+tsukkomiArray2.get(j).getContent();
                }
            }
            // Flags with no lines give empty strings, so going past the last flag adds nothing.
            if(!string.equals(""))
               tsukkomiArray_yuyin.add(string);
        }
        if (current_num <= tsukkomiArray_yuyin.size()) {
            textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        if (textToSpeech != null) {
                            int result = textToSpeech.setLanguage(Locale.CHINA);
                            // Without Chinese support: if the package named here is missing, the
                            // user is told and TtsBean notice "1" is posted, and synthesis stops.
                            // If it is present, the TTS settings screen is opened and synthesis
                            // goes on.
                            if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                                if(!UiTools.installSoftware(activity,"com.iflytek.speechcloud")){
                                    ToastUtil.showTextToasNew(mContext, "请下载支持中文的tts引擎！");
                                    TtsBean ttsBean=new TtsBean();
                                    ttsBean.setmNotice("1");
                                    EventBus.getDefault().post(ttsBean);
                                    return;
                                }else {
                                    ToastUtil.showTextToasNew(mContext, "请设置支持中文的tts引擎！");
                                    activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));

                                }
                            }
                            // Voice tag 0 gives normal pitch, 1 gives low (0.3), and any other
                            // value gives high (1.5).
                            if(config.getYuyinTag()==0f){
                                textToSpeech.setPitch(1.0f);
                            }else if(config.getYuyinTag()==1f){
                                textToSpeech.setPitch(0.3f);
                            }else {
                                textToSpeech.setPitch(1.5f);
                            }
                            textToSpeech.setSpeechRate(1.0f);
                            new HashMap<String, String>().put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utterance");
                            myHashRender.put("utteranceId", "");
                            for (int i = 0; i < maxNum_in; i++) {
                                String s = tsukkomiArray_yuyin.get(i);
                                // Segment i is written to temp<i>.mp3 under external storage,
                                // replacing that file from an earlier page.
                                int re = textToSpeech.synthesizeToFile(s, myHashRender,
                                        Environment.getExternalStorageDirectory() + "/temp" + i+ ".mp3");
                                if (re == TextToSpeech.SUCCESS) {
                                    Log.e("PageFactory", "save success" + Environment.getExternalStorageDirectory() + "/temp" + i+ ".mp3");
                                } else {
                                    Log.e("PageFactory", "save fail");
                                }
                            }
                        }
                    } else {
                        TtsBean ttsBean=new TtsBean();
                        ttsBean.setmNotice("1");
                        EventBus.getDefault().post(ttsBean);
                    }
                }
            });
            // Set right after construction, so the listener is in place before onInit can start
            // any synthesis.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {

                }

                @Override
                public void onError(String utteranceId) {
                }
            });
        }
        // Runs whether or not a speech engine was created above.
        getLastPageYuyin(sure);
    }

    private void indexYuYinVip(final boolean sure) {
        maxNum = 0;
        maxNum1 = 0;
        maxNum_in = 0;
        maxNum_in1 = 0;
        tsukkomiArray2 = new ArrayList<>();
        if (currentPage.lock == 1 && !bookList.isLocal()) {
            if (currentPage != null) {
                if (currentPage.titleLines != 0) {   //换章节时提示标题置于第一行
                    for (int i = 0; i < currentPage.titleLines; i++) {
                        String s2 = currentPage.linesPage.get(i).getContent();
                            tsukkomiText2 = new TsukkomiText();
                                tsukkomiText2.setStr(s2);
                            tsukkomiText2.setParagraph_index(currentPage.linesPage.get(i).getParagraph_index());
                            tsukkomiText2.setContent(s2);
                            tsukkomiText2.setFlag(text_flag_fir);
                            tsukkomiArray2.add(tsukkomiText2);
                    }
                    text_flag_fir++;
                }
                for (int i = currentPage.titleLines; i < currentPage.linesPage.size(); i++) {
                    String s2 = currentPage.linesPage.get(i).getContent();
                    tsukkomiText2 = new TsukkomiText();
                        tsukkomiText2.setStr(s2);
                    tsukkomiText2.setParagraph_index(currentPage.linesPage.get(i).getParagraph_index());
                    tsukkomiText2.setContent(s2);
                    tsukkomiText2.setFlag(text_flag_fir);
                    if (s2.endsWith("\n")) {
                        text_flag_fir++;
                    }
                    tsukkomiArray2.add(tsukkomiText2);
                }
            }
        }
        if (sure) {
            current_num = 1;
        }
        tsukkomiArray_yuyin = new ArrayList<>();
        for (int i = 0; i < tsukkomiArray2.size(); i++) {
            new_tsu=tsukkomiArray2.get(0).getFlag();
            if (maxNum < tsukkomiArray2.get(i).getFlag()) {
                maxNum = tsukkomiArray2.get(i).getFlag();
                maxNum_in = maxNum_in + 1;
            }
        }
        if(new_tsu==0){
            maxNum_in=maxNum_in+1;
        }
        for (int i = new_tsu; i <= maxNum_in+new_tsu; i++) {
            String string = "";
            for (int j = 0; j < tsukkomiArray2.size(); j++) {
                if (tsukkomiArray2.get(j).getFlag() == i) {
                    string = string + tsukkomiArray2.get(j).getContent();
                }
            }
            if (!string.equals(""))
                tsukkomiArray_yuyin.add(string);
        }

        // Writing the audio and the later step run on a worker thread, off the caller's thread;
        // saveVipMp3File starts from segment 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (current_num <= tsukkomiArray_yuyin.size()) {
                    saveVipMp3File(1);
                }
                getLastPageYuyinVip(sure);
            }
        }).start();
    }
}
