/*
 * Hosts the monthly-ticket vote screen for one book. It reads type and BookID from its arguments,
 * inflates the binding, and on first becoming visible registers for EventBus, creates
 * TicketItemFragModel and fetches the delivery info. Taps on the option boxes set the model's
 * count and checked state, and the vote button submits the count for BookID. The click handler
 * depends on the model created in onFragmentFirstVisible, so that method must run before any click
 * is handled. When the model posts "mFin" after a successful vote, mFin finishes the host
 * activity.
 */
package com.lorvelix.dialogfragment;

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

public class TicketItemFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMonthlyTicketBinding mMonthlyTicketBinding;
    private TicketItemFragModel mTicketItemFragModel;
    private int type;
    private int BookID;


    //创建当前fragmnet实例并传入参数
    public static TicketItemFragment getTicketItemFragment(int type, int BookID) {
        // The values are held in fields and in the arguments Bundle, so a fragment recreated by
        // the system gets them back.
        TicketItemFragment mTicketItemFragment = new TicketItemFragment();
        mTicketItemFragment.type = type;
        mTicketItemFragment.BookID = BookID;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("BookID", BookID);
        mTicketItemFragment.setArguments(args);
        return mTicketItemFragment;
    }


    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            // When a key is missing, the current field value is used as the default, so values set
            // directly by getTicketItemFragment survive.
            type = getArguments().getInt("type", type);
            BookID = getArguments().getInt("BookID", BookID);
        }
        // attachToRoot is false, so the root is only returned here and is added to the container
        // elsewhere.
        mMonthlyTicketBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_monthly_ticket, container, false);
        return mMonthlyTicketBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registration comes before the model is created and can post "mFin". The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mTicketItemFragModel = new TicketItemFragModel(this, mMonthlyTicketBinding);
        // This request fills mDeliveryInfoEntityModels, which the tv10 option reads.
        mTicketItemFragModel.getBookDeliveryInfo(BookID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // tv5 and tv9 get no listener, since initCheckData hides them.
        mMonthlyTicketBinding.tv1.setOnClickListener(this);
        mMonthlyTicketBinding.tv2.setOnClickListener(this);
        mMonthlyTicketBinding.tv3.setOnClickListener(this);
        mMonthlyTicketBinding.tv4.setOnClickListener(this);
        mMonthlyTicketBinding.tv6.setOnClickListener(this);
        mMonthlyTicketBinding.tv7.setOnClickListener(this);
        mMonthlyTicketBinding.tv8.setOnClickListener(this);
        mMonthlyTicketBinding.tv10.setOnClickListener(this);
        mMonthlyTicketBinding.mTvVote.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Data binding names the fields tv1 and so on after the layout ids tv_1 and so on, which
        // is why the cases use the underscore ids.
        switch (view.getId()) {
            case R.id.tv_1:
                mTicketItemFragModel.selectPos = 1;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv1);
                mTicketItemFragModel.setButNumData(1);
                break;
            case R.id.tv_2:
                mTicketItemFragModel.selectPos = 2;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv2);
                mTicketItemFragModel.setButNumData(2);
                break;
            case R.id.tv_3:
                mTicketItemFragModel.selectPos = 3;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv3);
                mTicketItemFragModel.setButNumData(3);
                break;
            case R.id.tv_4:
                mTicketItemFragModel.selectPos = 4;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv4);
                mTicketItemFragModel.setButNumData(4);
                break;
            // The sixth visible box is tv_6, and it sends 5 votes to match its "5" label.
            case R.id.tv_6:
                mTicketItemFragModel.selectPos = 5;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv6);
                mTicketItemFragModel.setButNumData(5);
                break;
            case R.id.tv_7:
                mTicketItemFragModel.selectPos = 6;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv7);
                mTicketItemFragModel.setButNumData(6);
                break;
            case R.id.tv_8:
                mTicketItemFragModel.selectPos = 7;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv8);
                mTicketItemFragModel.setButNumData(7);
                break;
            case R.id.tv_10:
//                推荐票数
                if (mTicketItemFragModel.mDeliveryInfoEntityModels == null) {
                    break;
                }
                // The count becomes the user's full recommended-vote balance, while
                // setButNumData(0) shows the all-votes label.
                mTicketItemFragModel.selectPos = mTicketItemFragModel.mDeliveryInfoEntityModels.UserObj.recommendedVotes;
                mTicketItemFragModel.initCheck(mMonthlyTicketBinding.tv10);
                mTicketItemFragModel.setButNumData(0);
                break;
            case R.id.mTvVote:
                // A count of 0 arises when the balance is 0. In that case one vote is sent
                // instead, so a balance of 0 still submits Num "1".
                if (mTicketItemFragModel.selectPos == 0) {
                    mTicketItemFragModel.selectPos = 1;
                }
                mTicketItemFragModel.addBookRecommendedVotes(BookID, mTicketItemFragModel.selectPos);
                break;

        }
    }

    /**
     * MAIN makes finish() run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String data) {
        try {
            // Any other String event posted on the bus is ignored.
            if ("mFin".equals(data)) {
                // If the fragment is detached, getActivity() returns null, and the resulting
                // exception is caught and printed.
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
