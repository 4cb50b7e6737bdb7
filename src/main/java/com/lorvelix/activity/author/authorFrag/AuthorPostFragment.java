/*
 * Hosts the author posts list in a fragment. A factory stores the author id and a list of posts,
 * and onCreateFragmentView inflates the shared RecyclerView layout. On first visibility the
 * fragment builds AuthorPostFragmentModel, loads the stored list into its adapter and toggles the
 * empty view.
 */
package com.lorvelix.activity.author.authorFrag;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentBaseRecyviewBinding;

import java.util.List;

//作者帖子界面
public class AuthorPostFragment extends BaseFragment {
    private AuthorPostFragmentModel mAuthorPostFragmentModel;
    private FragmentBaseRecyviewBinding mBaseRecyviewBinding;
    private int authorId;
    private List<AuthorPostBeanEntityModel> mCommentsList;
    /**
     * The list passed here must be non-null, since its size is read when the fragment first
     * becomes visible.
     */
    public static  AuthorPostFragment getAuthorPostFragment(int authorId, List<AuthorPostBeanEntityModel> mCommentsList){
        AuthorPostFragment authorPostFragment=new AuthorPostFragment();
        authorPostFragment.authorId=authorId;
        authorPostFragment.mCommentsList=mCommentsList;
        return  authorPostFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mBaseRecyviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_recyview, container, false);
        return mBaseRecyviewBinding.getRoot();//使用binding时
    }
    @Override
    protected void onFragmentFirstVisible() {
     // The binding must already exist, which onCreateFragmentView ensures. The model is built only
     // on first visibility, so the list is loaded once.
     mAuthorPostFragmentModel =new AuthorPostFragmentModel(this,mBaseRecyviewBinding,authorId);
        mAuthorPostFragmentModel.mAuthorPostAdapter.clear();
        // The empty view is shown only when the stored list has no items; otherwise it is hidden.
        if(mCommentsList.size()<=0){
            mBaseRecyviewBinding.noDataIn.setVisibility(View.VISIBLE);
        }else {
            mBaseRecyviewBinding.noDataIn.setVisibility(View.GONE);
        }
     // The adapter is cleared first, so it holds exactly the stored posts after this call.
     mAuthorPostFragmentModel.mAuthorPostAdapter.addAll(mCommentsList);
    }


}
