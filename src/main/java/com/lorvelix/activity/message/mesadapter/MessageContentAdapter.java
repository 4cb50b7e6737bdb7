package com.lorvelix.activity.message.mesadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.msg.SystemMsgEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

public class MessageContentAdapter extends RecyclerArrayAdapter<SystemMsgEntityModel> {

    public MessageContentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<SystemMsgEntityModel> {


        private TextView mTvAppName = $(R.id.mTvAppName);
        private TextView mTvAppTime = $(R.id.mTvAppTime);
        private TextView mTvAppCount = $(R.id.mTvAppCount);
        private LinearLayout mLimHeadMsg = $(R.id.mLimHeadMsg);


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_message_content);
        }

        @Override
        public void setData(final SystemMsgEntityModel msgEntityModel) {
            try {
                mTvAppName.setText(msgEntityModel.title);
                mTvAppTime.setText(DateTimeUtils.time(String.valueOf(msgEntityModel.addTime)));
                mTvAppCount.setText(msgEntityModel.jianjie);
                mLimHeadMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        IntentUtils.startIntentWebUrl(getContext(), msgEntityModel.url, "系统消息");

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
