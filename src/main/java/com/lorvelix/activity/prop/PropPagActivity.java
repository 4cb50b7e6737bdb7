/*
 * Shows one of three record lists with its balance, and lets the user switch lists and filter each
 * by month. The intent extra theType picks the starting tab as recordType 1, 2 or 3. initViews
 * styles that tab and asks PropPagActivityModel for page 1, and initTitleData sets the title, the
 * notice text and the balance. Tab clicks and the month picker later change recordType and
 * re-request page 1 through the same model method, passing the month stored for that tab. In every
 * path recordType 1 is sent as query type 3, 2 as 2 and 3 as 1, and getUserInfo reads recordType
 * when its reply arrives to choose which balance field to show.
 */
package com.lorvelix.activity.prop;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.record.RechargeRecordAdapter;
import com.lorvelix.databinding.ActBillBinding;
import com.lorvelix.utils.IntentUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PropPagActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Binding for the act_bill layout, created in initViews; initTitleData, setListener and
     * onClick all need it to exist first.
     */
    private ActBillBinding mActBillBinding;
    /**
     * Holds the paging state (page, theType, the list adapter and helpUrl) that this activity
     * writes before each request.
     */
    private PropPagActivityModel propPagActivityModel;
    /**
     * Selected tab: 1, 2 or 3 once a tab is chosen, or 0 when the intent has no theType extra. It
     * chooses the highlighted tab, the stored month, the query type and the balance field.
     */
    private int recordType;
    /**
     * Last parsed user profile, replaced on every successful getUserInfo reply.
     */
    private UserInfoEntityModel mUserInfoEntityModel;
    /**
     * Month chosen for tab 1 as four-digit year, hyphen, two-digit month; null until the picker
     * sets it, and then passed to every tab 1 request.
     */
    public String time1;
    /**
     * Month chosen for tab 2, in the same format; null until picked.
     */
    public String time2;
    /**
     * Month chosen for tab 3, in the same format; null until picked.
     */
    public String time3;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mActBillBinding = DataBindingUtil.setContentView(this, R.layout.act_bill);
        propPagActivityModel = new PropPagActivityModel(this, mActBillBinding);
        mActBillBinding.scrRel.setVisibility(View.GONE);
        // A missing extra gives 0, which matches no case below, so no list is requested at
        // start-up.
        recordType = getIntent().getIntExtra("theType", 0);

        switch (getIntent().getIntExtra("theType", 0)) {
            case 1:
                // initTextView styles tabs by its second argument, so recordType 1 highlights
                // tvRecharge even though tvProp is passed.
                initTextView(mActBillBinding.tvProp, recordType);
                // page is set to 1 first and then passed in, so the first request always asks for
                // the first page.
                propPagActivityModel.page = 1;
                // theType is 1 in this case, so only the first branch runs: query type 3 with
                // time1, which is still null at start-up.
                if (getIntent().getIntExtra("theType", 0) == 1) {
                    propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                            , time1);
                }else if (getIntent().getIntExtra("theType", 0) == 2){
                    propPagActivityModel.getPropstouse(getIntent().getIntExtra("theType", 0), propPagActivityModel.page
                            , time1);
                }else {
                    propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                            , time1);
                }
                break;
            case 2:
                // With recordType 2 this highlights tvConsume.
                initTextView(mActBillBinding.tvConsume, recordType);
                propPagActivityModel.page = 1;
                // theType is 2 here, so the middle branch runs and passes 2 through with time2.
                if (getIntent().getIntExtra("theType", 0) == 1) {
                    propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                            , time2);
                }else if (getIntent().getIntExtra("theType", 0) == 2){
                    propPagActivityModel.getPropstouse(getIntent().getIntExtra("theType", 0), propPagActivityModel.page
                            , time2);
                }else {
                    propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                            , time2);
                }
                break;
            case 3:
                // With recordType 3 this highlights tvProp, not the tvRecharge passed in.
                initTextView(mActBillBinding.tvRecharge, recordType);
                propPagActivityModel.page = 1;
                // theType is 3 here, so neither test matches and the else branch requests query
                // type 1 with time3.
                if (getIntent().getIntExtra("theType", 0) == 1) {
                    propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                            , time3);
                }else if (getIntent().getIntExtra("theType", 0) == 2){
                    propPagActivityModel.getPropstouse(getIntent().getIntExtra("theType", 0), propPagActivityModel.page
                            , time3);
                }else {
                    propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                            , time3);
                }
                break;
        }
    }

    /**
     * Uses the binding set in initViews. Sets the three tab labels, then the title and notice from
     * theType. Any other value, including a missing extra, falls back to the type 1 texts.
     */
    @Override
    protected void initTitleData() {
        mActBillBinding.tvProp.setText("硬币记录");
        mActBillBinding.tvConsume.setText("月票记录");
        mActBillBinding.tvRecharge.setText("催更票记录");
        switch (getIntent().getIntExtra("theType",0)){
            case 1:
                mActBillBinding.titleBar.txtTitle.setText("催更票获得记录");
                mActBillBinding.actTex.setText("催更票不清零");
                break;
            case 2:
                mActBillBinding.titleBar.txtTitle.setText("月票获得记录");
                mActBillBinding.actTex.setText("月票会在每月月底清零");
                break;
            case 3:
                mActBillBinding.titleBar.txtTitle.setText("硬币获得记录");
                mActBillBinding.actTex.setText("硬币会每日清零");
                break;
            default:
                mActBillBinding.titleBar.txtTitle.setText("催更票获得记录");
                mActBillBinding.actTex.setText("催更票不清零");
                break;
        }
        // The more icon is turned into the month-picker button handled in onClick.
        mActBillBinding.titleBar.mImgMore.setVisibility(View.VISIBLE);
        mActBillBinding.titleBar.mImgMore.setImageResource(R.mipmap.ic_select_time);
        // Runs after initViews has set recordType, so the reply fills the balance for the starting
        // tab.
        getUserInfo(false);
    }


    @Override
    protected void setListener() {
        mActBillBinding.mLinProp.setOnClickListener(this);
        mActBillBinding.mLinConsume.setOnClickListener(this);
        mActBillBinding.mLinRecharge.setOnClickListener(this);
        // Hides the fourth tab, so only the three record tabs can be clicked.
        mActBillBinding.mLinVip.setVisibility(View.GONE);
        mActBillBinding.titleBar.imgReturn.setOnClickListener(this);
        mActBillBinding.huoquLin.setOnClickListener(this);
        mActBillBinding.titleBar.mImgMore.setOnClickListener(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so the 40-pixel top gap differs in dp across densities. The new
        // params also make the refresh layout fill its parent in both directions.
        layoutParams.setMargins(0, 40, 0, 0);
        mActBillBinding.swipeToRefreshLayout.setLayoutParams(layoutParams);

    }

    /**
     * Handles the month picker, the back button, the three tabs and the help link. Tab clicks
     * rebuild the list, while a picked month only reloads it.
     */
    @Override
    public void onClick(View view) {
        Calendar selectedDate;
        switch (view.getId()) {
            case R.id.mImgMore:
                //时间选择器
                selectedDate = Calendar.getInstance();
                // The picker range ends at the current moment and has no start bound, so months
                // after the current one cannot be chosen.
                selectedDate.setTimeInMillis(java.lang.System.currentTimeMillis());
                TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only year and month are shown in the picker, so the value keeps just
                        // those two parts, as four-digit year, hyphen, two-digit month.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        // Each branch stores the month in the field for the current tab, so
                        // switching back later restores it. It then highlights that tab and
                        // reloads page 1. With recordType 0 nothing is stored or loaded.
                        if (recordType == 1) {
                            time1 = sdf.format(date);
                            mActBillBinding.screenTex.setText(time1);
                            initTextView(mActBillBinding.tvRecharge, 1);
                            // Unlike a tab click, the current adapter is kept here and only the
                            // page and month change.
                            propPagActivityModel.page = 1;
                            // recordType is fixed inside each outer branch, so only the matching
                            // inner call runs. Tab 1 queries type 3, tab 2 queries 2 and tab 3
                            // queries 1.
                            if (recordType == 1) {
                                propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                                        , time1);
                            }else if (recordType == 2){
                                propPagActivityModel.getPropstouse(recordType, propPagActivityModel.page
                                        , time1);
                            }else {
                                propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                                        , time1);
                            }
                        } else if (recordType == 2) {
                            time2 = sdf.format(date);
                            mActBillBinding.screenTex.setText(time2);
                            initTextView(mActBillBinding.tvConsume, 2);
                            propPagActivityModel.page = 1;
                            if (recordType == 1) {
                                propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                                        , time2);
                            }else if (recordType == 2){
                                propPagActivityModel.getPropstouse(recordType, propPagActivityModel.page
                                        , time2);
                            }else {
                                propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                                        , time2);
                            }
                        } else if (recordType == 3) {
                            time3 = sdf.format(date);
                            mActBillBinding.screenTex.setText(time3);
                            initTextView(mActBillBinding.tvProp, 3);
                            propPagActivityModel.page = 1;
                            if (recordType == 1) {
                                propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                                        , time3);
                            }else if (recordType == 2){
                                propPagActivityModel.getPropstouse(recordType, propPagActivityModel.page
                                        , time3);
                            }else {
                                propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                                        , time3);
                            }
                        }
                    }
                })
                        .setRangDate(null, selectedDate)
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setTextXOffset(30, -30, 0, 0, 0, 0)
                        .setContentTextSize(18)
                        .setSubCalSize(14)
                        .build();
                // The chosen month is handled in onTimeSelect above once the user confirms.
                pvCustomTime.show();
                break;
            case R.id.img_Return:
                finish();
                break;
            // Coin tab: recordType 3, with model theType 3 and query type 1 below, matching the
            // mapping used at start-up.
            case R.id.mLinProp:
                initTextView(mActBillBinding.tvProp, 3);
                mActBillBinding.titleBar.txtTitle.setText("硬币获取记录");
                mActBillBinding.actTex.setText("硬币会每日清零");
                recordType = 3;
                // A null or empty stored month shows the default label, and the request below then
                // carries that null or empty value.
                if (time3 != null && !"".equals(time3)) {
                    mActBillBinding.screenTex.setText(time3);
                } else
                    mActBillBinding.screenTex.setText("本月");
                propPagActivityModel.page = 1;
                propPagActivityModel.theType = 3;
                // A new adapter is built and attached before the request, so the previous tab's
                // list object is not reused.
                propPagActivityModel.mRechargeRecordAdapter = new RechargeRecordAdapter(this, -1, recordType);
                mActBillBinding.rList.setAdapter(propPagActivityModel.mRechargeRecordAdapter);
                // recordType was already updated above, so the balance reply shows this tab's
                // field.
                getUserInfo(false);
                propPagActivityModel.getPropstouse(1, propPagActivityModel.page
                        , time3);
                break;
            // Monthly-ticket tab: recordType 2, with model theType and query type both 2.
            case R.id.mLinConsume:
                initTextView(mActBillBinding.tvConsume, 2);
                mActBillBinding.titleBar.txtTitle.setText("月票获取记录");
                mActBillBinding.actTex.setText("月票会在每月月底清零");
                recordType = 2;
                // Shows time2 if one was picked, otherwise the default label.
                if (time2 != null && !"".equals(time2)) {
                    mActBillBinding.screenTex.setText(time2);
                } else
                    mActBillBinding.screenTex.setText("本月");
                propPagActivityModel.theType = 2;
                propPagActivityModel.page = 1;
                // Replaces the adapter so the rows for tab 2 go into a fresh list.
                propPagActivityModel.mRechargeRecordAdapter = new RechargeRecordAdapter(this, -1, recordType);
                mActBillBinding.rList.setAdapter(propPagActivityModel.mRechargeRecordAdapter);
                getUserInfo(false);
                propPagActivityModel.getPropstouse(2, propPagActivityModel.page
                        , time2);
                break;
            // Tab 1: recordType 1, with model theType 1 but query type 3, the same mapping as at
            // start-up.
            case R.id.mLinRecharge:
                initTextView(mActBillBinding.tvRecharge, 1);
                mActBillBinding.titleBar.txtTitle.setText("催更票获取记录");
                mActBillBinding.actTex.setText("催更票不清零");
                recordType = 1;
                // Shows time1 if one was picked, otherwise the default label.
                if (time1 != null && !"".equals(time1)) {
                    mActBillBinding.screenTex.setText(time1);
                } else
                    mActBillBinding.screenTex.setText("本月");

                propPagActivityModel.theType = 1;
                propPagActivityModel.page = 1;
                // Replaces the adapter so the rows for tab 1 go into a fresh list.
                propPagActivityModel.mRechargeRecordAdapter = new RechargeRecordAdapter(this, -1, recordType);
                mActBillBinding.rList.setAdapter(propPagActivityModel.mRechargeRecordAdapter);
                getUserInfo(false);
                propPagActivityModel.getPropstouse(3, propPagActivityModel.page
                        , time1);
                break;
            case R.id.huoquLin:
                // Opens the help page only once the model has a non-empty helpUrl; otherwise the
                // click does nothing.
                if (!TextUtils.isEmpty(propPagActivityModel.helpUrl))
                    IntentUtils.startIntentWebUrl(this, propPagActivityModel.helpUrl, "如何获取");
                break;
        }
    }

    /**
     * Highlights one tab by recordType and sets the current-item label. 1 bolds tvRecharge and
     * shows recharge1, 2 does this for tvConsume with recharge2, and 3 for tvProp with recharge3.
     * Other tabs get the grey colour and a hidden indicator. Values outside 1–4 change nothing.
     */
    private void initTextView(TextView textView, int recordType) {
        if (recordType == 1) {
            mActBillBinding.dangqianTex.setText("催更票");
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT_BOLD);

            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge1.setVisibility(View.VISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge2.setVisibility(View.INVISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge3.setVisibility(View.INVISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge4.setVisibility(View.INVISIBLE);
        } else if (recordType == 2) {
            mActBillBinding.dangqianTex.setText("月票");
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT_BOLD);
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT);

            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge1.setVisibility(View.INVISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge2.setVisibility(View.VISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge3.setVisibility(View.INVISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge4.setVisibility(View.INVISIBLE);
        } else if (recordType == 3) {
            mActBillBinding.dangqianTex.setText("硬币");
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT_BOLD);
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT);

            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge1.setVisibility(View.INVISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge2.setVisibility(View.INVISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge3.setVisibility(View.VISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge4.setVisibility(View.INVISIBLE);
        } else if (recordType == 4) {
            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge1.setVisibility(View.INVISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge2.setVisibility(View.INVISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge3.setVisibility(View.INVISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge4.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Asks for the current user's profile and writes one balance into shengTex.
     */
    public void getUserInfo(boolean isCloseDialog){
        // A TreeMap keeps its keys sorted, so the map that is signed and sent always has the same
        // key order.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        // The sign is computed while the map holds only UserID, and is then added as a second
        // entry.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The JSON body carries both entries, UserID and sign.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BaseUserSus.getUserInfo(this,
                Tag, false, body, new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        try {
                            // The untyped reply is turned back into JSON and parsed into
                            // UserInfoEntityModel.
                            mUserInfoEntityModel =
                                    ParseUtils.parseJsonObject(new Gson().toJson(o), UserInfoEntityModel.class);
                            if (mUserInfoEntityModel != null) {
                                // recordType is read when the reply arrives. If the user switched
                                // tabs while the request was in flight, the balance shown is for
                                // the newer tab. 1 shows blade, 2 monthlyTickets, 3
                                // recommendedVotes, and 0 leaves the text alone.
                                if (recordType == 1) {
                                    mActBillBinding.shengTex.setText(String.valueOf(mUserInfoEntityModel.blade));
                                }else if (recordType==2){
                                    mActBillBinding.shengTex.setText(String.valueOf(mUserInfoEntityModel.monthlyTickets));
                                }
                                else if (recordType==3){
                                    mActBillBinding.shengTex.setText(String.valueOf(mUserInfoEntityModel.recommendedVotes));
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, so shengTex keeps its previous text.
                            e.printStackTrace();
                        }
                    }
                    // Errors are ignored, and the balance keeps whatever was shown before.
                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

}
