/*
 * Fills the reward panel and sends the reward request. initView labels the panel, wires up the
 * recharge link and loads eight fixed gift items, each with a coin amount, into a four-column
 * grid; tapping an item stores its amount in selectPos and updates the button text.
 * setBookDeliveryInfo shows a random description and the user's balance. detailShangAction posts a
 * signed JSON request for the chosen amount and, on success, broadcasts the amount and then the
 * "mFin" event that makes the fragment close its activity.
 */
package com.lorvelix.dialogfragment.bookDialog.rewarddel;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookInList;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.Request.BookBaseDialogBean;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.adapter.BookMengbiDialogAdapter;
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RewardTicketDetailsFragmentModel extends BaseFragmentViewModel<RewardTicketDetailsFragment, FragmentBookBaseDialogBinding> {
    private BookMengbiDialogAdapter bookBaseDialogAdapter;
    /**
     * This is the selected coin amount, not an item index. It stays 0 until setButNumData runs,
     * which initCheckData calls with 100.
     */
    public int selectPos = 0;

    public RewardTicketDetailsFragmentModel(RewardTicketDetailsFragment fragments, FragmentBookBaseDialogBinding mBookBaseDialogBinding) {
        super(fragments, mBookBaseDialogBinding);
    }

    @Override
    protected void initView() {

        initCheckData();
    }

    public void initCheckData() {
        getBinding().text1.setText("当前余额：");
        getBinding().mTvTypeFoot.setText("萌币");
        getBinding().mTvTypeContent.setText("XXX投了0萌币");
        getBinding().mTvVote.setText("投0萌币");
        getBinding().tvChongzhi.setVisibility(View.VISIBLE);

        getBinding().tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContexts().startActivity(new Intent(getContexts(), RechargeActivity.class));

            }
        });


        bookBaseDialogAdapter = new BookMengbiDialogAdapter();
        // Four columns place the eight items in two rows.
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getContexts(), 4));
        getBinding().mRecyclerView.setAdapter(bookBaseDialogAdapter);

        List<BookBaseDialogBean> dialogBeanList = new ArrayList<>();

        // Each index gets one fixed name and coin amount, rising from 100 at index 0 to 100000 at
        // index 7. The click handler reads the amount back by position, so the list order matters.
        for (int i = 0; i < 8; i++) {

            BookBaseDialogBean bookBaseDialogBean = new BookBaseDialogBean();

            switch (i) {
                case 0:
                    bookBaseDialogBean.setName("点赞铜币");
                    bookBaseDialogBean.setNumber(100);
                    break;
                case 1:
                    bookBaseDialogBean.setName("哼将糖");
                    bookBaseDialogBean.setNumber(500);
                    break;
                case 2:
                    bookBaseDialogBean.setName("昆特牌");
                    bookBaseDialogBean.setNumber(1000);
                    break;
                case 3:
                    bookBaseDialogBean.setName("鼠人次元石");
                    bookBaseDialogBean.setNumber(3000);
                    break;
                case 4:
                    bookBaseDialogBean.setName("宝石结晶虫");
                    bookBaseDialogBean.setNumber(5000);
                    break;
                case 5:
                    bookBaseDialogBean.setName("黄金龙爪");
                    bookBaseDialogBean.setNumber(10000);

                    break;
                case 6:
                    bookBaseDialogBean.setName("霜之哀伤");
                    bookBaseDialogBean.setNumber(50000);
                    break;
                case 7:
                    bookBaseDialogBean.setName("薪王柴薪");
                    bookBaseDialogBean.setNumber(100000);

                    break;


            }
            dialogBeanList.add(bookBaseDialogBean);
        }
        bookBaseDialogAdapter.replaceData(dialogBeanList);
        bookBaseDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The amount comes from the tapped item, so position 2 gives 1000. The adapter
                // receives the position so it can mark the selection.
                setButNumData(bookBaseDialogAdapter.getItem(position).getNumber());
                bookBaseDialogAdapter.setSelect(position);
            }
        });

        // Preselects the first item's amount so the button label and selectPos do not start at 0.
        setButNumData(100);

    }

    /**
     * Keeps selectPos and the button label in step, because the fragment's onClick sends whatever
     * amount is stored here.
     */
    public void setButNumData(int num) {
        selectPos = num;
        getBinding().mTvVote.setText("投" + num + "萌币");
    }

    public void setBookDeliveryInfo(DeliveryInfoEntityModel mDeliveryInfoEntityModels) {
        try {
            // Shows a randomly chosen reward description
            // n stays in 0..size-1 because Math.random() is below 1; with 5 entries, 0.99 gives 4.
            // An empty list leaves the description as it is.
            if (mDeliveryInfoEntityModels.dashangList.size() > 0) {
                int n = (int) (Math.random() * mDeliveryInfoEntityModels.dashangList.size());
                getBinding().mTvTypeContent.setText(mDeliveryInfoEntityModels.dashangList.get(n).miaoshu);
            }
            // The balance is shown even when the list is empty. If the delivery info or its user
            // object is null, the exception is caught and the earlier text stays.
            getBinding().mTvTicketNum.setText(String.valueOf(mDeliveryInfoEntityModels.UserObj.wsMoney));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void detailShangAction(int BookID, final int wsCount) {
        // The TreeMap keeps the parameters in key order, and the JSON body follows that order.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + BookID);
        map.put("wsCount", "" + wsCount);
        // The sign is computed while the map holds only UserID, BookID and wsCount, and is then
        // added as a fourth entry.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.detailShangAction(getFragments().getActivity(), getFragments().getTags(), true, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String yaoqingRenID) {
                try {
                    // Any message other than "10000" is shown as a toast, and the success path
                    // continues either way.
                    if (!"10000".equals(yaoqingRenID)) {
                        ToastUtil.showTextToasNew(getContexts(), yaoqingRenID);
                    }

                    // A type 3 item carrying the amount goes to other subscribers first; the
                    // "mFin" that follows makes the fragment finish its activity, so the amount is
                    // broadcast before the screen closes.
                    BookInList bookInList = new BookInList();
                    bookInList.setType(3);
                    bookInList.setNum(wsCount);
                    EventBus.getDefault().post(bookInList);

                EventBus.getDefault().post("mFin");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error, String yaoqingRenID) {

                // On error only the toast appears and no events are posted, so the dialog stays
                // open and the user can vote again.
                if (!"10000".equals(yaoqingRenID)) {
                    ToastUtil.showTextToasNew(getContexts(), yaoqingRenID);
                }

            }
        });
    }
}
