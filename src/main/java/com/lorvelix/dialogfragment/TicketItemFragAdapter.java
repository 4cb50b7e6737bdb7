/*
 * Binds vote-option rows in a list: each item shows an optional title and a name, and tapping
 * anywhere on the row toggles that row's check box. OnCreateViewHolder gives every view type the
 * same holder, which looks up its views once and rebinds them in setData. selectItem is static, so
 * all adapters of this class share one selected value.
 */
package com.lorvelix.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.vote.CommentVoteRelevantEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class TicketItemFragAdapter extends RecyclerArrayAdapter<CommentVoteRelevantEntityModel> {

    /**
     * Static, so a value set through any instance's setSelectItem is what every other instance's
     * getSelectItem returns.
     */
    private static int selectItem;

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        TicketItemFragAdapter.selectItem = selectItem;
    }

    public TicketItemFragAdapter(Context context) {
        super(context);
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<CommentVoteRelevantEntityModel> {
        private CheckBox tv_1;
        private TextView mTvItemPosition;
        private TextView mTvItemName;
        private LinearLayout mLinTicketBg;

        PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_cotent_ticket);
                // The views are looked up once per holder and reused on every later setData of
                // that recycled row.
                tv_1 = $(R.id.tv_1);
                mTvItemPosition = $(R.id.mTvItemPosition);
                mTvItemName = $(R.id.mTvItemName);
                mLinTicketBg = $(R.id.mLinTicketBg);
        }

        @Override
        public void setData(CommentVoteRelevantEntityModel dataModel) {
            // Any exception while binding, such as a null dataModel, is printed and swallowed, so
            // the row keeps whatever it already showed.
            try {

                // The listener is replaced on each bind, so a recycled row keeps only the latest
                // one. It is on the row: the check box toggles itself when tapped.
                mLinTicketBg.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (tv_1.isChecked()) {
                            tv_1.setChecked(false);
                        } else {
                            tv_1.setChecked(true);
                        }
                    }
                });
                // A null or empty title hides the position view. The else branch must set VISIBLE
                // again because a recycled row may have been hidden by an earlier bind.
                if (TextUtils.isEmpty(dataModel.mTitle)) {
                    mTvItemPosition.setVisibility(View.GONE);
                } else {
                    mTvItemPosition.setText(dataModel.mTitle);
                    mTvItemPosition.setVisibility(View.VISIBLE);
                }
                mTvItemName.setText(dataModel.mName);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
