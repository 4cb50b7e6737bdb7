/*
 * Shows a monthly-ticket voting panel for one book and sends the vote. When the fragment first
 * becomes visible, it registers with the default EventBus, restores the book id from its
 * arguments, builds a MonthlyTicketFragmentModel around the layout binding and asks it to load the
 * user's ticket data. Each option tap passes a checkbox, a button label and a vote count to the
 * model, and the vote button submits the stored count. A successful vote posts the string "mFin",
 * which this fragment receives on the main thread to close its activity.
 */
package com.lorvelix.dialogfragment.monthly;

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

/**
 * 月票
 */
public class MonthlyTicketFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMonthlyTicketBinding mMonthlyTicketBinding;
    private MonthlyTicketFragmentModel  mMonthlyTicketFragmentModel;
    private int BookID;
    /**
     * BookID is kept in this field and also passed through fragment arguments, so it is
     * restored when the system recreates the fragment.
     */
    public static MonthlyTicketFragment getMonthlyTicketFragment(int BookID) {

        MonthlyTicketFragment mMonthlyTicketFragment = new MonthlyTicketFragment();
        mMonthlyTicketFragment.BookID = BookID;
        Bundle args = new Bundle();
        args.putInt("BookID", BookID);
        mMonthlyTicketFragment.setArguments(args);
        return mMonthlyTicketFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mMonthlyTicketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_ticket, container, false);
        return mMonthlyTicketBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registration here is undone in onDestroy, so the mFin subscriber only hears events
        // between first visibility and destruction.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // The field is the fallback, so a missing key keeps the factory's value; after
            // recreation the field starts at 0 and the argument supplies the id.
            BookID = getArguments().getInt("BookID", BookID);
        }
        // onClick dereferences this model for every option, so taps rely on this step having run
        // first.
        mMonthlyTicketFragmentModel = new MonthlyTicketFragmentModel(this, mMonthlyTicketBinding);
        mMonthlyTicketFragmentModel.getBookDeliveryInfo(BookID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the default bus arrives here; only the exact text "mFin" closes the
     * host activity. Exceptions, for instance when no activity is attached, are printed and
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String messageStr) {
        try {
            if ("mFin".equals(messageStr)) {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        // tv5 and tv9 get no listener; the model hides both.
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
        // Each option unchecks all boxes, checks the tapped one, relabels the vote button and
        // stores the count to send. From tv6 on, ids and counts differ: tv6 sends 5, tv7 sends 6
        // and tv8 sends 7, matching the labels the model writes.
        switch (view.getId()) {
            case R.id.tv_1:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv1);
                mMonthlyTicketFragmentModel.setButNumData(1);
                mMonthlyTicketFragmentModel.selectPos = 1;

                break;
            case R.id.tv_2:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv2);
                mMonthlyTicketFragmentModel.setButNumData(2);
                mMonthlyTicketFragmentModel.selectPos = 2;

                break;
            case R.id.tv_3:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv3);
                mMonthlyTicketFragmentModel.setButNumData(3);
                mMonthlyTicketFragmentModel.selectPos = 3;
                break;
            case R.id.tv_4:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv4);
                mMonthlyTicketFragmentModel.setButNumData(4);
                mMonthlyTicketFragmentModel.selectPos = 4;

                break;
            case R.id.tv_6:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv6);
                mMonthlyTicketFragmentModel.setButNumData(5);
                mMonthlyTicketFragmentModel.selectPos = 5;

                break;
            case R.id.tv_7:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv7);
                mMonthlyTicketFragmentModel.setButNumData(6);
                mMonthlyTicketFragmentModel.selectPos = 6;

                break;
            case R.id.tv_8:
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv8);
                mMonthlyTicketFragmentModel.setButNumData(7);
                mMonthlyTicketFragmentModel.selectPos = 7;

                break;
            case R.id.tv_10:
                // The all-tickets option needs the user's balance, so the tap is ignored until the
                // delivery info has loaded.
                if (mMonthlyTicketFragmentModel.mDeliveryInfoEntityModels == null) {
                    break;
                }
                mMonthlyTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv10);
                // 0 makes the button read as voting everything, while the count actually sent is
                // the balance; a balance of 12 gives selectPos 12.
                mMonthlyTicketFragmentModel.setButNumData(0);
                mMonthlyTicketFragmentModel.selectPos = mMonthlyTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.monthlyTickets;

                break;

            case R.id.mTvVote:
                // This also happens after choosing all with a balance of 0, so that request asks
                // for 1 ticket.
                if (mMonthlyTicketFragmentModel.selectPos == 0) {
                    mMonthlyTicketFragmentModel.selectPos = 1;//如果没选就投一月票
                }
                mMonthlyTicketFragmentModel.addBookMonthlyTicketsVotes(BookID, mMonthlyTicketFragmentModel.selectPos);
                break;
        }
    }
}
