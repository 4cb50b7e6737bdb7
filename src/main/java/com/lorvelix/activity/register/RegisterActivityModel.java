/*
 * Drives the phone registration screen: it requests a verification code, submits the registration
 * form, and on success stores the returned user, clears saved reading records, posts two events
 * and opens the main screen. Each request builds a sorted parameter map, adds a sign computed over
 * those entries, and sends it to the server. A successful registration also starts a background
 * thread that runs four attribution calls in a fixed order. Each call posts hashed device
 * identifiers and, when the reply has status 1, fires a follow-up request to the URL built from
 * that reply. A static helper deletes a directory tree from the bottom up.
 */
package com.lorvelix.activity.register;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.user.UserCodeMsgEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.databinding.ActivityRegisterBinding;
import com.lorvelix.utils.AndroidUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.net.URLDecoder;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * View model for the registration activity; the base class supplies getActivity() and
 * getBinding(), which every method here uses to reach the screen and its views.
 */
public class RegisterActivityModel extends BaseActivityViewModel<RegisterActivity, ActivityRegisterBinding> {
    /*缓存地址*/
    public static final String cachedPath = PoisonousApplication.newInstance().getFilesDir().getAbsolutePath() + File.separator + "com.lorvelix" + "/book/";


    public RegisterActivityModel(RegisterActivity activity, ActivityRegisterBinding binding) {
        super(activity, binding);
    }

