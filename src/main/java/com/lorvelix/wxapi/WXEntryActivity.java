/*
 * Receives WeChat SDK callbacks for login authorisation. It hands the auth code or the
 * cancellation back to the login screen through static fields on LoginActivity, then closes
 * itself. It creates and registers the shared API object itself if the login screen has not done
 * so. It also offers a method that reports a share of a stored book id to the server in a signed
 * JSON request.
 */
package com.lorvelix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared API lives in a static field and may be null if this activity starts before
        // the login screen has created it. It is rebuilt here so handleIntent below has an object
        // to dispatch with.
        if (LoginActivity.wxApi == null) {
            LoginActivity.wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "WX_APP_ID_PLACEHOLDER", true);

            // Unregisters before registering so the app id is registered again from a fresh state.
            LoginActivity.wxApi.unregisterApp();
            //将应用的appid注册到微信
            LoginActivity.wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        }
        // handleIntent calls back into onReq or onResp on this activity, and those callbacks
        // finish it.
        LoginActivity.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest launch intent; the activity finishes
        // after dispatch either way.
        setIntent(intent);
        LoginActivity.wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every branch finishes the activity. Only the OK branch passes data to the login screen,
        // and only while LoginActivity.isLogin is set.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
                // A denial clears the login flag without a toast, unlike the cancel branch below.
                if (LoginActivity.isLogin) {
                    //登录
                    LoginActivity.isLogin = false;

                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消授权
                if (LoginActivity.isLogin) {
                    LoginActivity.isLogin = false;
                    ToastUtil.showTextToas(this,getString(R.string.login_cancel));

                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK: //登录成功
                if (LoginActivity.isLogin) {
                    //登录
                    LoginActivity.WX_CODE = ((SendAuth.Resp) resp).code;

                }

                finish();
                break;
            default:
                // Any other error code clears the login flag unconditionally.
                LoginActivity.isLogin = false;

                finish();
                break;
        }
    }




    //上报分享
    public void fenxiangH() {
        if (DataKeeper.get(this, "SHUJI", 0)==0){
            return;
        }
        // The sorted map keeps parameter keys in order for the signature. The sign is computed
        // before it is added, so it covers only UserID and BookID.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + DataKeeper.get(this, "SHUJI", 0));
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        // Both callbacks are empty, so the result of the report is ignored.
        BaseUserSus.fenxiangh(this, "", false, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object mData, String message) {
            }

            @Override
            public void onError(int ErrorCode, String ErrorInfo) {

            }
        });
    }

}
