/*
 * Binds community article entries to rows of the item_author_community layout in an easy-recycler
 * list. Each holder looks up its views once in its constructor, and setData refills them every
 * time the row is bound or recycled. It sets the avatar, level badge, name, raw add time, title,
 * summary, like icon and the like and comment counts, capping both counts at "99+". Tapping the
 * row root opens InvitationActivity with the article id in the "articleID" extra.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.NoDoubleClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.Response.CommunityBeans;

public class CommunityInAdapter extends RecyclerArrayAdapter<CommunityBeans.ArticleListBean> {

    public CommunityInAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same holder and layout.
        return new PicPersonViewHolder(parent);
    }

    /**
     * Static nested class, so it holds no reference to the adapter; it reaches the context through
     * getContext() from BaseViewHolder.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<CommunityBeans.ArticleListBean> {
        private RelativeLayout itemCommunityRel;
        private LinearLayout llRoot;
        private TextView nameTex;
        private TextView guguTex;
        private TextView timeTex;
        private TextView numTex;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_jianjie;
        private TextView tv_zan_number;
        private TextView tv_comment_num;
        private ImageView iv_zan;
        private NiceImageView iv_head;
        private ImageView iv_level;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_author_community);
            itemCommunityRel = $(R.id.itemCommunityRel);
            llRoot = $(R.id.ll_root);
            nameTex = $(R.id.nameTex);
            guguTex = $(R.id.guguTex);
            timeTex = $(R.id.timeTex);
            numTex = $(R.id.numTex);
            tv_name = $(R.id.tv_name);
            tv_time = $(R.id.tv_time);
            tv_title = $(R.id.tv_title);
            tv_jianjie = $(R.id.tv_jianjie);
            tv_zan_number = $(R.id.tv_zan_number);
            tv_comment_num = $(R.id.tv_comment_num);
            iv_zan = $(R.id.iv_zan);
            iv_head = $(R.id.iv_head);
            iv_level = $(R.id.iv_level);
        }

        @Override
        public void setData(CommunityBeans.ArticleListBean person) {
            // Any exception is printed and stops binding at that step. A missing user object
            // clears the avatar, level and name so the recycled row does not keep them.
            try {
                if (person.getUserObj() != null) {
                    GlideUtil.displayImageRound(getContext(),iv_head,person.getUserObj().getTheFace());
                    // The user's level is mapped to a drawable resource by GlideUtil, and that
                    // resource is set directly on the badge.
                    int levelImgRes = GlideUtil.getLevelImgRes(person.getUserObj().getLevel());
                    iv_level.setImageResource(levelImgRes);
                } else {
                    iv_head.setImageDrawable(null);
                    iv_level.setImageDrawable(null);
                }
                tv_name.setText(person.getUserObj() != null ? person.getUserObj().getNickname() : "");
                // The add time is turned into a string by concatenation and shown as the raw
                // value, not as a formatted date.
                tv_time.setText(person.getAddTime() + "");
                tv_title.setText(person.getTitle());
                tv_jianjie.setText(person.getThecontent());
                // An isAgree value of exactly 1 selects zanxinlv; any other value, including 0,
                // selects zanxind. Both branches set the icon so a recycled row never keeps the
                // previous one.
                if (person.getIsAgree() == 1){
                    iv_zan.setImageResource(R.mipmap.zanxinlv);
                }else {
                    iv_zan.setImageResource(R.mipmap.zanxind);
                }

                // For example, 150 is shown as "99+", while 99 is shown as "99".
                if (person.getAgreeCount() > 99){
                    tv_zan_number.setText("99+");
                }else {
                    tv_zan_number.setText(person.getAgreeCount()+"");
                }

                if (person.getCommentsCount() > 99){
                    tv_comment_num.setText("99+");
                }else {
                    tv_comment_num.setText(person.getCommentsCount()+"");
                }

                // A new listener replaces the old one on every bind, so a recycled row always
                // opens the article that is bound to it now.
                llRoot.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getContext(), InvitationActivity.class).putExtra("articleID", person.getId());

                        getContext().startActivity(intent);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }
}
