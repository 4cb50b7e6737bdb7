package com.example.ydcomment.utils.readUtuls;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import com.example.ydcomment.Config;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.LoginIn.DissYuYin;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Drives listening mode for a two-sided page. It plays one audio file per paragraph, left side
 * then right side, and turns the page when a side is done. It also keeps the highlight flags on
 * the paragraph lists in step.
 */
public class TestPageFactory {
    BookList bookList;

    private static TestPageFactory pageFactory = null;
    private BaseReadInActivity activity;


    /**
     * Selects the audio file extension: .wav when true, .mp3 when false.
     */
    boolean isOpenVip = true;

    TRPage currentPage;
    TestPageWidget mBookPageWidget;

    private BookNameDetailsEntityModel bookNameDetailsEntityModel;
    private List<String> tsukkomiArray_yuyin;
    private List<TsukkomiText> tsukkomiArrayfir;
    private List<TsukkomiText> tsukkomiArray2;

    private List<TsukkomiText> tsukkomiArray3;
    /**
     * Shared by read_madia and playMusic; released and nulled only by outYuYin(true).
     */
    public MediaPlayer player;
    public TextToSpeech textToSpeech;//文本转语音
    public TextToSpeech textToSpeech1;

    /**
     * 0 keeps playback at 1x; any other value applies the configured speed tag.
     */
    private float yusu = 0;

    public boolean sure = false;


    //音读状态
    private int current_num = 1;
    private int maxNum = 0;
    //1左 2右
    private int yuyin_flag = 1;
    //保证第一排读完才读第二排，0未读完，1读完开始读下一排
    private int fall_in = 0;


    private int text_flag_fir = 0;


    private int maxNum_in = 0;
    private int maxNum_in1 = 0;


    //============================================右边
    private List<String> tsukkomiArray_yuyin1;
    private int text_flag1 = 0;
    private int maxNum1 = 0;
    private int current_num1 = 1;
    private int change_num;
    /**
     * These are added to current_num before comparing with maxNum_in and maxNum_in1, so a larger
     * value ends a side earlier. outYuYin resets both to 0.
     */
    private int new_tsu = 0;
    private int new_tsu1 = 0;

    private String curMusic = "";

