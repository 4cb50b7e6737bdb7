/*
 * Shows a ticket choice in the shared book dialog layout and decides what the vote button does. It
 * either submits directly, asks the user to pay the shortfall in coins, or sends them to recharge.
 * The book id and delivery info go through the arguments Bundle and are read back in
 * onCreateFragmentView. onFragmentFirstVisible registers on EventBus and gives the info to
 * BladeTicketDetailsFragmentModel, whose selectPos, selectPos2 and mDeliveryInfoEntityModels drive
 * the click logic. An "mFin" event finishes the host activity.
 */
package com.lorvelix.dialogfragment.bookDialog.bladedel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.widget.AlertDialog;
import com.lorvelix.R;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BladeTicketDetailsFragment extends BaseFragment implements View.OnClickListener {
    private FragmentBookBaseDialogBinding mBookBaseDialogBinding;
    private BladeTicketDetailsFragmentModel mBladeTicketDetailsFragmentModel;
    private int BookID;
    private DeliveryInfoEntityModel mDeliveryInfoEntityModels;


    public static BladeTicketDetailsFragment getBladeTicketDetailsFragment(int BookID,DeliveryInfoEntityModel deliveryInfoEntityModels) {
        BladeTicketDetailsFragment mBladeTicketDetailsFragment = new BladeTicketDetailsFragment();
        mBladeTicketDetailsFragment.BookID = BookID;
        mBladeTicketDetailsFragment.mDeliveryInfoEntityModels=deliveryInfoEntityModels;
        Bundle args = new Bundle();
        args.putInt("BookID", BookID);
        args.putSerializable("info", deliveryInfoEntityModels);
        mBladeTicketDetailsFragment.setArguments(args);
        return mBladeTicketDetailsFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            // If the key is missing, BookID keeps the value set by the factory.
            BookID = getArguments().getInt("BookID", BookID);
            mDeliveryInfoEntityModels = (DeliveryInfoEntityModel) getArguments().getSerializable("info");
        }
        mBookBaseDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_base_dialog, container, false);
        return mBookBaseDialogBinding.getRoot();
    }

    protected void onFragmentFirstVisible() {
        // Registration here is removed in onDestroy. The model is created here, so the click
        // handler expects this to have run first.
        EventBus.getDefault().register(this);//订阅
        mBladeTicketDetailsFragmentModel = new BladeTicketDetailsFragmentModel(this, mBookBaseDialogBinding);
        mBladeTicketDetailsFragmentModel.setBookDeliveryInfo(mDeliveryInfoEntityModels);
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
                if(mBladeTicketDetailsFragmentModel.selectPos == 0){
                    mBladeTicketDetailsFragmentModel.selectPos = 3;
                    mBladeTicketDetailsFragmentModel.selectPos2 = 2500;
                }
                // The payment path is taken only when the user's blade count is below selectPos.
                // If the model's info or UserObj is null, or the count is enough, the else branch
                // submits directly.
                if(mBladeTicketDetailsFragmentModel!=null&&mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels!=null
                        &&mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj!=null
                        &&mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.blade<mBladeTicketDetailsFragmentModel.selectPos) {
                        // The shortfall is priced at 150 per unit against wsMoney plus giveMoney.
                        // Example: blade 1 and selectPos 3 give a shortfall of 2, so the cost is
                        // 300. A wsMoney of 200 plus a giveMoney of 100 equals 300 and passes,
                        // since the test is >=.
                        if(mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.wsMoney
                                +mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.giveMoney>=
                                (mBladeTicketDetailsFragmentModel.selectPos-mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.blade)*150){
                            // Shows both balances and the cost. The request is sent only if the
                            // user confirms.
                            new AlertDialog("临时萌币："+
                                    mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.giveMoney
                                    +"萌币\n"+
                                    "账户余额："+mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.wsMoney
                                    +"萌币    需支付："+(mBladeTicketDetailsFragmentModel.selectPos-mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.blade)*150+"萌币"
                                    , getActivity())
                                    .setOnDialogListener(new AlertDialog.OnDialogListener() {
                                        @Override
                                        public void onListener(boolean isListener) {
                                            // addBookDaopian runs only when the dialog reports
                                            // true. Otherwise nothing is sent.
                                            if (isListener) {
                                                mBladeTicketDetailsFragmentModel.addBookDaopian(BookID,mBladeTicketDetailsFragmentModel.selectPos,mBladeTicketDetailsFragmentModel.selectPos2);
                                            }
                                        }
                                    }).setTitle("账户催更票不足，使用萌币支付").show();
                        }else{
                            // When balance plus temporary coins cannot cover the shortfall, this
                            // dialog shows both balances and offers recharge.
                            new AlertDialog("临时萌币："+
                                    mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.giveMoney
                                            +"萌币\n"+
                                    "当前账户余额："+mBladeTicketDetailsFragmentModel.mDeliveryInfoEntityModels.UserObj.wsMoney
                                            +"萌币"
                                    , getActivity()).setOnDialogListener(new AlertDialog.OnDialogListener() {
                                @Override
                                public void onListener(boolean isListener) {
                                    if (isListener) {
                                        // Confirming opens RechargeActivity and finishes the
                                        // current activity, so no request is sent.
                                        getActivity().startActivity(new Intent(getActivity(), RechargeActivity.class));
                                        getActivity().finish();
                                    }
                                }
                            }).setTitle("账户余额不足，请先充值").setSure("去充值").show();
                        }
                }else {
                    // The user has enough blade for selectPos, so the request goes out with no
                    // dialog.
                    mBladeTicketDetailsFragmentModel.addBookDaopian(BookID,mBladeTicketDetailsFragmentModel.selectPos, mBladeTicketDetailsFragmentModel.selectPos2);
                }
                break;
        }
    }

    /**
     * Runs on the main thread. Only the "mFin" string finishes the activity, and an exception from
     * a missing activity is printed.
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
