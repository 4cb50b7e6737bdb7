/*
 * Runs the app's main screen: initViews binds the layout, passes clicks and fragment switches to
 * MainActivityModel, registers a minute-tick receiver for the community red dot and starts the
 * permission chain in guide. That chain goes from phone-state permission to stored IMEI, then to
 * delayed install-callback reporting on a background thread, then to the storage permission in
 * ask_pre, and ends in the version check in upDate. onResume calls getUserInfo, which calls
 * getMess, whose message counts decide the message red dot. Methods annotated with Subscribe run
 * on the main thread and handle navigation, login prompts, the sign-in dialog, brightness and
 * three chapter-download chains. Each chain requests one chapter at a time and advances its own
 * index field (chapterIndexs, chapterIndex or chapterIndeCus) only after TestReadUtils.saveBook
 * has finished on the io scheduler.
 */
package com.lorvelix.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.AppManager;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookChange;
import com.example.ydcomment.db.MessageList;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.CustomBean;
import com.example.ydcomment.entity.LoginIn.DownLoadBean;
import com.example.ydcomment.entity.LoginIn.EventShelf;
import com.example.ydcomment.entity.LoginIn.FourthIn;
import com.example.ydcomment.entity.LoginIn.LoginBeanIn;
import com.example.ydcomment.entity.LoginIn.LoginBeanIned;
import com.example.ydcomment.entity.LoginIn.LoginChanges;
import com.example.ydcomment.entity.LoginIn.MainDay;
import com.example.ydcomment.entity.LoginIn.MainLg;
import com.example.ydcomment.entity.LoginIn.MainLogin;
import com.example.ydcomment.entity.LoginIn.RushDownCus;
import com.example.ydcomment.entity.LoginIn.RushDowns;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.LoginIn.SubscribeBookBean;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BrightnessUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageBeanIns;
import com.lorvelix.activity.Response.UpDate;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityMainBinding;
import com.lorvelix.dialog.AppUpDataDialog;
import com.lorvelix.dialog.FinishDialog;
import com.lorvelix.dialog.PermissionDialog;
import com.lorvelix.dialog.sgin.SignDialog;
import com.lorvelix.fragment.UpdateDialogFragment;
import com.lorvelix.utils.AlertDialog;
import com.lorvelix.utils.AndroidUtils;
import com.lorvelix.utils.InstallAppTask;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 主界面
 */
public class MainActivity extends BaseReadInActivity implements View.OnClickListener, UpdateDialogFragment.updateDialogFragmentCallback {
    private static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 2;
    /**
     * Created lazily in showSignDialog and then reused, so repeated EventShelf events refresh one
     * dialog instead of creating a new one each time.
     */
    private SignDialog signDialog;
    private ActivityMainBinding mMainActivityBinding;
    private MainActivityModel mMainActivityModel;
    private FragmentManager fragmentManager;
    private AlertDialog myDialog;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. The start value 0
     * makes the first press always differ from now by more than 2000, so the first press only
     * shows the hint.
     */
    private Long exitTime = 0L;
    TelephonyManager mTelephonyMgr;
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Built during construction on the main thread, so the runnable posted through it in guide
     * also runs on the main thread; its only job there is to start the background thread.
     */
    private Handler handler = new Handler();
    private int flag;
    private AppUpDataDialog appUpDataDialog;
    /**
     * Last message counts returned by getMess; compared against the local MessageList row to
     * decide the red dot.
     */
    public MessageBeanIns messageBean;
    /**
     * Local database row for the current user, found or created by getMess.
     */
    public MessageList messageList;
    /**
     * Set by getUserInfo; getMess reads its taskDone field as part of the red-dot test.
     */
    public UserInfoEntityModel mUserInfoEntityModel;

    /**
     * ACTION_TIME_TICK arrives once a minute, so the local time is checked against "00:00" and the
     * reset happens only on the tick in the first minute after midnight. It works only while the
     * receiver is registered, between initViews and onDestroy.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 每天零点重置社区红点标记
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)
                    && new SimpleDateFormat("HH:mm").format(new Date()).equals("00:00")) {
                // Writes 0 only to storage and does not touch the view. The red dot reappears the
                // next time initViews reads this key.
                DataKeeper.put(MainActivity.this, "SHEQUDIAN", 0);
            }
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before MainActivityModel is built, because the model receives it
        // in its constructor.
        mMainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mMainActivityModel = new MainActivityModel(this, mMainActivityBinding);
        fragmentManager = getSupportFragmentManager();
        // Asks for dark status-bar text, which keeps it readable on a light background.
        changeStatusBarTextColor();
        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        // TIME_TICK can only be received by a receiver registered in code, which is why it is
        // registered here and not declared in the manifest.
        filter.addAction("android.intent.action.TIME_TICK");
        registerReceiver(myReceiver, filter);
        // Starts the permission chain. Every later startup step (IMEI, reporting, storage
        // permission, version check) is reached from guide or from the permission result.
        guide();
        // Clears the launcher icon badge and, on the next line, resets the stored push counter,
        // since opening the main screen counts as having seen them.
        ShortcutBadger.removeCount(MainActivity.this);
        DataKeeper.put(this, "ZMTUISONG", 0);
        // A stored 0, which is also the default when the key is missing or after the midnight
        // reset, shows the community red dot; any other stored value hides it.
        if (DataKeeper.get(MainActivity.this, "SHEQUDIAN", 0) == 0) {
            mMainActivityBinding.vRedDotf.setVisibility(View.VISIBLE);
        } else {
            mMainActivityBinding.vRedDotf.setVisibility(View.GONE);
        }
    }

    HomeFootBallMixedEntityModel mHomeFootBallMixedEntityModel;


    /**
     * 遍历已安装的应用，比对目标包名
     *
     * @param context
     * @param targetPckName
     */
    public static void compareInstalledPackages(Context context,
                                         String targetPckName) {
        // Walks the installed-package list one name at a time and compares each name to
        // targetPckName. Any exception from the package manager is swallowed, and the method
        // returns nothing.
        PackageManager pm = context.getPackageManager();
        try {
            // Flag 0 asks for no extra PackageInfo fields; only packageName is read.
            List<PackageInfo> listPcaks = pm.getInstalledPackages(0);
            for (int i = 0; i < listPcaks.size(); i++) {
            }
            if (listPcaks != null) {
                for (int i = 0; i < listPcaks.size(); i++) {
                    PackageInfo pi = listPcaks.get(i);
                    String pn = pi.packageName;
                    targetPckName.equals(pn);
                }
            }
        } catch (Exception ex) {

        }


    }

