/*
 * Renders themed recommendation cards in item_find_thematic. Each holder maps its image and title
 * fields to the views with ids mImgItemTjFind and mTvItemFind. setData then loads person.picture,
 * shows person.title and makes the findTheLin container open the special-subject page for
 * person.specialsubject_id through IntentUtils.
 */
package com.lorvelix.adapter.homefind;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

public class HomeFindRecommendAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {
    public HomeFindRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgTuiJian;
        private TextView mTvTuiJianTitle;
        private LinearLayout findTheLin;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_find_thematic);
            // The field names differ from the layout ids; these ids are the ones that must exist
            // in item_find_thematic for the lookups to find views.
            mImgTuiJian = $(R.id.mImgItemTjFind);
            mTvTuiJianTitle = $(R.id.mTvItemFind);
            findTheLin = $(R.id.findTheLin);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            try {
                // 推荐
                GlideUtil.displayImage(getContext(), person.picture, mImgTuiJian);
                mTvTuiJianTitle.setText(person.title);
                // The listener is set on each bind, so the captured specialsubject_id always
                // belongs to the entry now displayed rather than to an earlier one.
                findTheLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startIntentSpecial(getContext(), person.specialsubject_id);
                    }
                });

            } catch (Exception e) {
                // Exceptions while binding are printed and swallowed, so one bad entry leaves its
                // card partly filled without stopping the list.
                e.printStackTrace();
            }


        }
    }
}
