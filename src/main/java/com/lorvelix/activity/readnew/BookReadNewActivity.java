/*
 * Runs the full-screen book reader. It binds the layout, menus, dialogs and read-aloud voice panel
 * to a BookReadNewActivityModel, whose pageFactory owns pages, chapter loading, progress and the
 * speech players. Taps, volume keys, seek bars and EventBus events all end in calls on that
 * pageFactory. This class toggles views, stores settings in Config, DataKeeper and
 * SharedPreferences, and sends signed requests for subscriptions, user info and chapter downloads.
 * State is shared through fields such as pro, chan_flag, yuflag and clickListenBook, and through
 * pageFactory flags such as sure and fall_in. setListener reaches the model and mSettingDialog
 * that initViews creates, so it must run after initViews.
 */
package com.lorvelix.activity.readnew;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Config;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.Constants;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.AutoRefresh;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.BookReadIns;
import com.example.ydcomment.entity.LoginIn.BookReadNew;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.DetailsInfos;
import com.example.ydcomment.entity.LoginIn.DetailsInfosed;
import com.example.ydcomment.entity.LoginIn.DissYuYin;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.MoreShelvesBean;
import com.example.ydcomment.entity.LoginIn.PreloadChapterAfterGetDirectory;
import com.example.ydcomment.entity.LoginIn.ReadChanges;
import com.example.ydcomment.entity.LoginIn.ReadFushed;
import com.example.ydcomment.entity.LoginIn.ReadLoadBean;
import com.example.ydcomment.entity.LoginIn.ReadNew;
import com.example.ydcomment.entity.LoginIn.SettingIns;
import com.example.ydcomment.entity.LoginIn.TtsBean;
import com.example.ydcomment.entity.LoginIn.TypefaceEntity;
import com.example.ydcomment.entity.LoginIn.UnLoadBe;
import com.example.ydcomment.entity.LoginIn.WindowBe;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.entity.bookdetails.VoiceNameModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.read.local.ReadSettingManager;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ScreenUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.StringUtils;
import com.example.ydcomment.utils.SystemBarUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.UtilsPhone;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BrightnessUtil;
import com.example.ydcomment.utils.readUtuls.TestPageFactory;
import com.example.ydcomment.utils.readUtuls.TestPageWidget;
import com.example.ydcomment.widget.AlertDialog;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.catalog.BookCatalogActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.member.center.MembershipCenterActivity;
import com.lorvelix.activity.read.page.PageTurningReadActivity;
import com.lorvelix.adapter.VoiceNameAdapter;
import com.lorvelix.databinding.ActivityBookReadNewBinding;
import com.lorvelix.dialog.PermissionDialog;
import com.lorvelix.dialog.SettingDialog;
import com.lorvelix.dialog.ShareDialog;
import com.lorvelix.utils.DownloadTask;
import com.lorvelix.utils.FileSizeUtil;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.window.AutoSubscriptionPopupWindow;
import com.lorvelix.window.ReadPopupWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * Reader screen built on BaseReadInActivity. The class is also the shared View.OnClickListener:
 * readTvCategory and several menu and guide views register it, and onClick tells them apart by
 * view id.
 */
public class BookReadNewActivity extends BaseReadInActivity implements View.OnClickListener {
    /**
     * Data-binding handle for activity_book_read_new. initViews creates it. Nearly every view
     * change below goes through it rather than through the ButterKnife fields.
     */
    private ActivityBookReadNewBinding mBookReadNewBinding;
    private SettingDialog mSettingDialog;
    /**
     * isPreload starts true and is cleared the first time a PreloadChapterAfterGetDirectory event
     * arrives, so the model's chapter preload runs at most once per activity instance.
     */
    private boolean isCollected, isNightMode, isRegistered, isPreload = true;
    private Animation mTopInAnim, mTopOutAnim, mBottomInAnim, mBottomOutAnim;
    /**
     * isShow stays false in this class. While it is true, prePage and nextPage refuse to turn
     * pages, and onResume skips hiding the system bars.
     */
    private Boolean isShow = false;
    /**
     * Starts with the same value as isShow, which is false. initDayOrNight then overwrites it from
     * the stored config, and from then on it holds the current night-mode flag.
     */
    private Boolean mDayOrNight = isShow;
    /**
     * Set only by clickListenBook after a logged-in user opens the voice panel. The next voice
     * pick with it set takes the short start-speaking path and clears it again.
     */
    private boolean clickListenBook;

    /**
     * Filled from the voices array in initVoiceRecycView. Each entry is a path relative to
     * Constants.Directorys.RESOURCE, and downloadVoicePackage checks every entry before a paid
     * voice can be used.
     */
    private List<String> voicePackageList = new ArrayList<>();
    //听书语音所需的资源包
    private String[] voices = {"xtts/common.jet", "xtts/xiaoyan.jet"
            , "xtts/xiaofeng.jet", "xtts/common_en.jet"};

    /**
     * Audio service used by onKeyDown to change the music stream volume while read-aloud is
     * active.
     */
    AudioManager am;
    /**
     * Intent extra keys written by openBook. EXTRA_BOOK carries the BookList and ISREDPACKET
     * carries a boolean.
     */
    private static final String EXTRA_BOOK = "bookList";
    private static final String ISREDPACKET = "isRedPacket";
    /**
     * Assigned from Config.getInstance() inside setReadBgIn and the settings click handler.
     * TypefaceEntity also reads it, so it depends on setReadBgIn having run, which initViews does.
     */
    private Config          config;
    @BindView(R.id.img_return)
    ImageView imageBack;
    @BindView(R.id.read_tv_category)
    TextView readTvCategory;
    @BindView(R.id.book_chang_in)
    LinearLayout bookChangIn;
    @BindView(R.id.read_sb_chapter_progress)
    SeekBar readSbChapterProgress;
    @BindView(R.id.seek_lin)
    LinearLayout seek_lin;
    @BindView(R.id.book_read_lin)
    LinearLayout book_read_lin;
    @BindView(R.id.book_read_lin_ed)
    RelativeLayout book_read_lin_ed;
    @BindView(R.id.mLangduLin)
    LinearLayout langduLin;
    @BindView(R.id.read_new_ins)
    LinearLayout read_new_ins;
    @BindView(R.id.langdu_tex)
    TextView langduTex;
    @BindView(R.id.book_back_button_lin)
    LinearLayout backLine;
    @BindView(R.id.yuyin_lin)
    LinearLayout yuyinLin;
    @BindView(R.id.mTex_Image_sy)
    ImageView zanwuImag;
    @BindView(R.id.mTex_Line_sy)
    RelativeLayout wangluoRel;
    @BindView(R.id.wangluo_tex)
    TextView zanwuText;
    @BindView(R.id.wangluo__Img)
    ImageView wangluoImag;

