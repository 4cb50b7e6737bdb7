/*
 * Drives a fragment's booklist list for one of three list types, week, isnew and follow, each
 * shown by its own adapter class in the binding's single RecyclerView and refresh layout.
 * setBookSingleData builds and attaches the adapter, wires pull-to-refresh and load-more, fetches
 * page 1 and registers the follow-button callback. getBooklist then replaces or extends the
 * adapter that matches its type argument. The page field is shared between the load-more listener
 * and getBooklist's error path. A follow tap passes a login check and then calls
 * booklistingFollow, whose success handler patches the tapped row in place.
 */
package com.lorvelix.activity.booksingle.singlefrag;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.booklist.BookSingleEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.booksingle.BookSingleAdapter;
import com.lorvelix.activity.booksingle.BookSingleAdaptered;
import com.lorvelix.activity.booksingle.BookSingleAdaptersd;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookSingleFragModel extends BaseFragmentViewModel<BookSingleFragment, BaseRecyclerviewLayoutBinding> {

    public BookSingleAdapter mBookSingleAdapter;
    public BookSingleAdaptered mBookSingleAdaptered;
    public BookSingleAdaptersd mBookSingleAdaptersd;
    /**
     * Holds the last page requested. It is reset to 1 by setup and refresh, advanced by load-more,
     * and stepped back by a failed load-more.
     */
    public int page;
    /**
     * Holds the list type from the latest setup. booklistingFollow reads this field, not a
     * parameter, to choose which adapter to patch.
     */
    public String type;
    int flag=0;

    /**
     * A null type falls back to week, so the first setup always receives a type string.
     */
    public BookSingleFragModel(BookSingleFragment mFragment, BaseRecyclerviewLayoutBinding mBinding, String type) {
        super(mFragment, mBinding);

        if (type!=null){
            setBookSingleData(type);
        }else{
            setBookSingleData("week");
        }


    }


    /**
     * Calling this again switches the list type: it builds a fresh adapter, attaches it, sets new
     * refresh and load-more listeners and reloads from page 1. A string other than the three known
     * types attaches no adapter, and later responses match no branch.
     */
    public void setBookSingleData(final String typeId ){
        type=typeId;
        page=1;
        if (type!=null){
            if(type.equals("week")){
                mBookSingleAdapter = new BookSingleAdapter(getContexts());
            }else if (type.equals("isnew")){
                mBookSingleAdaptered = new BookSingleAdaptered(getContexts());
            }else if (type.equals("follow")){
                mBookSingleAdaptersd = new BookSingleAdaptersd(getContexts());
            }

        }else{
            mBookSingleAdapter = new BookSingleAdapter(getContexts());
        }
        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getContexts()));
        if (type!=null){
            if(type.equals("week")){
                getBinding().mBaseRecyclerView.setAdapter(mBookSingleAdapter);
            }else if (type.equals("isnew")){
                getBinding().mBaseRecyclerView.setAdapter(mBookSingleAdaptered);
            }else if (type.equals("follow")){
                getBinding().mBaseRecyclerView.setAdapter(mBookSingleAdaptersd);
            }

        }else{
            mBookSingleAdapter = new BookSingleAdapter(getContexts());
        }
        getBinding().mBaseRecyclerView.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, not when the response arrives. The
                // reload restarts from page 1, and getBooklist clears the adapter when that page
                // comes back.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }

                page = 1;
                getBooklist(typeId, 1);
            }
        });
        //上拉加载的操作
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // page advances before the response arrives. onError steps it back, so the
                // next load-more asks for the same page again.
                page++;
                getBooklist(typeId, page);
            }
        });
        // This first request uses the page of 1 set above. The follow callbacks are registered
        // right after it.
        getBooklist(type,page);

        // All three callbacks act the same way. A logged-in user toggles the follow state, asking
        // to follow when isFollow is 0 and to unfollow otherwise. A guest is sent to
        // LoginActivity, and no request is made.
        if(type.equals("week")){
            mBookSingleAdapter.setListener(new BookSingleAdapter.mBookListClickCallback() {
                @Override
                public void mBookListItemClick(BookSingleEntityModel model, int position) {
                    if (PoisonousApplication.isLogin()) {
                        booklistingFollow(model.isFollow==0,model.id,position);
                    } else {
                        Intent intent = new Intent(getFragments().getActivity(), LoginActivity.class);
                        getFragments().getActivity().startActivity(intent);
                    }
                }
            });
        }else if (type.equals("isnew")){
            mBookSingleAdaptered.setListener(new BookSingleAdaptered.mBookListClickCallback() {
                @Override
                public void mBookListItemClick(BookSingleEntityModel model, int position) {
                    if (PoisonousApplication.isLogin()) {
                        booklistingFollow(model.isFollow==0,model.id,position);
                    } else {
                        Intent intent = new Intent(getFragments().getActivity(), LoginActivity.class);
                        getFragments().getActivity().startActivity(intent);
                    }
                }
            });
        }else if (type.equals("follow")){
            mBookSingleAdaptersd.setListener(new BookSingleAdaptersd.mBookListClickCallback() {
                @Override
                public void mBookListItemClick(BookSingleEntityModel model, int position) {
                    if (PoisonousApplication.isLogin()) {
                        booklistingFollow(model.isFollow==0,model.id,position);
                    } else {
                        Intent intent = new Intent(getFragments().getActivity(), LoginActivity.class);
                        getFragments().getActivity().startActivity(intent);
                    }
                }
            });
        }

    }

    //书单列表
    public void getBooklist(final String typeId, final int pagenum) {
        // Requests one page of ten booklists of the given type. The TreeMap keeps the keys in
        // sorted order when createSign reads them. The sign is computed from the four other
        // entries and is then added, so it travels in the same JSON body.
        SortedMap<String, Object> maps = new TreeMap<String, Object>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("type", typeId);
        maps.put("page", pagenum);
        maps.put("count", 10);
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BooklistInterfaceSus.getBooklist(getFragments().getActivity(), getFragments().getTags(), false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object data, String code) {
                try {
                    // The network-error panel is hidden on every success and shown again by
                    // onError.
                    getBinding().wangluoRel.setVisibility(View.GONE);
                    // The payload arrives as a generic object, so it is serialised back to JSON
                    // and parsed as a list of BookSingleEntityModel.
                    String dataStr = new Gson().toJson(data);
                    List<BookSingleEntityModel> mBookSingleEntityModelList=ParseUtils.parseJsonArray(dataStr,BookSingleEntityModel.class);

                    if (typeId.equals("week")){
                        // Page 1 clears the adapter even when the result is empty, so a refresh
                        // that returns nothing leaves no old rows. Only this week branch switches
                        // load-more: it is turned on when page 1 has data and off when any page
                        // comes back empty.
                        if (pagenum == 1) {
                            if (mBookSingleEntityModelList != null && mBookSingleEntityModelList.size()>0) {
                                mBookSingleAdapter.clear();
                                mBookSingleAdapter.addAll(mBookSingleEntityModelList);
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            } else {
                                mBookSingleAdapter.clear();
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }
                        } else {
                            // Later pages check only the size, so a null list on a later page ends
                            // in the catch below with the adapter unchanged.
                            if (mBookSingleEntityModelList.size() > 0) {
                                mBookSingleAdapter.addAll(mBookSingleEntityModelList);
                            } else {
                                getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }
                        }
                    }else if(typeId.equals("isnew")){
                        // isnew and follow replace or append in the same way as week but leave the
                        // load-more settings as they were.
                        if (pagenum == 1) {
                            if (mBookSingleEntityModelList != null && mBookSingleEntityModelList.size()>0) {
                                mBookSingleAdaptered.clear();
                                mBookSingleAdaptered.addAll(mBookSingleEntityModelList);
                            } else {
                                mBookSingleAdaptered.clear();
                            }
                        } else {
                            if (mBookSingleEntityModelList.size() > 0) {
                                mBookSingleAdaptered.addAll(mBookSingleEntityModelList);
                            }
                        }


                    }else if(typeId.equals("follow")){
                        if (pagenum == 1) {
                            if (mBookSingleEntityModelList != null && mBookSingleEntityModelList.size()>0) {
                                mBookSingleAdaptersd.clear();
                                mBookSingleAdaptersd.addAll(mBookSingleEntityModelList);
                            } else {
                                mBookSingleAdaptersd.clear();
                            }
                        } else {
                            if (mBookSingleEntityModelList.size() > 0) {
                                mBookSingleAdaptersd.addAll(mBookSingleEntityModelList);
                            }
                        }


                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The toast needs a non-empty message and a fragment still attached to an
                // activity. The error panel is shown in either case.
                if (msg != null && !"".equals(msg) && getFragments() != null && getFragments().getActivity() != null) {
                    ToastUtil.showTextToasNew(getFragments().getActivity(), msg);
                }
                getBinding().wangluoRel.setVisibility(View.VISIBLE);
                // Only a failed load-more that is still the latest request steps page back. For
                // example, if page 3 fails while page is 3, page becomes 2. If a refresh has set
                // page to 1 in the meantime, 1 is not 3 and page stays 1.
                if (pagenum > 1 && page == pagenum) {
                    page--;
                }
            }
        });
    }

    //关注或取消关注书单
    public void booklistingFollow(final boolean isFollot, final int booklistingID, final int position) {
        // isFollot true means follow, and every value is sent as a string. For example, following
        // booklist 57 sends type "true" and booklistingID "57". The sign is built the same way as
        // in getBooklist.
        SortedMap<String, Object> maps = new TreeMap<String, Object>();
        maps.clear();
        maps.put("type", isFollot + "");
        maps.put("UserID", PoisonousApplication.getUserId() + "");
        maps.put("booklistingID", booklistingID + "");
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BooklistInterfaceSus.booklistingFollow(getFragments().getActivity(), getFragments().getTags(), true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object data, String code) {

                try {
                    // The row is patched in place rather than refetched: isFollow is set and
                    // follow moves by one. This uses the field type and the position captured when
                    // the button was tapped, and only if that row still holds the tapped booklist.
                    if(type.equals("week") && position < mBookSingleAdapter.getItemCount() && mBookSingleAdapter.getItem(position).id == booklistingID){
                        // Following sets isFollow from 0 to 1 and adds one to the count, so 12
                        // becomes 13; unfollowing reverses both. notifyDataSetChanged then redraws
                        // the whole list rather than the single row.
                        if (isFollot){
                            mBookSingleAdapter.getItem(position).isFollow=1;
                            mBookSingleAdapter.getItem(position).follow= mBookSingleAdapter.getItem(position).follow+1;
                            mBookSingleAdapter.notifyDataSetChanged();
                        }else{
                            mBookSingleAdapter.getItem(position).isFollow=0;
                            mBookSingleAdapter.getItem(position).follow= mBookSingleAdapter.getItem(position).follow-1;
                            mBookSingleAdapter.notifyDataSetChanged();
                        }


                    }else if (type.equals("isnew") && position < mBookSingleAdaptered.getItemCount() && mBookSingleAdaptered.getItem(position).id == booklistingID){
                        if (isFollot){
                            mBookSingleAdaptered.getItem(position).isFollow=1;
                            mBookSingleAdaptered.getItem(position).follow= mBookSingleAdaptered.getItem(position).follow+1;
                            mBookSingleAdaptered.notifyDataSetChanged();

                        }else{
                            mBookSingleAdaptered.getItem(position).isFollow=0;
                            mBookSingleAdaptered.getItem(position).follow= mBookSingleAdaptered.getItem(position).follow-1;
                            mBookSingleAdaptered.notifyDataSetChanged();

                        }
                    }else if (type.equals("follow") && position < mBookSingleAdaptersd.getItemCount() && mBookSingleAdaptersd.getItem(position).id == booklistingID){
                        if (isFollot){
                            mBookSingleAdaptersd.getItem(position).isFollow=1;
                            mBookSingleAdaptersd.getItem(position).follow= mBookSingleAdaptersd.getItem(position).follow+1;
                            mBookSingleAdaptersd.notifyDataSetChanged();
                        }else{
                            mBookSingleAdaptersd.getItem(position).isFollow=0;
                            mBookSingleAdaptersd.getItem(position).follow= mBookSingleAdaptersd.getItem(position).follow-1;
                            mBookSingleAdaptersd.notifyDataSetChanged();
                        }

                    }
                    // Only failures reach onError, so code here is the server's success message;
                    // it is shown unless it is "10000".
                    if (!code.equals("10000")) {
                        ToastUtil.showTextToasNew(getContexts(), code);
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

}
