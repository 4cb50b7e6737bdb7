/*
 * Drives the vote screen behind TicketItemFragment's binding by labelling the option check boxes,
 * keeping one checked at a time and tracking the count to send in selectPos. getBookDeliveryInfo
 * loads the user's vote data into mDeliveryInfoEntityModels and the text views.
 * addBookRecommendedVotes sends selectPos votes. Both requests put their parameters in a sorted
 * map, add a sign computed from it, and post the map as JSON. A successful vote posts the string
 * "mFin" on the default EventBus, which the fragment answers by finishing its activity.
 */
package com.lorvelix.dialogfragment;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentMonthlyTicketBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TicketItemFragModel extends BaseFragmentViewModel<TicketItemFragment, FragmentMonthlyTicketBinding> {
    /**
     * The number of votes the vote button sends. It starts at 1, buttons tv1 to tv8 set it to 1
     * through 7, and tv10 sets it to the user's recommendedVotes.
     */
    public int selectPos = 1;
    /**
     * Null until a getBookDeliveryInfo call succeeds, so the fragment checks it before reading
     * UserObj.
     */
    public DeliveryInfoEntityModel mDeliveryInfoEntityModels;

    public TicketItemFragModel(TicketItemFragment fragment, FragmentMonthlyTicketBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void initView() {
        initCheckData();
    }


    public void initCheckData() {
        // tv5 and tv9 are hidden, so the seven visible boxes are labelled 1 to 7 in order, with
        // tv6, tv7 and tv8 carrying 5, 6 and 7.
        getBinding().tv5.setVisibility(View.GONE);
        getBinding().tv9.setVisibility(View.GONE);
        getBinding().tv1.setText("1\n硬币");
        getBinding().tv2.setText("2\n硬币");
        getBinding().tv3.setText("3\n硬币");
        getBinding().tv4.setText("4\n硬币");
        getBinding().tv6.setText("5\n硬币");
        getBinding().tv7.setText("6\n硬币");
        getBinding().tv8.setText("7\n硬币");
        // Resets the count, the checked box and the button text together so all three agree on one
        // vote.
        selectPos = 1;
        initCheck(getBinding().tv1);
        setButNumData(1);
    }

    /**
     * Unchecks all ten boxes, including the hidden ones and tv10, and then checks only the given
     * box, so the boxes act as a single choice. If the argument is null, every box stays
     * unchecked.
     */
    public void initCheck(CheckBox checkBox) {
        getBinding().tv1.setChecked(false);
        getBinding().tv2.setChecked(false);
        getBinding().tv3.setChecked(false);
        getBinding().tv4.setChecked(false);
        getBinding().tv5.setChecked(false);
        getBinding().tv6.setChecked(false);
        getBinding().tv7.setChecked(false);
        getBinding().tv8.setChecked(false);
        getBinding().tv9.setChecked(false);
        getBinding().tv10.setChecked(false);
        if (checkBox != null) {
            checkBox.setChecked(true);
        }
    }

    public void setButNumData(int moneyNum) {
        // A count of 0 is how the tv10 option asks for the all-votes label. Any other count is
        // shown in the label, so 3 reads "投3张票".
        if (moneyNum == 0) {
            getBinding().mTvVote.setText("投全部票");
        } else {
            getBinding().mTvVote.setText("投" + moneyNum + "张票");

        }

    }

    /**
     * Gives a box grey text and the bg_5px_f6f7fb background. Nothing in these files calls it.
     */
    public void initCheckColor(CheckBox checkBox) {
        checkBox.setTextColor(Color.parseColor("#999999"));
        checkBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);

    }

    public void getBookDeliveryInfo(int BookID) {
        // A TreeMap keeps the keys sorted (BookID, UserID) both when createSign reads them and
        // when the map is serialized. The "sign" entry is added after signing, so it is not part
        // of its own input.
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        parameters.put("BookID", BookID);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        // The JSON body holds all three entries. In this request the user and book IDs go in as
        // raw values, not strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters));
        BookShelfInterfaceSus.getBookDeliveryInfo(getFragments().getActivity(), getFragments().getTags(), true, body,
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String des) {
                        try {
                            // The loosely typed response is turned back into JSON with Gson and
                            // then parsed into the entity. If UserObj is null, the exception is
                            // caught below and the ticket count is left unchanged.
                            mDeliveryInfoEntityModels = ParseUtils.parseJsonObject(new Gson().toJson(data), DeliveryInfoEntityModel.class);

                            // Math.random() is in [0,1), so the index runs from 0 to size-1; for
                            // size 4 it is 0–3. A missing or empty list leaves the text as is.
                            if (mDeliveryInfoEntityModels.recommendedList != null && mDeliveryInfoEntityModels.recommendedList.size() > 0) {
                                int mRandom = (int) (Math.random() * (mDeliveryInfoEntityModels.recommendedList.size()));
                                getBinding().mTvTypeContent.setText(mDeliveryInfoEntityModels.recommendedList.get(mRandom).miaoshu);
                            }
                            // Both lines write to mTvTicketNum, so the view ends up showing
                            // recommendedVotes, the value set last.
                            getBinding().mTvTicketNum.setText(String.valueOf(mDeliveryInfoEntityModels.UserObj.wsMoney));
                            getBinding().mTvTicketNum.setText(String.valueOf(mDeliveryInfoEntityModels.UserObj.recommendedVotes));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors show the server message, and mDeliveryInfoEntityModels then keeps its
                    // previous value, null on the first call.
                    @Override
                    public void onError(int code, String des) {
                        ToastUtil.showTextToasNew(getContexts(), des);
                    }
                });
    }

    public void addBookRecommendedVotes(int BookID, int Num) {
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        // Unlike getBookDeliveryInfo, every value here is a string. ChapterID is always "0", and
        // the signed keys sort as BookID, ChapterID, Num, UserID.
        parameters.put("UserID", "" + PoisonousApplication.getUserId());
        parameters.put("BookID", "" + BookID);
        parameters.put("ChapterID", "0");
        parameters.put("Num", "" + Num);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters));
        BookShelfInterfaceSus.addBookRecommendedVotes(getFragments().getActivity(), getFragments().getTags(), true, body,
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String des) {
                        try {
                            ToastUtil.showTextToasNew(getContexts(), des);
                            // Any subscriber taking a String gets this event.
                            // TicketItemFragment.mFin finishes the activity when the text is
                            // "mFin".
                            EventBus.getDefault().post("mFin");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String des) {
                        // Only error code 2 shows the server message. Every other failure is
                        // silent.
                        if (code == 2) {
                            ToastUtil.showTextToasNew(getContexts(), des);

                        }
                    }
                });

    }

}
