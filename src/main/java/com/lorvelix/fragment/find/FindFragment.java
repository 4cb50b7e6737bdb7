/*
 * Hosts the discovery screen. It inflates a data-binding layout, and on first visibility passes
 * the binding to FindFragmentModel, whose methods set up the pager, the three recommendation lists
 * and the requests. The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 * A FindChanges event rebuilds the three adapters and then runs the index request that fills them.
 * Click handlers open search only when Network.isConnected is true, open the book-list and
 * classification screens, show a toast, or open a "more" screen built from the first recommended
 * item.
 */
package com.lorvelix.fragment.find;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.LoginIn.FindChanges;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.activity.classification.FullClassificationActivity;
import com.lorvelix.databinding.FragmentFindBinding;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.zchat.FaceConversionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 */
public class FindFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Creates a new instance with no arguments.
     */
    public static FindFragment getFindFragment() {

        return new FindFragment();
    }

    /*发现*/
    private FragmentFindBinding mFragmentFindBinding;
    /**
     * Stays null until onFragmentFirstVisible, so both onClick and the event handler check for
     * null before using it.
     */
    private FindFragmentModel mFindFragmentModel;

    @Override
    public View onCreateFragmentView(LayoutInflater layoutInflater, ViewGroup containers) {
        // attachToParent is false: the container only supplies layout parameters, and the root is
        // returned to the base class.
        mFragmentFindBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_find, containers, false);
        return mFragmentFindBinding.getRoot();
    }

    @Override
    protected void initTitleData() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        mFindFragmentModel = new FindFragmentModel(FindFragment.this, mFragmentFindBinding);
        // Emoji files are read only while the shared emoji list is empty, and the read runs on a
        // new thread so it stays off the main thread.
        if (FaceConversionUtil.getInstace().emojiLists.size() == 0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FaceConversionUtil.getInstace().getFileText(getActivity());
                }
            }).start();
        }
    }


    @Override
    protected void setListener() {
        mFragmentFindBinding.mLinSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a connection a toast is shown and no activity starts.
                if (Network.isConnected(getActivity())) {
                    Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });

        // The two rows that use this fragment as their listener are told apart by view id in
        // onClick.
        mFragmentFindBinding.mLinShuDanTJ.setOnClickListener(this);

        mFragmentFindBinding.shukuLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FullClassificationActivity.class));               }
        });
        // The community row only shows a toast and opens nothing.
        mFragmentFindBinding.shequLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ToastUtil.showTextToasNew(getContext(),"该功能正在开发中！");
            }
        });

        mFragmentFindBinding.mLinMoreSelectedTopics.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int ids = v.getId();
        switch (ids) {
            case R.id.mLinShuDanTJ:
                Intent listIntent =new Intent(getActivity(), BookSingleActivity.class);
                startActivity(listIntent);
                break;
            case R.id.mLinMoreSelectedTopics:
                // getItem(0) needs at least one item, so the click is ignored when the model or
                // adapter is missing or empty; before the index request fills the recommend list
                // the count is 0 and nothing happens.
                if (null ==mFindFragmentModel||null==mFindFragmentModel.mFindRecommendAdapter||mFindFragmentModel.mFindRecommendAdapter.getCount()<=0){
                    return;
                }
                HomeOriginaEntityModule mode = mFindFragmentModel.mFindRecommendAdapter.getItem(0);
                // Passes the trimmed title text, channel_id and position_id turned into strings by
                // concatenation, and the constant 2.
                IntentUtils.startIntentMore(getActivity(),mFragmentFindBinding.mTxTMoreSelectedTopics.getText().toString().trim(),
                        mode.channel_id+"",mode.position_id+"",2);

                break;
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole lifecycle, not just its view, and matches
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because it changes RecyclerViews. The three setters come first
     * because indexFoundIndex's callbacks skip any adapter that is still null. Each event also
     * replaces the adapters with new empty ones before the data is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FindChanges(FindChanges event) {
        if (event != null) {
            if (mFindFragmentModel != null ){
                mFindFragmentModel.setTjBookData();                //设置图书书单推荐
                mFindFragmentModel.setPopularData();                //设置人气数据
                mFindFragmentModel.setSpecialTjData();              //设置特别推荐
                mFindFragmentModel.indexFoundIndex();              //发现首页
            }
        }
    }








}
