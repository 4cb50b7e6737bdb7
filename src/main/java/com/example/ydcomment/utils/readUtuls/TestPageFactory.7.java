package com.example.ydcomment.utils.readUtuls;

import android.graphics.Paint;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import com.example.ydcomment.Config;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.widget.progress.MiscUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Builds spoken paragraphs from the page after the current one and passes them to speech
 * synthesis. It keeps two parallel sets of buffers and counters, one with a "1" suffix and one
 * without, and yuyin_flag picks which set is used.
 */
public class TestPageFactory {
    private BaseReadInActivity activity;
    /**
     * Starts at -1. The next-chapter fallback reads chapter mCurChapterPos + 1, so the chapter
     * position must be set before that path can find a chapter.
     */
    public int mCurChapterPos = -1;
    public TextToSpeech textToSpeech;
    BookList bookList;
    private Config config;
    /**
     * current_num and current_num1 are compared with the paragraph count before synthesis starts.
     * A value of 1 means at least one paragraph must exist.
     */
    private int current_num = 1;
    private int current_num1 = 1;
    TRPage currentPage;
    private List<TsukkomiText> tsukkomiArray2;
    private List<String> tsukkomiArray_yuyin;
    private List<String> tsukkomiArray_yuyin1;
    private List<TsukkomiText> tsukkomiArray3;
    private TsukkomiText tsukkomiText;
    private TsukkomiText tsukkomiText1;
    /**
     * When this is 1, the "1"-suffixed fields are used and file names are offset by 100. Any other
     * value uses the unsuffixed fields.
     */
    private int yuyin_flag = 1;
    public TextToSpeech textToSpeech1;
    private int text_flag;
    private int maxNum_in;
    private int maxNum_in1;
    private HashMap<String, String> myHashRender = new HashMap<>();
    private HashMap<String, String> myHashRender1 = new HashMap<>();
    private int maxNum;
    private int new_tsu;
    private Paint mPaint;
    private int text_flag1;
    private int maxNum1;
    private int new_tsu1;


