/*
 * Runs as an activity presented as a bottom menu for a bookshelf group, offering rename, dissolve
 * and cancel. It reads bookcaseID and title from its launching intent. Rename passes them on to
 * NewGroupingActivity. Dissolve hands the id to BottomGroupingNameDialogModel, which sends the
 * delete request and closes this screen once the request succeeds.
 */
package com.lorvelix.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.grouping.NewGroupingActivity;
import com.lorvelix.databinding.DialogBottomGroupingNameBinding;

public class BottomGroupingNameDialog extends BaseActivity implements View.OnClickListener {


    private BottomGroupingNameDialogModel mBottomGroupingNameDialogModel;
    private DialogBottomGroupingNameBinding mBottomGroupingNameBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBottomGroupingNameBinding = DataBindingUtil.setContentView(this, R.layout.dialog_bottom_grouping_name);
        // The model keeps this activity and the binding so its network callback can finish the
        // screen.
        mBottomGroupingNameDialogModel = new BottomGroupingNameDialogModel(this, mBottomGroupingNameBinding);
    }


    @Override
    protected void setListener() {
        mBottomGroupingNameBinding.view.setOnClickListener(this);
        mBottomGroupingNameBinding.mTvRename.setOnClickListener(this);
        mBottomGroupingNameBinding.mTvDissolution.setOnClickListener(this);
        mBottomGroupingNameBinding.mTvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvRename://重命名

                // Both server actions stop with a network toast when offline, and the menu stays
                // open.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                // The menu closes before the rename screen starts, and a missing bookcaseID is
                // passed on as 0.
                finish();
                Intent intent = new Intent(this, NewGroupingActivity.class);
                intent.putExtra("bookcaseID", getIntent().getIntExtra("bookcaseID", 0));
                intent.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(intent);
                break;
            case R.id.mTvDissolution://解散分组

                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                // The screen stays open here, because the model finishes it only after a
                // successful response.
                mBottomGroupingNameDialogModel.delBookCase(getIntent().getIntExtra("bookcaseID", 0));

                break;
            case R.id.mTvCancel://取消
            // Tapping the backdrop view acts the same as cancel.
            case R.id.view:
                finish();
                break;
            default:

                break;
        }
    }

}
