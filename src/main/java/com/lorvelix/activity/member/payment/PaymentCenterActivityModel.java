/*
 * Buys a VIP tier and starts the phone payment. userVipBuy posts a signed request with the user,
 * tier and pay method. The reply's alipaySign field carries either the Alipay order string or, for
 * WeChat, a JSON string of WeChat pay parameters. Alipay runs payV2 on a new thread and posts the
 * result map to mHandler, which shows a toast unless the status is "9000". WeChat sends a PayReq
 * through the static api created in initView, so initView must run first. It then registers
 * receiver, which passes the "success" extra to wxBack and unregisters itself.
 */
package com.lorvelix.activity.member.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.example.ydcomment.Interface.VipInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.recharge.AlipayBeanEntityModel;
import com.example.ydcomment.entity.recharge.WxPayBeanEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.recharge.PayResult;
import com.lorvelix.databinding.ActivityPaymentCenterBinding;
import com.lorvelix.utils.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentCenterActivityModel extends BaseActivityViewModel<PaymentCenterActivity, ActivityPaymentCenterBinding> {
    /**
     * Used both to create the WeChat api and to register the app with it.
     */
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    /**
     * Static, so every instance shares it; each initView replaces it with a new one.
     */
    public static IWXAPI api;
    /**
     * Tag set on each Alipay result message; mHandler does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;
    public PaymentCenterActivityModel(PaymentCenterActivity activity, ActivityPaymentCenterBinding binding) {
        super(activity, binding);
    }



    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(getActivity().getApplicationContext(), WX_APPID, false);//注册到微信
        api.registerApp(WX_APPID);
    }

    //购买会员
    public void userVipBuy(int vipLevelID, final int payMethod) {
        // A TreeMap keeps the keys sorted, so createSign always sees the parameters in the same
        // key order.
        SortedMap<Object, Object> mMap = new TreeMap<>();
        mMap.clear();
        // Every value is put as a string; numbers are joined with "" for this.
        mMap.put("UserID", PoisonousApplication.getUserId() + "");
        mMap.put("vipLevelID", vipLevelID + "");
        mMap.put("payMethod", payMethod + "");//支付方式(1支付宝,2微信)
        mMap.put("isAuto", 0 + "");
        mMap.put("device", 2 + "");
        String sign = HttpBaseParamUtils.createSign(mMap);
        // The sign is added after it is computed, so it is not one of the signed values.
        mMap.put("sign", sign);
        VipInterfaceSus.userVipBuy(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new VipInterfaceSus.VipModelRequest() {
            @Override
            public void onSuccess(Object obj, String msg) {
                try {
                    // The reply object is turned back into JSON and parsed, because both pay
                    // methods read the alipaySign field from it.
                    AlipayBeanEntityModel alipayBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(obj), AlipayBeanEntityModel.class);
                    if (payMethod == 1) {//支付宝
                        toAlipay(alipayBeanEntityModel.alipaySign);
                    } else {//微信
                        // For WeChat the alipaySign text is itself JSON and is parsed a second
                        // time.
                        WxPayBeanEntityModel mWxPayBeanEntityModel = ParseUtils.parseJsonObject(alipayBeanEntityModel.alipaySign, WxPayBeanEntityModel.class);
                        toWechat(mWxPayBeanEntityModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ErrorCode, String msg) {

            }
        });
    }


    private void toAlipay(String finalSign) {
        // An empty sign shows a toast and stops before any SDK call.
        if (TextUtils.isEmpty(finalSign)) {
            ToastUtil.showTextToas(getActivity(),"签名错误");
            return;
        }
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(finalSign, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes through mHandler so the toast is shown on the handler's
                // thread instead of the worker thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds this model, which is
     * the thread running initViews.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (!TextUtils.equals(resultStatus, "9000")) {
                // Any status other than 9000 shows this toast, a cancelled payment included.
                ToastUtil.showTextToas(getActivity(),"如果您支付成功后,发现没有到账，请及时联系我们的客服!");
            }
        }
    };


    //微信
    public void toWechat(WxPayBeanEntityModel entity) {
        // Stops with a toast when the WeChat app is missing, before any request is built.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showTextToas(getActivity(),"您的手机还没有安装微信!");
            return;
        }

        LogUtil.log_tex(entity.toString());
        PayReq req = new PayReq();
        req.appId = entity.appid;
        req.partnerId = entity.mch_id;
        req.prepayId = entity.prepay_id;
        req.nonceStr = entity.nonce_str;
        req.timeStamp = entity.timestamp;
        // A fixed package value that the WeChat pay request carries; the other fields come from
        // the server reply.
        req.packageValue = "Sign=WXPay";
        req.sign = entity.sign;

        api.sendReq(req); //支付结果通过广播 action_wx_pay_result 返回

        // The receiver is registered only after the request is sent, and it unregisters itself
        // after its first broadcast.
        getActivity().registerReceiver(receiver, new IntentFilter("action_wx_pay_result"));
    }

    // 获取微信支付结果  返回的确认码。

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                // A broadcast without the "success" extra counts as a failed payment.
                boolean mBooleanExtra = intent.getBooleanExtra("success", false);
                if (wxBack != null) {
                    wxBack.payBack(mBooleanExtra);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unregistering here means each payment must register the receiver again in toWechat.
            context.unregisterReceiver(receiver);
        }
    };


    public interface WXBack {
        void payBack(boolean isWeiXinBack);
    }

    /**
     * If no callback is set, the WeChat result is received but dropped.
     */
    public WXBack wxBack;

    public void setWxBack(WXBack wxBack) {
        this.wxBack = wxBack;
    }

    /**
     * Walks every installed package and returns true at the first one named "com.tencent.mm"; it
     * returns false if the list is null or has no match.
     */
    public boolean isWeiXinAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // 获取packageManager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
