/*
 * Shows a red-packet panel for one book. The static factory records the book id, and
 * onCreateFragmentView inflates frg_redpacket and reads the id back from the arguments. On first
 * visibility the fragment creates a RedPacketTicketFragmentModel over the binding. Clicks either
 * open RedPackageSquareActivity for the book or close the host activity.
 */
package com.lorvelix.dialogfragment.redpacket;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.activity.redpackage.RedPackageSquareActivity;
import com.lorvelix.databinding.FrgRedpacketBinding;

public class RedPacketTicketFragment extends BaseFragment implements View.OnClickListener {

    private FrgRedpacketBinding mRedpacketBinding;
    private int BookID;

    /**
     * The book id is kept in the arguments bundle as well as on the instance, and is passed on as
     * the "BookID" extra when tv_red is tapped.
     */
    public static RedPacketTicketFragment getRedPacketTicketFragment(int bookID) {
        RedPacketTicketFragment mRedPacketTicketFragment = new RedPacketTicketFragment();
        mRedPacketTicketFragment.BookID = bookID;
        Bundle args = new Bundle();
        args.putInt("BookID", bookID);
        mRedPacketTicketFragment.setArguments(args);
        return mRedPacketTicketFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // The framework rebuilds a fragment through its no-argument constructor and keeps only the
        // arguments, so reading the id back from them restores BookID after recreation; the
        // current field value is the fallback when the key is missing.
        if (getArguments() != null) {
            BookID = getArguments().getInt("BookID", BookID);
        }
        mRedpacketBinding = DataBindingUtil.inflate(inflater, R.layout.frg_redpacket, container, false);
        return mRedpacketBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model is not kept in a field. It is created once, when the fragment first becomes
        // visible, and works through the binding it is given.
        RedPacketTicketFragmentModel mRedPacketTicketFragmentModel = new RedPacketTicketFragmentModel(this, mRedpacketBinding);
    }

    @Override
    protected void setListener() {
        // This uses the inflated binding, so it depends on onCreateFragmentView having run first.
        mRedpacketBinding.tvRed.setOnClickListener(this);
        mRedpacketBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_red:
                // The key must stay "BookID" for RedPackageSquareActivity to find the id, the same
                // key this fragment uses in its own arguments.
                getActivity().startActivity(new Intent(getActivity(), RedPackageSquareActivity.class).putExtra("BookID",BookID));
                break;
            case R.id.tv_send:
                // This closes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
        }
    }
}
