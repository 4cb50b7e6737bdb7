/*
 * View model for the red packet fragment. It hands the fragment and its binding to the base class,
 * and its initView sets nothing up.
 */
package com.lorvelix.dialogfragment.bookDialog.redPackdel;

import com.example.ydcomment.base.BaseFragmentViewModel;
import com.lorvelix.databinding.FrgRedpacketBinding;

public class RedPacketTicketDetailsFragmentModel extends BaseFragmentViewModel<RedPacketTicketDetailsFragment, FrgRedpacketBinding> {

    public RedPacketTicketDetailsFragmentModel(RedPacketTicketDetailsFragment fragments, FrgRedpacketBinding mBookBaseDialogBinding) {
        super(fragments, mBookBaseDialogBinding);
    }

    @Override
    protected void initView() {


    }
}
