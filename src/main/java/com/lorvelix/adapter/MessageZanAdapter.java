/*
 * Shows like notifications in a RecyclerView, one row per MessageZanBean inflated from
 * message_zan_adapter. Each row shows the liker's avatar and nickname, the liked content, a label
 * for the kind of content and a formatted time. OnCreateViewHolder creates the same holder for
 * every view type. The holder looks up its views once, and setData refills them on each bind,
 * including when the holder is recycled for another item.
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
import com.lorvelix.activity.Response.MessageZanBean;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class MessageZanAdapter extends RecyclerArrayAdapter<MessageZanBean> {

    /**
     * Activity from the constructor, handed to each holder when it is created.
     */
    Activity content;

    /**
     * Callback for this adapter instance only.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(MessageZanBean messageZanBean, int position);

        void mBookCommentItemClicks(MessageZanBean messageZanBean, int position);
    }

    public MessageZanAdapter(Activity context) {
        super(context);
        this.content = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent, content);
    }

    /**
     * Static, so it holds no reference to the adapter instance.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<MessageZanBean> {
        private ImageView userimags;

        private TextView userName, zanTex;

        private MyTextViewEx neirong;

        private TextView benTex, zhangTex;

        private TextView time;

        public PicPersonViewHolder(ViewGroup parent, Activity content) {
            super(parent, R.layout.message_zan_adapter);
            userimags = $(R.id.userimags);

            userName = $(R.id.userName);
            zanTex = $(R.id.zanTex);
            neirong = $(R.id.neirong);
            benTex = $(R.id.benTex);
            zhangTex = $(R.id.zhangTex);
            time = $(R.id.time);


        }

        @Override
        public void setData(final MessageZanBean bean) {
            // Exceptions while binding are printed and swallowed. A null user object clears the
            // avatar and name so the row does not keep the previous one's.
            try {
                if (bean.getUserObj() != null) {
                    GlideUtil.displayImageRound(getContext(), userimags, bean.getUserObj().getTheFace());
                } else {
                    userimags.setImageDrawable(null);
                }
                userName.setText(bean.getUserObj() != null ? bean.getUserObj().getNickname() : "");
                // The content is set with insertGif, the MyTextViewEx call used here instead of
                // setText.
                neirong.insertGif(bean.getTheContent());

                // theType selects only the content label, with no action phrase. For example, 2
                // gives '书评评论' and 6 gives '社区帖子评论回复'. Any other value leaves benTex with whatever
                // it showed for the previous item.
                if (bean.getTheType() == 1) {
                    benTex.setText("书评帖子");
                } else if (bean.getTheType() == 2) {
                    benTex.setText("书评评论");
                } else if (bean.getTheType() == 3) {
                    benTex.setText("书评评论回复");
                } else if (bean.getTheType() == 4) {
                    benTex.setText("社区帖子");
                } else if (bean.getTheType() == 5) {
                    benTex.setText("社区帖子评论");
                } else if (bean.getTheType() == 6) {
                    benTex.setText("社区帖子评论回复");
                } else if (bean.getTheType() == 7) {
                    benTex.setText("章节吐槽");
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
