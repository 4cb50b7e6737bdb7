/*
 * Fragment for the sent red packets. It inflates the shared RecyclerView layout, and the first
 * time it becomes visible it creates the list model over that binding and asks for page 1.
 */
package com.lorvelix.activity.redpackage.myredpackage.IssueRed;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

/**
 * 类描述：我发出的红包列表
 */
public class MyLssueRedPackageFragment extends BaseFragment {
    private BaseRecyclerviewLayoutBinding mRecyclerviewLayoutBinding;

    public static MyLssueRedPackageFragment getMyLssueRedPackageFragment() {
        return new MyLssueRedPackageFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because onFragmentFirstVisible hands this binding to the model.
        mRecyclerviewLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.base_recyclerview_layout, container, false);
        return mRecyclerviewLayoutBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        MyLssueRedPackageFragModel myLssueRedPackageFragModel = new MyLssueRedPackageFragModel(this, mRecyclerviewLayoutBinding);
        // The page is set to 1 before the request, so the model's counter and the requested page
        // agree for later load-more steps.
        myLssueRedPackageFragModel.page=1;
        myLssueRedPackageFragModel.mySendRedpacket(myLssueRedPackageFragModel.page);

    }
}
