/*
 * Binds UserSignEntityModel records into item_gv rows, writing each record's days into tvWeek and
 * hiding the row container when days is empty.
 */
package com.lorvelix.activity.sign;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.user.UserSignEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class SignAdapter  extends RecyclerArrayAdapter<UserSignEntityModel> {

    public SignAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<UserSignEntityModel> {
        /**
         * These field initialisers run after the super constructor has inflated item_gv, so the
         * lookups find this row's views.
         */
        private RelativeLayout rlItem=$(R.id.rlItem);;
        private TextView tvWeek=$(R.id.tvWeek);;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_gv);

        }

        @Override
        public void setData(UserSignEntityModel entity) {
            try {

                // TextUtils.isEmpty treats both null and "" as empty; such records become GONE
                // cells, and tvWeek is still filled below.
                if (TextUtils.isEmpty(entity.days)) {
                    rlItem.setVisibility(View.GONE);
                } else {
                    rlItem.setVisibility(View.VISIBLE);
                }

                tvWeek.setText(String.valueOf(entity.days));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
