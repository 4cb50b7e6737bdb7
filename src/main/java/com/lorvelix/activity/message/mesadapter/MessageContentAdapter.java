/*
 * Shows system or author messages in a list, each row giving the title, formatted time and
 * summary. Tapping a row header opens the message's url in a web page titled "系统消息". When
 * keepReadMarks is true, the tap first saves the message id through markRead. markRead stores it
 * in the current user's LitePal MessageList row.
 */
package com.lorvelix.activity.message.mesadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.MessageList;
import com.example.ydcomment.entity.msg.SystemMsgEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MessageContentAdapter extends RecyclerArrayAdapter<SystemMsgEntityModel> {

    /** Set for the system messages: an opened one is marked read in the user's local MessageList. */
    public boolean keepReadMarks;

    public MessageContentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /** Adds the message id to the user's read ids (MessageList.mess_id), each id once. */
    static void markRead(int id) {
        // Looks up rows by the current user id; only the first row found is used.
        List<MessageList> rows = DataSupport.where("user_id = ?", PoisonousApplication.getUserId() + "").find(MessageList.class);
        // With no row yet, a new one is made; it gets the user id when it is first saved.
        MessageList row = rows == null || rows.isEmpty() ? new MessageList() : rows.get(0);
        // The ids are copied into a new list before the check and add.
        ArrayList<Integer> ids = row.getMess_id() == null ? new ArrayList<Integer>() : new ArrayList<>(row.getMess_id());
        // A duplicate saves nothing: with stored ids [5, 7], tapping 7 leaves the row as is, while
        // tapping 9 saves [5, 7, 9].
        if (!ids.contains(id)) {
            ids.add(id);
            row.setUser_id(PoisonousApplication.getUserId());
            row.setMess_id(ids);
            row.save();
        }
    }

    private class PicPersonViewHolder extends BaseViewHolder<SystemMsgEntityModel> {


        /**
         * These field lookups run after the super constructor has inflated the item layout, so the
         * views can be found.
         */
        private TextView mTvAppName = $(R.id.mTvAppName);
        private TextView mTvAppTime = $(R.id.mTvAppTime);
        private TextView mTvAppCount = $(R.id.mTvAppCount);
        private LinearLayout mLimHeadMsg = $(R.id.mLimHeadMsg);


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_message_content);
        }

        @Override
        public void setData(final SystemMsgEntityModel msgEntityModel) {
            // Any binding error is only printed, which can leave the row partly filled.
            try {
                mTvAppName.setText(msgEntityModel.title);
                // addTime is turned into a string before DateTimeUtils.time formats it.
                mTvAppTime.setText(DateTimeUtils.time(String.valueOf(msgEntityModel.addTime)));
                mTvAppCount.setText(msgEntityModel.jianjie);
                mLimHeadMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (keepReadMarks) {
                            markRead(msgEntityModel.id);
                        }

                        // Runs whether or not the id was saved, always with the same page title.
                        IntentUtils.startIntentWebUrl(getContext(), msgEntityModel.url, "系统消息");

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
