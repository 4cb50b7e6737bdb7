/*
 * Runs the VIP centre screen. It fetches the user's VIP status and tier list, shows the tiers in a
 * three-column grid, and shows the perks of the selected tier. Purchase is passed to
 * MembershipCenterModel with WeChat or Alipay as the payment method. initViews builds the data
 * binding and model, and initTitleData then creates the grid before requesting status, because the
 * status callback fills that grid. Confirming payment sets isRefresh, which makes onResume fetch
 * the status again when the user returns, for example from the payment app.
 */
package com.lorvelix.activity.member.center;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.VipInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.member.adapter.MemberVipAdapter;
import com.lorvelix.databinding.ActivityMembershipCenterBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * VIP中心
 */
public class MembershipCenterActivity extends BaseActivity {
    private ActivityMembershipCenterBinding activityMembershipCenterBinding;
    /**
     * Handles order creation and the payment SDK calls. It is built in initViews from this
     * activity and its binding.
     */
    private MembershipCenterModel mPaymentCenterActivityModel;
    private MemberVipAdapter adapter;
    /**
     * Most recent status response. It is replaced on each successful uservipStatus call.
     */
    VipBeanEntityModel vipBeanEntityModel;
    /**
     * This and the TextView fields below are assigned by ButterKnife.bind in initViews and cleared
     * again on unbind.
     */
    RecyclerView rvVip;

    TextView vipTexa;
    TextView fenzuTex;

    TextView vipTexd;
    TextView vipTexc;
    TextView vipTexb;
    /**
     * Set by the confirm-payment tap and cleared at the start of uservipStatus. It makes onResume
     * fetch status at most once per confirm.
     */
    private boolean isRefresh = false; //刷新

