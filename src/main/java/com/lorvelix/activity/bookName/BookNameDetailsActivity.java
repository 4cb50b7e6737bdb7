/*
 * Shows an author and book detail screen for the BookID carried in the launching Intent's data
 * URI, with data fetched and bound by BookNameDetailsActivityModel. initViews builds the binding
 * and the model, then calls chapterCover; pull-to-refresh and the no-network image call it again
 * with the same id. The click handlers read the model's last parsed entity, so most of them do
 * nothing until a successful response has been stored. Two seconds after setup a DetailsInfos
 * event is posted on EventBus, and the finish button posts a SecondIn event after returning to
 * MainActivity.
 */
package com.lorvelix.activity.bookName;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.DetailsInfos;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.bookdetails.bookfans.BookDetailsFansActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityBookNameDetailsBinding;
import com.lorvelix.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;

public class BookNameDetailsActivity extends BaseActivity implements  View.OnClickListener {


    private ActivityBookNameDetailsBinding mBookNameDetailsBinding;
    private BookNameDetailsActivityModel mBookNameDetailsActivityModel;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookNameDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_name_details);
        mBookNameDetailsActivityModel = new BookNameDetailsActivityModel(this, mBookNameDetailsBinding);

        // The model's uri is read right after construction, so it must already hold the Intent
        // data by this point. Integer.parseInt throws NumberFormatException if BookID is absent or
        // not numeric.
        mBookNameDetailsActivityModel.chapterCover(Integer.parseInt(mBookNameDetailsActivityModel.uri.getQueryParameter("BookID")));
    }

    @Override
    protected void initTitleData() {


        // The page content sits inside an outer scroll view, so that view's own nested scrolling
        // is switched off here.
        mBookNameDetailsBinding.mestedScrollView.setNestedScrollingEnabled(false);
        mBookNameDetailsBinding.swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is dismissed at once, before the new request returns, so
                // the pull gesture never waits on the network.
                if (mBookNameDetailsBinding.swipeToRefreshLayout != null)
                    mBookNameDetailsBinding.swipeToRefreshLayout.finishRefresh();

                mBookNameDetailsActivityModel.chapterCover(Integer.parseInt(mBookNameDetailsActivityModel.uri.getQueryParameter("BookID")));
            }
        });
        // The page is a single fixed set of sections, so load-more is disabled and only
        // pull-to-refresh stays active.
        mBookNameDetailsBinding.swipeToRefreshLayout.setEnableLoadMore(false);

        // A no-argument Handler uses the current thread's Looper, which here is the main thread.
        // The event goes out about 2000 ms after setup whether or not the detail request has
        // finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DetailsInfos detailsInfos = new DetailsInfos();
                detailsInfos.setmNotice("1");
                EventBus.getDefault().post(detailsInfos);
            }
        }, 2000);
    }

    @Override
    protected void setListener() {
        mBookNameDetailsBinding.llDashang.setOnClickListener(this);
        mBookNameDetailsBinding.mLinCatalog.setOnClickListener(this);
        mBookNameDetailsBinding.mLinMoreLike.setOnClickListener(this);
        mBookNameDetailsBinding.titleBar.imgReturn.setOnClickListener(this);

        mBookNameDetailsBinding.finishDetail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities that sit above an existing
                // MainActivity in the task, this one included. The SecondIn event is posted only
                // after that start has been requested.
                startActivity(new Intent(BookNameDetailsActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                SecondIn secondIn = new SecondIn();
                secondIn.setmNotice("1");
                EventBus.getDefault().post(secondIn);
            }
        });


        mBookNameDetailsBinding.mBookNamePic.setOnClickListener(this);
        mBookNameDetailsBinding.wangluoImg.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:

                finish();
                break;
            case R.id.mBookNamePic:
                // The author page opens only after a response has been parsed and its author id is
                // non-zero. Before that the tap is ignored.
                if (mBookNameDetailsActivityModel.bookNameDetailsEntityModel != null && mBookNameDetailsActivityModel.bookNameDetailsEntityModel.AuthorObj.id != 0)
                    IntentUtils.startIntentAuthorDetails(BookNameDetailsActivity.this, mBookNameDetailsActivityModel.bookNameDetailsEntityModel.AuthorObj.id);
                break;
            case R.id.ll_dashang:

                if (mBookNameDetailsActivityModel != null) {

                    // Logged-in users get the dialog for the book id from the URI. Other users are
                    // sent to LoginActivity, and the dialog is not opened afterwards.
                    if (PoisonousApplication.isLogin()) {
                        IntentUtils.startIntentDialog(this, 1, 3, Integer.parseInt(mBookNameDetailsActivityModel.uri.getQueryParameter("BookID")), "", "");
                    } else {
                        startActivity(new Intent(BookNameDetailsActivity.this, LoginActivity.class));
                    }
                }
                break;
            case R.id.mLinCatalog:
                // The fan list receives the parsed book id under the key "BookId". It opens only
                // after a successful load with a non-zero id.
                if (mBookNameDetailsActivityModel.bookNameDetailsEntityModel != null &&
                        mBookNameDetailsActivityModel.bookNameDetailsEntityModel.id != 0) {
                    startActivity(new Intent(BookNameDetailsActivity.this, BookDetailsFansActivity.class)
                            .putExtra("BookId", mBookNameDetailsActivityModel.bookNameDetailsEntityModel.id)
                    );

                }
                break;
            case R.id.mLinMoreLike:
                if (mBookNameDetailsActivityModel != null && mBookNameDetailsActivityModel.bookNameDetailsEntityModel != null) {

                    // The entity's sort value is turned into a string and passed as the filter for
                    // the similar-books list.
                    IntentUtils.startIntentMore(BookNameDetailsActivity.this, "猜你喜欢", "SimilarBooks",
                            mBookNameDetailsActivityModel.bookNameDetailsEntityModel.sort + "", 3);
                }
                break;
            case R.id.wangluoImg:
                //断开网络按钮
                mBookNameDetailsActivityModel.chapterCover(Integer.parseInt(mBookNameDetailsActivityModel.uri.getQueryParameter("BookID")));
                break;
        }
    }


}
