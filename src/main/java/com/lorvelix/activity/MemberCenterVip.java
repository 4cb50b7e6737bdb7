/*
 * Shows one VIP membership tier page. It reads a tier index, the user's avatar source and name,
 * and a tier bean from the launching Intent, then dresses the screen for that tier and sends the
 * user on to payment. initViews inflates center_vip_activity and binds the annotated views, and
 * initTitleData then uses those views, so it relies on binding having happened first. The flag
 * extra (0, 1 or 2) picks one of three parallel skins made of backgrounds, text colours and fixed
 * perk labels. The bean supplies the price, title, ticket and blade counts and the description,
 * and tapping the open button forwards it to PaymentCenterActivity.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;
import com.lorvelix.activity.member.payment.PaymentCenterActivity;

//会员中心
public class MemberCenterVip extends BaseActivity {
    @BindView(R.id.mLinBaseHead)
    LinearLayout mLinBaseHead;


    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout LinBaseTile;
    @BindView(R.id.txt_Title)
    TextView txtTitle;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.mImgWater)
    ImageView mImgWater;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.baseLin)
    LinearLayout baseLin;
    @BindView(R.id.mVIPNiceImageView)
    NiceImageView mVIPNiceImageView;
    @BindView(R.id.mTvVIPName)
    TextView mTvVIPName;
    @BindView(R.id.mTvVIPStart)
    TextView mTvVIPStart;
    @BindView(R.id.mingLin)
    LinearLayout mingLin;
    @BindView(R.id.quanyibgt)
    TextView quanyibgt;
    @BindView(R.id.mTvBaoYueDingYue)
    TextView mTvBaoYueDingYue;
    @BindView(R.id.rightLin)
    LinearLayout rightLin;

    @BindView(R.id.mTvVIPPrice)
    TextView mTvVIPPrice;
    @BindView(R.id.payLin)
    LinearLayout payLin;
    @BindView(R.id.payRel)
    RelativeLayout payRel;
    @BindView(R.id.zengin)
    LinearLayout zengin;
    @BindView(R.id.dingyueTex)
    TextView dingyueTex;
    @BindView(R.id.zengjiaImg)
    ImageView zengjiaImg;
    @BindView(R.id.yuepiaoImg)
    ImageView yuepiaoImg;
    @BindView(R.id.daopianImg)
    ImageView daopianImg;
    @BindView(R.id.tuijianImgs)
    ImageView tuijianImgs;
    @BindView(R.id.tingshuImg)
    ImageView tingshuImg;
    @BindView(R.id.shequImg)
    ImageView shequImg;
    @BindView(R.id.shupingImg)
    ImageView shupingImg;
    @BindView(R.id.shujiaImg)
    ImageView shujiaImg;
    @BindView(R.id.vipTexa)
    TextView vipTexa;
    @BindView(R.id.vipTexb)
    TextView vipTexb;
    @BindView(R.id.vipTexc)
    TextView vipTexc;
    @BindView(R.id.vipTexd)
    TextView vipTexd;
    @BindView(R.id.fenzuTex)
    TextView fenzuTex;
    /**
     * Tier index from the "flag" extra; getIntExtra falls back to 0, so a launch without it shows
     * the first tier's look.
     */
    private int flag;
    /**
     * Avatar image source and display name taken from the Intent; either is null if the caller
     * leaves that extra out.
     */
    private String face, name;

    /**
     * Tier data that arrives as a Serializable extra and is passed on as is to the payment screen.
     */
    private VipBeanEntityModel.UserVipHierarchyBean mUserVipHierarchyBean;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before binding, because ButterKnife looks up each bound id in the
        // content view and fails on any required id it cannot find.
        setContentView(R.layout.center_vip_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        // The title and back button are set up before the tier skin is applied; tapping back just
        // closes this screen.
        txtTitle.setText("会员中心");

        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flag = getIntent().getIntExtra("flag",0);
        face = getIntent().getStringExtra("face");
        name = getIntent().getStringExtra("name");
        // Every branch below and the lines after it read fields of this bean, so callers must
        // supply a non-null one under this key.
        mUserVipHierarchyBean=(VipBeanEntityModel.UserVipHierarchyBean)getIntent().getSerializableExtra("mUserVipHierarchyBean");
        // Three parallel branches set the same views with tier-specific resources; for example,
        // flag 1 shows "(3)" and the second set of backgrounds and colours. A flag other than 0, 1
        // or 2 matches none of them, which leaves the layout's default look while the shared lines
        // below still fill in the bean's data.
        if (flag==0){
            fenzuTex.setText("(1)");
            //底背景图
            payRel.setBackgroundResource(R.mipmap.firpaybg);
            //去开通(背景和字)
          quanyibgt.setBackgroundResource(R.mipmap.kaitongright);
            quanyibgt.setTextColor(getResources().getColor(R.color.kait_ina));
            mTvVIPPrice.setText(""+mUserVipHierarchyBean.price);
            //赠送
            zengin.setBackgroundResource(R.mipmap.zengyuana);
            dingyueTex.setTextColor(getResources().getColor(R.color.zeng_ina));
            //文字描述背景图
            //增加
            zengjiaImg.setBackgroundResource(R.mipmap.zengjiaa);
            //阅票
          yuepiaoImg.setBackgroundResource(R.mipmap.yuepiaoa);
            //刀片
           daopianImg.setBackgroundResource(R.mipmap.daopiana);
            //推荐
           tuijianImgs.setBackgroundResource(R.mipmap.tuijiana);
            //听书
          tingshuImg.setBackgroundResource(R.mipmap.tingshuas);
            //社区
     shequImg.setBackgroundResource(R.mipmap.shequa);
            //书评
            shupingImg.setBackgroundResource(R.mipmap.shupinga);
            // 书架
           shujiaImg.setBackgroundResource(R.mipmap.shujiaa);
            //右边
          rightLin.setBackgroundResource(R.mipmap.firpayright);
            mTvBaoYueDingYue.setText(mUserVipHierarchyBean.title);
            mTvBaoYueDingYue.setTextColor(getResources().getColor(R.color.white));
            mTvVIPStart.setTextColor(getResources().getColor(R.color.vip_ina));
            mTvVIPName.setTextColor(getResources().getColor(R.color.white));
            // Perk labels are fixed per tier: flag 0 shows 加200 and 数量2, flag 1 shows 加500 and
            // 数量5, and flag 2 shows 加1000 and 数量10; the other two perk texts come from the bean.
            vipTexa.setText("加200");
            vipTexd.setText("数量2");
        }else if(flag==1){

            fenzuTex.setText("(3)");
            //底背景图
            payRel.setBackgroundResource(R.mipmap.secondpaybg);
            //去开通(背景和字)
            quanyibgt.setBackgroundResource(R.mipmap.sekaitongright);
            quanyibgt.setTextColor(getResources().getColor(R.color.kait_inb));
            mTvVIPPrice.setText(""+mUserVipHierarchyBean.price);
            //赠送
            zengin.setBackgroundResource(R.mipmap.zengyuanb);
            dingyueTex.setTextColor(getResources().getColor(R.color.zeng_inb));
            //文字描述背景图
            //增加
            zengjiaImg.setBackgroundResource(R.mipmap.zengjiab);
            //阅票
            yuepiaoImg.setBackgroundResource(R.mipmap.yuepiaob);
            //刀片
            daopianImg.setBackgroundResource(R.mipmap.daopianb);
            //推荐
            tuijianImgs.setBackgroundResource(R.mipmap.tuijianb);
            //听书
            tingshuImg.setBackgroundResource(R.mipmap.tingshubs);
            //社区
            shequImg.setBackgroundResource(R.mipmap.shequb);
            //书评
            shupingImg.setBackgroundResource(R.mipmap.shupingb);
            // 书架
            shujiaImg.setBackgroundResource(R.mipmap.shujiab);
            //右边
            rightLin.setBackgroundResource(R.mipmap.secondpagpight);
            mTvBaoYueDingYue.setText(mUserVipHierarchyBean.title);
            mTvBaoYueDingYue.setTextColor(getResources().getColor(R.color.white));
            mTvVIPStart.setTextColor(getResources().getColor(R.color.vip_inb));
            mTvVIPName.setTextColor(getResources().getColor(R.color.white));
            vipTexa.setText("加500");
            vipTexd.setText("数量5");
        }else if (flag==2){
            fenzuTex.setText("(5)");
            //底背景图
            payRel.setBackgroundResource(R.mipmap.threepaybg);
            //去开通(背景和字)
            quanyibgt.setBackgroundResource(R.mipmap.thkaitongright);
            quanyibgt.setTextColor(getResources().getColor(R.color.kait_inc));
            mTvVIPPrice.setText(""+mUserVipHierarchyBean.price);
            //赠送
            zengin.setBackgroundResource(R.mipmap.zengyuanc);
            dingyueTex.setTextColor(getResources().getColor(R.color.zeng_inc));
            //文字描述背景图
            //增加
            zengjiaImg.setBackgroundResource(R.mipmap.zengjiac);
            //阅票
            yuepiaoImg.setBackgroundResource(R.mipmap.yuepiaoc);
            //刀片
            daopianImg.setBackgroundResource(R.mipmap.daopianc);
            //推荐
            tuijianImgs.setBackgroundResource(R.mipmap.tuijianc);
            //听书
            tingshuImg.setBackgroundResource(R.mipmap.tingshucs);
            //社区
            shequImg.setBackgroundResource(R.mipmap.shequc);
            //书评
            shupingImg.setBackgroundResource(R.mipmap.shupingc);
            // 书架
            shujiaImg.setBackgroundResource(R.mipmap.shujiac);
            //右边
            rightLin.setBackgroundResource(R.mipmap.threepaypight);
            mTvBaoYueDingYue.setText(mUserVipHierarchyBean.title);
            // Only the third skin switches the title and name text from white to the member_tex
            // and vip_name colours.
            mTvBaoYueDingYue.setTextColor(getResources().getColor(R.color.member_tex));
            mTvVIPStart.setTextColor(getResources().getColor(R.color.vip_inc));
            mTvVIPName.setTextColor(getResources().getColor(R.color.vip_name));
            vipTexa.setText("加1000");
            vipTexd.setText("数量10");
        }


        // These counts come from the bean rather than from a tier branch, so they are shown the
        // same way for every flag value.
        vipTexb.setText("数量" + mUserVipHierarchyBean.MonthlyTickets);
        vipTexc.setText("数量" + mUserVipHierarchyBean.blade);

        mTvVIPName.setText(name);
      // Joins the description and the discount with a plus sign between them, so values "A" and
      // "B" show as "A+B".
      dingyueTex.setText(mUserVipHierarchyBean.miaoshu+"+"+mUserVipHierarchyBean.zhekou);

        // Sets the final price text, rendering the bean's price through String.valueOf.
        mTvVIPPrice.setText(String.valueOf(mUserVipHierarchyBean.price));
        // Skips the avatar load once the activity is destroyed, so no image request is started
        // against an Activity that is already torn down.
        if (!isDestroyed()) {
            GlideUtil.displayImageRound(this,mVIPNiceImageView,face);
        }

        //点击事件
        quanyibgt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Hands the same bean to the payment screen under the same key it arrived with;
                // this screen stays below it on the back stack.
                startActivity(new Intent(MemberCenterVip.this, PaymentCenterActivity.class).putExtra("mUserVipHierarchyBean",mUserVipHierarchyBean));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base class's onCreate; ButterKnife.bind searches the
        // window's decor view, so it finds the views only if the content view is already set.
        ButterKnife.bind(this);


    }
}
