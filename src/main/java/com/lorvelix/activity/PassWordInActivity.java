/*
 * Handles the password step after phone verification, either resetting a forgotten password or
 * finishing a registration, depending on the flags of the launching intent. The confirm button
 * checks the field and then branches: flags equal to 1 call forgetPass, which logs in through
 * getHttpLogin once the reset succeeds; any other value calls getHttpRegister. Each request body
 * is a sorted parameter map, signed by HttpBaseParamUtils.createSign over its other entries before
 * the sign itself is added. Both success paths store the returned user model, clear saved book
 * rows, post refresh events and leave this screen. After a registration, a background thread sends
 * four attribution reports of hashed device identifiers and fires any callback URL the backend
 * returns.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.AppManager;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.MediumIn;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.utils.AndroidUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLDecoder;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class PassWordInActivity extends BaseActivity{
    /**
     * Holds the password being typed; the binding class fills this and the other four view fields
     * by id.
     */
    EditText mEditRegisterPhone;
    Button mButSure;
    RelativeLayout mLinLog;
    ImageView loginOpen;
    ImageView loginMove;
    /**
     * Visibility state of the password field: 0 means masked and 1 means shown. It starts at 0 and
     * is flipped only by the loginOpen click handler.
     */
    private int color_change;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must contain all five ids the binding class looks up, or the required-view
        // lookup throws.
        setContentView(R.layout.read_pass_bein);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        mLinLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mButSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means an entry made only of spaces counts as empty.
                if (TextUtils.isEmpty(mEditRegisterPhone.getText().toString().trim())){
                    ToastUtil.showTextToas(PassWordInActivity.this,"请设置密码");
                    return;
                }
                // Only inner spaces can remain after trimming, so "ab cd" is rejected while " abcd
                // " passes as "abcd".
                if (mEditRegisterPhone.getText().toString().trim().contains(" ")){
                    ToastUtil.showTextToas(PassWordInActivity.this, "密码不能包含空格");
                    return;
                }
                    // Compares the whole flag word of the intent, so the reset path is taken only
                    // when the flags are exactly 1. Any other combination registers, and a missing
                    // countryId extra falls back to 218.
                    if (getIntent().getFlags()==1){
                        // The same trimmed text goes in as both pass1 and pass2, so the server's
                        // confirmation check always sees matching values.
                        forgetPass(getIntent().getIntExtra("countryId",218),
                                getIntent().getStringExtra("phone"),
                                getIntent().getStringExtra("code"),
                                mEditRegisterPhone.getText().toString().trim(),
                                mEditRegisterPhone.getText().toString().trim());
                    }else {
                        // "2" is sent as regDevice, and here the country id is turned into a
                        // string, while forgetPass sends it as an int.
                        getHttpRegister(getIntent().getStringExtra("phone"),
                                getIntent().getStringExtra("code"),
                                mEditRegisterPhone.getText().toString().trim(),
                                mEditRegisterPhone.getText().toString().trim(),
                                "2",getIntent().getIntExtra("countryId",218)+"");
                    }

            }
        });

        loginOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between the visible and the masked input type and swaps the eye
                // icon to match.
                if (color_change == 0) {
                    loginOpen.setBackgroundResource(R.mipmap.loginopens);
                    color_change = 1;
                    mEditRegisterPhone.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginOpen.setBackgroundResource(R.mipmap.logincloses);
                    color_change = 0;
                    mEditRegisterPhone.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Setting a new input type can move the caret, so it is put back after the last
                // character; the length check skips this when the field is empty.
                if (mEditRegisterPhone.getText().toString().length() > 0){
                    mEditRegisterPhone.setSelection(mEditRegisterPhone.getText().toString().length());
                }
            }
        });

        loginMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the field and restores the prompt text. The watcher below then hides this
                // clear icon again.
                mEditRegisterPhone.setText("");
                mEditRegisterPhone.setHint("请输入密码");
            }
        });

        mEditRegisterPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear icon shows only while the field has at least one character. For
                // example, typing "a" shows it and deleting that character hides it.
                if (null != s && !s.equals("") && s.length() > 0) {
                    loginMove.setVisibility(View.VISIBLE);
                } else {
                    loginMove.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    public void forgetPass(int countryId,String phone,String code,String pass1,String pass2){

        // A TreeMap keeps the keys in sorted order, so createSign sees the parameters in a fixed
        // order.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("countryCode", countryId);
        maps.put("phone", phone);
        maps.put("code", code);
        maps.put("pass1", pass1);
        maps.put("pass2", pass2);

        // The sign is computed before it is put in the map, so it covers only the five other
        // entries, and the JSON body then carries all six.
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BaseUserSus.forgetPass(PassWordInActivity.this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {
                ToastUtil.showTextToas(PassWordInActivity.this, message);
                // Logs in straight away with the trimmed new password, so after a reset the user
                // ends up signed in without typing it again.
                getHttpLogin(phone, pass1);

            }

            @Override
            public void onError(int code, String errorMessasge) {

                ToastUtil.showTextToas(PassWordInActivity.this, errorMessasge);
            }
        });
    }
    public void getHttpRegister(String phone,String code,String pass1,String pass2,String regDevice,String countryCode) {

        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("phone", phone);
        maps.put("code", code);
        maps.put("pass1", pass1);
        maps.put("pass2", pass2);
        maps.put("regDevice", regDevice);
        maps.put("countryCode", countryCode);

        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BaseUserSus.userLoginReg(PassWordInActivity.this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {
                // Starts the attribution thread declared below, so the four reporting requests run
                // away from the UI thread.
                thread.start();
                ToastUtil.showTextToasNew(PassWordInActivity.this, message);

                // The untyped response object is turned back into JSON with Gson and parsed into
                // the user model, which is then stored under the key "UserLoginInfoModel".
                UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(object), UserLoginInfoModel.class);
                DataKeeper.put(PassWordInActivity.this, "UserLoginInfoModel", userLoginInfoModel);
                // Deletes locally saved book rows so that nothing from an earlier session remains
                // for the new account.
                out_book();
                BookChange bookChange=new BookChange();
                bookChange.setmNotice("1");
                // BookChange and SecondIn events, each with notice "1", tell subscribed screens to
                // reload for the new user.
                EventBus.getDefault().post(bookChange);
                SecondIn secondIn=new SecondIn();
                secondIn.setmNotice("1");
                EventBus.getDefault().post(secondIn);
                // finish only schedules this screen to close, so the following startActivity still
                // runs from it.
                PassWordInActivity.this.finish();
                startActivity(new Intent(PassWordInActivity.this, MainActivity.class));
            }

            @Override
            public void onError(int code, String errorMessasge) {

                ToastUtil.showTextToasNew(PassWordInActivity.this, errorMessasge);
            }
        });
    }
    /**
     * Password login used after a successful reset. It signs the phone and password the same way
     * as the other requests, and the false argument differs from the true passed by the other two
     * calls.
     */
    public void getHttpLogin(String phone, String password) {

        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("phone", phone);
        maps.put("password", password);

        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BaseUserSus.loginWithoutCaptcha(PassWordInActivity.this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {
                UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(object), UserLoginInfoModel.class);
                DataKeeper.put(PassWordInActivity.this, "UserLoginInfoModel", userLoginInfoModel);
                out_book();
                // MainActivity is started only when AppManager has no instance of it, and only
                // then is MediumIn posted. CLEAR_TOP ensures that instance sits on top.
                if (!AppManager.getInstance().existActivity(MainActivity.class.getName())) {

                    startActivity(new Intent(PassWordInActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    MediumIn mediumIn=new MediumIn();
                    mediumIn.setmNotice("1");
                    EventBus.getDefault().post(mediumIn);
                }
                // These two refresh events are posted whether or not MainActivity was already
                // running.
                BookChange bookChange=new BookChange();
                bookChange.setmNotice("1");
                EventBus.getDefault().post(bookChange);

                SecondIn secondIn=new SecondIn();
                secondIn.setmNotice("1");
                EventBus.getDefault().post(secondIn);

                // Ends with result code 1 so the screen that launched this one can tell that a
                // login completed.
                goHome();


            }

            @Override
            public void onError(int code, String errorMessasge) {

                ToastUtil.showTextToasNew(PassWordInActivity.this, errorMessasge);
            }
        });
    }

    /**
     * Uses LitePal to remove every row of the database BookChange table, which is a different
     * class from the BookChange event posted on the bus.
     */
    private void out_book(){
        DataSupport.deleteAll(com.example.ydcomment.db.BookChange.class);
    }
    public void  goHome(){
        setResult(1);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields again after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
    /**
     * Runs the four reports one after another. Each call only queues an asynchronous request, so
     * none of them waits for an earlier reply.
     */
    private Thread thread = new Thread(new Runnable() {

        @Override
        public void run() {
            ask_zc();
            ask_zc_bz();
            ask_sh_zc();
            ask_jl_zc();
        }
    });
    /**
     * Sends the hashed imei (not lowercased here), the hashed Android id, os "0", an empty idfa,
     * the user agent and the network IP, signed like the other requests.
     */
    private void ask_zc_bz() {
        SortedMap maps = new TreeMap<>();

        String imei = SharedPreferencesUtils.getData(PassWordInActivity.this, "imei");
        // A null imei fails the second test and an empty one fails the first, so both send an
        // empty value.
        if (!"".equals(imei) && imei != null) {
            //imei不为空
            maps.put("imei", AndroidUtils.md5(imei));

        } else {  //imei为空

            maps.put("imei", "");
        }
        // An unset ANDROID_ID is sent as an empty string instead of being hashed.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (null == android_id || "".equals(android_id)) {
            maps.put("androidid", "");
        } else {
            maps.put("androidid", AndroidUtils.md5(android_id));
        }
        maps.put("os", "0");
        maps.put("idfa", "");
        String ua = System.getProperty("http.agent");
        String netIp = AndroidUtils.getNetIp();
        maps.put("ua", ua);
        maps.put("ip", netIp);
        maps.put("sign", HttpBaseParamUtils.createSign(maps));


        OkHttpUtils

                .post()
                .params(maps)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarbstation/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {

                            com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);


                            int status = object.getIntValue("status");
                            // Only status 1 goes on. Any other status, or a parse failure caught
                            // below, sends nothing further.
                            if (status == 1) {

                                com.alibaba.fastjson.JSONObject object1 = object.getJSONObject("data");
                                // The conversion report is built from data.trackid, the current
                                // time in seconds and the phone's IP address.
                                String track_id = "track_id="+object1.getString("trackid");

                                long time = System.currentTimeMillis();
                                String timeString=""+time;
                                // Taking the first ten digits of the millisecond clock gives epoch
                                // seconds; for example, 1700000000123 becomes "1700000000". This
                                // holds while the millisecond value has 13 digits.
                                String conv_time = "conv_time="+timeString.substring(0,10);
                                String client_ip = "client_ip="+ AndroidUtils.getPhoneIp();

                                Log.e("imei",response);
                                String url = "https://cm.bilibili.com/conv/api/conversion/ad/cb/v1?"
                                        + track_id + "&" + conv_time+"&"+client_ip +"&conv_type=USER_REGISTER";
                                // The finished query string is decoded before being sent as a GET,
                                // and both of its callbacks ignore the outcome.
                                url = URLDecoder.decode(url);
                                OkHttpUtils
                                        .get()
                                        .url(url)
                                        .build()
                                        .execute(new StringCallback() {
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
     * Like ask_zc_bz, but each identifier is lowercased before hashing, an empty oaid is also
     * sent, and the reply supplies a ready-made callback URL.
     */
    private void ask_zc() {
        SortedMap maps = new TreeMap<>();

        String imei = SharedPreferencesUtils.getData(PassWordInActivity.this, "imei");
        if (!"".equals(imei) && imei != null) {
            //imei不为空
            maps.put("imei", AndroidUtils.md5(imei.toLowerCase()));
        } else {  //imei为空

            maps.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (null == android_id || "".equals(android_id)) {
            android_id = "";
            maps.put("androidid", "");
        } else {
            maps.put("androidid", AndroidUtils.md5(android_id.toLowerCase()));
        }
        maps.put("oaid", "");
        maps.put("idfa", "");
        maps.put("os", "0");
        String ua = System.getProperty("http.agent");
        String netIp = AndroidUtils.getNetIp();
        maps.put("ua", ua);
        maps.put("ip", netIp);
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        OkHttpUtils
                .post()
                .params(maps)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarzhihu/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = JSON.parseObject(response);
                            int status = object.getIntValue("status");
                            if (status == 1) {
                                JSONObject object1 = object.getJSONObject("data");
                                // The callback URL arrives encoded. After decoding, the event-type
                                // placeholder becomes "install" and the timestamp placeholder
                                // becomes epoch seconds.
                                String url = object1.getString("callback");
                                url = URLDecoder.decode(url);
                                // replaceAll treats its first argument as a regular expression,
                                // and these placeholders contain only letters and underscores, so
                                // they match literally.
                                url = url.replaceAll("__EVENTTYPE__", "install");
                                long time = System.currentTimeMillis();
                                String timeString=""+time;
                                url = url.replaceAll("__TIMESTAMP__", timeString.substring(0,10));
                                // The callback is fired as a body-less POST, and its result is
                                // ignored.
                                OkHttpUtils
                                        .post()
                                        .url(url)
                                        .build()
                                        .execute(new StringCallback() {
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
//搜狐
    private void ask_sh_zc() {
        // Same parameters as ask_zc, except that imei is replaced by its lowercased hash before
        // going into the map.
        SortedMap maps = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(PassWordInActivity.this, "imei");
        if (!"".equals(imei) && imei != null) {
            //imei不为空
            imei=AndroidUtils.md5(imei.toLowerCase());
            maps.put("imei", imei);

        } else {  //imei为空

            maps.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (null == android_id || "".equals(android_id)) {
            android_id="";
            maps.put("androidid", "");
        } else {
            maps.put("androidid", AndroidUtils.md5(android_id.toLowerCase()));
        }
        maps.put("oaid", "");
        maps.put("idfa", "");
        maps.put("os", "0");
        String ua = System.getProperty("http.agent");
        String netIp = AndroidUtils.getNetIp();
        maps.put("ua", ua);
        maps.put("ip", netIp);
        if (!"".equals(imei) && imei != null) {
            //imei不为空
             AndroidUtils.md5(imei.toLowerCase());
        }
        // The map signed here holds the imei, androidid, oaid, idfa, os, ua and ip entries.
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        OkHttpUtils
                .post()
                .params(maps)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarsohu/getRegedSugarzhihuCallback")
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                JSONObject object = JSON.parseObject(response);
                int status = object.getIntValue("status");
                if (status == 1) {
                    JSONObject object1 = object.getJSONObject("data");
                    // Unlike the other callbacks, this URL is used without decoding, and only its
                    // __TS__ placeholder is filled with epoch seconds.
                    String url = object1.getString("callback");
                    long time = System.currentTimeMillis();
                    String timeString=""+time;
                    url = url.replaceAll("__TS__", timeString.substring(0,10));
                    OkHttpUtils
                            .post()
                            .url(url)
                            .build()
                            .execute(new StringCallback() {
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
    //今日头条
    private void ask_jl_zc() {
        // Unlike the other three reports, missing identifiers are sent as the literal placeholders
        // "__IMEI__", "__ANDROIDID__" and "__IDFA__" instead of empty strings, and the ids are
        // hashed without lowercasing.
        SortedMap maps = new TreeMap<>();

        String imei = SharedPreferencesUtils.getData(PassWordInActivity.this, "imei");
        if (!"".equals(imei) && imei != null) {
            //imei不为空
            maps.put("imei", AndroidUtils.md5(imei));

        } else {  //imei为空

            maps.put("imei", "__IMEI__");
        }
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (null == android_id || "".equals(android_id)) {
            maps.put("androidid", "__ANDROIDID__");
        } else {
            maps.put("androidid", AndroidUtils.md5(android_id));
        }
        maps.put("os", "0");
        maps.put("idfa", "__IDFA__");
        String ua = System.getProperty("http.agent");
        String netIp = AndroidUtils.getNetIp();
        maps.put("ua", ua);
        maps.put("ip", netIp);
        maps.put("sign", HttpBaseParamUtils.createSign(maps));

        OkHttpUtils
                .post()
                .params(maps)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Sugarheadlines/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);
                            int status = object.getIntValue("status");

                            if (status == 1) {
                                com.alibaba.fastjson.JSONObject object1 = object.getJSONObject("data");
                                String url = object1.getString("callback");
                                url = URLDecoder.decode(url);
                                // Appends the event type as an extra query parameter, which relies
                                // on the decoded callback already having a query string.
                                url = url + "&event_type=1";
                                OkHttpUtils
                                        .post()
                                        .url(url)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                // The only logging among the callback requests: a
                                                // fixed message when this POST fails.
                                                Log.e("oooo","response");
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


}
