/*
 * Binds discussion articles to disscuss_adapter rows. Each row shows the author's avatar, level
 * badge and name, a formatted time, and the title, with a digest badge when addDigest is 1. It
 * also shows the comment count, the content and a nested three-column image grid backed by
 * DissItemInAdapter. Each bind builds a fresh ImageInfo list and inner adapter from the article's
 * image paths. Tapping the row opens InvitationActivity with the article id and the data position.
 * Any exception ends binding at the step where it happens and is printed.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.bean.ImageInfo;

import com.example.ydcomment.utils.NoDoubleClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.ImageUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.Response.DissucssBeans;
import com.lorvelix.activity.views.VerticalImageSpan;
import com.lorvelix.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class DisscussAdapter extends RecyclerArrayAdapter<DissucssBeans.ArticleListBean> {

    Activity context;

    public DisscussAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent, context);
    }

    /**
     * Static, so the Activity is passed in explicitly and kept for resources, spans and the image
     * preview.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<DissucssBeans.ArticleListBean> {
        private ImageView userimags;
        private ImageView mIvLevel;
        private TextView uesrname;
        private TextView time;
        private TextView gentie;
        private TextView biaoti;
        private TextView neirong;
        private LinearLayout dissLins;
        private RelativeLayout firImg;
        private RecyclerView mRecyclerMasterpiece;
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The source string must be a decimal drawable resource id; any other text throws
                // NumberFormatException.
                int id = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(id);
                drawable.setBounds(4, 0, 4, 0); // 控制图片的尺寸和边距
                return drawable;
            }
        };
        Activity context;

        public PicPersonViewHolder(ViewGroup parent, Activity context) {
            super(parent, R.layout.disscuss_adapter);
            userimags = $(R.id.userimags);
            mIvLevel = $(R.id.iv_level);
            uesrname = $(R.id.uesrname);
            time = $(R.id.time);
            gentie = $(R.id.gentie);
            biaoti = $(R.id.biaoti);
            neirong = $(R.id.neirong);
            mRecyclerMasterpiece = $(R.id.mRecyclerMasterpiece);
            dissLins = $(R.id.dissLins);
            firImg = $(R.id.firImg);
            this.context = context;
        }

        @Override
        public void setData(DissucssBeans.ArticleListBean person) {
            try {
                // The user object must not be null, because it is dereferenced here without a
                // check and the catch would end binding for the whole row.
                GlideUtil.displayImageRound(getContext(), userimags, person.getUserObj().getTheFace());

                // Level 0 hides the badge. Any other level shows its mapped image and makes the
                // badge visible again, which undoes a hide left over from a recycled row.
                if (person.getUserObj().getLevel() == 0) {
                    mIvLevel.setVisibility(View.GONE);
                } else {
                    int levelImgRes = GlideUtil.getLevelImgRes(person.getUserObj().getLevel());
                    mIvLevel.setImageResource(levelImgRes);
                    mIvLevel.setVisibility(View.VISIBLE);
                }

                uesrname.setText(person.getUserObj().getNickname());
                String createTime = TimeUtil.getyyddmmCreateTime(person.getAddTime() + "");
                // The title is cleared first because the digest branch appends to it; otherwise
                // text from earlier binds would pile up on a recycled row.
                biaoti.setText("");
                if (person.getAddDigest() == 1) {
                    firImg.setVisibility(View.GONE);
                    VerticalImageSpan v_span = new VerticalImageSpan(context, R.mipmap.jinghuat);
                    // The span covers both spaces, so VerticalImageSpan draws the jinghuat badge
                    // in their place after the title and a trailing space.
                    SpannableString spannableString = new SpannableString("  ");
                    spannableString.setSpan(v_span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    biaoti.append(person.getTitle() + " ");
                    biaoti.append(spannableString);
                } else {
                    firImg.setVisibility(View.GONE);
                    biaoti.setText(person.getTitle());
                }
                time.setText(createTime);

                // For example, 150 shows "99+跟帖" and 12 shows "12跟帖".
                if (person.getCommentsCount() > 99) {
                    gentie.setText("99+跟帖");
                } else {
                    gentie.setText(person.getCommentsCount() + "跟帖");
                }

                neirong.setText(person.getTheContent());

                dissLins.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The data position is passed along with the id, read when the tap
                        // happens.
                        Intent intent = new Intent(getContext(), InvitationActivity.class)
                                .putExtra("articleID", person.getId())
                                .putExtra("position", getDataPosition());
                        getContext().startActivity(intent);
                    }
                });

                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < person.getImgList().size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl("http://cdn.example/" + person.getImgList().get(i));
                    imageInfo.setThumbnailUrl("http://cdn.example/" + person.getImgList().get(i));
                    imageInfoList.add(imageInfo);
                }
                DissItemInAdapter dissItemInAdapter = new DissItemInAdapter(context, imageInfoList);
                // Nested scrolling is turned off so the inner grid does not scroll on its own
                // inside the outer list.
                mRecyclerMasterpiece.setNestedScrollingEnabled(false);
                mRecyclerMasterpiece.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mRecyclerMasterpiece.setAdapter(dissItemInAdapter);
                // A non-null listener is what lets DissItemInAdapter's holders open the preview on
                // tap.
                dissItemInAdapter.setListener(new DissItemInAdapter.mBookCommentClickCallback() {
                    @Override
                    public void mBookCommentItemClick(String url, int position) {
                        ImageUtils.showListImgPic(context, position,
                                imageInfoList);
                    }
                });
                // The paths are added in the same order as imageInfoList was built, so the
                // positions match the preview indices.
                dissItemInAdapter.addAll(person.getImgList());
                dissItemInAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
