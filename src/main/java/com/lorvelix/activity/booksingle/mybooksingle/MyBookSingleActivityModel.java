/*
 * Manages the two lists on the my-book-lists screen: one of the user's own lists and one of lists
 * they follow. initView sets up both RecyclerViews and wires the own-list row callbacks. Those
 * callbacks open the list, edit it, delete it or toggle a single-selection flag. myBooklisting
 * fetches both lists in one signed request and replaces the content of both adapters. dealBooks
 * deletes a list on the server and then calls myBooklisting so the screen shows the server's
 * state.
 */
package com.lorvelix.activity.booksingle.mybooksingle;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.booksingle.MyBookSingleEntityModel;
import com.example.ydcomment.entity.booksingle.MyItemBookSingleEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.ShudanBianJiActivity;
import com.lorvelix.activity.booksingle.addbook.BookshelvesPlusBooksActivity;
import com.lorvelix.databinding.ActivityMyBookSingleBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyBookSingleActivityModel extends BaseActivityViewModel<MyBookSingleActivity, ActivityMyBookSingleBinding> {


    /**
     * Both adapters are created in initView and are refilled by myBooklisting on every successful
     * load.
     */
    public MyItemBookSingleAdapter mMyItemBookSingleAdapter;//我的书单
    public MyItemBooksSingleAdapter mMyItemBookSingleAdapterTwo;//关注的书单

    public MyBookSingleActivityModel(MyBookSingleActivity act, ActivityMyBookSingleBinding binding) {
        super(act, binding);
    }

    @Override
    protected void initView() {
        setMyItemSingleData();
        setMyItemSingleDataTwo();
    }


    /**
     * 我的书单列表设置
     */
    public void setMyItemSingleData() {
        this.mMyItemBookSingleAdapter = new MyItemBookSingleAdapter(getActivity());
        this.getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Nested scrolling is turned off on this RecyclerView, as it is on the followed-lists
        // view.
        this.getBinding().mBaseRecyclerView.setNestedScrollingEnabled(false);

        mMyItemBookSingleAdapter.setListener(new MyItemBookSingleAdapter.mBookClickCallback() {
            @Override
            public void mBookItemClickzx(MyItemBookSingleEntityModel evaluationList, int pos) { //进入书单
                // Request code 1 is used for the open and edit screens. The activity's
                // onActivityResult checks only the result code.
                getActivity().startActivityForResult(new Intent(getActivity(), BookshelvesPlusBooksActivity.class).putExtra("booklistingID", evaluationList.id), 1);
            }

            @Override
            public void mBookItemClicks(MyItemBookSingleEntityModel evaluationList, int pos) {//编辑
                // The current title and description go with the id, so the edit screen can show
                // the existing values.
                getActivity().startActivityForResult(new Intent(getActivity(), ShudanBianJiActivity.class).putExtra("booklistingID", evaluationList.id).putExtra("title", evaluationList.title).putExtra("describe", evaluationList.describe), 1);
            }

            @Override
            public void mBookItemClicked(MyItemBookSingleEntityModel evaluationList, int pos) {//删除
                // The delete request is sent straight away with the row's id, and the list reloads
                // after the server confirms.
                dealBooks(evaluationList.id);
            }

            @Override
            public void mBookItemClick(MyItemBookSingleEntityModel evaluationList, int pos) {//切换选中状态，只保留一项选中
                // At most one row is left flagged. For example, with flags [0,1,0], tapping row 0
                // sees flag 0, so the loop sets [1,0,0]. Tapping row 0 again sees 1 and clears it,
                // leaving [0,0,0].
                List<MyItemBookSingleEntityModel> mMyItemBookSingleList = mMyItemBookSingleAdapter.getAllData();
                Log.d("llllll", mMyItemBookSingleList.get(pos).flag + "=====");
                if (mMyItemBookSingleList.get(pos).flag == 1) {
                    mMyItemBookSingleList.get(pos).flag = 0;
                } else {
                    for (int i = 0; i < mMyItemBookSingleList.size(); i++) {
                        if (i == pos) {
                            mMyItemBookSingleList.get(i).flag = 1;
                        } else {
                            mMyItemBookSingleList.get(i).flag = 0;
                        }
                    }
                }
                // Every row is redrawn, because tapping one row can change the flags of two rows.
                getBinding().mBaseRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
        this.getBinding().mBaseRecyclerView.setAdapter(mMyItemBookSingleAdapter);

    }

    /**
     * 关注书单列表设置
     */
    public void setMyItemSingleDataTwo() {
        this.mMyItemBookSingleAdapterTwo = new MyItemBooksSingleAdapter(getActivity());
        this.getBinding().mBaseRecyclerViewTwo.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.getBinding().mBaseRecyclerViewTwo.setNestedScrollingEnabled(false);

        this.getBinding().mBaseRecyclerViewTwo.setAdapter(mMyItemBookSingleAdapterTwo);
    }

    // 我的书单表单
    public void myBooklisting() {

        SortedMap<String, Object> objectObjectSortedMap = new TreeMap<>();
        objectObjectSortedMap.clear();
        objectObjectSortedMap.put("UserID", PoisonousApplication.getUserId());
        // The sign covers only UserID, because it is computed before the "sign" key is added.
        objectObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(objectObjectSortedMap));
        BooklistInterfaceSus.myBooklisting(getActivity(), getActivity().Tag, true, (RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(objectObjectSortedMap))),
                new BooklistInterfaceSus.BooklistModelRequest() {
                    @Override
                    public void onSuccess(Object model, String message) {
                        try {
                            MyBookSingleEntityModel myBooklisting = ParseUtils.parseJsonObject(new Gson().toJson(model), MyBookSingleEntityModel.class);
                            // The own list is always replaced. If followBooklisting is null,
                            // size() throws after this step and is caught, so the followed list
                            // keeps its old rows.
                            mMyItemBookSingleAdapter.clear();
                            mMyItemBookSingleAdapter.addAll(myBooklisting.myBooklisting);
                            // Both branches end with the followed adapter holding exactly the
                            // server's followed lists, which is empty when the server returns
                            // none.
                            if (myBooklisting.followBooklisting.size() > 0) {
                                mMyItemBookSingleAdapterTwo.clear();
                                mMyItemBookSingleAdapterTwo.addAll(myBooklisting.followBooklisting);
                            } else {
                                mMyItemBookSingleAdapterTwo.clear();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure nothing is shown, and both lists keep whatever they displayed
                    // before.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * 删除我的书单
     */
    public void dealBooks(int id) {
        SortedMap<String, Object> objectObjectSortedMap = new TreeMap<>();
        objectObjectSortedMap.clear();
        objectObjectSortedMap.put("UserID", PoisonousApplication.getUserId());
        // The id is sent as text, for example 42 becomes "42". The sign is then computed over
        // UserID and booklistingID.
        objectObjectSortedMap.put("booklistingID", id + "");
        objectObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(objectObjectSortedMap));
        BooklistInterfaceSus.dealBooks(getActivity(), getActivity().Tag, false, (RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(objectObjectSortedMap))),
                new BooklistInterfaceSus.BooklistModelRequest() {
                    @Override
                    public void onSuccess(Object model, String message) {
                        try {
                            ToastUtil.showTextToasNew(getActivity(), message);
                            // The reload runs only after a successful delete, so a failed delete
                            // leaves the row shown.
                            myBooklisting();  //刷新页面
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }
}
