/*
 * A view model for the red-packet fragment, working on the FrgRedpacketBinding it is handed.
 */
package com.lorvelix.dialogfragment.redpacket;

import com.example.ydcomment.base.BaseFragmentViewModel;
import com.lorvelix.R;
import com.lorvelix.databinding.FrgRedpacketBinding;

public class RedPacketTicketFragmentModel extends BaseFragmentViewModel<RedPacketTicketFragment, FrgRedpacketBinding> {
    public RedPacketTicketFragmentModel(RedPacketTicketFragment mFragments, FrgRedpacketBinding mBinding) {
        super(mFragments, mBinding);
    }

    @Override
    protected void initView() {
        // In initView, its only view work is setting the mImgRedWen image.
        getBinding().mImgRedWen.setImageResource(R.drawable.lansewenhao);
    }
}
