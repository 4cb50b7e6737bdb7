/*
 * Shows one page-by-page list of comments for a special subject, choosing the latest-comments
 * request when type is 1 and the digest-comments request for any other value. The subject id and
 * type come from the factory method and are re-read from the arguments bundle when the view is
 * created. On first visibility the fragment registers with EventBus, builds its
 * EssenceSpecialFragModel and asks for page 1. Every later notice event reloads page 1 the same
 * way. The publish button opens a posting screen for the same subject.
 */
package com.lorvelix.activity.essence.essfrag;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.specialcomdetails.spDialog.SpecialPublishDialogActivity;
import com.lorvelix.databinding.FragmentEssenceSpecialBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EssenceSpecialFragment extends BaseFragment implements View.OnClickListener
{
    private EssenceSpecialFragModel mEssenceSpecialFragModel;
    private FragmentEssenceSpecialBinding mEssenceSpecialBinding;
    private int type;//1，最新评论  2，精华评论
    private int specialsubjectID;

    /**
     * The values are set on the instance fields and also put in an arguments bundle so they survive recreation.
     */
    public static EssenceSpecialFragment getEssenceSpecialFragment(int specialsubjectID,int type)
    {
        EssenceSpecialFragment mEssenceSpecialFragment = new EssenceSpecialFragment();
        mEssenceSpecialFragment.type = type;
        mEssenceSpecialFragment.specialsubjectID = specialsubjectID;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("specialsubjectID", specialsubjectID);
        mEssenceSpecialFragment.setArguments(args);
        return mEssenceSpecialFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container)
    {
        // Bundle values override the fields, and the current field values serve only as defaults
        // when a key is missing.
        Bundle args = getArguments();
        if (args != null)
        {
            type = args.getInt("type", type);
            specialsubjectID = args.getInt("specialsubjectID", specialsubjectID);
        }
        mEssenceSpecialBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_essence_special, container, false);
        return mEssenceSpecialBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible()
    {
        // Registration happens here, before the model exists, but events are delivered on the main
        // thread after this method returns, so mNoticeMsg sees a built model.
        EventBus.getDefault().register(this);

        mEssenceSpecialFragModel = new EssenceSpecialFragModel(this,mEssenceSpecialBinding);
        mEssenceSpecialFragModel.setEssenceSpecialData(specialsubjectID, type);

        // Setting page to 1 before the request keeps the model's paging in step with the page
        // actually loaded.
        if(type == 1)
        {
            mEssenceSpecialFragModel.page = 1;
            mEssenceSpecialFragModel.detailNewCommentsList(specialsubjectID,mEssenceSpecialFragModel.page);
        }
        else {
            mEssenceSpecialFragModel.page = 1;
            mEssenceSpecialFragModel.detailaddDigestCommentsList(specialsubjectID,mEssenceSpecialFragModel.page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding is null until onCreateFragmentView runs, so auto-scroll starts only once the
        // view exists.
        if(mEssenceSpecialBinding!=null && mEssenceSpecialBinding.mTvVerticalViewNew!=null)
            mEssenceSpecialBinding.mTvVerticalViewNew.startAutoScroll();//开始
    }

    @Override
    public void onPause() {
        super.onPause();
        // This stops the auto-scroll that onResume started, so it runs only while the fragment is
        // resumed.
        if(mEssenceSpecialBinding!=null && mEssenceSpecialBinding.mTvVerticalViewNew!=null)
            mEssenceSpecialBinding.mTvVerticalViewNew.stopAutoScroll();//暂停
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener()
    {
        mEssenceSpecialBinding.mImgFaTie.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.mImgFaTie:{
                // The posting screen receives the subject id under the same key the fragment uses
                // in its own arguments.
                startActivity(new Intent(getActivity(), SpecialPublishDialogActivity.class).putExtra("specialsubjectID",specialsubjectID));
                break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mNoticeMsg(EventNoticeEntityModel mEventNoticeEntityModel) {
        try {

            // Both branches do the same work, so any notice title leads to a reload of page 1. A
            // null title makes the string switch throw, and the catch below absorbs it.
            switch (mEventNoticeEntityModel.mTypeTitle)
            {
                case "专题发帖成功":{
                    if(type == 1)
                    {
                        mEssenceSpecialFragModel.page = 1;
                        mEssenceSpecialFragModel.detailNewCommentsList(specialsubjectID,mEssenceSpecialFragModel.page);
                    }
                    else {
                        mEssenceSpecialFragModel.page = 1;
                        mEssenceSpecialFragModel.detailaddDigestCommentsList(specialsubjectID,mEssenceSpecialFragModel.page);
                    }
                    break;
                }

                default:{
                    if(type == 1)
                    {
                        mEssenceSpecialFragModel.page = 1;
                        mEssenceSpecialFragModel.detailNewCommentsList(specialsubjectID,mEssenceSpecialFragModel.page);
                    }
                    else {
                        mEssenceSpecialFragModel.page = 1;
                        mEssenceSpecialFragModel.detailaddDigestCommentsList(specialsubjectID,mEssenceSpecialFragModel.page);
                    }
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
