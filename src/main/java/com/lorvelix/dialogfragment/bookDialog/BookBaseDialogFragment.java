/*
 * Hosts the vote dialog layout and hands its work to BookBaseDialogFragModel. The factory stores
 * the type, book id and delivery info both in fields and in the arguments Bundle.
 * onCreateFragmentView reads them back from the arguments and inflates the binding.
 * onFragmentFirstVisible then registers on EventBus and builds the model, which fills the view.
 * The vote button sends the selected choice's number, and an "mFin" event finishes the host
 * activity.
 */
package com.lorvelix.dialogfragment.bookDialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.lorvelix.R;
import com.lorvelix.Request.BookBaseDialogBean;
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookBaseDialogFragment extends BaseFragment implements View.OnClickListener {
    private FragmentBookBaseDialogBinding mBookBaseDialogBinding;
    private BookBaseDialogFragModel mBookBaseDialogFragModel;
    private int BookID;
    private int type;
    private DeliveryInfoEntityModel mDeliveryInfoEntityModels;


    public static BookBaseDialogFragment getBookBaseDialogFragment(int type, int BookID,DeliveryInfoEntityModel deliveryInfoEntityModels) {
        BookBaseDialogFragment mBookBaseDialogFragment = new BookBaseDialogFragment();
        mBookBaseDialogFragment.type = type;
        mBookBaseDialogFragment.BookID = BookID;
        mBookBaseDialogFragment.mDeliveryInfoEntityModels=deliveryInfoEntityModels;
        // Android restores the arguments Bundle when it re-creates a fragment, so the values
        // outlive the fields set just above.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("BookID", BookID);
        args.putSerializable("info", deliveryInfoEntityModels);
        mBookBaseDialogFragment.setArguments(args);
        return mBookBaseDialogFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            // If the key is missing, the value already in the field is kept.
            type = getArguments().getInt("type", type);
            BookID = getArguments().getInt("BookID", BookID);
            mDeliveryInfoEntityModels = (DeliveryInfoEntityModel) getArguments().getSerializable("info");
        }
        mBookBaseDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_base_dialog, container, false);
        return mBookBaseDialogBinding.getRoot();
    }

    /**
     * This needs the binding made in onCreateFragmentView, and it creates the model the click
     * handler relies on. The EventBus registration here is removed again in onDestroy.
     */
    protected void onFragmentFirstVisible() {
        EventBus.getDefault().register(this);//订阅
        mBookBaseDialogFragModel = new BookBaseDialogFragModel(this, mBookBaseDialogBinding);
        mBookBaseDialogFragModel.setBookID(BookID);
        mBookBaseDialogFragModel.setBookDeliveryInfo(mDeliveryInfoEntityModels);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvVote:
                //投票
                BookBaseDialogBean mBookBaseDialogBean = mBookBaseDialogFragModel.bookBaseDialogAdapter.getItem(
                        mBookBaseDialogFragModel.bookBaseDialogAdapter.getSelect());
                // The adapter's selected position picks a BookBaseDialogBean, and its number is
                // sent as the vote count for this book.
                mBookBaseDialogFragModel.addBookRecommendedVotes(BookID,mBookBaseDialogBean.getNumber());
                break;
        }
    }

    /**
     * Runs on the main thread, so finish is called on the UI thread. Any string other than "mFin"
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String likeNum) {
        try {
            if ("mFin".equals(likeNum)) {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
