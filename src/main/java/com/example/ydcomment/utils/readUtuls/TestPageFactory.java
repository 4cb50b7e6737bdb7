package com.example.ydcomment.utils.readUtuls;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Config;
import com.example.ydcomment.R;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.utils.CommonUtil;
import com.example.ydcomment.utils.DisplayUtils;
import com.example.ydcomment.utils.ScrLongPopupWindow;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.utils.TimeUtil;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import android.media.AudioAttributes;
import android.media.PlaybackParams;
import android.os.Environment;
import android.util.Log;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.LoginIn.DissYuYin;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.Network;
import java.io.IOException;
import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;
import android.graphics.Region;
import com.example.ydcomment.db.BookCatalogue;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import cc.shinichi.library.bean.ImageInfo;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.UnLoadBe;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.image.ImageUtils;
import com.example.ydcomment.widget.PayDialoged;
import com.example.ydcomment.widget.progress.MiscUtil;
import java.util.ArrayList;
import com.alibaba.fastjson.JSON;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.entity.LoginIn.ReadChange;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import java.util.SortedMap;
import java.util.TreeMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.os.AsyncTask;
import android.speech.tts.UtteranceProgressListener;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.TtsBean;
import com.example.ydcomment.utils.UiTools;
import java.util.Locale;
import android.os.Bundle;
import android.util.Base64;
import com.example.ydcomment.base.Constants;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.CountDownLatch;
import android.os.Looper;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.Iterator;
import okhttp3.Call;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.entity.LoginIn.AutoRefresh;
import com.example.ydcomment.utils.BitmapUtil;
import java.io.File;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.provider.MediaStore;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.entity.LoginIn.ReadLoadBean;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import java.io.FileInputStream;

public class TestPageFactory {
    private static final String TAG = "PageFactory";
	// 共享实例
    private static TestPageFactory pageFactory;
    /**
     * Static, so the load status is shared by every instance rather than kept per page factory.
     * This static page state is shared by every instance; LOADING makes drawContent return without
     * drawing.
     * Static, so every instance shares one load state. clear() only resets the book fields while
     * this is FINISH.
     */
    static Status mStatus = Status.OPENING; // 当前状态
    /**
     * This is static, so it is shared by every instance. It is set when a long press selects a
     * paragraph. While it is true, drawContent shades lines whose entry in tsukkomiArray1 has
     * change flag 1.
     */
    //设置长按开启评论
    private static boolean isLongClickModule = false;
    /**
     * Host reading screen, set through setActivity. It supplies toasts, the audio service, the
     * context for the platform speech engine, dialog dismissal and the request Tag passed to
     * network calls. Several request paths read getActivity().Tag directly, so it has to be set
     * before any chapter load.
     */
    private BaseReadInActivity activity;

	/**
	 * 状态：正在加载，打开，打开完成，打开失败
	 */
    public enum Status {
        /**
         * LOADING and FINISH carry no message in drawStatus, so they paint only the background;
         * OPENING, FAIL and FAILS each draw a centered message. onDraw returns at once for FAILS
         * and turns any other status except FINISH into LOADING, so a page is drawn only after a
         * load has set FINISH. FAILS also makes prePage and nextPage refuse to turn.
         */
        LOADING,
        OPENING,
        FINISH,
        FAIL,
        FAILS;
    }

    /**
     * Set through setPageEvent and dropped by clear(). It receives the chapter progress on each
     * draw and the subscribe request from the subscribe button. It also receives pre() or next()
     * from onLineCacheChapter_run once a request for an adjacent chapter has been issued.
     */
    private PageEvent mPageEvent;
    /**
     * 书籍页面
     */
    TestPageWidget mBookPageWidget; // 绘制内容的View
    //当前章节的页列表
    List<TRPage> mCurPageList;
    /**
     * Snapshot of the previous-chapter list, taken at the start of each prePage and nextPage.
     * cancelPage copies it back together with mCurPageLists and mNextPageLists, so an aborted turn
     * leaves the three chapter lists as they were before it started.
     */
    private List<TRPage> mCurPageLists;
    //上一章节的页列表
    List<TRPage> mPrePageList;
    private List<TRPage> mPrePageLists;
    //下一章节的页列表
    List<TRPage> mNextPageList;
    private List<TRPage> mNextPageLists;
    /**
     * Filled by preLoadLastChapter_run with the current chapter's pages when the device is offline
     * and the previous chapter has no cached pages. Only its size is read: a non-empty list sets
     * un_parse_load, an empty one leads to a load-failure event.
     */
    private List<TRPage> mPrePageList_f;
    /**
     * Same role as mPrePageList_f, for preLoadNextChapter_run. A non-empty offline result sets
     * un_last_load; an empty one posts notice "1" and asks the widget to change its animation.
     */
    private List<TRPage> mNextPageList_f;
    /**
     * Page that was shown before the last turn started. Each turn sets it before replacing
     * currentPage, and cancelPage() puts it back.
     */
    private TRPage cancelPage;
    /**
     * Flat list of all chapters, built by getReaddir_in from the volume list in the directory
     * response. Before the list is serialized and saved, each chapter gets its volume's BookID and
     * title copied in.
     */
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    private BookNameDetailsEntityModel bookNameDetailsEntityModel;
    /**
     * Volume entries parsed from the "chapterList" array of the directory response. Entries whose
     * own chapterList is null are skipped when the list is flattened.
     */
    private List<BookSectionEntityModel> bookSections;
    /**
     * 书籍信息
     */
    BookList bookList;
    //当前页
    TRPage currentPage;
    /**
     * Page being left during a forward turn in a local book; cleared by clear().
     */
    private TRPage prePage;
    /**
     * Reading-position record. openBook, preChapter, nextChapter and changeProgress write the
     * chapter and page position into it. BookTask reads the page position as its starting page,
     * and readchapterFush saves the record after storing the chapter id in it.
     */
    private BookMarks bookMarks;
    private String url;
    Timer timer;
    /**
     * Background task that opens the book and builds the first page list. openBook and refreshBook
     * cancel any unfinished task before starting a new one. Its onPostExecute ignores results once
     * cancelled, so only the latest request draws.
     */
    private BookTask bookTask;
    //保证第一排读完才读第二排，0未读完，1读完开始读下一排
    private int fall_in = 0;

    //被点中的段落在 tsukkomiArray 中的下标
    private int a_to_b;//长按开始时的行下标
    /**
     * Becomes 1 once a long press lands on a selectable line during the current gesture, and
     * ACTION_DOWN resets it to 0. While it is 1, the long-click handler extends the selection to
     * every line of the same paragraph.
     */
    private int longPressFlag;
    /**
     * Hit areas returned by PageFactoryUtils.mBookSubscribe when a locked page is drawn, and null
     * otherwise. The touch handler treats index 0 as the subscribe_check toggle, index 1 as the
     * subscribe action, and any other index as opening the download screen.
     */
    private List<TsukkomiXY> btnList;
    /**
     * 主要绘制类
     */
    private Canvas canvas;
    /**
     * Time of the last ACTION_DOWN, in milliseconds. startBookPl ignores taps released less than
     * 250 ms after it.
     */
    private long currentMS;
    private long currentMoveT;
    /**
     * Hit areas of the image-link lines from the last draw. A tap within 30 px of one opens the
     * image viewer at that link's index.
     */
    private List<TsukkomiXY> imageList;
    /**
     * Number of lines in the paragraph selected by the last long press; it counts from 0 again at
     * each ACTION_DOWN. longTouchNumIn holds the index of the paragraph's first line, and the two
     * together give the first and last lines used to place the popup.
     */
    private int longTouchNum;
    private int longTouchNumIn;
    /**
     * Fill paint for the comment marker circle of a paragraph that already has comments. It is
     * recreated in each draw, with a color chosen by day or night mode.
     */
    private Paint mPaintNewTag;
    private Rect mTopDestRect;
    private Rect mTopSrcRect;
    /**
     * 文字距离左边的宽度
     */
    private float measureMarginWidth; // 为了居中,计算平均宽度
    /**
     * Set through setPic_change. drawContent resets it to 0 after drawing the cover page when a
     * cover bitmap exists.
     */
    private int pic_change;
    /**
     * Paint for the marker column line and for the smaller circle shown on paragraphs without
     * comments. Its color depends on night mode and on whether the background type is 0.
     */
    private Paint sanjiaoTag;
    /**
     * Records which cover-drawing branch ran last. During an animation the cover bitmap is drawn
     * only when t_page is not already 1, so it is drawn once per animation. An idle redraw of the
     * cover sets 3 and always draws it.
     */
    private int t_page;
    /**
     * Hit areas of the body lines drawn last, one per non-image line, in drawing order. The list
     * is replaced on each chapter draw.
     */
    //长按事件
    private List<TsukkomiText> tsukkomiArray;
    /**
     * Copy of tsukkomiArray taken at the start of each turn. cancelPage copies it back into
     * tsukkomiArray, so long-press and tap hit testing match the page shown again.
     */
    private List<TsukkomiText> tsukkomiArrayPage;
    /**
     * Paragraph strings built from tsukkomiArray2 and written to the files temp0, temp1 and so on.
     * tsukkomiArray_yuyin1 is built the same way from tsukkomiArray3 and written to temp100,
     * temp101 and so on.
     */
    private List<String> tsukkomiArray_yuyin;
    private List<String> tsukkomiArray_yuyin1;
    private List<TsukkomiText> tsukkomiArrayfir;
    private TsukkomiText tsukkomiText;
    private TsukkomiText tsukkomiText1;
    private TsukkomiText tsukkomiText2;
    /**
     * Comment-marker hit areas from the last draw, one for each paragraph end that got a marker. A
     * tap within 30 px of one opens the comment screen for that paragraph.
     */
    private List<TsukkomiXY> tsukkomiXYList;
    /**
     * Last ACTION_MOVE position, reset to 0 at each ACTION_DOWN. The long-click handler accepts a
     * line when both coordinates are still 0, or when the finger stayed within 30 px of the down
     * point.
     */
    private float x_m;//滑动到另外的点
    /**
     * 手势坐标
     */
    private float x_u;  // 按下的坐标
    private float y_m;
    private float y_u;


    /**
     * Directory response parsed by getReaddir_in. Its "chapterList" and "id" fields feed the
     * chapter list file it saves.
     */
    public JSONObject book;
    private Context mContext;
    private Config config;
    private ACache aCache;
    // 屏幕的宽高
    // 屏幕可用显示的高和宽
    private int mWidth;//屏幕宽
    private int mHeight;//屏幕高

    /**
     * Formats the clock as HH:mm. updateTime compares the newly formatted string with date and
     * redraws only when the minute has changed.
     */
    private SimpleDateFormat sdf;
    private String date; //时间
    /**
     * Formats progress percentages with one decimal place; for example 0.4567 times 100 becomes
     * "45.7".
     */
    private DecimalFormat df;

    //默认的显示参数配置
    // 页面左右边沿宽
    private float marginWidth;  //左边界
    // 页面上下边沿高
    /**
     * 文字距离周边的宽度
     */
    private float marginHeight; //上边界

    /**
     * Distance from the screen bottom to the baseline of the status line. statusMarginTop is twice
     * this value; it places the header line and is also taken off the visible text height.
     */
    private float statusMarginBottom; // 状态栏底部间距
    private float statusMarginTop; // 状态栏顶部间距

    /**
     * 行间距
     */
    private float lineSpace; //行间距
    /**
     * 段间距
     */
    //行间距 段落间距
    private float paragraphSpace; //段落间距

    //绘制内容的宽
    /**
     * 可显示区域宽度
     */
    private float mVisibleWidth;// 绘制内容的宽
    //绘制内容的高
    private float mVisibleHeight;// 绘制内容的高
    /**
     * Set to true when nextPage reaches the end of the book or getReaddir_in finds no new
     * chapters. It goes back to false after any forward turn that completes, and is read through
     * islastPage().
     */
    private boolean m_islastPage;
	/**
	 * 是否第一页最后一页
	 */
    private boolean m_isfirstPage;

    //画笔颜色
    private int m_backColor = -24955; //背景颜色
    private int m_textColor = Color.rgb(50, 65, 78); //字体颜色
    private int m_titleColor = Color.rgb(0, 0, 0);
    private int m_fengColor = Color.parseColor("#999496");
    private int m_ImagetextColor = Color.rgb(0, 162, 255);
    private int m_logntextColor = Color.parseColor("#E6ccb07d");
    /**
     * Added to the visible text height, which lowers it by 30 px before calculateLineCount and
     * pagination use it.
     */
    private float offHeight = -30;
    /**
     * Background bitmap drawn first in every page, status and start-screen render. initBg and
     * setBookBg replace it.
     */
    private Bitmap m_book_bg = null;
    /**
     * Battery rectangles kept in fields so onDraw does not allocate new ones each frame. rect2 is
     * rewritten several times within one draw.
     */
    private RectF rect1 = new RectF();;
    private RectF rect2 = new RectF();;

    /**
     * Cover bitmap, set through setBitmap_fm. The cover page draws a placeholder resource first,
     * then this bitmap over it when it is not null.
     */
    public Bitmap bitmap_fm;//封面


    /**
     * Copied from the book record in openBook when it is not empty, and cleared by clear().
     */
    private String bookPath = "";
    private String bookName="";
    /**
     * Chapter index used for chapter navigation in local books. A value of 0 makes preChapter and
     * nextChapter recompute it with getCurrentCharter, and onDraw updates it when asked to redraw
     * with isUpdate true.
     */
    public int currentCharter = 0;
    private int level = 0;//电池电量
    /**
     * Switch for read-aloud speed. A value of 0 keeps playback at normal speed; any other value
     * lets Config's getYusuTag decide the speed.
     */
    private float yusu=0;
    /**
     * -1 means no chapter is open yet. setYuYin checks for it before reading.
     * A value of -1 selects the cover page; any other value indexes the directory list when
     * opening comments.
     * Starts at -1. The next-chapter fallback reads chapter mCurChapterPos + 1, so the chapter
     * position must be set before that path can find a chapter.
     * -1 means no chapter has been shown yet. The preload methods check for it before indexing the
     * directory list.
     */
    //当前章节位置
    public int mCurChapterPos =-1;
    /**
     * Chapter position saved at the start of each turn; cancelPage restores mCurChapterPos from
     * it.
     */
    public int mCurChapterPosd;
    /**
     * Chapter that was current before the last completed chapter switch. onLineCacheChapter_run
     * also sets it to the chapter it requests.
     */
    private int mLastChapterPos = 0;

    private Typeface typeface;
    private float m_fontSize; //字体大小
    /*
     * 文字的画笔
     * 绘制内容的画笔对象
     */
    private Paint mPaint;//正文画笔

    /**
     * Fill paint for the highlight bars drawn behind read-aloud lines and long-pressed lines. Its
     * color is chosen from the background type and night mode just before each bar is drawn.
     */
    private TextPaint longPaint;

    private Paint mImagePaint;//图片标题

    /**
     * Draws the comment count centered on the marker circle. onDraw resets its size to 8 sp before
     * every page, and drawContent switches it to white just before drawing a count.
     */
    private Paint mPaintTag;//标注画笔

    /**
     * 绘制小说标题的画笔对象
     */
    //标题
    private Paint mTitlePaint;//标题画笔
    private float mTitleSize;
    /**
     * 标题行间距
     */
    private int mTitleInterval;
    /**
     * 标题与正文之间的间距
     */
    private int mTitlePara;


    /**
     * Paints for the cover page: f_title_Paint for the book title, f_time_Paint for the category,
     * date and word-count values, and f_zishu_Paint for the author, the labels and the footer
     * lines. changeBg recolors each of them before its text is drawn.
     */
    private Paint f_title_Paint;   //尾部章节
    private Paint f_time_Paint;   //尾部时间
    private Paint f_zishu_Paint;   //尾部字数
    /**
     * Paint for the centered status message drawn by drawStatus.
     */
    private Paint waitPaint;
    /*
     * 绘制电池的画笔
     */
    private Paint mBatterryPaint;//字体画笔
    /*
     * 绘制电池的画笔的宽
     */
    private float mBorderWidth;

    /*
     * 设置字体的大小
     */
    private float mBatterryFontSize;

    /*
     * 当前电量百分比
     */
    private float mBatteryPercentage;

    /**
     * Sticky battery intent read once in the constructor. onDraw reads "level" and "scale" from
     * it, and updateBattery writes new levels into it.
     */
    private Intent batteryInfoIntent;//电量Intent


    /**
     * Computed by calculateLineCount. It is used only by the local-book line readers getNextLines
     * and getPreLines, to decide when a page is full.
     */
    private int mLineCount; // 每页可以显示的行数

    /**
     * Receives the page position on the save thread that onDraw starts.
     */
    ContentValues values = new ContentValues();
    /**
     * True while read-aloud is running. setYuYin sets it once audio focus is granted, and
     * outYuYin(true) clears it. While it is true, drawContent draws read-aloud highlights instead
     * of long-press ones, the long-click handler does nothing, marker taps are consumed without
     * opening comments, and turns prepare the audio for the following page.
     */
    public boolean sure = false;
    /**
     * Selects the audio file extension: .wav when true, .mp3 when false.
     */
    //是否在vip阅读界面
    boolean isOpenVip = true;
    /**
     * Parameter maps passed to synthesizeToFile; myHashRender carries an empty utterance id.
     */
    private HashMap<String, String> myHashRender = new HashMap();
    private HashMap<String, String> myHashRender1 = new HashMap();
    public TextToSpeech textToSpeech;//文本转语音
    public TextToSpeech textToSpeech1;
    /**
     * Listener passed when focus is requested in setYuYin and again when it is abandoned in
     * outYuYin. The audio manager identifies the request to abandon by this listener, so the same
     * object must be used for both calls.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };
    //讯飞云合成- 语音名称
    private String VOICE_NAME_XIAOYAN = "xiaoyan";
    /**
     * Voice names given to the synthesizer as voice_name; getResourcePath also uses them to build
     * the voice resource file names.
     */
    private String VOICE_NAME_XIAOFENG = "xiaofeng";
    /**
     * Sentence numbers start at 1. Starting to read afresh resets this to 1.
     * current_num and current_num1 are compared with the paragraph count before synthesis starts.
     * A value of 1 means at least one paragraph must exist.
     */
    //音读状态
    private int current_num = 1;//当前读到第几句
    /**
     * Largest paragraph flag seen while counting the current list. maxNum_in counts how many times
     * that maximum rose, plus one when the first flag is 0, and becomes the number of audio files
     * to write.
     */
    private int maxNum = 0;//一共获取了多少句
    //1左 2右
    /**
     * A value of 1 selects tsukkomiArray2; any other value selects tsukkomiArray3.
     * When this is 1, the "1"-suffixed fields are used and file names are offset by 100. Any other
     * value uses the unsuffixed fields.
     */
    private int yuyin_flag = 1;

    private String wavPatha;
    private String wavPathb;
    private int isAuto;
    /**
     * Single MediaPlayer reused for every paragraph file. Each paragraph resets and reloads it,
     * and outYuYin(true) stops, releases and nulls it.
     */
    public MediaPlayer player;
    /**
     * Path of the file that playMusic loads; it is cleared when loading fails.
     */
    private String curMusic = "";

    /**
     * Text of the body lines drawn since the last comment marker. Each marker takes this text as
     * its paragraph text and clears it; drawContent also clears it at the start of a page and at
     * the page's last line.
     */
    String tag_str = "";

    /**
     * Paragraph counter used while drawing. Every line hit area takes the current value, and the
     * counter rises after each line ending in "\n", so all wrapped lines of one paragraph share a
     * flag. getLastPageYuyin reuses it for the same grouping.
     */
    private int text_flag = 0;

    private Boolean isMove=false;
    //评论选中段落的前一页、当前页、后一页内容
    private String f_nei = "";
    private String s_nei = "";
    private String p_nei = "";
    private List<TsukkomiText> tsukkomiArray1;
    private List<TsukkomiText> tsukkomiArray2;
    private List<TsukkomiText> tsukkomiArray3;


    private float currentProgress;

    /**
     * Together with runableFirst, clears first_page_ts 3 seconds after the first-page toast, so
     * prePage can show that toast again.
     */
    private Handler handlerFirst = new Handler();
    private Runnable runableFirst = new Runnable() {
        @Override
        public void run() {
            first_page_ts = 0;
        }
    };
    private int first_page_ts = 0;


    private int con_flag;
    /**
     * Direction marker for the cover. It is 1 when prePage steps back from chapter 0 to the cover,
     * 2 when nextPage leaves the cover, and 0 after a turn inside the book. cancelPage uses the
     * value 1 to move the position back from -1 to 0.
     */
    private int change_page=0;

    /**
     * 1 while prePage or nextPage is running, 0 once they finish.
     */
    private int flag_pg=0;
    /**
     * Guard for the end-of-book directory refresh. nextPage sets it to 1 before calling
     * getReaddir_in, and that method's callbacks and openBook set it back to 0, so repeated turns
     * at the end of the book send only one request at a time.
     */
    public int end_pg=0;
    /**
     * Chapter requested by the last openBook. BookTask redraws only when mCurChapterPos still
     * equals this value, so an older task does not overwrite a newer chapter.
     */
    private int dq_num;
    private int down_flag;
    /**
     * Set to 1 after cancelPage, and to 0 when a turn starts.
     */
    int qx_flag;
    private float y;
    private float x;  // 抬起手指的坐标
    private int change_num;


    private int first_in_read = 0;
    /**
     * Paragraph counter for indexYuYin and indexYuYinVip. It is not reset there, so flags continue
     * from the previous run until outYuYin sets it back to 0. new_tsu takes the first flag, so
     * counting still starts from the page's own first paragraph.
     */
    private int text_flag_fir = 0;
    private float fontHeight;

    private int maxNum_in = 0;
    private int maxNum_in1 = 0;
    private int text_flag1 = 0;
    private int maxNum1 = 0;
    private int current_num1 = 1;
    /**
     * Flag of the first line in tsukkomiArray2; new_tsu1 is the same for tsukkomiArray3. The
     * completion handlers compare current_num + new_tsu with maxNum_in to decide whether another
     * paragraph of this page remains.
     */
    private int new_tsu = 0;
    private int new_tsu1 = 0;
    /**
     * Request guard for readchapter. It is set to 1 when a request is sent and back to 0 in both
     * callbacks, so a second call made while one is pending sends nothing. readProgress also
     * clears it on success.
     */
    int flag = 0;

