/*
 * Loads a bookcase's books page by page from the shelf service, with count 10 per request, and
 * fills the RecyclerView adapter. The activity calls changeResh to reload and changeShelvesData
 * for the next page, and both go through favolist. favolist signs the request and, for the first
 * page, also caches the result to a file. The public page field is shared with the activity, and
 * the callbacks read it to drop stale pages or to step back after a failure. An empty first page
 * shows the no-data view and, when the intent flag is 3, deletes the bookcase through delBookCase,
 * which posts a BookShuJa event on success.
 */
package com.lorvelix.activity.moreshelves;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookShuJa;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModelBean;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBaseTitleRecyclerviewBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MoreShelvesActivityModel extends BaseActivityViewModel<MoreShelvesActivity, ActivityBaseTitleRecyclerviewBinding> {
    public MoreShelvesActivityModel(MoreShelvesActivity context, ActivityBaseTitleRecyclerviewBinding binding) {
        super(context, binding);
    }
    /**
     * The highest page requested so far. favolist's own page parameter shadows it, so its
     * callbacks compare the request's page against this field.
     */
    public int page;
    public void changeShelvesData() {
        // Raised before the request, so the field already names the page in flight; onError undoes
        // this step if the request fails.
        page++;
        favolist(page,getActivity().getIntent().getIntExtra("bookcaseID",0));
    }

    public void changeResh() {
        page=1;
        favolist(page,getActivity().getIntent().getIntExtra("bookcaseID",0));
    }

    @Override
    protected void initView() {
        // Builds the adapter and the list. favolist's callbacks write into mMoreShelvesAdapter, so
        // they rely on this having run.
        mMoreShelvesData();
    }

    public MoreShelvesAdapter mMoreShelvesAdapter;

    public void mMoreShelvesData() {
        page = 1;
        mMoreShelvesAdapter = new MoreShelvesAdapter(getActivity(), 3);
        // The list gets a vertical LinearLayoutManager and a divider decoration. The adapter is
        // attached once here, and later loads only clear and refill it.
        getBinding().mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mBaseRecyclerView.setAdapter(mMoreShelvesAdapter);
    }
    public void favolist( int page,int bookcaseID) {
        // A TreeMap keeps its keys sorted whenever the map is walked. sign is added only after
        // createSign has read the other keys, so it is not part of its own input.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("bookcaseID",bookcaseID);//书架id
       map.put("page", page);
        // count is fixed at 10 for every page.
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.favolist
                (
                        getActivity(),
                        getActivity().Tag,
                        false,
                        RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)
                        )
                        , new BookShelfInterfaceSus.BookShelfModelRequest() {
                            @Override
                            public void onSuccess(Object object, String message) {
                                // Example: a load-more for page 3 is in flight when the user
                                // refreshes. The field drops to 1, so when page 3 answers, 3 > 1
                                // and the answer is ignored. Any exception raised while parsing or
                                // updating is caught and printed.
                                try {
                                    // A later page that answers after a reset to page 1 is dropped.
                                    if (page > MoreShelvesActivityModel.this.page) return;
                                    // If this list is null, the first-page branch treats it as
                                    // empty. The later-page branch calls size() on it directly, so
                                    // a null there throws into the catch.
                                    List<BookItemShelfEntityModel> mBookItemShelfEntityModel = ParseUtils.parseJsonArray(new Gson().toJson(object), BookItemShelfEntityModel.class);
                                    if (page == 1) {
                                        BookItemShelfEntityModelBean mBookItemShelfEntityModelBean=new BookItemShelfEntityModelBean();
                                        mBookItemShelfEntityModelBean.setmBookItemShelfEntityModel(mBookItemShelfEntityModel);
                                        mBookItemShelfEntityModelBean.setBookcaseID(bookcaseID);
                                        // Only the first page is cached. The bean pairs the list
                                        // with bookcaseID, and its JSON is written on an io thread
                                        // while the UI update below goes ahead without waiting for
                                        // the write.
                                        Observable.fromArray(new String[]{new Gson().toJson(mBookItemShelfEntityModelBean)})
                                                .map(value ->{return TestReadUtils.saveBookMoreList(value);})
                                                .subscribeOn(Schedulers.io())//subscribe()之前，所有操作在io线程
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(value -> {
                                                    Log.e("this","缓存目录"+value+" 成功");
                                                });


                                        if (mBookItemShelfEntityModel != null && mBookItemShelfEntityModel.size() > 0) {

                                                // The list is cleared before addAll so that a
                                                // refresh replaces it instead of appending to it.
                                                mMoreShelvesAdapter.clear();
                                                getBinding().nodata.setVisibility(View.GONE);
                                                mMoreShelvesAdapter.addAll(mBookItemShelfEntityModel);

                                        } else {
                                            mMoreShelvesAdapter.clear();
                                            getBinding().nodata.setVisibility(View.VISIBLE);
                                            // With flag 3 in the intent, an empty first page also
                                            // deletes the bookcase, using the intent's bookcaseID.
                                            int flag= getActivity().getIntent().getIntExtra("flag",0);
                                            if(flag==3){
                                                delBookCase(getActivity().getIntent().getIntExtra("bookcaseID",0));
                                            }
                                        }
                                    } else {
                                        // An empty later page adds nothing, but the field keeps
                                        // its increment. After an empty page 3, the next load-more
                                        // asks for page 4.
                                        if (mBookItemShelfEntityModel.size() > 0) {
                                            mMoreShelvesAdapter.addAll(mBookItemShelfEntityModel);
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // A failed later page leaves the list as is and steps the page
                                // back, so the next load asks for it again.
                                if (page != 1) {
                                    // Example: a failed page 4 sets the field to 3, and the next
                                    // changeShelvesData raises it back to 4.
                                    MoreShelvesActivityModel.this.page = page - 1;
                                    return;
                                }
                                // A failed first page falls back to the cached first page for
                                // this bookcaseID. When no cache parses, the list stays
                                // untouched.
                                BookItemShelfEntityModelBean mBookItemShelfEntityModelBean=ParseUtils.parseJsonObject(TestReadUtils.readMoreListFile(bookcaseID), BookItemShelfEntityModelBean.class);
                                if(mBookItemShelfEntityModelBean!=null){
                                    List<BookItemShelfEntityModel> shelfEntityModelList=mBookItemShelfEntityModelBean.getmBookItemShelfEntityModel();
                                    // The cached bean goes through the same empty check as a live
                                    // first page, so an empty cache also shows no-data and, with
                                    // flag 3, deletes the bookcase.
                                    if (shelfEntityModelList != null && shelfEntityModelList.size() > 0) {

                                        mMoreShelvesAdapter.clear();
                                        getBinding().nodata.setVisibility(View.GONE);
                                        mMoreShelvesAdapter.addAll(shelfEntityModelList);

                                    } else {
                                        mMoreShelvesAdapter.clear();
                                        getBinding().nodata.setVisibility(View.VISIBLE);
                                        int flag= getActivity().getIntent().getIntExtra("flag",0);
                                        if(flag==3){
                                            delBookCase(getActivity().getIntent().getIntExtra("bookcaseID",0));
                                        }
                                    }
                                }
                            }
                        });

    }
    /**
     * 删除书架
     */
    public void  delBookCase( int bookcaseID){
        // Signed the same way as favolist, but over UserID and bookcaseID only.
        SortedMap<String,Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID",PoisonousApplication.getUserId());
        map.put("bookcaseID",bookcaseID);
        map.put("sign",  HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.delBookCase
                (
                        getActivity(),
                        getActivity().Tag,
                        false,
                        RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)
                        )
                        , new BookShelfInterfaceSus.BookShelfModelRequest() {
                            @Override
                            public void onSuccess(Object object, String message) {
                               // A successful delete is announced on the default EventBus as a
                               // BookShuJa with notice "1"; a failed delete does nothing.
                               BookShuJa mBookShuJa=new BookShuJa();
                               mBookShuJa.setmNotice("1");
                                EventBus.getDefault().post(mBookShuJa);
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });

    }
}
