/*
 * Runs the ranking screen. RankingListActivityModel builds the tabbed pager, and this activity
 * wires the back and search buttons and turns retry requests into RankingEd events. A retry comes
 * from a tap on wangluoImg or from a RankIned event handled on the main thread. Both paths check
 * connectivity, show or hide the noWangluo view, and post a RankingEd whose notice is "0", "1" or
 * "2" for the model's current page. The listeners and the handler use the binding and model that
 * initViews creates.
 */
package com.lorvelix.activity.ranking;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.RankIned;
import com.example.ydcomment.entity.LoginIn.RankingEd;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.databinding.ActivityRankingListBinding;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRankingListBinding mRankingListBinding;
    private RankingListActivityModel mRankingListActivityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRankingListBinding = DataBindingUtil.setContentView(this, R.layout.activity_ranking_list);
        // The model keeps this binding and sets up the pager. Its posInt field is read below to
        // pick the notice.
        mRankingListActivityModel = new RankingListActivityModel(this, mRankingListBinding);
    }

    @Override
    protected void setListener() {
        mRankingListBinding.imgReturn.setOnClickListener(this);
        mRankingListBinding.mImgSeareIntent.setOnClickListener(this);
        mRankingListBinding.wangluoImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When offline, this warns, shows the no-network view and posts nothing, so the
                // tap does nothing until the connection returns.
                if (!Network.isConnected(RankingListActivity.this)) {
                    ToastUtil.showTextToasNew(RankingListActivity.this, "请检查网络后再试");
                    mRankingListBinding.noWangluo.setVisibility(View.VISIBLE);
                    return;
                }
                mRankingListBinding.noWangluo.setVisibility(View.GONE);
                RankingEd rankingEd = new RankingEd();
                // The selected page maps to the notice: 0 gives "0", 1 gives "1", and any other
                // index (here only 2, the third tab) gives "2".
                if(mRankingListActivityModel.posInt==0){
                    rankingEd.setmNotice("0");
                }else if(mRankingListActivityModel.posInt==1){
                    rankingEd.setmNotice("1");
                }else{
                    rankingEd.setmNotice("2");
                }
                EventBus.getDefault().post(rankingEd);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_Return) {
            finish();
        } else if (i == R.id.mImgSeareIntent) {
            startActivity(new Intent(this, HomeSearchActivity.class));
        }
    }

    /**
     * Runs on the main thread because it changes view visibility. RankGeneralListFragModel posts
     * RankIned when a list action is tried offline, and this handler repeats the same retry steps
     * as the wangluoImg tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RankIned(RankIned rankIned) {
        if (!Network.isConnected(this)) {
            ToastUtil.showTextToasNew(this, "请检查网络后再试");
            mRankingListBinding.noWangluo.setVisibility(View.VISIBLE);
            return;
        }
        mRankingListBinding.noWangluo.setVisibility(View.GONE);
        RankingEd rankingEd = new RankingEd();
        if(mRankingListActivityModel.posInt==0){
            rankingEd.setmNotice("0");
        }else if(mRankingListActivityModel.posInt==1){
            rankingEd.setmNotice("1");
        }else{
            rankingEd.setmNotice("2");
        }
        EventBus.getDefault().post(rankingEd);
    }

}
