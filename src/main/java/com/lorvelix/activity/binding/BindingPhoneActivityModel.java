/*
 * Does the network side of phone binding. Each public method fills a TreeMap, adds a sign value
 * computed by HttpBaseParamUtils.createSign from the entries already present, serializes the map
 * to JSON, posts it through BaseUserSus and shows the result as toasts. A successful bind starts
 * the shared thread, whose four private reports post hashed device fields to the app server and,
 * when it answers with status 1, call the URL it returns. Separately, handler runs runnable one
 * second later to post a SecondIn notice and close the screen. sendCode does none of this and only
 * starts the button countdown on success.
 */
package com.lorvelix.activity.binding;

import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.user.UserCodeMsgEntityModel;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.Response.WxPesponse;
import com.lorvelix.activity.request.QQModel;
import com.lorvelix.databinding.ActivityBindingPhoneBinding;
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

/**
 * getActivity and getBinding, used throughout, return the activity and binding passed to the
 * constructor through BaseActivityViewModel.
 */
public class BindingPhoneActivityModel extends BaseActivityViewModel<BindingPhoneActivity, ActivityBindingPhoneBinding> {
    public UserInfoEntityModel mUserInfoEntityModel;

    public BindingPhoneActivityModel(BindingPhoneActivity mActivity, ActivityBindingPhoneBinding mBinding) {
        super(mActivity, mBinding);
    }

