/*
 * Shows one screen of account records with four tabs (recharge, consumption, prop usage and VIP
 * purchase), numbered 1 to 4, plus a year-and-month picker in the title bar. initViews opens the
 * tab named by the "recordType" intent extra, and tab clicks or a picked month later switch it.
 * Each of these paths runs the same sequence on the shared RechargeRecordActivityModel:
 * mRechargeRecordData with the tab number, then page reset to 1, then that tab's record method
 * with page 1. The field recordType tracks the open tab, and the picker remembers a separate month
 * for each tab.
 */
package com.lorvelix.activity.record;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActBillBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles its own clicks, so a single onClick dispatches on view id for the back button, the
 * picker icon and the four tab rows.
 */
public class RechargeRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the act_bill layout, created in initViews; every other method reaches the views
     * through it, so it must be set before any of them run.
     */
    private ActBillBinding mActBillBinding;
    /**
     * Open tab as 1 to 4; 0 (the extra's default) and any other value take the VIP branches, the
     * same as 4.
     */
    private int recordType;
    /**
     * Built with this activity and the binding. The activity writes its public page field before
     * each record call.
     */
    private RechargeRecordActivityModel mRechargeRecordActivityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is inflated here through data binding, and the model is built right after
        // because it needs the binding.
        mActBillBinding = (ActBillBinding) DataBindingUtil.setContentView(RechargeRecordActivity.this, R.layout.act_bill);
        mRechargeRecordActivityModel = new RechargeRecordActivityModel(this, mActBillBinding);

        // A missing extra gives 0, which falls to the default branch and opens the VIP tab. For
        // example, an intent with no "recordType" shows tab 4 with its bold label and indicator.
        int i = getIntent().getIntExtra("recordType", 0);

        // Each case highlights the tab, calls mRechargeRecordData with the tab number and sets
        // page to 1 before the record call, so the first load always asks for page 1.
        switch (i) {
            case 1:
                //充值记录
                initTextView(mActBillBinding.tvRecharge, 1);
                mRechargeRecordActivityModel.mRechargeRecordData(1);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.prepaiDrecords(mRechargeRecordActivityModel.page);
                break;
            case 2:
                //消费记录
                initTextView(mActBillBinding.tvConsume, 2);
                mRechargeRecordActivityModel.mRechargeRecordData(2);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.consumptionrecords(mRechargeRecordActivityModel.page);
                break;
            case 3:
                //道具使用记录
                initTextView(mActBillBinding.tvProp, 3);
                mRechargeRecordActivityModel.mRechargeRecordData(3);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.propstouse(mRechargeRecordActivityModel.page);
                break;
            // The default covers 4 and also 0 or any unknown value, matching the else branches in
            // onClick.
            default:
                //vip充值记录
                initTextView(mActBillBinding.tvVip, 4);
                mRechargeRecordActivityModel.mRechargeRecordData(4);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.vipBuyRecords(mRechargeRecordActivityModel.page);
                break;
        }
    }

    @Override
    protected void initTitleData() {
        // The title text is fixed. The more icon is made visible with the calendar image because
        // it serves as the month picker button handled in onClick.
        mActBillBinding.titleBar.txtTitle.setText("账单");
        mActBillBinding.titleBar.mImgMore.setVisibility(View.VISIBLE);
        mActBillBinding.titleBar.mImgMore.setImageResource(R.mipmap.ic_select_time);
        mActBillBinding.dangqianRel.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        mActBillBinding.titleBar.mImgMore.setOnClickListener(this);
        mActBillBinding.mLinVip.setOnClickListener(this);
        mActBillBinding.mLinProp.setOnClickListener(this);
        mActBillBinding.mLinConsume.setOnClickListener(this);
        mActBillBinding.mLinRecharge.setOnClickListener(this);
        mActBillBinding.titleBar.imgReturn.setOnClickListener(this);
        // recordType is read again here with the same default, because onClick relies on this
        // field rather than on the local value used in initViews.
        recordType = getIntent().getIntExtra("recordType", 0);
    }

    /**
     * Last month picked on each tab, indexed like recordType (date1 recharge to date4 VIP). Null
     * until the user picks a month there. dates is scratch for the picker's starting month.
     */
    public Date date1;
    public Date date2;
    public Date date3;
    public Date date4;
    public Date dates;

    /**
     * Picked month per tab in "yyyy年MM月" form, shown in screenTex when that tab is reopened. Null
     * means no pick yet, and the label then reads "本月".
     */
    public String time1;
    public String time2;
    public String time3;
    public String time4;

    /**
     * The same picked month per tab in "yyyy-MM" form. For month 3, the month part is "03" in both
     * forms.
     */
    public String time1_;
    public String time2_;
    public String time3_;
    public String time4_;

    @Override
    public void onClick(View v) {
        // Clicks from views not listed below fall through without effect.
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mImgMore:
                // Picks the remembered month for the open tab, so each tab reopens the picker
                // where it was last set.
                if (recordType == 1) {
                    dates = date1;
                } else if (recordType == 2) {
                    dates = date2;
                } else if (recordType == 3) {
                    dates = date3;
                } else {
                    dates = date4;
                }

                // With no earlier pick on this tab, the picker starts at the current time.
                if (dates == null) {
                    dates = new Date();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                Calendar startDate = Calendar.getInstance();
                startDate.setTimeInMillis(System.currentTimeMillis());

                // The listener below runs only when the user confirms a month. The builder's type
                // array enables the year and month columns and hides the other four, and setDate
                // preselects the month chosen above.
                TimePickerView view = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // Two formats of the same Date: the first for the on-screen label, the
                        // second stored in the time*_ field.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                        // recordType is read when the user confirms, not when the picker opens.
                        // The result always goes to the tab that is open at that moment.
                        if (recordType == 1) {
                            time1 = format.format(date);
                            time1_ = simpleDateFormat.format(date);
                            date1 = date;
                            mActBillBinding.screenTex.setText(time1);

                            // After storing the month, the tab reloads through the same sequence
                            // as a tab click: highlight, mRechargeRecordData, page reset to 1,
                            // record call.
                            initTextView(mActBillBinding.tvRecharge, 1);
                            mRechargeRecordActivityModel.mRechargeRecordData(1);
                            mRechargeRecordActivityModel.page = 1;
                            mRechargeRecordActivityModel.prepaiDrecords(mRechargeRecordActivityModel.page);

                        } else if (recordType == 2) {
                            time2 = format.format(date);
                            time2_ = simpleDateFormat.format(date);
                            date2 = date;
                            mActBillBinding.screenTex.setText(time2);

                            initTextView(mActBillBinding.tvConsume, 2);
                            mRechargeRecordActivityModel.mRechargeRecordData(2);
                            mRechargeRecordActivityModel.page = 1;
                            mRechargeRecordActivityModel.consumptionrecords(mRechargeRecordActivityModel.page);
                        } else if (recordType == 3) {
                            time3 = format.format(date);
                            time3_ = simpleDateFormat.format(date);
                            date3 = date;
                            mActBillBinding.screenTex.setText(time3);

                            initTextView(mActBillBinding.tvProp, 3);
                            mRechargeRecordActivityModel.mRechargeRecordData(3);
                            mRechargeRecordActivityModel.page = 1;
                            mRechargeRecordActivityModel.propstouse(mRechargeRecordActivityModel.page);
                        } else {
                            time4 = format.format(date);
                            time4_ = simpleDateFormat.format(date);
                            date4 = date;
                            mActBillBinding.screenTex.setText(time4);

                            initTextView(mActBillBinding.tvVip, 4);
                            mRechargeRecordActivityModel.mRechargeRecordData(4);
                            mRechargeRecordActivityModel.page = 1;
                            mRechargeRecordActivityModel.vipBuyRecords(mRechargeRecordActivityModel.page);
                        }
                    }
                })
                        .setRangDate(null, null)
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setTextXOffset(30, -30, 0, 0, 0, 0)
                        .setContentTextSize(18)
                        .setSubCalSize(14)
                        .setDate(calendar)
                        .build();
                // The picker is rebuilt on every icon tap, so it always starts from the open tab's
                // current month.
                view.show();
                break;
            //--------充值选项卡
            case R.id.mLinRecharge:
                // Switching tabs updates recordType first, so a later picker selection applies to
                // this tab.
                recordType = 1;
                // The label shows this tab's own picked month, or "本月" when it is null or empty,
                // so months chosen on other tabs never appear here.
                if (time1 != null && !"".equals(time1)) {
                    mActBillBinding.screenTex.setText(time1);
                } else {
                    mActBillBinding.screenTex.setText("本月");
                }
                initTextView(mActBillBinding.tvRecharge, 1);
                mRechargeRecordActivityModel.mRechargeRecordData(1);
                // page goes back to 1 on every tab switch. Without this, the call would use
                // whatever page the model last held.
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.prepaiDrecords(mRechargeRecordActivityModel.page);
                break;
            //--------消费选项卡
            case R.id.mLinConsume:
                // The consumption tab follows the same pattern as recharge, using time2 and
                // consumptionrecords.
                recordType = 2;
                if (time2 != null && !"".equals(time2)) {
                    mActBillBinding.screenTex.setText(time2);
                } else {
                    mActBillBinding.screenTex.setText("本月");
                }
                initTextView(mActBillBinding.tvConsume, 2);
                mRechargeRecordActivityModel.mRechargeRecordData(2);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.consumptionrecords(mRechargeRecordActivityModel.page);
                break;
            //--------道具选项卡
            case R.id.mLinProp:
                // The prop tab follows the same pattern, using time3 and propstouse.
                recordType = 3;
                if (time3 != null && !"".equals(time3)) {
                    mActBillBinding.screenTex.setText(time3);
                } else {
                    mActBillBinding.screenTex.setText("本月");
                }
                initTextView(mActBillBinding.tvProp, 3);
                mRechargeRecordActivityModel.mRechargeRecordData(3);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.propstouse(mRechargeRecordActivityModel.page);
                break;
            //--------vip选项卡
            case R.id.mLinVip:
                // The VIP tab follows the same pattern, using time4 and vipBuyRecords. Clicking it
                // also moves recordType off 0 to an explicit 4.
                recordType = 4;
                if (time4 != null && !"".equals(time4)) {
                    mActBillBinding.screenTex.setText(time4);
                } else {
                    mActBillBinding.screenTex.setText("本月");
                }
                initTextView(mActBillBinding.tvVip, 4);
                mRechargeRecordActivityModel.mRechargeRecordData(4);
                mRechargeRecordActivityModel.page = 1;
                mRechargeRecordActivityModel.vipBuyRecords(mRechargeRecordActivityModel.page);
                break;
        }
    }

    /**
     * 字体效果
     *
     * @param mAllOrder
     */
    private void initTextView(TextView mAllOrder, int position) {
        // Styling comes from position alone. Labels 1 to 4 map to tvRecharge, tvConsume, tvProp
        // and tvVip, and indicators 1 to 4 map to recharge1 to recharge4. The selected tab gets a
        // bold label in color_333333 and a visible indicator, while the other three get default
        // type, color_666666 and an INVISIBLE indicator. A position outside 1 to 4 changes
        // nothing.
        if (position == 1) {
            //充值
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT_BOLD);
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvVip.setTypeface(Typeface.DEFAULT);

            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge1.setVisibility(View.VISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_666666));
            // INVISIBLE rather than GONE keeps the hidden indicators' space, so the tab row layout
            // stays the same whichever tab is selected.
            mActBillBinding.recharge2.setVisibility(View.INVISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge3.setVisibility(View.INVISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge4.setVisibility(View.INVISIBLE);
            ///充值
        } else if (position == 2) {
            //消费
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT);
            // Only the consumption label is bolded here. Each branch resets all four typefaces, so
            // no bold from an earlier selection is left behind.
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT_BOLD);
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvVip.setTypeface(Typeface.DEFAULT);


            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge1.setVisibility(View.INVISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge2.setVisibility(View.VISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge3.setVisibility(View.INVISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge4.setVisibility(View.INVISIBLE);
            ///消费
        } else if (position == 3) {
            //道具
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT);
            // The prop branch follows the same pattern, with recharge3 as its visible indicator.
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT_BOLD);
            mActBillBinding.tvVip.setTypeface(Typeface.DEFAULT);

            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge1.setVisibility(View.INVISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge2.setVisibility(View.INVISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge3.setVisibility(View.VISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge4.setVisibility(View.INVISIBLE);
            ///道具
        } else if (position == 4) {
            //vip
            mActBillBinding.tvRecharge.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvConsume.setTypeface(Typeface.DEFAULT);
            mActBillBinding.tvProp.setTypeface(Typeface.DEFAULT);
            // The VIP branch follows the same pattern, with recharge4 as its visible indicator.
            // The default case in initViews and the else branches in onClick all end here with
            // position 4.
            mActBillBinding.tvVip.setTypeface(Typeface.DEFAULT_BOLD);


            mActBillBinding.tvRecharge.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge1.setVisibility(View.INVISIBLE);
            mActBillBinding.tvConsume.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge2.setVisibility(View.INVISIBLE);
            mActBillBinding.tvProp.setTextColor(getResources().getColor(R.color.color_666666));
            mActBillBinding.recharge3.setVisibility(View.INVISIBLE);
            mActBillBinding.tvVip.setTextColor(getResources().getColor(R.color.color_333333));
            mActBillBinding.recharge4.setVisibility(View.VISIBLE);
            ///vip
        }
    }
}