    /**
     * A Thread object can be started only once, so these four calls run at most once per model
     * instance. Each call queues its request through the callback form of OkHttpUtils, so the
     * replies can come back in any order.
     */
    private Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            // The four methods below are called only from here, so their reads of device
            // identifiers and the network IP address happen on this background thread rather than
            // on the UI thread.
            ask_zc();
            ask_zc_bz();
            ask_sh_zc();
            ask_jl_zc();
        }
    });

    /**
     * 获取验证码
     */
    public void sendCode(String mNumber, int countryCode,String theInternationalCode) {
        // A TreeMap keeps its keys sorted, so the sign helper always sees the entries in the same
        // order whatever order they are put in.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("phone", mNumber);
        params.put("countryCode", countryCode);
        params.put("theInternationalCode", theInternationalCode);
        // TreeMap keeps one entry per key, so putting countryCode again with the same value leaves
        // both the map and the sign unchanged.
        params.put("countryCode",countryCode);
        // The sign is added last, so it is computed over the request fields only and never over
        // itself.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The whole map, including the sign, is serialized to JSON and sent as the body; the
        // boolean and the activity tag are passed through to the shared request helper.
        BaseUserSus.sendCodeZ(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params))
                , new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                        UserCodeMsgEntityModel userCodeMsgEntityModel = ParseUtils.parseJsonObject((new Gson()).toJson(data), UserCodeMsgEntityModel.class);
                        // The countdown on the send button starts only after the server accepts
                        // the request; on error only the message is shown.
                        getBinding().mTimerBut.startTimer();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                });
    }

    /**
     * 注册
     */
    public void getHttpRegister(String mNumber, String mCode, String s1, String s2,String regDevice, String countryCode ) {
        // With sorted keys the signed entries come out in the order code, countryCode, pass1,
        // pass2, phone, regDevice. Here countryCode is a String, whereas sendCode passes an int.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("phone", mNumber);
        params.put("code", mCode);
        params.put("pass1", s1);
        params.put("pass2", s2);
        params.put("regDevice", regDevice);
        params.put("countryCode", countryCode);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.userLoginReg(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params))
                , new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                        // Starts the attribution thread and returns at once, so the rest of this
                        // callback runs while those requests are still being made.
                        thread.start();

                        UserLoginInfoModel user = ParseUtils.parseJsonObject((new Gson()).toJson(data), UserLoginInfoModel.class);

                        // The parsed user is stored under the key "UserLoginInfoModel", for any
                        // code that reads the login state back by that key.
                        DataKeeper.put(getActivity(), "UserLoginInfoModel", user);
                        //注册清除之前阅读记录
                        out_book();
                        // Each event carries the notice value "1" and goes out on the default
                        // EventBus, so any subscribers that are registered at that moment are told
                        // about the new account before this screen closes.
                        BookChange book = new BookChange();
                        book.setmNotice("1");
                        EventBus.getDefault().post(book);

                        SecondIn secondIn = new SecondIn();
                        secondIn.setmNotice("1");
                        EventBus.getDefault().post(secondIn);

                        // finish() only marks the activity for closing, so the startActivity call
                        // on the next line still works from the same context.
                        getActivity().finish();
                        getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                });
    }

    @Override
    protected void initView() {


    }
    /**
     * 重置书架清除数据库中所有阅读记录
     */
    private void out_book(){
        // Uses the fully qualified database class, because the imported BookChange is the event
        // type that shares the same simple name.
        DataSupport.deleteAll(com.example.ydcomment.db.BookChange.class);
    }

    /*清空缓存*/
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                // Recurses depth first and passes true for every child, so files go first and then
                // each subdirectory once it has been emptied. For example, with a directory
                // holding a.txt and sub/b.txt and deleteThisPath false, the order is b.txt, sub,
                // a.txt, and the top directory is kept.
                if (file.isDirectory()) {// 如果下面还有文件

                    // listFiles() returns null when the directory cannot be read; the loop then
                    // throws, and the catch below ends the whole call for this path.
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // A directory is deleted only if nothing is left in it, so one file that
                        // cannot be deleted keeps every directory above it.
                        int length = file.listFiles().length;
                        if (length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identifiers are hashed as they are, without lowercasing, unlike ask_zc and ask_sh_zc. A
     * missing imei or Android ID is sent as an empty string instead of leaving the key out, so the
     * key set and the sign keep the same shape.
     */
    private void ask_zc_bz() {
        SortedMap<String, Object> params = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            imei = AndroidUtils.md5(imei);
            params.put("imei", imei);
        } else {
            params.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id != null && !"".equals(android_id)) {
            android_id = AndroidUtils.md5(android_id);
            params.put("androidid", android_id);
        } else {
            params.put("androidid", "");
        }
        params.put("os", "0");
        params.put("idfa", "");

        //user-agent
        String userAgent = System.getProperty("http.agent");
        // The user agent comes from the JVM property "http.agent" and may be null; the IP address
        // comes from the project helper and is read here, on the background thread.
        String ip = AndroidUtils.getNetIp();

        params.put("ua", userAgent);
        params.put("ip", ip);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The token header is built with + "", so a null token is sent as the text "null" rather
        // than causing a failure.
        OkHttpUtils.post()
                .params(params)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarbstation/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    // Errors on the first request are dropped; nothing is retried and nothing is
                    // shown to the user.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("111", response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            int status = jsonObject.getIntValue("status");
                            // Only status 1 leads to the follow-up request; any other status ends
                            // the call silently.
                            if (status == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");

                                // Takes the "trackid" field from the reply's data object; a
                                // missing data object throws, and the catch below swallows it.
                                String track_id = "track_id=" + data.getString("trackid");//点击id
                                // Cuts the 13-digit millisecond clock to its first 10 digits,
                                // which gives whole seconds: 1234567890123 becomes "1234567890".
                                String in = (System.currentTimeMillis() + "").substring(0, 10);
                                String conv_time = "conv_time=" + in;//变化时间
                                String client_ip = "client_ip=" + AndroidUtils.getPhoneIp();//用户当前ip
                                Log.e("imei", response);
                                // The conversion URL is assembled by plain string joining, so
                                // values that contain & or = change the query.
                                String s = ("https://cm.bilibili.com/conv/api/conversion/ad/cb/v1?" + track_id + "&" + conv_time + "&" + client_ip + "&conv_type=USER_REGISTER");
                                // Decodes the assembled URL as a whole, so any percent escapes in
                                // the track id or IP become literal characters before the GET
                                // request is sent.
                                String s0 = URLDecoder.decode(s);
                                //转化注册
                                OkHttpUtils.get()
                                        .url(s0)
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
     * Lowercases each identifier before MD5 hashing, so "ABC" and "abc" give the same hash; oaid
     * and idfa are always sent empty, and os is fixed at "0".
     */
    private void ask_zc() {
        SortedMap<String, Object> params = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            imei = imei.toLowerCase();//小写
            imei = AndroidUtils.md5(imei);
            params.put("imei", imei);
        } else {
            params.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Turning null into an empty string first means only the empty check decides the branch
        // below.
        android_id = android_id == null ? "" : android_id;
        if (!"".equals(android_id) && android_id != null) {
            android_id = android_id.toLowerCase();//小写
            android_id = AndroidUtils.md5(android_id);
            params.put("androidid", android_id);
        } else {
            params.put("androidid", "");
        }
        params.put("oaid", "");
        params.put("idfa", "");
        params.put("os", "0");

        //user-agent
        String userAgent = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();

        params.put("ua", userAgent);
        params.put("ip", ip);

        params.put("sign", HttpBaseParamUtils.createSign(params));
        OkHttpUtils.post()
                .params(params)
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
                            JSONObject jsonObject = JSON.parseObject(response);

                            int status = jsonObject.getIntValue("status");
                            if (status == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
// "__EVENTTYPE__" 事件类型(传 install)
// "__TIMESTAMP__" 激活时间戳
                                String s = data.getString("callback");

                                // The callback is URL-decoded before the placeholders are filled
                                // in, so encoded placeholder text is matched too.
                                String callback = URLDecoder.decode(s);
                                // replaceAll takes a regular expression, but these placeholder
                                // names contain only letters and underscores, so they match as
                                // literal text.
                                callback = callback.replaceAll("__EVENTTYPE__", "install");
                                String in = (System.currentTimeMillis() + "").substring(0, 10);
                                callback = callback.replaceAll("__TIMESTAMP__", in);
                                // The callback is posted with no parameters; both outcomes are
                                // ignored.
                                OkHttpUtils.post()
                                        .url(callback)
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

//    callback 回调的url
//    __TS__ 激活时间戳
    private void ask_sh_zc() {
        SortedMap<String, Object> params = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            imei = imei.toLowerCase();//小写
            imei = AndroidUtils.md5(imei);
            params.put("imei", imei);
        } else {
            params.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        android_id = android_id == null ? "" : android_id;
        if (!"".equals(android_id) && android_id != null) {
            android_id = android_id.toLowerCase();//小写
            android_id = AndroidUtils.md5(android_id);
            params.put("androidid", android_id);
        } else {
            params.put("androidid", "");
        }
        params.put("oaid", "");
        params.put("idfa", "");
        params.put("os", "0");

        //user-agent
        String userAgent = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        params.put("ua", userAgent);
        params.put("ip", ip);

        if (!"".equals(imei) && imei != null) {
            // This hash is kept only in a local variable and does not change the parameters that
            // are sent.
            String s = AndroidUtils.md5(imei.toLowerCase());
        }

        params.put("sign", HttpBaseParamUtils.createSign(params));
        OkHttpUtils.post()
                .params(params)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP + "Sugarsohu/getRegedSugarzhihuCallback")
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        int status = jsonObject.getIntValue("status");
                        if (status == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Unlike the other three calls, this callback is used without URL
                            // decoding, so only a literal __TS__ placeholder is replaced.
                            String s = data.getString("callback");
                            String in = (System.currentTimeMillis() + "").substring(0, 10);
                            // Puts the same 10-digit seconds value in place of every __TS__
                            // occurrence.
                            s = s.replaceAll("__TS__", in);

                            OkHttpUtils.post()
                                    .url(s)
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
     * Hashes identifiers without lowercasing, like ask_zc_bz, and sends no oaid key, so its signed
     * key set differs from ask_zc's.
     */
    private void ask_jl_zc() {
        SortedMap<String, Object> params = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            imei = AndroidUtils.md5(imei);
            params.put("imei", imei);
        } else {
            params.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id != null && !"".equals(android_id)) {
            android_id = AndroidUtils.md5(android_id);
            params.put("androidid", android_id);
        } else {
            params.put("androidid", "");
        }
        params.put("os", "0");
        params.put("idfa", "");
        //user-agent
        String userAgent = System.getProperty("http.agent");			String ip = AndroidUtils.getNetIp();

        params.put("ua", userAgent);
        params.put("ip", ip);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        OkHttpUtils.post()
                .params(params)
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
                            JSONObject jsonObject = JSON.parseObject(response);
                            int status = jsonObject.getIntValue("status");
                            if (status == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String callback = data.getString("callback");
                                // After decoding, the event parameter is added with "&", which
                                // assumes the callback already has a query part; a URL without "?"
                                // gets an invalid query.
                                callback = URLDecoder.decode(callback);
                                callback = callback + "&event_type=1";
                                // Any failure, including a missing data or callback field, ends in
                                // the empty catch, so a registration is never held up by these
                                // calls.
                                OkHttpUtils.post()
                                        .url(callback)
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

}
