/*
 * Shows a special-subject detail screen keyed by the "specialsubjectID" intent extra (0 when
 * absent), asking EssenceNewDetailsActivityModel for the subject header and for one of two comment
 * lists chosen by the type field. Pull-to-refresh, tab clicks and SpecialIn events reset the
 * model's shared pages counter to 1, while load-more increments it before requesting the next
 * page. The scroll listener and the tab handlers together decide when the jiaZhuan button shows. A
 * Handler rotates fixed strings through a ViewSwitcher every three seconds until onDestroy clears
 * its queue. initTitleData and setListener both read the binding created in initViews.
 */
package com.lorvelix.activity.essence;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.SpecialIn;
import com.example.ydcomment.widget.actionBar.TranslucentScrollView;
import com.example.ydcomment.widget.actionBar.impl.ActionBarClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.specialcomdetails.spDialog.SpecialPublishDialogActivity;
import com.lorvelix.databinding.ActivityEssenceNewDetailsBinding;
import com.lorvelix.fragment.homedata.homemore.HomeMoreActivity;
import com.lorvelix.utils.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EssenceNewDetailsActivity extends BaseActivity implements View.OnClickListener, ActionBarClickListener, TranslucentScrollView.TranslucentChangedListener {
    private EssenceNewDetailsActivityModel mEssenceNewDetailsActivityModel;
    private ActivityEssenceNewDetailsBinding mEssenceNewDetailsBinding;
    /**
     * Selects the comment list: 1 calls detailNewCommentsList and 2 calls
     * detailaddDigestCommentsList. Every refresh, load-more, scroll and event path reads it, so it
     * must be set before the matching request is made.
     */
    public int type = 1;
    /**
     * Message code for the notice rotation, handled in mHandler.
     */
    private final int HOME_AD_RESULT = 1;
    private String[] mAdvertisements;
    /**
     * Grows by one per tick and never resets, so the modulo in handleMessage picks the text; a
     * count of 4 with 3 strings shows index 1.
     */
    private int mSwitcherCount = 0;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper and
     * handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HOME_AD_RESULT:
                    // mAdvertisements must already be assigned; initView sets the array before it
                    // sends the first message.
                    mEssenceNewDetailsBinding.tvNotice.setText(mAdvertisements[mSwitcherCount % mAdvertisements.length]);
                    mSwitcherCount++;
                    // Re-posting from inside the handler keeps the rotation going until onDestroy
                    // removes pending messages.
                    mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
                    break;

                default:
                    break;
            }
        }
    };
    private AnimationDrawable animationDrawable;

    /**
     * Reloads page 1 of the current list after a follow change; unlike refresh, it does not call
     * subjectDetail again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //主线程
    public void SpecialIn(SpecialIn mSpecialIn) {
        //加入书架和取消关注刷新接口
        mEssenceNewDetailsActivityModel.pages = 1;
        if (type == 1) {
            mEssenceNewDetailsActivityModel.detailNewCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
        } else {
            mEssenceNewDetailsActivityModel.detailaddDigestCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mEssenceNewDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_essence_new_details);
        mEssenceNewDetailsActivityModel = new EssenceNewDetailsActivityModel(this, mEssenceNewDetailsBinding);
        // Loads the subject header, whose result also supplies the follow state that the
        // mTvEssenceTj click reads.
        mEssenceNewDetailsActivityModel.subjectDetail(getIntent().getIntExtra("specialsubjectID", 0));
          //接口(1.新锐评论,2.精华评论)
        if (type == 1) {
            mEssenceNewDetailsActivityModel.detailNewCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
        } else {
            mEssenceNewDetailsActivityModel.detailaddDigestCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
        }
        mEssenceNewDetailsBinding.swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 下拉刷新
                if (mEssenceNewDetailsBinding.swipeToRefreshLayout != null) {
                    // Closes the refresh indicator right away instead of waiting for the requests
                    // below to finish.
                    mEssenceNewDetailsBinding.swipeToRefreshLayout.finishRefresh();
                }
                // Hides the add button on refresh; for type 1 the scroll listener shows it again
                // once scrollY passes 100.
                mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.GONE);
                mEssenceNewDetailsActivityModel.subjectDetail(getIntent().getIntExtra("specialsubjectID", 0));
                if (type == 1) {
                    //接口(1.新锐评论,2.精华评论)
                    mEssenceNewDetailsActivityModel.pages = 1;
                    mEssenceNewDetailsActivityModel.detailNewCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
                } else {
                    mEssenceNewDetailsActivityModel.pages = 1;
                    mEssenceNewDetailsActivityModel.detailaddDigestCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
                }
            }
        });
//上拉加载
        mEssenceNewDetailsBinding.swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mEssenceNewDetailsBinding.swipeToRefreshLayout != null) {
                    mEssenceNewDetailsBinding.swipeToRefreshLayout.finishLoadMore();
                }
                // Shows the button even on the digest tab, where the next scroll event hides it
                // again.
                mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.VISIBLE);
                if (type == 1) {
                    // Incremented before the call, so pages 1 becomes 2 and page 2 is requested;
                    // the counter lives in the model and is reset by refresh, tab clicks and
                    // SpecialIn.
                    mEssenceNewDetailsActivityModel.pages++;
                    mEssenceNewDetailsActivityModel.detailNewCommentsList(getIntent().getIntExtra("specialsubjectID", 0), mEssenceNewDetailsActivityModel.pages);
                } else {
                    mEssenceNewDetailsActivityModel.pages++;
                    mEssenceNewDetailsActivityModel.detailaddDigestCommentsList(getIntent().getIntExtra("specialsubjectID", 0), mEssenceNewDetailsActivityModel.pages);
                }
            }
        });
        //滚动改变监听
        mEssenceNewDetailsBinding.translucentScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                LogUtil.log_tex(i + "+++" + scrollY + "+++" + i2 + "+++" + i3);
                if (type == 1) {
                    // Only the new-comments tab shows the button, and only after scrolling more
                    // than 100 pixels; at 100 or less it is hidden.
                    if (scrollY > 100) {
                        mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.VISIBLE);
                    } else {
                        mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.GONE);
                    }
                } else {
                    mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.GONE);
                }
            }
        });
        //点击加砖
        mEssenceNewDetailsBinding.jiaZhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the publish dialog for this subject with comment type 10.
                startActivity(new Intent(EssenceNewDetailsActivity.this, SpecialPublishDialogActivity.class).putExtra("specialsubjectID", getIntent().getIntExtra("specialsubjectID", 0)).putExtra("mCommentType", 10));
            }
        });
        initView();

    }

    @Override
    protected void initTitleData() {
        // The bar gets no title or icons here; its left icon closes the screen.
        mEssenceNewDetailsBinding.actionbar.setData(null, 0, null, 0, null, new ActionBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        mEssenceNewDetailsBinding.actionbar.setNeedTranslucent();
        mEssenceNewDetailsBinding.actionbar.setStatusBarHeight(getStatusBarHeight());
        mEssenceNewDetailsBinding.translucentScrollView.setTranslucentChangedListener(this);
        // The scroll view drives the action bar's translucency and calls back onTranslucentChanged
        // with the alpha it computes.
        mEssenceNewDetailsBinding.translucentScrollView.setTransView(mEssenceNewDetailsBinding.actionbar);
        mEssenceNewDetailsBinding.translucentScrollView.setTransColor(getResources().getColor(R.color.color_3B3A43));
        // mImgBg is the header image that zooms on pull, and a click on it also closes the screen.
        mEssenceNewDetailsBinding.translucentScrollView.setPullZoomView(mEssenceNewDetailsBinding.mImgBg);

    }

    @Override
    protected void setListener() {
        mEssenceNewDetailsBinding.imgReturn.setOnClickListener(this);
        mEssenceNewDetailsBinding.zxLin.setOnClickListener(this);
        mEssenceNewDetailsBinding.jhLin.setOnClickListener(this);
        mEssenceNewDetailsBinding.mTvEssenceTj.setOnClickListener(this);
        mEssenceNewDetailsBinding.mLinMoreSelectedTopics.setOnClickListener(this);
        mEssenceNewDetailsBinding.mImgBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.zxLin:
                // Switching to the new-comments tab resets paging, moves the indicator, shows the
                // add button and loads page 1.
                type = 1;
                mEssenceNewDetailsActivityModel.pages = 1;
                mEssenceNewDetailsBinding.zxView.setVisibility(View.VISIBLE);
                mEssenceNewDetailsBinding.jhView.setVisibility(View.INVISIBLE);
                mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.VISIBLE);
                mEssenceNewDetailsActivityModel.detailNewCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
                break;
            case R.id.jhLin:
                // The digest tab hides the add button, matching the scroll listener, which keeps
                // it hidden while type is 2.
                type = 2;
                mEssenceNewDetailsActivityModel.pages = 1;
                mEssenceNewDetailsBinding.zxView.setVisibility(View.INVISIBLE);
                mEssenceNewDetailsBinding.jhView.setVisibility(View.VISIBLE);
                mEssenceNewDetailsBinding.jiaZhuan.setVisibility(View.GONE);
                mEssenceNewDetailsActivityModel.detailaddDigestCommentsList(getIntent().getIntExtra("specialsubjectID", 0), 1);
                break;
            case R.id.mTvEssenceTj:
                //加入书架和取消关注
                if (mEssenceNewDetailsActivityModel == null || mEssenceNewDetailsActivityModel.mSpecialBeanEntityModel == null) {
                    return;
                }
                // Passes true when isFollow is 0, asking to follow, and false when already
                // followed, asking to unfollow.
                mEssenceNewDetailsActivityModel.specialsubjectFollow(mEssenceNewDetailsActivityModel.mSpecialBeanEntityModel.BooklistingFollowObj.isFollow == 0, getIntent().getIntExtra("specialsubjectID", 0));
                break;
            case R.id.mLinMoreSelectedTopics:
// 查看更多列表
                startActivity(new Intent(this, HomeMoreActivity.class).putExtra("mIntentType", 4).putExtra("specialsubjectID", getIntent().getIntExtra("specialsubjectID", 0)).putExtra("mMoreTitle", "好书推荐"));

                break;
            case R.id.mImgBg:
                finish();
                break;
        }
    }

    @Override
    public void onTranslucentChanged(int alpha) {
        // The back icon and title appear only once alpha exceeds 48, so at 48 or below they stay
        // hidden over the header image.
        mEssenceNewDetailsBinding.actionbar.iconLeft.setVisibility(alpha > 48 ? View.VISIBLE : View.GONE);
        mEssenceNewDetailsBinding.actionbar.tvTitle.setVisibility(alpha > 48 ? View.VISIBLE : View.GONE);
        // The extra action bar image stays hidden whatever the alpha.
        mEssenceNewDetailsBinding.actionbar.imageNewView.setVisibility(View.GONE);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Each TextView the switcher needs comes from this factory, with its size taken from a
        // dimension resource and applied in pixels.
        mEssenceNewDetailsBinding.tvNotice.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView textView = new TextView(getApplicationContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x18));
                return textView;
            }
        });
        // New text enters from the bottom while the old text leaves through the top.
        mEssenceNewDetailsBinding.tvNotice.setInAnimation(getApplicationContext(), R.anim.enter_bottom);
        mEssenceNewDetailsBinding.tvNotice.setOutAnimation(getApplicationContext(), R.anim.leave_top);
        mAdvertisements = new String[]{
                "海外助理服务，抢先体验",
                "日本个签1799元三年多次",
                "日本个签1999元五年多次"};
        // Sends the first message with no delay, so the first string appears at once and later
        // ones every 3000 ms.
        mHandler.sendEmptyMessage(HOME_AD_RESULT);
    }

    /**
     * The title bar receives its own anonymous listener in initTitleData, so these interface
     * callbacks do nothing.
     */
    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, which stops the self-posting rotation from
        // touching views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