    // 重新加载数据后回到当前页
    private Handler handler = new Handler();
    /**
     * Rebuilds the current chapter's pages with initData and redraws the page with the same index,
     * so a layout change keeps the reader on the same page number. The index check skips the
     * redraw when the new pagination has fewer pages. currentPage_change posts it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initData();
            if (mCurPageList != null && mCurPageList.size() != 0
                    && currentPage != null
                    && currentPage.getPosition() <= mCurPageList.size() - 1) {
                currentPage = mCurPageList.get(currentPage.getPosition());
                currentPage(true);
            }
        }
    };
    /**
     * Same as runnable, but also starts preloading the neighbouring chapters after pagination;
     * currentPage_change_flag posts it. runnable_rush below does the same work for
     * currentPage_change_flag_rush.
     */
    private Runnable runnables = new Runnable() {
        @Override
        public void run() {
            initData();
            preLoadLastChapter(0);
            if (mCurPageList != null && mCurPageList.size() != 0
                    && currentPage.getPosition() <= mCurPageList.size() - 1) {
                currentPage = mCurPageList.get(currentPage.getPosition());
                currentPage(true);
            }
        }
    };
    private Runnable runnable_rush = new Runnable() {
        @Override
        public void run() {
            initData();
            preLoadLastChapter(0);
            if (mCurPageList != null && mCurPageList.size() != 0
                    && currentPage.getPosition() <= mCurPageList.size() - 1) {
                currentPage = mCurPageList.get(currentPage.getPosition());
                currentPage(true);
            }
        }
    };
    private Handler handlerPro = new Handler();
    /**
     * Preloads the neighbouring chapters when posted on handlerPro. runnablenext preloads only the
     * next chapter when posted on handlerPronext.
     */
    private Runnable runnablelast = new Runnable() {
        @Override
        public void run() {
            preLoadLastChapter(0);
        }
    };
    private Handler handlerPronext = new Handler();
    private Runnable runnablenext = new Runnable() {
        @Override
        public void run() {
            preLoadNextChapter(0);
        }
    };
    /**
     * Set to 1 when preLoadLastChapter_run finds no cached previous chapter but can still read or
     * fetch it. runnable_last, and a next-chapter request in onLineCacheChapter_run, set it back
     * to 0. un_last_load plays the same role for the next chapter.
     */
    int un_parse_load = 0;
    int un_last_load = 0;
    /**
     * 1 while onLineCacheChapter_run has a neighbour request in progress. A second call does
     * nothing until the background thread sets this back to 0; openBook also clears it.
     */
    int asks_num = 0;
    private int un_parse_ch_load = 0;
    private Handler handler_last = new Handler();
    private Runnable runnable_last = new Runnable() {
        @Override
        public void run() {
            un_parse_load = 0;
        }
    };
    /**
     * Reader for the book's directory and, for local books, for the text position.
     * getDirectoryList and most chapter bounds come from it.
     */
    BookUtil mBookUtil = new BookUtil();
    /**
     * Popup shown next to a long-pressed paragraph.
     */
    ScrLongPopupWindow popupWindow;

    /**
     * Reads the screen size and resources, derives the margins, visible text area and line count,
     * builds every paint, reads the battery state and prepares the background. The constructor is
     * private, so instances come only from createPageFactory.
     */
    private TestPageFactory(Context context) {
        mContext = context;

        //配置管理器
        config = Config.getInstance();
        aCache = ACache.get(mContext);//本地缓存
        //配置初始数据
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full physical display, system bars included, which is why the
        // status bar height is subtracted from the text area further down.
        wm.getDefaultDisplay().getRealMetrics(dm);//方法获取整个屏幕大小
        mWidth= dm.widthPixels;
        mHeight = dm.heightPixels;


        // hasNotch selects an adjustment of 10 px instead of 20 px, both for the visible height
        // here and for the first baseline in drawContent.
        boolean hasNotch = hasNotchInOppo(mContext);
        if(Build.BRAND.equalsIgnoreCase("OPPO")) {
            if (dm.heightPixels==2340) {
                mHeight = dm.heightPixels;
            }
        }


        // The clock text is captured once here and refreshed only by updateTime.
        sdf = new SimpleDateFormat("HH:mm");
        date = sdf.format(new Date());
        df = new DecimalFormat("#0.0");


        //初始化显示数据
        this.marginWidth = mContext.getResources().getDimension(R.dimen.px50);
        // The margins come from dimension resources, already in pixels; marginHeight is applied
        // both above and below the text area.
        this.marginHeight = mContext.getResources().getDimension(R.dimen.readingMarginHeight);

        this.statusMarginBottom = mContext.getResources().getDimension(R.dimen.reading_status_margin_bottom);
        // The top status margin is twice the bottom one; for example, 20 px at the bottom gives 40
        // px for the header line.
        this.statusMarginTop = 2*statusMarginBottom;

        this.lineSpace = this.mContext.getResources().getDimension(R.dimen.px20);
        // paragraphSpace is added after a paragraph ends and lineSpace after each wrapped line;
        // changePaddingBg replaces both values later.
        this.paragraphSpace = this.mContext.getResources().getDimension(R.dimen.px34);

        //左右边距
        mVisibleWidth = mWidth - marginWidth * 2-marginWidth/2;
        //上下边距
        mVisibleHeight = mHeight - marginHeight * 2;
        // Visible width is the screen width minus 2.5 margins, for example 1080 - 100 - 25 = 955
        // px with a 50 px margin. Visible height starts as the screen height minus both vertical
        // margins, then loses the status bar height and statusMarginTop, gains 10 or 20 px, and
        // loses 30 px through offHeight. For example, with a 2340 px screen, 40 px margins, an 80
        // px status bar, statusMarginTop of 60 and no notch, it is 2340 - 80 - 80 + 20 - 60 - 30 =
        // 2110 px.
        if(hasNotch) {
            mVisibleHeight = mVisibleHeight-getStatusBarHeight(mContext)+10 - this.statusMarginTop+offHeight;
        }else {
            mVisibleHeight = mVisibleHeight-getStatusBarHeight(mContext)+20 - this.statusMarginTop+offHeight;
        }
        typeface = config.getTypeface();

        m_fontSize = config.getFontSize();
        /**设置画笔*/
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);

        mPaint.setTextSize(m_fontSize); //
        mPaint.setTypeface(typeface);
        // The 0.15 em letter spacing is included in every measureText result, so wrapping and hit
        // areas measured with mPaint already account for it.
        mPaint.setLetterSpacing(0.15f);

        /**长按画笔*/
        longPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // Same size, typeface and spacing as mPaint, so highlight bars measured with longPaint
        // line up with the text mPaint draws.
        longPaint.setTextAlign(Paint.Align.LEFT);
        longPaint.setTextSize(m_fontSize); //
        longPaint.setColor(m_logntextColor);
        longPaint.setTypeface(typeface);
        longPaint.setLetterSpacing(0.15f);
        longPaint.setSubpixelText(true);



        // Image-link lines are drawn 2 sp larger, bold, underlined and in their own color.
        mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImagePaint.setTextAlign(Paint.Align.LEFT);
        mImagePaint.setTextSize(m_fontSize+DisplayUtils.sp2px(mContext, 2));
        mImagePaint.setColor(m_ImagetextColor);
        mImagePaint.setTypeface(Typeface.DEFAULT_BOLD);

        mImagePaint.setSubpixelText(true);
        mImagePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mImagePaint.setAntiAlias(true);
        mImagePaint.setUnderlineText(true);

        mPaintTag = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTag.setTextAlign(Paint.Align.CENTER);
        // Initial size only; onDraw sets this paint to 8 sp before every page.
        mPaintTag.setTextSize(36-DisplayUtils.sp2px(mContext, 3)); //
        mPaintTag.setColor(m_textColor);
        mPaintTag.setTypeface(typeface);
        mPaintTag.setSubpixelText(true);

        mTitlePaint = new TextPaint();
        // Here the title size is the body size plus 8 sp; onDraw later resets it to body plus 4
        // sp, and changeFontSize to body plus 12 sp. The gap between title lines is half the title
        // size and the gap before the body is the full title size, so a 72 px title gives 36 px
        // and 72 px.
        mTitleSize = m_fontSize+DisplayUtils.sp2px(mContext, 8); //
        mTitlePaint.setColor(m_textColor);
        mTitlePaint.setTextSize(mTitleSize);
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setFakeBoldText(true);
        mTitlePaint.setTypeface(typeface);
        mTitlePaint.setAntiAlias(true);
        mTitleInterval = (int) (mTitleSize / 2);
        mTitlePara = (int) (mTitleSize);

        f_title_Paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        f_title_Paint.setTextAlign(Paint.Align.LEFT);

