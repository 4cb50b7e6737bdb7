/*
 * Shows one book for reading. It takes the book from the launching intent and asks the server for
 * the book's catalog, then for one chapter's paragraphs, which it decodes from Base64 into text
 * and hands, with the chapter list, to the page loader that draws pages in the page view. Both
 * requests build a key-sorted parameter map, sign it, and run asynchronously; the chapter callback
 * posts a message so the loader opens the chapter while it is still loading. A centre tap toggles
 * the top and bottom menus with slide animations, and a seek bar jumps between pages of the
 * current chapter. The lifecycle pairs a wake lock with resume and pause, a brightness observer
 * with start and stop, and a battery and clock receiver with creation and destroy.
 */
package com.lorvelix.activity.read;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.base.ReadContract;
import com.example.ydcomment.entity.read.BookChapterBean;
import com.example.ydcomment.entity.read.BookChapterEntityModel;
import com.example.ydcomment.entity.read.CollBookBean;
import com.example.ydcomment.entity.read.ReadChaPterEntityModel;
import com.example.ydcomment.entity.read.local.BookRepository;
import com.example.ydcomment.entity.read.local.ReadSettingManager;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ScreenUtils;
import com.example.ydcomment.utils.StringUtils;
import com.example.ydcomment.utils.SystemBarUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BrightnessUtils;
import com.example.ydcomment.widget.page.PageLoader;
import com.example.ydcomment.widget.page.PageView;
import com.example.ydcomment.widget.page.TxtChapter;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.catalog.BookCatalogActivity;
import com.lorvelix.databinding.ActivityBookReadBinding;
import com.lorvelix.dialog.commentDiag.CommentDialogActivity;
import com.lorvelix.dialog.readDialog.ReadSettingDialog;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.window.ReadPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the reader screen and as the ReadContract view; finishChapter and errorChapter are
 * driven by the catalog and chapter requests in this class, while complete, showCategory and
 * showError have empty bodies.
 */
public class BookReadActivity extends BaseActivity implements ReadContract.View, View.OnClickListener {

    /* DataBinding*/
    private ActivityBookReadBinding mBookReadBinding;

    /**
     * Loaded lazily by initMenuAnim on the first toggleMenu call and reused afterwards; a null
     * mTopInAnim means none of the four has been loaded yet.
     */
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    /*****************view******************/

    private PageLoader mPageLoader;
    /**
     * Built in setListener from mPageLoader, so it needs the loader that initViews assigns; the
     * settings button closes the menus and then shows it.
     */
    private ReadSettingDialog mSettingDialog;





    /*****************params*****************/
    private boolean isRegistered = false;
    /**
     * Read from the intent; when true, onPause asks the page loader to save the reading record.
     */
    private boolean isCollected = false;

    /**
     * Flipped by the night-mode button; the loader receives the same value, and toggleNightMode
     * reads it to pick the button's label and icon.
     */
    private boolean isNightMode = false;
    /*****************接口常量******************/
    public final static String EXTRA_IS_COLLECTED = "extra_is_collected";
    public final static String EXTRA_COLL_BOOK = "extra_coll_book";
    /**
     * Message codes for mHandler; handleMessage acts only on WHAT_CHAPTER, while WHAT_CATEGORY is
     * sent from requestChapters and cleared in onDestroy.
     */
    private static final int WHAT_CATEGORY = 1;
    private static final int WHAT_CHAPTER = 2;
    public final static int REQUEST_MORE_SETTING = 1;

    /**
     * Cached from ReadSettingManager in initBottomMenu; decides whether the navigation bar is
     * shown and hidden together with the status bar and whether the bottom menu is lifted by the
     * navigation bar height.
     */
    private boolean isFullScreen = false;


