/*
 * Holds the reward panel's selected amount and talks to the server for RewardTicketFragment.
 * initView sets the amount box labels, hides three boxes and preselects 100. initCheck and
 * setButNumData keep the checked box and the vote label in step with selectPos.
 * getBookDeliveryInfo loads the balance and a sample message, and detailShangAction sends the
 * reward. Both build a key-sorted parameter map, sign it, and post it as JSON through
 * BookShelfInterfaceSus. A successful reward posts "mFin" on EventBus so the fragment can close
 * its activity.
 */
package com.lorvelix.dialogfragment.reward;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentMonthlyTicketBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RewardTicketFragmentModel extends BaseFragmentViewModel<RewardTicketFragment, FragmentMonthlyTicketBinding> {
    /**
     * This holds the chosen amount itself, such as 500 or 10000, not an index; 0 means nothing is
     * chosen yet.
     */
    public int selectPos = 0;

    public RewardTicketFragmentModel(RewardTicketFragment mFragments, FragmentMonthlyTicketBinding mBinding) {
        super(mFragments, mBinding);
    }

    @Override
    protected void initView() {
        initCheckData();
    }

    /**
     * 初始化数据
     */
    public void initCheckData() {
        // GONE removes tv5 and tv10 from layout entirely, while INVISIBLE hides tv9 but keeps its
        // space.
        getBinding().tv5.setVisibility(View.GONE);
        getBinding().tv10.setVisibility(View.GONE);
        getBinding().tv9.setVisibility(View.INVISIBLE);
        getBinding().tv1.setText("100\nSAN");
        getBinding().tv2.setText("500\nSAN");
        getBinding().tv3.setText("1000\nSAN");
        getBinding().tv4.setText("5000\nSAN");
        getBinding().tv6.setText("10000\nSAN");
        getBinding().tv7.setText("50000\nSAN");
        getBinding().tv8.setText("100000\nSAN");
        getBinding().mTvTypeFoot.setText("SAN");
        getBinding().mTvTypeContent.setText("XXX投了0SAN");
        getBinding().mTvVote.setText("投0SAN");
        // Preselecting tv1 with 100 means a vote sent without tapping any box sends 100.
        initCheck(getBinding().tv1);
        selectPos = 100;
        setButNumData(100);
    }

    /**
     * 设置投票的文字
     */
    public void setButNumData(int num) {
        // For example, num 5000 gives the label "投5000SAN".
        getBinding().mTvVote.setText("投" + num + "SAN");
    }

    /**
     * 初始化选择的总体颜色
     */
    public void initCheckColor(CheckBox tv1) {
        tv1.setTextColor(Color.parseColor("#999999"));
        tv1.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    /**
     * 初始化选择
     */
    public void initCheck(CheckBox tv1) {
        // All ten boxes are cleared, including the hidden ones, so afterwards only the given box
        // is checked.
        getBinding().tv1.setChecked(false);
        getBinding().tv2.setChecked(false);
        getBinding().tv3.setChecked(false);
        getBinding().tv4.setChecked(false);
        getBinding().tv5.setChecked(false);
        getBinding().tv6.setChecked(false);
        getBinding().tv7.setChecked(false);
        getBinding().tv8.setChecked(false);
        getBinding().tv9.setChecked(false);
        getBinding().tv10.setChecked(false);
        // Passing null leaves every box unchecked.
        if (tv1 != null) {
            tv1.setChecked(true);
        }
    }

    /**
     * 礼物样式和 剩下数量
     */
    public void getBookDeliveryInfo(int BookID) {
        // A TreeMap keeps the keys in sorted order, so createSign sees the parameters in a fixed
        // order. "sign" is added only after it is computed, so it is not part of its own input.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        // The values go in unconverted here, while detailShangAction puts every value in as a
        // string, so the two JSON bodies can differ in value types.
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", BookID);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The body is the sorted map serialized to JSON, signature included, sent with the host
        // activity and the fragment's tags.
        BookShelfInterfaceSus.getBookDeliveryInfo(getFragments().getActivity(), getFragments().getTags(), true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object t, String desc) {
                        try {
                            // The callback's generic object is serialized back to JSON with Gson
                            // and then parsed into DeliveryInfoEntityModel.
                            DeliveryInfoEntityModel deliveryInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(t), DeliveryInfoEntityModel.class);
                            // Picks a random entry to show as sample text. An empty list leaves
                            // the default text in place.
                            if (deliveryInfoEntityModel.dashangList.size() > 0) {
                                // Math.random() is in [0, 1), so the truncated product lies in
                                // 0..size-1. For example, size 3 and random 0.7 give 2.1,
                                // truncated to index 2.
                                int pos = (int) (Math.random() * deliveryInfoEntityModel.dashangList.size());
                                getBinding().mTvTypeContent.setText(
                                        deliveryInfoEntityModel.dashangList.get(pos).miaoshu);
                            }
                            // A null dashangList or UserObj throws inside this try, leaving the
                            // text already on screen unchanged.
                            getBinding().mTvTicketNum.setText(String.valueOf(
                                    deliveryInfoEntityModel.UserObj.wsMoney));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Every error code shows the server message, unlike detailShangAction,
                        // which shows it only for code 2.
                        ToastUtil.showTextToasNew(getContexts(), msg);
                    }
                });
    }

    /**
     * 打赏
     */
    public void detailShangAction(int BookID, int Count) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        // Each value is concatenated onto "" so the signed map and the JSON carry strings.
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + BookID);
        map.put("wsCount", "" + Count);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.detailShangAction(getFragments().getActivity(), getFragments().getTags(), true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object bean, String desc) {
                        try {
                            // The server's description is shown first. The "mFin" post then
                            // reaches RewardTicketFragment.mFin, which finishes the host activity.
                            ToastUtil.showTextToasNew(getContexts(), desc);
                            EventBus.getDefault().post("mFin");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only code 2 shows the message; any other error code ends silently here.
                        if (code == 2) {
                            ToastUtil.showTextToasNew(getContexts(), msg);
                        }
                    }
                });
    }
}
