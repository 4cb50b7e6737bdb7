/*
 * Shows notice entries with their title and content, plus a red dot whose visibility comes from
 * the current user's stored MessageList row in LitePal. On bind, the holder queries the first
 * MessageList row for the user id and compares the notice's count with the size of that row's
 * mess_id list. On tap, and only when a listener is set, it re-queries, writes the notice count
 * into the row through setMessage_id, saves it and then calls the listener. The row held in
 * messageList is shared between binding and clicking.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.MessageList;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.MessageBeanIns;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MessageCenAdapter extends RecyclerArrayAdapter<MessageBeanIns.FirstNoticeBean> {

    /**
     * Passed on to each holder when it is created.
     */
    Activity content;
    /**
     * Held per instance. Setting it replaces it for this adapter only.
     */
    private MessageCenAdapter.mBookCommentClickCallback listener;


    public void setListener(MessageCenAdapter.mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public MessageCenAdapter(Activity con) {
        super(con);
        this.content = con;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageCenAdapter.PicPersonViewHolder(parent,content);
    }

    /**
     * Non-static, so the click handler reads the adapter's current listener at click time rather
     * than a copy taken at creation.
     */
    private class PicPersonViewHolder extends BaseViewHolder<MessageBeanIns.FirstNoticeBean> {
        private ImageView userimags = $(R.id.userimags);
        private TextView messname = $(R.id.messname);
        private  View vRedDot = $(R.id.vRedDot);
        private TextView messneirong = $(R.id.messneirong);
        private LinearLayout messageinLin = $(R.id.messageinLin);
        private TextView tvTime = $(R.id.tv_time);
        /**
         * Holds the MessageList row found at bind time; the click handler reuses it if its own
         * query finds no row.
         */
        MessageList messageList;



        public PicPersonViewHolder(ViewGroup root, Activity con) {
            super(root, R.layout.message_in_layout);

        }


        @Override
        public void setData(MessageBeanIns.FirstNoticeBean person) {

            // A failing query or getter stops the bind and the exception is only printed.
            try {

                messname.setText(person.getTitle());
                messneirong.setText(person.getContent());


                // The red dot marks unread notices: the stored read ids differ from the notice count
                List<MessageList> messageLists = DataSupport
                        .where("user_id = ?", PoisonousApplication.getUserId()+"")
                        .find(MessageList.class);
                // Starts hidden, so when no MessageList row exists for the user the dot stays
                // hidden.
                vRedDot.setVisibility(View.GONE);
                if (messageLists != null && messageLists.size() != 0) {
                    messageList = messageLists.get(0);
                    if (messageList != null) {

                        // Every pass of this loop makes the same comparison, so its outcome
                        // depends only on noticeCount versus the list size: 5 and 3 shows the dot,
                        // 3 and 3 hides it.
                        if (messageList.getMess_id()!= null && messageList.getMess_id().size() > 0) {
                            for (int j = 0; j < messageList.getMess_id().size(); j++) {
                                if ( person.getNoticeCount() ==messageList.getMess_id().size()) {
                                    vRedDot.setVisibility(View.GONE);
                                }else {
                                    vRedDot.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // A row with a null or empty mess_id list shows the dot.
                            vRedDot.setVisibility(View.VISIBLE);
                        }
                    }

                }


                messageinLin.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        // Without a listener, a tap neither saves read state nor reports anything.
                        if (listener != null) {




                            // Re-queried on tap so the save acts on the row as stored now, not the
                            // one read during bind.
                            List<MessageList> messageLists = DataSupport
                                    .where("user_id = ?", PoisonousApplication.getUserId()+"")
                                    .find(MessageList.class);
                            if (messageLists != null && messageLists.size() != 0) {
                                messageList = messageLists.get(0);

                            }

                            // If neither query found a row, nothing is saved, but the listener is
                            // still called.
                            if(   messageList!=null){
                                messageList.setMessage_id(person.getNoticeCount());
                                messageList.save();
                            }
                            // Called after the save, so the callback runs once the new count has
                            // been stored.
                            listener.mBookCommentItemClick(person, getDataPosition());

                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(MessageBeanIns.FirstNoticeBean item, int pos);

        void mBookCommentItemClicks(MessageBeanIns.FirstNoticeBean item, int pos);
    }

}
