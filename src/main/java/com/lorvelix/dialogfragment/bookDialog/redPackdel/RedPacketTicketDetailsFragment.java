/*
 * Builds the red packet tab of a book dialog. The factory stores the book id in the arguments,
 * onCreateFragmentView reads it back and inflates the layout, and the first time the fragment is
 * visible a view model is created over that binding. One button opens the red packet square for
 * the book, and the other finishes the host activity.
 */
package com.lorvelix.dialogfragment.bookDialog.redPackdel;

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

public class RedPacketTicketDetailsFragment extends BaseFragment implements View.OnClickListener {

    private FrgRedpacketBinding mRedpacketBinding;
    private int BookID;

    /**
     * BookID is kept in a field and in the arguments, and is later passed on to the red packet
     * square screen.
     */
    public static RedPacketTicketDetailsFragment getRedPacketTicketDetailsFragment(int BookID) {
        RedPacketTicketDetailsFragment mRedPacketTicketDetailsFragment = new RedPacketTicketDetailsFragment();
        mRedPacketTicketDetailsFragment.BookID = BookID;
        Bundle args = new Bundle();
        args.putInt("BookID", BookID);
        mRedPacketTicketDetailsFragment.setArguments(args);
        return mRedPacketTicketDetailsFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // The argument takes precedence over the field because a fragment the system re-creates
        // starts with the field at zero but keeps its arguments. The field only serves as the
        // default when the key is missing.
        if (getArguments() != null) {
            BookID = getArguments().getInt("BookID", BookID);
        }
        mRedpacketBinding = DataBindingUtil.inflate(inflater, R.layout.frg_redpacket, container, false);
        return mRedpacketBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The view model is not kept in a field. It is built over the binding, so
        // onCreateFragmentView must already have run.
        new RedPacketTicketDetailsFragmentModel(this, mRedpacketBinding);
    }

    @Override
    protected void setListener() {
        mRedpacketBinding.tvRed.setOnClickListener(this);
        mRedpacketBinding.tvSend.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_red:
                // The id sent here is the one restored from the arguments.
                getActivity().startActivity(new Intent(getActivity(), RedPackageSquareActivity.class)
                        .putExtra("BookID", BookID));

                    break;
            case R.id.tv_send:

                     // This closes the whole host activity, not just this fragment.
                     getActivity().finish();

                break;
        }
    }
}
