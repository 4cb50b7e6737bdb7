/*
 * Settings screen: shows fixed labels, the installed version name and the result of a check
 * against the server's latest version, and links to two web pages. initTitleData sets up the views
 * and then calls upDate, whose success fills the upDate field. The update row's click handler
 * reads that field for the download URL, so a download can only use it after the check has
 * returned. getDescriptionText fills the caption and description views from a separate request.
 */
package com.lorvelix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.AlertDialog;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.Request.DescriptionTextBean;
import com.lorvelix.activity.Response.UpDate;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.utils.InstallAppTask;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置
 */
public class WeLinActivity extends BaseActivity {

    /**
     * Package-private so WeLinActivity_ViewBinding can assign them by id.
     */
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    LinearLayout weLin;
    TextView yonghuTex;
    TextView yinshiText;
    RelativeLayout upData;
    TextView checkUpText;
    TextView banTex;
    TextView tvgroup;
    TextView tvTitle;
    TextView tvDec;
    /**
     * Server version info; null until the request in upDate succeeds.
     */
    private UpDate upDate;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_we_layout);
        ButterKnife.bind(this);
    }


    @Override
    protected void initTitleData() {
        txt_Title.setText("设置");
        tvgroup.setText("官方反馈群QQ：123456789");
        // Both text links open WebUrlActivity; the second adds num = 3, and the first sends no
        // extra.
        yonghuTex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(WeLinActivity.this, WebUrlActivity.class));
            }

        });
        yinshiText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(WeLinActivity.this, WebUrlActivity.class).putExtra("num", 3));
            }
        });
        Lin_BaseTile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }

        });
        // If the package lookup fails, the version label keeps the text it has in the layout.
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            banTex.setText("版本号：" + info.versionName);
        } catch (Exception e) {

        }


        // The update row starts hidden; the handler below applies only if the row is made visible.
        upData.setVisibility(View.GONE);
        upData.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new AlertDialog("是否更新到最新版本", WeLinActivity.this).setOnDialogListener(new AlertDialog.OnDialogListener() {
                    @Override
                    public void onListener(boolean confirmd) {
                        // After confirmation, on Android N and later, WRITE_EXTERNAL_STORAGE is
                        // checked: if it is missing, it is requested with code 101 and nothing is
                        // downloaded on this tap; if granted, InstallAppTask downloads upDate's
                        // Android URL to upldate_temp.apk. Older versions download directly.
                        if (confirmd) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                String[] per = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                for (String p : per) {
                                    if (!(checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {//先判断是否已被允许
                                        requestPermissions(per, 101);
                                    } else {
                                        new InstallAppTask(WeLinActivity.this, "自动更新", upDate.getIsAndroidURL(), "upldate_temp.apk", 1).execute();
                                    }
                                }
                            } else {
                                new InstallAppTask(WeLinActivity.this, "自动更新", upDate.getIsAndroidURL(), "upldate_temp.apk", 1).execute();
                            }


                        }
                    }
                }).setTitle("版本更新").show();


            }
        });
        // The version check starts last, after every view and listener is set up.
        upDate();


    }


    /**
     * Sends the installed versionName with a sign and compares the server's Android version string
     * against it.
     */
    private void upDate() {
        // The try block means a failing package lookup or request setup skips the check without
        // notice, leaving checkUpText as laid out.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);

            SortedMap<String, Object> param = new TreeMap<>();
            param.clear();
            param.put("version", info.versionName);
            param.put("sign", HttpBaseParamUtils.createSign(param));
            BaseUserSus.upDate(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new BaseUserSus.UserLoginModelRequest() {

                @Override
                public void onSuccess(Object t, String msg) {
                    String json = new Gson().toJson(t);
                    upDate = ParseUtils.parseJsonObject(json, UpDate.class);
                    // Plain string equality: any difference, even a lower server version, shows
                    // the update prompt; only identical strings show the up-to-date text.
                    if (!upDate.getIsAndroidVersion().equals(info.versionName)) {
                        checkUpText.setText("请更新到最新版本");
                    } else {
                        checkUpText.setText("已是最新版本");
                    }


                }

                @Override
                public void onError(int ret, String msg) {
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Fetches a caption and description for the stored user and writes them to tvTitle and tvDec;
     * parse errors are printed and leave both views unchanged.
     */
    public void getDescriptionText() {
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("UserID", PoisonousApplication.getUserId());
        param.put("sign", HttpBaseParamUtils.createSign(param));
        BaseUserSus.getAboutDescriptionText(this,
                Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object t, String msg) {

                        try {
                            String json = new Gson().toJson(t);
                            DescriptionTextBean textBean = ParseUtils.parseJsonObject(json, DescriptionTextBean.class);
                            tvTitle.setText(textBean.getCaption());
                            tvDec.setText(textBean.getDescribe());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int ret, String msg) {

                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
