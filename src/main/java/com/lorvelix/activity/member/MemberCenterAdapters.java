/*
 * Adapts the VIP tier list into styled cards whose look is picked by row position, not by the tier
 * data: each of the first three rows gets a fixed colour scheme and discount label. Each bound
 * card has two tap targets. The open button starts PaymentCenterActivity with that tier, and the
 * card body reports the tier and its position to the callback installed with setListener, which
 * MemberCenterActivityModel uses to open MemberCenterVip. The holder is an inner class so its
 * click handlers can read the adapter's listener at tap time.
 */
package com.lorvelix.activity.member;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.member.payment.PaymentCenterActivity;

/**
 * 类描述：会员中心适配器
 */
public class MemberCenterAdapters extends RecyclerArrayAdapter<VipBeanEntityModel.UserVipHierarchyBean> {
    /**
     * Held per adapter instance, so each setListener call replaces it for this adapter only.
     */
    private MemberCenterAdapters.mBookCommentClickCallback listener;

    /**
     * May be called before or after rows are bound, since the card handler reads the field when
     * tapped rather than when bound; passing null silences card taps.
     */
    public void setListener(MemberCenterAdapters.mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public MemberCenterAdapters(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewType, int position) {
        // The ViewGroup argument is the parent the card inflates into; the int is not read, so
        // every row uses the same card layout.
        return new PicPersonViewHolder(viewType);
    }

    /**
     * Not static, so it can reach the adapter's listener field; its views are looked up once per
     * holder and reused across binds.
     */
    private class PicPersonViewHolder extends BaseViewHolder<VipBeanEntityModel.UserVipHierarchyBean> {
        private RelativeLayout payRel;
        private LinearLayout memLina;
        private LinearLayout memLinb;
        private LinearLayout memLinc;
        private TextView payTexa;
        private TextView payTexb;
        private TextView payTexc;
        private LinearLayout rightLin;
        private TextView memTexa;
        private TextView memTexb;
        private TextView memTexc;
        private TextView quanyi;
        private ImageView quanyiImg;
        private TextView quanyibgt;
        private TextView mTvBaoYueDingYue;
        private TextView mTvVIPPrice;

        public PicPersonViewHolder(ViewGroup parent) {
            // Each $ call finds a child of item_membercenters by ID; the holder keeps them so
            // setData can restyle without further lookups.
            super(parent, R.layout.item_membercenters);
            payRel = $(R.id.payRel);
            memLina = $(R.id.memLina);
            memLinb = $(R.id.memLinb);
            memLinc = $(R.id.memLinc);
            payTexa = $(R.id.payTexa);
            payTexb = $(R.id.payTexb);
            payTexc = $(R.id.payTexc);
            rightLin = $(R.id.rightLin);
            memTexa = $(R.id.memTexa);
            memTexb = $(R.id.memTexb);
            memTexc = $(R.id.memTexc);
            quanyi = $(R.id.quanyi);
            quanyiImg = $(R.id.quanyiImg);
            quanyibgt = $(R.id.quanyibgt);
            mTvBaoYueDingYue = $(R.id.mTvBaoYueDingYue);
            mTvVIPPrice = $(R.id.mTvVIPPrice);


        }

        @Override
        public void setData(VipBeanEntityModel.UserVipHierarchyBean person) {
            try {
                // Styling follows the row position, not the data. Rows 0, 1 and 2 each get their
                // own backgrounds, colours and fixed discount label (订阅9折, 8折, 7折). A row at
                // position 3 or later enters no branch and, apart from its title, keeps whatever a
                // previously bound row or the layout left.
                if (getDataPosition() == 0) {
                    // First-tier scheme: white text throughout and the firpay backgrounds.
                    payRel.setBackgroundResource(R.mipmap.firpaybg);
                    memLina.setBackgroundResource(R.drawable.memberpagbga);
                    memLinb.setBackgroundResource(R.drawable.memberpagbga);
                    memLinc.setBackgroundResource(R.drawable.memberpagbga);
                    payTexb.setText("订阅9折");
                    rightLin.setBackgroundResource(R.mipmap.firpayright);

                    mTvBaoYueDingYue.setText(person.title);
                    mTvBaoYueDingYue.setTextColor(getContext().getResources().getColor(R.color.white));
                    memTexa.setTextColor(getContext().getResources().getColor(R.color.white));
                    memTexb.setTextColor(getContext().getResources().getColor(R.color.white));
                    memTexc.setTextColor(getContext().getResources().getColor(R.color.white));
                    payTexa.setTextColor(getContext().getResources().getColor(R.color.white));
                    payTexb.setTextColor(getContext().getResources().getColor(R.color.white));
                    payTexc.setTextColor(getContext().getResources().getColor(R.color.white));
                    quanyibgt.setBackgroundResource(R.mipmap.kaitongright);
                    quanyi.setTextColor(getContext().getResources().getColor(R.color.white));
                    quanyiImg.setBackgroundResource(R.mipmap.jiantoupaya);

                } else if (getDataPosition() == 1) {
                    // Second-tier scheme: a white title with sen_fir body text and member_sen_more
                    // for the open label.
                    payRel.setBackgroundResource(R.mipmap.secondpaybg);
                    memLina.setBackgroundResource(R.drawable.memberpagbgb);
                    memLinb.setBackgroundResource(R.drawable.memberpagbgb);
                    memLinc.setBackgroundResource(R.drawable.memberpagbgb);
                    payTexb.setText("订阅8折");
                    rightLin.setBackgroundResource(R.mipmap.secondpagpight);
                    mTvBaoYueDingYue.setText(person.title);
                    mTvBaoYueDingYue.setTextColor(getContext().getResources().getColor(R.color.white));
                    memTexa.setTextColor(getContext().getResources().getColor(R.color.sen_fir));
                    memTexb.setTextColor(getContext().getResources().getColor(R.color.sen_fir));
                    memTexc.setTextColor(getContext().getResources().getColor(R.color.sen_fir));
                    payTexa.setTextColor(getContext().getResources().getColor(R.color.sen_fir));
                    payTexb.setTextColor(getContext().getResources().getColor(R.color.sen_fir));
                    payTexc.setTextColor(getContext().getResources().getColor(R.color.sen_fir));
                    quanyibgt.setBackgroundResource(R.mipmap.sekaitongright);
                    quanyi.setTextColor(getContext().getResources().getColor(R.color.member_sen_more));
                    quanyiImg.setBackgroundResource(R.mipmap.jiantoupayb);

                } else if (getDataPosition() == 2) {
                    // Third-tier scheme: the title switches to member_tex and the body text to
                    // three_fir.
                    payRel.setBackgroundResource(R.mipmap.threepaybg);
                    memLina.setBackgroundResource(R.drawable.memberpagbgc);
                    memLinb.setBackgroundResource(R.drawable.memberpagbgc);
                    memLinc.setBackgroundResource(R.drawable.memberpagbgc);
                    payTexb.setText("订阅7折");
                    rightLin.setBackgroundResource(R.mipmap.threepaypight);
                    mTvBaoYueDingYue.setText(person.title);
                    mTvBaoYueDingYue.setTextColor(getContext().getResources().getColor(R.color.member_tex));
                    memTexa.setTextColor(getContext().getResources().getColor(R.color.three_fir));
                    memTexb.setTextColor(getContext().getResources().getColor(R.color.three_fir));
                    memTexc.setTextColor(getContext().getResources().getColor(R.color.three_fir));
                    payTexa.setTextColor(getContext().getResources().getColor(R.color.three_fir));
                    payTexb.setTextColor(getContext().getResources().getColor(R.color.three_fir));
                    payTexc.setTextColor(getContext().getResources().getColor(R.color.three_fir));
                    quanyibgt.setBackgroundResource(R.mipmap.thkaitongright);
                    quanyi.setTextColor(getContext().getResources().getColor(R.color.member_sen_more));
                    quanyiImg.setBackgroundResource(R.mipmap.jiantoupagc);

                }
                // These three fields are set for every position, so rows past index 2 still show
                // their own title, description and price. For rows 0 to 2 the title is written
                // twice with the same value.
                mTvBaoYueDingYue.setText(person.title);
                payTexa.setText(person.miaoshu);
                // String.valueOf turns the price into text, since setText given a bare int treats
                // it as a resource ID.
                mTvVIPPrice.setText(String.valueOf(person.price));

                /*开通*/
                quanyibgt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Starts the payment screen, carrying the tier under the
                        // mUserVipHierarchyBean extra.
                        getContext().startActivity(new Intent(getContext(), PaymentCenterActivity.class).putExtra("mUserVipHierarchyBean", person));
                    }
                });
                /*整体*/
                payRel.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (listener != null) {
                            // The position is read at tap time, not bind time, so it matches the
                            // row's current place. For example, a tap on the third card sends flag
                            // 2, and the model then opens MemberCenterVip with flag 2.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });
            } catch (Exception e) {
                // A failure partway, such as a null tier, is printed. Views set before it keep
                // their new values, and the click handlers stay as the previous bind left them.
                e.printStackTrace();
            }
        }
    }

    /**
     * Card tap callback; flag receives the row's position within the data, so callers can branch
     * on which tier was tapped.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(VipBeanEntityModel.UserVipHierarchyBean catalogList, int flag);
    }
}
