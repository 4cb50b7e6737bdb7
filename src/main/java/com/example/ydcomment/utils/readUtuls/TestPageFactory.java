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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class TestPageFactory {
    private static final String TAG = "PageFactory";
    private static TestPageFactory pageFactory;
    /**
     * Static, so the load status is shared by every instance rather than kept per page factory.
     */
    static Status mStatus = Status.OPENING;
    private static boolean isLongClickModule = false;
    private BaseReadInActivity activity;

    public enum Status {
        LOADING,
        OPENING,
        FINISH,
        FAIL,
        FAILS;
    }

    private PageEvent mPageEvent;
    TestPageWidget mBookPageWidget;
    List<TRPage> mCurPageList;
    private List<TRPage> mCurPageLists;
    List<TRPage> mPrePageList;
    private List<TRPage> mPrePageLists;
    List<TRPage> mNextPageList;
    private List<TRPage> mNextPageLists;
    private List<TRPage> mPrePageList_f;
    private List<TRPage> mNextPageList_f;
    private TRPage cancelPage;
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    private BookNameDetailsEntityModel bookNameDetailsEntityModel;
    private List<BookSectionEntityModel> bookSections;
    BookList bookList;
    TRPage currentPage;
    private TRPage prePage;
    private BookMarks bookMarks;
    private String url;
    Timer timer;
    private BookTask bookTask;
    private int fall_in = 0;

    private int a_to_b;
    private int boolean_flag;
    private List<TsukkomiXY> btnList;
    private Canvas canvas;
    private long currentMS;
    private long currentMoveT;
    private List<TsukkomiXY> imageList;
    private int longTouchNum;
    private int longTouchNumIn;
    private Paint mPaintNewTag;
    private Rect mTopDestRect;
    private Rect mTopSrcRect;
    private float measureMarginWidth;
    private int pic_change;
    private Paint sanjiaoTag;
    private int t_page;
    private List<TsukkomiText> tsukkomiArray;
    private List<TsukkomiText> tsukkomiArrayPage;
    private List<String> tsukkomiArray_yuyin;
    private List<String> tsukkomiArray_yuyin1;
    private List<TsukkomiText> tsukkomiArrayfir;
    private TsukkomiText tsukkomiText;
    private TsukkomiText tsukkomiText1;
    private TsukkomiText tsukkomiText2;
    private List<TsukkomiXY> tsukkomiXYList;
    private float x_m;
    private float x_u;
    private float y_m;
    private float y_u;


    public JSONObject book;
    private Context mContext;
    private Config config;
    private ACache aCache;
    private int mWidth;
    private int mHeight;

    private SimpleDateFormat sdf;
    private String date;
    private DecimalFormat df;

    //默认的显示参数配置
    private float marginWidth;  //左边界
    private float marginHeight; //上边界

    private float statusMarginBottom; // 状态栏底部间距
    private float statusMarginTop; // 状态栏顶部间距

    private float lineSpace; //行间距
    private float paragraphSpace; //段落间距

    private float mVisibleWidth;// 绘制内容的宽
    private float mVisibleHeight;// 绘制内容的高
    private boolean m_islastPage;
    private boolean m_isfirstPage;

    //画笔颜色
    private int m_backColor = -24955; //背景颜色
    private int m_textColor = Color.rgb(50, 65, 78); //字体颜色
    private int m_titleColor = Color.rgb(0, 0, 0);
    private int m_fengColor = Color.parseColor("#999496");
    private int m_ImagetextColor = Color.rgb(0, 162, 255);
    /**
     * The leading E6 in the colour string is the alpha byte, about 90% opaque.
     */
    private int m_logntextColor = Color.parseColor("#E6ccb07d");
    /**
     * Subtracted from the visible text height when it is computed in the constructor.
     */
    private float offHeight = -30;
    private Bitmap m_book_bg = null;
    private RectF rect1 = new RectF();;
    private RectF rect2 = new RectF();;

    public Bitmap bitmap_fm;


    private String bookPath = "";
    private String bookName="";
    public int currentCharter = 0;
    private int level = 0;
    private float yusu=0;
    /**
     * -1 means no chapter is open yet. setYuYin checks for it before reading.
     */
    public int mCurChapterPos =-1;
    public int mCurChapterPosd;
    private int mLastChapterPos = 0;

    private Typeface typeface;
    private float m_fontSize; //字体大小
    /*
     * 文字的画笔
     */
    private Paint mPaint;

    private TextPaint longPaint;

    private Paint mImagePaint;

    private Paint mPaintTag;

    private Paint mTitlePaint;
    private float mTitleSize;
    private int mTitleInterval;
    private int mTitlePara;


    private Paint f_title_Paint;
    private Paint f_time_Paint;
    private Paint f_zishu_Paint;
    private Paint waitPaint;
    /*
     * 绘制电池的画笔
     */
    private Paint mBatterryPaint;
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

    private Intent batteryInfoIntent;


    private int mLineCount; // 每页可以显示的行数

    ContentValues values = new ContentValues();
    public boolean sure = false;
    boolean isOpenVip = true;
    private HashMap<String, String> myHashRender = new HashMap();
    private HashMap<String, String> myHashRender1 = new HashMap();
    public TextToSpeech textToSpeech;
    public TextToSpeech textToSpeech1;
    private String VOICE_NAME_XIAOYAN = "xiaoyan";
    private String VOICE_NAME_XIAOFENG = "xiaofeng";
    /**
     * Sentence numbers start at 1. Starting to read afresh resets this to 1.
     */
    private int current_num = 1;//当前读到第几句
    private int maxNum = 0;//一共获取了多少句
    private int yuyin_flag = 1;

    private String wavPatha;
    private String wavPathb;
    private int isAuto;
    public MediaPlayer player;
    private String curMusic = "";

    String tag_str = "";

    private int text_flag = 0;

    private Boolean isMove=false;
    private String f_nei = "";
    private String s_nei = "";
    private String p_nei = "";
    private List<TsukkomiText> tsukkomiArray1;
    private List<TsukkomiText> tsukkomiArray2;
    private List<TsukkomiText> tsukkomiArray3;


    private float currentProgress;

    private Handler handlerFirst = new Handler();
    private Runnable runableFirst = new Runnable() {
        @Override
        public void run() {
            // Clears the first-page marker. It runs whenever it is posted on handlerFirst.
            first_page_ts = 0;
        }
    };
    private int first_page_ts = 0;


    private int con_flag;
    private int change_page=0;

    private int flag_pg=0;
    public int end_pg=0;
    private int dq_num;
    private int down_flag;
    int qx_flag;
    private float y;
    private float x;
    private int change_num;


    private int first_in_read = 0;
    private int text_flag_fir = 0;
    private float fontHeight;

    private int maxNum_in = 0;
    private int maxNum_in1 = 0;
    private int text_flag1 = 0;
    private int maxNum1 = 0;
    private int current_num1 = 1;
    private int new_tsu = 0;
    private int new_tsu1 = 0;
    int flag = 0;

    // 重新加载数据后回到当前页
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reloads the data, then puts the reader back on the same page index when it still
            // exists.
            initData();
            if (mCurPageList != null && mCurPageList.size() != 0
                    && currentPage != null
                    && currentPage.getPosition() <= mCurPageList.size() - 1) {
                // Swaps in the page at the same index of the freshly loaded list. If the old index
                // is past the new list's end, currentPage is left as it was and nothing is
                // redrawn.
                currentPage = mCurPageList.get(currentPage.getPosition());
                currentPage(true);
            }
        }
    };
    private Runnable runnables = new Runnable() {
        @Override
        public void run() {
            initData();
            // Unlike runnable, this also preloads the previous chapter before restoring the
            // current page.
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
    int un_parse_load = 0;
    int un_last_load = 0;
    int asks_num = 0;
    private int un_parse_ch_load = 0;
    private Handler handler_last = new Handler();
    private Runnable runnable_last = new Runnable() {
        @Override
        public void run() {
            // Clears the pending-load marker so another load can be triggered.
            un_parse_load = 0;
        }
    };
    BookUtil mBookUtil = new BookUtil();
    ScrLongPopupWindow popupWindow;

    /**
     * Private, so instances are created only inside this class. It sizes the text area from the
     * full screen and sets up every paint from Config.
     */
    private TestPageFactory(Context context) {
        mContext = context;

        //配置管理器
        config = Config.getInstance();
        aCache = ACache.get(mContext);//本地缓存
        //配置初始数据
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole display, including system bars, so their space is
        // subtracted below.
        wm.getDefaultDisplay().getRealMetrics(dm);//方法获取整个屏幕大小
        mWidth= dm.widthPixels;
        mHeight = dm.heightPixels;


        // hasNotch only decides the 10 px versus 20 px correction applied to mVisibleHeight below.
        boolean hasNotch = hasNotchInOppo(mContext);
        if(Build.BRAND.equalsIgnoreCase("OPPO")) {
            if (dm.heightPixels==2340) {
                mHeight = dm.heightPixels;
            }
        }


        sdf = new SimpleDateFormat("HH:mm");
        // The clock text is formatted once here, in 24-hour HH:mm form, and is not refreshed by
        // this constructor.
        date = sdf.format(new Date());
        // Keeps exactly one decimal: 45.67 becomes "45.7" and 3 becomes "3.0".
        df = new DecimalFormat("#0.0");


        //初始化显示数据
        this.marginWidth = mContext.getResources().getDimension(R.dimen.px50);
        this.marginHeight = mContext.getResources().getDimension(R.dimen.readingMarginHeight);

        this.statusMarginBottom = mContext.getResources().getDimension(R.dimen.reading_status_margin_bottom);
        // The top status gap is always twice the bottom one.
        this.statusMarginTop = 2*statusMarginBottom;

        this.lineSpace = this.mContext.getResources().getDimension(R.dimen.px20);
        this.paragraphSpace = this.mContext.getResources().getDimension(R.dimen.px34);

        //左右边距
        mVisibleWidth = mWidth - marginWidth * 2-marginWidth/2;
        //上下边距
        mVisibleHeight = mHeight - marginHeight * 2;
        if(hasNotch) {
            // The height loses the status bar, statusMarginTop and 30 px (offHeight), and gains 10
            // px back with a notch or 20 px without one. For example, 2340 - 2*40 - 80 + 10 - 40 -
            // 30 = 2130.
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
        // longPaint below copies this size, typeface and 0.15 em letter spacing, so text drawn
        // with either paint takes the same width.
        mPaint.setLetterSpacing(0.15f);

        /**长按画笔*/
        longPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        longPaint.setTextAlign(Paint.Align.LEFT);
        longPaint.setTextSize(m_fontSize); //
        longPaint.setColor(m_logntextColor);
        longPaint.setTypeface(typeface);
        longPaint.setLetterSpacing(0.15f);
        longPaint.setSubpixelText(true);



        mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImagePaint.setTextAlign(Paint.Align.LEFT);
        // Link text is drawn 2 sp larger than body text, bold and underlined.
        mImagePaint.setTextSize(m_fontSize+DisplayUtils.sp2px(mContext, 2));
        mImagePaint.setColor(m_ImagetextColor);
        mImagePaint.setTypeface(Typeface.DEFAULT_BOLD);

        mImagePaint.setSubpixelText(true);
        mImagePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mImagePaint.setAntiAlias(true);
        mImagePaint.setUnderlineText(true);

        mPaintTag = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTag.setTextAlign(Paint.Align.CENTER);
        // The tag text size is fixed at 36 px minus 3 sp and does not follow the reader's font
        // size setting.
        mPaintTag.setTextSize(36-DisplayUtils.sp2px(mContext, 3)); //
        mPaintTag.setColor(m_textColor);
        mPaintTag.setTypeface(typeface);
        mPaintTag.setSubpixelText(true);

        mTitlePaint = new TextPaint();
        // Title size tracks the body font plus 8 sp. The interval is half of it and the paragraph
        // gap all of it: a 60 px title gives 30 and 60.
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





        calculateLineCount();



        //绘制电池的画笔
        mBorderWidth = mContext.getResources().getDimension(R.dimen.reading_board_battery_border_width);


        mBatterryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBatterryFontSize = CommonUtil.sp2px(mContext, 10);
        mBatterryPaint.setTextSize(mBatterryFontSize);//字体大小

        mBatterryPaint.setTypeface(typeface);
        mBatterryPaint.setTextAlign(Paint.Align.LEFT);
        mBatterryPaint.setColor(m_textColor);

        // Passing a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast registers
        // nothing. It returns the last battery intent once, so this is a snapshot taken at
        // construction and is not updated later.
        batteryInfoIntent = mContext.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));




        initBg(config.getDayOrNight());
        measureMarginWidth();



        popupWindow = new ScrLongPopupWindow();
    }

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

    public void setYuYin(boolean pao) {
        // -1 means no chapter has been opened yet. Turning a page first gives currentPage a value
        // before its lock is read below.
        if (mCurChapterPos==-1){
            nextPage();
        }
        // A lock value of 2 blocks listening until the chapter is subscribed. Listening is
        // switched off again before returning.
        if(currentPage.getLock()==2){
            ToastUtil.showTextToasNew(activity,"请订阅本章节后再开启听书模式！");
            outYuYin(true);
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            ToastUtil.showTextToasNew(activity,"手机系统低于6.0，暂不支持语音朗读功能");
            outYuYin(true);
            return;
        }
        try {
            if (player == null){
                player = new MediaPlayer();
            }
            //申请音频焦点，保证同一时间只执行一个声音播放
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int requestResult =0;
            if (Build.VERSION.SDK_INT>=8){

                requestResult = audioManager.requestAudioFocus(new AudioManager.
                        OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                    }
                }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }

            // A result of 1 is AudioManager.AUDIOFOCUS_REQUEST_GRANTED. If focus is denied,
            // reading is not started and sure stays unchanged.
            if (requestResult == 1) {
                //获取到音频焦点时初始化TTS
                mBookPageWidget.setYudu_flag(1);
                sure = true;
                // isOpenVip, set through setOpenVip and true by default, selects which reading
                // setup runs.
                if (isOpenVip){
                    indexYuYinVip(pao);
                }else {
                    indexYuYin(pao);
                }

                if (pao){
                    ToastUtil.showTextToasNew(activity,"朗读启动中");
                }

                // Reading begins after a fixed 3000 ms delay. If pao is true it restarts from
                // sentence 1, but only when tsukkomiArray2 has entries. Otherwise it resumes at
                // the current current_num.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        if (pao){
                            current_num = 1;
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
     * Callbacks to the host screen for progress changes, page turns and subscription prompts.
     */
    public interface PageEvent {
        void changeProgress(float progress);

        void next();

        void pre();


        void subscribe(String custId,String bookId,String caid);
    }






}
