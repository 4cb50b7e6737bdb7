/*
 * Hosts the author complaints list in a fragment. The factory stores the author id and a list of
 * complaint items, and onCreateFragmentView inflates the shared RecyclerView layout. On first
 * visibility the fragment builds the view model, fills its adapter with the stored list and
 * toggles the empty view.
 */
package com.lorvelix.activity.author.authorFrag;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentBaseRecyviewBinding;

import java.util.List;

/**
 * 作者吐槽界面
 */
public class AuthorComplaintsFragment extends BaseFragment {
    private AuthorComplaintsFragModel mAuthorComplaintsFragModel;
    private FragmentBaseRecyviewBinding mBaseRecyviewBinding;
    private int authorId;
    private List<CommentsObjEntityModel> mTsukkomiList;
    /**
     * The stored list must be non-null, because onFragmentFirstVisible reads its size.
     */
    public static  AuthorComplaintsFragment getAuthorComplaintsFragment(int authorId,List<CommentsObjEntityModel> mTsukkomiList){
        AuthorComplaintsFragment authorComplaintsFragment=new AuthorComplaintsFragment();
        authorComplaintsFragment.authorId=authorId;
        authorComplaintsFragment.mTsukkomiList=mTsukkomiList;
        return  authorComplaintsFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mBaseRecyviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_recyview, container, false);
        return mBaseRecyviewBinding.getRoot();//使用binding时
    }
    @Override
    protected void onFragmentFirstVisible() {
     // The adapter used next is the one the view model creates in setAuthorComplaintsData.
     // authorId is passed on for later refresh and load-more requests.
     mAuthorComplaintsFragModel =new AuthorComplaintsFragModel(this,mBaseRecyviewBinding,authorId);
        mAuthorComplaintsFragModel.mAuthorComplaintsAdapter.clear();
        // The empty view is shown only when the given list has no items; an empty list still goes
        // through addAll below.
        if(mTsukkomiList.size()<=0){
            mBaseRecyviewBinding.noDataIn.setVisibility(View.VISIBLE);
        }else {
            mBaseRecyviewBinding.noDataIn.setVisibility(View.GONE);
        }
     mAuthorComplaintsFragModel.mAuthorComplaintsAdapter.addAll(mTsukkomiList);
    }


}
