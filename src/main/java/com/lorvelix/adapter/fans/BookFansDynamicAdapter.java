/*
 * Shows a feed of fan activity entries in the item_fans_dynamic layout, with one
 * PicPersonViewHolder per row. setData writes the nickname, a formatted time built from addTime
 * and an avatar. It also writes a line that joins a usage word chosen from theWay with number and
 * voteName. Tapping the row opens the author details for theUser. The usage word passes through a
 * static field shared by every holder of every instance of this adapter.
 */
package com.lorvelix.adapter.fans;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.fans.BooksfansDynamicEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;

public class BookFansDynamicAdapter extends RecyclerArrayAdapter<BooksfansDynamicEntityModel> {
    public BookFansDynamicAdapter(Context context) {
        super(context);
    }

    /**
     * Static, so there is one value for all holders; setData writes it just before concatenating
     * it into the count text, and between binds it holds whatever the last bind stored.
     */
    private static String mUsageMode;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<BooksfansDynamicEntityModel> {
        // 图片
        private LinearLayout mLinItemHotSeries;
        private TextView mTvBookFansDynamicCount, timeTex, mTvBookFansDynamicName;
        private NiceImageView mNiceImageViewDynamic;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_fans_dynamic);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
            mTvBookFansDynamicCount = $(R.id.mTvBookFansDynamicCount);
            mTvBookFansDynamicName = $(R.id.mTvBookFansDynamicName);
            mNiceImageViewDynamic = $(R.id.mNiceImageViewDynamic);
            timeTex = $(R.id.timeTex);
        }

        @Override
        public void setData(final BooksfansDynamicEntityModel person) {
            try {

                mTvBookFansDynamicName.setText(person.nickname);
                // theWay 0, 1 and 2 select "无", "获得" and "消费"; for example, theWay 1 with number 5
                // gives a count text of "获得5" followed by voteName.
                if (person.theWay == 0) {
                    mUsageMode = "无";
                } else if (person.theWay == 1) {
                    mUsageMode = "获得";
                } else if (person.theWay == 2) {
                    mUsageMode = "消费";
                }

                // addTime is converted to a string first because TimeUtil.getNowTime takes its
                // input as a string.
                timeTex.setText(TimeUtil.getNowTime(String.valueOf(person.addTime)));
                mTvBookFansDynamicCount.setText(mUsageMode + person.number + person.voteName);
                GlideUtil.displayImageRound(getContext(), mNiceImageViewDynamic, person.theFace);

                // Set on each bind so the captured theUser always belongs to the entry now
                // displayed.
                mLinItemHotSeries.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View view) {
                        IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);
                    }
                });
            } catch (Exception e) {
                // Errors while binding are printed and swallowed, leaving the row as far as it
                // got.
                e.printStackTrace();
            }
        }
    }
}
