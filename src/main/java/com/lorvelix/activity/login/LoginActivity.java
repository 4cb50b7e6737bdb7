/*
 * Login screen offering phone and password, WeChat and QQ sign-in, each ending in a call on
 * LoginActivityModel. Phone login validates the fields and the agreement checkbox, then calls
 * getHttpLogin. WeChat login sets the static isLogin flag and sends an auth request. Each onResume
 * while that flag is set exchanges the static WX_CODE for a token, fetches the profile, and passes
 * it to getUserInfoForWX. QQ login runs through the Tencent SDK callback, stores the token and
 * openid, fetches the unionid and then the user profile, and hands them over on the main thread
 * through mHandler to getUserInfoForQQ.
 */
package com.lorvelix.activity.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.lorvelix.R;
import com.lorvelix.Request.WXRequest;
import com.lorvelix.activity.Response.QQResponseModel;
import com.lorvelix.activity.Response.WXResponse;
import com.lorvelix.activity.Response.WxPesponse;
import com.lorvelix.activity.forgetpws.ForgetThePasswordActivity;
import com.lorvelix.activity.register.RegisterActivity;
import com.lorvelix.activity.request.OpenBean;
import com.lorvelix.activity.request.QQModel;
import com.lorvelix.activity.request.WxsRequest;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.databinding.ActivityLoginBinding;
import com.lorvelix.http.APIClient;
import com.lorvelix.utils.LogUtil;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared statically and created again in each initViewDraw.
     */
    public static IWXAPI wxApi;
    /**
     * While true, every onResume retries the WeChat token exchange with the current WX_CODE. It is
     * cleared only after a token response that includes expires_in.
     */
    public   static boolean isLogin=false;
    public  static  String WX_CODE="";
    /**
     * Starts true. It decides whether the agreement row is shown and whether login requires its
     * checkbox.
     */
    private boolean isShowYinSi=true;
    private ActivityLoginBinding mActivityLoginBinding;
    public   int sourceType=0;
    private boolean  isStart=false;
    private WXRequest wxRequest=new WXRequest();
    private WXResponse wxresponse;
    private WxPesponse response;
    /**
     * Static QQ openid set by initOpenidAndToken and read later in mHandler.
     */
    private static String openId;
    private String expires;
    private static Tencent mTencent;
    private String token;
    /**
     * Static flag that makes toQQAuthor log out before logging in again. It is reset on cancel.
     */
    private static boolean isServerSideLogin = false;
    private UserInfo mInfo;
    private QQModel qq_model;
    /**
     * Password visibility toggle state: 0 means hidden, 1 means visible.
     */
    private int color_change = 0;
    private LoginActivityModel mLoginActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mActivityLoginBinding=DataBindingUtil.setContentView(this, R.layout.activity_login);
        mLoginActivityModel=new LoginActivityModel(this,mActivityLoginBinding);
        sourceType=getIntent().getIntExtra("sourceType",0);
        changeStatusBarTextColor();//更改状态栏字体颜色
        // Runs after the binding exists, though it only sets up the WeChat and QQ SDK objects.
        initViewDraw();
    }

    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }
    @Override
    protected void setListener() {
        mActivityLoginBinding.mButLogin.setOnClickListener(this);
        mActivityLoginBinding.mImgLoginQQ.setOnClickListener(this);
        //标题事件
        mActivityLoginBinding.mLinLog.setOnClickListener(this);
        mActivityLoginBinding.mTxtRegister.setOnClickListener(this);
        mActivityLoginBinding.mTvForgetPas.setOnClickListener(this);
        mActivityLoginBinding.mImgLoginWeixin.setOnClickListener(this);
        mActivityLoginBinding.loginMove.setOnClickListener(this);
        mActivityLoginBinding.loginOpen.setOnClickListener(this);
        mActivityLoginBinding.mCheckBoxRegisterLin.setOnClickListener(this);
        // The agreement links are wired only when the agreement row is shown.
        if(isShowYinSi){
            mActivityLoginBinding.mLlyinsi.setVisibility(View.VISIBLE);
            mActivityLoginBinding.yinshiTex.setOnClickListener(this);
            mActivityLoginBinding.xieyiText.setOnClickListener(this);
        }else {
            mActivityLoginBinding.mLlyinsi.setVisibility(View.GONE);
        }
    }

    private void initViewDraw() {
        // The app is unregistered and registered again with WeChat each time the screen is
        // created.
        wxApi= WXAPIFactory.createWXAPI(getApplicationContext(),"YOUR_WX_APP_ID",true);
        //将该app注册到微信
        wxApi.unregisterApp();
        wxApi.registerApp("YOUR_WX_APP_ID");
        /**  QQ登录*/
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.loginMove:
                mActivityLoginBinding.mEditLoginPhone.setText("");
                mActivityLoginBinding.mEditLoginPhone.setHint("请输入手机号");
                break;
            case R.id.loginOpen:
                // Toggles between a visible and a hidden password. After the input type changes,
                // the cursor is moved back to the end if there is text.
                if(color_change == 0){
                    mActivityLoginBinding.loginOpen.setBackgroundResource(R.mipmap.loginopens);
                    color_change = 1;
                    mActivityLoginBinding.mEditLoginPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    mActivityLoginBinding.loginOpen.setBackgroundResource(R.mipmap.logincloses);
                    color_change = 0;
                    mActivityLoginBinding.mEditLoginPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if(mActivityLoginBinding.mEditLoginPas.getText().toString().length()>0){
                    mActivityLoginBinding.mEditLoginPas.setSelection(mActivityLoginBinding.mEditLoginPas.getText().toString().length());
                }

                break;
            case R.id.mBut_Login:
                // Order of checks: phone, then password, then the agreement checkbox. All spaces
                // are removed from the phone, so "138 0000 1111" becomes "13800001111", while the
                // password is only trimmed.
                if (!TextUtils.isEmpty(mActivityLoginBinding.mEditLoginPhone.getText().toString().trim())){
                    if (!TextUtils.isEmpty(mActivityLoginBinding.mEditLoginPas.getText().toString().trim())){
                        if(isShowYinSi&&!mActivityLoginBinding.mCheckBoxRegister.isChecked()){
                            ToastUtil.showTextToas(this,"请勾选用户协议");
                        }else {
                            mLoginActivityModel.getHttpLogin(mActivityLoginBinding.mEditLoginPhone.getText().toString().trim().replaceAll(" ",""),mActivityLoginBinding.mEditLoginPas.getText().toString().trim());
                        }
                    }else {
                        ToastUtil.showTextToas(this,"请输入您的密码");
                    }
                }else {
                    ToastUtil.showTextToas(this,"请输入您的账号");
                }
                break;
            case R.id.mCheckBoxRegisterLin:
                // Tapping anywhere on the checkbox row flips the checkbox.
                if(mActivityLoginBinding.mCheckBoxRegister.isChecked()){
                    mActivityLoginBinding.mCheckBoxRegister.setChecked(false);
                }else {
                    mActivityLoginBinding.mCheckBoxRegister.setChecked(true);
                }
                break;
            case R.id.mImgLoginQQ:
                toQQAuthor();
                break;
            case R.id.mImgLoginWeixin:
                toWXLogin();
                break;
            case  R.id.mTvForgetPas:
                startActivityForResult(new Intent(this, ForgetThePasswordActivity.class),1);
                break;
            case R.id.xieyiText:
                startActivity(new Intent(this, WebUrlActivity.class));
                break;
            case R.id.yinshiTex:
                // The privacy link opens the same web screen as the agreement link but adds num=3.
                startActivity(new Intent(this, WebUrlActivity.class).putExtra("num",3));
                break;
            case R.id.mLinLog:
                // Closes the screen after a 500 ms delay. The back key does the same.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        finish();
                    }
                }, 500);
                break;
            case R.id.mTxtRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WeChat returns to this screen after authorising, so the code exchange happens here
        // rather than in toWXLogin.
        if(isLogin){
            wxRequest.setAppid("YOUR_WX_APP_ID");
            wxRequest.setSecret("YOUR_WX_APP_SECRET");
            wxRequest.setGrant_type("authorization_code");
            wxRequest.setCode(WX_CODE);
            getWXToken(wxRequest);
        }
    }

    private void toWXLogin() {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showTextToasNew(this,getString(R.string.not_install_wx_client));
            return;
        }
        // The flag is set before sendReq so the next onResume knows to exchange the code.
        isLogin=true;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wxApi.sendReq(req);
    }

    private void getWXToken(final WXRequest request) {
            getWxToken(request);
    }

    public void getWxToken(final WXRequest request) {
        // A response with expires_in is treated as success. The token, openid and unionid are
        // copied onto the same request object, which is then used for the profile call. Parse
        // errors are swallowed, and isLogin stays true.
        APIClient.loginForWX(request, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                try {
                    wxresponse = new Gson().fromJson(content,WXResponse.class);
                    if(wxresponse.getExpires_in()!=null){
                        request.setAccess_token(wxresponse.getAccess_token());
                        request.setOpenid(wxresponse.getOpenid());
                        request.setUnionid(wxresponse.getUnionid());
                        getUserInfoForWX(request);
                        isLogin=false;
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
                LogUtil.d("ssss",content);
            }
        });
    }


    private void getUserForWX(WXRequest request) {
        APIClient.getWXUserInfo(request, new TextHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                // Parses the profile and passes it with the token-bearing request to the view
                // model.
                response = new Gson().fromJson(content,WxPesponse.class);
                WxsRequest wxsRequest=new WxsRequest();
                wxsRequest.setOauth_token(wxresponse.getAccess_token());
                wxsRequest.setOpenId(wxresponse.getOpenid());
                mLoginActivityModel.getUserInfoForWX(request, response);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void getUserInfoForWX(WXRequest request) {
        getUserForWX(request);

    }

    /**
     * QQ login has three branches. With no valid session, it logs in with scope "all". With a
     * valid server-side session, it logs out and logs in again. Otherwise it logs out and goes
     * straight to updateUserInfo.
     */
    private void toQQAuthor() {
        ToastUtil.showTextToas(this, getString(R.string.qq_loging_text));
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", loginListener);
            isServerSideLogin = false;
        } else {
            if (isServerSideLogin) { // Server-Side 模式的登陆, 先退出，再进行SSO登陆
                mTencent.logout(this);
                mTencent.login(this, "all", loginListener);
                isServerSideLogin = false;
            } else { // 默认是调用SDK的登陆方式
                mTencent.logout(this);
                updateUserInfo();
            }
        }
    }

    /**
     * Login callbacks from the SDK and from onActivityResult both arrive here and continue with
     * initOpenidAndToken.
     */
    private IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
        }
    };

    private  class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // Null or empty responses are dropped, so doComplete only sees a non-empty JSONObject.
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            doComplete((JSONObject)response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
            ToastUtil.showTextToas(LoginActivity.this, getString(R.string.cancel_login_text));
            if (LoginActivity.isServerSideLogin) {
                LoginActivity.isServerSideLogin = false;
            }
        }
    }

    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            // getString throws if any of the three keys is missing. The catch then skips
            // initOpenId. The token is set on the SDK only when all three values are non-empty,
            // but initOpenId runs either way.
            token = jsonObject.getString("access_token");
            expires = jsonObject.getString("expires_in");
            openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            initOpenId();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is passed to the Tencent SDK when the request code is 10103 or the result is
        // RESULT_OK.
        if (requestCode == 10103 ||
                resultCode == RESULT_OK) {
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, intent, loginListener);
        }
    }

    private void initOpenId() {
        OpenBean openBean = new OpenBean();
        openBean.setUnionid("1");

        openBean.setAccess_token(token);
        APIClient.initQQopen(openBean, new TextHttpResponseHandler() {
            @Override
            public void onStart() {

                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                try {
                    // 响应形如 callback( {...} )，取括号内的 JSON
                    int index = content.indexOf("(");
                    int index2 = content.indexOf(")");
                    String substring = content.substring(index + 1, index2);
                    QQResponseModel qqResponse = new Gson().fromJson(substring, QQResponseModel.class);
                    // The unionid is stored in qunionid before updateUserInfo, so the handler can
                    // pass it on.
                    qunionid = qqResponse.getUnionid();
                    updateUserInfo();

                } catch (Exception exception) {

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {

            }
        });
    }

     /**
      * Holds the QQ unionid from initOpenId. It is null until that call succeeds.
      */
     String qunionid;

    private void updateUserInfo() {
        // The profile is requested only while the SDK session is valid. The response is posted as
        // message 0, and a background thread then posts message 1.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                }
                @Override
                public void onComplete(final Object response) {
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                    new Thread() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                        }
                    }.start();
                }
                @Override
                public void onCancel() {
                }
            };
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }

    /**
     * This Handler is created with the activity, so its messages run on the main thread. Only
     * message 0 is handled, and it carries the QQ profile JSON.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                JSONObject response = (JSONObject) msg.obj;
                if (response != null) {
                    try {
                        // Parses the profile into QQModel and passes it, with the stored openId
                        // and qunionid, to the view model. Failures are swallowed.
                        qq_model = new Gson().fromJson(response.toString(), QQModel.class);
                        LogUtil.log_tex(qq_model.toString());
                        mLoginActivityModel.getUserInfoForQQ(qq_model,openId,qunionid);
                    } catch (Exception e) {
                    }
                }
            }
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed and the screen closes after 500 ms, the same as the title
        // bar's back action.
        if(keyCode==KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    finish();
                }
            }, 500);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean enableSliding() {
        // Turns off BaseActivity's sliding behaviour for this screen.
        return false;
    }
}
