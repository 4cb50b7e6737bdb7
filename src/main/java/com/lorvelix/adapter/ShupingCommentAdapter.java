/*
 * Binds the replies of a review comment into item_shuping_comment rows. convert shows the author
 * and top labels only on the first row and makes the last row's divider invisible. It also loads
 * the avatar and fills the nickname, an MM-dd add date, the reply count, and the content with
 * emoticons converted for MyTextViewEx.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;
import com.lorvelix.activity.Response.CommentDetail;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class ShupingCommentAdapter extends BaseQuickAdapter<CommentDetail.CommentsListBean, BaseViewHolder> {

    /**
     * Kept apart from the base adapter's context and used only for loading avatars.
     */
    private Context context;

    public ShupingCommentAdapter(Context context) {
        super(R.layout.item_shuping_comment);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetail.CommentsListBean item) {
        View dividerLine = helper.getView(R.id.view_item_shuping_comment);
        // Only rows after the first hide these views. Position 0 shows them again.
        if(helper.getAdapterPosition() != 0){
            helper.setVisible(R.id.tv_book_author,false);
            helper.setVisible(R.id.tv_top,false);
        } else {
            helper.setVisible(R.id.tv_book_author,true);
            helper.setVisible(R.id.tv_top,true);
        }
        // INVISIBLE keeps the divider's space. With three replies, rows 0 and 1 show it and row 2
        // hides it. A single reply shows the labels and hides the divider.
        if(helper.getAdapterPosition() == getData().size() - 1){
            dividerLine.setVisibility(View.INVISIBLE);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
        }
        NiceImageView view = helper.getView(R.id.iv_avatar);
        // The stored face value is appended to a fixed base address, so the avatar loads from that
        // base plus the item's value.
        GlideUtil.displayImage(context,view,"http://images.example/"+item.getTheFace());
        helper.setText(R.id.tv_author_name,item.getNickname())
                .setText(R.id.tv_add_time,"发布："+ DateTimeUtils.getDateTime(item.getAddTime(),"MM-dd"))
                .setText(R.id.tv_num,item.getReplyCount()+"");
        MyTextViewEx myTextViewEx = helper.getView(R.id.tv_content);
        // reSmilends rewrites the raw text first, and insertGifChange then builds the styled text
        // that is set.
        CharSequence chars = myTextViewEx.insertGifChange(LogUtil.reSmilends(item.getTheContent()));
        myTextViewEx.setText(chars);

    }
}