    /**
     * Created in initViews, acquired in onResume and released in onPause, so the screen is kept on
     * only while the reader is in the foreground.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Settings URIs watched by mBrightObserver: the brightness mode, the brightness level, and an
     * auto-brightness adjustment key looked up by its raw name.
     */
    private final Uri BRIGHTNESS_MODE_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri BRIGHTNESS_ADJ_URI =
            Settings.System.getUriFor("screen_auto_brightness_adj");

    /**
     * Book passed in by startNewActivity; its id keys both requests and the saved chapter records,
     * and the page loader is built from it.
     */
    private CollBookBean mCollBook;
    /**
     * A plain Handler binds to the looper of the thread that constructs the activity, the main
     * thread, so openChapter runs there no matter where the chapter callbacks post from.
     */
    private Handler mHandler =
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // By the time this message is handled, readchapter has already set the chapter
                    // list with the text on the loader's book.
                    if (msg.what == WHAT_CHAPTER) {
                        mPageLoader.openChapter();
                    }

                }
            };
    /**
     * Entry point for other screens: packs the book as a parcelable extra plus the collected flag,
     * which initIntentData reads back under the same keys.
     */
    public static void startNewActivity(Context context, CollBookBean collBean,
                                        boolean isCollected) {
        context.startActivity(new Intent(context, BookReadActivity.class)
                .putExtra(EXTRA_IS_COLLECTED, isCollected)   //是否收藏
                .putExtra(EXTRA_COLL_BOOK, collBean));          //收藏的书籍
    }

    @Override
    protected void initIntentData() {
        // The intent must carry the book; initViews calls get_id() on it right away.
        mCollBook = getIntent().getParcelableExtra(EXTRA_COLL_BOOK);
        isCollected = getIntent().getBooleanExtra(EXTRA_IS_COLLECTED, false);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates and binds the layout; every view used below is reached through this binding.
        mBookReadBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_read);
        new BookReadActivityModel(this,mBookReadBinding);
        // The catalog request is asynchronous. Its callback fills the title lists and then fetches
        // the first chapter; request errors are ignored.
        getReaddir(mCollBook.get_id());
        /******************************/
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        // Battery and clock broadcasts feed the loader's status line; the receiver is unregistered
        // in onDestroy.
        registerReceiver(mReceiver, intentFilter);

        // With automatic brightness the default brightness is applied; otherwise the level saved
        // in ReadSettingManager is used.
        if (ReadSettingManager.getInstance().isBrightnessAuto()) {
            BrightnessUtils.setDefaultBrightness(this);
        } else {
            BrightnessUtils.setBrightness(
                    this,
                    ReadSettingManager.getInstance().getBrightness());

        }
        Log.e("mCollBook",BookRepository.getInstance().getCollBooks().toString());
        mBookReadBinding.readPvPage.setVisibility(View.VISIBLE);
        // 获取页面加载器
        mPageLoader = mBookReadBinding.readPvPage.getPageLoader(mCollBook);


        //初始化屏幕常亮类
        PowerManager powerManager=(PowerManager)getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, at least dimmed, once acquired; acquisition
        // waits for onResume.
        mWakeLock=powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"keep bright");
        setUpAdapter();
        // Posted to the page view's queue, so the bars are hidden only after the rest of this
        // setup has finished.
        mBookReadBinding.readPvPage.post(()->{
            hideSystemBar();
        });
        initTopMenu();
        initBottomMenu();

    }
    /**
     * Requests the catalog of the given book. Parameters go into a TreeMap so they are in key
     * order, here BookID then UserID; the sign is computed over those two entries and added last,
     * and the map is sent as a JSON body.
     */
    public void getReaddir(String BookID){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();


        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);

        // The sign covers only the entries already in the map, so any new parameter must be put
        // before this line to be signed.
        params.put("sign", HttpBaseParamUtils.createSign(params));;
        ReaddirInterfaceSus.readDir(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object entity,String show_text) {
                try {
                    // The untyped entity is turned back into JSON and parsed into the catalog
                    // model.
                    BookChapterEntityModel mBookChapterEntityModel= ParseUtils.parseJsonObject(new Gson().toJson(entity),BookChapterEntityModel.class);
                    Log.e("mPageLoader",mBookChapterEntityModel.toString());
                    // Both lists are rebuilt on each catalog response and stay index-aligned:
                    // titles, later matched against the chapter response, and TxtChapter entries
                    // carrying each chapter id.
                    bookStringChapters= new ArrayList<>();
                    bookStringChapters.clear();
                    bookChapters=new ArrayList<>();
                    // Only the first volume, chapterList.get(0), is read. If either list is empty,
                    // get(0) throws, the catch below logs it and marks the chapter as failed, and
                    // readchapter is never called.
                    for (int i=0;i<mBookChapterEntityModel.chapterList.get(0).chapterList.size();i++){
                        bookStringChapters.add(mBookChapterEntityModel.chapterList.get(0).chapterList.get(i).getTitle());
                        // The chapter id becomes the first TxtChapter argument as a string; the
                        // other three arguments are fixed literals.
                        bookChapters.add(new TxtChapter(mBookChapterEntityModel.chapterList.get(0).chapterList.get(i).getId() + "", "", "1111", "111111"));
                    }
                    // Goes straight on to the first chapter of the first volume; for example, with
                    // ids 101 and 102 in that volume, chapter 101 is requested.
                    readchapter(mCollBook.get_id(),mBookChapterEntityModel.chapterList.get(0).chapterList.get(0).getId());
                }catch (Exception e){
                    e.printStackTrace();
                    // Marks the page as failed only if the loader is still in its loading state.
                    errorChapter();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }
    private List<BookChapterBean> chapterBeans;
    private List<String> bookStringChapters;
    private List<TxtChapter> bookChapters;
    /**
     * Fetches one chapter and rebuilds the whole chapter list of the loader's book from the titles
     * of the last catalog response, so getReaddir must have succeeded first for bookStringChapters
     * to be set.
     */
    public void readchapter(String BookID,int chapter_id){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        // In key order the signed entries are BookID, UserID, chapter_id, since uppercase letters
        // sort before lowercase ones.
        params.put("chapter_id", chapter_id);
        LogUtil.log_tex(chapter_id+")))))))))))");
        params.put("sign", HttpBaseParamUtils.createSign(params));;
        ReaddirInterfaceSus.readchapter(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object entity,String show_text) {
                // Parsed the same way as the catalog: entity to JSON, then into the chapter model.
                ReadChaPterEntityModel mReadChaPterEntityModel= ParseUtils.parseJsonObject(new Gson().toJson(entity),ReadChaPterEntityModel.class);
                Log.e("mReadChaPterEntityModel",mReadChaPterEntityModel.toString());
                chapterBeans=new ArrayList<>();
                chapterBeans.clear();
                // show_content holds the paragraphs of the requested chapter; they are joined into
                // its text.
                StringBuilder chapterText = new StringBuilder();
                for (int i = 0; i < mReadChaPterEntityModel.show_content.size(); i++) {
                    // Each paragraph is Base64-decoded, turned into a String with the platform
                    // default charset and followed by a newline; two paragraphs "first" and
                    // "second" give "first\nsecond\n".
                    chapterText.append(new String(Base64.decode(mReadChaPterEntityModel.show_content.get(i).content,Base64.DEFAULT))).append("\n");
                }
                for (int i =0;i<bookStringChapters.size();i++){
                    // Only the bean whose title is the requested chapter's gets the text; the
                    // others stay empty. Integer.parseInt(BookID) throws NumberFormatException on
                    // a non-numeric id, and Base64.decode throws IllegalArgumentException on bad
                    // input. Neither is caught in this callback.
                    chapterBeans.add(new BookChapterBean(Integer.parseInt(BookID),"",bookStringChapters.get(i).equals(mReadChaPterEntityModel.title) ? chapterText.toString() : "",bookStringChapters.get(i),"",true,BookID,0L,10L));
                }
                // The new list replaces the chapters of the loader's book before
                // refreshChapterList, so the loader finds the text when it opens the chapter.
                mPageLoader.getCollBook().setBookChapters(chapterBeans);
                mPageLoader.refreshChapterList();
                // The loop below runs once per paragraph; with three paragraphs and the page still
                // loading, three WHAT_CHAPTER messages are queued, and with no paragraphs none is
                // sent.
                int elementCount=0;
                elementCount=mReadChaPterEntityModel.show_content.size();
                for (int i=0;i<bookStringChapters.size();i++){
                    // Titles are saved with empty content first, then the requested chapter's text
                    // is saved under its title.
                    BookRepository.getInstance().
                            saveChapterInfo(BookID+"",bookStringChapters.get(i),"");
                }
                BookRepository.getInstance().
                        saveChapterInfo(BookID+"",mReadChaPterEntityModel.title,chapterText.toString());
                for (int i=0;i<elementCount;i++){
                    // 1: page still loading
                    if(mPageLoader.getPageStatus()==1){
                        mHandler.sendEmptyMessage(WHAT_CHAPTER);
                    }
                }



            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }
    @Override
    public void complete() {

    }

    @Override
    public void showCategory(List<BookChapterBean> list) {
    }

    @Override
    public void showError() {
    }

    /**
     * Same step readchapter takes after storing the text: open the chapter only while the loader
     * is still waiting for it.
     */
    @Override
    public void finishChapter() {
        // 1: page still loading
        if(mPageLoader.getPageStatus()==1){
            mHandler.sendEmptyMessage(WHAT_CHAPTER);
        }

    }

    /**
     * Called when the catalog response cannot be turned into chapters.
     */
    @Override
    public void errorChapter() {

        // 1: page still loading
        if(mPageLoader.getPageStatus()==1){
            mPageLoader.chapterError();
        }
    }

    /**
     * Handles the menu buttons registered in setListener; most close the menus without hiding the
     * system bars, then open a dialog screen through IntentUtils, the calls differing only in
     * their third argument.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The view with id read_tv_pre_chapter opens the comment dialog screen and leaves the
            // menus as they are.
            case R.id.read_tv_pre_chapter:
                Intent intent=new Intent(this, CommentDialogActivity.class);
                startActivity(intent);
                break;
            case R.id.mTvStingYue:
                toggleMenu(false);
                IntentUtils.startIntentDialog(this,1,1,1,"","");
                break;
            case R.id.mTvPageSelection:
                toggleMenu(false);
                break;
            case R.id.read_tv_community:
                toggleMenu(false);
                IntentUtils.startIntentDialog(this,1,3,1,"","");
                break;
            case R.id.read_tv_brief:
                new ReadPopupWindow();
                break;
            case R.id.mTvStingTuiJ:
                toggleMenu(false);
                IntentUtils.startIntentDialog(this,1,0,1,"","");
                break;
        }
    }

    private void setUpAdapter() {


    }
    /**
     * Makes the status bar transparent; initTopMenu pads the top menu by the status bar height to
     * match.
     */
    @Override
    protected void initTitleData() {
        SystemBarUtils.transparentStatusBar(this);
    }

    @Override
    protected void setListener() {
        // Between API 11 and 17 the page view is set to draw in software.
        if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mBookReadBinding.readPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mBookReadBinding.readTvPreChapter.setOnClickListener(this);
        mBookReadBinding.mTvStingTuiJ.setOnClickListener(this);
        mBookReadBinding.mTvStingYue.setOnClickListener(this);
        mBookReadBinding.mTvPageSelection.setOnClickListener(this);
        mBookReadBinding.readTvBrief.setOnClickListener(this);
        mBookReadBinding.readTvCommunity.setOnClickListener(this);
        // The toolbar's back arrow finishes the reader; onPause and onDestroy then save the record
        // and release resources.
        mBookReadBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //禁止滑动展示DrawerLayout
        mBookReadBinding.readDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBookReadBinding.readDlSlide.setFocusableInTouchMode(false);

        // The dialog gets the loader itself; the listener callbacks set below have empty bodies.
        mSettingDialog = new ReadSettingDialog(this, mPageLoader);
        mSettingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });



        mSettingDialog.setSettingListener(new ReadSettingDialog.SettingListener() {
            @Override
            public void changeSystemBright(Boolean isAuto, float brightness) {
            }

            @Override
            public void changeFontSize(int fontSize) {
            }

            @Override
            public void changeTypeFace(Typeface typeface) {
            }

            @Override
            public void changeBookBg(int bgColor) {
            }



        });
        //夜间模式按钮的状态
        toggleNightMode();

        mBookReadBinding.readPvPage.post(()->{
            hideSystemBar();
        });
        initTopMenu();
        initBottomMenu();
        //翻页滑动条
        mBookReadBinding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进行设置
                if (mBookReadBinding.readLlBottomMenu.getVisibility() == View.VISIBLE) {
                    mBookReadBinding.readTvPageTip.setText((progress + 1) + "/" +
                            (mBookReadBinding.readSbChapterProgress.getMax()+1));
                    mBookReadBinding.readTvPageTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPageLoader.skipToPage(1);
                mBookReadBinding.readTvPageTip.setVisibility(View.GONE);
            }
        });

        // onTouch returns false exactly when hideReadMenu found the menus open and closed them,
        // and true otherwise; a centre tap toggles the menus and hides the bars when closing.
        mBookReadBinding.readPvPage.setTouchListener(new com.example.ydcomment.widget.page.PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                return !hideReadMenu();
            }

            @Override
            public void center() {
                toggleMenu(true);
            }

            @Override
            public void prePage() {
            }

            @Override
            public void nextPage() {
            }

            @Override
            public void cancel() {
            }
        });

        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void onChapterChange(int pos) {
                Log.e("mCollBook",pos+"");
            }

            @Override
            public void requestChapters(List<TxtChapter> requestChapters) {
                Log.e("mCollBook222",requestChapters.toString());
                // Parses getBookId() of the second requested chapter as an integer and requests
                // that chapter; a list with fewer than two entries throws here.
                readchapter(mCollBook.get_id(),Integer.parseInt(requestChapters.get(1).getBookId()));
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
                mBookReadBinding.readTvPageTip.setVisibility(View.GONE);
            }

            @Override
            public void onCategoryFinish(List<TxtChapter> chapters) {
                for (TxtChapter chapter : chapters) {
                    chapter.setTitle(chapter.getTitle());
                    chapter.setContent(chapter.getContent());
                }
                Log.e("chapters",chapters.toString());

            }

            @Override
            public void onPageCountChange(int count) {
                Log.e("mCollBook111",count+"");
                // The bar holds page indexes 0 to count-1; 12 pages give max 11, and zero pages
                // give max 0 rather than -1. Progress returns to the first page.
                mBookReadBinding.readSbChapterProgress.setMax(Math.max(0, count - 1));
                mBookReadBinding.readSbChapterProgress.setProgress(0);
                //如果处于错误状态，那么就冻结使用 (1: loading, 3: error)
                if (mPageLoader.getPageStatus() == 1
                        || mPageLoader.getPageStatus() == 3) {
                    mBookReadBinding.readSbChapterProgress.setEnabled(false);
                } else {
                    mBookReadBinding.readSbChapterProgress.setEnabled(true);
                }
            }

            @Override
            public void onPageChange(int pos) {
                Log.e("mCollBook",pos+"");
                // Posted so the progress is set through the seek bar's own message queue on the UI
                // thread.
                mBookReadBinding.readSbChapterProgress.post(()-> mBookReadBinding.readSbChapterProgress.setProgress(pos));
            }
        });

        // While the bottom menu is visible the tip shows page over total counted from 1; progress
        // 4 with max 11 reads "5/12".
        mBookReadBinding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进行设置
                if (mBookReadBinding.readLlBottomMenu.getVisibility() == View.VISIBLE) {
                    mBookReadBinding.readTvPageTip.setText((progress + 1) + "/" +
                            (mBookReadBinding.readSbChapterProgress.getMax()+1));
                    mBookReadBinding.readTvPageTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Jumps to the zero-based page index the thumb was released on, matching the range
                // set in onPageCountChange, then hides the tip.
                mPageLoader.skipToPage(seekBar.getProgress());
                mBookReadBinding.readTvPageTip.setVisibility(View.GONE);
            }
        });

        //目录
        mBookReadBinding.readTvCategory.setOnClickListener(view -> {
            // Opens the catalog screen without passing the book or the current chapter.
            startActivity(new Intent(BookReadActivity.this, BookCatalogActivity.class));
        });

        //设置
        mBookReadBinding.readTvSetting.setOnClickListener(view -> {
            toggleMenu(false);
            mSettingDialog.show();
        });
        //下一章
        mBookReadBinding.readTvNextChapter.setOnClickListener(view -> mPageLoader.skipNextChapter());
        //日夜间模式的设置
        mBookReadBinding.readTvNightMode.setOnClickListener(view -> {
            if (isNightMode) {
                //如果是夜间，点击则为日间
                isNightMode = false;
            } else {
                isNightMode = true;
            }
            // The loader redraws in the new mode; toggleNightMode only updates the button.
            mPageLoader.setNightMode(isNightMode);
            toggleNightMode();
        });
    }
    /**
     * Always hides the system bars first, then closes the menus if the top menu is showing;
     * returns whether it closed them.
     */
    private boolean hideReadMenu() {
        hideSystemBar();
        if (mBookReadBinding.readAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        return false;
    }

    /**
     * From API 19 the top menu sits under the transparent status bar, so it is padded down by the
     * bar's height.
     */
    private void initTopMenu() {
        //配置TopMenu
        if (Build.VERSION.SDK_INT >= 19) {
            mBookReadBinding.readAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * In full-screen mode the bottom menu is lifted by the navigation bar height, because
     * showSystemBar brings that bar back when the menu opens; otherwise the margin is reset to
     * zero.
     */
    private void initBottomMenu() {
        //配置BottomMenu
        isFullScreen = ReadSettingManager.getInstance().isFullScreen();
        if (isFullScreen) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) mBookReadBinding.readLlBottomMenu.getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mBookReadBinding.readLlBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) mBookReadBinding.readLlBottomMenu.getLayoutParams();
            params.bottomMargin = 0;
            mBookReadBinding.readLlBottomMenu.setLayoutParams(params);
        }
    }

    /**
     * The label and icon show the mode a tap switches to: in night mode the button shows the
     * string named morning and the yejian drawable.
     */
    private void toggleNightMode() {
        if (isNightMode) {
            mBookReadBinding.readTvNightMode.setText(StringUtils.getString(R.string.morning));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.yejian);
            mBookReadBinding.readTvNightMode
                    .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);



        } else {
            mBookReadBinding.readTvNightMode.setText(StringUtils.getString(R.string.i_read_yejian));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.yea);
            mBookReadBinding.readTvNightMode
                    .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);


        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Registers the observer once for the three brightness URIs; isRegistered stops a second
     * registration across onStart calls, and unregistering first clears any earlier one.
     * Exceptions are swallowed and leave the flag as it was.
     */
    private void registerBrightObserver(){
        try {
            if (mBrightObserver != null && !isRegistered) {
                ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(mBrightObserver);
                resolver.registerContentObserver(BRIGHTNESS_MODE_URI,
                        false, mBrightObserver);
                resolver.registerContentObserver(BRIGHTNESS_URI,
                        false, mBrightObserver);
                resolver.registerContentObserver(BRIGHTNESS_ADJ_URI,
                        false, mBrightObserver);
                isRegistered = true;
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Mirror of registerBrightObserver, called from onStop; the flag is reset only if
     * unregistering did not throw.
     */
    private void unregisterBrightObserver(){
        try {
            if (mBrightObserver != null && isRegistered) {
                ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable t) {
        }
    }
    /**
     * Built with a Handler on the activity's thread, so change callbacks are delivered there; the
     * one-argument onChange forwards to the two-argument one.
     */
    private ContentObserver mBrightObserver =
            new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    this.onChange(selfChange, null);
                }

                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    super.onChange(selfChange);
                }
            };
    /**
     * Showing uses the unstable bar variants and hiding the stable ones; the navigation bar is
     * included only in full-screen mode.
     */
    private void showSystemBar() {
        //显示
        SystemBarUtils.showUnStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }
    private void hideSystemBar(){
        SystemBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }
    /**
     * Flips both menus and the bookshelf button together, based on the top menu's visibility. The
     * argument matters only when closing, where it decides whether the system bars are hidden
     * again; opening always shows the status bar.
     */
    private void toggleMenu(boolean hideStatusBar) {
        //初始化菜单动画
        initMenuAnim();
        if (mBookReadBinding.readAblTopMenu.getVisibility() == View.VISIBLE) {
            //关闭
            mBookReadBinding.readAblTopMenu.startAnimation(mTopOutAnim);
            mBookReadBinding.readLlBottomMenu.startAnimation(mBottomOutAnim);
            mBookReadBinding.readAblTopMenu.setVisibility(View.GONE);
            mBookReadBinding.readLlBottomMenu.setVisibility(View.GONE);
            mBookReadBinding.readTvPageTip.setVisibility(View.GONE);
            mBookReadBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
            mBookReadBinding.mTvJoinTheBookshelf.startAnimation(mTopOutAnim);


            if(hideStatusBar) {
                hideSystemBar();
            }
        } else {
            mBookReadBinding.readAblTopMenu.setVisibility(View.VISIBLE);
            mBookReadBinding.readLlBottomMenu.setVisibility(View.VISIBLE);
            mBookReadBinding.readAblTopMenu.startAnimation(mTopInAnim);
            mBookReadBinding.readLlBottomMenu.startAnimation(mBottomInAnim);
            mBookReadBinding.mTvJoinTheBookshelf.setVisibility(View.VISIBLE);
            mBookReadBinding.mTvJoinTheBookshelf.startAnimation(mTopInAnim);
            //显示
            showSystemBar();

        }
    }

    /**
     * Returns early once the animations are loaded; the two out animations are shortened to 200 ms
     * right after loading.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) {
            return;
        }
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        //退出的速度要快
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerBrightObserver();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // acquire() without a timeout holds the lock until release() in onPause; each resume is
        // paired with one pause, so the counted lock stays balanced.
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();

        // Only collected books get their reading position saved.
        if (isCollected) {
            mPageLoader.saveRecord();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from initViews and drops pending handler messages, so no queued
        // openChapter runs on the loader after it is closed and set to null.
        unregisterReceiver(mReceiver);
        mHandler.removeMessages(WHAT_CATEGORY);
        mHandler.removeMessages(WHAT_CHAPTER);

        // The loader is closed only after the receiver and messages that call it are gone.
        mPageLoader.closeBook();
        mPageLoader = null;


    }

    private BroadcastReceiver mReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering in initViews
                    // delivers the current level at once; the "level" extra defaults to 0 when
                    // absent.
                    if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                        int level = intent.getIntExtra("level", 0);
                        mPageLoader.updateBattery(level);
                    } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                        // ACTION_TIME_TICK arrives once a minute and refreshes the clock the
                        // loader draws.
                        mPageLoader.updateTime();
                    }
                }
            };
}