    /**
     * Holds the book data, chapter list, the config and the pageFactory. Almost every handler
     * dereferences it, so it must be created before any listener fires.
     */
    public BookReadNewActivityModel mBookReadNewActivityModel;
    HomeFootBallMixedEntityModel mHomeFootBallMixedEntityModel;
    /**
     * The next three fields are filled only by getReaddir_sub: the parsed directory JSON, its
     * sections, and the flattened chapter list sent to downloadChaptered.
     */
    private List<BookSectionEntityModel> bookSections;
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    public JSONObject book;
    /**
     * Records which BookReadsChan notice, 1 to 6, last showed the error overlay. The retry image
     * uses it to choose how to reload.
     */
    private int chan_flag;
    /**
     * Shared scratch value for two seek bars. The speech-speed bar stores progress/350 in it and
     * the chapter bar stores progress/10000. Each listener writes pro before reading it.
     */
    float pro;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. Because of it, progress set
     * from code through setSeekBarProgress does not open the chapter preview.
     */
    private boolean jindu_flag = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content view is set, so the no-title and
        // full-screen window settings are applied before data binding inflates the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // DataBindingUtil both sets the content view and returns the binding. ButterKnife.bind
        // then attaches the @BindView fields to those same inflated views, so both handles point
        // at one view tree.
        mBookReadNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_read_new);
        ButterKnife.bind(this);
        mBookReadNewActivityModel = new BookReadNewActivityModel(this, mBookReadNewBinding);

        // Forces software rendering for the page widget only on API levels from HONEYCOMB up to,
        // but not including, JELLY_BEAN_MR2. Other versions keep the default layer type.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2
                && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            mBookReadNewBinding.bookpage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Last step of the first-run guide. The overlays cycle book_read_lin, then read_new_ins,
        // then book_read_lin_ed, then bookChangIn through onClick. Tapping this final view hides
        // them, stores ReadInLgEd = 1 so the guide never shows again, and hides the system bars
        // after 800 ms.
        mBookReadNewBinding.bookChangIn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                book_read_lin.setVisibility(View.GONE);
                book_read_lin_ed.setVisibility(View.GONE);
                bookChangIn.setVisibility(View.GONE);
                handler.postDelayed(runnable, 800);
                DataKeeper.put(getApplication(), "ReadInLgEd", 1);

            }
        });
        // A dialog created now so setListener can attach its settings listener. The settings
        // button later replaces it with a fresh instance on each tap. Cancelling either dialog
        // puts the immersive bars back.
        mSettingDialog = new SettingDialog(this);
        mSettingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideSystemUI();
            }
        });

        // The receiver gets battery and minute-tick broadcasts and forwards them to the page
        // factory for the status line. onDestroy unregisters it, so the two calls must stay
        // paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(myReceiver, filter);
        readTvCategory.setOnClickListener(this);
        langduLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                exitReadAloud();
            }
        });
        // Restores the saved speech speed. The seek bar value is tag*350, so a tag of 0.5 gives
        // 175. That case sets speed 1.0 directly, as the formula would (0.5+0.5), but leaves pro
        // unchanged.
        if (Config.getInstance().getYusuTag() == 0.5f) {
            mBookReadNewBinding.sbBrightnessed.setProgress((int) (Config.getInstance().getYusuTag() * 350));
            setPlaySpeed(1.0f);
            mBookReadNewActivityModel.pageFactory.setYusu(1.0f);
        } else {
            mBookReadNewBinding.sbBrightnessed.setProgress((int) (Config.getInstance().getYusuTag() * 350));
            // Speed mapping shared with the seek listener: pro <= 0.5 gives pro+0.5 (range 0.5 to
            // 1.0), and above that it gives pro*3 (up to 3.0). Example: tag 0.2 shows 70 and plays
            // at 0.7; tag 0.8 shows 280 and plays at 2.4.
            pro = Config.getInstance().getYusuTag();
            if (pro <= 0.5f) {
                setPlaySpeed(pro + 0.5f);
                mBookReadNewActivityModel.pageFactory.setYusu(pro + 0.5f);
            } else {
                setPlaySpeed(pro * 3.0f);
                mBookReadNewActivityModel.pageFactory.setYusu(pro * 3.0f);
            }
        }
        mBookReadNewBinding.sbBrightnessed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Converts the bar position into the 0..1 tag. With max 350, progress 105 gives
                // 0.3. Nothing is applied until the finger lifts.
                pro = (float) (progress / 350.00);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The speed is applied and saved to Config only while a player exists. Without
                // one, the bar keeps its new position but the stored tag stays as it was. The
                // system bars are shown again either way.
                if (mBookReadNewActivityModel.pageFactory.player != null) {
                    if (pro <= 0.5f) {
                        setPlaySpeed(pro + 0.5f);
                        mBookReadNewActivityModel.pageFactory.setYusu(pro + 0.5f);
                    } else {
                        setPlaySpeed(pro * 3);
                        mBookReadNewActivityModel.pageFactory.setYusu(pro * 3);
                    }
                    Config.getInstance().setYusuTag(pro);
                }
                showSystemUI();
            }
        });
        // The top-left back arrow posts MoreShelvesBean "1" for other screens, stops read-aloud
        // and closes without the add-to-shelf prompt. setListener later sets a new listener on
        // imgReturn; if that is the same view, the later one replaces this one.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreShelvesBean moreShelvesBean = new MoreShelvesBean();
                moreShelvesBean.setmNotice("1");
                EventBus.getDefault().post(moreShelvesBean);
                exitReadAloud();
                finish();
            }
        });

        // Fixed voice button for tag 0. The next two buttons differ only in the tag they store (1
        // and 2). Each one pauses the player, calls outYuYin(false), saves the tag, repaints the
        // menus and restarts speech through setYuYin(false).
        mBookReadNewBinding.tianmei1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Two-second tap guard. The first tap sets yuflag to 1 and schedules runnableYu to
                // reset it after 2000 ms. Taps in between return at once.
                if (yuflag == 1) return;
                yuflag = 1;
                handlerYu.postDelayed(runnableYu, 2000);
                // The factory's fall_in is the switch-in-progress flag. A second request while it
                // is 1 is dropped, and this handler sets it to 1 before tearing playback down.
                if (mBookReadNewActivityModel.pageFactory.getFall_in() == 1)
                    return;
                mBookReadNewActivityModel.pageFactory.setFall_in(1);
                // Clearing sure first makes onKeyDown treat volume keys as page turns again, and
                // yuyinMenu will not resume the player while the voice is being swapped.
                mBookReadNewActivityModel.pageFactory.sure = false;

                if (mBookReadNewActivityModel.pageFactory.player != null) {
                    if (mBookReadNewActivityModel.pageFactory.player.isPlaying()) {
                        mBookReadNewActivityModel.pageFactory.player.pause();
                    }
                }
                mBookReadNewActivityModel.pageFactory.outYuYin(false);
                Config.getInstance().setYuyinTag(0);
                setReadBgIn();
                mBookReadNewActivityModel.pageFactory.setYuYin(false);
            }
        });

        mBookReadNewBinding.tianmei2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (yuflag == 1) return;
                yuflag = 1;
                handlerYu.postDelayed(runnableYu, 2000);
                if (mBookReadNewActivityModel.pageFactory.getFall_in() == 1)
                    return;
                mBookReadNewActivityModel.pageFactory.setFall_in(1);
                mBookReadNewActivityModel.pageFactory.sure = false;

                if (mBookReadNewActivityModel.pageFactory.player != null) {
                    if (mBookReadNewActivityModel.pageFactory.player.isPlaying()) {
                        mBookReadNewActivityModel.pageFactory.player.pause();
                    }
                }
                mBookReadNewActivityModel.pageFactory.outYuYin(false);
                Config.getInstance().setYuyinTag(1);
                setReadBgIn();
                mBookReadNewActivityModel.pageFactory.setYuYin(false);
            }
        });

        // Same sequence for tag 2, except outYuYin(false) is called before the player is paused.
        mBookReadNewBinding.tianmei3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (yuflag == 1) return;
                yuflag = 1;
                handlerYu.postDelayed(runnableYu, 2000);
                if (mBookReadNewActivityModel.pageFactory.getFall_in() == 1)
                    return;
                mBookReadNewActivityModel.pageFactory.setFall_in(1);
                mBookReadNewActivityModel.pageFactory.sure = false;
                mBookReadNewActivityModel.pageFactory.outYuYin(false);
                if (mBookReadNewActivityModel.pageFactory.player != null) {
                    if (mBookReadNewActivityModel.pageFactory.player.isPlaying()) {
                        mBookReadNewActivityModel.pageFactory.player.pause();
                    }
                }
                Config.getInstance().setYuyinTag(2);
                setReadBgIn();
                mBookReadNewActivityModel.pageFactory.setYuYin(false);
            }
        });


        // Retry image on the error overlay. It first requires a connection, then picks a reload
        // based on chan_flag: 3 calls the model's read(), 5 and 6 rebuild the current chapter
        // through initProgress, and every other value refreshes the current page.
        wangluoImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(BookReadNewActivity.this, "请检查网络后再试");
                    return;
                }
                if (!(mBookReadNewActivityModel == null || mBookReadNewActivityModel.pageFactory == null)) {
                    if (chan_flag == 3) {
                        mBookReadNewActivityModel.read();
                    } else if (chan_flag == 5) {
                        mBookReadNewActivityModel.pageFactory.initProgress(mBookReadNewActivityModel.pageFactory.mCurChapterPos);
                    } else if (chan_flag == 6) {
                        mBookReadNewActivityModel.pageFactory.initProgress(mBookReadNewActivityModel.pageFactory.mCurChapterPos);
                    } else {
                        mBookReadNewActivityModel.pageFactory.currentPage_book_rush(true);
                    }

                }
            }
        });

        // ReadInLgEd is 0 until the guide has been completed once. On first open the guide and
        // both menus are shown. Later opens hide every guide overlay and drop into immersive mode
        // after 800 ms.
        if (DataKeeper.get(this, "ReadInLgEd", 0) == 0) {
            book_read_lin.setVisibility(View.VISIBLE);
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.VISIBLE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.VISIBLE);
        } else {
            handler.postDelayed(runnable, 800);
            book_read_lin.setVisibility(View.GONE);
            book_read_lin_ed.setVisibility(View.GONE);
            bookChangIn.setVisibility(View.GONE);
            read_new_ins.setVisibility(View.GONE);
        }
        // The remaining setup order matters. The day/night flag must be loaded before setReadBgIn
        // picks a palette, and the voice list must exist before exitReadAloud looks up its
        // adapter.
        am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        initDayOrNight();
        initTopMenu();
        initBottomMenu();
        setReadBgIn();
        getUserInfo(false);
        initSpeechSynthesizer();
        initVoiceRecycView();
    }

    /**
     * The synthesizer is created asynchronously. Its parameters are set only in onInit, so any
     * speech started before that callback runs with the engine defaults.
     */
    private void initSpeechSynthesizer() {
        SpeechSynthesizer.createSynthesizer(mContext, new InitListener() {
            @Override
            public void onInit(int i) {
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.PARAMS, null);
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.SPEED, "50");
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.ENGINE_TYPE, "purextts");
                // Synthesized audio is written as wav into the external storage root. That is the
                // same directory delectFile scans for tempN.wav/mp3 files when the voice is
                // switched.
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory().toString());
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.PITCH, "50");
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOLUME, "50");
                // Stream type "3" is the value of AudioManager.STREAM_MUSIC, the same stream the
                // volume keys adjust in onKeyDown while speech is on.
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.STREAM_TYPE, "3");
            }
        });
    }

    /**
     * Leaves read-aloud mode entirely. It clears the voice selection, turns off sure, calls
     * outYuYin(true) on the factory, redraws the current page and hides the voice panel. A missing
     * or different adapter is swallowed so the rest still runs.
     */
    private void exitReadAloud() {
        hideSystemUI();
        try {
            VoiceNameAdapter adapter = (VoiceNameAdapter) mBookReadNewBinding.rvShenyin.getAdapter();
            adapter.setSelectedPosition(-1);
        } catch (Exception e) {

        }
        mBookReadNewActivityModel.pageFactory.sure = false;
        mBookReadNewActivityModel.pageFactory.outYuYin(true);
        mBookReadNewActivityModel.pageFactory.currentPage(false);
        yuyinLin.setVisibility(View.GONE);
    }

    /**
     * Tears down both TextToSpeech instances and the media player held by the page factory. Each
     * field is set to null so later null checks, such as in setPlaySpeed and yuyinMenu, see that
     * nothing is playing.
     */
    public void outYuYins(boolean issShow) {
        if (mBookReadNewActivityModel.pageFactory.textToSpeech != null) {
            mBookReadNewActivityModel.pageFactory.textToSpeech.stop();
            mBookReadNewActivityModel.pageFactory.textToSpeech.shutdown();
            mBookReadNewActivityModel.pageFactory.textToSpeech = null;
        }

        if (mBookReadNewActivityModel.pageFactory.textToSpeech1 != null) {
            mBookReadNewActivityModel.pageFactory.textToSpeech1.stop();
            mBookReadNewActivityModel.pageFactory.textToSpeech1.shutdown();
            mBookReadNewActivityModel.pageFactory.textToSpeech1 = null;
        }

        if (mBookReadNewActivityModel.pageFactory.player != null) {
            mBookReadNewActivityModel.pageFactory.player.release();
            mBookReadNewActivityModel.pageFactory.player = null;
        }
    }

    private void change_pro() {
        mBookReadNewActivityModel.read_sch();
    }


    /**
     * Changes the player's speed through PlaybackParams, which needs API 23 or higher. It returns
     * false below that and on any exception, including a null player, so callers can call it
     * before playback exists.
     */
    private boolean setPlaySpeed(float pitch) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams playbackParams = mBookReadNewActivityModel.pageFactory.player.getPlaybackParams();
                playbackParams.setSpeed(pitch);
                mBookReadNewActivityModel.pageFactory.player.setPlaybackParams(playbackParams);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Sticky immersive mode. On notched screens SYSTEM_UI_FLAG_FULLSCREEN is left out, so only the
     * navigation bar is hidden and the status area stays. Other screens hide both bars.
     */
    public void hideSystemUI() {
        if (UtilsPhone.hasNotchInScreen(this)) {
            Log.e("_____this_____", "Utils.hasNotchInScreen(this) = true");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏虚拟按键
            );
        } else {
            Log.e("_____this_____", "Utils.hasNotchInScreen(this) = false");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏虚拟按键
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Keeps the stable full-screen layout but drops the hide flags, so the bars reappear without
     * the content jumping. Menus and dialogs call this when they open.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        ;
    }

    /**
     * Besides unregistering the receiver, this stops every read-aloud player and destroys the
     * shared synthesizer, so a new reader instance has to create it again through
     * initSpeechSynthesizer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myReceiver);
        mBookReadNewActivityModel.pageFactory.outYuYin(true);
        if (SpeechSynthesizer.getSynthesizer() != null) {
            SpeechSynthesizer.getSynthesizer().destroy();
        }
        if (wangluoRel != null) {
            wangluoRel.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the four slide animations lazily and only once, using mTopInAnim as the guard. Every
     * menu method calls it before starting an animation.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) {
            return;
        }
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
    }

    @Override
    protected void initTitleData() {
        SystemBarUtils.transparentStatusBar(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // These three cases belong to the first-run guide cycle described in initViews. Each
            // tap hides the current overlay and shows the next one.
            case R.id.book_read_lin:
                book_read_lin.setVisibility(View.GONE);
                book_read_lin_ed.setVisibility(View.GONE);
                bookChangIn.setVisibility(View.GONE);
                read_new_ins.setVisibility(View.VISIBLE);
                break;
            case R.id.book_read_lin_ed:
                book_read_lin.setVisibility(View.GONE);
                book_read_lin_ed.setVisibility(View.GONE);
                bookChangIn.setVisibility(View.VISIBLE);
                read_new_ins.setVisibility(View.GONE);
                break;
            case R.id.read_new_ins:
                book_read_lin.setVisibility(View.GONE);
                book_read_lin_ed.setVisibility(View.VISIBLE);
                bookChangIn.setVisibility(View.GONE);
                read_new_ins.setVisibility(View.GONE);
                break;

            // Opens the catalog with request code 1. onActivityResult reacts only to result code 3
            // for that request, jumping the page factory to the chosen chapter.
            case R.id.read_tv_category://目录
                toggleMenu(false);
                startActivityForResult(new Intent(this, BookCatalogActivity.class)
                                .putExtra("mBookTitle", mBookReadNewActivityModel.bookList.getBookname()).putExtra("BookID", mBookReadNewActivityModel.bookList.getBook_id())
                        , 1);
                break;
            // The "more" popup needs the book's user-state model. Without it, the tap does
            // nothing.
            case R.id.read_tv_brief://更多(阅读下方更多)
                if (mBookReadNewActivityModel == null) {
                    return;
                }

                if (mBookReadNewActivityModel.mBookUserStartEntityModel == null
                        || mBookReadNewActivityModel.mBookUserStartEntityModel.equals("")) {
                    return;
                }
                new ReadPopupWindow().showDialogSandian(BookReadNewActivity.this,
                        mBookReadNewBinding.toolbar,
                        mBookReadNewActivityModel.bookList.getBook_id(),
                        mBookReadNewActivityModel.mBookUserStartEntityModel);
                break;
            case R.id.read_tv_night_mode://日夜间模式切换

                changeDayOrNight();
                break;

            // The add-to-shelf button does nothing until the book state has loaded, and sends
            // anonymous users to login instead.
            case R.id.mTvJoinTheBookshelf://加入书架
                if (mBookReadNewActivityModel == null)
                    return;

                if (mBookReadNewActivityModel.mBookUserStartEntityModel == null)
                    return;

                if (PoisonousApplication.isLogin()) {
                    mBookReadNewActivityModel.addFavoBook(
                            mBookReadNewActivityModel.bookList.getBook_id());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Recommendation and monthly-ticket buttons use the same dialog helper with type 0 and
            // 1. An empty token counts as logged out and opens login.
            case R.id.mTvStingTuiJ://推荐
                if (mBookReadNewActivityModel.bookList == null) {
                    return;
                }

                if (!"".equals(PoisonousApplication.getUserToken())){
                    if (mBookReadNewActivityModel.bookList == null) {
                        return;
                    }
                    toggleMenu(false);
                    IntentUtils.startIntentDialog(this, 1,
                            0, mBookReadNewActivityModel.bookList.getBook_id(), "", "");
                } else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.mTvStingYue://月票
                if (!"".equals(PoisonousApplication.getUserToken())){
                    if (mBookReadNewActivityModel.bookList == null) {
                        return;
                    }
                    toggleMenu(false);
                    IntentUtils.startIntentDialog(this, 1,
                            1, mBookReadNewActivityModel.bookList.getBook_id(), "", "");
                } else{
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.read_tv_community://分享
                share();
                break;
            default:
                break;
        }
    }


    /**
     * Shows the auto-subscribe popup, which is built elsewhere and given this activity as its
     * host.
     */
    public void showSubscription() {
        new AutoSubscriptionPopupWindow().showAutoSubscriptionPopupWindow(this);
    }

    /**
     * Like isShow, this is only read by prePage and nextPage, where true blocks page turns.
     */
    private boolean isSpeaking = false;
    /**
     * 设置自动订阅
     */
    public void setAutoSubscribeBook(int i) {

        // The new thread only posts a Runnable to the main looper, so the map building and the
        // request call both run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The request body is a sorted map. sign is computed by createSign over
                        // the keys already present (UserID, BookID, isAuto), so it has to be the
                        // last entry added.
                        SortedMap<String, Object> map = new TreeMap<>();
                        map.clear();
                        map.put("UserID", PoisonousApplication.getUserId());
                        map.put("BookID", mBookReadNewActivityModel.bookList.getBook_id());
                        map.put("isAuto", i + "");
                        map.put("sign", HttpBaseParamUtils.createSign(map));
                        ReaddirInterfaceSus.setAutoSubscribeBook(BookReadNewActivity.this, "", true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                                , new ReaddirInterfaceSus.ReadDirModelRequest() {
                                    @Override
                                    public void onSuccess(Object object, String msg) {
                                        try {
                                            // A msg of "10000" suppresses the success toast. Every
                                            // other success message shows it.
                                            if (!"10000".equals(msg)) {
                                                ToastUtil.showTextToas(mContext, "设置成功!");
                                            }
                                            BookChange bookChange = new BookChange();
                                            bookChange.setmNotice("1");
                                            EventBus.getDefault().post(bookChange);
                                            List<ReaddirBean> readdirBeanList = DataSupport.where("book_id = ?", mBookReadNewActivityModel.bookList.getBook_id() + "").find(ReaddirBean.class);
                                            ReaddirBean readdirBean = null;
                                            if (!(readdirBeanList == null || readdirBeanList.size() == 0)) {
                                                readdirBean = readdirBeanList.get(0);
                                            }
                                            // subscribe_check stores the user's choice as the text
                                            // "true" or "false". ZiDingYue and DingYue read it
                                            // later to decide whether the local directory record
                                            // should become auto-subscribed.
                                            if (i == 0) {
                                                SharedPreferencesUtils.saveData(mContext, "subscribe_check", "false");
                                            } else {
                                                SharedPreferencesUtils.saveData(mContext, "subscribe_check", "true");
                                            }
                                            // Turning auto-subscribe on also buys the chapter on
                                            // screen right away if its page reports lock == 2,
                                            // passing "1" for both isAuto and isMethod.
                                            if (i == 1) {
                                                mBookReadNewActivityModel.book.put("isAuto", 1);
                                                if (readdirBean != null) {
                                                    readdirBean.setIsAuto(1);
                                                }
                                                if (mBookReadNewActivityModel.pageFactory.getCurrentPage().lock == 2) {
                                                    ZiDingYue(mBookReadNewActivityModel.bookList.getBook_id() + "", mBookReadNewActivityModel.pageFactory.getCurrentPage().chapterId + "", "1", "1");
                                                }

                                            } else {
                                                mBookReadNewActivityModel.book.put("isAuto", 0);
                                                if (readdirBean != null) {
                                                    readdirBean.setIsAuto(0);
                                                }
                                            }
                                            // Only the first ReaddirBean row stored for this book
                                            // is updated, and only when one exists. The in-memory
                                            // book JSON is updated either way.
                                            if (readdirBean != null) {
                                                mBookReadNewActivityModel.updateReaddirBean(readdirBean, readdirBean.getId());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        ToastUtil.showTextToasNew(mContext, msg);

                                    }
                                });
                    }
                });
            }
        }).start();


    }

    /**
     * Subscribes one chapter without a loading dialog. On success it reloads the current page with
     * loadTheCurrent(0). It updates the local directory row and book JSON only when
     * subscribe_check is "true", and it leaves that preference as it is.
     */
    public void ZiDingYue(String id, String chapterid, String isAuto, String isMethod) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", id);
        map.put("chapter_id", chapterid);
        map.put("isAuto", isAuto);
        map.put("isMethod", isMethod);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.subscribeBookAction(this, "", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                , new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            mBookReadNewActivityModel.pageFactory.loadTheCurrent(0);
                            String subscribe_check = SharedPreferencesUtils.getData(mContext, "subscribe_check");
                            if (subscribe_check == null || !subscribe_check.equals("true")) {
                                return;
                            }
                            List<ReaddirBean> readdirBeanList = DataSupport.where("book_id = ?", id + "").find(ReaddirBean.class);
                            if (readdirBeanList == null || readdirBeanList.size() == 0) {
                                return;
                            }
                            if (!(readdirBeanList == null || readdirBeanList.size() == 0)) {
                                ReaddirBean readdirBean = readdirBeanList.get(0);
                                if (readdirBean != null) {
                                    readdirBean.setIsAuto(1);
                                    mBookReadNewActivityModel.updateReaddirBean(readdirBean, readdirBean.getId());
                                }
                            }
                            if (mBookReadNewActivityModel.book != null) {
                                mBookReadNewActivityModel.book.put("isAuto", 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 分享
     */
    private void share() {
        // Copies only the five share fields from the book user-state model into a fresh
        // BookDetailsEntityModel for the share screen. That model must already be loaded, or this
        // throws.
        BookDetailsEntityModel bookDetailsEntityModel = new BookDetailsEntityModel();
        bookDetailsEntityModel.shareCaption = mBookReadNewActivityModel.mBookUserStartEntityModel.shareCaption;
        bookDetailsEntityModel.shareMiaoshu = mBookReadNewActivityModel.mBookUserStartEntityModel.shareMiaoshu;
        bookDetailsEntityModel.shareUrl = mBookReadNewActivityModel.mBookUserStartEntityModel.shareUrl;
        bookDetailsEntityModel.picture = mBookReadNewActivityModel.mBookUserStartEntityModel.picture;
        bookDetailsEntityModel.id = mBookReadNewActivityModel.mBookUserStartEntityModel.id;
        toggleMenu(false);
        startActivity(new Intent(this, ShareDialog.class).putExtra("bookDetailsEntityModel", bookDetailsEntityModel));
    }


    /**
     * 显示或隐藏菜单
     */
    public void toggleMenu(boolean is_fishyin) {
        // The chapter-jump preview linJd is always hidden first. The menu visibility then decides
        // the direction: a visible top menu slides both menus out and enters immersive mode,
        // otherwise both slide in and the bars appear.
        mBookReadNewBinding.linJd.setVisibility(View.GONE);
        initMenuAnim();
        if (mBookReadNewBinding.readAblTopMenu.getVisibility() == View.VISIBLE) {
            mBookReadNewBinding.readAblTopMenu.startAnimation(mTopOutAnim);
            mBookReadNewBinding.readLlBottomMenu.startAnimation(mBottomOutAnim);
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readTvPageTip.setVisibility(View.GONE);
            mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
            mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                }
            });

            hideSystemUI();
        } else {
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.VISIBLE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.VISIBLE);
            mBookReadNewBinding.readAblTopMenu.startAnimation(mTopInAnim);
            mBookReadNewBinding.readLlBottomMenu.startAnimation(mBottomInAnim);
            // The add-to-shelf button appears only when the book state is known, isFavo is not 1
            // and the user is logged in. In every other case it stays hidden.
            if (mBookReadNewActivityModel.mBookUserStartEntityModel != null) {
                if (mBookReadNewActivityModel.mBookUserStartEntityModel.isFavo == 1) {
                    mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
                } else if (PoisonousApplication.isLogin()) {
                    mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.VISIBLE);
                } else {
                    mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
                }
            }
            showSystemUI();
        }
    }

    /**
     * 显示或隐藏语音菜单
     */
    public void yuyinMenu(boolean is_fishyin) {
        // Toggles the read-aloud panel and pauses or resumes the player with it. Closing resumes
        // only when sure is true and no voice switch is running (fall_in 0). Opening pauses
        // whenever fall_in is 0.
        mBookReadNewBinding.linJd.setVisibility(View.GONE);
        initMenuAnim();
        if (mBookReadNewBinding.yuyinLin.getVisibility() == View.VISIBLE) {
            if (mBookReadNewActivityModel.pageFactory.player != null) {
                if (mBookReadNewActivityModel.pageFactory.sure) {
                    if (mBookReadNewActivityModel.pageFactory.getFall_in() == 0)
                        mBookReadNewActivityModel.pageFactory.player.start();
                }
            }
            mBookReadNewBinding.yuyinLin.setVisibility(View.GONE);
            mBookReadNewBinding.yuyinLin.startAnimation(mBottomOutAnim);
            mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                }
            });

            hideSystemUI();
        } else {
            if (mBookReadNewActivityModel.pageFactory.player != null) {
                if (mBookReadNewActivityModel.pageFactory.getFall_in() == 0)
                    mBookReadNewActivityModel.pageFactory.player.pause();
            }
            mBookReadNewBinding.yuyinLin.setVisibility(View.VISIBLE);
            mBookReadNewBinding.yuyinLin.startAnimation(mBottomInAnim);
            showSystemUI();
        }
    }

    /**
     * Same visibility toggle as toggleMenu, but without animations or the add-to-shelf check.
     * Opening does not call showSystemUI.
     */
    public void toggleMenu_false(boolean fisssShow) {
        if (mBookReadNewBinding.readAblTopMenu.getVisibility() == View.VISIBLE) {
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readTvPageTip.setVisibility(View.GONE);
            mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
            hideSystemUI();
        } else {
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.VISIBLE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read by hideSystemBar and showSystemBar. Only when it is true do they also hide or show the
     * navigation bar; the status bar is always affected.
     */
    private boolean isFullScreen = false;

    /**
     * 隐藏状态栏
     */
    private void hideSystemBar() {
        SystemBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }

    /**
     * 显示状态栏
     */
    private void showSystemBar() {
        SystemBarUtils.showUnStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }
    /**
     * On KitKat and later the top menu is padded by the status bar height, so its content starts
     * below the translucent status bar.
     */
    private void initTopMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBookReadNewBinding.readAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }

    }

    /**
     * With the full-screen reading setting, the bottom menu gets a bottom margin equal to the
     * navigation bar height so the bar does not cover it. Otherwise the margin is reset to 0.
     */
    private void initBottomMenu() {
        if (ReadSettingManager.getInstance().isFullScreen()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBookReadNewBinding.readLlBottomMenu.getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mBookReadNewBinding.readLlBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBookReadNewBinding.readLlBottomMenu.getLayoutParams();
            params.bottomMargin = 0;
            mBookReadNewBinding.readLlBottomMenu.setLayoutParams(params);
        }
    }

    /**
     * Loads the night flag from the model's config and sets the mode button label and icon to
     * match. setReadBgIn afterwards replaces that top icon with its own palette icon.
     */
    public void initDayOrNight() {
        mDayOrNight = mBookReadNewActivityModel.config.getDayOrNight();
        if (mDayOrNight) {
            mBookReadNewBinding.readTvNightMode.setText(StringUtils.getString(R.string.morning));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ryejian);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            mBookReadNewBinding.readTvNightMode.setText(StringUtils.getString(R.string.i_read_yejian));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ryea);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * Flips mDayOrNight and saves it. It also sets book background 6, pushes the flag into the
     * page factory and repaints the menus. The order matters: setReadBgIn reads Config, so the
     * flag must be stored first.
     */
    public void changeDayOrNight() {
        if (mDayOrNight) {
            mDayOrNight = false;
            mBookReadNewBinding.readTvNightMode.setText(StringUtils.getString(R.string.i_read_yejian));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ye);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            mDayOrNight = true;
            mBookReadNewBinding.readTvNightMode.setText(StringUtils.getString(R.string.morning));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ryejian);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        mBookReadNewActivityModel.config.setDayOrNight(mDayOrNight);
        mBookReadNewActivityModel.config.setBookBg(6);    //设置书籍背景
        mBookReadNewActivityModel.pageFactory.setDayOrNight(mDayOrNight);
        setReadBgIn();
    }


    /**
     * Handles the page-turn animation setting event by passing bookcaseID to the page widget as
     * the new page mode. Other titles are ignored, and any exception is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mNoticeMsg(EventNoticeEntityModel event) {
        try {
            String mTypeTitle = event.mTypeTitle;
            switch (mTypeTitle) {
                case "设置翻页动画": {
                    mBookReadNewBinding.bookpage.setPageMode(event.bookcaseID);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        mBookReadNewBinding.readTvNightMode.setOnClickListener(this);
        // Chapter buttons jump the page factory to the previous or next chapter, then call
        // toggleMenu, which closes the menu because it is open when these buttons are tapped.
        mBookReadNewBinding.readTvPreChapter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBookReadNewActivityModel.pageFactory.preChapter();
                toggleMenu(true);
            }
        });
        mBookReadNewBinding.readTvNextChapter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBookReadNewActivityModel.pageFactory.nextChapter();
                toggleMenu(true);
            }
        });


        mBookReadNewBinding.mTvStingTuiJ.setOnClickListener(this);

        mBookReadNewBinding.mTvStingYue.setOnClickListener(this);
        mBookReadNewBinding.mTvJoinTheBookshelf.setOnClickListener(this);

        // The listen button requires mounted external storage, because the synthesizer writes its
        // audio there. It recreates the synthesizer if onDestroy or an init failure left none,
        // then goes through the permission check.
        mBookReadNewBinding.mTvPageSelection.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ExistSDCards()) {
                    if (SpeechSynthesizer.getSynthesizer() == null) {
                        initSpeechSynthesizer();
                    }
                    checkFilePermission();
                } else {
                    ToastUtil.showTextToasNew(BookReadNewActivity.this, "没有找到sd卡");
                }
            }
        });


        mBookReadNewBinding.readTvBrief.setOnClickListener(this);
        mBookReadNewBinding.readTvCommunity.setOnClickListener(this);
        mBookReadNewBinding.bookReadLin.setOnClickListener(this);
        mBookReadNewBinding.bookReadLinEd.setOnClickListener(this);
        mBookReadNewBinding.readNewIns.setOnClickListener(this);
        // Widens the chapter bar's touch area to the whole seek_lin row. Touches more than 1000 px
        // above or below the bar are ignored. x is clamped to the bar's width and y is moved to
        // its centre. Example: a bar with left 40 and width 600 turns a touch at x=20 into x=0,
        // and one at x=700 into x=600.
        mBookReadNewBinding.seekLin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 把进度条外的触摸转交给进度条
                Rect rect = new Rect();
                mBookReadNewBinding.readSbChapterProgress.getHitRect(rect);
                if (event.getY() < (rect.top - 1000) || event.getY() > (rect.bottom + 1000))
                    return false;
                float y = (float) (rect.top + rect.height() / 2);
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }
                // The copied event keeps the original times, action and meta state, so drags and
                // releases reach the seek bar as one gesture.
                MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                return mBookReadNewBinding.readSbChapterProgress.onTouchEvent(me);
            }
        });
        mBookReadNewBinding.imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddBookShelfDialog();
            }
        });

        // Each tap builds a new SettingDialog with its own listener, closes both menus and shows
        // the dialog. In day mode it colours the navigation bar by background type: 0 to 3 use
        // menu1 to menu4 and 6 uses menu5. Night mode always uses menu3.
        mBookReadNewBinding.readTvSetting.setOnClickListener(v -> {
            initMenuAnim();
            mSettingDialog = new SettingDialog(BookReadNewActivity.this);
            mSettingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    hideSystemUI();
                }
            });

            mSettingDialog.setSettingListener(new SettingDialog.SettingListener() {
                @Override
                public void changeSystemBright(Boolean isSystem, float brightness) {
                    // The dialog either applies its own brightness value, or, for system
                    // brightness, reads the current screen brightness and applies that.
                    if (!isSystem) {
                        BrightnessUtil.setBrightness(BookReadNewActivity.this, brightness);
                    } else {
                        int bh = BrightnessUtil.getScreenBrightness(BookReadNewActivity.this);
                        BrightnessUtil.setBrightness(BookReadNewActivity.this, bh);
                    }
                }

                @Override
                public void changeFontSize(int fontSize) {
                    mBookReadNewActivityModel.pageFactory.changeFontSize(fontSize);
                }

                @Override
                public void changeTypeFace(Typeface typeface) {
                    mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
                }

                @Override
                public void changeBookBg(int type) {
                    mBookReadNewActivityModel.pageFactory.changeBookBg(type);
                }

                @Override
                public void changePaddingBg(int type) {
                    mBookReadNewActivityModel.pageFactory.changePaddingBg(type);
                }

                @Override
                public void changeFanyeBg() {
                    toggleMenu(false);
                    PageTurningReadActivity.showPageActivity(BookReadNewActivity.this);
                }
            });
            mBookReadNewBinding.readAblTopMenu.startAnimation(mTopOutAnim);
            mBookReadNewBinding.readLlBottomMenu.startAnimation(mBottomOutAnim);
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readTvPageTip.setVisibility(View.GONE);
            mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
            showSystemUI();
            mSettingDialog.show();
            config = Config.getInstance();
            if (!config.getDayOrNight()) {
                if (config.getBookBgType() == 0) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.menu1));
                    }
                } else if (config.getBookBgType() == 1) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.menu2));
                    }
                } else if (config.getBookBgType() == 2) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.menu3));
                    }
                } else if (config.getBookBgType() == 3) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.menu4));
                    }
                } else if (config.getBookBgType() == 6) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.menu5));
                    }
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.menu3));
                }
            }
        });

        // The page factory reports through this interface. Progress goes to the seek bar through
        // mHandler, pre and next load the neighbouring chapter, and subscribe buys a locked
        // chapter, but only for a user whose login info is stored in DataKeeper.
        mBookReadNewActivityModel.pageFactory.setPageEvent(new TestPageFactory.PageEvent() {
            @Override
            public void changeProgress(float progress) {
                // Going through mHandler means the seek bar is always set on the thread that
                // created the handler, the main thread, wherever changeProgress is called from.
                Message message = new Message();
                message.what = MESSAGE_CHANGEPROGRESS;
                message.obj = progress;
                mHandler.sendMessage(message);
            }

            @Override
            public void pre() { mBookReadNewActivityModel.pageFactory.loadLastChapter(); }
            @Override
            public void next() { mBookReadNewActivityModel.pageFactory.loadNextChapter(); }

            @Override
            public void subscribe(String bookid, String chapterId, String isAuto) {
                UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");
                if (userLoginInfoModel != null) {
                    DingYue(bookid, chapterId, isAuto, "1");
                }
            }
        });


        //监听SeekBar
        mBookReadNewBinding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Live chapter preview while dragging. The bar's range is 0..10000. Example:
                // progress 2500 gives pro 0.25, shows 25%, and with 101 directory entries picks
                // index (101-1)*0.25 = 25 for the title. Index 0 uses the first chapter, and
                // anything at or past the last index uses the last title.
                if (jindu_flag) {
                    pro = (float) (progress / 10000.00);
                    showProgress(pro);
                    mBookReadNewBinding.jdText.setText("当前进度：" + ((int) (pro * 100.0)) + "%");
                    mBookReadNewBinding.linJd.setVisibility(View.VISIBLE);
                    int pages = (int) (((mBookReadNewActivityModel.pageFactory.getmBookUtil().getDirectoryList().size() - 1) * pro));
                    Log.e("hhhh", pages + "+++" + mBookReadNewActivityModel.pageFactory.getmBookUtil().getDirectoryList().size() + "+++" + pro);
                    if (mBookReadNewActivityModel.chapterList != null) {
                        if (pages == 0) {
                            mBookReadNewBinding.linJdText.setText(mBookReadNewActivityModel.chapterList.get(0).title);
                        } else if (pages < (mBookReadNewActivityModel.chapterList.size() - 1)) {
                            mBookReadNewBinding.linJdText.setText(mBookReadNewActivityModel.chapterList.get(pages).title);
                        } else {
                            mBookReadNewBinding.linJdText.setText(mBookReadNewActivityModel.chapterList.get(mBookReadNewActivityModel.chapterList.size() - 1).title);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                jindu_flag = true;
            }

            // The jump happens only when the finger lifts, using the last pro stored while
            // dragging.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                jindu_flag = false;
                mBookReadNewActivityModel.pageFactory.changeProgress(pro);
                showSystemUI();
            }
        });

        mBookReadNewBinding.linJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBookReadNewBinding.linJd.setVisibility(View.GONE);
            }
        });

        // Settings listener for the dialog that initViews created. The settings button installs an
        // identical listener on each new dialog it builds.
        mSettingDialog.setSettingListener(new SettingDialog.SettingListener() {
            @Override
            public void changeSystemBright(Boolean isSystem, float brightness) {
                if (!isSystem) {
                    BrightnessUtil.setBrightness(BookReadNewActivity.this, brightness);

                } else {
                    int bh = BrightnessUtil.getScreenBrightness(BookReadNewActivity.this);
                    BrightnessUtil.setBrightness(BookReadNewActivity.this, bh);

                }
            }

            @Override
            public void changeFontSize(int fontSize) {
                mBookReadNewActivityModel.pageFactory.changeFontSize(fontSize);
            }

            @Override
            public void changeTypeFace(Typeface typeface) {
                mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
            }

            @Override
            public void changeBookBg(int type) {
                mBookReadNewActivityModel.pageFactory.changeBookBg(type);
            }

            @Override
            public void changePaddingBg(int type) {
                mBookReadNewActivityModel.pageFactory.changePaddingBg(type);
            }

            @Override
            public void changeFanyeBg() {
                toggleMenu(false);
                PageTurningReadActivity.showPageActivity(BookReadNewActivity.this);
            }
        });

        // Gestures from the page widget. A centre tap toggles the menus, a side tap turns a page,
        // showYuYin opens the voice panel and cancel undoes an aborted turn.
        mBookReadNewBinding.bookpage.setTouchListener(new TestPageWidget.TouchListener() {
            @Override
            public void center() {
                toggleMenu(true);
            }


            @Override
            public Boolean prePage() {
                // Any page turn first closes an open menu with its slide-out animation, so reading
                // resumes without a second tap.
                if (mBookReadNewBinding.readAblTopMenu.getVisibility() == View.VISIBLE
                ) {
                    initMenuAnim();
                    mBookReadNewBinding.readAblTopMenu.startAnimation(mTopOutAnim);
                    mBookReadNewBinding.readLlBottomMenu.startAnimation(mBottomOutAnim);
                    mBookReadNewBinding.readAblTopMenu.setVisibility(View.GONE);
                    mBookReadNewBinding.readLlBottomMenu.setVisibility(View.GONE);
                    mBookReadNewBinding.readTvPageTip.setVisibility(View.GONE);
                    mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
                    hideSystemUI();

                }
                // The turn is refused, returning false, while isShow or isSpeaking is set.
                // Otherwise the factory turns back and the result is false if it is now on the
                // first page, true otherwise.
                if (isShow || isSpeaking) {
                    return false;
                }

                mBookReadNewActivityModel.pageFactory.prePage();

                if (mBookReadNewActivityModel.pageFactory.isfirstPage()) {
                    return false;
                }
                return true;
            }


            @Override
            public Boolean nextPage() {
                if (mBookReadNewBinding.readAblTopMenu.getVisibility() == View.VISIBLE
                ) {
                    initMenuAnim();
                    mBookReadNewBinding.readAblTopMenu.startAnimation(mTopOutAnim);
                    mBookReadNewBinding.readLlBottomMenu.startAnimation(mBottomOutAnim);
                    mBookReadNewBinding.readAblTopMenu.setVisibility(View.GONE);
                    mBookReadNewBinding.readLlBottomMenu.setVisibility(View.GONE);
                    mBookReadNewBinding.readTvPageTip.setVisibility(View.GONE);
                    mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
                    hideSystemUI();
                }
                Log.e("setTouchListener", "nextPage");
                // Mirror of prePage: the factory turns forward, and false is returned when it
                // reports the last page.
                if (isShow || isSpeaking) {
                    return false;
                }

                mBookReadNewActivityModel.pageFactory.nextPage();
                if (mBookReadNewActivityModel.pageFactory.islastPage()) {
                    return false;
                }
                return true;

            }


            @Override
            public void showYuYin() {
                yuyinMenu(true);
            }

            @Override
            public void cancel() {
                mBookReadNewActivityModel.pageFactory.cancelPage();
            }
        });
    }

    /*
    *百分比进度条
    * */
    public void showProgress(final float progress) {
        setProgress(progress);
    }

    private void setProgress(final float progress) {
        DecimalFormat decimalFormat = new DecimalFormat("00.00");
        String p = decimalFormat.format(progress * 100.0);
    }

    /**
     * Inverse of the seek listener's scale: a fraction 0.42 becomes progress 4200 out of 10000.
     * jindu_flag stays false here, so this does not trigger the drag preview.
     */
    public void setSeekBarProgress(final float progress) {
        if (mBookReadNewBinding.readSbChapterProgress != null)
            mBookReadNewBinding.readSbChapterProgress.setProgress((int) (progress * 10000));
    }


    /**
     * Created on the main thread when the activity is constructed. It handles only
     * MESSAGE_CHANGEPROGRESS, whose obj carries a Float fraction.
     */
    private Handler mHandler = new Handler() {
        ;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_CHANGEPROGRESS) {
                float pro1 = (Float) msg.obj;
                setSeekBarProgress(pro1);
            }
        }
    };

    private static final int MESSAGE_CHANGEPROGRESS = 1;//修改进度

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static boolean openBook(final BookList book, Activity context) {
        return openBook(book, context, false, 0);
    }

    /**
     * Starts the reader for a book. A null book throws, the red-packet flag and id travel as
     * extras, and CLEAR_TOP reuses an existing reader in the task. The call always returns true.
     */
    public static boolean openBook(final BookList bookList, Activity context, boolean isRedPacket, int redPacketId) {
        if (bookList == null) {
            throw new NullPointerException("BookList can not be null");
        }
        Intent intent = new Intent(context, BookReadNewActivity.class);
        intent.putExtra(EXTRA_BOOK, bookList);
        intent.putExtra(ISREDPACKET, isRedPacket);
        //传递红包id
        intent.putExtra("redPacketId", redPacketId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The transition is requested on the calling activity before startActivity.
        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen re-enters immersive mode unless the top menu is open, because
        // showing the menu is what brought the bars back.
        if (!isShow) {
            if (mBookReadNewBinding.readAblTopMenu.getVisibility() != View.VISIBLE) {
                hideSystemUI();
            }
        }
    }

    /**
     * Saves the reading record every time the activity leaves the foreground, so progress is
     * stored even if it is never resumed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //save record
        mBookReadNewActivityModel.pageFactory.saveRecord();

    }

    /*
     *
     * 自动订阅
     * */
    public void DingYue(String id, String chapterid, String isAuto, String isMethod) {
        // Same signed-map layout as ZiDingYue, but uses the shared Tag and shows a loading dialog,
        // only when the activity is alive and isShow() is false. The dialog is dismissed here only
        // on error or on an exception in the success path.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", id);
        map.put("chapter_id", chapterid);
        map.put("isAuto", isAuto);
        map.put("isMethod", isMethod);
        map.put("sign", HttpBaseParamUtils.createSign(map));


        if (!isDestroyed() && !isShow()) {
            showWithStatus();
        }
        BookShelfInterfaceSus.subscribeBookAction(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                , new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            // After a successful purchase it refreshes the balance, tells the
                            // shelf and other screens through BookChange and MoreShelvesBean, and
                            // reloads the current chapter with loadTheCurrent_fush(0, 5).
                            getUserInfo(false);
                            BookChange bookChange = new BookChange();
                            bookChange.setmNotice("1");
                            EventBus.getDefault().post(bookChange);
                            MoreShelvesBean moreShelvesBean = new MoreShelvesBean();
                            moreShelvesBean.setmNotice("1");
                            EventBus.getDefault().post(moreShelvesBean);
                            hideSystemUI();
                            mBookReadNewActivityModel.pageFactory.loadTheCurrent_fush(0, 5);


                            // A pending "true" in subscribe_check is used up here. The book's
                            // first directory row becomes auto-subscribed and the preference is
                            // reset to "false", so the upgrade happens once per opt-in.
                            String subscribe_check = SharedPreferencesUtils.getData(BookReadNewActivity.this, "subscribe_check");
                            if (subscribe_check == null || !subscribe_check.equals("true")) {
                                return;
                            }
                            List<ReaddirBean> readdirBeanList = DataSupport.where("book_id = ?", mBookReadNewActivityModel.bookList.getBook_id() + "").find(ReaddirBean.class);
                            if (readdirBeanList == null || readdirBeanList.size() == 0) {
                                return;
                            }
                            if (!(readdirBeanList == null || readdirBeanList.size() == 0)) {
                                ReaddirBean readdirBean = readdirBeanList.get(0);
                                if (readdirBean != null) {
                                    readdirBean.setIsAuto(1);
                                    mBookReadNewActivityModel.updateReaddirBean(readdirBean, readdirBean.getId());
                                    SharedPreferencesUtils.saveData(BookReadNewActivity.this, "subscribe_check", "false");
                                }
                            }
                            if (mBookReadNewActivityModel.book != null) {
                                mBookReadNewActivityModel.book.put("isAuto", 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!BookReadNewActivity.this.isDestroyed()) {
                                BookReadNewActivity.this.dismissDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (!BookReadNewActivity.this.isDestroyed()) {
                            BookReadNewActivity.this.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Refreshes the signed-in user's balances, VIP flag and level. It is skipped for user ids <=
     * 0. Only the four fields taken from the response are merged into the stored login model. A
     * missing stored model, a parse failure or a network error leaves it unchanged.
     */
    public void getUserInfo(boolean isShow) {

        if (PoisonousApplication.getUserId() <= 0) {
            return;
        }
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        //获取当前用户信息
        BaseUserSus.getUserInfo(BookReadNewActivity.this, Tag, isShow, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                , new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {

                        try {
                            UserInfoEntityModel userInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), UserInfoEntityModel.class);
                            UserLoginInfoModel userLoginInfoModel1 = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");
                            if (userInfoEntityModel != null && userLoginInfoModel1 != null) {
                                userLoginInfoModel1.wsMoney = userInfoEntityModel.wsMoney;
                                userLoginInfoModel1.giveMoney = userInfoEntityModel.giveMoney;
                                userLoginInfoModel1.isVip = userInfoEntityModel.isVip;
                                userLoginInfoModel1.level = userInfoEntityModel.level;
                                DataKeeper.put(BookReadNewActivity.this, "UserLoginInfoModel", userLoginInfoModel1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Another screen requests an auto-subscribe purchase. It is turned into DingYue with isAuto
     * and isMethod "1", but only for a user whose login info is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvent(AutoRefresh autoRefresh) {
        if (autoRefresh == null) {
            return;
        }
        UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");
        if (userLoginInfoModel != null) {
            DingYue(autoRefresh.getBookid(), autoRefresh.getChapterId(), "1", "1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadLoadBead(ReadLoadBean readLoadBean) {
        if (readLoadBean == null) {
            return;
        }
        // Only an event for the book on screen reloads the cached chapter cover and the directory.
        // Events for other books are ignored.
        if (readLoadBean.getmNotice() == mBookReadNewActivityModel.bookList.getBook_id()) {
            mBookReadNewActivityModel.getChapterCoverFromCache(readLoadBean.getmNotice() + "");
            mBookReadNewActivityModel.getReaddir(readLoadBean.getmNotice() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PreloadChapterAfterGetDirectory(PreloadChapterAfterGetDirectory directory) {
        if (directory == null) {
            return;
        }
        if (isPreload) {
            mBookReadNewActivityModel.preloadChapterAfterGetDirectory();
            isPreload = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnLoadBe(UnLoadBe unLoadBe) {
        if (unLoadBe == null) {
            return;
        }
        hideSystemUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WindowBe(WindowBe windowBe) {
        if (windowBe == null) {
            return;
        }
        // Resets the page widget's no_page state and the static long-click mode, hides the bars
        // and calls closeBookLg. A notice of "1" also calls startBookPl afterwards.
        mBookReadNewActivityModel.pageFactory.getmBookPageWidget().setNo_page(0);
        TestPageFactory.setIsLongClickModule(false);
        hideSystemUI();
        mBookReadNewActivityModel.pageFactory.closeBookLg();
        if (windowBe.getmNotice().equals("1")) {
            mBookReadNewActivityModel.pageFactory.startBookPl();
        }

    }

    /**
     * Used by other components to close the menus. It does the same slide-out as a page turn, but
     * only if the top menu is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvent(ReadChanges readChanges) {
        if (readChanges == null) {
            return;
        }
        if (mBookReadNewBinding.readAblTopMenu.getVisibility() == View.VISIBLE
        ) {
            initMenuAnim();
            mBookReadNewBinding.readAblTopMenu.startAnimation(mTopOutAnim);
            mBookReadNewBinding.readLlBottomMenu.startAnimation(mBottomOutAnim);
            mBookReadNewBinding.readAblTopMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readLlBottomMenu.setVisibility(View.GONE);
            mBookReadNewBinding.readTvPageTip.setVisibility(View.GONE);
            mBookReadNewBinding.mTvJoinTheBookshelf.setVisibility(View.GONE);
            hideSystemUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadNew(ReadNew readNew) {
        if (readNew == null) {
            return;
        }
        mBookReadNewActivityModel.read_sc();
    }

    /**
     * Forces day mode. It updates the field, the button, the stored config and the page factory,
     * then repaints. If the model or any of those parts is missing, it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SettingIns(SettingIns settingIns) {
        if (settingIns == null) {
            return;
        }
        if (mBookReadNewActivityModel == null || mBookReadNewBinding.readTvNightMode == null || mBookReadNewActivityModel.config == null
                || mBookReadNewActivityModel.pageFactory == null) {
            return;
        }
        mDayOrNight = false;
        mBookReadNewBinding.readTvNightMode.setText(StringUtils.getString(R.string.i_read_yejian));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ryea);
        mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mBookReadNewActivityModel.config.setDayOrNight(mDayOrNight);
        mBookReadNewActivityModel.pageFactory.setDayOrNight(mDayOrNight);
        setReadBgIn();
    }

    /**
     * Repaints every menu, bar and button from Config's day/night flag. Day uses the light menu4
     * palette with _w icons and night uses color_130F0E with _b icons. The voice panel's text
     * colour is wenzi3 in both.
     */
    public void setReadBgIn() {
        config = Config.getInstance();
        if (!config.getDayOrNight()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.menu4));
            }
            mBookReadNewBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_black);
            mBookReadNewBinding.readAblTopMenu.setBackgroundColor(getResources().getColor(R.color.menu4));
            mBookReadNewBinding.readMenu.setBackgroundColor(getResources().getColor(R.color.menu4));
            mBookReadNewBinding.readBgLins.setBackgroundColor(getResources().getColor(R.color.menu4));
            mBookReadNewBinding.readSbChapterProgress.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_bgc));
            mBookReadNewBinding.readSbChapterProgress.setThumb(getResources().getDrawable(R.drawable.seekbar_thumb));
            mBookReadNewBinding.mTvJoinTheBookshelf.setImageResource(R.mipmap.ic_yuedu_jiarushujia_w);
            mBookReadNewBinding.readTvPreChapter.setTextColor(getResources().getColor(R.color.wenzi4));
            mBookReadNewBinding.readTvNextChapter.setTextColor(getResources().getColor(R.color.wenzi4));
            mBookReadNewBinding.readTvCategory.setTextColor(getResources().getColor(R.color.boomtextbg4));
            mBookReadNewBinding.readTvNightMode.setTextColor(getResources().getColor(R.color.boomtextbg4));
            mBookReadNewBinding.mTvPageSelection.setTextColor(getResources().getColor(R.color.boomtextbg4));
            mBookReadNewBinding.readTvSetting.setTextColor(getResources().getColor(R.color.boomtextbg4));
            mBookReadNewBinding.readTvBrief.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_yuedu_gengduo_w), null, null, null);
            mBookReadNewBinding.readTvBrief.setCompoundDrawablePadding(20);
            mBookReadNewBinding.mTvStingYue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_yuedu_dashang_w), null, null, null);
            mBookReadNewBinding.mTvStingYue.setCompoundDrawablePadding(20);

            mBookReadNewBinding.readTvCommunity.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_yuedu_fenxiang_w), null, null, null);
            mBookReadNewBinding.readTvCommunity.setCompoundDrawablePadding(20);
            mBookReadNewBinding.mTvStingTuiJ.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xingzhuang), null, null, null);
            mBookReadNewBinding.mTvStingTuiJ.setCompoundDrawablePadding(20);
            mBookReadNewBinding.readTvCategory.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_mulu_w), null, null);
            mBookReadNewBinding.readTvCategory.setCompoundDrawablePadding(3);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_yejian_w), null, null);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablePadding(3);
            mBookReadNewBinding.mTvPageSelection.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_tinshu_w), null, null);
            mBookReadNewBinding.mTvPageSelection.setCompoundDrawablePadding(3);
            mBookReadNewBinding.readTvSetting.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_shezhi_w), null, null);
            mBookReadNewBinding.readTvSetting.setCompoundDrawablePadding(3);
            mBookReadNewBinding.yuyinLin.setBackgroundColor(getResources().getColor(R.color.menu3));
            mBookReadNewBinding.yusuTex.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.tvDark.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.tvBright.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.voice.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.langduTex.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.sbBrightnessed.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_bgc));
            mBookReadNewBinding.sbBrightnessed.setThumb(getResources().getDrawable(R.drawable.seekbar_thumb));
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.color_130F0E));
            }
            mBookReadNewBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
            mBookReadNewBinding.readAblTopMenu.setBackgroundColor(getResources().getColor(R.color.color_130F0E));
            mBookReadNewBinding.readMenu.setBackgroundColor(getResources().getColor(R.color.color_130F0E));
            mBookReadNewBinding.readBgLins.setBackgroundColor(getResources().getColor(R.color.color_130F0E));
            mBookReadNewBinding.readSbChapterProgress.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_bgc));
            mBookReadNewBinding.readSbChapterProgress.setThumb(getResources().getDrawable(R.drawable.seekbar_thumb));
            mBookReadNewBinding.mTvJoinTheBookshelf.setImageResource(R.mipmap.ic_yuedu_jiarushujia_b);
            mBookReadNewBinding.readTvPreChapter.setTextColor(getResources().getColor(R.color.color_A5A3A4));
            mBookReadNewBinding.readTvNextChapter.setTextColor(getResources().getColor(R.color.color_A5A3A4));
            mBookReadNewBinding.readTvCategory.setTextColor(getResources().getColor(R.color.color_E6A5A3A4));
            mBookReadNewBinding.readTvNightMode.setTextColor(getResources().getColor(R.color.color_E6A5A3A4));
            mBookReadNewBinding.mTvPageSelection.setTextColor(getResources().getColor(R.color.color_E6A5A3A4));
            mBookReadNewBinding.readTvSetting.setTextColor(getResources().getColor(R.color.color_E6A5A3A4));
            mBookReadNewBinding.readTvBrief.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_yuedu_gengduo_b), null, null, null);
            mBookReadNewBinding.readTvBrief.setCompoundDrawablePadding(20);
            mBookReadNewBinding.mTvStingYue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_yuedu_dashang_b), null, null, null);
            mBookReadNewBinding.mTvStingYue.setCompoundDrawablePadding(20);

            mBookReadNewBinding.readTvCommunity.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_yuedu_fenxiang_b), null, null, null);
            mBookReadNewBinding.readTvCommunity.setCompoundDrawablePadding(20);
            mBookReadNewBinding.mTvStingTuiJ.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xingzhuang), null, null, null);
            mBookReadNewBinding.mTvStingTuiJ.setCompoundDrawablePadding(20);
            mBookReadNewBinding.readTvCategory.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_mulu_b), null, null);
            mBookReadNewBinding.readTvCategory.setCompoundDrawablePadding(3);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_yejian_b), null, null);
            mBookReadNewBinding.readTvNightMode.setCompoundDrawablePadding(3);
            mBookReadNewBinding.mTvPageSelection.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_tinshu_b), null, null);
            mBookReadNewBinding.mTvPageSelection.setCompoundDrawablePadding(3);
            mBookReadNewBinding.readTvSetting.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_yuedu_shezhi_b), null, null);
            mBookReadNewBinding.readTvSetting.setCompoundDrawablePadding(3);
            mBookReadNewBinding.yuyinLin.setBackgroundColor(getResources().getColor(R.color.color_130F0E));
            mBookReadNewBinding.yusuTex.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.tvDark.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.tvBright.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.voice.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.langduTex.setTextColor(getResources().getColor(R.color.wenzi3));
            mBookReadNewBinding.sbBrightnessed.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_bgc));
            mBookReadNewBinding.sbBrightnessed.setThumb(getResources().getDrawable(R.drawable.seekbar_thumb));
        }
        // The chapter bar's thumb offset is set after either branch, so both palettes share it.
        mBookReadNewBinding.readSbChapterProgress.setThumbOffset(10);
    }


    /**
     * Binds the ButterKnife fields again after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the catalog request (code 1) returning result 3 moves the reader.
        // currentPage_change_flag(true) loads whatever chapter the catalog selected.
        if (requestCode == 1 && resultCode == 3) {
            if (mBookReadNewActivityModel != null && mBookReadNewActivityModel.pageFactory != null) {
                mBookReadNewActivityModel.pageFactory.currentPage_change_flag(true);
            }
        }
    }

    /**
     * Refreshes the user info, the model state through read_sc, and the current page. It does
     * nothing once the activity is destroyed or before the model and factory exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookReadIns(BookReadIns bookReadIns) {
        if (isDestroyed() || bookReadIns == null) {
            return;
        }
        if (mBookReadNewActivityModel != null && mBookReadNewActivityModel.pageFactory != null) {
            getUserInfo(false);
            mBookReadNewActivityModel.read_sc();
            mBookReadNewActivityModel.pageFactory.currentPage_change_flag_rush(true);
        }
    }

    /**
     * Error overlay states sent as text notices. 2 hides the overlay. 4 shows the empty-content
     * text and image without the retry image. 1, 3, 5 and 6 show the retry image. Every notice
     * except 2 also stops read-aloud. Any other text leaves chan_flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookReadsChan(BookReadsChan bookReadsChan) {
        if (isDestroyed() || bookReadsChan == null) {
            return;
        }
        if (bookReadsChan.getmNotice().equals("1")) {
            chan_flag = 1;
            zanwuText.setVisibility(View.GONE);
            zanwuImag.setVisibility(View.GONE);
            wangluoImag.setVisibility(View.VISIBLE);
            wangluoRel.setVisibility(View.VISIBLE);
            exitReadAloud();
        } else if (bookReadsChan.getmNotice().equals("2")) {
            chan_flag = 2;
            zanwuText.setVisibility(View.GONE);
            zanwuImag.setVisibility(View.GONE);
            wangluoImag.setVisibility(View.VISIBLE);
            wangluoRel.setVisibility(View.GONE);
        } else if (bookReadsChan.getmNotice().equals("3")) {
            chan_flag = 3;
            zanwuText.setVisibility(View.GONE);
            zanwuImag.setVisibility(View.GONE);
            wangluoImag.setVisibility(View.VISIBLE);
            wangluoRel.setVisibility(View.VISIBLE);
            exitReadAloud();
        } else if (bookReadsChan.getmNotice().equals("4")) {
            chan_flag = 4;
            zanwuText.setVisibility(View.VISIBLE);
            wangluoImag.setVisibility(View.GONE);
            zanwuImag.setVisibility(View.VISIBLE);
            wangluoRel.setVisibility(View.VISIBLE);
            exitReadAloud();
        } else if (bookReadsChan.getmNotice().equals("5")) {
            chan_flag = 5;
            zanwuText.setVisibility(View.GONE);
            zanwuImag.setVisibility(View.GONE);
            wangluoImag.setVisibility(View.VISIBLE);
            wangluoRel.setVisibility(View.VISIBLE);
            exitReadAloud();
        } else if (bookReadsChan.getmNotice().equals("6")) {
            chan_flag = 6;
            zanwuText.setVisibility(View.GONE);
            zanwuImag.setVisibility(View.GONE);
            wangluoImag.setVisibility(View.VISIBLE);
            wangluoRel.setVisibility(View.VISIBLE);
            exitReadAloud();
        }
    }


    /**
     * 下载章节内容并缓存到本地
     *
     * @param chapterList 章节列表
     */
    public void downloadChaptered(List<BookSectionEntityModel.ChapterListBean> chapterList) {
        // Sends one form POST per chapter with no limit, so a 300-chapter list starts 300 requests
        // at once. Each body is signed over UserID, BookID and chapter_id, and the login token
        // goes in a header.
        for (BookSectionEntityModel.ChapterListBean bookSectionEntityModel : chapterList) {
            SortedMap<String, Object> map = new TreeMap<>();
            Map<String, String> params = new HashMap<>();
            params.clear();
            map.clear();
            map.put("UserID", "" + PoisonousApplication.getUserId());
            map.put("BookID", "" + mBookReadNewActivityModel.bookList.getBook_id());
            map.put("chapter_id", "" + bookSectionEntityModel.id);
            map.put("sign", HttpBaseParamUtils.createSign(map));
            ((OkHttpUtils.post().addHeader("version", "v3")
                    .addHeader("logintoken", "" + PoisonousApplication.getUserToken())).params(map)
                    .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("json", response);
                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                int status = jsonObject.getIntValue("status");
                                // When status is 1, each show_content item's content is
                                // Base64-decoded in place and the whole data object is saved
                                // through TestReadUtils.saveBook on the io scheduler. Any other
                                // status, a parse failure or a network error saves nothing.
                                if (status == 1) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    JSONObject jsonObject2;
                                    for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                        jsonObject2 = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                        jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(jsonObject2.getString("content").getBytes(), Base64.DEFAULT)));
                                    }
                                    Observable.fromArray(new String[]{jsonObject1.toString()})
                                            .map(s -> TestReadUtils.saveBook(s))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((s) -> {
                                                Log.e("this", "缓存 " + s + " 成功");
                                            }, (throwable) -> {
                                                throwable.printStackTrace();
                                            });

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
        }
    }

    public void getReaddir_sub(String mBook_id) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", mBook_id);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReaddirInterfaceSus.readDir(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                , new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            // Flattens the directory into one chapter list. Each chapter is
                            // stamped with its section's BookID and section title, and sections
                            // with a null chapterList are skipped. The whole list is then handed
                            // to downloadChaptered.
                            book = JSON.parseObject(new Gson().toJson(object));
                            bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                            chapterList = new ArrayList<>();
                            for (BookSectionEntityModel bookSectionEntityModel : bookSections) {
                                if (bookSectionEntityModel.chapterList == null) {
                                    continue;
                                }
                                for (BookSectionEntityModel.ChapterListBean chapterListBean : bookSectionEntityModel.chapterList) {
                                    chapterListBean.BookID = bookSectionEntityModel.BookID;
                                    chapterListBean.chapterTitle = bookSectionEntityModel.title;
                                }
                                chapterList.addAll(bookSectionEntityModel.chapterList);
                            }
                            downloadChaptered(chapterList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /*
    *
    * 获取目录
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookReadNew(BookReadNew bookReadNew) {
        if (isDestroyed() || bookReadNew == null) {
            return;
        }
        if (mBookReadNewActivityModel == null) {
            return;
        }
        mBookReadNewActivityModel.getReaddir_in(bookReadNew.getmNotice());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadFushed(ReadFushed readFushed) {
        if (isDestroyed() || readFushed == null) {
            return;
        }
        if (mBookReadNewActivityModel == null) {
            return;
        }
        // Shows the chapter preview strip with the title from the event.
        mBookReadNewBinding.linJd.setVisibility(View.VISIBLE);
        mBookReadNewBinding.linJdText.setText(readFushed.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TtsBean(TtsBean ttsBean) {
        if (isDestroyed() || ttsBean == null) {
            return;
        }
        if (mBookReadNewActivityModel == null) {
            return;
        }
        // Read-aloud stops first. If the speech engine package is installed, the system TTS
        // settings open. Otherwise a cached tts.apk in external storage is reused, or it is
        // downloaded again.
        exitReadAloud();
        if (installSoftware(this, "com.iflytek.speechcloud")) {
            Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
            startActivity(intent);
        } else {
            try {
                String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tts.apk";
                File file = new File(cachePath);
                if (file.exists()) {
                    // 大小单位为MB
                    if ((file.exists() && FileSizeUtil.getFileOrFilesSize(cachePath, 3) < 27.2) || !isTtsApk(file)) {
                        file.delete();
                        download(cachePath);
                    } else {
                        install(file);
                    }
                } else {
                    download(cachePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks first and downloads only after confirmation. DownloadTask is given a fixed URL and the
     * cache path, and installs the file when the download finishes. Failures and progress are
     * ignored.
     */
    private void download(String cachePath) {
        new AlertDialog("是否下载免费听书引擎？", this)
                .setOnDialogListener(new AlertDialog.OnDialogListener() {
                    @Override
                    public void onListener(boolean boo) {
                        if (boo) {
                            File ttsApkFile = new File(cachePath);
                            new DownloadTask(BookReadNewActivity.this, "https://oss.reader.example/uploads/download/androidresource/tts.apk", cachePath, 1, new DownloadTask.DownloadListener() {
                                @Override
                                public void downloadSuccess() {
                                    install(ttsApkFile);
                                }

                                @Override
                                public void downloadFail() {

                                }

                                @Override
                                public void downloadProgress(int progress) {

                                }
                            }).execute();
                        }
                    }
                })
                .show();
    }

    /**
     * Reads the APK's manifest with getPackageArchiveInfo. It returns true only when the file
     * parses and its package name equals the speech engine package.
     */
    private boolean isTtsApk(File apk) {
        PackageInfo info = getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        return info != null && "com.iflytek.speechcloud".equals(info.packageName);
    }

    /**
     * The archive is checked again before installing, and a file that fails is deleted. From API
     * 24 the file is shared through the app's FileProvider authority; earlier versions use a plain
     * file Uri.
     */
    private void install(File ttsApkFile) {
        if (!isTtsApk(ttsApkFile)) {
            ttsApkFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri photoURI = FileProvider.getUriForFile(mContext, "com.lorvelix.fileProvider", ttsApkFile);
            intent.setDataAndType(photoURI, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(ttsApkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TypefaceEntity(TypefaceEntity typefaceEntity) {
        if (isDestroyed() || typefaceEntity == null) {
            return;
        }
        if (mBookReadNewActivityModel == null) {
            return;
        }
        // Notice 0 restores the default typeface (empty path), 1 to 3 choose the bundled simsun,
        // qihei and fzkatong fonts, and every other value falls back to bysong.
        if (typefaceEntity.getmNotice() == 0) {
            config.setTypeface("");
            Typeface typeface = config.getTypeface("");
            mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
        } else if (typefaceEntity.getmNotice() == 1) {
            config.setTypeface("font/simsun.ttf");
            Typeface typeface = config.getTypeface("font/simsun.ttf");
            mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
        } else if (typefaceEntity.getmNotice() == 2) {
            config.setTypeface("font/qihei.ttf");
            Typeface typeface = config.getTypeface("font/qihei.ttf");
            mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
        } else if (typefaceEntity.getmNotice() == 3) {
            config.setTypeface("font/fzkatong.ttf");
            Typeface typeface = config.getTypeface("font/fzkatong.ttf");
            mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
        } else {
            config.setTypeface("font/bysong.ttf");
            Typeface typeface = config.getTypeface("font/bysong.ttf");
            mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DetailsInfos(DetailsInfos detailsInfos) {
        if (isDestroyed() || detailsInfos == null) {
            return;
        }

        if (mBookReadNewActivityModel == null) {
            return;
        }
        // Resets the page factory's end_pg to 0 when the details event arrives.
        mBookReadNewActivityModel.pageFactory.end_pg = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DetailsInfosed(DetailsInfosed detailsInfosed) {
        if (isDestroyed() || detailsInfosed == null) {
            return;
        }
        if (mBookReadNewActivityModel == null) {
            return;
        }
        finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DissYuYin(DissYuYin dissYuYin) {
        if (isDestroyed() || dissYuYin == null) {
            return;
        }
        if (mBookReadNewActivityModel == null) {
            return;
        }
        // Hides the read-aloud panel with the slide-out animation loaded by initMenuAnim.
        mBookReadNewBinding.yuyinLin.setVisibility(View.GONE);
        mBookReadNewBinding.yuyinLin.startAnimation(mBottomOutAnim);

    }

    /**
     * After a login elsewhere, the book's status is queried again, for example to learn whether it
     * is on the shelf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginRefresh(LoginRefresh loginRefresh) {
        mBookReadNewActivityModel.QueryBookstatus(mBookReadNewActivityModel.bookList.getBook_id() + "");
    }

    /**
     * 检测文件权限
     */
    private void checkFilePermission() {
        // From Marshmallow on, storage write permission is needed before listening. If it is
        // missing, an explanation dialog asks first and then requests it with code 101. Older
        // versions, or an existing grant, go straight to clickListenBook.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                new PermissionDialog(this, "开启文件管理权限", "听书功能会生成语音文件并播放，我们将征求您的同意来获取文件读取权限", new PermissionDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        requestPermissions(permissions, 101);
                    }
                }).show();
            } else {
                clickListenBook();
            }
        } else {
            clickListenBook();
        }
    }

    /**
     * Only a user with stored login info can listen. The page widget is put into yudu_flag 1, the
     * open main menu is closed, the voice panel is opened and clickListenBook is armed for the
     * first voice pick.
     */
    private void clickListenBook() {
        UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(BookReadNewActivity.this, "UserLoginInfoModel");
        if (userLoginInfoModel != null) {
            if (mBookReadNewActivityModel.pageFactory.getmBookPageWidget() != null) {
                mBookReadNewActivityModel.pageFactory.getmBookPageWidget().setYudu_flag(1);
            }
            toggleMenu(true);
            yuyinMenu(true);
            clickListenBook = true;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 continues to listening and code 102 opens the typeface dialog when granted.
        // When denied with "don't ask again", shouldShowRequestPermissionRationale returns false
        // and the app's system settings page is opened instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == 101) {
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        clickListenBook();
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 1000);
                        }
                    }
                }
            } else if (requestCode == 102) {
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mSettingDialog.openTypefaceDialog();
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 1000);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-second guard shared by the fixed voice buttons and ask_pre. runnableYu resets it to 0 on
     * handlerYu.
     */
    private int yuflag = 0;
    private Handler handlerYu = new Handler();
    private Runnable runnableYu = new Runnable() {
        @Override
        public void run() {
            yuflag = 0;
        }
    };
    /**
     * Delayed hideSystemUI used after the first-run guide, so the bars hide 800 ms later.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideSystemUI();
        }
    };

    // 接收电量和时间变化，刷新阅读页上的显示
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                mBookReadNewActivityModel.pageFactory.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mBookReadNewActivityModel.pageFactory.updateTime();
            }
        }
    };

    /**
     * From Nougat on, either requests storage permission with code 102 or, when it is granted and
     * the user is logged in, opens the read-aloud panel under the same two-second guard as the
     * voice buttons.
     */
    private void ask_pre() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int i = 0; i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 102);
                } else {

                    UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(BookReadNewActivity.this, "UserLoginInfoModel");
                    if (userLoginInfoModel != null) {
                        if (yuflag == 1) return;
                        yuflag = 1;
                        handlerYu.postDelayed(runnableYu, 2000);
                        if (mBookReadNewActivityModel.pageFactory.getmBookPageWidget() != null) {
                            mBookReadNewActivityModel.pageFactory.getmBookPageWidget().setYudu_flag(1);
                        }
                        toggleMenu(true);
                        yuyinMenu(true);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }
            }

        }
    }

    /**
     * 判断手机是否有SD卡。
     *
     * @return 有SD卡返回true，没有返回false。
     */
    public boolean ExistSDCards() {
        // Mounted external storage counts as an SD card. Any other state, such as removed or
        // read-only, returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys turn pages while sure is false, down for the next page and up for the
        // previous one. While sure is true they change the music stream volume instead. Both keys
        // are always consumed.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (!mBookReadNewActivityModel.pageFactory.sure) {
                mBookReadNewActivityModel.pageFactory.nextPage();
            } else {
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (!mBookReadNewActivityModel.pageFactory.sure) {
                mBookReadNewActivityModel.pageFactory.prePage();
            } else {
                if (am != null) {
                    am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showAddBookShelfDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies an asset to a file path in 1 KB chunks. It returns true only when the whole copy and
     * both closes finish without an IOException.
     */
    public boolean copyApkFromAssets(Context context, String fileName, String path) {
        boolean copyIsFinish = false;
        try {
            InputStream is = context.getAssets().open(fileName);
            File file = new File(path);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }

            fos.close();
            is.close();
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }

    /**
     * The two helpers broadcast the music service's pause and toggle-pause commands to other media
     * players.
     */
    private void pauseMusic() {
        Intent localIntent = new Intent();
        localIntent.setAction("com.android.music.musicservicecommand.pause");
        localIntent.putExtra("command", "pause");
        sendBroadcast(localIntent);
    }

    private void continuMusic() {
        Intent localIntent = new Intent();
        localIntent.setAction("com.android.music.musicservicecommand.togglepause");
        localIntent.putExtra("command", "togglepause");
        sendBroadcast(localIntent);
    }


    /**
     * Linear scan of installed packages. It returns false for an empty list or when any exception
     * is thrown.
     */
    public boolean installSoftware(Context ctx, String packname) {
        PackageManager pManager = ctx.getPackageManager();
        try {
            List<PackageInfo> paklist = pManager.getInstalledPackages(0);
            if (null == paklist || paklist.isEmpty()) {
                return false;
            } else {
                for (int j = 0; j < paklist.size(); j++) {
                    PackageInfo pak = paklist.get(j);
                    if (packname.equals(pak.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Copies the four voice resource paths into voicePackageList and shows three voice cells in a
     * three-column grid. Tapping a cell drives selection, VIP checks, resource downloads and
     * engine restarts.
     */
    private void initVoiceRecycView() {
        for (int i = 0; i < voices.length; i++) {
            voicePackageList.add(voices[i]);
        }
        mBookReadNewBinding.rvShenyin.setLayoutManager(new GridLayoutManager(mContext, 3));
        VoiceNameAdapter mVoiceNameAdapter = new VoiceNameAdapter();
        mVoiceNameAdapter.replaceData(getVoiceData());
        mBookReadNewBinding.rvShenyin.setAdapter(mVoiceNameAdapter);
        mVoiceNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击逻辑
                String is_vip = SharedPreferencesUtils.getData(mContext, "is_vip");
                // Positions 1 and up are VIP voices. A user whose stored is_vip is not "1" is sent
                // to the membership centre and nothing changes. Tapping the already selected voice
                // also does nothing.
                if (position >= 1) {
                    if (!TextUtils.equals("1", is_vip)) {//不是vip跳至会员中心页
                        MembershipCenterActivity.start(mContext);
                        return;
                    }
                }
                if (mVoiceNameAdapter.getSelectedPosition() == position) {
                    return;
                }
                // With clickListenBook armed, the first pick starts speaking at once. Position 0
                // turns the VIP engine off and other positions turn it on, and each path stores
                // the tag and clears the flag.
                if (position == 0) {
                    //只有UserLoginInfoModel != null 才把该值为true
                    if (clickListenBook) {
                        mVoiceNameAdapter.setSelectedPosition(position);
                        mBookReadNewActivityModel.pageFactory.setOpenVip(false);
                        mBookReadNewActivityModel.pageFactory.sure = false;
                        mBookReadNewActivityModel.pageFactory.outYuYin(false);
                        Config.getInstance().setYuyinTag(position);
                        setReadBgIn();
                        mBookReadNewActivityModel.pageFactory.setYuYin(true);
                        clickListenBook = false;//听书操作完毕重置为false
                        return;
                    }
                } else {
                    // A VIP voice needs every resource file present. If one is missing, a download
                    // starts and the tap is dropped, so the user has to tap again after the
                    // download.
                    if (!downloadVoicePackage()) {
                        return;//如果需要下载语音包，不切换引擎，不执行下面的逻辑
                    }
                    if (clickListenBook) {
                        mVoiceNameAdapter.setSelectedPosition(position);
                        mBookReadNewActivityModel.pageFactory.setOpenVip(true);
                        mBookReadNewActivityModel.pageFactory.sure = false;
                        mBookReadNewActivityModel.pageFactory.outYuYin(false);
                        Config.getInstance().setYuyinTag(position);
                        setReadBgIn();
                        mBookReadNewActivityModel.pageFactory.setYuYin(true);
                        clickListenBook = false;//听书操作完毕重置为false
                        return;
                    }
                }
                //非上面的两种情况，就重新启动读引擎
                if (mBookReadNewActivityModel.pageFactory.getFall_in() == 1)
                    return;
                mBookReadNewActivityModel.pageFactory.setFall_in(1);
                delectFile();
                mVoiceNameAdapter.setSelectedPosition(position);
                if (position >= 1) {
                    mBookReadNewActivityModel.pageFactory.setOpenVip(true);
                } else {
                    mBookReadNewActivityModel.pageFactory.setOpenVip(false);
                }
                mBookReadNewActivityModel.pageFactory.sure = false;

                if (mBookReadNewActivityModel.pageFactory.player != null) {
                    if (mBookReadNewActivityModel.pageFactory.player.isPlaying()) {
                        mBookReadNewActivityModel.pageFactory.player.pause();
                    }
                }
                mBookReadNewActivityModel.pageFactory.outYuYin(false);
                Config.getInstance().setYuyinTag(position);
                setReadBgIn();
                mBookReadNewActivityModel.pageFactory.setYuYin(false);
            }
        });
    }

    /**
     * Builds the three voice cells. Index 0 is free (vip 0) and indexes 1 and 2 are VIP (vip 1).
     * The order must match the tag values stored through setYuyinTag.
     */
    private List<VoiceNameModel> getVoiceData() {
        List<VoiceNameModel> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            VoiceNameModel model = new VoiceNameModel();
            if (i == 0) {
                model.vip = 0;  // 0：免费 1：会员
                model.name = "甜美女生";
            } else if (i == 1) {
                model.vip = 1;
                model.name = "梦酱";
            } else if (i == 2) {
                model.vip = 1;
                model.name = "少年君";
            }
            list.add(model);
        }
        return list;
    }


    /**
     * Clears leftover synthesized audio from the external storage root, the same directory set as
     * TTS_AUDIO_PATH. Failures are only logged.
     */
    private void delectFile() {
        try {
            File file2 = new File(Environment.getExternalStorageDirectory().toString());
            deleteTempFiles(file2);
        } catch (Exception ex) {
            Log.i("file", " Exception==" + ex);
        }
    }

    public static void deleteTempFiles(File dirPath) {
        if (null != dirPath) {
            File[] fileList = dirPath.listFiles();
            if (null != fileList) {
                for (int i = 0; i < fileList.length; i++) {
                    // Only plain files are removed, since listFiles returns null for them, and
                    // only names matching temp, digits and .mp3 or .wav. Example: temp12.wav is
                    // deleted, while temp.wav and a folder named temp3.mp3 are kept.
                    if (null == fileList[i].listFiles() && fileList[i].getName().matches("temp\\d+\\.(mp3|wav)")) {
                        Log.i("file", " file.getName()==" + fileList[i].getName());
                        fileList[i].delete();
                    }
                }
            }
        }
    }

    /**
     * 下载(更新）语音包
     *
     * @return 语音包已全部存在时返回true
     */
    private boolean downloadVoicePackage() {
        // Stops at the first missing resource file. Example: if common.jet exists but xiaoyan.jet
        // does not, one DownloadTask of type 2 is started for the whole list.
        boolean isAllExist = true;
        for (int i = 0; i < voicePackageList.size(); i++) {
            File file = new File(Constants.Directorys.RESOURCE + voicePackageList.get(i));
            if (!file.exists()) {
                isAllExist = false;
                break;
            }
        }
        if (!isAllExist) {
            new DownloadTask(this, voicePackageList, 2, new DownloadTask.DownloadListener() {
                @Override
                public void downloadSuccess() {

                }

                @Override
                public void downloadFail() {

                }

                @Override
                public void downloadProgress(int progress) {

                }
            }).execute();
            // Returns false as soon as the download starts, without waiting for it, so the caller
            // treats the voice as unavailable for this tap.
            return false;
        }
        return true;
    }

    /**
     * Before leaving, a logged-in user whose book is not favourited is asked to add it to the
     * shelf. Either answer then leaves, and confirming adds the favourite first. Everyone else
     * leaves directly.
     */
    private void showAddBookShelfDialog() {
        //返回加入书架对话框
        if (PoisonousApplication.isLogin()) {
            if (mBookReadNewActivityModel.mBookUserStartEntityModel != null) {
                if (mBookReadNewActivityModel.mBookUserStartEntityModel.isFavo == 1) {
                    goBack();
                } else {
                    new AlertDialog("喜欢这本书就加入书架吧？", this).setOnDialogListener(new AlertDialog.OnDialogListener() {
                        @Override
                        public void onListener(boolean boo) {
                            if (boo) {
                                mBookReadNewActivityModel.addFavoBook(mBookReadNewActivityModel.bookList.getBook_id());
                            }
                            goBack();
                        }
                    }).show();
                }
            } else {
                goBack();
            }
        } else {
            goBack();
        }
    }

    /**
     * Leaving the reader: it notifies the shelf, turns off sure, redraws the current page (an
     * exception there is only logged), stops read-aloud and finishes.
     */
    private void goBack() {
        MoreShelvesBean moreShelvesBean = new MoreShelvesBean();
        moreShelvesBean.setmNotice("1");
        EventBus.getDefault().post(moreShelvesBean);
        if (mBookReadNewActivityModel.pageFactory.sure) {
            mBookReadNewActivityModel.pageFactory.sure = false;
        }
        try {
            mBookReadNewActivityModel.pageFactory.currentPage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        exitReadAloud();
        finish();
    }


}