    /**
     * Reads paragraph num (1-based) of the current side. It checks the page lock, highlights the
     * paragraph, loads its audio file and chains to the next paragraph on completion. sure selects
     * the left list (true) or the right list (false); isPlayer false routes playback through
     * playMusic.
     */
    private void read_madia(final int num, final boolean sure, final boolean isPlayer) {

        // Pages whose lock value is 2 can only be heard when the network is up and the stored
        // ReaddirBean for this book has isAuto equal to 1. Every other case (offline, no row,
        // isAuto not 1) shows the same toast, posts DissYuYin with notice "1" and stops listening
        // completely.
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


        // This checks the field, not the parameter. The field says whether listening is switched
        // on, while the parameter sure only picks which side's list gets the highlight. It runs
        // after the lock check, so a locked page still shows the toast and stops listening even
        // when listening is already off.
        if (!this.sure) {
            return;
        }

        if (sure) {
            if (tsukkomiArray2 != null) {
                for (int i = 0; i < tsukkomiArray2.size(); i++) {
                    // getFlag() is compared with num - 1, so only the entries whose flag equals
                    // this paragraph's 0-based index get yuyin_flag 1. All other entries are
                    // cleared to 0.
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


            currentPage(false);
            if (isPlayer) {

                if (this.player == null) {
                    this.player = new MediaPlayer();
                }

                try {
                    player.reset();

                    if (yuyin_flag == 1) {
                        // num is 1-based and the file index is 0-based. num 3 loads temp2 on the
                        // left and temp102 on the right. isOpenVip picks .wav, otherwise .mp3.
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
                    // This is the fallback when the first load fails: the same path is set
                    // directly on the player. If this also throws IOException, the outer handler
                    // retries after 500 ms.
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

                // prepare() is synchronous and blocks the calling thread until the file is loaded.
                // An IOException from it goes to the retry below.
                player.prepare();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        fall_in = 0;
                        mp.start();
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Any failure while setting playback params is swallowed, and the player keeps
                    // its current speed.
                    try {
                        PlaybackParams myPlayParams = player.getPlaybackParams();
                        // Speed comes from the configured tag. Up to 0.5 the tag gets 0.5 added:
                        // 0.2 gives 0.7x and 0.5 gives 1.0x. Above 0.5 it is tripled: 0.6 gives
                        // 1.8x and 1.0 gives 3.0x, so speed jumps from 1.0x to just over 1.5x at
                        // the boundary. When yusu is 0 the speed stays at 1x.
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

                // Without isPlayer the path is only stored in curMusic and playback is handed to
                // playMusic, which installs its own listeners. The return keeps the listeners
                // below from being set.
                if (yuyin_flag == 1) {
                    curMusic = Environment.getExternalStorageDirectory() + "/temp" + (num - 1) + (!isOpenVip ? ".mp3" : ".wav");
                } else {
                    curMusic = Environment.getExternalStorageDirectory() + "/temp" + (100 + num - 1) + (!isOpenVip ? ".mp3" : ".wav");
                }
                playMusic(num);
                return;
            }
        } catch (IOException e) {
            Log.e("success",e.toString());
            e.printStackTrace();
            fall_in = 1;
            // On IOException the same paragraph is retried after 500 ms with isPlayer true, and
            // fall_in stays 1 until playback starts again. The Handler is bound to the calling
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    read_madia(num, sure, true);
                }

            }, 500);

        }
        // Returning false makes MediaPlayer call the completion listener after an error, so a
        // failed paragraph moves on to the next one instead of stalling.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        // This is set on every call and replaces the previous listener. The paragraph counter
        // advances here, when a file finishes, not when playback starts.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {


                // fall_in 1 marks the paragraph as finished until the next one starts playing.
                fall_in = 1;
                current_num++;

                if (yuyin_flag == 1) {
                    // A side goes on while current_num plus new_tsu stays within maxNum_in. With
                    // maxNum_in 5 and new_tsu 2, finishing paragraph 3 makes current_num 4, and 4
                    // + 2 = 6 > 5, so reading turns to the other side or ends.
                    if (current_num + new_tsu <= maxNum_in) {
                        if (player != null) {
                            player.pause();
                        }
                        read_madia(current_num, true, true);
                    } else {
                        // On the last page of the last chapter the book details screen is opened
                        // and listening is shut down instead of turning the page.
                        if (getNextPage() == null && !hasNextChapter()) {//最后一页停止听书
                            StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());

                            DissYuYin dissYuYin = new DissYuYin();
                            dissYuYin.setmNotice("1");
                            EventBus.getDefault().post(dissYuYin);
                            outYuYin(true);
                            currentPage(false);

                        } else {
                            // Going from the left side to the right restarts at paragraph 1 and
                            // passes sure as false, so tsukkomiArray3 gets the highlight. The
                            // branch below does the reverse with tsukkomiArray2.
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
     * Plays curMusic for paragraph num. A missing player is built and loaded from scratch, and an
     * existing one is reset and reloaded whether or not it is playing. Any failure clears
     * curMusic, sets fall_in to 1 and falls back to read_madia at once, without the delay used
     * there.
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
                        // A failure while replacing a playing file only clears curMusic; no retry
                        // is made from here.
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
                            // Logs what and extra. Returning false still leads to the completion
                            // listener.
                            Log.e("ooooo", what + "+++" + extra);
                            return false;
                        }
                    });
                }
            }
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
     * flag true is a full stop: listening is switched off, the paragraph counter is reset and the
     * player is released. With flag false the player is left as it is. The text-to-speech engines
     * are shut down and the reading state is reset in both cases.
     */
    public void outYuYin(boolean flag) {
        if (flag) {
            sure = false;
            current_num = 1;
            mBookPageWidget.setYudu_flag(0);
        }

        // shutdown releases the engine, so the field is nulled and the next use needs a fresh
        // instance.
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
                // Clears the player on the static instance.
                pageFactory.player = null;
            }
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

    public static boolean hasNotchInOppo(Context activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Returns the status bar height in pixels from the platform dimen resource, or 0 when the
     * resource is not found.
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
     * Never creates an instance; returns whatever pageFactory holds, which may be null.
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
}
