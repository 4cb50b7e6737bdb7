/*
 * Renders record rows in a RecyclerArrayAdapter, plus a footer row when the last item is null.
 * getViewType turns a trailing null into the footer type; OnCreateViewHolder then builds a
 * FootViewHolder for it and a PicPersonViewHolder for every other type. setData fills each data
 * row's title, intro, icon, amount, unit and time. The adapter's recordType decides which entity
 * field feeds each view and whether the amount gets a plus or a minus sign. The flag is read only
 * in the type -1 branch.
 */
package com.lorvelix.activity.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.record.RecordEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.FootViewHolder;

public class RechargeRecordAdapter extends RecyclerArrayAdapter<RecordEntityModel> {

    /**
     * recordType is kept per instance, so each adapter renders its own rows by its own type.
     */
    private int recordType;
    /**
     * Passed to each data view holder and read only when recordType is -1. Values 1 to 3 set the
     * icon and the unit text; any other value leaves both as they were.
     */
    private int flag;

    /**
     * type becomes recordType and fans becomes flag; neither changes afterwards, so every row of
     * this adapter is bound the same way.
     */
    public RechargeRecordAdapter(Context context, int type,int fans) {
        super(context);
        this.recordType = type;
        this.flag = fans;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the footer constant gets a data row, so only the footer needs a
        // special holder.
        if (viewType == FootViewHolder.FOOTER_TYPE) {
            return new FootViewHolder(parent,viewType);
        } else {
            return new PicPersonViewHolder(parent, flag);
        }
    }

    @Override
    public int getViewType(int position) {
        // Both conditions are needed: a non-null last item, or a null somewhere before the end,
        // stays a data row. Example: with 21 items whose last one is null, position 20 is the
        // footer and positions 0 to 19 are data rows.
        if (position+1 == getCount() && getItem(position) == null) {
            return FootViewHolder.FOOTER_TYPE;
        } else {
            return FootViewHolder.DATA_TYPE;
        }
    }
    /**
     * Data row for one RecordEntityModel, inflated from adapter_bill. It reads the outer adapter's
     * recordType and keeps its own copy of flag.
     */
    private class PicPersonViewHolder extends BaseViewHolder<RecordEntityModel> {

        private LinearLayout mLlTitle;
        private TextView mTvTitle, mTvStatus, mTvIntro, mTvMoney, mTvTime;
        private TextView zhangTex,tv_money;
        private ImageView jiluIamg;
        private int flags;

        public PicPersonViewHolder(ViewGroup parent, int flag) {
            super(parent, R.layout.adapter_bill);
            mLlTitle = $(R.id.ll_title);
            mTvTitle = $(R.id.tv_title);
            mTvStatus = $(R.id.tv_status);
            mTvIntro = $(R.id.tv_intro);
            mTvMoney = $(R.id.tv_money);
            mTvTime = $(R.id.tv_time);
            zhangTex=$(R.id.zhangTex);
            jiluIamg=$(R.id.jiluIamg);
            tv_money=$(R.id.tv_money);
            this.flags = flag;

        }