    /**
     * 检查版本更新
     */
    private void upDate() {
        // Sends the installed versionName to the update endpoint and shows the update dialog when
        // the server asks for it. Failures such as a missing package entry are swallowed silently.
        try {
            PackageManager manager = null;
            PackageInfo appInfo = null;
            manager = getPackageManager();
            appInfo = manager.getPackageInfo(getPackageName(), 0);
            // A TreeMap keeps keys in sorted order for createSign. The sign entry is computed
            // while the map holds only version, so the signature covers just that value.
            SortedMap<String, Object> map = new TreeMap<>();
            map.clear();
            map.put("version", appInfo.versionName);
            map.put("sign", HttpBaseParamUtils.createSign(map));
            // The body is the map serialized to JSON. onSuccess turns the generic result back into
            // JSON with Gson and parses it into UpDate; onError does nothing.
            BaseUserSus.upDate(this, Tag, true, RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8")
                            , GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object object, String msg) {
                    UpDate date = ParseUtils.parseJsonObject(new Gson().toJson(object), UpDate.class);
                     // Only the value 1 opens the dialog; any other value leaves the user on the
                     // main screen with no notice.
                     if (date.getIsAndroidPerformUpdate()==1){
                         showAppUpDataDialog(date);
                     }
                }

                @Override
                public void onError(int status, String msg) {

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * 动态获取权限
     */
    private void ask_pre() {
        // From API 24 up, the storage permissions are checked first. Below that, the method goes
        // straight to upDate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };

            boolean isAllGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                // The && short-circuits. For example, if write access is denied, isAllGranted
                // becomes false and the read permission is no longer queried.
                isAllGranted = isAllGranted && (checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED);
            }

            if (!isAllGranted) {
                // A final copy is captured by the anonymous listener. Request code 102 sends the
                // answer to the 102 branch of onRequestPermissionsResult, which calls upDate only
                // if the first result was granted.
                final String[] finalPermissions = permissions;
                new PermissionDialog(MainActivity.this, "开启文件管理权限", "支持书籍下载和阅读记录等功能", new PermissionDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        // The system prompt appears only after the user confirms the explanatory
                        // dialog. If the dialog is dismissed, no request is made and upDate is
                        // never reached.
                        requestPermissions(finalPermissions, 102);
                    }
                }).show();
            } else {
                upDate();
            }
        } else {
            upDate();
        }
    }

    @Override
    public void onClick(View v) {
        // All view clicks are handled by the model, which owns the binding's tab views.
        mMainActivityModel.onClick(v);
    }

    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void updateDialogFragmentConfirm(String url) {
        // Called when the update dialog is confirmed. It hands the download URL, a title and a
        // temporary apk file name to InstallAppTask, which runs it.
        new InstallAppTask(MainActivity.this, "自动更新", url, "upldate_temp.apk", 1).execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms to leave. For example, a press at 10000 shows
        // the hint and stores 10000; a press at 11500 differs by 1500 and finishes; a press at
        // 12500 would show the hint again and store 12500.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Snackbar.make(findViewById(R.id.main_layout), "再按一次退出应用", Snackbar.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the key, so the default back handling does not finish the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 注销广播接收者
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initViews. Without it the receiver would leak together
        // with this activity.
        unregisterReceiver(myReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MainLogin event) {
        // Switches the model's fragment and then closes every other activity tracked by
        // AppManager, so this screen is left alone on the stack.
        mMainActivityModel.changeFragment();
        AppManager.getInstance().killOthersActivity(MainActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SecondIn(SecondIn event) {
        // Same as the MainLogin handler, but the other activities are closed before the model
        // switches to its second fragment.
        AppManager.getInstance().killOthersActivity(MainActivity.this);
        mMainActivityModel.changeFragments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FourthIn(FourthIn event) {
        AppManager.getInstance().killOthersActivity(MainActivity.this);
        // Closes the other tracked activities and shows the fourth fragment.
        mMainActivityModel.changeFragmentFourth();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeBookBean(SubscribeBookBean event) {
        // Skips the event if this activity is already destroyed, so no download chain starts for a
        // dead screen.
        if (isDestroyed()) return;
        if (event == null) return;
        // Resets the cursor of this chain before the catalog request. getReaddir_sub resets it
        // again once the chapter list has arrived.
        chapterIndexs = 0;
        // The event's notice string is passed on as the book ID.
        getReaddir_sub(event.getmNotice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DownLoadBean(DownLoadBean event) {
        if (isDestroyed()) return;
        if (event == null) return;
        // Resets the cursor of the explicit-list chain. The event's info is the chapter ID list
        // and its notice is the book ID.
        chapterIndex = 0;
        downloadChapterinfo(event.getInfo(), event.getmNotice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CustomBean(CustomBean event) {
        if (isDestroyed()) return;
        if (event == null) return;
        // Resets the cursor of the third chain, which reports progress through RushDownCus instead
        // of RushDowns.
        chapterIndeCus = 0;
        downloadChapterCus(event.getInfo(), event.getmNotice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainLg(MainLg event) {
        if (event != null) {
            // Stores the chapter ID from the event and does nothing else; a null event leaves the
            // previous value in place.
            chapter_id = event.getmNotice();
        }

    }

    @Override
    protected boolean enableSliding() {
        // Returns false to the base class's enableSliding hook.
        return false;
    }

    /**
     * Sends the five install-callback reports one after another off the main thread. Each call
     * only queues its request, so the reports do not wait for each other's responses. A Thread can
     * be started only once, so starting this same instance a second time would throw
     * IllegalThreadStateException.
     */
    private Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            ask_sp();
            ask_sp_bz();
            ask_jl();
            ask_ts();
            ask_sh();
            // 子线程的逻辑
        }
    });
    /**
     * The chapter ID list last passed to downloadChapterinfo.
     */
    private List<String> chaptered;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Posted with a 3000 ms delay from guide. Because it runs on the main thread, it only
            // starts the worker thread.
            thread.start();
        }
    };

    BookChange bookChange;
    /**
     * Cursor of the downloadChapterinfo/downloadChapterin chain: the number of chapters saved so
     * far, which is also the index to request next.
     */
    public int chapterIndex;
    /**
     * Cursor of the catalog-based chain (downloadChaptered/downloadChapterqb); the progress
     * percentage is computed from it.
     */
    public int chapterIndexs;
    /**
     * Cursor of the downloadChapterCus/downloadChapterCused chain.
     */
    public int chapterIndeCus;
    /**
     * Raw catalog JSON returned by the last getReaddir_sub call; its chapterList string is parsed
     * into bookSections.
     */
    public JSONObject book;
    private List<BookSectionEntityModel> bookSections;
    /**
     * Flattened list of all chapters across sections, built in getReaddir_sub and handed to
     * downloadChaptered.
     */
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    public List<String> chapterCus;
    private String chapter_id;

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to this screen reloads user info when logged in, which in turn refreshes the
        // message red dot through getMess.
        if (PoisonousApplication.isLogin()) {
            try {
                if (PoisonousApplication.isLogin()) {
                    getUserInfo(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the current user's message counts and compares them with the counts stored in the
     * local MessageList row to show or hide vRedDot. The red-dot test reads the field
     * mUserInfoEntityModel, not the userInfoEntityModel argument. Network errors are ignored, and
     * parse or database exceptions are only printed.
     */
    public void getMess(boolean isShow, UserInfoEntityModel userInfoEntityModel) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        // Signed while the map holds only UserID, so the signature covers just that parameter.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BaseUserSus.getMess(MainActivity.this, Tag, isShow, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            messageBean = ParseUtils.parseJsonObject(new Gson().toJson(object), MessageBeanIns.class);
                            // The user ID is concatenated into a string to fill the ? placeholder;
                            // when several rows match, only the first is used.
                            List<MessageList> messageLists = DataSupport.where("user_id = ?", PoisonousApplication.getUserId() + "").find(MessageList.class);
                            messageList = null;
                            if (messageLists != null && messageLists.size() != 0) {
                                messageList = messageLists.get(0);
                            }
                            // On first use a row is created and saved with default counters, so
                            // the comparison below always has a row to read.
                            if (messageList == null) {
                                messageList = new MessageList();
                                messageList.setUser_id(PoisonousApplication.getUserId());
                                messageList.save();
                            }
                            if (messageList != null) {
                                int shouchang_id = messageList.getShouchang_id();
                                int guanzhu_id = messageList.getGuanzhu_id();
                                int pinglun_id = messageList.getPinglun_id();
                                if (messageList.getMess_id() != null) {
                                    // The number of stored message IDs stands in for the notice
                                    // count the user has already seen.
                                    int mess_id = messageList.getMess_id().size();
                                    // Any mismatch shows the dot. For example, a stored agree
                                    // count of 3 against a server count of 4 shows it. A taskDone
                                    // value other than 2 also shows it, even when all counts
                                    // match.
                                    if (messageBean.getMsgAgreeCount() != shouchang_id || messageBean.getMsgReplyCount() != pinglun_id || messageBean.getMsgFollowCount() != guanzhu_id || messageBean.getNoticeCount() != mess_id
                                            || mUserInfoEntityModel.taskDone != 2) {
                                        mMainActivityBinding.vRedDot.setVisibility(View.VISIBLE);
                                    } else {
                                        mMainActivityBinding.vRedDot.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no stored ID list, the notice count is compared with 0
                                    // and taskDone is not checked, so any notice shows the dot.
                                    if (messageBean.getMsgAgreeCount() != shouchang_id || messageBean.getMsgReplyCount() != pinglun_id || messageBean.getMsgFollowCount() != guanzhu_id || messageBean.getNoticeCount() != 0) {
                                        mMainActivityBinding.vRedDot.setVisibility(View.VISIBLE);
                                    } else {
                                        mMainActivityBinding.vRedDot.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Loads the user profile and then chains to getMess. It passes false to the request regardless
     * of the isShow argument.
     */
    public void getUserInfo(boolean isShow) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BaseUserSus.getUserInfo(MainActivity.this, Tag, false, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            // Assigned before getMess is called, so the red-dot test in getMess's
                            // response finds taskDone set.
                            mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), UserInfoEntityModel.class);
                            getMess(false, mUserInfoEntityModel);
                            // isVip is stored as its string form under is_vip for other screens to
                            // read.
                            SharedPreferencesUtils.saveData(mContext, "is_vip", mUserInfoEntityModel.isVip + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MainDay event) {
        if (event != null) {
            // A stored DayNight of 0, which is also the default, restores the system brightness;
            // any other value sets a fixed brightness of 20 through BrightnessUtils.
            if (DataKeeper.get(MainActivity.this, "DayNight", 0) == 0) {
                BrightnessUtils.setDefaultBrightness(MainActivity.this);
            } else {
                BrightnessUtils.setBrightness(MainActivity.this, 20);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvent(LoginBeanIn event) {
        // The foreground check stops repeated LoginBeanIn events from stacking several login
        // screens. Once the login screen is open, every other tracked activity is closed.
        if (!isForeground(MainActivity.this, "LoginActivity")) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            AppManager.getInstance().killOthersActivity(MainActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvents(LoginBeanIned event) {
        if (event != null) {
            // Does nothing while FinishDialog is already on top. A logged-in user gets
            // FinishDialog, started from the top activity so it appears over whatever screen is
            // visible; a logged-out user gets the same login handling as BookEvent.
            if (!isForeground(MainActivity.this, "FinishDialog")) {
                if (PoisonousApplication.isLogin()) {
                    AppManager.getInstance().getTopActivity().startActivity(new Intent(MainActivity.this, FinishDialog.class));
                } else {
                    if (!isForeground(MainActivity.this, "LoginActivity")) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                        AppManager.getInstance().killOthersActivity(MainActivity.this);
                    }

                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginChanges(LoginChanges changes) {
        // Unlike BookEvent, this opens the login screen from the top activity and leaves the other
        // activities open.
        if (!isForeground(MainActivity.this, "LoginActivity")) {
            Intent intent = new Intent(AppManager.getInstance().getTopActivity(), LoginActivity.class);
            AppManager.getInstance().getTopActivity().startActivity(intent);
        }
    }

    /**
     * @param cxt
     * @param className 判断界面是否在前台运行
     * @return
     */
    public static boolean isForeground(Context cxt, String className) {
        // Returns false for a null context or an empty name, before any system service is touched.
        if (cxt == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for the single top task. Since API 21 this only reports the caller's own tasks,
        // which is enough to see whether one of this app's screens is on top.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // The test is a substring match on the short class name. For example, "LoginActivity"
            // also matches any class whose name ends in LoginActivity.
            if (cpn.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEventShelf(EventShelf event) {
        // Every EventShelf event opens or refreshes the sign-in dialog with that event's data.
        showSignDialog(event);
    }

    /**
     * 显示签到弹窗
     *
     * @param event
     */
    private void showSignDialog(EventShelf event) {
        if (signDialog == null) {
            signDialog = new SignDialog();
        }
        // The event is set even when the dialog is already showing, so its contents follow the
        // latest event.
        signDialog.setEventShelf(event);
        // Showing an already-added DialogFragment throws IllegalStateException, so it is shown
        // only when not yet added. It uses the framework fragment manager, not the support one
        // held in fragmentManager.
        if (!signDialog.isAdded()) {
            signDialog.show(getFragmentManager(), "SignDialog");
        }
    }

    /**
     * 知乎
     */
    private void ask_sp() {
        // Builds the install-callback parameters: the MD5 of the lowercased stored IMEI, the MD5
        // of the lowercased Android ID, empty oaid and idfa, os "0", the system http.agent string
        // and the network IP. A missing IMEI or Android ID is sent as an empty string. All
        // failures after the request are swallowed.
        SortedMap map = new TreeMap<>();
        String str = SharedPreferencesUtils.getData(MainActivity.this, "imei");
        String imei = null;
        if (!"".equals(str) && str != null) {
            String imeiMD5 = AndroidUtils.md5(str.toLowerCase());
            imei = imeiMD5;
            map.put("imei", imei);
        } else {
            imei = "";
            map.put("imei", imei);
        }
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (androidId == null) {
            androidId = "";
        }
        if (!"".equals(androidId) && androidId != null) {
            String androidIdMD5 = AndroidUtils.md5(androidId.toLowerCase());
            map.put("androidid", androidIdMD5);

        } else {
            map.put("androidid", "");

        }
        String oaid = "";
        map.put("oaid", oaid);
        String idfa = "";
        map.put("idfa", idfa);

        String osTag = "0";// 0表示android
        map.put("os", osTag);
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        map.put("ua", ua);
        map.put("ip", ip);
        if (!"".equals(str) && str != null) {
            AndroidUtils.md5(str.toLowerCase());
        }
        // The map is raw, and sign is computed over every entry added above before sign itself is
        // inserted.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils.post().params(map).url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarzhihu/getInstallSugarzhihuCallback").addHeader("version", "v3").addHeader("logintoken", PoisonousApplication.getUserToken() + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int i = jsonObject.getIntValue("status");
                    if (i == 1) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String callback = jsonObject1.getString("callback");
                        // 解码
                        String callbackEncode = URLDecoder.decode(callback);
                        // 替换
                        String callbackEncodeChange = callbackEncode.replaceAll("__EVENTTYPE__", "install");
                        // The 13-digit millisecond string is cut to its first 10 digits, i.e.
                        // whole seconds. For example, 1234567890123 becomes 1234567890. replaceAll
                        // takes a regex, but these placeholder names contain no special
                        // characters.
                        String callbackEncodeChange2 = callbackEncodeChange.replaceAll("__TIMESTAMP__", (System.currentTimeMillis() + "").substring(0, 10));
                        // The filled-in callback URL is posted with no body parameters, and its
                        // reply is ignored.
                        OkHttpUtils.post().url(callbackEncodeChange2).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i1) {

                            }

                            @Override
                            public void onResponse(String s, int i1) {

                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 推书安装回调
     */
    private void ask_ts() {
        // Sends only the network IP and isdebug set to "true", signed, to the push-book install
        // endpoint. The reply is not read.
        SortedMap map = new TreeMap<>();
        String ip = AndroidUtils.getNetIp();
        map.put("ip", ip);
        String isdebug = "true";
        map.put("isdebug", isdebug);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils.post().params(map).url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Pushbookjun/getInstallPushBookCallback").addHeader("version", "v3").addHeader("logintoken", PoisonousApplication.getUserToken() + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    /**
     * 搜狐
     */
    private void ask_sh() {
        // Uses the same parameter set as ask_sp: MD5 of the lowercased IDs, empty strings when an
        // ID is missing, empty oaid and idfa.
        SortedMap map = new TreeMap<>();
        String str = SharedPreferencesUtils.getData(MainActivity.this, "imei");
        String imei = null;
        if (!"".equals(str) && str != null) {
            String imeiMD5 = AndroidUtils.md5(str.toLowerCase());
            imei = imeiMD5;
            map.put("imei", imei);
        } else {
            imei = "";
            map.put("imei", imei);
        }
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (androidId == null) {
            androidId = "";
        }
        if (!"".equals(androidId) && androidId != null) {
            String androidIdMD5 = AndroidUtils.md5(androidId.toLowerCase());
            map.put("androidid", androidIdMD5);

        } else {
            map.put("androidid", "");

        }
        String oaid = "";
        map.put("oaid", oaid);
        String idfa = "";
        map.put("idfa", idfa);

        String osTag = "0";// 0表示android
        map.put("os", osTag);
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        map.put("ua", ua);
        map.put("ip", ip);
        if (!"".equals(str) && str != null) {
            AndroidUtils.md5(str.toLowerCase());
        }
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils.post().params(map).url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarsohu/getInstallSugarzhihuCallback").addHeader("version", "v3").addHeader("logintoken", PoisonousApplication.getUserToken() + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int i = jsonObject.getIntValue("status");
                    if (i == 1) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String callback;
                        String callbackEncodeChange;
                        // This callback is used without URL decoding, and only its __TS__
                        // placeholder is replaced.
                        callback = jsonObject1.getString("callback");
                        // 替换
                        callbackEncodeChange = callback.replaceAll("__TS__", (System.currentTimeMillis() + "").substring(0, 10));
                        OkHttpUtils.post().url(callbackEncodeChange).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i1) {

                            }

                            @Override
                            public void onResponse(String s, int i1) {

                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 巨量
     */
    private void ask_jl() {
        // Unlike ask_sp, the IDs are hashed without lowercasing, and a missing IMEI, Android ID or
        // idfa is sent as a literal placeholder token instead of an empty string. No oaid is sent.
        SortedMap map = new TreeMap<>();
        String str = SharedPreferencesUtils.getData(MainActivity.this, "imei");
        String imei = null;
        if (!"".equals(str) && str != null) {
            String imeiMD5 = AndroidUtils.md5(str);
            imei = imeiMD5;
            map.put("imei", imei);
        } else {
            imei = "__IMEI__";
            map.put("imei", imei);
        }
        // 获取机器的android id
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (androidId != null && !"".equals(androidId)) {
            String androidIdMD5 = AndroidUtils.md5(androidId);
            map.put("androidid", androidIdMD5);
        } else {
            map.put("androidid", "__ANDROIDID__");
        }
        String osTag = "0";// 0表示android
        map.put("os", osTag);
        String idfa = "__IDFA__";
        map.put("idfa", idfa);
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        map.put("ua", ua);
        map.put("ip", ip);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils.post().params(map).addHeader("version", "v3").addHeader("logintoken", PoisonousApplication.getUserToken() + "").url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Sugarheadlines/getInstallSugarzhihuCallback").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int i = jsonObject.getIntValue("status");
                    if (i == 1) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String callback = jsonObject1.getString("callback");
                        String encode;
                        String url;
                        encode = URLDecoder.decode(callback);
                        // The decoded callback gets event_type=0 appended as an extra query
                        // parameter. This assumes the callback already has a query string, since
                        // "&" is appended rather than "?".
                        url = encode + "&event_type=0";
                        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i1) {
                                // Logs the response of the first request, captured from the
                                // enclosing callback, not the failed call's error.
                                Log.e("pppppp", response + "+++");
                            }

                            @Override
                            public void onResponse(String s, int i1) {
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 哔哩哔哩
     */
    private void ask_sp_bz() {
        // Hashes the raw IDs without lowercasing and falls back to empty strings. It is the only
        // report sent without the version and logintoken headers.
        SortedMap map = new TreeMap<>();
        String str = SharedPreferencesUtils.getData(MainActivity.this, "imei");
        String imei = null;
        if (!"".equals(str) && str != null) {
            String imeiMD5 = AndroidUtils.md5(str);
            imei = imeiMD5;
            map.put("imei", imei);
        } else {
            imei = "";
            map.put("imei", imei);
        }
        // 获取机器的android id
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (androidId != null && !"".equals(androidId)) {
            String androidIdMD5 = AndroidUtils.md5(androidId);
            map.put("androidid", androidIdMD5);
        } else {
            map.put("androidid", "");
        }
        String osTag = "0";// 0表示android
        map.put("os", osTag);
        String idfa = "";
        map.put("idfa", idfa);
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        map.put("ua", ua);
        map.put("ip", ip);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils.post().params(map).url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarbstation/getInstallSugarzhihuCallback").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int i = jsonObject.getIntValue("status");
                    if (i == 1) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // A status of 1 is expected to carry a trackid; the conversion request is
                        // then built on the client side rather than taken from the server.
                        String track_id = jsonObject1.getString("trackid");
                        String trackIdBeta = "track_id=" + track_id;
                        // 替换时间
                        String conv_time = "conv_time=" + (System.currentTimeMillis() + "").substring(0, 10);
                        // 设备的ip
                        String client_ip = "client_ip=" + AndroidUtils.getPhoneIp();
                        String conv_type = "conv_type=APP_FIRST_ACTIVE";
                        // conv_time is in whole seconds, and conv_type marks a first app
                        // activation.
                        String wURL = "https://cm.bilibili.com/conv/api/conversion/ad/cb/v1?"
                                + trackIdBeta + "&" + conv_time + "&" + client_ip + "&" + conv_type;
                        // 解码
                        wURL = URLDecoder.decode(wURL);
                        // 二次请求
                        OkHttpUtils.get().url(wURL).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Entry point of the startup permission chain. With phone-state access, it stores the device
     * ID, schedules the install reports after 3000 ms and moves on to ask_pre. Without it, it
     * shows an explanatory dialog whose confirmation requests code 101, and
     * onRequestPermissionsResult continues from there.
     */
    public void guide() {
        try {
            mTelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String[] permissions = {Manifest.permission.READ_PHONE_STATE};
                // The array holds one permission, so the body runs once and the reports are
                // scheduled at most once from here.
                for (int i = 0; i < permissions.length; i++) {
                    int result = checkSelfPermission(permissions[i]);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        final String[] finalPermissions = permissions;
                        new PermissionDialog(MainActivity.this, "开启电话权限", "为了识别手机设备，用于统计和账户安全风控。", new PermissionDialog.OnListener() {
                            @Override
                            public void onConfirm() {
                                requestPermissions(finalPermissions, 101);
                            }
                        }).show();
                    } else {
                        // A null device ID is stored as an empty string; each report turns that
                        // into an empty value or a placeholder token.
                        String IMEI = mTelephonyMgr.getDeviceId();
                        if (IMEI == null) {
                            SharedPreferencesUtils.saveData(this, "imei", "");
                        } else {
                            SharedPreferencesUtils.saveData(this, "imei", IMEI);
                        }
                        // If getDeviceId above throws, the catch at the end skips both this
                        // scheduling and ask_pre.
                        handler.postDelayed(runnable, 3000);
                        ask_pre();
                    }
                }
            } else {
                String IMEI = mTelephonyMgr.getDeviceId();
                if (IMEI == null) {
                    SharedPreferencesUtils.saveData(this, "imei", "");
                } else {
                    SharedPreferencesUtils.saveData(this, "imei", IMEI);
                }
                handler.postDelayed(runnable, 3000);
                ask_pre();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    这个是动态获取权限的方法
    * */
    public void press_phone() {
        // Requests phone-state access with code 1001 through the compat helpers.
        // onRequestPermissionsResult has no branch for 1001, so the answer triggers nothing
        // further.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
        }
    }

    //这个是在申请完权限之后  所回调的方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // The permission is read back with checkSelfPermission instead of trusting
            // grantResults. An empty result array, which the system sends when the prompt is
            // cancelled, skips straight to ask_pre.
            if (requestCode == 101) {
                if (grantResults != null && grantResults.length != 0) {
                    int result = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        String IMEI = mTelephonyMgr.getDeviceId();
                        if (IMEI == null) {
                            SharedPreferencesUtils.saveData(this, "imei", "");
                        } else {
                            SharedPreferencesUtils.saveData(this, "imei", IMEI);
                        }

                        // A fresh Handler and a fresh Thread are used here, not the shared thread
                        // field.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ask_sp();
                                        ask_sp_bz();
                                        ask_jl();
                                        ask_ts();
                                        ask_sh();
                                    }
                                }).start();


                            }
                        }, 3000);
                    } else {
                        // A false rationale after a denial means the system will not prompt again,
                        // so the app-details settings screen is opened with request code 1000
                        // instead.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    }
                }
                // Runs whether or not phone access was granted, so the storage permission and the
                // version check still follow.
                ask_pre();
            } else if (requestCode == 102) {
                if (grantResults != null && grantResults.length != 0) {
                    // Only the first entry is checked, which is WRITE_EXTERNAL_STORAGE in
                    // ask_pre's array order; granting it is enough to run upDate.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        upDate();
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    }
                }
            } else if (requestCode == 123) {
                if (grantResults != null && grantResults.length != 0) {
                    int i = grantResults[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results coming back from the settings screen (code 1000) are passed to super and not
        // acted on here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * First step of the catalog-based download chain. It requests chapter 0 (chapters must be
     * non-empty, or get(0) throws), saves it, then hands off to downloadChapterqb for the rest.
     * Any status other than 1 ends the chain silently. This step posts no progress event.
     */
    public void downloadChaptered(List<BookSectionEntityModel.ChapterListBean> chapters, final String BookID) {
        SortedMap map = new TreeMap<>();
        Map<String, Object> Parmams = new HashMap<>();
        Parmams.clear();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("chapter_id", chapters.get(0).id + "");
        // The signature covers UserID, BookID and chapter_id. The HashMap built above is cleared
        // but never filled or sent.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils
                .post()
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .params(map)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (Network.isConnected(mContext)) {
                            // On a failure while connected, the request is retried through
                            // downloadChapterqb at the current cursor, which is still 0 at this
                            // point. With no connection, the chain stops.
                            downloadChapterqb(chapters, chapterIndexs, BookID);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("json", response + "");
                        JSONObject jsonObject = JSON.parseObject(response);

                        int status = jsonObject.getIntValue("status");
                        if (status == 1) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            // Each show_content item's content is Base64-decoded in place, so
                            // saveBook receives plain text. new String uses the platform default
                            // charset, which is UTF-8 on Android.
                            for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                JSONObject ji = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(ji.getString("content").getBytes(), android.util.Base64.DEFAULT)));
                            }
                            Observable.just(jsonObject1.toString())
                                    .map(s -> TestReadUtils.saveBook(s))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存 " + s + " 成功");
                                        chapterIndexs++;

                                        if (chapterIndexs < chapters.size()) {
                                            downloadChapterqb(chapters, chapterIndexs, BookID);
                                        }
                                        // Runs once, when the cursor reaches the list size. It
                                        // finds or creates the BookChange row for this book, so
                                        // BookID must parse as an int.
                                        if (chapters.size() == chapterIndexs) {
                                            bookChange = null;
                                            List<BookChange> books = DataSupport.where("bookId = ?", BookID).find(BookChange.class);
                                            if (books != null && books.size() != 0) {
                                                bookChange = books.get(0);
                                            }
                                            if (bookChange == null) {
                                                bookChange = new BookChange();
                                                bookChange.setBookId(Integer.parseInt(BookID));
                                                bookChange.save();
                                            }
                                            // The in-memory row is changed but not saved.
                                            // updateAll below writes mianfei=1 to every row with
                                            // this bookId.
                                            bookChange.setMianfei(1);
                                            ContentValues values = new ContentValues();
                                            values.put("mianfei", 1);
                                            DataSupport.updateAll(BookChange.class, values, "bookId = ?", BookID);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Downloads the chapter at index, saves it, posts progress and recurses to the next index
     * until the list is exhausted. The field chapterIndexs is the shared cursor, so only one such
     * chain should run at a time.
     */
    public void downloadChapterqb(List<BookSectionEntityModel.ChapterListBean> chapters, final int index, final String BookID) {
        SortedMap map = new TreeMap<>();
        Map<String, Object> Parmams = new HashMap<>();
        Parmams.clear();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("chapter_id", chapters.get(index).id + "");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils
                .post()
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .params(map)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (Network.isConnected(mContext)) {
                            // The retry uses the field cursor, not the index parameter. In normal
                            // flow both hold the same value.
                            downloadChapterqb(chapters, chapterIndexs, BookID);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("json", response + "");
                        JSONObject jsonObject = JSON.parseObject(response);

                        int status = jsonObject.getIntValue("status");
                        if (status == 1) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                JSONObject ji = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(ji.getString("content").getBytes(), android.util.Base64.DEFAULT)));
                            }
                            Observable.just(jsonObject1.toString())
                                    .map(s -> TestReadUtils.saveBook(s))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存 " + s + " 成功");
                                        chapterIndexs++;
                                        RushDowns event = new RushDowns();
                                        // Progress is an integer percentage computed after the
                                        // increment. For example, 3 chapters saved out of 7 gives
                                        // 300/7 = 42, and the last chapter always gives 100.
                                        event.setmNotice(chapterIndexs * 100 / chapters.size() + "");
                                        event.setBookid(BookID);
                                        EventBus.getDefault().post(event);
                                        if (chapterIndexs < chapters.size()) {
                                            downloadChapterqb(chapters, chapterIndexs, BookID);
                                        }
                                        if (chapters.size() == chapterIndexs) {
                                            bookChange = null;
                                            List<BookChange> books = DataSupport.where("bookId = ?", BookID).find(BookChange.class);
                                            if (books != null && books.size() != 0) {
                                                bookChange = books.get(0);
                                            }
                                            if (bookChange == null) {
                                                bookChange = new BookChange();
                                                bookChange.setBookId(Integer.parseInt(BookID));
                                                bookChange.save();
                                            }
                                            bookChange.setMianfei(1);
                                            ContentValues values = new ContentValues();
                                            values.put("mianfei", 1);
                                            DataSupport.updateAll(BookChange.class, values, "bookId = ?", BookID);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Loads the book's catalog, flattens every section's chapter list into chapterList and starts
     * downloadChaptered on it. Errors are ignored. An empty flattened list makes get(0) in
     * downloadChaptered throw, which is caught and printed here.
     */
    public void getReaddir_sub(String bookID) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookID);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReaddirInterfaceSus.readDir(this, Tag, false, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            book = JSON.parseObject(new Gson().toJson(object));
                            bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                            chapterList = new ArrayList<>();
                            for (BookSectionEntityModel bookSectionEntityModel : bookSections) {
                                // Sections with no chapter list are skipped instead of failing the
                                // whole flattening.
                                if (bookSectionEntityModel.chapterList == null) continue;
                                for (BookSectionEntityModel.ChapterListBean bean : bookSectionEntityModel.chapterList) {
                                    // Each chapter is stamped with its section's BookID and the
                                    // section title as chapterTitle before the list is merged.
                                    bean.BookID = bookSectionEntityModel.BookID;
                                    bean.chapterTitle = bookSectionEntityModel.title;
                                }
                                chapterList.addAll(bookSectionEntityModel.chapterList);
                            }
                            chapterIndexs = 0;
                            downloadChaptered(chapterList, bookID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int status, String msg) {
                    }
                });


    }

    /**
     * Starts the explicit-list chain at chapters.get(0) and stores the list in chaptered. Later
     * chapters are fetched by downloadChapterin. This first step posts no progress event.
     */
    public void downloadChapterinfo(final List<String> chapters, final String BookID) {
        chaptered = chapters;
        SortedMap map = new TreeMap<>();
        Map<String, Object> Parmams = new HashMap<>();
        Parmams.clear();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("chapter_id", chapters.get(0) + "");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils
                .post()
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .params(map)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (Network.isConnected(mContext)) {
                            // Retries through downloadChapterin at the chapterIndex cursor, which
                            // is still 0 when the first request fails.
                            downloadChapterin(chapters, chapterIndex, BookID);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);

                        int status = jsonObject.getIntValue("status");
                        if (status == 1) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                JSONObject ji = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(ji.getString("content").getBytes(), android.util.Base64.DEFAULT)));
                            }
                            Observable.just(jsonObject1.toString())
                                    .map(s -> TestReadUtils.saveBook(s))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存 " + s + " 成功");
                                        chapterIndex++;

                                        if (chapterIndex < chapters.size()) {
                                            downloadChapterin(chapters, chapterIndex, BookID);
                                        }
                                        Log.d("下载", chapters.size() + "===" + chapterIndex);
                                        // Reached only on the save that makes the cursor equal the
                                        // list size, so the book is marked once, after its last
                                        // chapter.
                                        if (chapters.size() == chapterIndex) {
                                            bookChange = null;
                                            List<BookChange> books = DataSupport.where("bookId = ?", BookID).find(BookChange.class);
                                            if (books != null && books.size() != 0) {
                                                bookChange = books.get(0);
                                            }
                                            if (bookChange == null) {
                                                bookChange = new BookChange();
                                                bookChange.setBookId(Integer.parseInt(BookID));
                                                bookChange.save();
                                            }
                                            bookChange.setMianfei(1);
                                            ContentValues values = new ContentValues();
                                            values.put("mianfei", 1);
                                            DataSupport.updateAll(BookChange.class, values, "bookId = ?", BookID);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fetches the chapter at index, saves it, posts RushDowns progress and continues while the
     * cursor is below the list size. On the last chapter it marks the book's BookChange row with
     * mianfei=1.
     */
    public void downloadChapterin(final List<String> chapters, final int index, final String BookID) {
        SortedMap map = new TreeMap<>();
        Map<String, Object> Parmams = new HashMap<>();
        Parmams.clear();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("chapter_id", chapters.get(index) + "");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils
                .post()
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .params(map)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (Network.isConnected(mContext)) {
                            // Unlike the other chains, the retry repeats the same index parameter
                            // instead of reading the field cursor.
                            downloadChapterin(chapters, index, BookID);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);

                        int status = jsonObject.getIntValue("status");
                        if (status == 1) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                JSONObject ji = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(ji.getString("content").getBytes(), android.util.Base64.DEFAULT)));
                            }
                            Observable.just(jsonObject1.toString())
                                    .map(s -> TestReadUtils.saveBook(s))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存 " + s + " 成功");
                                        chapterIndex++;
                                        RushDowns event = new RushDowns();
                                        // Progress comes from the parameter index, not the cursor.
                                        // For example, index 0 of 4 chapters reports (0+1)*100/4 =
                                        // 25.
                                        event.setmNotice((index + 1) * 100 / chapters.size() + "");
                                        event.setBookid(BookID);
                                        EventBus.getDefault().post(event);
                                        if (chapterIndex < chapters.size()) {
                                            downloadChapterin(chapters, chapterIndex, BookID);
                                        }
                                        if (chapters.size() == chapterIndex) {
                                            bookChange = null;
                                            List<BookChange> books = DataSupport.where("bookId = ?", BookID).find(BookChange.class);
                                            if (books != null && books.size() != 0) {
                                                bookChange = books.get(0);
                                            }
                                            if (bookChange == null) {
                                                bookChange = new BookChange();
                                                bookChange.setBookId(Integer.parseInt(BookID));
                                                bookChange.save();
                                            }
                                            bookChange.setMianfei(1);
                                            ContentValues values = new ContentValues();
                                            values.put("mianfei", 1);
                                            DataSupport.updateAll(BookChange.class, values, "bookId = ?", BookID);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Starts the third chain with chapters.get(0). Unlike the other two chains, it never writes a
     * BookChange row when it finishes.
     */
    public void downloadChapterCus(List<String> chapters, final String BookID) {
        chapterCus = chapters;
        SortedMap map = new TreeMap<>();
        Map<String, Object> Parmams = new HashMap<>();
        Parmams.clear();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("chapter_id", chapters.get(0) + "");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils
                .post()
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .params(map)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (Network.isConnected(mContext)) {
                            // On a failure while connected, the request is retried through
                            // downloadChapterCused at chapterIndeCus.
                            downloadChapterCused(chapters, chapterIndeCus, BookID);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole response handling is wrapped, so a malformed reply is printed
                        // and the chain simply stops.
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);

                            int status = jsonObject.getIntValue("status");
                            if (status == 1) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                    JSONObject ji = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                    jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(ji.getString("content").getBytes(), android.util.Base64.DEFAULT)));
                                }
                                Observable.just(jsonObject1.toString())
                                        .map(s -> TestReadUtils.saveBook(s))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            chapterIndeCus++;

                                            if (chapterIndeCus < chapters.size()) {
                                                downloadChapterCused(chapters, chapterIndeCus, BookID);
                                            }
                                        });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Downloads the chapter at index, saves it, posts RushDownCus progress and recurses while
     * chapterIndeCus is below the list size. It also refreshes chapterCus with the list it was
     * given.
     */
    public void downloadChapterCused(List<String> chapters, final int index, final String BookID) {
        chapterCus = chapters;
        SortedMap map = new TreeMap<>();
        Map<String, Object> Parmams = new HashMap<>();
        Parmams.clear();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("chapter_id", chapters.get(index) + "");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        OkHttpUtils
                .post()
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .params(map)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (Network.isConnected(mContext)) {
                            downloadChapterCused(chapters, chapterIndeCus, BookID);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);

                            int status = jsonObject.getIntValue("status");
                            if (status == 1) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                for (int i = 0; i < jsonObject1.getJSONArray("show_content").size(); i++) {
                                    JSONObject ji = jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                    jsonObject1.getJSONArray("show_content").getJSONObject(i).put("content", new String(android.util.Base64.decode(ji.getString("content").getBytes(), android.util.Base64.DEFAULT)));
                                }
                                Observable.just(jsonObject1.toString())
                                        .map(s -> {
                                            String s1 = TestReadUtils.saveBook(s);
                                            Log.e("缓存成功了", s1);
                                            return s1;
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            chapterIndeCus++;
                                            RushDownCus event = new RushDownCus();
                                            // The same (index+1)*100/size integer percentage as
                                            // downloadChapterin. For example, index 2 of 3
                                            // chapters reports 100.
                                            event.setmNotice((index + 1) * 100 / chapters.size() + "");
                                            event.setBookid(BookID);
                                            EventBus.getDefault().post(event);
                                            if (chapterIndeCus < chapters.size()) {
                                                downloadChapterCused(chapters, chapterIndeCus, BookID);
                                            }
                                            Log.e("缓存成功了", "缓存成功了");
                                        });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The same reuse pattern as showSignDialog: one dialog instance is updated with the latest
     * UpDate and shown only when not already added.
     */
    private void showAppUpDataDialog(UpDate date) {
        if (appUpDataDialog == null) {
            appUpDataDialog = new AppUpDataDialog();
        }
        appUpDataDialog.setUpDate(date);
        if (!appUpDataDialog.isAdded()) {
            appUpDataDialog.show(getFragmentManager(), "AppUpDataDialog");
        }
    }

    /**
     * Removes every element equal to value; value must not be null. Walking backward keeps the
     * elements not yet visited at their indices. remove(s) deletes the first equal element, which
     * is harmless because all matches are equal. For example, [a, x, a] with a removes at i=2 and
     * i=1, leaving [x].
     */
    public static void removed(List<String> list, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            String s = list.get(i);
            if (value.equals(s)) {
                list.remove(s);
            }
        }
    }
}
