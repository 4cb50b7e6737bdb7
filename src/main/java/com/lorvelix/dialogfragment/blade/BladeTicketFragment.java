/*
 * Shows a screen where the user picks one option from a first row (tv1 to tv4) and one from a
 * second row (tv6 to tv9) for a book, then submits them, paying any shortfall from the account
 * balance. A factory stores the book id. onCreateFragmentView inflates the binding. On first
 * visibility the fragment registers with EventBus, builds a BladeTicketFragmentModel around itself
 * and the binding, and asks it for the book's data. onClick writes the selection into the model's
 * public fields daoType, selectPos and selectPos2, and the vote button reads them back with the
 * model's user data. It then submits directly, asks for confirmation of a paid submit, or offers
 * RechargeActivity. A main-thread EventBus subscriber finishes the host activity when the string
 * "mFin" is posted.
 */
package com.lorvelix.dialogfragment.blade;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.widget.AlertDialog;
import com.lorvelix.R;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.databinding.FragmentMonthlyTicketBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BladeTicketFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMonthlyTicketBinding mMonthlyTicketBinding;
    /**
     * Book id passed to every model call; it is re-read from the arguments on first visibility.
     */
    private int BookID;
    /**
     * Created in onFragmentFirstVisible, so onClick relies on that having run first; its public
     * fields hold the current selection.
     */
    private BladeTicketFragmentModel mBladeTicketFragmentModel;

    /**
     * The book id is stored on the instance and in the arguments bundle.
     */
    public static BladeTicketFragment getBladeTicketFragment(int bookid) {
        // The arguments copy is what survives when Android recreates the fragment through its
        // no-argument constructor, because the field then starts at 0 again.
        BladeTicketFragment bladeTicketFragment = new BladeTicketFragment();
        bladeTicketFragment.BookID = bookid;
        Bundle args = new Bundle();
        args.putInt("bookid", bookid);
        bladeTicketFragment.setArguments(args);
        return bladeTicketFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept because setListener, onClick and the model all reach the views
        // through it.
        mMonthlyTicketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_ticket, container, false);
        return mMonthlyTicketBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registered here and unregistered in onDestroy, so mFin receives nothing before the
        // fragment has first been visible.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // The current field value is the fallback when the key is absent.
            BookID = getArguments().getInt("bookid", BookID);
        }
        mBladeTicketFragmentModel = new BladeTicketFragmentModel(this, mMonthlyTicketBinding);
        mBladeTicketFragmentModel.getBookBladeInfo(BookID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // Dereferences the binding, so this must run after onCreateFragmentView.
        mMonthlyTicketBinding.tv1.setOnClickListener(this);
        mMonthlyTicketBinding.tv2.setOnClickListener(this);
        mMonthlyTicketBinding.tv3.setOnClickListener(this);
        mMonthlyTicketBinding.tv4.setOnClickListener(this);
        mMonthlyTicketBinding.tv6.setOnClickListener(this);
        mMonthlyTicketBinding.tv7.setOnClickListener(this);
        mMonthlyTicketBinding.tv8.setOnClickListener(this);
        mMonthlyTicketBinding.tv9.setOnClickListener(this);
        mMonthlyTicketBinding.mTvVote.setOnClickListener(this);
        // Set after the listener because setOnClickListener makes a view clickable again; tv6
        // starts locked, matching the tv1 default.
        mMonthlyTicketBinding.tv6.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        // Each first-row pick resets the second row to tv6 with selectPos2 2500 before the new
        // limits apply.
        switch (v.getId()) {
            case R.id.tv_1:
                mBladeTicketFragmentModel.daoType = 1;
                mBladeTicketFragmentModel.setCheck(mBladeTicketFragmentModel.daoType);
                mBladeTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv1);
                mMonthlyTicketBinding.tv6.setChecked(true);
                mMonthlyTicketBinding.tv6.setClickable(false);
                // selectPos is three times daoType: 3, 6, 9 or 12 for tv1 to tv4.
                mBladeTicketFragmentModel.selectPos = 3;
                mBladeTicketFragmentModel.selectPos2 = 2500;
                mBladeTicketFragmentModel.setButNumData(3);
                break;
            case R.id.tv_2:
                mBladeTicketFragmentModel.daoType = 2;
                mBladeTicketFragmentModel.setCheck(mBladeTicketFragmentModel.daoType);
                mBladeTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv2);
                mMonthlyTicketBinding.tv6.setChecked(true);
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.selectPos = 6;
                mBladeTicketFragmentModel.selectPos2 = 2500;
                mBladeTicketFragmentModel.setButNumData(6);
                break;
            case R.id.tv_3:
                mBladeTicketFragmentModel.daoType = 3;
                mBladeTicketFragmentModel.setCheck(mBladeTicketFragmentModel.daoType);
                mBladeTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv3);
                mMonthlyTicketBinding.tv6.setChecked(true);
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.selectPos = 9;
                mBladeTicketFragmentModel.selectPos2 = 2500;
                mBladeTicketFragmentModel.setButNumData(9);
                break;
            case R.id.tv_4:
                mBladeTicketFragmentModel.daoType = 4;
                mBladeTicketFragmentModel.setCheck(mBladeTicketFragmentModel.daoType);
                mBladeTicketFragmentModel.initCheck(mMonthlyTicketBinding.tv4);
                mMonthlyTicketBinding.tv6.setChecked(true);
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.selectPos = 12;
                mBladeTicketFragmentModel.selectPos2 = 2500;
                mBladeTicketFragmentModel.setButNumData(12);
                break;
            case R.id.tv_6:
                // With daoType 1 the second-row choice stays fixed at tv6 and 2500.
                if (mBladeTicketFragmentModel.daoType == 1){
                    return;
                }
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.setCheck(6);
                mBladeTicketFragmentModel.initCheck2(mMonthlyTicketBinding.tv6);
                mBladeTicketFragmentModel.selectPos2 = 2500;
                break;
            case R.id.tv_7:
                // tv7 needs daoType of at least 2, tv8 at least 3 and tv9 at least 4. With daoType
                // 3, for example, the largest reachable selectPos2 is 7500.
                if (mBladeTicketFragmentModel.daoType < 2){
                    return;
                }
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.setCheck(7);
                mBladeTicketFragmentModel.initCheck2(mMonthlyTicketBinding.tv7);
                mBladeTicketFragmentModel.selectPos2 = 5000;
                break;
            case R.id.tv_8:
                if (mBladeTicketFragmentModel.daoType < 3){
                    return;
                }
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.setCheck(8);
                mBladeTicketFragmentModel.initCheck2(mMonthlyTicketBinding.tv8);
                mBladeTicketFragmentModel.selectPos2 = 7500;
                break;
            case R.id.tv_9:
                if (mBladeTicketFragmentModel.daoType < 4){
                    return;
                }
                mMonthlyTicketBinding.tv6.setClickable(true);
                mBladeTicketFragmentModel.setCheck(9);
                mBladeTicketFragmentModel.initCheck2(mMonthlyTicketBinding.tv9);
                mBladeTicketFragmentModel.selectPos2 = 10000;
                break;
            case R.id.mTvVote:
                // Until the model holds this data, the vote button does nothing.
                if (mBladeTicketFragmentModel.mDeliveryInfoEntityModels == null) {
                    break;
                }
                // A zero selectPos means no first-row pick has been made, so the tv1 values are
                // used.
                if (mBladeTicketFragmentModel.selectPos == 0) {
                    mBladeTicketFragmentModel.selectPos = 3;
                    mBladeTicketFragmentModel.selectPos2 = 2500;
                }
                // Example: selectPos 9 with blade 2 leaves a shortfall of 7, costing 7 * 150 =
                // 1050. A wsMoney of 1200 opens the confirmation dialog, and a wsMoney of 1000
                // opens the recharge dialog.
                if (mBladeTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.blade < mBladeTicketFragmentModel.selectPos) {
                    if (mBladeTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.wsMoney >= (mBladeTicketFragmentModel.selectPos - mBladeTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.blade) * 150) {
                        new AlertDialog("账户余额:" + mBladeTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.wsMoney + "书币    需支付:" + (mBladeTicketFragmentModel.selectPos - mBladeTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.blade) * 150 + "书币", getActivity()).setOnDialogListener(new AlertDialog.OnDialogListener() {
                            @Override
                            public void onListener(boolean b) {
                                // Only a positive answer submits, and the selection is read from
                                // the model when the user answers, not when the dialog was built.
                                if (b) {
                                    mBladeTicketFragmentModel.addBookDaopian(BookID, mBladeTicketFragmentModel.selectPos, mBladeTicketFragmentModel.selectPos2);
                                }
                            }
                        }).setTitle("账户催更票不足，使用萌币支付")
                                .show();
                    } else {
                        new AlertDialog("当前账户余额：" + mBladeTicketFragmentModel.mDeliveryInfoEntityModels.UserObj.wsMoney + "书币", getActivity()).setOnDialogListener(new AlertDialog.OnDialogListener() {
                            @Override
                            public void onListener(boolean b) {
                                if (b) {
                                    // The host activity is finished right after starting
                                    // RechargeActivity, so it is no longer on the back stack when
                                    // recharge ends.
                                    getActivity().startActivity(new Intent(getActivity(), RechargeActivity.class));
                                    getActivity().finish();
                                }
                            }
                        }).setTitle("账户余额不足，请先充值").setSure("去充值")
                                .show();
                    }
                } else {
                    // The existing blade already covers selectPos, so the submit goes out without
                    // a dialog.
                    mBladeTicketFragmentModel.addBookDaopian(BookID, mBladeTicketFragmentModel.selectPos, mBladeTicketFragmentModel.selectPos2);
                }
            // The vote case has no break of its own and ends here.
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFin(String s) {
        // getActivity() returns null once the fragment is detached; the catch absorbs the
        // resulting exception.
        try {
            // Any other posted String is ignored.
            if ("mFin".equals(s)) {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
