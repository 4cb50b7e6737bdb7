/*
 * Hosts the comment list for one book. The book id comes in through the factory and the fragment
 * arguments, and the view is inflated with data binding. A TucaoCommentFragModel is built only
 * when the fragment first becomes visible, and it is then asked for page 1. EventBus events for a
 * writer change or a login reload page 1, but only once that model exists.
 */
package com.lorvelix.activity.writerdetails.reviewfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.WritersChange;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentGoldListDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的作用：作者详情吐槽评论
 */
public class TucaoCommentFragment extends BaseFragment   {
    /**
     * Set by getTucaoCommentFragment, restored from the arguments in onCreate, and passed to every list request.
     */
    private int BookID;
    /**
     * The model receives this binding, so onCreateFragmentView must inflate it before the fragment
     * first becomes visible.
     */
    private FragmentGoldListDataBinding mGoldListDataBinding;
    /**
     * Null until the fragment first becomes visible; the event handlers check for that.
     */
    TucaoCommentFragModel mTucaoCommentFragModel;

    public static TucaoCommentFragment getTucaoCommentFragment(int BookID) {
        TucaoCommentFragment mTucaoCommentFragment = new TucaoCommentFragment();
        mTucaoCommentFragment.BookID = BookID;
        Bundle args = new Bundle();
        // Also stored in the arguments so onCreate can restore it when Android recreates the
        // fragment with the field back at 0.
        args.putInt("BookID", BookID);
        mTucaoCommentFragment.setArguments(args);
        return mTucaoCommentFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mGoldListDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold_list_data, container, false);
        return mGoldListDataBinding.getRoot();
    }


    // 当Fragment首次可见时触发的方法
    @Override
    protected void onFragmentFirstVisible() {
        // Building the model here rather than in onCreate delays the first network request until
        // the fragment is first shown.
        mTucaoCommentFragModel = new TucaoCommentFragModel(this, mGoldListDataBinding, BookID);
        // 模型初始化完成后自动加载数据
        mTucaoCommentFragModel.page = 1;
        mTucaoCommentFragModel.getBooksDigestCommentsList(BookID, 0, 1, mTucaoCommentFragModel.page);
    }


    // 订阅事件，处理作者信息变更的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WritersChange(WritersChange mWritersChange) {
        // Only notice value 1 triggers a reload; any other value is ignored.
        if (mWritersChange.getmNotice() == 1) {
            // 刷新评论数据
            if (mTucaoCommentFragModel != null) {
                mTucaoCommentFragModel.page = 1;
                mTucaoCommentFragModel.getBooksDigestCommentsList(BookID, 0, 1, mTucaoCommentFragModel.page);
            }
        }
    }

    // 登录刷新事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh mLoginRefresh) {
        // 刷新数据
        if (mTucaoCommentFragModel != null) {
            mTucaoCommentFragModel.page = 1;
            mTucaoCommentFragModel.getBooksDigestCommentsList(BookID, 0, 1, mTucaoCommentFragModel.page);
        }
    }


    // 初始化时注册事件
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, the field's current value is kept as the default.
            BookID = getArguments().getInt("BookID", BookID);
        }
        // The fragment is registered here and unregistered in onDestroy, so events can arrive
        // before the model exists; the handlers test it for null.
        EventBus.getDefault().register(this);
    }


    // 销毁时取消事件注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



}
