/*
 * Runs the reward panel for one book. On first visibility it registers with EventBus, creates a
 * RewardTicketFragmentModel, and asks it to load the user's balance and sample messages. Seven
 * amount boxes each store an amount in the model's selectPos and update the vote label. The vote
 * button sends the reward for the stored amount. When a reward succeeds, the model posts the
 * string "mFin", which mFin receives and uses to close the host activity; onDestroy unregisters
 * from the bus.
 */
package com.lorvelix.dialogfragment.reward;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentMonthlyTicketBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardTicketFragment extends BaseFragment implements View.OnClickListener {

    private int BookID;
    private FragmentMonthlyTicketBinding mMonthlyTicketBinding;
    private RewardTicketFragmentModel mRewardTicketFragmentModel;

    public static RewardTicketFragment getRewardTicketFragment(int bookID) {
        RewardTicketFragment mRewardTicketFragment = new RewardTicketFragment();
        mRewardTicketFragment.BookID = bookID;
        Bundle args = new Bundle();
        // The key is "bookID" in lower camel case, unlike the red-packet fragment's "BookID". The
        // read in onCreateFragmentView must use this same spelling.
        args.putInt("bookID", bookID);
        mRewardTicketFragment.setArguments(args);
        return mRewardTicketFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            // This restores BookID after the framework recreates the fragment, falling back to the
            // field's current value.
            BookID = getArguments().getInt("bookID", BookID);
        }
        mMonthlyTicketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_ticket, container, false);
        return mMonthlyTicketBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registration happens here rather than at creation, so "mFin" events are received only
        // after the fragment has first become visible.
        EventBus.getDefault().register(this);
        // The model is kept in a field because onClick reads and updates its selectPos and calls
        // its request methods.
        mRewardTicketFragmentModel = new RewardTicketFragmentModel(this, mMonthlyTicketBinding);
        // This starts the network request that fills in the balance and a sample message.
        mRewardTicketFragmentModel.getBookDeliveryInfo(BookID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        mMonthlyTicketBinding.tv1.setOnClickListener(this);
        mMonthlyTicketBinding.tv2.setOnClickListener(this);
        mMonthlyTicketBinding.tv3.setOnClickListener(this);
        mMonthlyTicketBinding.tv4.setOnClickListener(this);
        mMonthlyTicketBinding.tv6.setOnClickListener(this);
        mMonthlyTicketBinding.tv7.setOnClickListener(this);
        mMonthlyTicketBinding.tv8.setOnClickListener(this);
        mMonthlyTicketBinding.mTvVote.setOnClickListener(this);
    }

    /**
     * This receives every String posted on the default bus, delivered on the main thread; the
     * check below ignores everything except "mFin".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String action) {
        // If the fragment is detached, getActivity() returns null; the catch keeps the resulting
        // exception from escaping the event handler.
        try {
            if ("mFin".equals(action)) {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each amount box does three things in the model: it becomes the only checked box, its
        // amount goes into selectPos, and the vote label is updated. For example, tv_3 gives
        // selectPos 1000 and the label "投1000SAN". tv5, tv9 and tv10 are hidden by the model and
        // have no case here.
        switch (v.getId()) {
            case R.id.tv_1:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv1);
                mRewardTicketFragmentModel.selectPos = 100;
                mRewardTicketFragmentModel.setButNumData(100);
                break;
            case R.id.tv_2:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv2);
                mRewardTicketFragmentModel.selectPos = 500;
                mRewardTicketFragmentModel.setButNumData(500);
                break;
            case R.id.tv_3:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv3);
                mRewardTicketFragmentModel.selectPos = 1000;
                mRewardTicketFragmentModel.setButNumData(1000);
                break;
            case R.id.tv_4:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv4);
                mRewardTicketFragmentModel.selectPos = 5000;
                mRewardTicketFragmentModel.setButNumData(5000);
                break;
            case R.id.tv_6:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv6);
                mRewardTicketFragmentModel.selectPos = 10000;
                mRewardTicketFragmentModel.setButNumData(10000);
                break;
            case R.id.tv_7:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv7);
                mRewardTicketFragmentModel.selectPos = 50000;
                mRewardTicketFragmentModel.setButNumData(50000);
                break;
            case R.id.tv_8:
                mRewardTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv8);
                mRewardTicketFragmentModel.selectPos = 100000;
                mRewardTicketFragmentModel.setButNumData(100000);
                break;
            case R.id.mTvVote:
                // Zero means no amount has been chosen. It falls back to 100, the same default the
                // model's initCheckData sets.
                if (mRewardTicketFragmentModel.selectPos == 0) {
                    mRewardTicketFragmentModel.selectPos = 100;
                }
                // The book id and the chosen amount are sent as the reward. The reply is handled
                // in the model, which posts "mFin" on success.
                mRewardTicketFragmentModel.detailShangAction(BookID,
                        mRewardTicketFragmentModel.selectPos);
                break;
        }
    }
}
