/*
 * Binds ranking rows of RankListEntityModel: a 1-based place, cover image, title, pen name and one
 * count picked by count() from the ranking tag and period. type and mRankTag are read at bind
 * time, so after setType or setmRankTag the rows show the new count once they rebind. A click on a
 * row opens that row's book by its BooksID.
 */
package com.lorvelix.adapter.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.entity.classifcation.RankListEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.ranking.fragmentdata.RankGeneralListFragModel;

/**
 * The books of a ranking: place, cover, title, author and the count the ranking sorts by, for
 * its tag (Favo, Subscribe, Hit, ...) and period type (Week, Month, All). A row opens the book.
 */
public class ContentRankAdapter extends RecyclerArrayAdapter<RankListEntityModel> {

    /**
     * "Week" and "Month" pick the period fields; any other value, null included, picks the
     * all-time field.
     */
    private String type;
    /**
     * Null is read as an empty tag, which falls to the favourites fields.
     */
    private String mRankTag;

    public ContentRankAdapter(Context context, String type, RankGeneralListFragModel model) {
        super(context);
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmRankTag(String mRankTag) {
        this.mRankTag = mRankTag;
    }

    /** The count shown for a row: the field of the ranking's tag for its period. */
    private String count(RankListEntityModel m) {
        boolean week = "Week".equals(type);
        boolean month = "Month".equals(type);
        // Switching on a null String throws NullPointerException, so null is mapped to an empty
        // tag first.
        String tag = mRankTag == null ? "" : mRankTag;
        // Example: tag "Hit" with type "Month" returns MonthHits; the same tag with type "All"
        // returns hits.
        switch (tag) {
            case "Subscribe":
                return week ? m.WeekSubscribe : month ? m.MonthSubscribe : m.SubscribeCount;
            case "Recommendeds":
                return week ? m.WeekRecommendeds : month ? m.MonthRecommendeds : m.Recommendeds;
            case "Hit":
                return week ? m.WeekHits : month ? m.MonthHits : m.hits;
            case "pushTickets":
                return week ? m.WeekPushTickets : month ? m.MonthPushTickets : m.pushTickets;
            case "MonthlyTickets":
                return week ? m.WeekMonthlyTickets : month ? m.MonthMonthlyTickets : m.monthlyTickets;
            case "Exceptional":
                return week ? m.WeekExceptionalSum : month ? m.MonthExceptionalSum : m.exceptionalSum;
            // Any unlisted tag, including the empty one, shows the favourites count.
            default:
                return week ? m.WeekFavos : month ? m.MonthFavos : m.favos;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(parent);
    }

    private class RankViewHolder extends BaseViewHolder<RankListEntityModel> {
        private TextView mTvNum;
        private ImageView mIvPic;
        private TextView mTvTitle;
        private TextView mTvAuthor;
        private TextView mTvValue;

        RankViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_rank_content);
            mTvNum = $(R.id.tv_rank_num);
            mIvPic = $(R.id.iv_rank_pic);
            mTvTitle = $(R.id.tv_rank_title);
            mTvAuthor = $(R.id.tv_rank_author);
            mTvValue = $(R.id.tv_rank_value);
        }

        @Override
        public void setData(final RankListEntityModel data) {
            // Data position 0 shows as place 1.
            mTvNum.setText(String.valueOf(getDataPosition() + 1));
            GlideUtil.displayImage(getContext(), data.picture, mIvPic);
            mTvTitle.setText(data.title);
            mTvAuthor.setText(data.penName);
            String value = count(data);
            // A missing count shows as 0.
            mTvValue.setText(value == null ? "0" : value);
            // Set on every bind so a recycled row opens the book it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartRouterYd.startBookDetails(getContext(), data.BooksID);
                }
            });
        }
    }
}
