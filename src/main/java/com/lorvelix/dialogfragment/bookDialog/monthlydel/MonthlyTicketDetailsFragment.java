/*
 * Hosts the monthly-ticket voting screen. The factory stores the book id and delivery info in
 * arguments; onCreateFragmentView restores them and inflates the shared dialog layout. On first
 * visibility the fragment registers with EventBus and builds its model, which fills the grid from
 * that info. A vote click sends the count of the selected tile, and an "mFin" event closes the
 * host activity.
 */
package com.lorvelix.dialogfragment.bookDialog.monthlydel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthlyTicketDetailsFragment extends BaseFragment implements View.OnClickListener {

    private MonthlyTicketDetailsFragmentModel mMonthlyTicketDetailsFragmentModel;
    private FragmentBookBaseDialogBinding mBookBaseDialogBinding;
    private int BookID;
    private DeliveryInfoEntityModel mDeliveryInfoEntityModels;
    /**
     * BookID and the delivery info are kept in fields and in the arguments, so a fragment the
     * system recreates gets them back.
     */
    public static MonthlyTicketDetailsFragment getMonthlyTicketDetailsFragment(int bookID,DeliveryInfoEntityModel mDeliveryInfoEntityModels){
        MonthlyTicketDetailsFragment mMonthlyTicketDetailsFragment=new MonthlyTicketDetailsFragment();
        mMonthlyTicketDetailsFragment.BookID=bookID;
        mMonthlyTicketDetailsFragment.mDeliveryInfoEntityModels=mDeliveryInfoEntityModels;
        Bundle args = new Bundle();
        args.putInt("BookID", bookID);
        args.putSerializable("info", mDeliveryInfoEntityModels);
        mMonthlyTicketDetailsFragment.setArguments(args);
        return mMonthlyTicketDetailsFragment;
    }
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            // If the key is missing, the value already in the field is kept.
            BookID = getArguments().getInt("BookID", BookID);
            mDeliveryInfoEntityModels = (DeliveryInfoEntityModel) getArguments().getSerializable("info");
        }
        mBookBaseDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_base_dialog, container, false);
        return mBookBaseDialogBinding.getRoot();
    }


    @Override
    protected void onFragmentFirstVisible() {
        // Registered here and unregistered in onDestroy, so mFin receives String events only in
        // between.
        EventBus.getDefault().register(this);
        // The model shares this binding, so the layout must already be inflated.
        mMonthlyTicketDetailsFragmentModel = new MonthlyTicketDetailsFragmentModel(this, mBookBaseDialogBinding);
        mMonthlyTicketDetailsFragmentModel.setBookDeliveryInfo(mDeliveryInfoEntityModels);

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
                if (!Network.isConnected(getContext())) {
                    ToastUtil.showTextToasNew(getContext(), "请检查网络后再试");
                    return;
                }
                // Sends the number of the tile at the adapter's current selection. Picking the
                // third tile sends Num 3; the "全部" tile sends the balance it was given.
                mMonthlyTicketDetailsFragmentModel.addBookMonthlyTicketsVotes(BookID,mMonthlyTicketDetailsFragmentModel.bookBaseDialogAdapter.getItem(mMonthlyTicketDetailsFragmentModel.bookBaseDialogAdapter.getSelect()).getNumber());
                break;

        }
    }

    /**
     * Runs on the main thread so finish() happens on the UI thread. Exceptions, such as a null
     * activity after detaching, are caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String type) {
        try {

            if ("mFin".equals(type)) {
                getActivity().finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