    public static void start(Context context) {
        Intent intent = new Intent(context, MembershipCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The content view must be in place before ButterKnife.bind, because binding looks up
        // required views in the window's decor view and throws if any are missing.
        activityMembershipCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_membership_center);
        mPaymentCenterActivityModel = new MembershipCenterModel(this, activityMembershipCenterBinding);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        activityMembershipCenterBinding.titleBar.txtTitle.setText("VIP中心");
        initRecyclerView();
        uservipStatus();
    }
    private void initRecyclerView() {
        adapter = new MemberVipAdapter();
        // Three columns, one row per three tiers. showDetails and the adapter's discount labels
        // cover only positions 0 to 2.
        rvVip.setLayoutManager(new GridLayoutManager(this, 3));
        rvVip.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field rather than the listener parameter. The
                // selection is updated before showDetails, so a later confirm tap buys the tier
                // that was just tapped.
                MembershipCenterActivity.this.adapter.setIsSelected(position);
                showDetails(MembershipCenterActivity.this.adapter.getItem(position), position);
            }
        });
    }

    /**
     * Click handler that the view binding attaches to six views: confirm, the two payment rows,
     * the two checkboxes and the back button.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirmPayment: //确认支付
                //支付逻辑  payMethod 2 是微信 1是支付宝
                if (activityMembershipCenterBinding.mCheckWeiXin.isChecked()) {
                    if (mPaymentCenterActivityModel != null) {
                        if (adapter != null && adapter.getIsSelected() > -1 && adapter.getItem(adapter.getIsSelected()) != null)
                            mPaymentCenterActivityModel.userVipBuy(adapter.getItem(adapter.getIsSelected()).id,2);
                    }
                } else {
                    if (activityMembershipCenterBinding.mCheckApl.isChecked()) {
                        if (mPaymentCenterActivityModel != null) {
                            if(adapter != null) {
                                if (adapter.getIsSelected() > -1 && adapter.getItem(adapter.getIsSelected()) != null)
                                    mPaymentCenterActivityModel.userVipBuy(adapter.getItem(adapter.getIsSelected()).id,1);
                            }
                        }
                    }
                }
                // Set even when no order was sent, so the next onResume still fetches status.
                isRefresh = true;
                break;
            // Tapping a checkbox or its row always leaves exactly one of the two payment options
            // checked.
            case R.id.mCheckApl:
                activityMembershipCenterBinding.mCheckApl.setChecked(true);
                activityMembershipCenterBinding.mCheckWeiXin.setChecked(false);
                break;
            case R.id.mCheckWeiXin:
                activityMembershipCenterBinding.mCheckApl.setChecked(false);
                activityMembershipCenterBinding.mCheckWeiXin.setChecked(true);
                break;
            case R.id.mLinWeiXin:
                activityMembershipCenterBinding.mCheckWeiXin.setChecked(true);
                activityMembershipCenterBinding.mCheckApl.setChecked(false);
                break;
            case R.id.mLinAlp:
                activityMembershipCenterBinding.mCheckWeiXin.setChecked(false);
                activityMembershipCenterBinding.mCheckApl.setChecked(true);
                break;
            case R.id.img_Return:
                finish();
                break;
        }
    }

    /**
     * Positions 0, 1 and 2 set fixed values in fenzuTex and vipTexa, and any other position leaves
     * those two views unchanged. The remaining three views come from the tier itself. Appending ""
     * turns each value into text, so setText shows the value instead of looking it up as a
     * resource.
     */
    private void showDetails(VipBeanEntityModel.UserVipHierarchyBean entity, int position) {
        if (position == 0) {
            fenzuTex.setText("(1)");
            vipTexa.setText("+200");
        } else if (position == 1) {
            fenzuTex.setText("(3)");
            vipTexa.setText("+500");
        } else if (position == 2) {
            fenzuTex.setText("(5)");
            vipTexa.setText("+1000");
        }
        vipTexd.setText(entity.Recommendeds + "");
        vipTexb.setText(entity.MonthlyTickets + "");
        vipTexc.setText(entity.blade + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again only after a confirm tap, not on every resume.
        if (isRefresh) {
            uservipStatus();
        }
    }
    /**
     * 获取VIP状态
     */
    public void uservipStatus() {
        // Cleared first so that a later resume without a new confirm does not fetch again.
        isRefresh = false;
        // The TreeMap keeps keys sorted. The sign is computed from the map before the "sign" entry
        // is added, so the sign is not part of its own input.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // Sends the signed map as a JSON body. Only the success path updates the screen, and
        // onError ignores failures.
        VipInterfaceSus.uservipStatus(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new VipInterfaceSus.VipModelRequest() {
            @Override
            public void onSuccess(Object obj, String msg) {
                try {
                    vipBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(obj), VipBeanEntityModel.class);
                    if (vipBeanEntityModel != null) {
                        // Stores the VIP flag as a string under "is_vip" so other screens can read
                        // it without a request.
                        SharedPreferencesUtils.saveData(mContext,"is_vip",""+vipBeanEntityModel.isVip);

                        activityMembershipCenterBinding.tvVipName.setText(vipBeanEntityModel.miaoshu);
                        activityMembershipCenterBinding.tvTime.setText(vipBeanEntityModel.vipExpirationTime);

                        // The callback can arrive after the activity has closed, so image loading
                        // is skipped once it is destroyed.
                        if (mContext != null && !isDestroyed()) {
                            GlideUtil.displayImageRound(MembershipCenterActivity.this, activityMembershipCenterBinding.ivHead, vipBeanEntityModel.theFace);
                        }

                        // Selection is reset to 0 before the data is replaced, so the first tier
                        // is highlighted and its details are shown. With an empty tier list, the
                        // previous grid and details remain.
                        if (vipBeanEntityModel.UserVipHierarchy.size() > 0 && adapter != null){
                            adapter.setIsSelected(0);
                            adapter.replaceData(vipBeanEntityModel.UserVipHierarchy);
                            showDetails(MembershipCenterActivity.this.adapter.getItem(0),0);
                        }

                    }
                } catch (Exception e) {
                    // Any parse or view error is printed and ignored, leaving the screen in its
                    // previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });

    }

}