        f_title_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.px38)); //
        f_title_Paint.setColor(m_titleColor);
        f_title_Paint.setTypeface(typeface);
        f_title_Paint.setSubpixelText(true);

        f_time_Paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        f_time_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.px32)); //
        f_time_Paint.setColor(m_textColor);
        f_time_Paint.setTypeface(typeface);

        f_zishu_Paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.px24)); //
        f_zishu_Paint.setColor(m_fengColor);
        f_zishu_Paint.setTypeface(typeface);


        waitPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        waitPaint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_default_text_size)); //
        waitPaint.setColor(m_textColor);
        waitPaint.setTypeface(typeface);





        // Needs mVisibleHeight, m_fontSize and lineSpace, all of which are set above.
        calculateLineCount();



        //绘制电池的画笔
        mBorderWidth = mContext.getResources().getDimension(R.dimen.reading_board_battery_border_width);


        mBatterryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Battery and status texts use 10 sp whatever the reading font size.
        mBatterryFontSize = CommonUtil.sp2px(mContext, 10);
        mBatterryPaint.setTextSize(mBatterryFontSize);//字体大小

        mBatterryPaint.setTypeface(typeface);
        mBatterryPaint.setTextAlign(Paint.Align.LEFT);
        mBatterryPaint.setColor(m_textColor);

        // Passing a null receiver returns the current sticky battery broadcast without registering
        // anything, so the intent holds a snapshot that updateBattery keeps up to date.
        batteryInfoIntent = mContext.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));




        // initBg needs the screen size for its bitmap, and measureMarginWidth needs mPaint and
        // mVisibleWidth, so both run only after those are set.
        initBg(config.getDayOrNight());
        measureMarginWidth();



        popupWindow = new ScrLongPopupWindow();
    }

    /**
     * Chooses the read-aloud engine. true uses the synthesizer library, which writes .wav files;
     * false uses the platform TextToSpeech, which writes .mp3 files. read_madia picks the file
     * extension from the same flag.
     */
    public void setOpenVip(boolean openVip) {
        isOpenVip = openVip;
    }

    public TestPageWidget getmBookPageWidget() {
        return mBookPageWidget;
    }

    public void setmBookPageWidget(TestPageWidget mBookPageWidget) {
        this.mBookPageWidget = mBookPageWidget;
    }

    public BookList getBookList() {
        return bookList;
    }

    public void setBookList(BookList bookList) {
        this.bookList = bookList;
    }

    public float getYusu() {
        return yusu;
    }

    public void setYusu(float yusu) {
        this.yusu = yusu;
    }

    public BookUtil getmBookUtil() {
        return mBookUtil;
    }

    public void setmBookUtil(BookUtil mBookUtil) {
        this.mBookUtil = mBookUtil;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    /**
     * Starts read-aloud. pao true starts from the first paragraph of the page; false resumes at
     * current_num. The current page must not be locked (lock 2) and the system must be Android 6.0
     * or newer, otherwise read-aloud is switched off again. Once audio focus is granted, it sets
     * sure, prepares the audio files for this page and the next, and plays the wanted paragraph 3
     * seconds later. Exceptions are swallowed.
     */
    public void setYuYin(boolean pao) {
        // The cover has no text to read, so a forward turn first opens the first chapter.
        if (mCurChapterPos==-1){
            nextPage();
        }
        if(currentPage.getLock()==2){
            ToastUtil.showTextToasNew(activity,"请订阅本章节后再开启听书模式！");
            outYuYin(true);
            return;
        }
        // Playback speed is set through PlaybackParams, which needs API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ToastUtil.showTextToasNew(activity,"手机系统低于6.0，暂不支持语音朗读功能");
            outYuYin(true);
            return;
        }
        try {
            // Created here once and then reused; outYuYin(true) releases it.
            if (player == null){
                player = new MediaPlayer();
            }
            //申请音频焦点，保证同一时间只执行一个声音播放
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int requestResult =0;
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.FROYO){

                requestResult = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }

            // Everything below runs only when focus is granted. When it is refused nothing starts
            // and sure stays as it was.
            if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                //获取到音频焦点时初始化TTS
                mBookPageWidget.setYudu_flag(1);
                sure = true;
                if (isOpenVip){
                    indexYuYinVip(pao);
                }else {
                    indexYuYin(pao);
                }

                if (pao){
                    ToastUtil.showTextToasNew(activity,"朗读启动中");
                }

                // The files are written asynchronously, in the platform engine's init callback or
                // on a background thread. Playback therefore waits 3 seconds so the first
                // paragraphs have time to exist, and a file that cannot be read yet makes
                // read_madia retry.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        if (pao){
                            current_num = 1;
                            // A fresh start needs at least one line in tsukkomiArray2; a resume
                            // does not check the list.
                            if (tsukkomiArray2 != null && tsukkomiArray2.size() != 0) {
                                read_madia(current_num, true, pao);
                            }
                        }else {
                            read_madia(current_num, true, pao);
                        }
                    }
                }, 3000);


            }
        }catch (Exception e){}


    }

    public int getFall_in() {
        return fall_in;
    }

    public void setFall_in(int fall_in) {
        this.fall_in = fall_in;
    }


    /**
     * Highlights paragraph num and plays its audio file. The parameter sure selects the list to
     * highlight: tsukkomiArray2 when true, tsukkomiArray3 otherwise. yuyin_flag selects the file
     * set: 1 uses temp0, temp1 and so on, any other value uses temp100, temp101 and so on. With
     * isPlayer true the file is loaded into player here; with false it is handed to playMusic.
     */
    private void read_madia(final int num, final boolean sure, final boolean isPlayer) {

        // A locked page may be read only when the device is online and the stored directory record
        // for this book has isAuto 1. In every other case the user is told to subscribe, DissYuYin
        // is posted, and read-aloud stops.
        if (currentPage.getLock() == 2) {
            if (Network.isConnected(activity)) {
                List<ReaddirBean> books = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(ReaddirBean.class);
                if (books != null && books.size() != 0) {
                    if (books.get(0).getIsAuto() != 1) {
                        ToastUtil.showTextToasNew(activity, "请订阅本章节后再开启听书模式！");
                        DissYuYin dissYuYin = new DissYuYin();
                        dissYuYin.setmNotice("1");
                        EventBus.getDefault().post(dissYuYin);
                        outYuYin(true);
                        return;
                    }
                } else {
                    ToastUtil.showTextToasNew(activity, "请订阅本章节后再开启听书模式！");
                    DissYuYin dissYuYin = new DissYuYin();
                    dissYuYin.setmNotice("1");
                    EventBus.getDefault().post(dissYuYin);
                    outYuYin(true);
                    return;
                }
            } else {
                ToastUtil.showTextToasNew(activity, "请订阅本章节后再开启听书模式！");
                DissYuYin dissYuYin = new DissYuYin();
                dissYuYin.setmNotice("1");
                EventBus.getDefault().post(dissYuYin);
                outYuYin(true);
                return;
            }
        }


        // The field this.sure, not the parameter, tells whether read-aloud is still on; outYuYin
        // may have cleared it while a retry or a completion was still pending.
        if (!this.sure) {
            return;
        }

        if (sure) {
            if (tsukkomiArray2 != null) {
                for (int i = 0; i < tsukkomiArray2.size(); i++) {
                    // Only the lines whose flag equals num - 1 get yuyin_flag 1 and all others are
                    // cleared, so one paragraph is highlighted at a time. For num 3, the lines
                    // with flag 2 are marked.
                    if (num - 1 == tsukkomiArray2.get(i).getFlag()) {
                        tsukkomiArray2.get(i).setYuyin_flag(1);
                    } else {
                        tsukkomiArray2.get(i).setYuyin_flag(0);
                    }
                }
            }
        } else {
            if (tsukkomiArray3 != null) {
                for (int i = 0; i < tsukkomiArray3.size(); i++) {
                    if (num - 1 == tsukkomiArray3.get(i).getFlag()) {
                        tsukkomiArray3.get(i).setYuyin_flag(1);
                    } else {
                        tsukkomiArray3.get(i).setYuyin_flag(0);
                    }
                }
            }
        }

        try {


            // Redraws the page so the new highlight appears before the audio starts.
            currentPage(false);
            if (isPlayer) {

                if (this.player == null) {
                    this.player = new MediaPlayer();
                }

                try {
                    // reset() returns the player to its idle state, so a new data source can be
                    // set after the previous paragraph.
                    player.reset();

                    if (yuyin_flag == 1) {
                        // Files sit in the root of external storage and are named by paragraph
                        // index. With yuyin_flag 1, num 3 loads temp2.wav in library mode or
                        // temp2.mp3 in platform mode.
                        setMediaPlayerDataSource(activity, player, Environment.getExternalStorageDirectory() + "/temp" + (num - 1) + (isOpenVip ? ".wav" : ".mp3"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                    .build();
                            player.setAudioAttributes(audioAttributes);
                        } else {
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                    } else {
                        //右侧段落的音频文件编号偏移100
                        setMediaPlayerDataSource(activity, player, Environment.getExternalStorageDirectory() + "/temp" + (100 + num - 1) + (isOpenVip ? ".wav" : ".mp3"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                    .build();
                            player.setAudioAttributes(audioAttributes);
                        } else {
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                            @Override
                            public void onSeekComplete(MediaPlayer mp) {



                            }
                        });
                    }
                } catch (Exception e) {
                    // When the helper throws, the path is set directly, with the same index and
                    // extension rules.
                    if (yuyin_flag == 1) {
                        player.setDataSource(Environment.getExternalStorageDirectory() + "/temp" + (num - 1) + (!isOpenVip ? ".mp3" : ".wav"));
                    } else {
                        player.setDataSource(Environment.getExternalStorageDirectory() + "/temp" + (100 + num - 1) + (!isOpenVip ? ".mp3" : ".wav"));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .build();
                        player.setAudioAttributes(audioAttributes);
                    } else {
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }
                }

                // prepare() is synchronous and throws IOException while the file cannot be read,
                // which leads to the retry below.
                player.prepare();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        fall_in = 0;
                        mp.start();
                    }
                });
                // Speed mapping: yusu 0 gives 1x. Otherwise a config tag up to 0.5 gives 0.5 + tag
                // (0.3 gives 0.8x), and a larger tag gives 3 times the tag (0.6 gives 1.8x, 1.0
                // gives 3x). Exceptions from speeds the player rejects are ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        PlaybackParams myPlayParams = player.getPlaybackParams();
                        if (yusu != 0) {
                            if (Config.getInstance().getYusuTag() <= 0.5f) {
                                myPlayParams.setSpeed(0.5f + Config.getInstance().getYusuTag());
                            } else {
                                myPlayParams.setSpeed(3.0f * Config.getInstance().getYusuTag());
                            }
                        } else {
                            myPlayParams.setSpeed(1f);
                        }
                        player.setPlaybackParams(myPlayParams);
                    } catch (Exception e) {

                    }
                }
            } else {

                if (yuyin_flag == 1) {
                    curMusic = Environment.getExternalStorageDirectory() + "/temp" + (num - 1) + (!isOpenVip ? ".mp3" : ".wav");
                } else {
                    curMusic = Environment.getExternalStorageDirectory() + "/temp" + (100 + num - 1) + (!isOpenVip ? ".mp3" : ".wav");
                }
                playMusic(num);
                return;
            }
        } catch (IOException e) {
            // Marks the paragraph as not playing and retries the same paragraph through the player
            // path after 500 ms. This repeats until the file can be prepared or read-aloud is
            // switched off, which the this.sure check above detects.
            Log.e("success",e.toString());
            e.printStackTrace();
            fall_in = 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    read_madia(num, sure, true);
                }

            }, 500);

        }
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        // When playback completes, fall_in becomes 1 and current_num moves on. While current_num +
        // new_tsu stays within maxNum_in (new_tsu1 and maxNum_in1 on the second file set), the
        // next paragraph of the same page plays.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {


                fall_in = 1;
                current_num++;

                if (yuyin_flag == 1) {
                    // Example: with new_tsu 0 and maxNum_in 3, paragraphs 1 to 3 play. After the
                    // third, current_num is 4, and since 4 > 3 the page is finished.
                    if (current_num + new_tsu <= maxNum_in) {
                        if (player != null) {
                            player.pause();
                        }
                        read_madia(current_num, true, true);
                    } else {
                        // No next page and no next chapter means the end of the book: the book
                        // details screen opens, DissYuYin is posted, and read-aloud stops.
                        if (getNextPage() == null && !hasNextChapter()) {//最后一页停止听书
                            StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());

                            DissYuYin dissYuYin = new DissYuYin();
                            dissYuYin.setmNotice("1");
                            EventBus.getDefault().post(dissYuYin);
                            outYuYin(true);
                            currentPage(false);

                        } else {
                            // Otherwise yuyin_flag flips, so the next page plays from the other
                            // file set starting at paragraph 1. nextPage then prepares the page
                            // after it into the set that just finished, so one set plays while the
                            // other is being written.
                            yuyin_flag = 2;
                            current_num = 1;
                            mBookPageWidget.changeAnimation();
                            nextPage();
                            if (player != null) {
                                player.pause();
                            }
                            read_madia(current_num, false, true);
                        }
                    }
                } else {
                    if (current_num + new_tsu1 <= maxNum_in1) {
                        if (player != null) {
                            player.pause();
                        }
                        read_madia(current_num, false, true);
                    } else {
                        if (getNextPage() == null && !hasNextChapter()) {//最后一页停止听书
                            StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());

                            DissYuYin dissYuYin = new DissYuYin();
                            dissYuYin.setmNotice("1");
                            EventBus.getDefault().post(dissYuYin);
                            outYuYin(true);
                            currentPage(false);
                        } else {
                            yuyin_flag = 1;
                            current_num = 1;
                            mBookPageWidget.changeAnimation();
                            nextPage();
                            if (player != null) {
                                player.pause();
                            }
                            read_madia(current_num, true, true);
                        }
                    }
                }


            }
        });
    }

    /**
     * Plays curMusic for paragraph num through the shared player, creating the player if it is
     * null; a playing or idle player is reset and reloaded. Any exception clears curMusic, sets
     * fall_in to 1, and immediately retries the paragraph through read_madia's player path. Its
     * completion listener advances paragraphs and pages in the same way as read_madia's.
     */
    private void playMusic(int num) {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.reset();
                player.setDataSource(curMusic);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build();
                    player.setAudioAttributes(audioAttributes);
                } else {
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
                player.prepare();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                        fall_in = 0;
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        PlaybackParams myPlayParams = player.getPlaybackParams();
                        if (yusu != 0) {
                            if (Config.getInstance().getYusuTag() <= 0.5f) {
                                myPlayParams.setSpeed(0.5f + Config.getInstance().getYusuTag());
                            } else {
                                myPlayParams.setSpeed(3.0f * Config.getInstance().getYusuTag());
                            }
                        } else {
                            myPlayParams.setSpeed(1f);
                        }
                        player.setPlaybackParams(myPlayParams);
                    } catch (Exception e) {

                    }
                }
            } else {

                if (player.isPlaying()) {
                    try {
                        player.reset();
                        setMediaPlayerDataSource(activity, player, curMusic);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                    .build();
                            player.setAudioAttributes(audioAttributes);
                        } else {
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        player.prepare();
                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                player.start();
                                fall_in = 0;
                            }
                        });
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                PlaybackParams myPlayParams = player.getPlaybackParams();
                                if (yusu != 0) {
                                    if (Config.getInstance().getYusuTag() <= 0.5f) {
                                        myPlayParams.setSpeed(0.5f + Config.getInstance().getYusuTag());
                                    } else {
                                        myPlayParams.setSpeed(3.0f * Config.getInstance().getYusuTag());
                                    }
                                } else {
                                    myPlayParams.setSpeed(1f);
                                }
                                player.setPlaybackParams(myPlayParams);
                            } catch (Exception e) {

                            }
                        }
                    } catch (Exception e) {
                        curMusic = "";
                        e.printStackTrace();
                    }

                } else {
                    player.reset();
                    setMediaPlayerDataSource(activity, player, curMusic);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .build();
                        player.setAudioAttributes(audioAttributes);
                    } else {
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }
                    player.prepare();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            PlaybackParams myPlayParams = player.getPlaybackParams();
                            if (yusu != 0) {
                                if (Config.getInstance().getYusuTag() <= 0.5f) {
                                    myPlayParams.setSpeed(0.5f + Config.getInstance().getYusuTag());
                                } else {
                                    myPlayParams.setSpeed(3.0f * Config.getInstance().getYusuTag());
                                }
                            } else {
                                myPlayParams.setSpeed(1f);
                            }
                            player.setPlaybackParams(myPlayParams);
                        } catch (Exception e) {

                        }
                    }
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            fall_in = 0;
                            player.start();
                        }
                    });

                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            Log.e("ooooo", what + "+++" + extra);
                            return false;
                        }
                    });
                }
            }
            // Same paragraph and page advancing as in read_madia, except that nothing is redrawn
            // when the end of the book is reached.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    fall_in = 1;
                    current_num++;

                    if (yuyin_flag == 1) {
                        if (current_num + new_tsu <= maxNum_in) {
                            Log.e("ppp", current_num + new_tsu + "++++" + maxNum_in);
                            if (player != null) {
                                player.pause();
                            }
                            read_madia(current_num, true, true);
                        } else {
                            if (getNextPage() == null && !hasNextChapter()) {//最后一页停止听书
                                StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());
                                DissYuYin dissYuYin = new DissYuYin();
                                dissYuYin.setmNotice("1");
                                EventBus.getDefault().post(dissYuYin);
                                outYuYin(true);

                            } else {
                                yuyin_flag = 2;
                                current_num = 1;
                                mBookPageWidget.changeAnimation();
                                nextPage();
                                if (player != null) {
                                    player.pause();
                                }
                                read_madia(current_num, false, true);
                            }
                        }
                    } else {
                        if (current_num + new_tsu1 <= maxNum_in1) {
                            if (player != null) {
                                player.pause();
                            }
                            read_madia(current_num, false, true);
                        } else {
                            if (getNextPage() == null && !hasNextChapter()) {//最后一页停止听书
                                StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());
                                DissYuYin dissYuYin = new DissYuYin();
                                dissYuYin.setmNotice("1");
                                EventBus.getDefault().post(dissYuYin);
                                outYuYin(true);
                            } else {
                                yuyin_flag = 1;
                                current_num = 1;
                                mBookPageWidget.changeAnimation();
                                nextPage();
                                if (player != null) {
                                    player.pause();
                                }
                                read_madia(current_num, true, true);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            curMusic = "";
            fall_in = 1;

            Log.e("iiiii", e.toString());
            read_madia(num, sure, true);

        }
    }

    /**
     * Stops read-aloud. With flag true it also clears sure, resets current_num, turns off the
     * widget's read-aloud mode, releases player and abandons audio focus; with false the player is
     * left running. Both platform engines are always shut down, and the paragraph lists, counters
     * and yuyin_flag are reset, so the next start rebuilds them from the page.
     */
    public void outYuYin(boolean flag) {
        if (flag) {
            sure = false;
            current_num = 1;
            mBookPageWidget.setYudu_flag(0);
        }

        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }

        if (textToSpeech1 != null) {
            textToSpeech1.stop();
            textToSpeech1.shutdown();
            textToSpeech1 = null;
        }
        if(flag){
            if (player != null) {
                player.stop();
                player.release();
                // Clears this instance's player.
                player = null;
            }
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(audioFocusListener);
        }

        if (tsukkomiArray_yuyin != null) {
            tsukkomiArray_yuyin = null;
        }
        maxNum = 0;
        yuyin_flag = 1;
        text_flag_fir = 0;
        if (tsukkomiArrayfir != null) {
            tsukkomiArrayfir = null;
        }
        maxNum = 0;
        maxNum1 = 0;
        maxNum_in = 0;
        maxNum_in1 = 0;
        if (tsukkomiArray3 != null) {
            tsukkomiArray3 = null;
        }

        text_flag1 = 0;

        if (tsukkomiArray_yuyin1 != null) {
            tsukkomiArray_yuyin1 = null;
        }

        current_num1 = 1;
        new_tsu = 0;
        new_tsu1 = 0;


    }

    /**
     * True when the device reports the given vendor system feature. The constructor and
     * drawContent use the result to choose between 10 px and 20 px offsets.
     */
    public static boolean hasNotchInOppo(Context activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Reads the platform status_bar_height dimension, or returns 0 when the resource is not found.
     */
    public static int getStatusBarHeight(Context activity) {
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public int getChange_num() {
        return change_num;
    }

    public void setChange_num(int change_num) {
        this.change_num = change_num;
    }

    /**
     * Returns the instance built by the last createPageFactory call, or null before the first
     * call.
     */
    public static synchronized TestPageFactory getInstance() {
        return pageFactory;
    }

    public BookNameDetailsEntityModel getBookNameDetailsEntityModel() {
        return bookNameDetailsEntityModel;
    }

    public void setBookNameDetailsEntityModel(BookNameDetailsEntityModel bookNameDetailsEntityModel) {
        this.bookNameDetailsEntityModel = bookNameDetailsEntityModel;
    }


    /**
     * Reuses the shared instance when the context is the same. A different context builds a new
     * instance, which starts with fresh fields; the static status and long-click mode carry over.
     */
    public synchronized static TestPageFactory createPageFactory(Context context) {
        if (pageFactory == null || pageFactory.mContext != context)
            pageFactory = new TestPageFactory(context);
        return pageFactory;
    }

    /**
     * Moves the left margin right by half the width left over after fitting whole full-width
     * spaces, which centers a block of whole character cells. For example, a visible width of 955
     * with a 60 px space leaves 955 % 60 = 55, so the margin becomes 50 + 27.5 = 77.5 px.
     */
    private void measureMarginWidth() {
        float measureWidth = mPaint.measureText("\u3000");
        float mod = mVisibleWidth % measureWidth;
        measureMarginWidth = marginWidth + mod / 2;
    }

    /**
     * true (night mode) paints a solid bitmap in the night color and sets gray text. false applies
     * the configured background type through setBookBg.
     */
    private void initBg(Boolean isUpdate) {
        //初始化页面样式
        if (isUpdate) {
            //背景图片
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);

            Canvas temp = new Canvas(bitmap);
            temp.drawColor(mContext.getResources().getColor(R.color.read_bg_2));
            setBgBitmap(bitmap);
            setM_textColor(Color.rgb(128, 128, 128));
            setBookPageBg(mContext.getResources().getColor(R.color.read_bg_2));
        } else {
            this.setBookBg(config.getBookBgType());
        }

    }


    //计算页面行数
    private void calculateLineCount() {
        // Lines per page are the visible height divided by font size plus line gap; for example
        // 2110 / (48 + 20) gives 31.
        mLineCount = (int) (mVisibleHeight / (m_fontSize + lineSpace));
    }


    /**
     * 绘制阅读状态
     *
     * @param bitmap
     */
    private void drawStatus(Bitmap bitmap) {
        // Draws the status message centered on the given bitmap, over the background. LOADING and
        // FINISH draw no text.
        String status = "";
        switch (mStatus) {
            case OPENING:
                status = "加载中,请稍后...";
                break;
            case FAIL:
                status = "打开书本失败！";
                break;
            case FAILS:
                status = "暂无数据！";
                break;
            default:
                break;
        }
        Canvas canvas = new Canvas(bitmap);
        if (getBgBitmap() != null)
            canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        waitPaint.setColor(getTextColor());
        waitPaint.setTextAlign(Paint.Align.CENTER);
        Rect targetRect = new Rect(0, 0, mWidth, mHeight);
        Paint.FontMetricsInt fontMetrics = waitPaint.getFontMetricsInt();
        // 计算使文字垂直居中的baseline
        int baseline = ((targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2);

        // 下面这行是实现水平居中，drawText对应改为传入targetRect.centerX()
        waitPaint.setTextAlign(Paint.Align.CENTER);

        // The baseline centers the glyph box vertically. For a 2340 px screen with font top -50
        // and bottom 12, it is (2340 - 12 + 50) / 2 = 1189.
        canvas.drawText(status, targetRect.centerX(), baseline, waitPaint);
        mBookPageWidget.postInvalidate();
    }

    /**
     * Renders one page into bitmap, but only when the status is FINISH. For an open chapter whose
     * page has no lines it draws the status message instead. Otherwise it saves the reading
     * position in the background, draws the background and the body, then the status bar: clock,
     * chapter and book progress, battery, and a header.
     */
    public void onDraw(Bitmap bitmap, List<String> m_lines, Boolean isUpdate) {
        // FAILS leaves the bitmap untouched, so the no-data message already drawn stays.
        if (mStatus == Status.FAILS) {
            return;
        } else if (mStatus != Status.FINISH) {
            // Any status that is not finished becomes LOADING, which also makes drawContent return
            // early if it is reached another way.
            mStatus = Status.LOADING;
            return;
        }
        //调转到指定下标
        if (mCurChapterPos != -1) {
            //判断是否有内容 如果没有内容
            if (currentPage.linesPage == null || currentPage.linesPage.size() == 0) {
                // Both widget bitmaps get the status text, so a turn onto an empty page shows the
                // message on either side.
                this.drawStatus(mBookPageWidget.getCurPage());
                this.drawStatus(mBookPageWidget.getNextPage());
                return;
            }
            // When asked to refresh, currentCharter follows the current page through the directory
            // start positions.
            if (getDirectoryList().size() > 0 && isUpdate) {
                currentCharter = getCurrentCharter();
            }
            //获取当前章节信息

            if (currentPage != null && bookList != null) {

                // The position is saved on a new thread: the book record gets the page begin, and
                // saveRecord writes the chapter and page to the bookmark rows. The thread reads
                // currentPage when it runs, not when it was started.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        values.put("begin", currentPage.position + "");
                        Log.e("TAG", "begin = " + currentPage.position);
                        bookList.setBegin(currentPage.getBegin());
                        // Updates the stored book row that matches the book id, the s_id and the
                        // page's lock value.
                        bookList.updateAll("book_id = ? and s_id = ? and isLocal = ?", String.valueOf(bookList.getBook_id()),
                                String.valueOf(bookList.getS_id()), String.valueOf(currentPage.getLock()));
                        Log.e("PageFactory", "book_id = " + bookList.getBook_id() + "，s_id = " + bookList.getS_id());
                        saveRecord();
                    }
                }.start();
            }
        }
        Canvas canvas = new Canvas(bitmap);
        //画底图
        if (getBgBitmap() != null) {
            canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        }

        //绘制阅读器
        mPaint.setTextSize(getFontSize());
        // Paints are refreshed from the current size and color on every draw, so font or theme
        // changes take effect without rebuilding the paints.
        mPaint.setColor(getTextColor());
        mImagePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 2));
        longPaint.setTextSize(getFontSize());
        longPaint.setColor(m_logntextColor);
        mPaintTag.setTextSize(DisplayUtils.sp2px(mContext, 8));
        mPaintTag.setColor(getTextColor());
        mTitlePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 4));
        mTitlePaint.setColor(getTextColor());
        mBatterryPaint.setColor(getTextColor());

        // A local book with an open chapter draws the given lines directly, one baseline every
        // font size plus line gap below the top margin. The cover and all network books go through
        // drawContent.
        if (bookList.isLocal()) {
            if (mCurChapterPos == -1) {
                drawContent(bitmap);
            } else {
                if (m_lines == null || m_lines.size() == 0) {
                    return;
                }
                if (m_lines != null || m_lines.size() > 0) {
                    float y = marginHeight;
                    Log.e("m_lines", String.valueOf(m_lines.size()));
                    for (String strLine : m_lines) {
                        y += m_fontSize + lineSpace;
                        canvas.drawText(strLine, measureMarginWidth, y, mPaint);
                        Log.e("strLine", strLine);
                    }

                }
            }
        } else {
            drawContent(bitmap);
        }


        // The status bar is drawn only for an open chapter; the cover has none.
        if (mCurChapterPos != -1) {
            int bottomMargin = (int) (mBatterryPaint.measureText(date) + mBorderWidth);
            // Page progress is the page index over the last index, so page 3 of an 11-page chapter
            // gives 3 / 10 = 30.0%. A single-page chapter stays at 100%.
            float readProgress = 1;
            if ((mCurPageList.size() - 1) != 0)
                readProgress = (float) ((1.0 * currentPage.position) / (mCurPageList.size() - 1));
            // Book progress is the chapter index over the last chapter index, so chapter 50 of 101
            // gives 50 / 100 = 50.0%. The same value is passed to mPageEvent.
            float chapterProgress = 1;
            if ((mBookUtil.getDirectoryList().size() - 1) != 0) {
                chapterProgress = (float) ((1.0 * mCurChapterPos) / (mBookUtil.getDirectoryList().size() - 1));
            }
            this.currentProgress = chapterProgress;

            if (mPageEvent != null) {
                mPageEvent.changeProgress(currentProgress);
            }
            String progressTotal = "总进度：" + df.format(100 * chapterProgress) + "%";
            // Width is reserved for the widest possible label, so the right-aligned total progress
            // and the centered page progress stay in place as the digits change.
            int progressTotalWidth = (int) mBatterryPaint.measureText("总进度：999.9%") + 1;
            String progress = "本章进度：" + df.format(100 * readProgress) + "%";
            canvas.drawText(progressTotal, mWidth - progressTotalWidth, mHeight - statusMarginBottom, mBatterryPaint);
            canvas.drawText(progress, (mWidth / 2) - (progressTotalWidth / 2), mHeight - statusMarginBottom, mBatterryPaint);
            canvas.drawText(date, marginWidth, mHeight - statusMarginBottom, mBatterryPaint);
            // Battery level over scale gives the fill fraction, for example 45 / 100 = 0.45.
            level = batteryInfoIntent.getIntExtra("level", 0);

            int total = batteryInfoIntent.getIntExtra("scale", 100);
            mBatteryPercentage = ((float) level) / total;
            // The battery sits after the clock: its left edge is marginWidth plus the clock width,
            // the border and statusMarginBottom. It is 20 dp minus one border wide and 10 dp high.
            float left = marginWidth + bottomMargin + statusMarginBottom;
            float right = left + (CommonUtil.convertDpToPixel(mContext, 20) - mBorderWidth);  // 电池的右边缘
            float top = CommonUtil.convertDpToPixel(mContext, 10);  // 电池的hight默认为10
            rect1.set(left, mHeight - top - statusMarginBottom, right, mHeight - statusMarginBottom);
            rect2.set(left + mBorderWidth, mHeight - top + mBorderWidth - statusMarginBottom, right - mBorderWidth, mHeight - mBorderWidth - statusMarginBottom);
            canvas.save();
            // Clipping out the inner rectangle leaves only the outline ring for drawRect to paint.
            canvas.clipRect(rect2, Region.Op.DIFFERENCE);
            canvas.drawRect(rect1, mBatterryPaint);
            canvas.restore();
            rect2.left += mBorderWidth;   // 电池身的左边缘距离电池边框有一个borderwidth的距离
            rect2.right -= mBorderWidth;  // 同理右边缘也是
            // The body is shrunk by one more border on each side and then scaled by the fraction,
            // so a 40 px body at 45% becomes 18 px wide.
            rect2.right = rect2.left + rect2.width() * mBatteryPercentage;
            rect2.top += mBorderWidth;
            rect2.bottom -= mBorderWidth;
            canvas.drawRect(rect2, mBatterryPaint);
            // The battery head is a narrow rectangle to the right of the outline, shortened at top
            // and bottom by a quarter of half the 10 dp height.
            int battery_head_height = (int) CommonUtil.convertDpToPixel(mContext, 10) / 2;
            rect2.left = rect1.right;
            rect2.top += battery_head_height / 4;
            rect2.right = rect1.right + mBorderWidth;
            rect2.bottom -= (battery_head_height / 4);
            canvas.drawRect(rect2, mBatterryPaint);
            if (mCurChapterPos != -1) {

                // A page with title lines, which is a chapter's first page, shows the book name
                // cut to 12 characters in the header. Other pages show the chapter name from the
                // directory.
                if (currentPage.titleLines != 0) {
                    canvas.drawText(CommonUtil.subString(bookName, 12), marginWidth,
                            statusMarginTop + mBatterryFontSize + (paragraphSpace / 2), mBatterryPaint);
                } else if (getDirectoryList() != null && getDirectoryList().size() > 0 && getDirectoryList().size() > mCurChapterPos) {
                    String bookCatalogue = CommonUtil.subString(getDirectoryList().get(mCurChapterPos).getBookCatalogue(), 12);
                    mBatterryPaint.measureText(bookCatalogue);
                    canvas.drawText(bookCatalogue, marginWidth,
                            statusMarginTop + mBatterryFontSize + (paragraphSpace / 2), mBatterryPaint);
                }
            }
        }

        mBookPageWidget.postInvalidate();
    }

    /**
     * Draws the start screen used when stPos is -1: the background and the clock near the bottom,
     * nothing else. firstPage calls it for both widget bitmaps.
     */
    public void onDraws(Bitmap bitmap, Boolean isUpdate) {

        Canvas canvas = new Canvas(bitmap);
        //画底图
        if (getBgBitmap() != null) {
            canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        }

        //绘制阅读器
        mPaint.setTextSize(getFontSize());
        mPaint.setColor(getTextColor());
        mImagePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 2));
        longPaint.setTextSize(getFontSize());
        longPaint.setColor(m_logntextColor);
        mTitlePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 4));
        mTitlePaint.setColor(getTextColor());
        mTitlePaint.setTextSize(getFontSize() - DisplayUtils.sp2px(mContext, 4));
        mBatterryPaint.setColor(getTextColor());

        canvas.drawText(date, marginWidth, mHeight - statusMarginBottom - marginHeight, mBatterryPaint);

        mBookPageWidget.postInvalidate();
    }

    public void setBitmap_fm(Bitmap bitmap) {
        this.bitmap_fm = bitmap;
    }

    public Bitmap getBitmap_fm() {
        return bitmap_fm;
    }

    public void setPic_change(int c){
        this.pic_change = c;
    }
    public int getPic_change(){
        return pic_change;
    }


    /**
     * 将当前页(封面或正文)绘制到 bitmap 上
     */
    private void drawContent(Bitmap bitmap) {
        // tag_str and text_flag restart with each draw, so paragraph text and flags are counted
        // per page.
        tag_str = "";
        text_flag = 0;
        if (mStatus == Status.LOADING) {
            return;
        }

        Canvas c = new Canvas(bitmap);
        // The first baseline sits the font's ascent below the top margin, because
        // getFontMetrics().top is negative.
        float indexY = marginHeight-mPaint.getFontMetrics().top;//顶点Y   最原始的坐标
        int wordHeight = (int) mPaint.getTextSize(); //字体的高度
        // Wrapped lines advance by the text size plus lineSpace. paragraphHeight uses
        // paragraphSpace instead and is applied after a paragraph ends.
        int rowHeight = (int)(wordHeight + lineSpace);//内容行高=字体高度+行距
        int lineHeight = rowHeight;
        int paragraphHeight = (int)(wordHeight + paragraphSpace);//段落行高=字体高度+段距

        // 标题行间距=字体高度 + 标题行间距
        int rowTitleHeight = mTitleInterval + (int) mTitlePaint.getTextSize();
        //标题最后一行与正文的间距
        int lineTitleHeight = mTitlePara + (int) mPaint.getTextSize() - 10;
        //最终Y的位置 默认

        if (hasNotchInOppo(mContext)) {
            // The first baseline is then pushed below the status bar and the header line, 10 px
            // less on devices that report the notch feature.
            indexY = indexY + getStatusBarHeight(mContext) - 10+statusMarginTop;
        } else {
            indexY = indexY + getStatusBarHeight(mContext) - 20+statusMarginTop;
        }
        // 章节位置为-1时绘制书籍封面页
        if(mCurChapterPos==-1){
            // Cover layout: a box 4/10 of the screen wide, placed 3/10 from the left and 1/7 from
            // the top, with a height of width * 34 / 25. On a 1080 by 2340 screen that is 432 by
            // 587 px at (324, 334). The placeholder resource is drawn first and the cover bitmap
            // over it.
            Bitmap defaultCover = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.shujizanweitu);
            int left = mWidth/10*3;
            int top = mHeight/7;
            int width=mWidth/10*4;
            int height=width*34/25;
            drawImage(c, defaultCover,left ,top,width,height,left,top);

            if(bitmap_fm!=null){
                if(mCurChapterPos<1){
                    // During a turn animation back to the cover, the cover bitmap is drawn once
                    // (t_page 1). An idle redraw of the cover always draws it (t_page 3).
                    if(mCurChapterPos==-1&&change_page==1){
                        if(mBookPageWidget.isRunning()&&t_page!=1){
                            t_page=1;
                            drawImage(c, bitmap_fm,left ,top,width,height,left,top);
                        }
                    }
                    if(mCurChapterPos==0&&change_page==2&&flag_pg!=0){
                        if(t_page!=2){
                            t_page=2;
                            drawImage(c, bitmap_fm,left ,top,width,height,left,top);
                        }
                    }
                    if(mCurChapterPos==-1){
                        if(!mBookPageWidget.isRunning()){
                            t_page=3;
                                drawImage(c, bitmap_fm,left ,top,width,height,left,top);
                        }

                    }
                    pic_change=0;
                }
            }
            mBookPageWidget.postInvalidate();
            f_zishu_Paint.setTypeface(Typeface.DEFAULT);
            // The texts below the cover use integer steps down from the cover bottom. The title is
            // 3/22 of the width lower, the author 60 px below the title, the values row 8/22 of
            // the width lower and the labels 19/44 lower. With a 1080 px width the title baseline
            // is 334 + 587 + 147 = 1068.
            if(bookNameDetailsEntityModel.title!=null){
                float textWidth = f_title_Paint.measureText(bookNameDetailsEntityModel.title);
                float alignLeft = (mWidth / 2 - textWidth / 2);
                changeBg(f_title_Paint,1);
                c.drawText(bookNameDetailsEntityModel.title, alignLeft, mHeight/7+mWidth/10*4*34/25+mWidth/22*3, f_title_Paint);
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_text_size_26));
            if(bookNameDetailsEntityModel.AuthorObj!=null&&bookNameDetailsEntityModel.AuthorObj.penName!=null){
                float textWidth3 = f_zishu_Paint.measureText(bookNameDetailsEntityModel.AuthorObj.penName);
                float alignLeft3 = (mWidth / 2 - textWidth3 / 2);
                changeBg(f_zishu_Paint,1);
                c.drawText(bookNameDetailsEntityModel.AuthorObj.penName, alignLeft3, mHeight/7+mWidth/10*4*34/25+mWidth/22*3+mContext.getResources().getDimension(R.dimen.px60), f_zishu_Paint);
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_text_size_28));
            if(bookNameDetailsEntityModel.sortName!=null){
                float textWidth6 = f_time_Paint.measureText(bookNameDetailsEntityModel.sortName);
                // Each of the three columns is centered at width/6 plus a multiple of width/3; on
                // a 1080 px screen the centers are 180, 540 and 900.
                float alignLeft6= (mWidth / 6 - textWidth6 / 2);
                changeBg(f_time_Paint,2);
                c.drawText(bookNameDetailsEntityModel.sortName, alignLeft6, mHeight/7+mWidth/10*4*34/25+mWidth/22*8, f_time_Paint);
            }

            if(bookNameDetailsEntityModel.addTime!=0){
                String strTime= TimeUtil.getyyCreateTime(bookNameDetailsEntityModel.addTime+"");
                float textWidth8 = f_time_Paint.measureText(strTime);
                float alignLeft8 = (mWidth / 6 - textWidth8 / 2)+mWidth /3;
                changeBg(f_time_Paint,2);
                c.drawText(strTime, alignLeft8, mHeight/7+mWidth/10*4*34/25+mWidth/22*8, f_time_Paint);

            }

            if(bookNameDetailsEntityModel.FontCount!=null){
                float textWidth9 = f_time_Paint.measureText(bookNameDetailsEntityModel.FontCount);
                float alignLeft9= (mWidth / 6 - textWidth9 / 2)+mWidth /3*2 ;
                changeBg(f_time_Paint,2);
                c.drawText(bookNameDetailsEntityModel.FontCount, alignLeft9, mHeight/7+mWidth/10*4*34/25+mWidth/22*8, f_time_Paint);
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_text_size_24));
            float	textWidth7 = f_zishu_Paint.measureText("书籍类型");
            float	alignLeft7= (mWidth / 6 - textWidth7 / 2);
            changeBg(f_zishu_Paint,3);
            c.drawText("书籍类型", alignLeft7, mHeight/7+mWidth/10*4*34/25+mWidth/44*19, f_zishu_Paint);
            float	textWidth4 = f_zishu_Paint.measureText("上架时间");
            float alignLeft4 = (mWidth / 6 - textWidth4 / 2)+mWidth /3;
            changeBg(f_zishu_Paint,3);
            c.drawText("上架时间", alignLeft4, mHeight/7+mWidth/10*4*34/25+mWidth/44*19, f_zishu_Paint);
            float	textWidth5 = f_zishu_Paint.measureText("字数(万字)");
            float alignLeft5 = (mWidth / 6 - textWidth5 / 2)+mWidth/ 3*2;
            changeBg(f_zishu_Paint,3);
            c.drawText("字数(万字)", alignLeft5, mHeight/7+mWidth/10*4*34/25+mWidth/44*19, f_zishu_Paint);
            String str;
            if(bookNameDetailsEntityModel.miaoshu!=null){
                str ="---"+" "+bookNameDetailsEntityModel.miaoshu+" "+"---";
            }else{
                str ="--- 本书由示例书城进行制作与发行 ---";
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_min_text_size));
            f_zishu_Paint.setTypeface(Typeface.DEFAULT_BOLD);
            float x = f_zishu_Paint.measureText(str, 0, str.length()); //测试画笔的宽度
            Rect r = new Rect();
            // 获取文字的宽度和高度
            String bzY="测试";
            f_zishu_Paint.getTextBounds(bzY, 0, bzY.length(), r);
            int bzY_height = r.height();
            changeBg(f_zishu_Paint,4);
            c.drawText(str, (mWidth - x) / 2, mHeight-140, f_zishu_Paint);
            String str1 ="版权所有·侵权必究";

            float x1 = f_zishu_Paint.measureText(str1, 0,str1.length()); //测试画笔的宽度
            changeBg(f_zishu_Paint,4);
            c.drawText(str1, (mWidth - x1) / 2, mHeight-140+bzY_height+lineSpace, f_zishu_Paint);

        }else{
            // Title lines come first in linesPage. In read-aloud mode, a title line whose entry is
            // marked in the active list gets a bar before its text; the active list is
            // tsukkomiArray2 for yuyin_flag 1 and tsukkomiArray3 otherwise.
            for (int i = 0; i < currentPage.titleLines; ++i) {
                String strTitle=currentPage.linesPage.get(i).getContent();
                int m_vline_count = (int) mVisibleWidth / 2;
                if (sure) {
                    if (yuyin_flag == 1) {
                        if (tsukkomiArray2 != null && tsukkomiArray2.size() > 0) {
                            if (currentPage.titleLines != 0) {
                                if (tsukkomiArray2.size() > i) {
                                    if (tsukkomiArray2.get(i).getYuyin_flag() == 1) {
                                        // Bar geometry: f is the line width and x the width
                                        // without full-width spaces, so f - x is the indent, and
                                        // the bar starts after it. The bar reaches from 3 px above
                                        // a sample text height to 6 px below the baseline. A line
                                        // that ends a paragraph stops at the end of its text;
                                        // other lines run to the right margin.
                                        float f = longPaint.measureText(strTitle);
                                        float x = longPaint.measureText(strTitle.replaceAll("\\u3000", ""));//画笔的宽度
                                        float h = MiscUtil.measureTextHeight(longPaint);
                                        Rect r = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY = "测试";
                                        longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                        int bzY_height = r.height();
                                        // The highlight color follows the day background type (0,
                                        // 1, 2, 3 or 6), and night mode uses one fixed color. Any
                                        // other type keeps whatever color the paint had.
                                        if (!config.getDayOrNight()) {

                                            if (config.getBookBgType() == 0) {
                                                longPaint.setColor(m_logntextColor);
                                            } else if (config.getBookBgType() == 1) {
                                                longPaint.setColor(Color.parseColor("#afdead"));
                                            } else if (config.getBookBgType() == 2) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 3) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 6) {
                                                longPaint.setColor(Color.parseColor("#fbeee1"));
                                            }

                                        } else {
                                            longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                        }

                                        // Author-note lines and blank title lines get no bar.
                                        if (!currentPage.linesPage.get(i).isMiaoshu) {
                                            if (!"".equals(strTitle.trim())) {
                                                if (f != x) {
                                                    float hinagchuY = (f - x);
                                                    c.drawRect(measureMarginWidth + hinagchuY, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                } else {

                                                    if (strTitle.endsWith("\n")) {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strTitle.replaceAll("\n", "")), indexY + 6, longPaint);
                                                    } else {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    }


                                                }
                                            }
                                        }
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    } else {
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    }
                                }

                            } else {
                                c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                            }

                        } else {
                            c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                        }
                    } else {
                        if (tsukkomiArray3 != null && tsukkomiArray3.size() > 0) {
                            if (currentPage.titleLines != 0) {
                                if (tsukkomiArray3.size() > i) {
                                    if (tsukkomiArray3.get(i).getYuyin_flag() == 1) {
                                        float f = longPaint.measureText(strTitle);
                                        float x = longPaint.measureText(strTitle.replaceAll("\\u3000", ""));//画笔的宽度
                                        float h = MiscUtil.measureTextHeight(longPaint);
                                        Rect r = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY = "测试";
                                        mTitlePaint.getTextBounds(bzY, 0, bzY.length(), r);
                                        int bzY_height = r.height();

                                        if (!config.getDayOrNight()) {

                                            if (config.getBookBgType() == 0) {
                                                longPaint.setColor(m_logntextColor);
                                            } else if (config.getBookBgType() == 1) {
                                                longPaint.setColor(Color.parseColor("#afdead"));
                                            } else if (config.getBookBgType() == 2) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 3) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 6) {
                                                longPaint.setColor(Color.parseColor("#fbeee1"));
                                            }

                                        } else {
                                            longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                        }


                                        if (!currentPage.linesPage.get(i).isMiaoshu) {
                                            if (!"".equals(strTitle.trim())) {
                                                if (f != x) {
                                                    float hinagchuY = (f - x);
                                                    c.drawRect(measureMarginWidth + hinagchuY, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                } else {
                                                    if (strTitle.endsWith("\n")) {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strTitle.replaceAll("\n", "")), indexY + 6, longPaint);
                                                    } else {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    }


                                                }
                                            }
                                        }
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    } else {
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    }
                                } else {
                                    c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                }

                            } else {
                                c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                            }

                        } else {
                            c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                        }
                    }
                } else {
                    c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                }

                // The last title line is followed by the larger gap between title and body.
                if (i == currentPage.titleLines - 1) {
                    //最后一行用段落间隔
                    indexY += lineTitleHeight;
                } else {
                    indexY += rowTitleHeight;
                }

            }
            // 正文

            tsukkomiXYList =new ArrayList();
            imageList =new ArrayList<>();
            tsukkomiArray =new ArrayList();
            if(currentPage.linesPage==null){
                return;
            }


            if(currentPage!=null&&currentPage.linesPage!=null){
                mPaintNewTag = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaintTag.setColor(getTextColor());
                if(config.getDayOrNight()){
                    mPaintNewTag.setColor(Color.parseColor("#808080"));
                }else{
                    mPaintNewTag.setColor(mContext.getResources().getColor(R.color.color_6184DF));
                }

                mPaintNewTag.setTextSize(1f);
                mPaintNewTag.setStyle(Paint.Style.FILL);
                mPaintNewTag.setAntiAlias(true);

                sanjiaoTag = new Paint(Paint.ANTI_ALIAS_FLAG);
                if(config.getDayOrNight()){
                    sanjiaoTag.setColor(Color.parseColor("#808080"));
                }else {
                    if(config.getBookBgType()==0) {
                        sanjiaoTag.setColor(Color.parseColor("#808080"));
                    }else{
                        sanjiaoTag.setColor(Color.parseColor("#BABABA"));
                    }
                }

                sanjiaoTag.setTextSize(1f);
                sanjiaoTag.setStyle(Paint.Style.FILL);

                // Vertical rule along the marker column, half a margin from the right edge,
                // running from the top to 15 dp above the status line.
                c.drawLine(mWidth- measureMarginWidth /2, 0, mWidth - measureMarginWidth/2, mHeight-CommonUtil.convertDpToPixel(mContext,15)-statusMarginBottom, sanjiaoTag);

                for (int i = currentPage.titleLines; i < currentPage.linesPage.size(); ++i) {
                    String strParagraph = currentPage.linesPage.get(i).getContent();
                    // Every body line is appended to tag_str, image links included, until a
                    // comment marker takes the text.
                    tag_str=tag_str+strParagraph;

                    // Image-link lines are centered and stored in imageList with their picture
                    // list, then skip all further handling, so they get no entry in tsukkomiArray.
                    if(currentPage.linesPage.get(i).isImageLink){
                        Rect r = new Rect();
                        // 获取文字的宽度和高度
                        String bzY="测试";
                        mImagePaint.getTextBounds(bzY, 0, bzY.length(), r);
                        int bzY_height = r.height();
                        float textWidth = mImagePaint.measureText(strParagraph, 0, strParagraph.length());
                        float alignLeft= (mWidth - textWidth) / 2;
                        c.drawText(strParagraph, alignLeft, indexY, mImagePaint);


                        imageList.add(new TsukkomiXY(
                                alignLeft,
                                indexY-bzY_height,
                                textWidth + alignLeft -measureMarginWidth,
                                indexY,
                                currentPage.linesPage.get(i).imgUrl_index,
                                currentPage.linesPage.get(i).chapterPicBeans));

                        indexY +=rowHeight;
                        continue;
                    }
                    // Read-aloud highlighting indexes the active list with i, because those lists
                    // are built from linesPage in the same order, title lines included.
                    if (sure) {
                        if (yuyin_flag == 1) {
                            if (tsukkomiArray2 != null && tsukkomiArray2.size() > 0) {
                                if (currentPage.titleLines != 0) {
                                    if (i - currentPage.titleLines >= 0) {
                                        if (tsukkomiArray2.size() > i) {
                                            if (tsukkomiArray2.get(i).getYuyin_flag() == 1) {
                                                float f = longPaint.measureText(strParagraph);
                                                float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                                float h = MiscUtil.measureTextHeight(longPaint);
                                                Rect r = new Rect();
                                                // 获取文字的宽度和高度
                                                String bzY = "测试";
                                                longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                                int bzY_height = r.height();

                                                if (!config.getDayOrNight()) {

                                                    if (config.getBookBgType() == 0) {
                                                        longPaint.setColor(m_logntextColor);
                                                    } else if (config.getBookBgType() == 1) {
                                                        longPaint.setColor(Color.parseColor("#afdead"));
                                                    } else if (config.getBookBgType() == 2) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 3) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 6) {
                                                        longPaint.setColor(Color.parseColor("#fbeee1"));
                                                    }

                                                } else {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                }

                                                if (!currentPage.linesPage.get(i).isMiaoshu) {
                                                    if (!"".equals(strParagraph.trim())) {
                                                        if (f != x) {
                                                            float hinagchuyy = (f - x);
                                                            c.drawRect(measureMarginWidth + hinagchuyy, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        } else {


                                                            if (strParagraph.endsWith("\n")) {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                            } else {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                            }


                                                        }
                                                    }
                                                }
                                                // The author-note header line is not drawn here; it
                                                // is drawn below as a centered divider.
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            } else {
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            }
                                        }
                                    } else {
                                        return;
                                    }

                                } else {
                                    if (tsukkomiArray2.size() > i) {
                                        if (tsukkomiArray2.get(i).getYuyin_flag() == 1) {
                                            float f = longPaint.measureText(strParagraph);
                                            float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                            float h = MiscUtil.measureTextHeight(longPaint);
                                            Rect r = new Rect();
                                            // 获取文字的宽度和高度
                                            String bzY = "测试";
                                            longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                            int bzY_height = r.height();
                                            if (!config.getDayOrNight()) {

                                                if (config.getBookBgType() == 0) {
                                                    longPaint.setColor(m_logntextColor);
                                                } else if (config.getBookBgType() == 1) {
                                                    longPaint.setColor(Color.parseColor("#afdead"));
                                                } else if (config.getBookBgType() == 2) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 3) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 6) {
                                                    longPaint.setColor(Color.parseColor("#fbeee1"));
                                                }

                                            } else {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            }
                                            if (!currentPage.linesPage.get(i).isMiaoshu) {

                                                if (!"".equals(strParagraph)) {
                                                    if (f != x) {
                                                        float hinagchu = (f - x);
                                                        c.drawRect(measureMarginWidth + hinagchu, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    } else {

                                                        if (strParagraph.endsWith("\n")) {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                        } else {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        }


                                                    }
                                                }


                                            }
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        } else {
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (tsukkomiArray3 != null && tsukkomiArray3.size() > 0) {
                                if (currentPage.titleLines != 0) {
                                    if (i - currentPage.titleLines >= 0) {
                                        if (tsukkomiArray3.size() > i) {
                                            if (tsukkomiArray3.get(i).getYuyin_flag() == 1) {
                                                float f = longPaint.measureText(strParagraph);
                                                float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                                float h = MiscUtil.measureTextHeight(longPaint);
                                                Rect r = new Rect();
                                                // 获取文字的宽度和高度
                                                String bzY = "测试";
                                                longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                                int bzY_height = r.height();

                                                if (!config.getDayOrNight()) {

                                                    if (config.getBookBgType() == 0) {
                                                        longPaint.setColor(m_logntextColor);
                                                    } else if (config.getBookBgType() == 1) {
                                                        longPaint.setColor(Color.parseColor("#afdead"));
                                                    } else if (config.getBookBgType() == 2) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 3) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 6) {
                                                        longPaint.setColor(Color.parseColor("#fbeee1"));
                                                    }

                                                } else {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                }

                                                if (!currentPage.linesPage.get(i).isMiaoshu) {
                                                    if (!"".equals(strParagraph.trim())) {
                                                        if (f != x) {
                                                            float hinagchuy = (f - x);
                                                            c.drawRect(measureMarginWidth + hinagchuy, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        } else {

                                                            if (strParagraph.endsWith("\n")) {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                            } else {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                            }


                                                        }
                                                    }
                                                }
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            } else {
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            }
                                        }
                                    } else {
                                        return;
                                    }

                                } else {
                                    if (tsukkomiArray3.size() > i) {
                                        if (tsukkomiArray3.get(i).getYuyin_flag() == 1) {
                                            float f = longPaint.measureText(strParagraph);
                                            float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                            float h = MiscUtil.measureTextHeight(longPaint);
                                            Rect r = new Rect();
                                            // 获取文字的宽度和高度
                                            String bzY = "测试";
                                            longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                            int bzY_height = r.height();
                                            if (!config.getDayOrNight()) {

                                                if (config.getBookBgType() == 0) {
                                                    longPaint.setColor(m_logntextColor);
                                                } else if (config.getBookBgType() == 1) {
                                                    longPaint.setColor(Color.parseColor("#afdead"));
                                                } else if (config.getBookBgType() == 2) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 3) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 6) {
                                                    longPaint.setColor(Color.parseColor("#fbeee1"));
                                                }

                                            } else {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            }
                                            if (!currentPage.linesPage.get(i).isMiaoshu) {

                                                if (!"".equals(strParagraph)) {
                                                    if (f != x) {
                                                        float hinagchuyy = (f - x);
                                                        c.drawRect(measureMarginWidth + hinagchuyy, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    } else {

                                                        if (strParagraph.endsWith("\n")) {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                        } else {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        }


                                                    }
                                                }

                                            }
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        } else {
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside sure mode, shading comes from the long-press selection.
                        // tsukkomiArray1 holds non-image body lines only, so it is indexed by the
                        // number of entries already added to tsukkomiArray in this draw.
                        if(isLongClickModule){
                            if (tsukkomiArray1!= null && tsukkomiArray1.size() > 0) {
                                if (currentPage.titleLines != 0) {
                                    if (i - currentPage.titleLines >= 0) {

                                        if (tsukkomiArray1.size() > tsukkomiArray.size()) {
                                            if (tsukkomiArray1.get(tsukkomiArray.size()).getChange_flag() == 1) {
                                                float f = longPaint.measureText(strParagraph);
                                                float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                                float h = MiscUtil.measureTextHeight(longPaint);
                                                Rect r = new Rect();
                                                // 获取文字的宽度和高度
                                                String bzY = "测试";
                                                longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                                int bzY_height = r.height();
                                                if (!config.getDayOrNight()) {

                                                    if (config.getBookBgType() == 0) {
                                                        longPaint.setColor(m_logntextColor);
                                                    } else if (config.getBookBgType() == 1) {
                                                        longPaint.setColor(Color.parseColor("#afdead"));
                                                    } else if (config.getBookBgType() == 2) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 3) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 6) {
                                                        longPaint.setColor(Color.parseColor("#fbeee1"));
                                                    }

                                                } else {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                }

                                                if (!"".equals(strParagraph.trim())) {
                                                    if (f != x) {
                                                        float hinagchuyuy = (f - x);
                                                        c.drawRect(measureMarginWidth + hinagchuyuy, indexY - bzY_height - 3, mWidth- measureMarginWidth, indexY + 6, longPaint);

                                                    } else {

                                                        if (strParagraph.endsWith("\n")) {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                        } else {
                                                            // A selected line that does not end a paragraph gets
                                                            // a bar only as wide as its text, unlike read-aloud
                                                            // mode, where the bar runs to the margin.
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth +longPaint.measureText(strParagraph), indexY + 6, longPaint);
                                                        }


                                                    }
                                                }
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            } else {
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            }
                                        }

                                    } else {
                                        return;
                                    }


                                } else {
                                    if (tsukkomiArray1.size() > tsukkomiArray.size()) {
                                        if (tsukkomiArray1.get(tsukkomiArray.size()).getChange_flag() == 1) {
                                            float f = longPaint.measureText(strParagraph);
                                            float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                            float h = MiscUtil.measureTextHeight(longPaint);
                                            Rect r = new Rect();
                                            // 获取文字的宽度和高度
                                            String bzY = "测试";
                                            longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                            int bzY_height = r.height();
                                            if (!config.getDayOrNight()) {

                                                if (config.getBookBgType() == 0) {
                                                    longPaint.setColor(m_logntextColor);
                                                } else if (config.getBookBgType() == 1) {
                                                    longPaint.setColor(Color.parseColor("#afdead"));
                                                } else if (config.getBookBgType() == 2) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 3) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 6) {
                                                    longPaint.setColor(Color.parseColor("#fbeee1"));
                                                }

                                            } else {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            }

                                            if (!"".equals(strParagraph)) {
                                                if (f != x) {
                                                    float hinagossok = (f - x);
                                                    c.drawRect(measureMarginWidth + hinagossok, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                } else {

                                                    if (strParagraph.endsWith("\n")) {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                    } else {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth +longPaint.measureText(strParagraph), indexY + 6, longPaint);
                                                    }


                                                }
                                            }
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        } else {
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        }
                                    }
                                }
                            }

                        }else {
                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                            }

                        }
                    }


                    // 记录本行的点击区域,供长按选中使用
                    float h = MiscUtil.measureTextHeight(mPaint);

                    tsukkomiText = new TsukkomiText();

                    // The line's hit rectangle spans its text width, from measureMarginWidth to
                    // the end of the text. Vertically it reaches from lineSpace above the baseline
                    // to the text height plus lineSpace below it.
                    float textWidth1 = mPaint.measureText(strParagraph);
                    tsukkomiText.setLeftX(measureMarginWidth);
                    tsukkomiText.setTopY(indexY-lineSpace);
                    tsukkomiText.setRightX(measureMarginWidth + textWidth1);
                    tsukkomiText.setBottomY(h+indexY+lineSpace);
                    tsukkomiText.setStr(strParagraph);
                    tsukkomiText.setParagraph_index(currentPage.linesPage.get(i).getParagraph_index());

                    tsukkomiText.setTitle(currentPage.linesPage.get(i).getContent());
                    tsukkomiText.setContent(strParagraph);


                    // Example: the lines "ab", "cd\n" and "ef\n" get flags 0, 0 and 1, so a long
                    // press on "ab" selects the first two lines.
                    tsukkomiText.setFlag(text_flag);

                    if(strParagraph.endsWith("\n")){
                        text_flag=text_flag+1;
                    }


                    // Author-note lines are marked here so that a long press ignores them.
                    if(currentPage.linesPage.get(i).isMiaoshu){
                        tsukkomiText.setIsZuoZhe(1);
                    }else{
                        tsukkomiText.setIsZuoZhe(0);
                    }
                    tsukkomiArray.add(tsukkomiText);

                        // Author notes are drawn in the note color from changeBg type 5, and the
                        // text color is restored afterwards; each note line advances by one row.
                        if(currentPage.linesPage.get(i).isMiaoshu){
                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                changeBg(mPaint,5);
                                if (!strParagraph.equals("")) {
                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                    indexY += lineHeight;
                                }
                                mPaint.setColor(m_textColor);
                            } else {
                                String xx = "";
                                // The header divider is made of dashes. breakText counts how many
                                // characters of a long sample fit the visible width, and (count -
                                // 7) / 2 dashes go on each side of the title; a count of 20 gives
                                // 13 / 2 = 6 dashes per side.
                                int a = mPaint.breakText("测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试", true, mVisibleWidth, null);
                                int b = a;
                                b = b - 7;
                                for (int s = 0; s < b / 2; s++) {
                                    xx += '—';
                                }
                                xx = xx + '　' + "作者有话说" + '　' + xx;
                                String strParagraph1 = xx;
                                changeBg(mPaint,5);
                                float textWidth9 = mPaint.measureText(strParagraph1);
                                float alignLeft9= (mWidth - textWidth9) / 2;
                                c.drawText(strParagraph1, alignLeft9, indexY, mPaint);
                                mPaint.setColor(m_textColor);
                                indexY += lineHeight;
                            }
                            // On a locked page (lock 2), drawing stops at line index 6, or at the
                            // first body line when the page has fewer than six lines. The canvas
                            // is then passed to PageFactoryUtils.mBookSubscribe, and the hit areas
                            // it returns become btnList. When no login is stored, the page's money
                            // fields are zeroed first.
                            if(currentPage.lock==2){
                                if(i==6||currentPage.linesPage.size()<6){
                                    UserLoginInfoModel model= (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
                                    if(model==null){
                                        currentPage.wsMoney=0;
                                        currentPage.wsCount=0;
                                        currentPage.giveMoney=0;
                                    }
                                    btnList =PageFactoryUtils.mBookSubscribe(mHeight,mWidth,currentPage,
                                            mContext,c,mBookPageWidget);
                                    break;
                                }else{
                                    btnList =null;
                                }
                            }else{
                                btnList=null;
                            }
                        }else {
                            if(currentPage.lock==2&&(i==6||currentPage.linesPage.size()<6)){
                                UserLoginInfoModel model= (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
                                if(model==null){
                                    currentPage.wsMoney=0;
                                    currentPage.wsCount=0;
                                    currentPage.giveMoney=0;
                                }
                                btnList =PageFactoryUtils.mBookSubscribe(mHeight,mWidth,currentPage,
                                        mContext,c,mBookPageWidget);
                                break;
                            }
                                btnList =null;

                                // A line ending in "\n" ends a paragraph. The marker column entry
                                // is drawn there when the READACTIVITY_TUCAO setting is empty or
                                // "false".
                                if (strParagraph.endsWith("\n")) {
                                    String tuc_flag = SharedPreferencesUtils.getData(mContext, "READACTIVITY_TUCAO");
                                    if (TextUtils.isEmpty(tuc_flag) || tuc_flag.equals("false")) {
                                        Rect r = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY = "测试";
                                        mPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                        int bzY_height = r.height();
                                        float text00 = mPaint.measureText(strParagraph, 0, strParagraph.length());
                                        RectF rect3 = new RectF(measureMarginWidth + text00, indexY - bzY_height + 3, measureMarginWidth + text00 + 40, indexY);

                                        float mTxtSize=getFontSize();

                                        float b=Float.parseFloat("8");
                                        // 段尾评论标记区域的高度、宽度与偏移
                                        int markHeight = 33;
                                        int markWidth = 40;
                                        int markOffset = 2;
                                        // 创建Path
                                        Path path=new Path();
                                        path.moveTo(measureMarginWidth + text00-10, indexY - markHeight + (markHeight-b*2)/2-markOffset);
                                        path.lineTo(measureMarginWidth + text00-20-b, indexY - markHeight + b+(markHeight-b*2)/2);
                                        path.lineTo(measureMarginWidth + text00-10, indexY - markHeight + b*2+(markHeight-b*2)/2+markOffset);
                                        path.lineTo(measureMarginWidth + text00-10, indexY+10);
                                        path.lineTo(measureMarginWidth + text00 + markWidth +10, indexY+10);
                                        path.lineTo(measureMarginWidth + text00 + markWidth +10, indexY - markHeight-10);
                                        path.lineTo(measureMarginWidth + text00-10, indexY - markHeight-10);
                                        path.close();


                                        // A paragraph with comments gets a filled circle with a
                                        // radius of a quarter margin, with the count inside.
                                        // Others get a smaller circle, a sixth of a margin, in the
                                        // rule color.
                                        if(currentPage.linesPage.get(i).getTsukkomi()!=0){
                                            c.drawCircle(mWidth - measureMarginWidth/2,
                                                    indexY - markHeight + b + (markHeight-b*2)/2,
                                                    measureMarginWidth/4,
                                                    mPaintNewTag);
                                        }else{

                                            c.drawCircle(mWidth - measureMarginWidth/2,
                                                    indexY - markHeight + b + (markHeight-b*2)/2,
                                                    measureMarginWidth/6,
                                                    sanjiaoTag);
                                        }


                                        // Marker hit area: from the right margin to the screen
                                        // edge, and from 33 px above the baseline down to it. It
                                        // carries the chapter title, the line, the paragraph
                                        // index, the paragraph text gathered in tag_str, and the
                                        // comment count.
                                        tsukkomiXYList.add(new TsukkomiXY(
                                                (mWidth- measureMarginWidth),
                                                indexY - markHeight,
                                                mWidth,
                                                indexY,
                                                currentPage.title,
                                                currentPage.linesPage.get(i).getContent(),
                                                currentPage.linesPage.get(i).getParagraph_index(),
                                                tag_str,
                                                currentPage.linesPage.get(i).getTsukkomi()));
                                        tag_str="";


                                        mPaintTag.setColor(Color.parseColor("#FFFFFF"));
                                        String str = "";
                                        // Counts above 99 are shown as "99" so the text fits
                                        // inside the circle.
                                        if (currentPage.linesPage.get(i).getTsukkomi() > 99) {
                                            str = "99";
                                        } else {
                                            str = "" + currentPage.linesPage.get(i).getTsukkomi();
                                        }


                                        Rect r1 = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY1 = "99";
                                        mPaintTag.getTextBounds(bzY1, 0, bzY1.length(), r1);
                                        int bzY1_height = r1.height();

                                        float textWidth3 = mPaintTag.measureText(str, 0, str.length());

                                        float alignLeft3= (mWidth- measureMarginWidth /2);

                                        // The count's baseline is raised by half of what is left
                                        // of the 33 px band after the height of "99". With a 20 px
                                        // text height it sits 6.5 px above the line's baseline.
                                        float Y1= indexY - ((markHeight - bzY1_height) / 2.0F);

                                        if (currentPage.linesPage.get(i).getTsukkomi() != 0) {

                                            c.drawText(str, alignLeft3, Y1, mPaintTag);
                                            indexY += paragraphHeight;
                                        } else {
                                            // A blank paragraph line advances only by
                                            // paragraphSpace; other paragraph ends advance by the
                                            // text size plus paragraphSpace.
                                            if (strParagraph.trim().equals("")) {
                                                indexY += paragraphSpace;
                                            } else {
                                                indexY += paragraphHeight;
                                            }

                                        }
                                    } else {
                                        // With markers turned off, a paragraph end still advances
                                        // by paragraphHeight; continue skips the end-of-page reset
                                        // of tag_str.
                                        indexY += paragraphHeight;
                                        continue;
                                    }
                                }else{
                                    // A wrapped line inside a paragraph advances by one row.
                                    indexY += rowHeight;
                                }
                                if(i==currentPage.linesPage.size()-1){
                                    tag_str="";
                                }

                        }




                }

                // Markers, subscribe buttons and image links are handed to the widget as one list.
                List<TsukkomiXY> list1=new ArrayList();
                if(tsukkomiXYList!=null){
                    list1.addAll(tsukkomiXYList);
                }
                if(btnList!=null){
                    list1.addAll(btnList);
                }

                if(imageList!=null){
                    list1.addAll(imageList);
                }


                mBookPageWidget.setTsukkomiXYList(list1);

                // A long press selects the paragraph under the down point when read-aloud is off
                // and a chapter is open. The line must contain the down point and the finger must
                // not have moved more than 30 px; locked pages and author notes are ignored. The
                // whole paragraph is then marked, the popup placed and the page redrawn, and
                // UnLoadBe is posted one second later. Returning false leaves the event to other
                // handlers.
                mBookPageWidget.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if((mCurChapterPos!=-1)&&(!sure)){
                            if(tsukkomiArray!=null&&tsukkomiArray.size()>0){
                                for(int i=0;i<tsukkomiArray.size();i++){
                                    if(x_u>tsukkomiArray.get(i).getLeftX()
                                            &&x_u<tsukkomiArray.get(i).getRightX()
                                            &&y_u>tsukkomiArray.get(i).getTopY()
                                            &&y_u<tsukkomiArray.get(i).getBottomY()
                                            &&((x_m==0&&y_m==0)||(Math.abs(x_m-x_u)<=30&&Math.abs(y_m-y_u)<=30))){

                                        if(currentPage.lock!=2){
                                            if(tsukkomiArray.get(i).getIsZuoZhe()!=1){
                                                mBookPageWidget.setNo_page(1);
                                                isLongClickModule = true;
                                                tsukkomiArray.get(i).setChange_flag(1);
                                                a_to_b =i;//初始长按index
                                                longPressFlag=1;//开始长按了

                                            }
                                        }
                                    }
                                }

                            //长按的行所在段落全部选中
                            if(longPressFlag==1){
                                // Every line with the same flag as the pressed one is marked.
                                // longTouchNumIn keeps the first such index and longTouchNum
                                // counts the lines, so the selection runs from longTouchNumIn to
                                // longTouchNumIn + longTouchNum - 1.
                                for(int i=0;i<tsukkomiArray.size();i++){
                                    Log.e("ttt",tsukkomiArray.get(i).getContent()+"+++"+tsukkomiArray.get(a_to_b).getContent());
                                    if(tsukkomiArray.get(i).getFlag()==tsukkomiArray.get(a_to_b).getFlag()){
                                        tsukkomiArray.get(i).setChange_flag(1);
                                        if(con_flag==0){
                                            longTouchNumIn=i;
                                            con_flag=1;
                                        }
                                        longTouchNum=longTouchNum+1;

                                    }
                                }

                                con_flag=0;
                            }



                            // The popup is placed only while the widget reports no_page 1, which
                            // the long press set, and only when both ends of the selection are
                            // valid indexes.
                            if(tsukkomiArray!=null&&tsukkomiArray.size()!=0&&longTouchNum!=0){

                                if(mBookPageWidget.getNo_page()==1){
                                    if(longTouchNumIn<=tsukkomiArray.size()-1&&longTouchNumIn+longTouchNum-1<=tsukkomiArray.size()-1){
                                       float x= tsukkomiArray.get(longTouchNumIn).getLeftX();
                                       float y= tsukkomiArray.get(longTouchNumIn).getTopY();
                                       float x1=tsukkomiArray.get(longTouchNumIn+longTouchNum-1).getLeftX();
                                       float y1=tsukkomiArray.get(longTouchNumIn+longTouchNum-1).getTopY();

                                        // Popup placement: when both the first and last selected
                                        // lines lie in the upper half, meaning more than half the
                                        // height from the bottom, the popup goes at the last
                                        // line's top. In every other case it goes at the first
                                        // line's top. On a 2000 px screen with lines at 300 and
                                        // 500, it goes to 500.
                                        if((mHeight-y)>mHeight/2&&(mHeight-y1)>mHeight/2){
                                            popupWindow.showDialogSandian(activity,mBookPageWidget,(mWidth/2),(int)y1);
                                        }else{
                                            if((mHeight-y)<mHeight/2&&(mHeight-y1)<mHeight/2){
                                                popupWindow.showDialogSandian(activity,mBookPageWidget,(mWidth/2),(int)y);
                                            }else{
                                                popupWindow.showDialogSandian(activity,mBookPageWidget,(mWidth/2),(int)y);
                                            }

                                        }

                                        currentPage(false);
                                        new Handler().postDelayed(new Runnable(){
                                            public void run() {
                                                UnLoadBe unLoadBe = new UnLoadBe();
                                                unLoadBe.setmNotice("1");
                                                EventBus.getDefault().post(unLoadBe);
                                            }
                                        }, 1000);
                                    }

                                }
                            }
                            }
                        }




                        return false;
                    }

                });


                // Touch listener. On release it checks comment markers, then subscribe buttons,
                // then image links. A marker or image hit returns true and consumes the event;
                // anything else returns false, so the widget still handles turns. Down resets the
                // gesture state, and move records the finger position.
                mBookPageWidget.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        down_flag=0;
                        a_to_b=0;
                        text_flag=0;
                        x = event.getX();  //抬起
                        y = event.getY();
                        if (mCurChapterPos != -1) {
                            // Marker hits use a 30 px tolerance and are ignored while a page
                            // animation runs. In read-aloud mode a hit is consumed without opening
                            // comments.
                            for (int m = 0; m < tsukkomiXYList.size(); m++) {
                                if (x > tsukkomiXYList.get(m).getLeftX()-30&&
                                        x < tsukkomiXYList.get(m).getRightX()+30 &&
                                        y > tsukkomiXYList.get(m).getTopY()-30 &&
                                        y < tsukkomiXYList.get(m).getBottomY()+30 &&
                                        !mBookPageWidget.isRunning()) {

                                    if (!sure) {
                                        StartRouterYd.startReadBookComment(getActivity(),
                                                bookList.getBook_id(),
                                                mBookUtil.getDirectoryList().get(mCurChapterPos).getId(),
                                                tsukkomiXYList.get(m).getTitle(),
                                                tsukkomiXYList.get(m).getStr(),
                                                tsukkomiXYList.get(m).getParagraph_index());

                                    }
                                    return true;
                                }
                            }

                            if (btnList!=null&&btnList.size()>0) {
                                for(int m=0;m<btnList.size();m++){
                                    if (x>btnList.get(m).getLeftX()&&
                                            x <btnList.get(m).getRightX()&&
                                            y > btnList.get(m).getTopY() &&
                                            y <btnList.get(m).getBottomY()) {
                                        // Button 1: a chapter with templock 2 shows a low-balance
                                        // dialog leading to recharge for logged-in users and sends
                                        // others to login. Otherwise mPageEvent.subscribe receives
                                        // the book id, the chapter id, and "1" or "0" from
                                        // subscribe_check.
                                        if(m==1){
                                            //订阅
                                            if(currentPage.templock==2){
                                                UserLoginInfoModel model= (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
                                                if(model!=null){
                                                    PayDialoged dialog = new PayDialoged("您当前余额不足！",getActivity());
                                                    dialog.setOnDialogListener(new PayDialoged.OnDialogListener(){
                                                        @Override
                                                        public void onListener(boolean dialog) {
                                                            if (dialog) {
                                                                StartRouterYd.startRechargeActivity(TestPageFactory.this.getActivity(), TestPageFactory.this.bookList.getBook_id());
                                                            }
                                                        }
                                                    }).show();
                                                }else{
                                                    StartRouterYd.startLoginActivity(getActivity());
                                                }
                                            }else{

                                                String cancelFlag = SharedPreferencesUtils.getData(mContext, "subscribe_check");
                                                String  quan="0";
                                                if (cancelFlag != null&&cancelFlag.equals("true")) {
                                                    quan="1";
                                                }else{
                                                    quan="0";
                                                }
                                                if(mPageEvent!=null){
                                                    mPageEvent.subscribe(bookList.getBook_id()+"",
                                                            currentPage.chapterId,quan);
                                                }
                                            }

                                        }else{
                                            // Button 0 flips the stored subscribe_check between
                                            // "true" and "false" and redraws, so the panel shows
                                            // the new state. Any other button opens downloads for
                                            // logged-in users and the login screen otherwise.
                                            if(m==0){
                                                String cancelFlag = SharedPreferencesUtils.getData(mContext, "subscribe_check");
                                                if (cancelFlag != null&&cancelFlag.equals("true")) {
                                                    //true并且点击过,这里点击会变为false
                                                    SharedPreferencesUtils.saveData(mContext, "subscribe_check", "false");
                                                } else {
                                                    SharedPreferencesUtils.saveData(mContext, "subscribe_check", "true");
                                                }
                                                currentPage(false);
                                            }else{
                                                if(PoisonousApplication.isLogin()){
                                                    StartRouterYd.startDownActivity(getActivity(), bookList.getBook_id(),2);
                                                }else {
                                                    StartRouterYd.startLoginActivity(getActivity());
                                                }
                                            }

                                        }

                                    }
                                }
                            }


                            if(imageList!=null){
                                List<ImageInfo> img_list = new ArrayList<>();
                                img_list.clear();
                                for (int m = 0; m < imageList.size(); m++) {
                                    if (x > imageList.get(m).getLeftX()-30&&
                                            x < imageList.get(m).getRightX()+30 &&
                                            y > imageList.get(m).getTopY()-30 &&
                                            y < imageList.get(m).getBottomY()+30) {

                                        int index1 = imageList.get(m).getImgeLink_index();
                                        // Every picture of the tapped link goes to the viewer,
                                        // each with a full URL built from its stored url, and the
                                        // viewer opens at the link's own index.
                                        for(int n=0;n<imageList.get(m).getChapterPicBeans().size();n++){
                                            ImageInfo imageInfo = new ImageInfo();
                                            imageInfo.setOriginUrl("http://images.example/"+imageList.get(m).getChapterPicBeans().get(n).url);
                                            imageInfo.setThumbnailUrl("http://images.example/"+imageList.get(m).getChapterPicBeans().get(n).url);
                                            img_list.add(imageInfo);
                                        }

                                        if (img_list.size() > 0) {
                                            ImageUtils.showListImgPic(getActivity(), index1, img_list);
                                        }
                                        return true;
                                    }

                                }
                            }
                        }

                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Down starts a gesture: the long-press counters and move position are
                        // reset, and the down point and time are recorded.
                        longTouchNum = 0;
                        x_m=0;y_m=0;
                        x_u = event.getX();  //按下
                        y_u = event.getY();
                        isMove=false;
                        currentMS=System.currentTimeMillis();
                        down_flag=1;
                        longPressFlag=0;
                        // tsukkomiArray1 holds the same line objects as tsukkomiArray. Change
                        // flags set by the long press therefore stay visible through it after the
                        // next draw replaces tsukkomiArray, and drawContent reads it to draw the
                        // selection.
                        tsukkomiArray1 =new ArrayList<>();
                        tsukkomiArray1.addAll(tsukkomiArray);
                    }else  if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        isMove=true;
                        x_m = event.getX();
                        y_m = event.getY();
                        down_flag=0;
                    }

                    return false;
                });


            }

        }
    }



	public static boolean isIsLongClickModule() {
		return isLongClickModule;
	}

	public static void setIsLongClickModule(boolean isLongClickModule) {
		TestPageFactory.isLongClickModule = isLongClickModule;
	}

	/**
	 * 前一页
	 */
	public void prePage() {
		if (tsukkomiArray != null) {
			tsukkomiArrayPage=new ArrayList<>();
			tsukkomiArrayPage.clear();
			tsukkomiArrayPage.addAll(tsukkomiArray);
		}
		    qx_flag=0;
		    // Snapshot of the chapter position and the three chapter lists for cancelPage; flag_pg
		    // marks that a turn is in progress.
		    mCurChapterPosd=mCurChapterPos;
		    mPrePageLists=mPrePageList;
		    mCurPageLists=mCurPageList;
		    mNextPageLists=mNextPageList;
		    flag_pg=1;
		mBookPageWidget.getmAnimationProvider().setCancel(false);
		if (mStatus==Status.FAILS){
			//上一页解锁弹层此时点击不弹，
			mBookPageWidget.setChange_in(1);
			return;
		}
		if (currentPage == null) {
			return;
		}
		// Position -1 is the cover, so there is nothing before it. Through first_page_ts and
		// runableFirst the toast appears at most once every 3 seconds.
		if (mCurChapterPos - 1 < -1) {
			Log.e("PageFactory", "当前是第一页");
			if (first_page_ts == 0) {
				first_page_ts = 1;
			ToastUtil.showTextToas(mContext, "当前是第一页了");

				handlerFirst.postDelayed(runableFirst, 3 * 1000);
			}
			m_isfirstPage = true;
			return;
		}
		// Only network books turn here; for a local book the method just clears the turn flag.
		if (!bookList.isLocal()) {
			 TRPage prePage = getPrePage();
			// Inside a chapter, the page being left goes to the widget's current bitmap and the
			// previous page to its next bitmap, and the widget animates between the two.
			if (prePage != null) {
				m_isfirstPage = false;
				cancelPage = currentPage;
				onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
				currentPage = prePage;
				onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);

				return;
			} else {
				// On the first page of a chapter after the first one, parsePrevChapter_run shifts
				// the chapter lists back, and the new current page is the last page of the
				// previous chapter. The subscribe_check option is reset and the user balance is
				// refreshed.
				if (mCurChapterPos > 0) {
					cancelPage = currentPage;
				    if(!bookList.isLocal()){
						if (currentPage.getLines() != null && currentPage.getLines().size() == 0) {
							cancelPage = currentPage;
						}
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						change_page = 0;
						if (parsePrevChapter_run()) {
							SharedPreferencesUtils.saveData(activity,"subscribe_check","false");
							currentPage = getPrevLastPage();
							getUserInfo(false,0);
							// A locked previous chapter shows its first page instead, the one that
							// carries the subscribe panel, and may trigger auto-subscription.
							if (currentPage.lock == 2){
								currentPage = mCurPageList.get(0);
								//加锁
								isAutoRefresh();
							}
						} else {
							// When the previous chapter has no pages yet, an empty page becomes
							// current; with the status now LOADING, onDraw leaves the bitmaps
							// unchanged.
							currentPage = new TRPage();
						}
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
						m_isfirstPage = false;

					}else{

						m_isfirstPage = false;
						cancelPage = currentPage;
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						currentPage = getPrePage();
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);

					}
				} else {
					// From chapter 0 the turn goes to the cover: the position becomes -1 and the
					// current chapter's list becomes the next list, ready for a forward turn.
					// currentPage does not change, but drawContent draws the cover because the
					// position is -1.
					if (mCurChapterPos == 0) {
						change_page=1;
						cancelPage = currentPage;
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						mCurChapterPos = -1;
						mNextPageList=mCurPageList;
					}
					onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
					m_isfirstPage = false;
				}
			}
		}

		   flag_pg=0;
	}

	/**
	 * 得到上个章节的最后一页
	 */
	final TRPage getPrevLastPage() {
		// Called after the chapter lists have shifted, so mCurPageList already holds the previous
		// chapter and its last entry is the page wanted. A null or empty list gives an empty page
		// instead of null.
		if (mCurPageList == null) {
			return new TRPage();
		}

		int position = mCurPageList.size() - 1;
		if (position < 0) return new TRPage();

		if (mCurPageList.size() > position) {
			return mCurPageList.get(position);
		}
		return new TRPage();
	}

	/**
	 * 得到上一页
	 */
	private TRPage getPrevPage() {
		// Previous page within the current chapter, or null on the first page or when the list is
		// shorter than the index.
		int position = currentPage.position - 1;
		if (position < 0) {
			return null;
		}
		if (mCurPageList != null && mCurPageList.size() > position) {
			return mCurPageList.get(position);
		}
		return null;
	}
	/**
	 * 下一页
	 */
	public void nextPage() {
		// Keeps the current hit areas so cancelPage can restore them.
		if (tsukkomiArray != null) {
			tsukkomiArrayPage=new ArrayList<>();
			tsukkomiArrayPage.clear();
			tsukkomiArrayPage.addAll(tsukkomiArray);
		}
		mBookPageWidget.getmAnimationProvider().setCancel(false);
		      qx_flag=0;
				   mCurChapterPosd=mCurChapterPos;
					 mPrePageLists=mPrePageList;
				   mCurPageLists=mCurPageList;
					 mNextPageLists=mNextPageList;
					 flag_pg=1;
			  if (mStatus==Status.FAILS){
				  //下一页解锁弹层此时点击不弹，
				  mBookPageWidget.setChange_in(1);
				  return;
			  }
			 // From the cover, the first chapter is opened; parseNextChapter_run moves to chapter
			 // 0 when its pages are cached. A locked first page may trigger auto-subscription.
			 if (mCurChapterPos == -1) {
			 	change_page=2;
			 	if (currentPage != null && currentPage.getLines() != null) {
					onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
				} else {
					onDraw(mBookPageWidget.getCurPage(), null, true);
				}
				if (parseNextChapter_run()) {
					currentPage = mCurPageList.get(0);
					//加锁
					if (currentPage.lock == 2) {
						//自动刷新
						isAutoRefresh();
					}
				} else {
					currentPage = new TRPage();
				}
				m_islastPage = false;
				if (currentPage != null && currentPage.getLines() != null) {
					onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
				} else {
					onDraw(mBookPageWidget.getNextPage(), null, true);
				}
			 flag_pg=0;
			 return;
		 }
		 if (currentPage == null) return;
		TRPage nextPage = null;
		// Only an unlocked page of a network book can move on within its chapter. Locked pages
		// fall through to a chapter change.
		if (currentPage.lock == 1&&!bookList.isLocal()) {
			 nextPage = getNextPage();
			if (nextPage != null) {
				flag_pg=0;
				change_page=0;
				m_islastPage = false;
				cancelPage = currentPage;
				onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
				currentPage = nextPage;
				onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
				// During read-aloud, the page after the new one is prepared into the free file
				// set.
				if (sure){
					if (isOpenVip){
						getLastPageYuyinVip(true);
					}else {
						getLastPageYuyin(true);
					}
				}
				return;
			}

		}
		Log.e("nextPage", "end = " + currentPage.getEnd() + "，bookLen = " + mBookUtil.getBookLen());
		// End of text: a local book whose text is used up, or a network book with no next chapter.
		if ((bookList.isLocal() && currentPage.getEnd() >= mBookUtil.getBookLen())
				||((!bookList.isLocal()&&!hasNextChapter()))) {
				// When position + 3 exceeds the chapter count, the book is treated as ended and
				// the last-page flag is set. Once per end_pg cycle, the directory is then
				// refreshed online to look for new chapters, or the details screen opens when
				// offline.
				if(mCurChapterPos + 3 > mBookUtil.getDirectoryList().size()) {
					m_islastPage = true;
					if(end_pg == 0) {
						end_pg = 1;
						if (Network.isConnected(activity)) {
							getReaddir_in("" + bookList.getBook_id(), 1);
						}else{
							StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());
						}

					}
					return;
				}else{
					// Otherwise a network book moves to the next chapter, and a local book builds
					// the following page from the reader position.
					cancelPage = currentPage;
					if (!bookList.isLocal()) {
						if (currentPage.getLines() != null && currentPage.getLines().size() == 0) {
							cancelPage = currentPage;
						}
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						if (parseNextChapter_run()) {
							SharedPreferencesUtils.saveData(activity,"subscribe_check","false");
							currentPage = mCurPageList.get(0);
							getUserInfo(false, 0);
							if (currentPage.lock == 2) {
								//自动刷新
								isAutoRefresh();
							}
						} else {
							currentPage = new TRPage();
						}
						m_islastPage = false;
						Log.e("abc", "factory章节" + bookMarks.getChapter() + "====");
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
						if (sure){
							if (isOpenVip){
								getLastPageYuyinVip(true);
							}else {
								getLastPageYuyin(true);
							}
						}
					} else {
						Log.e("bcd", "factory章节" + bookMarks.getChapter() + "====" + mCurChapterPos);
						m_islastPage = false;
						cancelPage = currentPage;
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						prePage = currentPage;
						currentPage = getNextPage();
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
					}
				}
		} else {
			// Chapter change: the current page goes to the current bitmap, parseNextChapter_run
			// shifts the lists, and the new chapter's first page goes to the next bitmap.
			// subscribe_check is reset, the balance is refreshed, and a locked page may trigger
			// auto-subscription. Local books build the following page from the reader position
			// instead.
			cancelPage = currentPage;
		if(!bookList.isLocal()){
			if (currentPage.getLines() != null && currentPage.getLines().size() == 0) {
				cancelPage = currentPage;
			}
			onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
			if (parseNextChapter_run()) {
				SharedPreferencesUtils.saveData(activity,"subscribe_check","false");
				currentPage = mCurPageList.get(0);
				getUserInfo(false,0);
				if (currentPage.lock == 2) {
					//自动刷新
					isAutoRefresh();
				}
			} else {
				currentPage = new TRPage();
			}
			m_islastPage = false;
			Log.e("abc", "factory章节" + bookMarks.getChapter() + "====");
			onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
			if (sure){
				if (isOpenVip){
					getLastPageYuyinVip(true);
				}else {
					getLastPageYuyin(true);
				}
			}

		}else{
			Log.e("bcd", "factory章节" + bookMarks.getChapter() + "====" + mCurChapterPos);
			m_islastPage = false;
			cancelPage = currentPage;
			onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
			prePage = currentPage;
			currentPage = getNextPage();
			onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
		}
		}
		flag_pg=0;
	}


	/**
	 * 获取目录
	 */
	public void getReaddir_in(String bookid,final int analytical_flag) {
		// Requests the directory for bookid. analytical_flag 1 is the end-of-book check from
		// nextPage; 2 comes from nextChapter at the last chapter.
		SortedMap<String, Object> dataMap = new TreeMap<>();
		dataMap.clear();
		dataMap.put("UserID", PoisonousApplication.getUserId());
		dataMap.put("BookID", bookid);
		// The sign is computed over the sorted parameters before "sign" itself is added.
		String sign = HttpBaseParamUtils.createSign(dataMap);
		dataMap.put("sign", sign);
		ReaddirInterfaceSus.readDir(getActivity(), this.getActivity().Tag, analytical_flag == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(dataMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {

			@Override
			public void onSuccess(Object object, String msg) {
				try {
					end_pg = 0;
					if (getActivity() != null && !getActivity().isDestroyed()) {
						getActivity().dismissDialog();
					}
					book = JSON.parseObject(new Gson().toJson(object));
					bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
					chapterList = new ArrayList<>();
					for (BookSectionEntityModel item : bookSections) {
						if (item.chapterList == null)
							continue;
						for (BookSectionEntityModel.ChapterListBean chapterListBean : item.chapterList) {
							chapterListBean.BookID = item.BookID;
							chapterListBean.chapterTitle = item.title;
						}
						chapterList.addAll(item.chapterList);
					}
					String chapterlist = new Gson().toJson(chapterList);
					BookUtil bookUtil = pageFactory.getmBookUtil();
					// An unchanged chapter count means there are no new chapters. Flag 1 opens the
					// details screen unless that screen is already in front; flag 2 only shows a
					// toast.
					if (bookUtil != null && bookUtil.getDirectoryList().size() > 0 && bookUtil.getDirectoryList().size() == chapterList.size()) {
						if (analytical_flag == 1) {
							if (!isForeground(mContext, "BookNameDetailsActivity")) {
								end_pg = 0;
								StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());
								m_islastPage = true;
								handlerFirst.postDelayed(runableFirst, 3 * 1000);
							}
						} else {
							ToastUtil.showTextToas(mContext, "当前是最后章了");

						}
					} else {
						// New chapters: the directory record is inserted or updated by book id,
						// the chapter list file is saved, and the directory is reloaded in the
						// background. The next chapter (position + 1) then opens at page 0 with a
						// ReadChange event; both flag values do the same here.
						end_pg = 0;
						m_islastPage = false;
						JSONObject objectReaddir = JSON.parseObject(new Gson().toJson(object));
						objectReaddir.remove("chapterList");
						objectReaddir.put("book_id", bookList.getBook_id());
						ReaddirBean readdirBean = JSON.parseObject(objectReaddir.toJSONString(), ReaddirBean.class);
						List<ReaddirBean> hisList = DataSupport.findAll(ReaddirBean.class);
						boolean newData = true;
						for (int i = 0; i < hisList.size(); i++) {
							ReaddirBean item = hisList.get(i);
							if (item.getBook_id() == bookList.getBook_id()) {
								updateReaddirBean(readdirBean, item.getId());
								newData = false;
							}
						}
						if (newData) {
							readdirBean.save();
						}
						TestReadUtils.saveChapterListFile(chapterlist, book.getString("id"));
						pageFactory.bookFush();
						if (analytical_flag == 1) {
							int chapter = mCurChapterPos + 1;
							bookMarks.setPagePos(0);
							bookMarks.setChapter(chapter);
							bookMarks.setUserId(PoisonousApplication.getUserId());
							ReadChange readChange = new ReadChange();
							readChange.setmNotice(chapter);
							EventBus.getDefault().post(readChange);
							TestPageFactory.this.openBook(bookList, chapter, false);

						} else {
							int chapter = mCurChapterPos + 1;
							bookMarks.setPagePos(0);
							bookMarks.setChapter(chapter);
							bookMarks.setUserId(PoisonousApplication.getUserId());
							ReadChange readChange = new ReadChange();
							readChange.setmNotice(chapter);
							EventBus.getDefault().post(readChange);
							TestPageFactory.this.openBook(bookList, chapter, false);

						}

						// UnLoadBe is posted 500 ms later.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								UnLoadBe unLoadBe = new UnLoadBe();
								unLoadBe.setmNotice("1");
								EventBus.getDefault().post(unLoadBe);
							}
						}, 500);
					}
				} catch (Exception e) {
					e.printStackTrace();
					end_pg = 0;
					if (getActivity() != null && !getActivity().isDestroyed()) {
						getActivity().dismissDialog();
					}
				}

			}

			@Override
			public void onError(int errorCode, String msg) {
				end_pg = 0;
				if (getActivity() != null && !getActivity().isDestroyed()) {
					getActivity().dismissDialog();
				}
			}
		});


	}
	/**
	 * Copies the listed directory fields into the stored row with the given id.
	 */
	public void updateReaddirBean(ReaddirBean readdirBean, int id) {
		ContentValues values = new ContentValues();
		values.put("theUser", readdirBean.getTheUser());
		values.put("title", readdirBean.getTitle());
		values.put("picture", readdirBean.getPicture());
		values.put("isDelete", readdirBean.getIsDelete());
		values.put("isAudit", readdirBean.getIsAudit());
		values.put("chapterCount", readdirBean.getChapterCount());
		values.put("shareUrl", readdirBean.getShareUrl());
		values.put("shareCaption", readdirBean.getShareCaption());
		values.put("shareMiaoshu", readdirBean.getShareMiaoshu());
		values.put("isAuto", readdirBean.getIsAuto());
		DataSupport.update(ReaddirBean.class, values, id);
	}

	/**
	 * 取消翻页
	 */
	public void cancelPage() {
		        // Restores the state saved at the start of the last turn: the current page,
		        // chapter position, the three chapter lists, and the line hit areas. A cancelled
		        // step back onto the cover first moves the position from -1 to 0.
		        qx_flag=1;
		        if (change_page==1){
		        	if (mCurChapterPos==-1){
						mCurChapterPos=0;
					}
				}
		 if (tsukkomiArrayPage != null) {
			 tsukkomiArray.clear();
			 tsukkomiArray.addAll(tsukkomiArrayPage);
		 }
		currentPage = cancelPage;
			mCurChapterPos=mCurChapterPosd;
		    mPrePageList=mPrePageLists;
		    mCurPageList=mCurPageLists;
		    mNextPageList=mNextPageLists;
	}


	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}


    /**
     * Opens chapter num of bookList. When sure is true and the device is online, the screen's
     * empty state is shown; otherwise its dialog is dismissed. Counters and guards are reset, the
     * chapter position is set, the background and loading message are drawn, and a fresh BookTask
     * starts from the bookmark's page position.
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
            // Both branches set the position to num; when the bookmark belongs to the current
            // user, its chapter is set to num as well.
            if(mBookUtil.getDirectoryList()!=null&&mBookUtil.getDirectoryList().size()<=bookMarks.getChapter()){
                mCurChapterPos = num;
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

            // Without a widget there is nothing to draw into, so loading stops here.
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
        // Negative stored positions move up by one, so -1 becomes 0 (the first page) and -3
        // becomes -2.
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
        // Reloads the current book at the bookmark's page position without changing the chapter,
        // cancelling any unfinished load first.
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
        // Sets LOADING, which draws no message, resets the widget's change_in to 0, and draws both
        // bitmaps.
        mStatus = Status.LOADING;
        mBookPageWidget.setChange_in(0);
        drawStatus(mBookPageWidget.getCurPage());
        drawStatus(mBookPageWidget.getNextPage());
    }

    /**
     * Marks the chapter as having no data: dismisses the dialog, posts BookReadsChan "4", sets
     * FAILS so drawing and turning stop, and draws the no-data message on both bitmaps.
     */
    public void openFails() {

        if (getActivity() != null && !getActivity().isDestroyed()){
            getActivity().dismissDialog();
        }

        BookReadsChan bookReadsChan=new BookReadsChan();
        bookReadsChan.setmNotice("4");
        EventBus.getDefault().post(bookReadsChan);
        mStatus = Status.FAILS;
        mBookPageWidget.setChange_in(1);
        drawStatus(mBookPageWidget.getCurPage());
        drawStatus(mBookPageWidget.getNextPage());
    }

    /**
     * Sets OPENING, which the next onDraw turns into LOADING until a load finishes.
     */
    public void openSet(){
        mStatus = Status.OPENING;
    }

    /**
     * Prepares platform read-aloud for the current page. The lines of an unlocked network page go
     * into tsukkomiArray2 with paragraph flags, and lines sharing a flag are joined into
     * tsukkomiArray_yuyin. Each paragraph is synthesized to a tempN.mp3 file, and then the next
     * page is prepared through getLastPageYuyin.
     */
    private void indexYuYin(final boolean sure) {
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
                    // All title lines share one flag; the counter moves on after them.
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
            // new_tsu is the first line's flag. maxNum_in counts each rise of the running maximum,
            // plus one when the first flag is 0. Flags 0, 0, 1, 1, 2 give two rises plus one, so 3
            // paragraphs. Flags 5, 5, 6 raise the maximum to 5 and then 6, two rises with no
            // extra, so 2 paragraphs.
            new_tsu=tsukkomiArray2.get(0).getFlag();
            if (maxNum < tsukkomiArray2.get(i).getFlag()) {
                maxNum = tsukkomiArray2.get(i).getFlag();
                maxNum_in = maxNum_in + 1;
            }
        }
        if(new_tsu==0){
            maxNum_in=maxNum_in+1;
        }
	    // Lines are joined per flag counting up from new_tsu, and empty groups are dropped, so
	    // tsukkomiArray_yuyin holds one string per paragraph in page order.
	    for(int i=new_tsu ;i<=maxNum_in+new_tsu;i++){
            String string="";
            for(int j=0 ; j<tsukkomiArray2.size(); j++){
                if(tsukkomiArray2.get(j).getFlag()==i){
                    string=string+tsukkomiArray2.get(j).getContent();
                }
            }
            if(!string.equals(""))
               tsukkomiArray_yuyin.add(string);
        }
        if (current_num <= tsukkomiArray_yuyin.size()) {
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            // A new engine replaces the old one after it is shut down; synthesis happens in its
            // onInit.
            textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        if (textToSpeech != null) {
                            int result = textToSpeech.setLanguage(Locale.CHINA);
                            // When Chinese is not available, the result of UiTools.installSoftware
                            // for a speech package decides what happens. If it reports false, a
                            // toast and a TtsBean event end the attempt. Otherwise the TTS
                            // settings screen opens and synthesis continues.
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
                            // Pitch comes from the config tag: 0 gives 1.0, 1 gives 0.3, anything
                            // else 1.5. The rate stays at 1.0.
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
                            // Paragraph i is written to tempi.mp3, which read_madia later plays as
                            // paragraph i + 1.
                            for (int i = 0; i < maxNum_in; i++) {
                                String s = tsukkomiArray_yuyin.get(i);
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
        getLastPageYuyin(sure);
    }

    /**
     * Same paragraph grouping as indexYuYin, but synthesis runs on a new thread through
     * saveVipMp3File(1), which writes tempN.wav files. The same thread then prepares the next page
     * with getLastPageYuyinVip.
     */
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



    /**
     * 非vip起始前后读取处理并封装page
     */
    final void getLastPageYuyin(boolean isFirst) {
        // Prepares the page after the current one. With yuyin_flag 1, the current page uses temp0
        // and up, so this fills tsukkomiArray3 and writes the temp100 files. Otherwise it fills
        // tsukkomiArray2 and writes the temp0 files. The source is the next page of this chapter
        // or, at the chapter's end, the first page of the cached next chapter.
        if (yuyin_flag == 1) {
            new_tsu1 = 0;
            current_num1 = 1;
            maxNum1 = 0;
            maxNum_in1 = 0;
            text_flag1 = 0;
            tsukkomiArray_yuyin1 = new ArrayList<>();
            tsukkomiArray3 = new ArrayList<>();
            String line;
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
                            // NetWorkLines paginates the next chapter from local storage; an empty
                            // result means it is not cached yet, and nothing is prepared.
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
            // The same per-flag joining as in indexYuYin; here j stays below maxNum_in1 +
            // new_tsu1.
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

            if (current_num1 <= tsukkomiArray_yuyin1.size()) {
                if (textToSpeech1 != null) {
                    textToSpeech1.shutdown();
                }
                textToSpeech1 = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            if (textToSpeech1 != null) {
                                textToSpeech1.setLanguage(Locale.CHINA);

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
                                for (int p = 0; p < maxNum_in1; p++) {


                                    String tTSTextReadRest = tsukkomiArray_yuyin1.get(p);
                                    // Paragraph p goes to temp(p + 100).mp3, matching the 100
                                    // offset that read_madia uses for this set.
                                    int intr = textToSpeech1.synthesizeToFile(tTSTextReadRest, myHashRender1, String.valueOf(Environment.getExternalStorageDirectory()) + "/temp" + (p + 100) + ".mp3");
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
            // isFirst resets the paragraph number, because this set will be played from its start.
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
            if (current_num <= tsukkomiArray_yuyin.size()) {
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {//创建自带语音对象
                    @Override
                    public void onInit(int status) {
                        // 如果装载TTS引擎成功
                        if (status == TextToSpeech.SUCCESS) {
                            if (textToSpeech != null) {
                                textToSpeech.setLanguage(Locale.CHINA);

                                textToSpeech.setSpeechRate(1.0f);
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
        // Library version of getLastPageYuyin, with the same choice of page and list by
        // yuyin_flag. saveVipMp3File(2) writes the temp100 .wav files for tsukkomiArray_yuyin1,
        // and saveVipMp3File(3) writes the temp0 .wav files for tsukkomiArray_yuyin, each on its
        // own thread.
        if (yuyin_flag == 1) {
            new_tsu1 = 0;
            current_num1 = 1;
            maxNum1 = 0;
            maxNum_in1 = 0;
            text_flag1 = 0;
            tsukkomiArray_yuyin1 = new ArrayList<>();
            tsukkomiArray3 = new ArrayList<>();
            String line;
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
            if (current_num1 <= tsukkomiArray_yuyin1.size()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        saveVipMp3File(2);
                    }
                }).start();
            }
        } else {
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

    /**
     * Sets the synthesizer's resource path and voice from the config tag; 2 selects the second
     * voice, anything else the first. It then synthesizes the selected paragraph list one file at
     * a time. Tags 1 and 3 write tsukkomiArray_yuyin to tempN.wav; tag 2 writes
     * tsukkomiArray_yuyin1 to temp(N + 100).wav. It blocks on a latch for each file, so it must
     * run off the main thread.
     */
    private void saveVipMp3File(int mYuyinTag) {
        //设置发音人资源路径
        SpeechSynthesizer.getSynthesizer().setParameter("tts_res_path", getResourcePath());
        if (config.getYuyinTag() == 1.0F) {
            SpeechSynthesizer.getSynthesizer().setParameter("voice_name", VOICE_NAME_XIAOYAN);//设置发音人
        } else if (config.getYuyinTag() == 2.0F) {
            SpeechSynthesizer.getSynthesizer().setParameter("voice_name", VOICE_NAME_XIAOFENG);//设置发音人
        } else {
            SpeechSynthesizer.getSynthesizer().setParameter("voice_name", VOICE_NAME_XIAOYAN);//设置发音人
        }
        if (mYuyinTag == 1) {
            for (int i = 0; i < maxNum_in; i++) {

                String str1 = tsukkomiArray_yuyin.get(i);
                final String audioPath = Environment.getExternalStorageDirectory() + "/temp" + i + ".wav";
                Log.i("lsw", "audioPath===" + audioPath + ",str1==" + str1);
                final CountDownLatch latch = new CountDownLatch(1);
                SpeechSynthesizer.getSynthesizer().synthesizeToUri(str1, audioPath, new SynthesizerListener() {
                    @Override
                    public void onSpeakBegin() {

                        // The callbacks only post log messages to the main thread through the
                        // activity's decor view. onCompleted also releases the latch, whether or
                        // not an error occurred.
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
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        } else if (mYuyinTag == 2) {
            for (int i = 0; i < maxNum_in1; i++) {

                String str1 = tsukkomiArray_yuyin1.get(i);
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
     * Joins the common resource path and the voice resource path with ";", choosing the voice by
     * the same tag rule as saveVipMp3File.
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
        // With a chapter open, mCurPageList is paginated from the cached chapter. On the cover it
        // gets one empty page at position 0, so lookups by page index still find a page.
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
        // For network books, returns the next page of the current chapter, or null at its end. For
        // local books, builds a new page starting one past the current page's end, fills it with
        // getNextLines from the reader position, and ends it where the reader stops.
        if (!bookList.isLocal()) {
            int nextPos = currentPage.position + 1;
            if (nextPos >= mCurPageList.size()) {
                return null;
            }
            return mCurPageList.get(nextPos);

        } else {
            TRPage nextPage = new TRPage();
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
        // For network books, returns the previous page in the chapter, or null. For local books,
        // moves the reader to the current page's begin and lets getPreLines read backward; the
        // page ends one before that begin and begins where the reader stops.
        TRPage prePage;
        if (!bookList.isLocal()) {
            prePage = getPrevPage();
            if (prePage != null) {
                return prePage;
            }
        } else {
            prePage = new TRPage();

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

    /**
     * For network books, position is a page index into a freshly paginated current chapter. An
     * index at or past the end picks the last page (15 with 12 pages gives index 11), a negative
     * one picks the first page, and an empty chapter gives null. For local books, position is a
     * text offset and the page is read forward from it.
     */
    public TRPage getPageForBegin(long position) {
        if (!bookList.isLocal()) {
            initData();
            if (mCurPageList != null && mCurPageList.size() != 0 && mCurPageList.size() <= position && position >= 1) {
//			超出范围时取最后一页
                position = mCurPageList.size() - 1;
            }
            if (mCurPageList != null && mCurPageList.size() != 0 && mCurPageList.size() > position && position >= 0) {
                return mCurPageList.get((int) position);
            } else if (mCurPageList != null && mCurPageList.size() != 0) {
                return mCurPageList.get(0);
            } else {
                return null;
            }
        } else {
            TRPage page = new TRPage();
            page.setBegin(position);
            mBookUtil.setPostition(position - 1);
            page.setLines(getNextLines());
            page.setEnd(mBookUtil.getPosition());

            return page;
        }

    }


    //加载当前要显示的页
    public void loadTheCurrent(long stPos) {
        // FAILS only updates the widget. A position one past the last chapter is moved back onto
        // it. stPos -1 draws the start screen; otherwise the chapter is fetched with readchapter
        // and opened at page stPos.
        if (mStatus == Status.FAILS) {
            mBookPageWidget.setChange_in(1);
        } else {
            if (mCurChapterPos == mBookUtil.getDirectoryList().size()) {
//   到末尾的处理，已挞到末尾了，取最后一个
                mCurChapterPos--;
            }
            if (stPos == -1) {
//   打开的推荐和详情，没有目录/章节，没有打开过目录
                firstPage(true);
            } else {
                if (mBookUtil.getDirectoryList() != null && mCurChapterPos <= mBookUtil.getDirectoryList().size() - 1) {
                    readchapter(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId(), stPos, 0);
                }
            }
        }

    }

    //加载当前要显示的页
//    typetg 5 加载网络数据后关闭加载弹框
    public void loadTheCurrent_fush(long stPos, int typetg) {

        // Variant used for refreshes. typetg 5 dismisses the loading dialog when done, and typetg
        // 1 dismisses it after an offline reload. stPos -3 reopens at the current page's index.
        // Offline, the chapter comes from the cache, except for -3, which does nothing.
        if (mStatus == Status.FAILS) {
            mBookPageWidget.setChange_in(1);
            if (typetg == 5) {//加载网络数据后关闭加载弹框
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
            }
        } else {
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

                        if (typetg == 1) {//关闭加载弹框
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                getActivity().dismissDialog();
                            }
                        }
                    }
                } else {
                    if (mBookUtil.getDirectoryList() != null && mCurChapterPos <= mBookUtil.getDirectoryList().size() - 1) {
                        if (stPos == -3) {
                            readchapter(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId(), currentPage.getPosition(), typetg);//加载网络数据后关闭加载弹框
                        } else {

                            readchapter(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId(), stPos, typetg);//加载网络数据后关闭加载弹框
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

    /**
     * Fetches one chapter when no other readchapter request is pending. On success the Base64
     * content of each "show_content" entry is decoded in place and TestReadUtils.saveBook stores
     * the response on an I/O thread. Back on the main thread the status becomes FINISH, the page
     * at stPos is shown, and read-aloud prepares the following page. Error 1 posts notice "1";
     * error 10011 posts notice "6".
     */
    public void readchapter(int bookId, int chapter_Id, long stPos, int typetg) {
        if (flag == 0) {
            flag = 1;
            SortedMap map = new TreeMap();
            map.clear();
            map.put("UserID", PoisonousApplication.getUserId());
            map.put("BookID", bookId);
            map.put("chapter_id", chapter_Id);
            map.put("isMarket", "true");
            String sign = HttpBaseParamUtils.createSign(map);
            map.put("sign", sign);
            ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, typetg == 3, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                @Override
                public void onSuccess(Object s, String msg) {
                    try {
                        flag = 0;
                        JSONObject jsonObject = JSON.parseObject(new Gson().toJson(s));

                        // 章节内容是Base64编码，逐条解码
                        for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                            JSONObject jsonObject1 = jsonObject.getJSONArray("show_content").getJSONObject(i);
                            jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(jsonObject1.getString("content").getBytes(), Base64.DEFAULT)));
                        }
                        Log.e("获取文章目录数据解析11111", jsonObject.toString());
                        // Saving runs on an I/O thread, and the page is drawn on the main thread
                        // only after the save completes.
                        Observable.fromArray(jsonObject.toString()).map(json -> {
                            return TestReadUtils.saveBook(json);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                            mStatus = Status.FINISH;
                            mBookPageWidget.setChange_in(0);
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
                        // With typetg 1, preloading starts as soon as the save is scheduled,
                        // without waiting for it to finish.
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
    public void loadLastChapter() {
        // Loads the previous chapter's pages, from the cache when offline and by a network request
        // otherwise. Nothing happens on the first chapter.
        int lastChapter = mCurChapterPos - 1;
        if (lastChapter < 0) return;

        if (!Network.isConnected(mContext)) {
            mPrePageList = NetWorkLines(lastChapter);
        } else {
            onLineCacheChapter(1, mCurChapterPos,0);
        }
    }

    //预加载下一章
    public void loadNextChapter() {
        // Loads the next chapter's pages, from the cache when offline and by a network request
        // otherwise. Nothing happens on the last chapter.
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

    /**
     * Loads the previous chapter, then the next one. On the first chapter it goes straight to the
     * next. With flagin 0 offline, it reads the cache and continues to the next chapter only when
     * the previous one was cached. With flagin 0 online, or flagin 1, it requests the previous
     * chapter, whose success callback then requests the next.
     */
    public void  preLoadLastChapter(int flagin){
        int current = mCurChapterPos;
        int lastChapter = mCurChapterPos - 1;
        if (lastChapter < 0) {
            preLoadNextChapter(flagin);
            return;
        }
        if (flagin == 0) {
            if (!Network.isConnected(mContext)) {
                mPrePageList = NetWorkLines(lastChapter);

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
        // Loads the next chapter. With no next chapter, the dialog is dismissed. With flagin 0
        // offline, the cache is read and the dialog dismissed; otherwise the chapter is requested.
        int current = mCurChapterPos;
        int nextChapter = mCurChapterPos + 1;
        if (!hasNextChapter()) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                getActivity().dismissDialog();
            }
            return;
        }
        if (flagin == 0) {
            if (!Network.isConnected(mContext)) {
                mNextPageList = NetWorkLines(nextChapter);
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
    /**
     * For network books, records the previous chapter at page 0 in the bookmark, posts ReadChange,
     * syncs the chapter and reopens the book; on the first chapter it only shows a toast. Local
     * books jump to the previous directory entry's start offset.
     */
    public void preChapter() {
        if (mBookUtil.getDirectoryList().size()>0) {
            if(!bookList.isLocal())
            {
                int prePos = mCurChapterPos - 1;
                if (prePos < 0) {
                    ToastUtil.showTextToas(mContext,"当前是第一章了");
                    return;
                }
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

    /**
     * Refreshes the user balance; type 1 also preloads neighbours. A network book moves the
     * bookmark to the next chapter and reopens; at the last chapter the directory is refreshed
     * instead, which opens a new chapter if one appeared. A local book jumps to the next directory
     * entry's start offset.
     */
    public void nextChapter() {
        getUserInfo(false,1);
        if(!bookList.isLocal())
        {
            int nextPos = mCurChapterPos + 1;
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


    /**
     * Shifts the chapter lists backward. The current list becomes the next one, and a cached
     * previous list becomes current while the position drops by one. Without a cached list, the
     * current list is emptied and the status set to LOADING. Preloading runs either way, and the
     * result tells whether the current list is non-empty.
     */
    boolean parsePrevChapter() {
        boolean isRight = true;
        int prePos = mCurChapterPos - 1;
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

    /**
     * Shifts the chapter lists forward. The current list becomes the previous one, and a cached
     * next list becomes current while the position rises by one. Without a cached list, the
     * current list is emptied and the status set to LOADING. Preloading of the next chapter runs
     * either way.
     */
    boolean parseNextChapter() {
        boolean isRight = true;
        int nextPos = mCurChapterPos + 1;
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

    /**
     * Fetches a neighbouring chapter: curChapter 1 means the previous one (position - 1), 2 the
     * next one (position + 1); the bookid argument is only the fallback chapter value. All tagged
     * requests, queued or running, are cancelled first. The request is built on the main thread,
     * and chapters past the end of the directory are skipped. On success the previous-chapter
     * request chains a next-chapter request, the next-chapter request posts notice "2", and the
     * content is decoded, saved and rebuilt into the matching list.
     */
    private void onLineCacheChapter(final int curChapter, final int bookid, final int num) {

        int chapter = bookid;

        if (curChapter == 1) {

            chapter = mCurChapterPos - 1;

        } else if (curChapter == 2) {

            chapter = mCurChapterPos + 1;

        }
        final int finalChapter = chapter;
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
                        SortedMap<String, Object> smp = new TreeMap<String, Object>();
                        smp.clear();
                        smp.put("UserID", PoisonousApplication.getUserId());

                        smp.put("BookID", bookList.getBook_id());
                        if (mBookUtil.getDirectoryList()==null){
                            return;
                        }
                        if(0!=mBookUtil.getDirectoryList().size()) {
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
                                        for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                            JSONObject temp = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                            jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(temp.getString("content").getBytes(), Base64.DEFAULT)));
                                        }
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
                                                    // LOADING means a turn was waiting for this chapter.
                                                    // The position moves to it, the lists shift, and the
                                                    // turn is drawn: a backward turn shows the chapter's
                                                    // last page, a forward turn its first page.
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
                                        // Error 1 always posts notice "1"; error 10011 posts
                                        // notice "6" only when num is 1.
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
     * True while position + 1 is still inside the directory, and false without a directory. From
     * the cover (-1), any non-empty directory has a next chapter.
     */
    private boolean hasNextChapter() {
       if (mBookUtil.getDirectoryList()==null){
           return  false;
       }
        return mCurChapterPos + 1 < mBookUtil.getDirectoryList().size();
    }

    /**
     * Paginates chapter pos from the locally saved chapter, using the current visible size, paints
     * and spacing. A position past the directory, or no book or reader, gives an empty list.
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
        // Reads local text forward into at most mLineCount lines. A "\r\n" pair ends a line, and
        // empty lines are dropped. A character that would push the width past mVisibleWidth starts
        // a new line; with 60 px characters and 955 px, 15 fit on a line and the 16th wraps.
        String line = "";//当前正在拼接的行
        float width = 0;
        List<String> len = new ArrayList<>();//返回每一页每一行的数据

        while (mBookUtil.next(true) != -1) {
            char c = (char) mBookUtil.next(false);
            String chart = c + "";

            // As used here, next(true) looks at the next character without consuming it and
            // next(false) consumes it, so a "\r" counts as a line end only when "\n" follows.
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
            if (len.size() == mLineCount) {
                if (!line.isEmpty()) {
                    // 页已满，当前字符未放入页中，回退一个位置
                    mBookUtil.setPostition(mBookUtil.getPosition() - 1);
                }
                break;
            }
        }

        if (!line.isEmpty()&&len.size()<mLineCount) {
            len.add(line);
        }

        Iterator it = len.iterator();
        while (it.hasNext()) {
            Log.e("PageFactory", it.next() + "   ");
        }

        return len;

    }

    /**
     * Reads local text backward one paragraph at a time with preLine, wraps each paragraph and
     * puts its lines in front, until at least mLineCount lines are collected. Only the last
     * mLineCount lines are kept. k is the character count of the dropped leading lines; the reader
     * moves forward by k, plus 2 for a line break when not at the start, so the page begins where
     * its first kept line begins. For example, 35 lines for a 31-line page drop the first 4.
     */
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

            list.addAll(0, lines);
            if (list.size() >= mLineCount)

                break;

            preline = mBookUtil.preLine();


        }
        //实现填充
        List<String> temp = new ArrayList<>();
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
     * Returns the index of the last directory entry that starts at or before the current page's
     * end. With starts 0, 5000 and 12000 and an end of 7000, the result is 1.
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
    /**
     * Reopens the directory on a background thread, ignoring errors.
     */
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
     * Redraws the current page into both widget bitmaps, so no turn animation shows. A null line
     * list is replaced with an empty one first. With hasReward false the cover is not redrawn;
     * fushcurrentPage below redraws it as well.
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
    public void fushcurrentPage(Boolean hasReward) {
        if (currentPage!=null) {
            if (currentPage.getLines()==null){
                currentPage.setLines(new ArrayList<String>());
            }
            onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(),hasReward);
            onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(),hasReward);

        }
    }
    /**
     * Draws the start screen into both widget bitmaps.
     */
    public void firstPage(Boolean hasReward) {
        onDraws(mBookPageWidget.getCurPage(),hasReward);
        onDraws(mBookPageWidget.getNextPage(),hasReward);

    }
    /**
     * Posts runnable to rebuild and redraw the current page on the handler's thread.
     */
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
        // Fetches the current chapter again through initProgress, which shows its first page.
        initProgress(mCurChapterPos);

    }

    /**
     * Writes the chapter and page position to the bookmark rows for this book and user. With no
     * current page, the chapter position is written as the page position. Nothing is saved when
     * there is no directory.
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
     * Redraws only for a shown, idle page and only when the level changed. The new level is
     * written into the sticky intent, which onDraw reads; under LOADING nothing is redrawn.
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
    /**
     * Redraws only when the formatted minute differs from the shown one and the page is idle;
     * under LOADING nothing is redrawn.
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


    public static Status getStatus() {
        return mStatus;
    }

    public long getBookLen() {
        return mBookUtil.getBookLen();
    }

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
        // Network books map the fraction to a chapter index over the last index (0.5 with 101
        // chapters gives 50), store it in the bookmark, post ReadChange and load it with
        // initProgress. Local books map the fraction to a text offset over the book length.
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
            long progress = (long) (pos * mBookUtil.getBookLen());
            currentPage = getPageForBegin(progress);
            currentPage(true);
        }

    }

    /**
     * An index of -1 or lower becomes 0, and indexes at or past the last chapter load the last
     * one; readProgress then fetches the chapter. Nothing happens when the current position is
     * already past the directory.
     */
    public void initProgress(int currentProgress) {
        if (mBookUtil.getDirectoryList() !=null &&  mCurChapterPos <= mBookUtil.getDirectoryList().size() - 1) {

            if (currentProgress <= -1) {
                currentProgress = 0;
            }

            if (mBookUtil.getDirectoryList() != null) {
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
        // Fetches chapterId and shows its first page, moving the position to chart. On failure the
        // cached chapter file is used when it exists. Without a cached file, error 1 or 10011
        // posts notice "6".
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
                            flag = 0;
                            mCurChapterPos = chart;

                            // Neighbour preloading starts before the chapter itself is saved.
                            preLoadLastChapter(1);

                            JSONObject jsonObject = JSON.parseObject(new Gson().toJson(data));
                            for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                JSONObject jsonObject1 = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(jsonObject1.getString("content").getBytes(), Base64.DEFAULT)));
                            }
                            Log.e("获取文章目录数据解析11111", jsonObject.toString());

                            Observable.fromArray(new String[]{jsonObject.toString()})
                                    .map(s -> TestReadUtils.saveBook(s))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        mStatus = Status.FINISH;
                                        mBookPageWidget.setChange_in(0);
                                        mCurPageList = NetWorkLines(mCurChapterPos);
                                        if (mCurPageList != null && mCurPageList.size() > 0) {
                                            currentPage = mCurPageList.get(0);
                                            if (currentPage != null && mBookPageWidget != null) {
                                                currentPage(true);

                                            }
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
        // The argument is a page index for network books and a text offset for local books, as in
        // getPageForBegin.
        currentPage = getPageForBegin(chapter);
        currentPage(true);
    }

    /**
     * 更改字体大小
     */
    public void changeFontSize(int fontSizeSp) {

        // Updates the text paints and the derived layout, then repaginates. A network book reopens
        // the same page index in the new pagination and reloads its neighbours, whose pagination
        // also changed; a local book reopens at the same text offset.
        m_fontSize = fontSizeSp;
        mPaint.setTextSize(m_fontSize);
        mImagePaint.setTextSize(m_fontSize + DisplayUtils.sp2px(mContext, 2));
        mTitlePaint.setTextSize(m_fontSize + DisplayUtils.sp2px(mContext, 12));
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
     * 文字类型
     */
    public void changeTypeface(Typeface typeface) {
        // Applies the typeface to every text paint, then rebuilds the layout and pages in the same
        // way as a font size change.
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
        // Applies the background type, then redraws the current page, cover included.
        setBookBg(type);
        fushcurrentPage(false);
    }

    /**
     * 更换行距
     */
    public void changePaddingBg(int type) {
        // Line and paragraph gaps by type: 1 uses px15 and px25, 2 uses px18 and px27, 3 uses px21
        // and px29, and anything else px24 and px31. The layout and pages are then rebuilt as for
        // a font change.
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
        if (!bookList.isLocal()) {

            currentPage = getPageForBegin(currentPage.position);

            preLoadLastChapter(0);

        } else {
            currentPage = getPageForBegin(currentPage.getBegin());
        }

        currentPage(true);
    }

    /**
     * Builds the page background bitmap and text color for a background type. Type 0 replaces the
     * bitmap with the sampled paper resource and recycles the old background; types 1, 2, 4 and 6
     * paint a flat color; type 3 also sets the widget color directly. Types not listed keep an
     * unpainted bitmap and text color 0.
     */
    public void setBookBg(int type) {

        int color = 0;
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
        if (bitmap != null) {

            canvas = new Canvas(bitmap);
        }
        switch (type) {
            case 0:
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

            case 6:
                canvas.drawColor(mContext.getResources().getColor(R.color.color_E5E5E5));

                color = mContext.getResources().getColor(R.color.read_font_default);
                setBookPageBg(mContext.getResources().getColor(R.color.white));
                break;
            default:

                break;
        }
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
        // Rebuilds the background for the mode and redraws the current page, cover included.
        initBg(isDayOrNight);
        fushcurrentPage(false);
    }

    public void setIsAutoRefresh() {
        // On a locked page, sends a subscribe request for this chapter with isAuto and isMethod
        // both set to "1".
        if (currentPage.lock == 2) {
            ZiDingYue(bookList.getBook_id() + "", currentPage.chapterId, "1", "1");
        }
    }

    /**
     * Sends a signed subscribe request. On success the shared instance reloads the current chapter
     * at page 0; errors are ignored.
     */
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
        // When the stored directory record marks the book with isAuto 1, posts AutoRefresh with
        // the book id and the current chapter id.
        List<ReaddirBean> bookList1 = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(ReaddirBean.class);
        if (bookList1 != null && bookList1.size() != 0) {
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
        // Cancels an unfinished load. Only when the status is FINISH are the book, widget,
        // listener and page references dropped; in any other status they stay.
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
        // Used by backward chapter turns. On chapter 0, the current chapter is synced. The
        // previous chapter is read from the cache; when it is empty, the cases are: offline with a
        // cached current chapter sets un_parse_load, offline without one posts notice "1", 2G
        // posts notice "1", and other connections request it through onLineCacheChapter_run. When
        // it is cached, the current chapter is synced with the server.
        int prePos = mCurChapterPos - 1;
        if (mCurChapterPos == 0) {

            readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
        }
        if (prePos < 0) {
            return;
        }
        mPrePageList = NetWorkLines(prePos);
        if (mPrePageList.size() == 0) {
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
                    onLineCacheChapter_run(1, mCurChapterPos);
                }
            }
        } else {
            if (mCurChapterPos != -1)
                readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
        }

    }

    /**
     * 加载下一章节
     */
    final void preLoadNextChapter_run() {
        // Used by forward chapter turns. The next chapter is read from the cache; when it is
        // empty, offline with a cached current chapter sets un_last_load, offline without one
        // posts notice "1", 2G posts notice "1", and other connections request it. When it is
        // cached, or there is no next chapter, the current chapter is synced.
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
                un_last_load = 1;
                if (mCurChapterPos != -1)
                    readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
            }
        } else {
            if (mCurChapterPos != -1)
                readchapterFush(bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId());
        }
    }

    public BaseReadInActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseReadInActivity activity) {
        this.activity = activity;
    }

    public void setPageEvent(PageEvent pageEvent) {
        this.mPageEvent = pageEvent;
    }

    public void statusFail(){
        mStatus = Status.FAIL;
        mBookPageWidget.setChange_in(0);
    }

    /**
     * Backward chapter shift used by prePage. It works like parsePrevChapter, but offline without
     * a cached previous chapter it posts notice "5" and still lowers the position by one, and it
     * preloads through preLoadLastChapter_run.
     */
    boolean parsePrevChapter_run() {
        boolean isSuccess = true;
        int jingg = mCurChapterPos - 1;
        mNextPageList = mCurPageList;
        //当前章节的上一章缓存不为空就加载

        if (mPrePageList != null && mPrePageList.size() != 0) {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = jingg;
            mCurPageList = mPrePageList;
            mPrePageList = null;
        } else {
            if (!Network.isConnected(mContext)) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
                BookReadsChan bookReadsChan = new BookReadsChan();
                bookReadsChan.setmNotice("5");
                EventBus.getDefault().post(bookReadsChan);
                mCurChapterPos--;
            }
            mCurPageList = new ArrayList<>();
            TestPageFactory.mStatus = Status.LOADING;
        }
        preLoadLastChapter_run();//加载上一章
        if (mCurPageList == null || mCurPageList.size() == 0) {
            isSuccess = false;
        }

        return isSuccess;
    }

    /**
     * Forward chapter shift used by nextPage. Offline without a cached next chapter it posts
     * notice "5" and still raises the position by one, and it preloads through
     * preLoadNextChapter_run.
     */
    boolean parseNextChapter_run() {
        boolean isSuccess = true;
        int jingg = mCurChapterPos + 1;
        mPrePageList = mCurPageList;
        //当前章节的下一章缓存不为空就加载
        if (mNextPageList != null && mNextPageList.size() != 0) {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = jingg;
            mCurPageList = mNextPageList;
            mNextPageList = null;
        } else {
            if (!Network.isConnected(mContext)) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
                BookReadsChan bookReadsChan = new BookReadsChan();
                bookReadsChan.setmNotice("5");
                EventBus.getDefault().post(bookReadsChan);
                mCurChapterPos++;
            }
            mCurPageList = new ArrayList<>();
            TestPageFactory.mStatus = Status.LOADING;
        }

        preLoadNextChapter_run();//加载下一章

        if (mCurPageList == null || mCurPageList.size() == 0) {
            isSuccess = false;
        }

        return isSuccess;
    }

    /**
     * Runs one at a time, guarded by asks_num. The target is position - 1 for nextLoadStatus 1 and
     * position + 1 for 2, which also clears both load flags. Tagged requests are cancelled, then a
     * background thread calls mPageEvent.pre() or next() when the target is still adjacent to the
     * current position, stores it in mLastChapterPos, and clears asks_num.
     */
    private void onLineCacheChapter_run(int nextLoadStatus, int dic) {
        if (asks_num == 0) {
            asks_num = 1;
            /**读上一章或下一章*/
            if (nextLoadStatus == 1) {
                //向前翻
                dic = mCurChapterPos - 1;
            } else if (nextLoadStatus == 2) {
                //向后翻
                un_parse_load = 0;
                un_last_load = 0;
                dic = mCurChapterPos + 1;
            }

            for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().queuedCalls()) {
                if (call.request().tag() != null) {
                    call.cancel();
                }
            }
            for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
                if (call.request().tag() != null) {
                    call.cancel();
                }
            }

            if (getActivity() == null || getActivity().isDestroyed()) {
            } else {
                if (dic == 1 && nextLoadStatus == 2) {

                } else {
                    if (nextLoadStatus == 1) {
                        if (mNextPageList != null
                                && mNextPageList.size() > 0) {
                            if (mNextPageList.get(0).lock != 1) {

                            }
                        }
                    } else {
                        if (mPrePageList != null && mPrePageList.size() > 0) {
                            if (mPrePageList.get(0).lock != 1) {

                            }
                        }
                    }
                }
            }

            final int aa = dic;
            final int sf = nextLoadStatus;
            final int ss = dic;
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (sf == 1) {
                            if (ss == mCurChapterPos - 1) {
                                mLastChapterPos = aa;
                                mPageEvent.pre();
                            }
                        } else {
                            if (ss == mCurChapterPos + 1) {
                                mLastChapterPos = aa;
                                mPageEvent.next();
                            }
                        }

                        asks_num = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    /**
     * 获取用户信息
     **/
    public void getUserInfo(boolean showLoad, int type) {
        // Does nothing without a logged-in user id. Copies the fresh balance fields into the
        // stored login model. Type 1 then preloads the neighbouring chapters, and an error always
        // preloads them.
        if (PoisonousApplication.getUserId() <= 0) {
            return;
        }
        SortedMap smap = new TreeMap();
        smap.clear();
        smap.put("UserID", PoisonousApplication.getUserId());
        String sign = HttpBaseParamUtils.createSign(smap);
        smap.put("sign", sign);
        BaseUserSus.getUserInfo(getActivity(), getActivity().Tag, showLoad,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , GsonUtils.objectToJson(smap)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object response, String errorMessage) {
                        try {
                            UserInfoEntityModel userInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(response), UserInfoEntityModel.class);
                            UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");
                            if (userInfoEntityModel != null && userLoginInfoModel != null) {
                                userLoginInfoModel.wsMoney = userInfoEntityModel.wsMoney;
                                userLoginInfoModel.giveMoney = userInfoEntityModel.giveMoney;
                                if (getActivity() == null || getActivity().isDestroyed()) {
                                } else {
                                    DataKeeper.put(getActivity(), "UserLoginInfoModel", userLoginInfoModel);
                                }
                            }
                            if (type == 1) {
                                preLoadLastChapter(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int ret, String errorMessage) {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                        } else {
                            getActivity().dismissDialog();
                        }
                        preLoadLastChapter(0);
                    }
                });
    }

    /**
     * 数据同步
     **/
    public void readchapterFush(final int bookId, final int chapterId) {
        // Stores the chapter id in the bookmark and saves it, then sends a chapter request with
        // empty callbacks.
        bookMarks.setChapter_id(chapterId);
        bookMarks.save();
        SortedMap smap = new TreeMap();
        smap.clear();
        smap.put("UserID", PoisonousApplication.getUserId());
        smap.put("BookID", bookId);
        smap.put("chapter_id", chapterId);
        smap.put("isMarket", "true");
        String sign = HttpBaseParamUtils.createSign(smap);
        smap.put("sign", sign);
        ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , GsonUtils.objectToJson(smap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String errorMessage) {

                    }

                    @Override
                    public void onError(int ret, String errorMessage) {

                    }
                });
    }

    /**
     * Opens the book off the main thread and shows the starting page on the main thread.
     * doInBackground needs a non-empty book path; it opens the directory, paginates the current
     * chapter, and starts either the user-info refresh or neighbour preloading.
     */
    private class BookTask extends AsyncTask<Long, Void, Boolean> {
        private long begin = 0;

        @Override
        protected Boolean doInBackground(Long... params) {
            //设置状态
            boolean isSuccess = false;
            begin = params[0];
            try {

                if (!TextUtils.isEmpty(bookList.getBookpath())) {
                    isSuccess = true;
                    mBookUtil.openBook(bookList);
                    initData();
                    if (PoisonousApplication.isLogin()) {
                        getUserInfo(false, 1);
                    } else {
                        preLoadLastChapter(0);
                    }
                } else {
                    isSuccess = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                mStatus = TestPageFactory.Status.FAIL;
                mBookPageWidget.setChange_in(0);
                return false;
            }

            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.e("onPostExecute", isCancelled() + "");
            // A cancelled task draws nothing.
            if (isCancelled())
                return;
            // On success the status becomes FINISH and the page at begin is taken, with the
            // bookmark's page position stored in it. It is drawn only if the chapter has not
            // changed since openBook. When no page exists, it is fetched with loadTheCurrent, and
            // read-aloud restarts from the first file set.
            if (result) {
                //设置当前的逻辑状态
                mStatus = TestPageFactory.Status.FINISH;
                mBookPageWidget.setChange_in(0);
                currentPage = getPageForBegin(begin);
                if (currentPage != null) {
                    if (bookMarks != null)
                        currentPage.setPosition(bookMarks.getPagePos());
                    if (mBookPageWidget != null && dq_num == mCurChapterPos) {
                        currentPage(true);
                    }

                    if (currentPage.lock == 2) {
                        isAutoRefresh();
                    }
                } else {
                    loadTheCurrent(begin);

                }
                yuyin_flag = 1;
            } else {
                // On failure, an exception (status FAIL) only updates the widget; an empty book
                // path posts ReadLoadBean with the book id and charset id.
                if (mStatus == TestPageFactory.Status.FAIL){
                    mBookPageWidget.setChange_in(0);
                }else{
                    ReadLoadBean readLoadBean = new ReadLoadBean();
                    readLoadBean.setmNotice(bookList.getBook_id());
                    readLoadBean.setChid(bookList.getCharset_id());
                    EventBus.getDefault().post(readLoadBean);
                }

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Opens comments for a tapped paragraph. The tap must be released within 30 px of the down
     * point and at least 250 ms after it. The pressed line's paragraph text is joined from this
     * page, and lines with the same paragraph index on the previous and next pages are added
     * before and after it, so a paragraph split across pages arrives whole. The buffers are
     * cleared afterwards.
     */
    public void startBookPl() {
        if (Math.abs(x - x_u) > 30 || Math.abs(y - y_u) > 30 || (System.currentTimeMillis() - currentMS) < 250) {
        } else {
            if (tsukkomiArray != null && tsukkomiArray.size() > 0) {
                for (int i = 0; i < tsukkomiArray.size(); i++) {
                    if (x_u > tsukkomiArray.get(i).getLeftX()
                            && x_u < tsukkomiArray.get(i).getRightX()
                            && y_u > tsukkomiArray.get(i).getTopY()
                            && y_u < tsukkomiArray.get(i).getBottomY() && !mBookPageWidget.isRunning()) {

                        for (int j = 0; j < tsukkomiArray.size(); j++) {
                            if (tsukkomiArray.get(j).getFlag() == tsukkomiArray.get(i)
                                    .getFlag()) {
                                p_nei = p_nei + tsukkomiArray.get(j).getContent();
                                a_to_b = i;
                                tsukkomiArray.get(i).setChange_flag(1);
                            }

                        }

                        if (null == currentPage) {
                            return;
                        } else if (currentPage.getPosition() - 1 > mCurPageList.size() - 1) {
                            return;
                        }
                        if (currentPage.getPosition() - 1 >= 0) {
                            int topsize = mCurPageList.get(currentPage.getPosition() - 1).titleLines;
                            for (int j = topsize; j < mCurPageList.get(currentPage.getPosition() - 1).linesPage.size(); j++) {
                                if (tsukkomiArray.get(a_to_b).getParagraph_index() == mCurPageList.get(currentPage.getPosition() - 1).linesPage
                                        .get(j).getParagraph_index()) {
                                    f_nei = f_nei + mCurPageList.get(currentPage.getPosition() - 1).linesPage
                                            .get(j).getContent();
                                }
                            }
                        }
                        if (mCurPageList.size() > currentPage.getPosition() + 1) {
                            int topsize = mCurPageList.get(currentPage.getPosition() + 1).titleLines;
                            for (int j = topsize; j < mCurPageList.get(currentPage.getPosition() + 1).linesPage.size(); j++) {
                                if (tsukkomiArray.get(a_to_b).getParagraph_index() == mCurPageList.get(currentPage.getPosition() + 1).linesPage
                                        .get(j).getParagraph_index()) {
                                    s_nei = s_nei + mCurPageList.get(currentPage.getPosition() + 1).linesPage
                                            .get(j).getContent();
                                }
                            }
                        }

                        p_nei = f_nei + p_nei + s_nei;

                        StartRouterYd.startReadBookComment(getActivity(), bookList.getBook_id(), mBookUtil.getDirectoryList().get(mCurChapterPos).getId(),
                                tsukkomiArray.get(i).getTitle(), p_nei, tsukkomiArray.get(i).getParagraph_index());

                        a_to_b = 0;
                        f_nei = "";
                        s_nei = "";
                        p_nei = "";
                    }
                }
            }
        }
    }

    /**
     * 设置背景
     */
    private static void changeBg(Paint p, int bgtype) {
        if (!Config.getInstance().getDayOrNight()) {
            if (bgtype == 1) {
                p.setColor(Color.parseColor("#333333"));
            } else if (bgtype == 2) {
                p.setColor(Color.parseColor("#333333"));
            } else if (bgtype == 3) {
                p.setColor(Color.parseColor("#999999"));
            } else if (bgtype == 4) {
                p.setColor(Color.parseColor("#999999"));
            } else {
                p.setColor(Color.parseColor("#ac7605"));
            }
        } else {
            if (bgtype == 1) {
                p.setColor(Color.parseColor("#BBB6B8"));
            } else if (bgtype == 2) {
                p.setColor(Color.parseColor("#BBB6B8"));
            } else if (bgtype == 3) {
                p.setColor(Color.parseColor("#999496"));
            } else if (bgtype == 4) {
                p.setColor(Color.parseColor("#999999"));
            } else {
                p.setColor(Color.parseColor("#d9d9d9"));
            }
        }
    }


    static boolean isLongPressed(float lastX, float lastY, float thisX,
                                 float thisY, long lastDownTime, long thisEventTime,
                                 long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisEventTime - lastDownTime;
        if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }

    /**
     * 判断前台页面的类名是否包含指定名称
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (cpn.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    public static void drawImage(Canvas canvas, Bitmap blt, int x, int y,
                                 int w, int h, int bx, int by) {
        // x y是指定所画图像位置
        Rect src = new Rect();// 图片 >>原矩形
        Rect dst = new Rect();// 屏幕 >>目标矩形
        src.left = bx;
        src.top = by;
        src.right = bx + w;
        src.bottom = by + h;
        dst.left = x;
        dst.top = y;
        dst.right = x + w;
        dst.bottom = y + h;
        canvas.drawBitmap(blt, null, dst, null);
    }

    public static void drawImage(Canvas canvas, Bitmap image, int x, int y) {
        canvas.drawBitmap(image, x, y, null);
    }

    public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            final float roundPx = 8;

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);

            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    public void closeBookLg() {
        isLongClickModule = false;
        currentPage(false);
    }

    public static void setMediaPlayerDataSource(Context context,
                                                MediaPlayer mediaPlayer, String ringtonePath) throws Exception {
        if (ringtonePath.startsWith("content://")) {
            try {
                ringtonePath = getRingtonePathFromContentUri(context,
                        Uri.parse(ringtonePath));
            } catch (Exception e) {
                // Ignore exception
            }
        }

        try {
            setMediaPlayerDataSourcePreHoneyComb(context, mediaPlayer,
                    ringtonePath);
        } catch (Exception e1) {
            try {
                setMediaPlayerDataSourcePostHoneyComb(context, mediaPlayer,
                        ringtonePath);
            } catch (Exception e2) {
                try {
                    setMediaPlayerDataSourceUsingFileDescriptor(context,
                            mediaPlayer, ringtonePath);
                } catch (Exception e3) {
                    // No luck, let's attempt to use a content URL.
                    String ringtoneUri = getRingtoneUriFromPath(context,
                            ringtonePath);
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(ringtoneUri);
                }
            }
        }
    }

    private static void setMediaPlayerDataSourcePreHoneyComb(Context context,
                                                             MediaPlayer mediaPlayer, String ringtonePath) throws Exception {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(ringtonePath);
    }

    private static void setMediaPlayerDataSourcePostHoneyComb(Context context,
                                                              MediaPlayer mediaPlayer, String ringtonePath) throws Exception {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(context, Uri.parse(Uri.encode(ringtonePath)));
    }

    private static void setMediaPlayerDataSourceUsingFileDescriptor(
            Context context, MediaPlayer mediaPlayer, String ringtonePath)
            throws Exception {
        File ringtoneFile = new File(ringtonePath);
        FileInputStream fis = new FileInputStream(ringtoneFile);

        mediaPlayer.reset();
        mediaPlayer.setDataSource(fis.getFD());
        fis.close();
    }

    private static String getRingtoneUriFromPath(Context context,
                                                 String ringtonePath) {
        Uri ringtonesUri = MediaStore.Audio.Media
                .getContentUriForPath(ringtonePath);

        Cursor cursor = context.getContentResolver().query(ringtonesUri, null,
                MediaStore.Audio.Media.DATA + "=?", new String[]{ringtonePath},
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID);
            long id = cursor.getLong(idColumn);
            cursor.close();
            if (!ringtonesUri.toString().endsWith(String.valueOf(id)))
                return ringtonesUri + "/" + id;
            return ringtonesUri.toString();
        }
        if (cursor != null) {
            cursor.close();
        }
        return ringtonesUri.toString();
    }

    public static String getRingtonePathFromContentUri(Context context,
                                                       Uri ringtoneUri) {
        String[] projection = {MediaStore.Audio.Media.DATA};
        Cursor cursor = context.getContentResolver().query(ringtoneUri,
                projection, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
        cursor.close();
        return path;
    }

    /**
     * Callbacks to the host screen for progress changes, page turns and subscription prompts.
     * Callbacks to the reading screen. subscribe receives the book id, the chapter id, and "1" or
     * "0" for the subscribe_check option.
     * pre() and next() may be called from a background thread.
     */
    public interface PageEvent {
        /**
         * 改进度
         *
         */
        void changeProgress(float progress);

        /**
         * 下一页
         */
        void next();

        /**
         * 上一页
         */
        void pre();


        /**
         * 订阅
         *
         */
        void subscribe(String custId,String bookId,String caid);
    }
}
