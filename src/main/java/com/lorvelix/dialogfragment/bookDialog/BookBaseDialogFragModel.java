/*
 * Fills and drives the vote dialog view. setBookDeliveryInfo stores the delivery info, shows a
 * random description and the ticket count, then calls initCheckData. initCheckData builds eight
 * choices in a four-column grid and ties selection to the vote button label.
 * addBookRecommendedVotes posts a signed JSON request. On success it posts a BookInList refresh
 * event and then the string "mFin" on EventBus, and the fragment finishes its activity on "mFin".
 * bookBaseDialogAdapter is only set once initCheckData has run, so setBookDeliveryInfo must come
 * before any use of it.
 */
package com.lorvelix.dialogfragment.bookDialog;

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
import com.lorvelix.databinding.FragmentBookBaseDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BookBaseDialogFragModel extends BaseFragmentViewModel<BookBaseDialogFragment, FragmentBookBaseDialogBinding> {
    /**
     * Assigned in setBookDeliveryInfo and read by initCheckData for the vote count of the last
     * ("全部") choice.
     */
    public DeliveryInfoEntityModel mDeliveryInfoEntityModels;
    private int BookID;
    /**
     * Null until initCheckData runs; the fragment reads the selected item from it when the vote
     * button is clicked.
     */
    public com.lorvelix.adapter.BookBaseDialogAdapter bookBaseDialogAdapter;

    public BookBaseDialogFragModel(BookBaseDialogFragment fragments, FragmentBookBaseDialogBinding dataBing) {
        super(fragments, dataBing);
    }

    @Override
    protected void initView() {

    }

    public void initCheckData() {
        bookBaseDialogAdapter = new com.lorvelix.adapter.BookBaseDialogAdapter(-1);
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getContexts(), 4));
        getBinding().mRecyclerView.setAdapter(bookBaseDialogAdapter);
        // Builds eight choices. Indexes 0 to 6 get numbers i + 1, so i = 0 gives 1 and i = 6 gives
        // 7. Index 7 gets the user's recommendedVotes, and only when delivery info is present.
        List<BookBaseDialogBean> bookBaseDialogBeans = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            BookBaseDialogBean bookBaseDialogBean = new BookBaseDialogBean();
            if (i == 7) {
                bookBaseDialogBean.setName("全部");
                if (mDeliveryInfoEntityModels != null) {
                    bookBaseDialogBean.setNumber(mDeliveryInfoEntityModels.UserObj.recommendedVotes);
                }
            } else {
                bookBaseDialogBean.setName("硬币");
                bookBaseDialogBean.setNumber(i + 1);
            }
            bookBaseDialogBeans.add(bookBaseDialogBean);
        }
        bookBaseDialogAdapter.replaceData(bookBaseDialogBeans);
        // A click updates the button label to that item's number and marks the item as the single
        // selection.
        bookBaseDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setButNumData(bookBaseDialogAdapter.getItem(position).getNumber());
                bookBaseDialogAdapter.setSelectSingle(position);
            }
        });
        // The label starts from the first choice, so it first reads "投1硬币".
        setButNumData(bookBaseDialogBeans.get(0).getNumber());
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public void setButNumData(int mNum) {
        // A number of 0, for example the last choice when the user's recommendedVotes is 0,
        // switches the label to the vote-all text.
        if (mNum == 0) {
            getBinding().mTvVote.setText("投全部票");
        } else {
            getBinding().mTvVote.setText("投" + mNum + "硬币");
        }
    }


    public void initCheckColor(CheckBox mTvItemNom) {
        //设置字体颜色
        mTvItemNom.setTextColor(Color.parseColor("#999999"));
        mTvItemNom.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    public void setBookDeliveryInfo(DeliveryInfoEntityModel deliveryInfoEntityModels) {
        // Any exception, for example from a null argument or a null UserObj, is printed and skips
        // the rest, including initCheckData.
        try {
            this.mDeliveryInfoEntityModels = deliveryInfoEntityModels;
            // Random index in [0, size): a list of 4 gives 0 to 3. An empty list leaves the
            // description unset.
            if (deliveryInfoEntityModels.recommendedList.size() > 0) {
                int randomIndex = (int) (Math.random() * deliveryInfoEntityModels.recommendedList.size());

                getBinding().mTvTypeContent.setText(deliveryInfoEntityModels.recommendedList.get(randomIndex).miaoshu);
            }
            // The ticket count comes from UserObj.recommendedVotes, the same value the last choice
            // uses.
            getBinding().mTvTicketNum.setText(String.valueOf(deliveryInfoEntityModels.UserObj.recommendedVotes));
            initCheckData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /******
     * 书籍的推荐票赠送
     */

    public void addBookRecommendedVotes(int BookID,int Num) {
        // A SortedMap keeps the keys in key order for createSign. The sign is added after the four
        // other entries, so it is not part of its own input.
        SortedMap<String, String> map = new TreeMap<String, String>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID + "");
        map.put("ChapterID", "0");
        map.put("Num", Num + "");
        map.put("sign",  HttpBaseParamUtils.createSign(map));
        // The whole map, sign included, is sent as a JSON body.
        RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.addBookRecommendedVotes(getFragments().getActivity(), getFragments().getTags(), true, requestBodys, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object result, String msg) {
                try {
                    // A msg of "10000" gets no toast. Any other message is shown, but the refresh
                    // and finish events still follow.
                    if(!"10000".equals(msg)){
                        ToastUtil.showTextToasNew(getContexts(), msg);
                    }
                    BookInList bookInList = new BookInList();// 刷新数据
                    bookInList.setType(0);
                    bookInList.setNum(Num);
                    // The refresh event carries type 0 and the number of votes sent. It is posted
                    // before "mFin", so listeners get it before the fragment finishes the
                    // activity.
                    EventBus.getDefault().post(bookInList);
                    EventBus.getDefault().post("mFin");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String e) {
                // An error toast appears only when the message is not "10000" and the host
                // activity exists and is not destroyed.
                if(!"10000".equals(e) && getFragments()!=null && getFragments().getActivity()!=null && !getFragments().getActivity().isDestroyed())
                    ToastUtil.showTextToasNew(getFragments().getActivity(), e);
            }
        });
    }

}
