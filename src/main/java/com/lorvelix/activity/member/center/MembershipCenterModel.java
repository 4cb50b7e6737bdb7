/*
 * Carries out VIP purchases for the membership screen. userVipBuy posts a signed order request,
 * then hands the returned sign string either to Alipay's PayTask on a background thread or, after
 * parsing it, to a WeChat PayReq. The Alipay result comes back to the main thread through
 * mHandler, which shows a toast unless the status is "9000". The WeChat result arrives as an
 * "action_wx_pay_result" broadcast, which receiver forwards to wxBack before unregistering itself.
 * initView must run before toWechat, because it creates the static api that toWechat uses.
 */
package com.lorvelix.activity.member.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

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
import com.lorvelix.activity.member.payment.PaymentCenterActivityModel;
import com.lorvelix.activity.recharge.PayResult;
import com.lorvelix.databinding.ActivityMembershipCenterBinding;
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

/**
 * VIP购买支付
 */
public class MembershipCenterModel extends BaseActivityViewModel<MembershipCenterActivity, ActivityMembershipCenterBinding> {
    /**
     * The what value that marks Alipay result messages sent to mHandler.
     */
    private static final int SDK_PAY_FLAG =1;
    /**
     * Optional listener for the WeChat outcome. receiver calls it only when it is non-null.
     */
    public PaymentCenterActivityModel.WXBack wxBack;

    public MembershipCenterModel(MembershipCenterActivity activity, ActivityMembershipCenterBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        //微信
        api = WXAPIFactory.createWXAPI(getActivity().getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        // Registers the app id with WeChat so that later sendReq calls are accepted for this app.
        api.registerApp("YOUR_WECHAT_APP_ID");
    }



    /**
     * 购买VIP，FlagColumn支付方式 1 支付宝 2 微信
     * @param rechargeId VIP等级ID
     * @param FlagColumn
     */
    public void userVipBuy(int rechargeId,int FlagColumn) {
        // All values are sent as strings. isAuto and device are fixed values, and the sign covers
        // the five entries added before it.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID",PoisonousApplication.getUserId()+"");
        map.put("vipLevelID",rechargeId+"");
        map.put("payMethod",FlagColumn+"");
        map.put("isAuto","0");
        map.put("device","2");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        VipInterfaceSus.userVipBuy(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new VipInterfaceSus.VipModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // Both payment methods return their data in alipaySign. For Alipay (FlagColumn
                    // 1) it is the order string. For WeChat (FlagColumn 2) it is JSON that is
                    // parsed again into WxPayBeanEntityModel.
                    AlipayBeanEntityModel beanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), AlipayBeanEntityModel.class);
                  if(FlagColumn == 1){ //支付宝
                      toAlipay(beanEntityModel.alipaySign);
                  }else { //微信
                      WxPayBeanEntityModel wxPay = ParseUtils.parseJsonObject(beanEntityModel.alipaySign, WxPayBeanEntityModel.class);
                      toWechat(wxPay);
                  }
                }catch (Exception e){
                    // Parse failures, including an empty WeChat payload, are printed, and no
                    // payment screen opens.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    /**
     * @Description: 到支付宝支付
     */
    private void toAlipay(String finalSign) {
        // An empty sign shows a toast, and the payment SDK is never called.
        if (TextUtils.isEmpty(finalSign)) {
            ToastUtil.showTextToas(getActivity(), "签名错误");
            return;
        }
        final String payInfo = finalSign; // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends and then returns its result fields as a
                // map.
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posts the result back through mHandler, whose no-argument constructor bound it
                // to the looper of the thread that created this model.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Static, so it is shared by every instance. It stays null until initView runs.
     */
    public static IWXAPI api;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean success = intent.getBooleanExtra("success", false);
                if (wxBack != null) {
                    wxBack.payBack(success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unregisters after the first result, so each toWechat registration handles exactly
            // one broadcast.
            context.unregisterReceiver(receiver);
        }
    };

    /**
     * @Description: 到微信支付
     */
    public void toWechat(WxPayBeanEntityModel beanEntity) {
        // Returns early with a toast, without sending any request, when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showTextToas(getActivity(), "您的手机还没有安装微信!");
            return;
        }
        LogUtil.log_tex(beanEntity.toString());
        PayReq request = new PayReq();
        request.appId = beanEntity.appid;
        request.partnerId = beanEntity.mch_id;
        request.prepayId = beanEntity.prepay_id;
        request.nonceStr = beanEntity.nonce_str;
        request.timeStamp = beanEntity.timestamp;
        // Fixed package value used by the WeChat SDK for app payments. The other fields are copied
        // from the server response.
        request.packageValue = "Sign=WXPay";
        request.sign = beanEntity.sign;
        api.sendReq(request);
        // The receiver is registered only after the request is sent and is unregistered by its own
        // onReceive.
        getActivity().registerReceiver(receiver, new IntentFilter("action_wx_pay_result"));
    }



    public interface WXBack {
        void payBack(boolean success);
    }



    /**
     * 设置微信支付回调
     *
     * @param wxBack
     */
    public void setWxBack(PaymentCenterActivityModel.WXBack wxBack) {
        // Stored callback for receiver. Pass null to stop forwarding results.
        this.wxBack = wxBack;
    }



    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the status and result text from the map produced by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("alpay ", "resultStatus=====" + resultStatus + ",resultInfo====" + resultInfo);
                    // resultStatus 为“9000”表示支付成功
                    if (!TextUtils.equals(resultStatus, "9000")) {
                        // Any status other than "9000" shows this toast. A successful payment
                        // shows nothing here.
                        ToastUtil.showTextToas(getActivity(), "如果您支付成功后,发现没有到账，请及时联系我们的客服!");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * @Description: 检测微信是否安装
     */
    public boolean isWeiXinAvailable(Context context) {
        // Scans every installed package for the WeChat package name. It returns false when the
        // list is null or the name is not found.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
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
