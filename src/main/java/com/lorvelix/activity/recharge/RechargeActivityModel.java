/*
 * Backs the recharge screen. On init it registers the WeChat API, sets up a two-column grid of
 * packages and loads them from the server, with the first package as the default amount. Card taps
 * update mMoney and the button label, and the activity reads mMoney and mRechargeAdapter before
 * paying. mRechargeAction sends a signed order and routes the returned alipaySign either to the
 * Alipay SDK on a worker thread, or parses it as WeChat pay parameters and sends a PayReq. The
 * Alipay result returns through mHandler. The WeChat result arrives as an "action_wx_pay_result"
 * broadcast that notifies wxBack and then unregisters the receiver.
 */
package com.lorvelix.activity.recharge;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.recharge.AlipayBeanEntityModel;
import com.example.ydcomment.entity.recharge.RechargeDataBean;
import com.example.ydcomment.entity.recharge.WxPayBeanEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.databinding.ActivityRechargeBinding;
import com.lorvelix.utils.IntentUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargeActivityModel extends BaseActivityViewModel<RechargeActivity, ActivityRechargeBinding> {
    /**
     * Message code that links the message posted by payRunnable to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    public RechargeAdapter mRechargeAdapter;
    /**
     * Amount in yuan sent with the order; 0 until the package list arrives or a card is tapped.
     */
    public int mMoney;
    /**
     * Static, so every model shares one instance; initView reassigns it, and toWechat depends on
     * initView having run first.
     */
    public static IWXAPI api;
    public static final String WX_APPID = "YOUR_WECHAT_APP_ID";


    public RechargeActivityModel(RechargeActivity context, ActivityRechargeBinding rechargeBinding) {
        super(context, rechargeBinding);
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(getActivity().getApplicationContext(), WX_APPID, false);
        api.registerApp(WX_APPID);
        // The adapter must exist before the request, because the response callback calls
        // mRechargeAdapter.addAll.
        setRechargeData();
        getRechargeData();
    }

    public void setRechargeData() {
        mRechargeAdapter = new RechargeAdapter(getActivity());
        // Before any data arrives this reads "立即充值：0元", since mMoney starts at 0.
        getBinding().mTvConfirmPayment.setText("立即充值："+mMoney+"元");
        getBinding().mRecyclerViewRecharge.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getBinding().mRecyclerViewRecharge.setNestedScrollingEnabled(false);//不滚动
        getBinding().mRecyclerViewRecharge.setAdapter(mRechargeAdapter);
        mRechargeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Example: tapping position 3 whose money is 30 sets mMoney to 30, relabels the
                // button "立即充值：30元" and moves the highlight to 3.
                mMoney = mRechargeAdapter.getItem(position).getMoney();
                getBinding().mTvConfirmPayment.setText("立即充值："+mMoney+"元");
                mRechargeAdapter.setSelectItem(position);
                // A full refresh is needed because both the previously highlighted card and the
                // new one change background.
                mRechargeAdapter.notifyDataSetChanged();
            }
        });

    }

    /***
     * 支付
     * payMethod 支付方式（1：支付宝，其他：微信）
     **/
    public void mRechargeAction(int payMethod, int money, String content, int device) {
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        // All values except UserID are sent as strings.
        maps.put("payMethod", payMethod + "");
        maps.put("Money", money + "");
        maps.put("theContent", content + "");
        maps.put("device", device + "");
        // The signature covers the other five sorted entries and is added last.
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BaseUserSus.mRechargeAction(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object obj, String message) {
                try {
                    // Both methods parse into AlipayBeanEntityModel; alipaySign holds the Alipay
                    // order string, or for WeChat a JSON string of pay parameters.
                    AlipayBeanEntityModel userInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(obj), AlipayBeanEntityModel.class);
                    if (payMethod == 1) {
                        toAlipay(userInfoEntityModel.alipaySign);
                    } else {
                        // The second parse reads those WeChat fields out of alipaySign.
                        WxPayBeanEntityModel wxPayBeanEntityModel = ParseUtils.parseJsonObject(userInfoEntityModel.alipaySign, WxPayBeanEntityModel.class);
                        toWechat(wxPayBeanEntityModel);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure or exception while starting payment shows the "支付失败"
                    // toast.
                    ToastUtil.showTextToas(getActivity(), "支付失败");
                }
            }

            @Override
            public void onError(int code, String errorMessage) {

            }
        });
    }

    public void getRechargeData() {
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BaseUserSus.getRechargeData(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object obj, String message) {
                try {
                    RechargeDataBean rechargeDataBean = ParseUtils.parseJsonObject(new Gson().toJson(obj), RechargeDataBean.class);
                    // An empty or missing list adds nothing, leaving mMoney at 0 and the adapter
                    // empty, so the activity's confirm guard blocks payment.
                    if (rechargeDataBean != null && rechargeDataBean.getAndroid() != null && rechargeDataBean.getAndroid().size() > 0) {
                        // The first package becomes the default amount, matching the adapter's
                        // constructor resetting the selection to 0.
                        mMoney = rechargeDataBean.getAndroid().get(0).getMoney();
                        getBinding().mTvConfirmPayment.setText("立即充值："+mMoney+"元");
                        mRechargeAdapter.addAll(rechargeDataBean.getAndroid());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {

            }
        });
    }
    /*************************************************
     * 支付宝支付
     *************************************************/
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        IntentUtils.startIntentRecharge(getActivity(), 1);
                    } else {
                        IntentUtils.startIntentRecharge(getActivity(), 1);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void toAlipay(final String finalSign) {
        // An empty order string stops here, before any thread is started.
        if (TextUtils.isEmpty(finalSign)) {
            ToastUtil.showTextToas(getActivity(), "签名错误");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() { // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends, which is why it runs off the calling
                // thread.
                Map<String, String> result = alipay.payV2(finalSign, true); // 调用支付接口，获取支付结果
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is delivered to the handler about one second after payV2 returns.
                mHandler.sendMessageDelayed(msg, 1000);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Reads the boolean "success" extra, defaulting to false, and tells wxBack if one is set.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isPaySuccess = intent.getBooleanExtra("success", false);
                if (wxBack != null)
                    wxBack.payBack(isPaySuccess);
                IntentUtils.startIntentRecharge(getActivity(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unregisters after the first result, so each toWechat call handles one broadcast.
            context.unregisterReceiver(receiver);
        }
    };

    public void toWechat(WxPayBeanEntityModel wxPayBeanEntityModel) {
        // Stops with a toast when the WeChat app is not installed, before anything is sent or
        // registered.
        if(!api.isWXAppInstalled()){
            ToastUtil.showTextToas(getActivity(), "您的手机还没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = wxPayBeanEntityModel.appid;
        request.partnerId = wxPayBeanEntityModel.mch_id;
        request.prepayId = wxPayBeanEntityModel.prepay_id;
        request.nonceStr = wxPayBeanEntityModel.nonce_str;
        request.timeStamp = wxPayBeanEntityModel.timestamp;
        // The WeChat SDK expects this fixed package value for app payments.
        request.packageValue = "Sign=WXPay";
        request.sign = wxPayBeanEntityModel.sign;
        api.sendReq(request);
        // Registered after sendReq; the result comes back later as a broadcast with this action.
        getActivity().registerReceiver(receiver, new IntentFilter("action_wx_pay_result"));
    }

    /**
     * Optional listener; the receiver skips it when null.
     */
    public RechargeActivityModel.WXBack wxBack;

    public void setWxBack(RechargeActivityModel.WXBack mWxBack) {
        this.wxBack = mWxBack;
    }

    /**
     * Scans installed packages for "com.tencent.mm" and returns false when the list is null or has
     * no match.
     */
    public boolean isWeiXinAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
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

    /**
     * Lets a caller learn whether a WeChat payment succeeded, from the broadcast's "success" flag.
     */
    public interface WXBack {
        void payBack(boolean isSuc);
    }
}
