/*
 * Fragment for one message tab. It inflates the shared RecyclerView layout, and on first becoming
 * visible it builds a MessageContentFragModel and loads page 1 of the list its msgType selects.
 */
package com.lorvelix.activity.message.mesfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

public class MessageContentFragment extends BaseFragment {

    private BaseRecyclerviewLayoutBinding mRecyclerviewLayoutBinding;

    private int msgType;

    /**
     * Factory. msgType selects which list this tab loads; it is also kept in the arguments, so a
     * fragment the system recreates gets it back.
     */
    public static MessageContentFragment getMessageContentFragment(int msgType) {
        MessageContentFragment messageContentFragment = new MessageContentFragment();
        messageContentFragment.msgType = msgType;
        Bundle args = new Bundle();
        args.putInt("msgType", msgType);
        messageContentFragment.setArguments(args);
        return messageContentFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            // Takes msgType from the arguments if there are any. If the key is missing, the value
            // set by the factory is kept.
            msgType = getArguments().getInt("msgType", msgType);
        }
        mRecyclerviewLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.base_recyclerview_layout, container, false);
        return mRecyclerviewLayoutBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model is built on first visibility, after onCreateFragmentView, because it needs the
        // inflated binding.
        MessageContentFragModel messageContentFragModel = new MessageContentFragModel(this, mRecyclerviewLayoutBinding, msgType);
        // Type 3 loads system messages and type 2 loads author messages. For any other type no
        // first page is requested here.
        if (msgType == 3) {
            // Set before the first fetch, so it is already in place when page 1's items reach the
            // adapter.
            messageContentFragModel.mMessageContentAdapter.keepReadMarks = true;
            messageContentFragModel.page = 1;
            messageContentFragModel.getSystemMsg(messageContentFragModel.page);
        } else if (msgType == 2) {
            messageContentFragModel.page = 1;
            messageContentFragModel.authorsitemsg(messageContentFragModel.page);
        }
    }
}
