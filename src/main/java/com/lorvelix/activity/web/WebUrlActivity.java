/*
 * An activity that shows web content in a bound layout, choosing what to load and how to title the
 * page from the integer extra "num" (default 0). initViews creates the binding and a
 * WebUrlActivityModel, then asks the model to load the page for the chosen case, or loads the
 * "url" extra directly for -1. initTitleData and setListener style the title bar and wire the
 * buttons, reading the same extra again. Both rely on initViews having set mWebUrlBinding first.
 */
package com.lorvelix.activity.web;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityWebUrlBinding;
import com.lorvelix.dialog.ShareDialog;

public class WebUrlActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWebUrlBinding mWebUrlBinding;
    private WebUrlActivityModel mWebUrlActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mWebUrlBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_url);
        mWebUrlActivityModel = new WebUrlActivityModel(this, mWebUrlBinding);

        // Each value of num picks one model call; values with no branch here, such as 1, 2 or 9,
        // load nothing. With num 0, a page is requested only when mIntentUrl is empty, and a
        // non-empty mIntentUrl is not loaded anywhere in this method.
        if (getIntent().getIntExtra("num", 0) == 0) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("mIntentUrl"))) {
                mWebUrlActivityModel.userAgreeMent(PoisonousApplication.getUserId());
            }
        } else if (getIntent().getIntExtra("num", 0) == 3) {
            //隐私条款
            mWebUrlActivityModel.indexMain();
        } else if (getIntent().getIntExtra("num", 0) == 4) {
            //首页公告详情
            mWebUrlActivityModel.indexHome();
        } else if (getIntent().getIntExtra("num", 0) == 5) {
            //获取验证说明的详情
            mWebUrlActivityModel.yanzheng();
        } else if (getIntent().getIntExtra("num", 0) == 6) {
            //获取粉丝说明的详情
            mWebUrlActivityModel.fansdescription();
        } else if (getIntent().getIntExtra("num", 0) == 7) {
            //获取活动详情
            mWebUrlActivityModel.indexHuodong();
        }else if (getIntent().getIntExtra("num", 0) == 8) {
            //作者福利网站
            mWebUrlActivityModel.authorwelfare();
        } else if (getIntent().getIntExtra("num", 0) == -1) {
            //通过intent
            String url = getIntent().getStringExtra("url");
            // For -1 the caller supplies both the title ("name") and the address ("url"), and the
            // page is loaded directly without the model.
            mWebUrlBinding.txtTitle.setText(getIntent().getStringExtra("name"));
            mWebUrlBinding.mWebPayment.loadUrl(url);
        }
    }

    /**
     * Only sets title text and colours; for -1 the title was already set in initViews, and for
     * other unlisted values the layout's defaults stay.
     */
    @Override
    protected void initTitleData() {

        if (getIntent().getIntExtra("num", 0) == 0) {
            // With no webTitle the heading becomes 用户协议 with white text and a white back arrow; a
            // given webTitle is shown in the layout's default colours unless it is exactly 用户须知,
            // which the next check also turns white.
            if (TextUtils.isEmpty(getIntent().getStringExtra("webTitle"))) {
                mWebUrlBinding.txtTitle.setText("用户协议");
                mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
                mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
            } else {
                mWebUrlBinding.txtTitle.setText(getIntent().getStringExtra("webTitle"));
            }

            //标题是用户须知
            if ("用户须知".equals(getIntent().getStringExtra("webTitle"))) {
                mWebUrlBinding.txtTitle.setText("用户须知");
                mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
                mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
            }
        } else if (getIntent().getIntExtra("num", 0) == 3) {
            mWebUrlBinding.txtTitle.setText("隐私条款");
            mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
            mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
        } else if (getIntent().getIntExtra("num", 0) == 4) {
            // For 4 and 7 the heading comes from the "title" extra, so it is blank if the caller
            // did not pass one.
            mWebUrlBinding.txtTitle.setText(getIntent().getStringExtra("title"));
            mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
            mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
        } else if (getIntent().getIntExtra("num", 0) == 5) {
            //获取验证说明的详情
            mWebUrlBinding.txtTitle.setText("验证码说明");
            mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
            mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
        } else if (getIntent().getIntExtra("num", 0) == 6) {
            //获取粉丝说明的详情
            mWebUrlBinding.txtTitle.setText("粉丝说明");
            mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
            mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
        } else if (getIntent().getIntExtra("num", 0) == 7) {
            //获取活动详情标题
            mWebUrlBinding.txtTitle.setText(getIntent().getStringExtra("title"));
            mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
            mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
        } else if (getIntent().getIntExtra("num", 0) == 8) {
            //作者福利标题
            mWebUrlBinding.txtTitle.setText("作者福利");
            mWebUrlBinding.txtTitle.setTextColor(getResources().getColor(R.color.white));
            mWebUrlBinding.imgReturn.setImageResource(R.drawable.ic_arrow_left_white);
        }
    }

    @Override
    protected void setListener() {
        mWebUrlBinding.imgReturn.setOnClickListener(this);
        // The share button is shown and clickable only on the num 8 page; elsewhere mImgMore keeps
        // its layout visibility and gets no listener.
        if (getIntent().getIntExtra("num", 0) == 8) {
            mWebUrlBinding.mImgMore.setImageResource(R.mipmap.ic_book_share);
            mWebUrlBinding.mImgMore.setVisibility(View.VISIBLE);
            mWebUrlBinding.mImgMore.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mImgMore:
                // The tap does nothing until the model's shareBean is non-null.
                if (mWebUrlActivityModel.shareBean!=null){
                    // The share fields are copied into a BookDetailsEntityModel because that is
                    // the type passed to ShareDialog under the bookDetailsEntityModel extra.
                    BookDetailsEntityModel shareModel = new BookDetailsEntityModel();
                    shareModel.picture = mWebUrlActivityModel.shareBean.getPicture();
                    shareModel.shareCaption = mWebUrlActivityModel.shareBean.getShareCaption();
                    shareModel.shareMiaoshu = mWebUrlActivityModel.shareBean.getShareMiaoshu();
                    shareModel.shareUrl = mWebUrlActivityModel.shareBean.getShareUrl();
                    Intent intent1 = new Intent(this, ShareDialog.class);
                    intent1.putExtra("bookDetailsEntityModel", shareModel);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
