/*
 * Binds related book lists into item_related_book_list rows. For each BooklistingListEntity,
 * convert fills the title, the description, the owner's round avatar and nickname, the book count
 * and the follower count.
 */
package com.lorvelix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public class RelatedBookListAdapter extends BaseQuickAdapter<BookDetailsEntityModel.BooklistingListEntity, BaseViewHolder> {


    public RelatedBookListAdapter() {
        super(R.layout.item_related_book_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetailsEntityModel.BooklistingListEntity item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_dec,item.getDescribe());
        NiceImageView view = helper.getView(R.id.iv_head);
        // getUserObj() is read here and on the next line without a check, so an entity with no
        // user object throws during binding.
        GlideUtil.displayImageRound(mContext,view,item.getUserObj().theFace);
        helper.setText(R.id.tv_nickname,item.getUserObj().nickname);
        // Joining the count to a suffix gives setText a String rather than an int.
        helper.setText(R.id.tv_number,item.getBookCount()+"本");
        helper.setText(R.id.mTvBookSingleFollow,item.getFollow()+"关注");
    }
}