        @Override
        public void setData(RecordEntityModel mRecordEntityModel) {
            try {
                // recordType is the same for every row this adapter binds, so each row takes the
                // same branch and sets the same views.
                if (recordType==3) {
                    if (TextUtils.isEmpty(mRecordEntityModel.BookName)){
                        mTvIntro.setVisibility(View.GONE);
                    } else {
                        mTvIntro.setText(mRecordEntityModel.BookName);
                        mTvIntro.setVisibility(View.VISIBLE);
                    }
                    zhangTex.setVisibility(View.VISIBLE);
                    // Prop rows show the number spent with a minus sign. theType then picks the
                    // title and icon, and any value other than 2 or 3 falls to the default.
                    mTvMoney.setText("-"+mRecordEntityModel.number);
                    zhangTex.setText("张");
                    switch (mRecordEntityModel.theType){
                        case 2:
                            mTvTitle.setText("月票");
                            jiluIamg.setBackgroundResource(R.mipmap.ic_daoju_yuepiao);
                            break;
                        case 3:
                            mTvTitle.setText("催更票");
                            jiluIamg.setBackgroundResource(R.mipmap.ic_daoju_cuigengpiao);
                            break;
                        default:
                            mTvTitle.setText("硬币");
                            jiluIamg.setBackgroundResource(R.mipmap.ic_daoju_yingbi);
                            break;
                    }

                } else if (recordType==4){
                    // For type 4, the amount is Money with a minus sign, the title comes from
                    // miaoshu and the intro is hidden.
                    jiluIamg.setBackgroundResource(R.mipmap.vipzd);
                    mTvIntro.setVisibility(View.GONE);
                    mTvTitle.setText(mRecordEntityModel.miaoshu);
                    zhangTex.setVisibility(View.VISIBLE);
                    zhangTex.setText("RMB");
                    mTvMoney.setText("-"+mRecordEntityModel.Money);

                } else if (recordType==-1){
                    mTvIntro.setVisibility(View.GONE);
                    mTvTitle.setText(mRecordEntityModel.miaoshu);
                    zhangTex.setVisibility(View.VISIBLE);
                    if(flags==1){
                        jiluIamg.setBackgroundResource(R.mipmap.ic_obtain_record);
                        zhangTex.setText("张");
                    }else if(flags==2){
                        jiluIamg.setBackgroundResource(R.mipmap.ic_obtain_record);
                        zhangTex.setText("张");
                    }else if(flags==3){
                        jiluIamg.setBackgroundResource(R.mipmap.ic_obtain_record);
                        zhangTex.setText("个");
                    }
                    mTvMoney.setText("+"+mRecordEntityModel.number);
                } else {

                    // The remaining types share one unit text. The amount comes from wsCount,
                    // signed plus for type 1, minus for type 2, and unsigned for any other type.
                    zhangTex.setVisibility(View.VISIBLE);
                    zhangTex.setText("萌币");
                    if (recordType == 1) {
                        mTvIntro.setVisibility(View.GONE);
                        // The title falls back to BookName when miaoshu is null or empty.
                        if (TextUtils.isEmpty(mRecordEntityModel.miaoshu)){
                            mTvTitle.setText(mRecordEntityModel.BookName);
                        } else {
                            mTvTitle.setText(mRecordEntityModel.miaoshu);
                        }

                        // The status text shows only when isPay is 0; otherwise INVISIBLE hides it
                        // but keeps its space in the layout.
                        if (mRecordEntityModel.isPay==0){
                            mTvStatus.setVisibility(View.VISIBLE);
                        } else {
                            mTvStatus.setVisibility(View.INVISIBLE);
                        }
                        jiluIamg.setBackgroundResource(R.mipmap.chongzhizd);
                        mTvMoney.setText("+"+mRecordEntityModel.wsCount);

                    } else if (recordType == 2) {
                        if (TextUtils.isEmpty(mRecordEntityModel.miaoshu)){
                            mTvIntro.setVisibility(View.GONE);
                        }else {
                            mTvIntro.setText(mRecordEntityModel.miaoshu);
                            mTvIntro.setVisibility(View.VISIBLE);
                        }
                        mTvTitle.setText(mRecordEntityModel.BookName);
                        jiluIamg.setBackgroundResource(R.mipmap.xiaofeizd);
                        mTvMoney.setText("-"+mRecordEntityModel.wsCount);
                    } else {
                        mTvMoney.setText(String.valueOf(mRecordEntityModel.wsCount));
                    }


                }
                // Runs after every branch: addTime is turned into a string and formatted by
                // DateTimeUtils.timeMiao.
                mTvTime.setText(DateTimeUtils.timeMiao(String.valueOf(mRecordEntityModel.addTime)));
            } catch (Exception e) {
                // Any exception is only logged, so a row that fails partway keeps whatever views
                // were already set.
                e.printStackTrace();
            }
        }

    }
}
