/*
 * Shows the reward tab of a book dialog, where the user spends coins on a book. The factory puts
 * the book id and delivery info into the arguments, and onCreateFragmentView reads them back and
 * inflates the layout. On first visibility the fragment registers with the event bus, builds the
 * view model and passes it the delivery info. The vote button sends the chosen amount through the
 * model, and when the model posts the string "mFin" after a successful request, mFin finishes the
 * host activity.
 */
package com.lorvelix.dialogfragment.bookDialog.rewarddel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardTicketDetailsFragment extends BaseFragment implements View.OnClickListener {

    private FragmentBookBaseDialogBinding mBookBaseDialogBinding;
    private RewardTicketDetailsFragmentModel mRewardTicketDetailsFragmentModel;
    private int BookID;
    private DeliveryInfoEntityModel mDeliveryInfoEntityModels;


    /**
     * Both values live in fields and in the arguments; the delivery info is used when the
     * fragment first becomes visible.
     */
    public static RewardTicketDetailsFragment getRewardTicketDetailsFragment(int BookID, DeliveryInfoEntityModel mDeliveryInfoEntityModels) {
        RewardTicketDetailsFragment mRewardTicketDetailsFragment = new RewardTicketDetailsFragment();
        mRewardTicketDetailsFragment.BookID = BookID;
        mRewardTicketDetailsFragment.mDeliveryInfoEntityModels = mDeliveryInfoEntityModels;
        Bundle args = new Bundle();
        args.putInt("BookID", BookID);
        args.putSerializable("info", mDeliveryInfoEntityModels);
        mRewardTicketDetailsFragment.setArguments(args);
        return mRewardTicketDetailsFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            BookID = getArguments().getInt("BookID", BookID);
            // Unlike BookID, there is no fallback here, so a missing "info" key leaves the
            // delivery info null.
            mDeliveryInfoEntityModels = (DeliveryInfoEntityModel) getArguments().getSerializable("info");
        }
        mBookBaseDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_base_dialog, container, false);
        return mBookBaseDialogBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registration comes before the model is built so the fragment can receive the "mFin"
        // event that the model posts after a successful reward. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        mRewardTicketDetailsFragmentModel = new RewardTicketDetailsFragmentModel(this, mBookBaseDialogBinding);
        mRewardTicketDetailsFragmentModel.setBookDeliveryInfo(mDeliveryInfoEntityModels);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        mBookBaseDialogBinding.mTvVote.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvVote:
                // selectPos holds a coin amount, not a list position. A zero amount falls back to
                // 100, the amount of the first item.
                if (mRewardTicketDetailsFragmentModel.selectPos == 0) {
                    mRewardTicketDetailsFragmentModel.selectPos = 100;

                }
                // This depends on onFragmentFirstVisible having created the model before the
                // button is clicked.
                mRewardTicketDetailsFragmentModel.detailShangAction(BookID, mRewardTicketDetailsFragmentModel.selectPos);
                break;
        }
    }


    /**
     * This is delivered on the main thread, and any other string on the bus is ignored. An
     * exception, for example from getActivity returning null, is printed instead of thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String mFin) {
        try {
            if ("mFin".equals(mFin)) {
                getActivity().finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
