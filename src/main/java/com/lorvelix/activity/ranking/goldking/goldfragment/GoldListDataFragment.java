/*
 * Shows one gold ranking list whose type (All, Week or Month) is set by the factory and also saved
 * in the arguments. On first visibility it builds a GoldListDataFragModel for that type and asks
 * it for the page the model holds, ten rows at a time.
 */
package com.lorvelix.activity.ranking.goldking.goldfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentGoldListDataBinding;

public class GoldListDataFragment extends BaseFragment {
    private FragmentGoldListDataBinding mGoldListDataBinding;//布局绑定

    private String type;//（All 总书榜;Week周书榜;Month月书榜）

    public static GoldListDataFragment getGoldListDataFragment(String type){
        GoldListDataFragment mGoldListDataFragment =new GoldListDataFragment();
        mGoldListDataFragment.type=type;
        Bundle args = new Bundle();
        args.putString("type", type);
        mGoldListDataFragment.setArguments(args);
        return mGoldListDataFragment;
    }
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mGoldListDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold_list_data, container, false);//返回view
        return mGoldListDataBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The factory-set field is not restored when the system recreates the fragment, so the
        // type is read back from the arguments.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        GoldListDataFragModel mGoldListDataFragModel=new GoldListDataFragModel(this,mGoldListDataBinding,type);
        mGoldListDataFragModel.goldMaster(type,mGoldListDataFragModel.page,10);
    }
}
