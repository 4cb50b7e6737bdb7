/*
 * Shows the user's experience history and lets them filter it by month. The model loads page 1
 * when the views are built. Picking a month in the time picker stores the month twice: a yyyy-MM
 * form in time_, which the model reads as the request filter, and a display form shown on screen.
 * The list then reloads from page 1.
 */
package com.lorvelix.activity.experience;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActBillBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExperienceActivity extends BaseActivity implements View.OnClickListener
{
    private ActBillBinding mActBillBinding;
    ExperienceActivityModel mExperienceActivityModel;
    String time;
    String time_;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mActBillBinding = DataBindingUtil.setContentView(this, R.layout.act_bill);
        mExperienceActivityModel = new ExperienceActivityModel(this, mActBillBinding);

        mExperienceActivityModel.page = 1;
        mExperienceActivityModel.getExperiences(mExperienceActivityModel.page);
    }

    @Override
    protected void initTitleData()
    {
        // The title bar's more-icon becomes the month-filter button, and the header and
        // current-state rows are hidden.
        mActBillBinding.mHeadVi.setVisibility(View.GONE);
        mActBillBinding.titleBar.txtTitle.setText("经验历史记录");
        mActBillBinding.dangqianRel.setVisibility(View.GONE);
        mActBillBinding.titleBar.mImgMore.setVisibility(View.VISIBLE);
        mActBillBinding.titleBar.mImgMore.setImageResource(R.mipmap.ic_select_time);
    }

    @Override
    protected void setListener()
    {
        mActBillBinding.titleBar.imgReturn.setOnClickListener(this);
        mActBillBinding.titleBar.mImgMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mImgMore:{

                // The current moment becomes the end of the picker's range, so months later than
                // now cannot be chosen.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                TimePickerView pvTime = new TimePickerBuilder(ExperienceActivity.this, new OnTimeSelectListener()
                {
                    @Override
                    public void onTimeSelect(Date date, View v)
                    {
                        SimpleDateFormat format =new SimpleDateFormat("yyyy年MM月");

                        SimpleDateFormat format_ =new SimpleDateFormat("yyyy-MM");

                        // time_ must be set before getExperiences runs, because the model reads it
                        // to add the month filter. Picking any day in March gives a value ending
                        // in "-03".
                        time_=format_.format(date);

                        time=format.format(date);
                        mActBillBinding.screenTex.setText(time);

                        // Page is reset to 1 so the filtered result replaces the list rather than
                        // being appended to it.
                        mExperienceActivityModel.page = 1;
                        mExperienceActivityModel.getExperiences(mExperienceActivityModel.page);

                    }
                })
                        .setRangDate(null, calendar)
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setTextXOffset(30, -30, 0, 0, 0, 0)
                        .setContentTextSize(18)
                        .setSubCalSize(14)
                        .build();

                pvTime.show();


                break;
            }
        }
    }
}
