/*
 * Binds rows of a followed-users list from each item's nested user object: a round avatar,
 * nickname, level icon and a description line. The description is shown only when the user's intro
 * text is non-empty. On any failure the row is reset to a blank state instead of keeping a
 * recycled user's data.
 */
package com.lorvelix.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.FollowUserBean;

public class FollowUserAdapter extends BaseQuickAdapter<FollowUserBean, BaseViewHolder> {
    public FollowUserAdapter() {
        super(R.layout.item_follow_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean item) {
        // Any exception, such as a null getUserObj, is logged and the row's views are cleared.
        try {
            ImageView iv_head = helper.getView(R.id.iv_head);
            GlideUtil.displayImageRound(mContext, iv_head, item.getUserObj().getTheFace());
            helper.setText(R.id.user_name, item.getUserObj().getNickname());
            ImageView iv_level = helper.getView(R.id.iv_level);
            iv_level.setImageResource(GlideUtil.getLevelImgRes(item.getUserObj().getLevel()));
            // A null or empty intro hides tv_describe; setGone's second argument true means
            // visible, false means gone.
            if (TextUtils.isEmpty(item.getUserObj().getTheJianjie())) {
                helper.setGone(R.id.tv_describe, false);
            } else {
                helper.setGone(R.id.tv_describe, true);
                helper.setText(R.id.tv_describe, item.getUserObj().getTheJianjie());
            }
        } catch (Exception e) {
            Log.w("FollowUserAdapter", "convert failed", e);
            // Each view is reset so a recycled row cannot show the previously bound user.
            helper.setImageDrawable(R.id.iv_head, null);
            helper.setText(R.id.user_name, "");
            helper.setImageDrawable(R.id.iv_level, null);
            helper.setGone(R.id.tv_describe, false);
        }
    }
}
