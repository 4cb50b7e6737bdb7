/*
 * Shows an eight-tile grid for spending 催更票 and sends the chosen amount as a signed request. The
 * top row offers 3, 6, 9 or 12 tickets and sets a tier in daoType. The bottom row offers 2500 to
 * 10000 and only accepts a tile whose tier the top row has reached. setBookDeliveryInfo fills the
 * description and balance texts. addBookDaopian posts the request and, on success, broadcasts
 * "mFin" on EventBus.
 */
package com.lorvelix.dialogfragment.bookDialog.bladedel;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.Request.BookBaseDialogBean;
import com.lorvelix.adapter.BookBaseDialogAdapter;
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BladeTicketDetailsFragmentModel extends BaseFragmentViewModel<BladeTicketDetailsFragment, FragmentBookBaseDialogBinding> {

    private BookBaseDialogAdapter bookBaseDialogAdapter;
    /**
     * Tier 1..4 from the last top-row tap (position + 1); it gates which bottom-row tiles can be
     * chosen.
     */
    public int daoType = 1;
    /**
     * Ticket count of the chosen top-row tile, one of 3, 6, 9 or 12.
     */
    public int selectPos = 0;
    /**
     * Count of the chosen bottom-row tile; any top-row tap resets it to 2500.
     */
    public int selectPos2 = 0;
    /**
     * Holds the last model passed to setBookDeliveryInfo, stored before any field of it is read.
     */
    DeliveryInfoEntityModel mDeliveryInfoEntityModels;
    public BladeTicketDetailsFragmentModel(BladeTicketDetailsFragment fragment, FragmentBookBaseDialogBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void initView() {

        initCheckData();
    }

    public void initCheckData() {
        getBinding().mTvTypeFoot.setText("催更票");
        getBinding().mTvVote.setText("投0催更票");
        getBinding().mTvTypeContent.setText("XXX投了0催更票");
        bookBaseDialogAdapter = new BookBaseDialogAdapter(4);
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getContexts(), 4));
        getBinding().mRecyclerView.setAdapter(bookBaseDialogAdapter);
        List<BookBaseDialogBean> list = new ArrayList<>();
        // A 4-column grid puts indexes 0..3 on the first row and 4..7 on the second. Each row
        // steps evenly: 3 per top tile, 2500 per bottom tile. So bottom index k pairs with tier k
        // - 3.
        for (int i = 0; i < 8; i++) {
            BookBaseDialogBean mBookBaseDialogBean = new BookBaseDialogBean();
            if (i > 3) {
                mBookBaseDialogBean.setName("字");
            } else {
                mBookBaseDialogBean.setName("催更票");
            }
            switch (i) {
                case 0:
                    mBookBaseDialogBean.setNumber(3);
                    break;
                case 1:
                    mBookBaseDialogBean.setNumber(6);
                    break;
                case 2:
                    mBookBaseDialogBean.setNumber(9);
                    break;
                case 3:
                    mBookBaseDialogBean.setNumber(12);
                    break;
                case 4:
                    mBookBaseDialogBean.setNumber(2500);
                    break;
                case 5:
                    mBookBaseDialogBean.setNumber(5000);
                    break;
                case 6:
                    mBookBaseDialogBean.setNumber(7500);
                    break;
                case 7:
                    mBookBaseDialogBean.setNumber(10000);
                    break;
            }
            list.add(mBookBaseDialogBean);
        }
        bookBaseDialogAdapter.replaceData(list);
        bookBaseDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A top tile sets daoType to position + 1, stores its count, resets selectPos2 and
                // relabels the vote button. A bottom tile is accepted only when daoType >=
                // position - 3. For example, after tapping 6 (daoType 2), 2500 and 5000 can be
                // picked, but tapping 7500 returns with no change.
                switch (position) {
                    case 0:
                        daoType = 1;
                        selectPos = 3;
                        selectPos2 = 2500;
                        setButNumData(3);
                        bookBaseDialogAdapter.setSelect(position);
                        break;
                    case 1:
                        daoType = 2;
                        selectPos = 6;
                        selectPos2 = 2500;
                        setButNumData(6);
                        bookBaseDialogAdapter.setSelect(position);
                        break;
                    case 2:
                        daoType = 3;
                        selectPos = 9;
                        selectPos2 = 2500;
                        setButNumData(9);
                        bookBaseDialogAdapter.setSelect(position);
                        break;
                    case 3:
                        daoType = 4;
                        selectPos = 12;
                        selectPos2 = 2500;
                        setButNumData(12);
                        bookBaseDialogAdapter.setSelect(position);
                        break;
                    case 4:
                        // Position 4 needs no check, since daoType is at least 1.
                        selectPos2 = 2500;
                        bookBaseDialogAdapter.setSelect1(position);
                        break;
                    case 5:
                        if (daoType < 2) {
                            return;
                        }
                        selectPos2 = 5000;
                        bookBaseDialogAdapter.setSelect1(position);
                        break;
                    case 6:
                        if (daoType < 3) {
                            return;
                        }
                        selectPos2 = 7500;
                        bookBaseDialogAdapter.setSelect1(position);
                        break;
                    case 7:
                        if (daoType < 4) {
                            return;
                        }
                        selectPos2 = 10000;
                        bookBaseDialogAdapter.setSelect1(position);
                        break;
                }
            }
        });
        // Defaults match a tap on tile 0 (3 tickets, 2500), but the adapter's setSelect is not
        // called here.
        daoType = 1;
        selectPos = 3;
        selectPos2 = 2500;
        setButNumData(3);
    }


    /**
     * Only changes the vote button label, e.g. 9 gives "投9催更票"; it does not touch the selection
     * fields.
     */
    public void setButNumData(int id) {
        getBinding().mTvVote.setText("投" + id + "催更票");
    }

    /**
     * Gives the box grey #999999 text and the bg_5px_f6f7fb background.
     */
    private void initCheckColor(CheckBox mCheckBox) {
        mCheckBox.setTextColor(Color.parseColor("#999999"));
        mCheckBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    /**
     * The second setTextColor replaces the first, so the box ends with #333333 text and the
     * selector_shudan_dialog background.
     */
    private void initCheckColor2(CheckBox mCheckBox) {
        mCheckBox.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shudan_dialog_txt));
        mCheckBox.setTextColor(Color.parseColor("#333333"));
        mCheckBox.setBackgroundResource(R.drawable.selector_shudan_dialog);
    }


    /**
     * Math.random() is in [0, 1), so the index is within 0..size-1. A size of 5 and a draw of 0.73
     * give index 3. A null model throws and is caught; then neither text is set, but the field
     * has already been assigned. An empty bladeList leaves the description as it is.
     */
    public void setBookDeliveryInfo(DeliveryInfoEntityModel deliveryInfoEntityModels) {
        try {
            this.mDeliveryInfoEntityModels = deliveryInfoEntityModels;
            // 生成随机数
            if (deliveryInfoEntityModels.bladeList.size() > 0) {
                int randomIndex = (int) (Math.random() * deliveryInfoEntityModels.bladeList.size());
                getBinding().mTvTypeContent.setText(deliveryInfoEntityModels.bladeList.get(randomIndex).miaoshu);
            }
            getBinding().mTvTicketNum.setText(String.valueOf(deliveryInfoEntityModels.UserObj.blade));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * The daoType parameter is sent as Num and count as FontCount. ChapterID is always "0".
     */
    public void addBookDaopian(int BookID, int daoType, int count) {
        // A TreeMap keeps keys sorted, so the sign and the JSON see fields in the same key order.
        SortedMap<String, String> msortedMap = new TreeMap<>();
        msortedMap.clear();
        msortedMap.put("UserID", "" + PoisonousApplication.getUserId());
        msortedMap.put("BookID", "" + BookID);
        msortedMap.put("ChapterID", "0");
        msortedMap.put("Num", "" + daoType);
        msortedMap.put("FontCount", "" + count);
        // The sign is computed over the five fields before "sign" itself is added, so it does not
        // cover itself. Example: BookID 42, Num 2, FontCount 5000 gives JSON with keys BookID,
        // ChapterID, FontCount, Num, UserID, then sign.
        String sign = HttpBaseParamUtils.createSign(msortedMap);
        msortedMap.put("sign", sign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(msortedMap));
        BookShelfInterfaceSus.addBookDaopian(getFragments().getActivity(), getFragments().getTags(), true, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object tData, String msg) {
                try {
                    // The message "10000" gets no toast. Any other message is shown. "mFin" is
                    // then posted either way; in MonthlyTicketDetailsFragment a subscriber to that
                    // string finishes the host activity.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getContexts(), msg);
                    }
                    EventBus.getDefault().post("mFin");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int errcode, String msg) {
                // Same toast rule as success, but no "mFin" is posted, so the screen stays open
                // after a failure.
                if (!"10000".equals(msg)) {
                    ToastUtil.showTextToasNew(getContexts(), msg);
                }
            }
        });
    }
}
