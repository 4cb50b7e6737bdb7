/*
 * Binds each UserBook to a publication-management row: cover, title, chapter count, last update,
 * editor contact, and a signing button. The button's label, colors, icon and click action follow
 * the book's signing state. convert picks one of six branches from isSigning and the word-count
 * thresholds, then styles the button through setTextView. The button either gets a
 * NoDoubleClickListener that reports the book id with type 1 or 2 to the OnListener, or has its
 * listener cleared. Tapping anywhere else on the row opens AddChapterActivity with the whole book.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.UserBook;
import com.lorvelix.activity.publishworks.AddChapterActivity;

public class PublicationManageAdapter extends BaseQuickAdapter<UserBook, BaseViewHolder> {

    /**
     * Used to resolve colors and drawables in setTextView, for image loading and for starting
     * AddChapterActivity.
     */
    private Activity mContext;
    /**
     * Called directly from the button listeners, so the constructor needs a non-null listener.
     */
    private OnListener mListener;
    public PublicationManageAdapter(Activity mContext,OnListener listener) {
        super(R.layout.item_manage_fabu);
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBook item) {
        View item_fabu_view = helper.getView(R.id.item_fabu_view);
        TextView applyOrganOfSign = helper.getView(R.id.tv_apply_sign);
        // Hides the divider under the last row only. With 3 items, the row at position 2 gives 2 +
        // 1 == 3, so its divider is GONE. Every other row sets VISIBLE explicitly because recycled
        // views keep the visibility of their previous item.
        if ((helper.getLayoutPosition() + 1) == getData().size()) {
            item_fabu_view.setVisibility(View.GONE);
        } else {
            item_fabu_view.setVisibility(View.VISIBLE);
        }
        // Unsigned, audited books whose word count has reached the first-signing threshold get the
        // orange button and report type 2. For example, fontCount 30000 with firstSigningFontCount
        // 30000 qualifies, but 29999 does not. Such a state 0 book matches none of the later
        // branches and lands in the final gray branch.
        if (item.getIsSigning() == 0 && item.getIsAudit() == 1&&item.getFontCount()>=item.getFirstSigningFontCount()) {
            //显示申请签约1
            setTextView(applyOrganOfSign,"申请签约",R.color.color_F5781C,R.drawable.round_border_color_f5781c_5, R.mipmap.icon_qianyue_orange);
            helper.setText(R.id.tv_book_status,"未签约");
            applyOrganOfSign.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    mListener.click(item.getId(), 2);
                }
            });
        } else if (item.getIsSigning() == 1) {
            //已经签约
            setTextView(applyOrganOfSign,"已签约",R.color.color_6184DF,R.drawable.round_border_color_6184df_5, R.mipmap.icon_qianyue_blue);
            // The listener is cleared next because row views are recycled and would otherwise keep
            // an apply listener bound for an earlier book. States 2 and 4 do the same.
            helper.setText(R.id.tv_book_status,"已签约");
            //不做处理
            applyOrganOfSign.setOnClickListener(null);

        } else if (item.getIsSigning() == 2) {
            //等待审核
            setTextView(applyOrganOfSign,"等待审核",R.color.color_999999,R.drawable.round_border_color_999999_5, R.mipmap.icon_qianyue_gray);
            helper.setText(R.id.tv_book_status,"签约待审核");
            //不做处理
            applyOrganOfSign.setOnClickListener(null);

        } else if (item.getIsSigning() == 3) {
            //驳回
            if (item.getIsSigningYes()==1&&item.getFontCount()>=item.getLastSigningFontCount()){
                //显示申请签约2
                setTextView(applyOrganOfSign,"重新申请",R.color.color_F5781C,R.drawable.round_border_color_f5781c_5, R.mipmap.icon_qianyue_orange);
                // Reached for a rejected book (state 3) only when isSigningYes is 1 and the word
                // count has reached the last-signing threshold. The reapply button then reports
                // type 2, like the first-apply branch.
                applyOrganOfSign.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        mListener.click(item.getId(), 2);
                    }
                });
            }else{
                //显示申请签约2
                setTextView(applyOrganOfSign,"申请签约",R.color.color_999999,R.drawable.round_border_color_999999_5, R.mipmap.icon_qianyue_gray);
                // Any other rejected book gets the gray apply button, which still reacts and
                // reports type 1, so a listener is set here rather than cleared.
                applyOrganOfSign.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        mListener.click(item.getId(), 1);
                    }
                });
            }
            // Runs after either sub-branch, so a rejected book shows the rejected status text
            // whichever button it got.
            helper.setText(R.id.tv_book_status,"签约已驳回");
        } else if (item.getIsSigning() == 4) {
            //签约中
            setTextView(applyOrganOfSign,"等待签约",R.color.color_999999,R.drawable.round_border_color_999999_5, R.mipmap.icon_qianyue_gray);
            helper.setText(R.id.tv_book_status,"签约中");
            //不做处理
            applyOrganOfSign.setOnClickListener(null);
        } else {
            //显示申请签约3
            setTextView(applyOrganOfSign,"申请签约",R.color.color_999999,R.drawable.round_border_color_999999_5, R.mipmap.icon_qianyue_gray);
            // Catches every isSigning value not matched above, including state 0 books that are
            // unaudited or below the first threshold, and reports type 1.
            helper.setText(R.id.tv_book_status,"未签约");
            applyOrganOfSign.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    mListener.click(item.getId(), 1);
                }
            });

        }

        // The stored picture name is appended to a fixed host prefix to form the cover URL.
        GlideUtil.displayImage(mContext, (ImageView) helper.getView(R.id.iv_book_image),"http://images.example/" + item.getPicture());
        // If getBjAdminObj() returns null, the chain throws at the editor line after title,
        // chapter count and update time are already set. The catch then resets only the two editor
        // labels to their bare prefixes, so a recycled row does not keep another book's editor.
        try {
            helper.setText(R.id.tv_book_name, item.getTitle())
                    .setText(R.id.tv_book_txt, "已更" + item.getChapterCount() + "章")
                    .setText(R.id.tv_book_time, "最近更新：" + item.getChapterTime())
                    .setText(R.id.tv_belong_editor, "所属编辑：" + item.getBjAdminObj().getNickname())
                    .setText(R.id.tv_editor_qq, "编辑QQ：" + item.getBjAdminObj().getQq());
        }catch (Exception e){
            helper.setText(R.id.tv_belong_editor, "所属编辑：").setText(R.id.tv_editor_qq, "编辑QQ：");
        }

        // The whole UserBook goes into the Intent under the key userBook, which putExtra accepts
        // only because UserBook is Serializable or Parcelable.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, AddChapterActivity.class).putExtra("userBook",item)));

    }

    /**
     * Applies one button style: text, a color resolved through ContextCompat, a background
     * resource, and the icon as the left compound drawable at its intrinsic size with no other
     * drawables.
     */
    private void setTextView(TextView view, String content, int color, int background, int icon) {
        view.setText(content);
        view.setTextColor(ContextCompat.getColor(mContext, color));
        view.setBackgroundResource(background);
        Drawable drawable = ContextCompat.getDrawable(mContext, icon);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }
    public interface OnListener{
        /**
         * id carries the book id. type is 2 for the orange apply and reapply states and 1 for the
         * gray ones.
         */
        void click(String  id,int type);
    }
}
