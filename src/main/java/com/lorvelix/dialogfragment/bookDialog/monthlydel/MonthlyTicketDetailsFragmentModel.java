/*
 * Builds the monthly-ticket grid: seven tiles worth 1 to 7 and an eighth "全部" tile carrying the
 * user's balance. initView does nothing, so setBookDeliveryInfo is the entry point: it sets the
 * description and balance text and then builds the grid. addBookMonthlyTicketsVotes sends a signed
 * request. On success it broadcasts a BookInList carrying the count, followed by "mFin". The
 * adapter and model fields are public because the fragment reads the selected tile from the
 * adapter.
 */
package com.lorvelix.dialogfragment.bookDialog.monthlydel;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookInList;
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

public class MonthlyTicketDetailsFragmentModel extends BaseFragmentViewModel<MonthlyTicketDetailsFragment, FragmentBookBaseDialogBinding> {

    public BookBaseDialogAdapter bookBaseDialogAdapter;
    public DeliveryInfoEntityModel mDeliveryInfoEntityModels;
    public MonthlyTicketDetailsFragmentModel(MonthlyTicketDetailsFragment fragment, FragmentBookBaseDialogBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void initView() {
    }

    public void setCheckData() {
        getBinding().mTvTypeFoot.setText("张月票");
        bookBaseDialogAdapter = new BookBaseDialogAdapter(-1);
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getContexts(),4));
        getBinding().mRecyclerView.setAdapter(bookBaseDialogAdapter);
        List<BookBaseDialogBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            BookBaseDialogBean mBookBaseDialogBean = new BookBaseDialogBean();
            // The last tile's number is set only when the model and UserObj exist; otherwise it
            // keeps the bean's own default.
            if (i == 7) {
                mBookBaseDialogBean.setName("全部");
                if(mDeliveryInfoEntityModels!=null&&mDeliveryInfoEntityModels.UserObj!=null) {
                    mBookBaseDialogBean.setNumber(mDeliveryInfoEntityModels.UserObj.monthlyTickets);
                }
            } else {
                mBookBaseDialogBean.setName("月票");
                mBookBaseDialogBean.setNumber(i+1);
            }

            list.add(mBookBaseDialogBean);
        }
        bookBaseDialogAdapter.replaceData(list);
        bookBaseDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The button shows the tapped tile's count, and single selection moves to it; the
                // fragment later reads that selection when voting.
                setButNumData(bookBaseDialogAdapter.getItem(position).getNumber());
                bookBaseDialogAdapter.setSelectSingle(position);
            }
        });
        // The initial label comes from tile 0 (1 ticket), but no tile is marked selected here.
        setButNumData(list.get(0).getNumber());
    }



    /**
     * A count of 0, such as the "全部" tile with a zero balance, gets the "投全部票" label; 3 gives
     * "投3张月票".
     */
    public void setButNumData(int id) {
        if(id==0){
            getBinding().mTvVote.setText("投全部票");
        }else {
            getBinding().mTvVote.setText("投" + id + "张月票");
        }
    }
    /**
     * Gives the box grey #999999 text and the bg_5px_f6f7fb background.
     */
    public void initCheckColor(CheckBox mCheckBox) {
        mCheckBox.setTextColor(Color.parseColor("#999999"));
        mCheckBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }
    /**
     * setCheckData runs last. A null model or null UserObj throws first, which leaves the grid
     * and bookBaseDialogAdapter unset. An empty monthlyTicketsList leaves the description as is.
     */
    public void setBookDeliveryInfo(DeliveryInfoEntityModel deliveryInfoEntityModels) {
        try {
            this.mDeliveryInfoEntityModels = deliveryInfoEntityModels;
            // 生成随机数
            if (deliveryInfoEntityModels.monthlyTicketsList.size() > 0) {
                int randomIndex = (int) (Math.random() * deliveryInfoEntityModels.monthlyTicketsList.size());
                getBinding().mTvTypeContent.setText( deliveryInfoEntityModels.monthlyTicketsList.get(randomIndex).miaoshu);
            }
            getBinding().mTvTicketNum.setText( String.valueOf(deliveryInfoEntityModels.UserObj.monthlyTickets));

            setCheckData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Signed the same way as a sorted TreeMap with ChapterID "0", but only Num carries the count;
     * there is no FontCount field.
     */
    public void addBookMonthlyTicketsVotes(int BookID, int Num) {
        SortedMap<String, String> msortedMap = new TreeMap<>();
        msortedMap.clear();
        msortedMap.put("UserID", "" + PoisonousApplication.getUserId());
        msortedMap.put("BookID", "" + BookID);
        msortedMap.put("ChapterID", "0");
        msortedMap.put("Num", "" + Num);
        String sign = HttpBaseParamUtils.createSign(msortedMap);
        msortedMap.put("sign", sign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(msortedMap));
        BookShelfInterfaceSus.addBookMonthlyTicketsVotes(getFragments().getActivity(), getFragments().getTags(), true, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object tData, String msg) {
                try {
                    // Unlike the 催更票 request, every success message is shown as a toast.
                    ToastUtil.showTextToasNew(getContexts(),msg);
                    // A BookInList of type 1 with the voted count goes out before "mFin", so
                    // subscribers can update counts before the screen is closed.
                    BookInList mBookInList=new BookInList();
                    mBookInList.setType(1);
                    mBookInList.setNum(Num);
                    EventBus.getDefault().post(mBookInList);
                    EventBus.getDefault().post("mFin");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int errcode, String msg) {
                // Only error code 2 shows its message; all other failures are silent, and the
                // screen stays open.
                if (2 == errcode) {
                    ToastUtil.showTextToasNew(getContexts(), msg);
                }
            }
        });
    }

}
