/*
 * Receives WeChat Pay results from the SDK and reports them inside the app. It sends a broadcast
 * carrying a success flag, and on success it also posts a member-refresh event on the default
 * EventBus. The activity finishes only after handling a payment response.
 */
package com.lorvelix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.ydcomment.entity.LoginIn.MemberRefresh;
import com.example.ydcomment.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Action of the broadcast sent for every payment result; receivers read the boolean "success"
     * extra.
     */
    public static final String ACTION_WX_PAY_RESULT = "action_wx_pay_result";
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new API object is created each time the activity is created and is reused by
        // onNewIntent.
        api=WXAPIFactory.createWXAPI(this,"WX_PAY_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any non-zero code, including a user cancel, counts as failure and shows the same
            // contact-support toast.
            if (resp.errCode != 0) {
                Intent intent = new Intent(ACTION_WX_PAY_RESULT);
                //失败
                intent.putExtra("success",false);

                ToastUtil.showTextToas(this,"如果您支付成功后,发现没有到账，请及时联系我们的客服");
                sendBroadcast(intent);

            } else {

                Intent intent = new Intent(ACTION_WX_PAY_RESULT);
                //成功
                intent.putExtra("success",true);

                // On success, EventBus subscribers get a MemberRefresh with notice "1" in addition
                // to the broadcast.
                MemberRefresh memberRefresh = new MemberRefresh();
                memberRefresh.setmNotice("1");
                EventBus.getDefault().post(memberRefresh);
                sendBroadcast(intent);

            }

            finish();

        }
    }
}
