/*
 * Supports BottomGroupingDialog by owning the groupings adapter and the page counter, loading
 * groupings from the server and removing an entry by favoID and bookcaseID. Each request builds a
 * sorted parameter map, adds a sign computed over the other entries, and posts the map as JSON
 * through BookShelfInterfaceSus with an anonymous callback. A page-1 result replaces the adapter's
 * contents. A successful removal posts a BookChange on the default EventBus and closes the
 * activity.
 */
package com.lorvelix.dialog.groupDialog;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.group.BookGroupCaseEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.adapter.book.BookGroupingAdapter;
import com.lorvelix.databinding.BookMoreGroupingDialogBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BottomGroupingDialogModel extends BaseActivityViewModel<BottomGroupingDialog, BookMoreGroupingDialogBinding> {
    /**
     * Public so the activity's EventBus subscriber can add entries directly; it stays null until
     * setGroupingData runs.
     */
    public BookGroupingAdapter    mBookGroupingAdapter;
    /**
     * Page counter shared with the activity, which increments it for load-more and resets it to 1
     * for refresh.
     */
    public int page;
    public BottomGroupingDialogModel(BottomGroupingDialog activity, BookMoreGroupingDialogBinding binding) {
        super(activity, binding);
    }


    @Override
    protected void initView() {
        page=1;
        setGroupingData();
    }


    public void setGroupingData() {
        //初始化分组适配器
        mBookGroupingAdapter = new BookGroupingAdapter(getActivity());
        getBinding().mRecyclerViewGrouping.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewGrouping.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewGrouping.setAdapter(mBookGroupingAdapter);

        mBookGroupingAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row 0 only dismisses the screen. Any other row removes an entry using the favoID
                // extra (0 if absent) and that row's id, so tapping row 3 sends the id of the
                // adapter's item at index 3.
                if (position == 0) {
                    getActivity().finish();
                } else {
                    removeFavoBook(getActivity().getIntent().getIntExtra("favoID",0),mBookGroupingAdapter.getItem(position).id);
                }
            }
        });
        mBookGroupingAdapter.setError(R.layout.view_error_foot, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                // Tapping the error footer asks the adapter to resume loading more.
                mBookGroupingAdapter.resumeMore();
            }

        });

    }

    public void getMoveBookCaseList(int page) {

        // TreeMap keeps keys in String order, where uppercase sorts first, so createSign sees
        // UserID, count, page in that order.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page);
        params.put("count",10);
        // The sign is computed before it is put in the map, so it covers only the other three
        // entries; moving this put earlier would change what is signed.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.getMoveBookCaseList(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {

                        try {
                            Gson gson = new Gson();
                            // The response object is turned back into JSON with Gson and parsed
                            // again, so it can be read as a typed list of groupings.
                            List<BookGroupCaseEntityModel> GroupingBooks = ParseUtils.parseJsonArray(gson.toJson(object),BookGroupCaseEntityModel.class);
                            // The method's page parameter decides the branch, so the value
                            // captured at request time applies even if the shared counter has
                            // changed since.
                            if (page == 1) {
                                // A null or empty first page still clears the adapter, so a
                                // refresh that returns nothing leaves an empty list instead of
                                // stale rows.
                                if (GroupingBooks != null && GroupingBooks.size() > 0) {
                                    mBookGroupingAdapter.clear();
                                    mBookGroupingAdapter.addAll(GroupingBooks);
                                } else {
                                    mBookGroupingAdapter.clear();
                                }
                            } else {
                                if (GroupingBooks.size() > 0) {

                                } else {

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }


    public void removeFavoBook(int favoID,int bookcaseID) {

        // Sorted keys give createSign the order UserID, bookcaseID, favoID; sign is added only
        // after it has been computed.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("bookcaseID", bookcaseID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.removeFavoBook(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {

                        try {
                           BookChange chang=new BookChange();
                           chang.setmNotice("1");
                           // The BookChange is posted before finish, so subscribers elsewhere
                           // receive the notice as this screen closes.
                           EventBus.getDefault().post(chang);
                           getActivity().finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