    /**
     * 非vip起始前后读取处理并封装page
     */
    final void getLastPageYuyin(boolean isFirst) {
        // Only the "1"-suffixed state is reset in this branch, so the other set keeps what it last
        // held. Every counter starts at 0, so paragraph numbering below begins at 0.
        if (yuyin_flag == 1) {
            new_tsu1 = 0;
            current_num1 = 1;
            maxNum1 = 0;
            maxNum_in1 = 0;
            text_flag1 = 0;
            tsukkomiArray_yuyin1 = new ArrayList<>();
            tsukkomiArray3 = new ArrayList<>();
            String line;
            // Lines are gathered only when the current page is locked and the book is not local.
            // Otherwise the list stays empty and nothing is synthesized, because current_num1 is 1
            // and the paragraph count is 0.
            if (currentPage.lock == 1) {
                if (!bookList.isLocal()) {
                    // The next page of the current chapter is used first. When there is none, the
                    // first page of the following chapter is used instead.
                    TRPage nextpage = getNextPage();
                    if (nextpage != null){
                        // All title lines share one paragraph number, and then the counter
                        // advances so the body starts a new paragraph. For example, two title
                        // lines both get 0 and the first body line gets 1.
                        if (nextpage.titleLines != 0) {
                            for (int j = 0; j < nextpage.titleLines; j++) {
                                line = nextpage.linesPage.get(j).getContent();
                                tsukkomiText1 = new TsukkomiText();
                                tsukkomiText1.setStr(line);
                                tsukkomiText1.setParagraph_index(nextpage.linesPage.get(j).getParagraph_index());
                                tsukkomiText1.setContent(line);
                                tsukkomiText1.setFlag(text_flag1);
                                tsukkomiArray3.add(tsukkomiText1);
                            }
                            text_flag1++;
                        }

                        for (int index = nextpage.titleLines; index < nextpage.linesPage.size(); index++) {
                            line = nextpage.linesPage.get(index).getContent();
                            MiscUtil.measureTextHeight(mPaint);
                            tsukkomiText1 = new TsukkomiText();
                            tsukkomiText1.setStr(line);
                            tsukkomiText1.setParagraph_index(nextpage.linesPage.get(index).getParagraph_index());
                            tsukkomiText1.setContent(line);
                            tsukkomiText1.setFlag(text_flag1);
                            // The counter advances after the flag is set, so a line ending in "\n"
                            // closes its own paragraph and the next line opens a new one. For
                            // example, lines "a", "b\n", "c" get flags 0, 0, 1.
                            if (line.endsWith("\n")) {
                                text_flag1++;
                            }
                            tsukkomiArray3.add(tsukkomiText1);

                        }
                    }else {
                        // This runs only when there is no next page. It needs a following chapter
                        // with at least one page.
                        if (hasNextChapter()) {
                            if (NetWorkLines(mCurChapterPos + 1).size() > 0) {
                                TRPage nextPage = NetWorkLines(mCurChapterPos + 1).get(0);
                                if (nextPage != null){
                                    if (nextPage.titleLines != 0) {
                                        for (int j = 0; j < nextPage.titleLines; j++) {
                                            line = nextPage.linesPage.get(j).getContent();
                                            tsukkomiText1 = new TsukkomiText();
                                            tsukkomiText1.setStr(line);
                                            tsukkomiText1.setParagraph_index(nextPage.linesPage.get(j).getParagraph_index());
                                            tsukkomiText1.setContent(line);
                                            tsukkomiText1.setFlag(text_flag1);
                                            tsukkomiArray3.add(tsukkomiText1);
                                        }
                                        text_flag1++;
                                    }

                                    for (int index = nextPage.titleLines; index < nextPage.linesPage.size(); index++) {
                                        line = nextPage.linesPage.get(index).getContent();
                                        MiscUtil.measureTextHeight(mPaint);
                                        tsukkomiText1 = new TsukkomiText();
                                        tsukkomiText1.setStr(line);
                                        tsukkomiText1.setParagraph_index(nextPage.linesPage.get(index).getParagraph_index());
                                        tsukkomiText1.setContent(line);
                                        tsukkomiText1.setFlag(text_flag1);
                                        if (line.endsWith("\n")) {
                                            text_flag1++;
                                        }
                                        tsukkomiArray3.add(tsukkomiText1);

                                    }
                                }
                            }
                        }
                    }
                }
            }


            // new_tsu1 ends up as the first line's flag. maxNum_in1 counts each rise of the
            // running maximum, and since flags never decrease, each paragraph number after 0 is
            // counted once.
            for (int i = 0; i < tsukkomiArray3.size(); i++) {
                new_tsu1 = tsukkomiArray3.get(0).getFlag();
                if (maxNum1 < tsukkomiArray3.get(i).getFlag()) {
                    maxNum1 = tsukkomiArray3.get(i).getFlag();
                    ++maxNum_in1;
                }
            }
            // Flag 0 never raises the maximum above its starting value of 0, so it is counted
            // here. For example, flags 0, 0, 1, 2, 2 give two rises plus one, which is three
            // paragraphs. An empty list also gets 1 here, but the pass below then finds no text
            // for it.
            if (new_tsu1 == 0) {
                ++maxNum_in1;
            }
            String str1;
            // Joins the lines of each paragraph number, counting up from new_tsu1, into one
            // string. The whole list is scanned once per paragraph.
            for (int j = new_tsu1; j < maxNum_in1 + new_tsu1; j++) {
                str1 = "";
                for (int k = 0; k < tsukkomiArray3.size(); k++) {
                    if (tsukkomiArray3.get(k).getFlag() == j) {
                        str1 += tsukkomiArray3.get(k).getContent();
                    }

                }
                // Paragraph numbers with no text are dropped, so an empty page leaves the spoken
                // list empty.
                if (!str1.equals("")) {
                    tsukkomiArray_yuyin1.add(str1);
                }

            }

            // current_num1 was reset to 1 above, so this only requires at least one paragraph. A
            // new engine is created on every call.
            if (current_num1 <= tsukkomiArray_yuyin1.size()) {
                textToSpeech1 = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // Engine setup and synthesis happen only in the asynchronous init
                        // callback. If init fails, all of it is skipped without any log.
                        if (status == TextToSpeech.SUCCESS) {
                            // The field is assigned only after the constructor returns, so this
                            // check guards against a callback that arrives before that.
                            if (textToSpeech1 != null) {
                                textToSpeech1.setLanguage(Locale.CHINA);

                                // Pitch comes from config.getYuyinTag(): 0 gives 1.0, 1 gives 0.3,
                                // and any other value gives 1.5.
                                if (config.getYuyinTag() == 0) {
                                    textToSpeech1.setPitch(1.0f);
                                } else if (config.getYuyinTag() == 1) {
                                    textToSpeech1.setPitch(0.3f);
                                } else {
                                    textToSpeech1.setPitch(1.5f);
                                }
                                textToSpeech1.setSpeechRate(1.0f);
                                HashMap<String, String> myHashAlarm = new HashMap<>();
                                myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utterance");
                                myHashRender1.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                                // Writes one file per paragraph. Adding 100 to p keeps these names
                                // apart from the other set's files; for example, paragraph 0
                                // writes temp100.mp3 here and temp0.mp3 there. This holds while
                                // the other set has fewer than 100 paragraphs.
                                for (int p = 0; p < maxNum_in1; p++) {


                                    String tTSTextReadRest = tsukkomiArray_yuyin1.get(p);
                                    int intr = textToSpeech1.synthesizeToFile(tTSTextReadRest, myHashRender1, String.valueOf(Environment.getExternalStorageDirectory()) + "/temp" + (p + 100) + ".mp3");
                                    // The result only says whether the request was queued, not
                                    // whether the file was written.
                                    if (intr == TextToSpeech.SUCCESS) {
                                        Log.e("PageFactory", "save success" + Environment.getExternalStorageDirectory() + "/temp" + (p + 100) + ".mp3");
                                    } else {

                                        Log.e("PageFactory", "save fail");
                                    }

                                }
                                textToSpeech1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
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

                        }
                    }
                });

            }
        } else {
            // Unlike the other set, current_num is reset only on the first call. Later calls
            // compare whatever value it already holds with the new paragraph count.
            if (isFirst) {
                current_num = 1;

            }
            new_tsu = 0;
            maxNum = 0;
            maxNum_in = 0;
            text_flag = 0;
            tsukkomiArray_yuyin = new ArrayList<>();
            tsukkomiArray2 = new ArrayList<>();

            String line;

            if (currentPage.lock == 1) {
                if (!bookList.isLocal()) {
                    // On this path the next page's title lines are left out, and only body lines
                    // from titleLines onward are read. Flags therefore start at 0 with the first
                    // body line.
                    TRPage nextPage = getNextPage();

                    if(nextPage != null){
                        for (int index = nextPage.titleLines; index < nextPage.linesPage.size(); index++) {
                            line = nextPage.linesPage.get(index).getContent();
                            MiscUtil.measureTextHeight(mPaint);
                            tsukkomiText = new TsukkomiText();
                            tsukkomiText.setStr(line);
                            tsukkomiText.setParagraph_index(nextPage.linesPage.get(index).getParagraph_index());
                            tsukkomiText.setContent(line);
                            tsukkomiText.setFlag(text_flag);
                            if (line.endsWith("\n")) {
                                text_flag++;
                            }
                            tsukkomiArray2.add(tsukkomiText);
                        }
                    }else {
                        // The next-chapter fallback does include the title lines, grouped as
                        // paragraph 0.
                        if (hasNextChapter()) {
                            if (NetWorkLines(mCurChapterPos + 1).size() > 0) {
                                TRPage trPage = NetWorkLines(mCurChapterPos + 1).get(0);
                                if (trPage != null){
                                    if (trPage.titleLines != 0) {
                                        for (int i = 0; i < trPage.titleLines; i++) {
                                            line = trPage.linesPage.get(i).getContent();
                                            tsukkomiText = new TsukkomiText();
                                            tsukkomiText.setStr(line);
                                            tsukkomiText.setParagraph_index(trPage.linesPage.get(i).getParagraph_index());
                                            tsukkomiText.setContent(line);
                                            tsukkomiText.setFlag(text_flag);
                                            tsukkomiArray2.add(tsukkomiText);
                                        }
                                        text_flag++;
                                    }

                                    for (int index = trPage.titleLines; index < trPage.linesPage.size(); index++) {
                                        line = trPage.linesPage.get(index).getContent();
                                        MiscUtil.measureTextHeight(mPaint);
                                        tsukkomiText = new TsukkomiText();
                                        tsukkomiText.setStr(line);
                                        tsukkomiText.setParagraph_index(trPage.linesPage.get(index).getParagraph_index());
                                        tsukkomiText.setContent(line);
                                        tsukkomiText.setFlag(text_flag);
                                        if (line.endsWith("\n")) {
                                            text_flag++;
                                        }
                                        tsukkomiArray2.add(tsukkomiText);
                                    }
                                }

                            }
                        }
                    }
                }
            }


            for (int i = 0; i < tsukkomiArray2.size(); i++) {
                new_tsu = tsukkomiArray2.get(0).getFlag();
                if (maxNum < tsukkomiArray2.get(i).getFlag()) {
                    maxNum = tsukkomiArray2.get(i).getFlag();
                    ++maxNum_in;
                }

            }
            if (new_tsu == 0) {
                ++maxNum_in;
            }
            String str;
            for (int j = new_tsu; j < maxNum_in + new_tsu; j++) {
                str = "";
                for (int k = 0; k < tsukkomiArray2.size(); k++) {
                    if (tsukkomiArray2.get(k).getFlag() == j) {
                        str += tsukkomiArray2.get(k).getContent();
                    }

                }
                if (!str.equals("")) {
                    tsukkomiArray_yuyin.add(str);
                }

            }
            // Synthesis is skipped when current_num is greater than the number of paragraphs built
            // above.
            if (current_num <= tsukkomiArray_yuyin.size()) {
                textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {//创建自带语音对象
                    @Override
                    public void onInit(int status) {
                        // 如果装载TTS引擎成功
                        if (status == TextToSpeech.SUCCESS) {
                            if (textToSpeech != null) {
                                textToSpeech.setLanguage(Locale.CHINA);

                                textToSpeech.setSpeechRate(1.0f);
                                // This uses the same pitch mapping as the other set: 0 gives 1.0,
                                // 1 gives 0.3, and any other value gives 1.5.
                                if (config.getYuyinTag() == 0) {
                                    textToSpeech.setPitch(1.0f);
                                } else if (config.getYuyinTag() == 1) {
                                    textToSpeech.setPitch(0.3f);
                                } else {
                                    textToSpeech.setPitch(1.5f);
                                }

                                HashMap<String, String> myHashAlarm = new HashMap<>();
                                myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utterance");
                                myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                                for (int p = 0; p < maxNum_in; p++) {


                                    String tTSTextReadRest = tsukkomiArray_yuyin.get(p);
                                    // File names here start at temp0.mp3, without the offset used
                                    // by the other set.
                                    int intr = textToSpeech.synthesizeToFile(tTSTextReadRest, myHashRender1, String.valueOf(Environment.getExternalStorageDirectory()) + "/temp" + p + ".mp3");
                                    if (intr == TextToSpeech.SUCCESS) {
                                        Log.e("PageFactory", "save success" + Environment.getExternalStorageDirectory() + "/temp" + p + ".mp3");
                                    } else {
                                        Log.e("PageFactory", "save fail");
                                    }

                                }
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

                        }
                    }
                });

            }
        }


    }

    /**
     * VIP预缓存朗读
     */
    final void getLastPageYuyinVip(boolean isFirst) {
        // Groups paragraphs the same way as getLastPageYuyin. The difference is that synthesis is
        // handed to saveVipMp3File on a background thread instead of an engine created here.
        if (yuyin_flag == 1) {
            new_tsu1 = 0;
            current_num1 = 1;
            maxNum1 = 0;
            maxNum_in1 = 0;
            text_flag1 = 0;
            tsukkomiArray_yuyin1 = new ArrayList<>();
            tsukkomiArray3 = new ArrayList<>();
            String line;
            // As in the other method, nothing is gathered unless the current page is locked and
            // the book is not local. Empty input ends with no thread started.
            if (currentPage.lock == 1) {
                if (!bookList.isLocal()) {
                    TRPage nextpage = getNextPage();
                    if (nextpage != null){
                        if (nextpage.titleLines != 0) {
                            for (int j = 0; j < nextpage.titleLines; j++) {
                                line = nextpage.linesPage.get(j).getContent();
                                tsukkomiText1 = new TsukkomiText();
                                tsukkomiText1.setStr(line);
                                tsukkomiText1.setParagraph_index(nextpage.linesPage.get(j).getParagraph_index());
                                tsukkomiText1.setContent(line);
                                tsukkomiText1.setFlag(text_flag1);
                                tsukkomiArray3.add(tsukkomiText1);
                            }
                            text_flag1++;
                        }
                        // A line ending in "\n" keeps the current flag and moves the next line to
                        // a new paragraph number.
                        for (int index = nextpage.titleLines; index < nextpage.linesPage.size(); index++) {
                            line = nextpage.linesPage.get(index).getContent();
                            MiscUtil.measureTextHeight(mPaint);
                            tsukkomiText1 = new TsukkomiText();
                            tsukkomiText1.setStr(line);
                            tsukkomiText1.setParagraph_index(nextpage.linesPage.get(index).getParagraph_index());
                            tsukkomiText1.setContent(line);
                            tsukkomiText1.setFlag(text_flag1);
                            if (line.endsWith("\n")) {
                                text_flag1++;
                            }
                            tsukkomiArray3.add(tsukkomiText1);
                        }
                    }else {
                        if (hasNextChapter()) {
                            if (NetWorkLines(mCurChapterPos + 1).size() > 0){
                                TRPage pageList = NetWorkLines(mCurChapterPos + 1).get(0);
                                if (pageList != null){
                                    if (pageList.titleLines != 0) {
                                        for (int j = 0; j < pageList.titleLines; j++) {
                                            line = pageList.linesPage.get(j).getContent();
                                            tsukkomiText1 = new TsukkomiText();
                                            tsukkomiText1.setStr(line);
                                            tsukkomiText1.setParagraph_index(pageList.linesPage.get(j).getParagraph_index());
                                            tsukkomiText1.setContent(line);
                                            tsukkomiText1.setFlag(text_flag1);
                                            tsukkomiArray3.add(tsukkomiText1);
                                        }
                                        text_flag1++;
                                    }

                                    for (int index = pageList.titleLines; index < pageList.linesPage.size(); index++) {
                                        line = pageList.linesPage.get(index).getContent();
                                        MiscUtil.measureTextHeight(mPaint);
                                        tsukkomiText1 = new TsukkomiText();
                                        tsukkomiText1.setStr(line);
                                        tsukkomiText1.setParagraph_index(pageList.linesPage.get(index).getParagraph_index());
                                        tsukkomiText1.setContent(line);
                                        tsukkomiText1.setFlag(text_flag1);
                                        if (line.endsWith("\n")) {
                                            text_flag1++;
                                        }
                                        tsukkomiArray3.add(tsukkomiText1);

                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same counting as above. For example, flags 0, 1, 1, 2 give two rises plus one for
            // the leading 0, which is three paragraphs.
            for (int i = 0; i < tsukkomiArray3.size(); i++) {
                new_tsu1 = tsukkomiArray3.get(0).getFlag();
                if (maxNum1 < tsukkomiArray3.get(i).getFlag()) {
                    maxNum1 = tsukkomiArray3.get(i).getFlag();
                    ++maxNum_in1;
                }
            }
            if (new_tsu1 == 0) {
                ++maxNum_in1;
            }
            String str1;
            for (int j = new_tsu1; j < maxNum_in1 + new_tsu1; j++) {
                str1 = "";
                for (int k = 0; k < tsukkomiArray3.size(); k++) {
                    if (tsukkomiArray3.get(k).getFlag() == j) {
                        str1 += tsukkomiArray3.get(k).getContent();
                    }

                }
                if (!str1.equals("")) {
                    tsukkomiArray_yuyin1.add(str1);
                }

            }
            // A new thread is started on every call. Argument 2 is passed for the "1"-suffixed
            // set.
            if (current_num1 <= tsukkomiArray_yuyin1.size()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        saveVipMp3File(2);
                    }
                }).start();
            }
        } else {
            // current_num is reset only on the first call, so later calls reuse its existing value
            // in the check below.
            if (isFirst) {
                current_num = 1;
            }
            new_tsu = 0;
            maxNum = 0;
            maxNum_in = 0;
            text_flag = 0;
            tsukkomiArray_yuyin = new ArrayList<>();
            tsukkomiArray2 = new ArrayList<>();
            String line;

            if (currentPage.lock == 1) {
                if (!bookList.isLocal()) {
                    TRPage pages = getNextPage();
                    // Title lines of the next page are skipped here, matching the non-VIP method.
                    if (pages != null){
                        for (int index = pages.titleLines; index < pages.linesPage.size(); index++) {
                            line = pages.linesPage.get(index).getContent();
                            MiscUtil.measureTextHeight(mPaint);
                            tsukkomiText = new TsukkomiText();
                            tsukkomiText.setStr(line);
                            tsukkomiText.setParagraph_index(pages.linesPage.get(index).getParagraph_index());
                            tsukkomiText.setContent(line);
                            tsukkomiText.setFlag(text_flag);
                            if (line.endsWith("\n")) {
                                text_flag++;
                            }
                            tsukkomiArray2.add(tsukkomiText);

                        }
                    }else {
                        if (hasNextChapter()) {
                            if (NetWorkLines(mCurChapterPos + 1).size() > 0){
                                TRPage pageList = NetWorkLines(mCurChapterPos + 1).get(0);
                                if (pageList != null){
                                    if (pageList.titleLines != 0) {
                                        for (int j = 0; j < pageList.titleLines; j++) {
                                            line = pageList.linesPage.get(j).getContent();
                                            tsukkomiText = new TsukkomiText();
                                            tsukkomiText.setStr(line);
                                            tsukkomiText.setParagraph_index(pageList.linesPage.get(j).getParagraph_index());
                                            tsukkomiText.setContent(line);
                                            tsukkomiText.setFlag(text_flag);
                                            tsukkomiArray2.add(tsukkomiText);
                                        }
                                        text_flag++;
                                    }

                                    for (int index = pageList.titleLines; index < pageList.linesPage.size(); index++) {
                                        line = pageList.linesPage.get(index).getContent();
                                        MiscUtil.measureTextHeight(mPaint);
                                        tsukkomiText = new TsukkomiText();
                                        tsukkomiText.setStr(line);
                                        tsukkomiText.setParagraph_index(pageList.linesPage.get(index).getParagraph_index());
                                        tsukkomiText.setContent(line);
                                        tsukkomiText.setFlag(text_flag);
                                        if (line.endsWith("\n")) {
                                            text_flag++;
                                        }
                                        tsukkomiArray2.add(tsukkomiText);

                                    }
                                }
                            }
                        }
                    }
                }
            }


            for (int i = 0; i < tsukkomiArray2.size(); i++) {
                new_tsu = tsukkomiArray2.get(0).getFlag();
                if (maxNum < tsukkomiArray2.get(i).getFlag()) {
                    maxNum = tsukkomiArray2.get(i).getFlag();
                    ++maxNum_in;
                }

            }
            if (new_tsu == 0) {
                ++maxNum_in;
            }
            String str;
            for (int j = new_tsu; j < maxNum_in + new_tsu; j++) {
                str = "";
                for (int k = 0; k < tsukkomiArray2.size(); k++) {
                    if (tsukkomiArray2.get(k).getFlag() == j) {
                        str += tsukkomiArray2.get(k).getContent();
                    }

                }
                if (!str.equals("")) {
                    tsukkomiArray_yuyin.add(str);
                }

            }

            // A new thread is started on every call. Argument 3 is passed for the unsuffixed set.
            if (current_num <= tsukkomiArray_yuyin.size()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        saveVipMp3File(3);
                    }
                }).start();


            }
        }


    }

}
