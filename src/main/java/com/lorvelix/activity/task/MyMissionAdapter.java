/*
 * Lists rows for the task screen from item_my_mission, and shows each row's state from its
 * position alone. The first row is drawn as completed, and every later row is drawn as not
 * completed.
 */
package com.lorvelix.activity.task;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * Holds plain String items, though no row reads them.
 */
public class MyMissionAdapter extends RecyclerArrayAdapter<String> {

    public MyMissionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<String> {

        private TextView mTvSignIn;
        /**
         * This field is declared but never assigned, so it stays null.
         */
        private LinearLayout mLinItemHotSeries;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_my_mission);
            // Looks up the row's label once when the holder is created; setData then reuses it on
            // every bind.
            mTvSignIn= $(R.id.mTvSignIn);

        }

        @Override
        public void setData(String postbean) {

            try {

                // The position decides the style and the bound string is ignored. Position 0 gets
                // the filled completed style; positions 1 and up get white with dark text. Each
                // branch sets the background, text and colour together, so a recycled view never
                // keeps the other row's style.
                if (getDataPosition()>0){

                    mTvSignIn.setBackgroundColor(Color.parseColor("#ffffff"));
                    mTvSignIn.setText("未完成");
                    mTvSignIn.setTextColor(Color.parseColor("#373737"));

                } else {

                    mTvSignIn.setBackgroundColor(Color.parseColor("#6184DF"));
                    mTvSignIn.setText("已完成");
                    mTvSignIn.setTextColor(Color.parseColor("#FFFFFF"));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

}
