/*
 * Runs the settings screen: it restores two switches from stored flags, shows the installed
 * version name, and wires each row to a dialog, another screen or a stored-flag change. The night
 * switch writes DayNight, sets screen brightness and posts a MainDay event; the notification
 * switch writes JGTUISONG and stops or resumes JPush. Logging out clears the saved login info,
 * posts MainLogin and BookChange events and opens LoginActivity. At the end of setListener a
 * signed request sends the installed version to the server, stores the reply in upDates for the
 * update dialog and sets the check-up text.
 */
package com.lorvelix.activity.setup;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.MainDay;
import com.example.ydcomment.entity.LoginIn.MainLogin;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BrightnessUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.LogOutActivity;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.UpDate;
import com.lorvelix.activity.WeLinActivity;
import com.lorvelix.activity.feedback.FeedbackActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivitySetUpBinding;
import com.lorvelix.dialog.AppUpDataDialog;
import com.lorvelix.dialog.shareDialog.ShareBaseDialog;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * description: 设置中心
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetUpBinding mSetUpBinding;
    public static final String cachedPath = PoisonousApplication.newInstance().getFilesDir().getAbsolutePath()
            + File.separator + "com.lorvelix/book/";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSetUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up);
        SetUpActivityModel mSetUpActivityModel = new SetUpActivityModel(this, mSetUpBinding);
    }

    @Override
    protected void initTitleData() {
        mSetUpBinding.titleBar.txtTitle.setText("设置中心");
        // Each flag defaults to 0 when absent, so a first launch shows both switches off.
        int yj = DataKeeper.get(this, "DayNight", 0);
        int tui = DataKeeper.get(this, "JGTUISONG", 0);
        if (yj == 0) {
            mSetUpBinding.yjButton.setChecked(false);
        } else {
            mSetUpBinding.yjButton.setChecked(true);
        }
        // The notification flag is inverted: 0 means push is resumed and the switch is off, and
        // any other value means push is stopped and the switch is on.
        if (tui == 0) {
            mSetUpBinding.tzButton.setChecked(false);
            JPushInterface.resumePush(this);
        } else {
            mSetUpBinding.tzButton.setChecked(true);
            JPushInterface.stopPush(this);
        }

        // If the package lookup fails, the version view keeps its layout text.
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            mSetUpBinding.version.setText(info.versionName);
        } catch (Exception e) {
        }
    }

    @Override
    protected void setListener() {
        mSetUpBinding.mLinShare.setOnClickListener(this);
        mSetUpBinding.mLinFeedback.setOnClickListener(this);
        mSetUpBinding.mLinClearAllCache.setOnClickListener(this);
        mSetUpBinding.titleBar.imgReturn.setOnClickListener(this);
        mSetUpBinding.mLinAboutThisSoftware.setOnClickListener(this);
        mSetUpBinding.zhuxiaoRel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(SetUpActivity.this, LogOutActivity.class);
                startActivity(intent);
            }
        });

        // The update row starts hidden; upDates stays null until the version request succeeds, so
        // a tap before then passes null to the dialog.
        mSetUpBinding.upData.setVisibility(View.GONE);
        mSetUpBinding.upData.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showAppUpDataDialog(upDates);
            }
        });
        // Both branches post the same MainDay event with notice "1", so the event carries no
        // on/off value; the new mode is only in DayNight. Example: switching on stores 1 and sets
        // brightness 20, and switching off stores 0 and restores default brightness.
        mSetUpBinding.yjButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mSetUpBinding.yjButton.setChecked(isChecked);
                if (!isChecked) {
                    DataKeeper.put(SetUpActivity.this, "DayNight", 0);
                    BrightnessUtils.setDefaultBrightness(SetUpActivity.this);
                    MainDay day = new MainDay();
                    day.setmNotice("1");
                    EventBus.getDefault().post(day);
                } else {
                    DataKeeper.put(SetUpActivity.this, "DayNight", 1);
                    BrightnessUtils.setBrightness(SetUpActivity.this, 20);
                    MainDay day = new MainDay();
                    day.setmNotice("1");
                    EventBus.getDefault().post(day);
                }
            }
        });
        // Kept in step with initTitleData: checked stores 1 and stops push, and unchecked stores 0
        // and resumes it.
        mSetUpBinding.tzButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mSetUpBinding.tzButton.setChecked(isChecked);
                if (!isChecked) {
                    DataKeeper.put(SetUpActivity.this, "JGTUISONG", 0);
                    JPushInterface.resumePush(SetUpActivity.this);

                } else {
                    DataKeeper.put(SetUpActivity.this, "JGTUISONG", 1);
                    JPushInterface.stopPush(SetUpActivity.this);
                }
            }
        });

        // Logout removes only the saved login info; the events with notice "1" are posted after
        // finish(), which does not stop the rest of this handler from running.
        mSetUpBinding.tuiLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataKeeper.remove(SetUpActivity.this, "UserLoginInfoModel");
                finish();
                MainLogin mainLogin = new MainLogin();
                mainLogin.setmNotice("1");
                EventBus.getDefault().post(mainLogin);
                BookChange bookChange = new BookChange();
                bookChange.setmNotice("1");
                EventBus.getDefault().post(bookChange);
                Intent intent = new Intent(SetUpActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        // Clears is_vip to an empty string and opens the login screen, leaving this screen open
        // and the saved login info in place.
        mSetUpBinding.outLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtils.saveData(mContext, "is_vip", "");
                Intent intent = new Intent(SetUpActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
upDate();

    }

    @Override
    public void onClick(View view) {
        // Rows handled here open a share dialog, feedback, the clear-cache screen or the about
        // screen; other ids reach default and do nothing.
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mLinShare:
                new ShareBaseDialog(this).show();
                break;
            case R.id.mLinFeedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.mLinClearAllCache:
                startActivity(new Intent(this, ClearCacheActivity.class));
                break;
            case R.id.mLinAboutThisSoftware:
                startActivity(new Intent(this, WeLinActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * 清除阅读记录表
     */
    private void out_book() {
        // Same clearing steps as ClearCacheActivity's out_book; any exception silently ends the
        // remaining steps.
        try {
            // Fully qualified because the imported BookChange is the event type, not this database
            // table class.
            DataSupport.deleteAll(com.example.ydcomment.db.BookChange.class);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(SetUpActivity.this).clearMemory();//清理内存缓存
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(SetUpActivity.this).clearDiskCache();//清理硬盘缓存
                }
            }).start();
            deleteFolderFile(cachedPath, true);
        } catch (Exception e) {

        }
    }


    /**
     * 清理缓存
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // Same as ClearCacheActivity.deleteFolderFile: files in the tree are deleted, every
        // directory including filePath is kept, and an empty path does nothing.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录本身保留
                        int length = file.listFiles().length;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除特定路径的文件
     */
    public static void deleteFile(File f) {
        // 判断如果文件不存在, 直接返回
        if (!f.exists()) {
            return;
        }

        // 如果不是一个目录
        if (!f.isDirectory()) {
            // Unlike deleteFolderFile, this method removes directories too; a plain file is
            // deleted at once.
            f.delete();
            return;
        }

        // 获取当前目录下的所有文件
        File[] listFiles = f.listFiles();
        // listFiles is null when the directory can't be listed; then, as for an empty one, a
        // single delete is tried.
        if (listFiles == null || listFiles.length == 0) {
            f.delete();
            return;
        }
        // 循环判断每一个文件
        for (File file : listFiles) {
            // 如果当前文件是目录, 递归删除
            if (file.isDirectory()) {
                // Recursing removes the subdirectory's contents before the subdirectory itself,
                // since File.delete fails on a non-empty directory; failed deletes are not
                // reported, so the final delete may fail too.
                deleteFile(file);
            } else {
                // 不是目录, 执行删除操作
                file.delete();
            }
        }
        // 删除该目录
        f.delete();
    }
    /**
     * Null until the first successful version response; the update row's click handler reads it.
     */
    private UpDate upDates;
    private void upDate() {
        try {
            PackageManager manager = getPackageManager();
            final PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);

            // Built as a TreeMap so keys are sorted for signing; the sign is computed while the
            // map holds only version, then added to it.
            SortedMap<String, Object> secure = new TreeMap<>();
            secure.clear();
            secure.put("version", info.versionName);
            secure.put("sign", HttpBaseParamUtils.createSign(secure));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    GsonUtils.objectToJson(secure));
            // Errors are ignored and leave the check-up text unchanged; an exception while
            // building the request is swallowed the same way.
            BaseUserSus.upDate(SetUpActivity.this, Tag, true, body, new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object object, String message) {
                    // The reply object is turned back into JSON and parsed as UpDate, because the
                    // callback hands it over as a plain Object.
                    String s = new Gson().toJson(object);
                    upDates = ParseUtils.parseJsonObject(s, UpDate.class);
                    // Any difference counts as outdated, not only a higher server version: server
                    // "1.2.0" with local "1.2.0" shows the latest text, while local "1.1.9" or
                    // "1.3.0" both ask for an update.
                    if (!upDates.getIsAndroidVersion().equals(info.versionName)) {
                        mSetUpBinding.checkUpText.setText("请更新到最新版本");
                    } else {
                        mSetUpBinding.checkUpText.setText("已是最新版本");
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Created once on first use and reused for later taps.
     */
    private AppUpDataDialog appUpDataDialog;

    private void showAppUpDataDialog(UpDate mBaseShelfModel) {
        if (appUpDataDialog == null) {
            appUpDataDialog = new AppUpDataDialog();
        }
        appUpDataDialog.setUpDate(mBaseShelfModel);
        // Skipped while the dialog is already added, so repeated taps only refresh its data.
        if (!appUpDataDialog.isAdded()) {
            appUpDataDialog.show(getFragmentManager(), "AppUpDataDialog");
        }
    }
}