    /**
     * Handler() binds to the looper of the thread that builds it. The model is built in the
     * activity's initViews, so runnable runs on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Runs one second after a successful bind. It posts a SecondIn carrying notice "1" on the
     * default EventBus, then finishes the owning activity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            SecondIn secondIn = new SecondIn();
            secondIn.setmNotice("1");
            EventBus.getDefault().post(secondIn);
            getActivity().finish();
        }
    };
    @Override
    protected void initView() {

    }
    /**
     * 获取验证码
     */
    public void sendCode(String phone,int countryId,String theInternCode) {
        // A TreeMap iterates keys in sorted order, so createSign and the JSON serializer read the
        // entries in one fixed order whatever order they are put in.
        SortedMap<String, Object> requestParame = new TreeMap<>();
        requestParame.clear();
        requestParame.put("phone", phone);


        requestParame.put("countryCode", countryId+"");
        // Concatenating with "" turns a null dialing code into the text "null".
        requestParame.put("theInternationalCode", theInternCode+""  );

        // This second put replaces the string stored under the same key above, so the signed and
        // sent map holds countryCode as an int, for example 218 rather than "218".
        requestParame.put("countryCode", countryId  );
        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));


        // The map is serialized only after sign is added, so sign covers every other entry but not
        // itself, and the body carries all of them.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(requestParame));
        // On success the server message is toasted and mTimerBut's countdown starts. The untyped
        // result is turned into a UserCodeMsgEntityModel through a Gson round trip.
        BaseUserSus.sendCodeW(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object model, String message) {
                ToastUtil.showTextToasNew(getActivity(), message);


                UserCodeMsgEntityModel userCodeMsg = ParseUtils.parseJsonObject(new Gson().toJson(model), UserCodeMsgEntityModel.class);


                //启动倒计时
                getBinding().mTimerBut.startTimer();


            }

            @Override
            public void onError(int code, String message) {
                // Only error code 2 shows the server message, and other codes show nothing. Every
                // bind method below uses the same rule.
                if (code == 2) {
                    ToastUtil.showTextToasNew(getActivity(), message);
                }
            }
        });

    }



    /**
     * 手机号绑定
     */
    public void bindPhone(String phone,String code,String password) {
        SortedMap<String, Object> requestParame = new TreeMap<>();
        requestParame.clear();
        // This path binds to the current account, identified by the user id PoisonousApplication
        // holds, and sends no country code.
        requestParame.put("UserID", PoisonousApplication.getUserId());
        requestParame.put("phone", phone);
        requestParame.put("code", code);
        requestParame.put("password", password);
        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(requestParame));

        BaseUserSus.bindPhone(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object model, String message) {
                ToastUtil.showTextToasNew(getActivity(), message);

                // The reports start at once on the shared thread, while the close is posted to run
                // one second later, after the toast has been shown.
                thread.start();
                handler.postDelayed(runnable,1000);
            }

            @Override
            public void onError(int code, String message) {
                if (code == 2) {
                    ToastUtil.showTextToasNew(getActivity(), message);
                }
            }
        });
    }



    /**
     * 微信绑定手机号
     */
    public void bindPhoneWx(WxPesponse model, String bindPhone, String bindCode, String bindPass, int flag) {
        SortedMap<String, Object> requestParame = new TreeMap<>();
        requestParame.clear();
        // model must be non-null, since its getters are called directly to fill openID, unioid and
        // nickname.
        requestParame.put("loginType",3);
        requestParame.put("openID", model.getOpenid());
        requestParame.put("unioid", model.getUnionid());
        requestParame.put("phone", bindPhone);
        requestParame.put("code", bindCode);
        // The screen's single password fills both pass1 and pass2.
        requestParame.put("pass1", bindPass);
        requestParame.put("pass2", bindPass);
        requestParame.put("nickname", model.getNickname());
        requestParame.put("regDevice",2);
        // The parameter named flag receives the activity's countryId, 218 by default, and is sent
        // as countryCode.
        requestParame.put("countryCode",flag);
        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(requestParame));
        BaseUserSus.bindPhones(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object model, String message) {
                // Any exception while parsing or saving is logged. In that case the reports may
                // not run, but the delayed close still runs.
                try {
                    ToastUtil.showTextToasNew(getActivity(), message);
                    // BaseUserSus hands back an untyped object, so Gson turns it into JSON and it
                    // is parsed again as UserLoginInfoModel.
                    UserLoginInfoModel mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(model), UserLoginInfoModel.class);
                    //保存数据
                    DataKeeper.remove(getActivity(), "UserLoginInfoModel");
                    // The previous entry under the key "UserLoginInfoModel" is removed before the
                    // new one is stored.
                    DataKeeper.put(getActivity(), "UserLoginInfoModel", mUserInfoEntityModel);

                    thread.start();

                    handler.postDelayed(runnable,1000);


                } catch (Exception E) {
                    Log.e("BindingPhone", "save login info failed", E);
                    handler.postDelayed(runnable,1000);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (code == 2) {
                    ToastUtil.showTextToasNew(getActivity(), message);
                }
            }
        });
    }

    /**
     * QQ绑定手机号
     */
    public void bindPhoneQq(QQModel model, String bindPhone, String bindCode, String bindPass, int flag) {
        SortedMap<String, Object> requestParame = new TreeMap<>();
        requestParame.clear();
        // Same request shape as bindPhoneWx except for loginType and the id getters. unioid comes
        // from getQunionid here.
        requestParame.put("loginType",2);
        requestParame.put("openID", model.getOpenid());
        requestParame.put("unioid", model.getQunionid());
        requestParame.put("phone", bindPhone);
        requestParame.put("code", bindCode);
        requestParame.put("pass1", bindPass);
        requestParame.put("pass2", bindPass);
        requestParame.put("nickname", model.getNickname());
        requestParame.put("regDevice",2);
        requestParame.put("countryCode",flag);
        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(requestParame));
        // Both social paths call bindPhones. Success handling matches bindPhoneWx: save the login
        // info, start the reports and close after one second.
        BaseUserSus.bindPhones(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object model, String message) {
                try {
                    ToastUtil.showTextToasNew(getActivity(), message);
                    UserLoginInfoModel mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(model), UserLoginInfoModel.class);
                    //保存数据
                    DataKeeper.remove(getActivity(), "UserLoginInfoModel");
                    DataKeeper.put(getActivity(), "UserLoginInfoModel", mUserInfoEntityModel);

                    thread.start();

                    handler.postDelayed(runnable,1000);


                } catch (Exception E) {
                    Log.e("BindingPhone", "save login info failed", E);
                    handler.postDelayed(runnable,1000);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (code == 2) {
                    ToastUtil.showTextToasNew(getActivity(), message);
                }
            }
        });
    }
    //绑定成功后，上报各渠道注册回调
    /**
     * B站
     */
    private void ask_zc_bz() {
        // Unlike ask_zc and ask_sh_zc, this report hashes ids without lowercasing them and sends
        // no oaid field.
        SortedMap<String, Object> requestParame = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        // "".equals returns false for null, so a null imei still fails the null test and falls to
        // the else branch. A missing or empty imei is sent as "".
        if (!"".equals(imei) && imei != null) {
            imei  = AndroidUtils.md5(imei);
            requestParame.put("imei", imei);
        } else {
            requestParame.put("imei", "");
        }
        // ANDROID_ID is read from system settings and, like imei, is sent as its md5 or as "" when
        // absent.
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id != null && !"".equals(android_id)) {
            android_id  = AndroidUtils.md5(android_id);
            requestParame.put("androidid", android_id);
        } else {
            requestParame.put("androidid", "");
        }
        requestParame.put("os", "0");
        requestParame.put("idfa", "");
        // ua is the JVM http.agent property and ip comes from AndroidUtils.getNetIp. Both are
        // included in the signed fields.
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();

        requestParame.put("ua", ua);
        requestParame.put("ip", ip);

        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));


        // Fields go as request params rather than a JSON body, with version and logintoken
        // headers. A null token is sent as the text "null" because of the "" concatenation.
        OkHttpUtils
                .post()
                .params(requestParame)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP+"Sugarbstation/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject objects = JSON.parseObject(response);
                            int status = objects.getIntValue("status");
                            // Only status 1 triggers the follow-up call. Any parse failure or
                            // missing data field is swallowed by the catch, so the report is
                            // skipped.
                            if (status == 1) {
                                String data = objects.getJSONObject("data").getString("trackid");

                                String track_id = "track_id=" + data;
                                // The first 10 digits of the 13-digit millisecond clock are the
                                // whole seconds, so conv_time is a Unix time in seconds.
                                String conv_time = "conv_time=" + (System.currentTimeMillis() + "").substring(0, 10);
                                String client_ip = "client_ip=" + AndroidUtils.getPhoneIp();

                                String resultURL = "https://cm.bilibili.com/conv/api/conversion/ad/cb/v1?" + track_id + "&" + conv_time + "&" + client_ip + "&conv_type=USER_REGISTER";
                                Log.e("imei", response);
                                // Decoding runs over the whole built URL, so percent-escapes in
                                // trackid become raw characters and any '+' becomes a space.
                                resultURL = URLDecoder.decode(resultURL);
                                // Both callbacks of this GET are empty, so its outcome is ignored.
                                OkHttpUtils
                                        .get()
                                        .url(resultURL)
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
     * 知乎
     */
    private void ask_zc() {
        SortedMap<String, Object> requestParame = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            // Ids are lowercased before hashing here, so an id with uppercase letters yields a
            // different md5 than in ask_zc_bz.
            imei  = AndroidUtils.md5(imei.toLowerCase());
            requestParame.put("imei", imei);
        } else {
            requestParame.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "" first, so the next check sends "" for it.
        if (android_id == null) {
            android_id = "";
        }
        if (!"".equals(android_id) && android_id != null) {
            android_id  = AndroidUtils.md5(android_id.toLowerCase());
            requestParame.put("androidid", android_id);
        } else {
            requestParame.put("androidid", "");
        }
        // oaid and idfa are always sent empty.
        requestParame.put("oaid", "");
        requestParame.put("idfa", "");
        requestParame.put("os", "0");
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        requestParame.put("ua", ua);
        requestParame.put("ip", ip);
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));

        OkHttpUtils
                .post()
                .params(requestParame)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP+"Sugarzhihu/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject objects = JSON.parseObject(response);
                            int status = objects.getIntValue("status");
                            if (status == 1) {
                                JSONObject data = objects.getJSONObject("data");
                                String callbacks = data.getString("callback");
                                // The returned callback is URL-decoded, then __EVENTTYPE__ becomes
                                // install and __TIMESTAMP__ becomes the current time in seconds,
                                // the first 10 digits of the millisecond clock.
                                String callback = URLDecoder.decode(callbacks)
                                        .replaceAll("__EVENTTYPE__", "install")
                                        .replaceAll("__TIMESTAMP__", (System.currentTimeMillis() + "").substring(0, 10));
                                // The filled callback is POSTed with no params, and both results
                                // are ignored.
                                OkHttpUtils
                                        .post()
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

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 搜狐
     */
    private void ask_sh_zc() {
        // Builds the same fields as ask_zc, including lowercased hashes and empty oaid and idfa,
        // and posts them to the Sugarsohu path.
        SortedMap<String, Object> requestParame = new TreeMap<>();
        String imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            imei  = AndroidUtils.md5(imei.toLowerCase());
            requestParame.put("imei", imei);
        } else {
            requestParame.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id == null) {
            android_id = "";
        }
        if (!"".equals(android_id) && android_id != null) {
            android_id  = AndroidUtils.md5(android_id.toLowerCase());
            requestParame.put("androidid", android_id);
        } else {
            requestParame.put("androidid", "");
        }
        requestParame.put("oaid", "");
        requestParame.put("idfa", "");
        requestParame.put("os", "0");
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        requestParame.put("ua", ua);
        requestParame.put("ip", ip);
        String cim = "";
        if (!"".equals(imei) && imei != null) {
            cim  = AndroidUtils.md5(imei.toLowerCase());
        }

        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));


        OkHttpUtils
                .post()
                .params(requestParame)
                .url(YouDuBaseUrl.V1_FORMAL_HTTP +"Sugarsohu/getRegedSugarzhihuCallback")
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Like the other reports, any parse failure or missing field is
                        // swallowed, so this report is simply skipped.
                        try {
                        JSONObject objects = JSON.parseObject(response);
                        int status = objects.getIntValue("status");
                        if (status == 1) {
                            JSONObject data = objects.getJSONObject("data");
                            String callback = data.getString("callback");
                            // Here the callback is not URL-decoded. Only __TS__ is replaced with
                            // the time in seconds before the POST.
                            String URL = callback.replaceAll("__TS__", (System.currentTimeMillis() + "").substring(0, 10));
                            OkHttpUtils
                                    .post()
                                    .url(URL)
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

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 注册   今日头条
     */
    private void ask_jl_zc() {
        // Uses the same fields and hashing as ask_zc_bz, with no lowercasing and no oaid, and
        // posts them to the Sugarheadlines path.
        SortedMap<String, Object> requestParame = new TreeMap<>();
        String  imei = SharedPreferencesUtils.getData(getActivity(), "imei");
        if (!"".equals(imei) && imei != null) {
            imei  = AndroidUtils.md5(imei);
            requestParame.put("imei", imei);
        } else {
            requestParame.put("imei", "");
        }
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id != null && !"".equals(android_id)) {
            android_id  = AndroidUtils.md5(android_id);
            requestParame.put("androidid", android_id);
        } else {
            requestParame.put("androidid", "");
        }
        requestParame.put("os", "0");
        requestParame.put("idfa", "");
        String ua = System.getProperty("http.agent");
        String ip = AndroidUtils.getNetIp();
        requestParame.put("ua", ua);
        requestParame.put("ip", ip);
        //获取签名
        requestParame.put("sign", HttpBaseParamUtils.createSign(requestParame));

        OkHttpUtils
                .post()
                .params(requestParame)
                .addHeader("version", "v3")
                .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                .url(YouDuBaseUrl.V1_FORMAL_HTTP+"/Sugarheadlines/getRegedSugarzhihuCallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject objects = JSON.parseObject(response);
                            int status = objects.getIntValue("status");
                            if (status == 1) {
                                JSONObject data = objects.getJSONObject("data");
                                String callback = data.getString("callback");
                                // The callback is decoded first and then gets event_type=1
                                // appended with '&'. That join assumes the decoded callback
                                // already has a query part.
                                callback = URLDecoder.decode(callback);
                                String resultURL = callback + "&event_type=1";
                                OkHttpUtils.post().url(resultURL).build().execute(new StringCallback() {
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
     * A single Thread object started from the bind success callbacks. Its body calls the four
     * reports in sequence, and each one only builds its fields and hands the request to
     * OkHttpUtils, which answers through callbacks.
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
}
