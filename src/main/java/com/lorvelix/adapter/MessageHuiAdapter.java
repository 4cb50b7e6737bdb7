/*
 * Shows reply and comment notifications in a RecyclerView through the EasyRecyclerView array
 * adapter, one row per MessagePingBean inflated from message_hui_adapter. OnCreateViewHolder
 * passes the stored Activity to a holder that looks up its views once. setData then refills those
 * views on every bind, including when a recycled holder is reused for another item. A row shows
 * the sender's avatar and nickname, the original content and the reply, a label for what was
 * answered plus an action phrase chosen from the numeric type, and a formatted time.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessagePingBean;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class MessageHuiAdapter extends RecyclerArrayAdapter<MessagePingBean> {

    Activity content;

    /**
     * Callback for this adapter instance only.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(MessagePingBean messagePinBean, int position);

        void mBookCommentItemClicks(MessagePingBean messagePinBean, int position);
    }

    public MessageHuiAdapter(Activity context) {
        super(context);
        this.content = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout, so viewType is not consulted.
        return new PicPersonViewHolder(parent, content);
    }

    /**
     * Holds the row's views, looked up by id once; being static, it keeps no reference to the
     * adapter instance.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<MessagePingBean> {
        private ImageView userimags;

        private TextView userName, zanTex;

        private MyTextViewEx neirong;

        private TextView benTex, zhangTex;

        private MyTextViewEx messageT;

        private TextView time;

        public PicPersonViewHolder(ViewGroup parent, Activity content) {
            super(parent, R.layout.message_hui_adapter);
            userimags = $(R.id.userimags);

            userName = $(R.id.userName);
            zanTex = $(R.id.zanTex);
            neirong = $(R.id.neirong);
            benTex = $(R.id.benTex);
            zhangTex = $(R.id.zhangTex);
            messageT = $(R.id.messageT);
            time = $(R.id.time);


        }

        @Override
        public void setData(final MessagePingBean bean) {
            // Any exception while binding is printed and swallowed.
            // Views not reached keep text from the row this recycled holder showed before.
            try {
                if (bean.getUserObj() != null) {
                    GlideUtil.displayImageRound(getContext(), userimags, bean.getUserObj().getTheFace());
                    userName.setText(bean.getUserObj().getNickname());
                } else {
                    userimags.setImageDrawable(null);
                    userName.setText("");
                }
                // Both texts are set with insertGif, the MyTextViewEx call used here instead of
                // setText.
                neirong.insertGif(bean.getTheContent());
                messageT.insertGif(bean.getReplyContent());

                // theType picks a pair of labels: benTex names what was answered and zanTex the
                // action. Types 1, 2 and 5 use '评论了你' (commented on you), and types 3, 4, 6 and 7
                // use '回复了你' (replied to you). For example, type 4 gives the community post label
                // with the replied phrase, and a type outside 1 to 7 sets neither view.
                if (bean.getTheType() == 1) {
                    benTex.setText("书评帖子");
                    zanTex.setText("评论了你");
                } else if (bean.getTheType() == 2) {
                    benTex.setText("书评评论");
                    zanTex.setText("评论了你");
                } else if (bean.getTheType() == 3) {
                    benTex.setText("书评评论回复");
                    zanTex.setText("回复了你");
                } else if (bean.getTheType() == 4) {
                    benTex.setText("社区帖子");
                    zanTex.setText("回复了你");
                } else if (bean.getTheType() == 5) {
                    benTex.setText("社区帖子评论");
                    zanTex.setText("评论了你");
                } else if (bean.getTheType() == 6) {
                    benTex.setText("社区帖子评论回复");
                    zanTex.setText("回复了你");

                } else if (bean.getTheType() == 7) {
                    benTex.setText("章节吐槽");
                    zanTex.setText("回复了你");

                }

                // addTime is concatenated into a string, so TimeUtil.getNowTime receives its
                // decimal text.
                time.setText(TimeUtil.getNowTime(bean.getAddTime() + ""));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
