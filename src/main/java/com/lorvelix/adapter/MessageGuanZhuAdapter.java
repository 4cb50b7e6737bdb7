/*
 * Shows follow notifications as rows with an avatar, nickname, description text and a time string.
 * OnCreateViewHolder builds each static PicPersonViewHolder from the parent and context only.
 * setData fills the views from one MessageGuanBean and sets no click handlers, so taps on these
 * rows reach no callback.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageGuanBean;
import com.lorvelix.utils.TimeUtil;

public class MessageGuanZhuAdapter extends RecyclerArrayAdapter<MessageGuanBean> {

    Context content;
    /**
     * Callback for this adapter instance only.
     */
    private MessageGuanZhuAdapter.mBookCommentClickCallback listener;

    public void setListener(MessageGuanZhuAdapter.mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public MessageGuanZhuAdapter(Activity con) {
        super(con);
        this.content=con;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageGuanZhuAdapter.PicPersonViewHolder(parent,content);
    }

    /**
     * Static and given only the parent and context, so it has no access to the adapter's listener.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<MessageGuanBean> {
        private ImageView userimags = $(R.id.userimags);
        private TextView nameTex = $(R.id.nameTex);
        private TextView guanzhuTex = $(R.id.guanzhuTex);
        private TextView time = $(R.id.time);

        /**
         * Inflates R.layout.message_guan_layout; the $ field lookups then run against that row.
         */
        public PicPersonViewHolder(ViewGroup root, Context con) {
            super(root, R.layout.message_guan_layout);

        }

        @Override
        public void setData(MessageGuanBean person) {
            // If getUserObj() is null the avatar and name are cleared and the rest of the row is
            // still set.
            try {
                if (person.getUserObj() != null) {
                    GlideUtil.displayImageRound(getContext(), userimags, person.getUserObj().getTheFace());
                    nameTex.setText(person.getUserObj().getNickname());
                } else {
                    userimags.setImageDrawable(null);
                    nameTex.setText("");
                }

                // Set whether or not getUserObj() is null, because it reads only the bean itself.
                guanzhuTex.setText(person.getMiaoshu());


                // addTime is turned into a string with +"" and formatted by TimeUtil.getNowTime
                // before display.
                time.setText(TimeUtil.getNowTime(person.getAddTime()+""));


            } catch (Exception e) {
                // Any failure in setData is only printed, so a row can be left partly filled.
                try {
                    e.printStackTrace();
                } catch (Exception b) {
                    b.printStackTrace();
                }
            }
        }
    }

    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(MessageGuanBean item, int pos);

        void mBookCommentItemClicks(MessageGuanBean item, int pos);
    }

}
