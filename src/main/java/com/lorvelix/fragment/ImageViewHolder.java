/*
 * Supplies banner pages: createView inflates one banner item and keeps its image view, and
 * UpdateUI loads the entry's picture into that view, so createView must run on this holder before
 * UpdateUI.
 */
package com.lorvelix.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;

public class ImageViewHolder implements Holder<HomeOriginaEntityModule> {
    private CustomRoundAngleImageView image;


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
        image = view.findViewById(R.id.image);

        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeOriginaEntityModule data) {
        // Only the picture field of the entry is used.
        GlideUtil.displayImagedBanner(context, image, data.picture);
    }
}
