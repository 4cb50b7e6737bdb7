/*
 * Shows one ranking list whose type (All, Week or Month) comes from its factory or arguments, and
 * hands loading to RankGeneralListFragModel. The model is created on the first visible call and
 * sends the first request; until then it is null. The fragment registers with the default EventBus
 * in onCreate and unregisters in onDestroy. While it is registered, each RankingEd event makes a
 * model that already exists reset to page 1 and reload.
 */
package com.lorvelix.activity.ranking.fragmentdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.LoginIn.RankingEd;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentRankGeneralListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankGeneralListFragment extends BaseFragment {

    private FragmentRankGeneralListBinding mRankGeneralListBinding;
    private RankGeneralListFragModel mRankGeneralListFragModel;
    private String type;

    /**
     *
     * @param type 类型（All 总书榜;Week周书榜;Month月书榜）
     * @return 当前的Fragment
     */
    public static RankGeneralListFragment getRankGeneralListFragment(String type){
        // The type is set on the instance directly and also kept in the arguments for recreation.
        RankGeneralListFragment mGeneralListFragment =new RankGeneralListFragment();
        mGeneralListFragment.type=type;
        Bundle args = new Bundle();
        args.putString("type", type);
        mGeneralListFragment.setArguments(args);
        return mGeneralListFragment;
    }
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mRankGeneralListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_general_list, container, false);//返回view
        return mRankGeneralListBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model is built only here, so the event handler below ignores any event that arrives
        // before the fragment is first shown.
        mRankGeneralListFragModel=new RankGeneralListFragModel(this,mRankGeneralListBinding,type);
        mRankGeneralListFragModel.rankList(mRankGeneralListFragModel.mRankTag,type,"0",1,10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // Registration is paired with the unregister in onDestroy, and EventBus needs a method
        // marked @Subscribe, which RankingEd provides.
        EventBus.getDefault().register(this);//注册EventBus

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
    //排行榜联动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RankingEd(RankingEd rankingEd) {
        if (rankingEd!=null && mRankGeneralListFragModel!=null){
            mRankGeneralListFragModel.page=1;
            mRankGeneralListFragModel.reChange();
            if ("0".equals(rankingEd.getmNotice())){
                mRankGeneralListFragModel.rankList(mRankGeneralListFragModel.mRankTag,"Week","0",1,10);
            }else if ("1".equals(rankingEd.getmNotice())){
                mRankGeneralListFragModel.rankList(mRankGeneralListFragModel.mRankTag,"Month","0",1,10);
            }else {
                mRankGeneralListFragModel.rankList(mRankGeneralListFragModel.mRankTag,"All","0",1,10);
            }
        }
    }
}
