/*
 * Binds MessageOutBean notices into RecyclerView rows inflated from message_out_adapter, each with
 * a title, a time, a read or unread label and a two-colored summary line. The read state is not in
 * the bean. On every bind, setData queries the LitePal MessageList table for the logged-in user id
 * from PoisonousApplication and checks whether the bean's id is among the stored mess_id values.
 * The summary is a SpannableString: the bean's jianjie plus three dots in dark gray, followed by
 * the trailing view prompt in the accent color.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.lorvelix.activity.Response.MessageOutBean;
import com.lorvelix.utils.TimeUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MessageOutAdapter extends RecyclerArrayAdapter<MessageOutBean> {

    Context content;

    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(MessageOutBean messageOutBean, int position);

        void mBookCommentItemClicks(MessageOutBean messageOutBean, int position);
    }

    public MessageOutAdapter(Context context) {
        super(context);
        this.content = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent, content);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<MessageOutBean> {
        ImageView userimags;
        TextView timeTex, neirongTex, readTex, tvTitle;
        /**
         * Context from the adapter, used to resolve the unread label's color resource.
         */
        Context content;
        LinearLayout neirongLin;

        public PicPersonViewHolder(ViewGroup parent, Context content) {
            super(parent, R.layout.message_out_adapter);
            this.content = content;
            userimags = $(R.id.userimags);
            timeTex = $(R.id.timeTex);
            tvTitle = $(R.id.tv_title);
            neirongLin = $(R.id.neirongLin);
            neirongTex = $(R.id.neirongTex);
            readTex = $(R.id.readTex);

        }

        @Override
        public void setData(final MessageOutBean bean) {
            // The database query runs on every bind, on whatever thread binds the row, and only
            // the first matching record is used.
            List<MessageList> list = DataSupport.where("user_id = ?", "" + PoisonousApplication.getUserId()).find(MessageList.class);

            // With no record for this user the read label is not touched, so a recycled row keeps
            // the label from the item it showed before.
            if (list != null && list.size() != 0) {
                MessageList messageList = list.get(0);
                readTex.setText("未读");
                readTex.setTextColor(content.getResources().getColor(R.color.color_6184DF));
                if (messageList != null) {

                    if (messageList.getMess_id() != null && messageList.getMess_id().size() != 0) {

                        // Scans every stored id without stopping early, and one match is enough to
                        // switch the label to '已读' (read). Example: mess_id [3, 8] with bean id 8
                        // gives read, while bean id 5 stays unread.
                        for (int i = 0; i < messageList.getMess_id().size(); i++) {
                            if (bean.getId() == messageList.getMess_id().get(i)) {
                                readTex.setText("已读");
                            }

                        }

                    } else {
                        readTex.setText("未读");

                    }

                }

            }

            // Example: jianjie 'New book' gives 'New book...去查看' of length 14. The dark span
            // covers indexes 0 to 11 (summary plus dots) and the accent span covers 11 to 14. A
            // null jianjie is concatenated as the text 'null'.
            SpannableString span = new SpannableString(bean.getJianjie() + "...去查看");

            int span_text_length = span.length();
            // 添加一段颜色
            ForegroundColorSpan foreCol_one = new ForegroundColorSpan(Color.parseColor("#333333"));
            span.setSpan(foreCol_one, 0, (bean.getJianjie() + "...").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foreCol_tow = new ForegroundColorSpan(Color.parseColor("#6184DF"));
            span.setSpan(foreCol_tow, (bean.getJianjie() + "...").length(), span_text_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            neirongTex.setText(span);
            timeTex.setVisibility(View.VISIBLE);
            // addTime is concatenated into a string before TimeUtil.getyyindexTime formats it.
            timeTex.setText(TimeUtil.getyyindexTime(bean.getAddTime() + ""));
            tvTitle.setText(bean.getTitle());

        }
    }
}
