/*
 * Binds experience records to list rows. Each row shows a title chosen by the record's type, an
 * optional note, the experience gained with a plus sign, and the formatted time it was added.
 * OnCreateViewHolder returns a footer holder for the footer view type and a PicPersonViewHolder
 * for any other type. Rows are reused, so the holder keeps its layout's original icon and restores
 * it for each item; an icon set for one record does not carry over to the next.
 */
package com.lorvelix.activity.grade;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.Response.GradeItemEntityInModel;
import com.lorvelix.utils.FootViewHolder;
import com.lorvelix.utils.TimeUtil;

public class MyGradeAdapter extends RecyclerArrayAdapter<GradeItemEntityInModel.DataListBean> {
    public MyGradeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // FootViewHolder.FOOTER_TYPE marks the footer row; every other view type gets a record
        // row.
        if (viewType == FootViewHolder.FOOTER_TYPE) {
            return new FootViewHolder<GradeItemEntityInModel.DataListBean>(parent, viewType);
        }
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<GradeItemEntityInModel.DataListBean> {
        private TextView mTvTitle;
        private TextView mTvIntro;
        private TextView mTvMoney;
        private ImageView mJiluIamg;
        private Drawable mJiluDefault;
        private TextView mTvTime;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_gra_bg);
            mTvTitle = $(R.id.tv_title);
            mTvIntro = $(R.id.tv_intro);
            mTvMoney = $(R.id.tv_money);
            mTvTime = $(R.id.tv_time);
            mJiluIamg = $(R.id.jiluIamg);
            // Captured once, at creation, before any item has replaced the image, so it is the
            // layout's own icon.
            mJiluDefault = mJiluIamg.getDrawable();
        }

        @Override
        public void setData(GradeItemEntityInModel.DataListBean item) {
            try {
                // The note view is hidden when the note is null or empty and made visible
                // otherwise, because a reused row may have been hidden for an earlier item.
                if(TextUtils.isEmpty(item.getNote())){
                    mTvIntro.setVisibility(View.GONE);
                }else {
                    mTvIntro.setVisibility(View.VISIBLE);
                    mTvIntro.setText(item.getNote());
                }

                // An experience of 15 is shown as "+15".
                mTvMoney.setText("+" + item.getExperience());
                // Only types 2 to 7 set an icon. Every other type shows the layout's default icon.
                mJiluIamg.setImageDrawable(mJiluDefault);
                switch (item.getTheType()) {
                    case 1:
                        mTvTitle.setText("充值");
                        break;
                    case 2:
                        mTvTitle.setText("签到");
                        mJiluIamg.setImageResource(R.mipmap.qiandaoren);
                        break;
                    case 3:
                        mTvTitle.setText("吐槽");
                        mJiluIamg.setImageResource(R.mipmap.shouciren);
                        break;
                    case 4:
                        mTvTitle.setText("发布书评");
                        mJiluIamg.setImageResource(R.mipmap.fabiaoren);
                        break;
                    case 5:
                        mTvTitle.setText("投硬币");
                        mJiluIamg.setImageResource(R.mipmap.tuijianren);
                        break;
                    case 6:
                        mTvTitle.setText("订阅");
                        mJiluIamg.setImageResource(R.mipmap.dingyueren);
                        break;

                    case 7:
                        mTvTitle.setText("打赏");
                        mJiluIamg.setImageResource(R.mipmap.dashangren);
                        break;


                    // Types 8 to 14 set only a title and keep the default icon restored above.
                    case 8:
                        mTvTitle.setText("设置昵称");
                        break;
                    case 9:
                        mTvTitle.setText("绑定手机");
                        break;
                    case 10:
                        mTvTitle.setText("绑定邮箱");
                        break;
                    case 11:
                        mTvTitle.setText("分享书籍");
                        break;
                    case 12:
                        mTvTitle.setText("每日礼包");
                        break;
                    case 13:
                        mTvTitle.setText("VIP购买");
                        break;
                    case 14:
                        mTvTitle.setText("催更票");
                        break;

                    // Types without a case, such as 0 or 20, get the same title as type 12.
                    default:
                        mTvTitle.setText("每日礼包");
                        break;
                }

                // The add time is turned into a string first, so TimeUtil receives its decimal
                // text; 1600000000 is passed as "1600000000".
                String s = TimeUtil.getyyyyddmmCreateTime(item.getAddTime() + "");
                mTvTime.setText(s);
            } catch (Exception e) {
                // Any failure while binding is logged, and the row keeps whatever was already set.
                e.printStackTrace();
            }
        }
    }

}
