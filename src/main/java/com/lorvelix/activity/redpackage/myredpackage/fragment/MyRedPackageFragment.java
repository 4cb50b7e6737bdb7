/*
 * Fragment for the received red packets. It inflates the shared RecyclerView layout, and on first
 * visibility it creates the list model over that binding and requests page 1.
 */
package com.lorvelix.activity.redpackage.myredpackage.fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

/**
 * 类描述：我的红包列表
 */
public class MyRedPackageFragment extends BaseFragment {
    private BaseRecyclerviewLayoutBinding mRecyclerviewLayoutBinding;

    public static MyRedPackageFragment getMyRedPackageFragment() {
        return new MyRedPackageFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored because onFragmentFirstVisible passes it to the model.
        mRecyclerviewLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.base_recyclerview_layout, container, false);
        return mRecyclerviewLayoutBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        MyRedPackageFragModel myRedPackageFragModel = new MyRedPackageFragModel(this, mRecyclerviewLayoutBinding);
        // The page is set to 1 before requesting, keeping the model's counter in step with the
        // page just requested.
        myRedPackageFragModel.page=1;
        myRedPackageFragModel.myReceiveRedpacket(myRedPackageFragModel.page);

    }
}
