/*
 * Shows a book's reviews in two tabs, comments and tucao, each held by its own fragment in one
 * container, and lets the user switch tabs or start writing a comment. With a bookInfo extra the
 * title is the book's and a pen icon appears. Without one the title marks the user's own page, and
 * the page extra picks the opening tab. changeColor is the single switching path: it lets
 * initFragment create, hide and show fragments, then recolors the tab labels.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.PublicChange;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.fragment.ShupingCommentFragment;
import com.lorvelix.fragment.ShupingTucaoFragment;
import com.lorvelix.utils.IntentUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书评
 */
public class ShupingActivity extends BaseActivity {
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    ImageView mImgMore;


    TextView tv_shuping;
    TextView tv_shuping_tucao;

    TextView tv_shuping_num;
    TextView tv_tucao_num;


    /**
     * Tab requested by the page extra when no bookInfo is given: 1 or a missing extra means the
     * comment tab, and any other value means the tucao tab.
     */
    private int page;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private static final int COMMENT = 0;
    private static final int TUCAO = 1;
    /**
     * Tab currently shown. It starts at -1, which matches neither constant, so the first
     * initFragment call always builds and shows a fragment.
     */
    private int lastChecked = -1;

    /**
     * Each fragment is created at most once and afterwards only hidden or shown, so its state
     * survives tab switches.
     */
    private ShupingCommentFragment commentFragment;
    private ShupingTucaoFragment tucaoFragment;

    /**
     * Null when the screen was opened without the bookInfo extra; the pen-icon click checks for
     * that before using it.
     */
    private BookDetailsEntityModel bookInfo;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shuping);
        ButterKnife.bind(this);
        mImgMore.setImageResource(R.mipmap.icon_pen);
        mImgMore.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        fragmentManager = getSupportFragmentManager();



        if(getIntent().hasExtra("bookInfo")) {
            mImgMore.setVisibility(View.VISIBLE);
            bookInfo = (BookDetailsEntityModel) getIntent().getExtras().getSerializable("bookInfo");
            txt_Title.setText(bookInfo.title);
            changeColor(COMMENT);
        }else{
            mImgMore.setVisibility(View.GONE);
            txt_Title.setText("我的");
            page=getIntent().getIntExtra("page",1);

            if(page==1){
                changeColor(COMMENT);
            }else{
                changeColor(TUCAO);
            }


        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mImgMore:
                if (!Network.isConnected(this)) {
                    ToastUtil.showTextToasNew(this,"请检查网络后再试");
                    return;
                }
                if(bookInfo==null){
                    return;
                }
                // A non-empty user token goes straight to the comment composer for this book;
                // otherwise the login screen opens and nothing is composed.
                if(!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentPublishComment(this,bookInfo.id,COMMENT,3);



                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            case R.id.ll_shuping:

                // The pen icon comes back only in book mode, and the tucao tab always hides it, so
                // writing is offered only from the comment tab of a book.
                if(getIntent().hasExtra("bookInfo")) {
                    mImgMore.setVisibility(View.VISIBLE);
                }else{
                    mImgMore.setVisibility(View.GONE);
                }
                changeColor(COMMENT);
                break;
            case R.id.ll_shuping_tucao:
                mImgMore.setVisibility(View.GONE);
                changeColor(TUCAO);
                break;

        }
    }


    private void initFragment(int index) {

        fragmentTransaction = fragmentManager.beginTransaction();
        switch (index) {
            case COMMENT:
                // Selecting the tab already shown returns here, so repeated clicks add, hide or
                // show nothing.
                if (lastChecked == COMMENT) {
                    return;
                }
                lastChecked = COMMENT;

                if (commentFragment == null) {
                    commentFragment = new ShupingCommentFragment();
                    // Both counts are parsed as BigDecimal and truncated to int, so "12.0" and
                    // "12.9" both show as 共12条. Empty or null strings leave a label unchanged, and
                    // a non-numeric string would throw NumberFormatException.
                    commentFragment.setCallBack(new ShupingCommentFragment.CallBack() {
                        @Override
                        public void num(String pinglunCount,String shupingCount) {
                            if(!TextUtils.isEmpty(pinglunCount)) {
                                tv_shuping_num.setText("共" + new BigDecimal(pinglunCount).intValue() + "条");
                            }
                            if(!TextUtils.isEmpty(shupingCount)) {
                                tv_tucao_num.setText("共" + new BigDecimal(shupingCount).intValue() + "条");
                            }
                        }
                    });
                    Bundle bundleComment = new Bundle();
                    // In the user's own mode bookInfo is null, so the fragment receives a null
                    // argument.
                    bundleComment.putSerializable("bookInfo",bookInfo);
                    commentFragment.setArguments(bundleComment);
                    fragmentTransaction.add(R.id.shuping_fragment, commentFragment);
                }
                // Hiding every existing fragment before showing the chosen one keeps exactly one
                // visible. commitAllowingStateLoss lets the switch run even after state was saved.
                hideFragments(fragmentTransaction);//隐藏所有fragment
                fragmentTransaction.show(commentFragment);//根据flag显示各自的fragment
                fragmentTransaction.commitAllowingStateLoss();
                break;

            case TUCAO:

                if (lastChecked == TUCAO) {
                    return;
                }
                lastChecked = TUCAO;

                if (tucaoFragment == null) {
                    tucaoFragment = new ShupingTucaoFragment();
                    // Same count handling as the comment fragment's callback, so whichever
                    // fragment reports first fills both labels.
                    tucaoFragment.setCallBack(new ShupingTucaoFragment.CallBack() {
                        @Override
                        public void num(String pinglunCount,String shupingCount) {

                            if(!TextUtils.isEmpty(pinglunCount)) {
                                tv_shuping_num.setText("共" + new BigDecimal(pinglunCount).intValue() + "条");
                            }

                            if(!TextUtils.isEmpty(shupingCount)) {
                                tv_tucao_num.setText("共" + new BigDecimal(shupingCount).intValue() + "条");
                            }

                        }
                    });
                    Bundle bundleTucao = new Bundle();


                    bundleTucao.putSerializable("bookInfo",bookInfo);




                    tucaoFragment.setArguments(bundleTucao);


                    fragmentTransaction.add(R.id.shuping_fragment, tucaoFragment);
                }
                hideFragments(fragmentTransaction);//隐藏所有fragment
                fragmentTransaction.show(tucaoFragment);//根据flag显示各自的fragment
                fragmentTransaction.commitAllowingStateLoss();

                break;
            default:
                break;
        }


    }


    //隐藏所有Fragment
    private void hideFragments(FragmentTransaction ft) {

        if (commentFragment != null) {
            ft.hide(commentFragment);
        }
        if (tucaoFragment != null) {
            ft.hide(tucaoFragment);
        }

    }

    /**
     * Builds or switches the fragment first, then resets both labels to the lighter gray and
     * darkens only the selected one.
     */
    private void changeColor(int index){
        initFragment(index);
        tv_shuping.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));
        tv_shuping_tucao.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));


        switch (index) {
            case COMMENT:
                tv_shuping.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;

            case TUCAO:
                tv_shuping_tucao.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(PublicChange publicChange) {
        try {
            commentFragment.refreshComment();
        } catch (Exception e) {
        }
    }
}
