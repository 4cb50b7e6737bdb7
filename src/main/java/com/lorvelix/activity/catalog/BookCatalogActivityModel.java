/*
 * Drives the book catalog screen. initView sets up an expandable adapter with pinned, clickable
 * group headers. readDir then posts a signed JSON request and appends the returned groups, with
 * their chapters attached as sub-items. setBookCatalogData must run first, because the success
 * callback drops the data while mCatalogAdapter is null.
 */
package com.lorvelix.activity.catalog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModelRead;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.lorvelix.R;
import com.lorvelix.adapter.catalogPag.CatalogAdapter;
import com.lorvelix.databinding.ActivityBookCatalogBinding;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookCatalogActivityModel extends BaseActivityViewModelRead<BookCatalogActivity, ActivityBookCatalogBinding> {


    public CatalogAdapter mCatalogAdapter;
    public PinnedHeaderItemDecoration mHeaderItemDecoration;

    public BookCatalogActivityModel(BookCatalogActivity activity, ActivityBookCatalogBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setBookCatalogData();
    }


    //目录显示
    public void setBookCatalogData() {
        // Starts with no data; rows arrive later through addData in readDir.
        mCatalogAdapter = new CatalogAdapter(null);

        // Tapping a pinned header toggles its group: an expanded group collapses, a collapsed one
        // expands.
        OnHeaderClickAdapter mOnHeaderClickAdapter = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View headerView, int section, int adapterPosition) {
                super.onHeaderClick(headerView, section, adapterPosition);
                // Casts on the assumption that the item at a header position is a chapter group.
                if (((HomeFootBallMixedEntityModel.ChapterListBeanX) mCatalogAdapter.getItem(adapterPosition)).isExpanded()) {
                    mCatalogAdapter.collapse(adapterPosition);
                } else {
                    mCatalogAdapter.expand(adapterPosition);
                }

            }
        };
        // Rows with the item type of a fresh ChapterListBeanX are pinned as headers, and clicks on
        // their R.id.title view go to the listener above.
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(new HomeFootBallMixedEntityModel.ChapterListBeanX().getItemType()).
                setClickIds(R.id.title).
                disableHeaderClick(false)
                .setHeaderClickListener(mOnHeaderClickAdapter)
                .create();
        getBinding().mBaseRecyclerView.addItemDecoration(mHeaderItemDecoration);

        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mBaseRecyclerView.setAdapter(mCatalogAdapter);
        mCatalogAdapter.notifyDataSetChanged();
    }

    //目录加载
    public void readDir(int userId, int bookId) {

        // A TreeMap keeps its keys sorted, so the sign is built over the keys in a fixed order:
        // BookID, then UserID, since uppercase letters sort before lowercase.
        SortedMap<String, Object> map = new TreeMap<String, Object>();

        map.clear();
        map.put("UserID", userId);
        map.put("BookID", bookId);
        // The sign is computed before the "sign" key is added, so it covers only UserID and
        // BookID.
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        ReaddirInterfaceSus.readDir(getActivity(), getActivity().Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(map))
                , new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object result, String msg) {

                        try {
                            // The untyped result is turned back into JSON and parsed again to get
                            // a typed catalog model.
                            HomeFootBallMixedEntityModel bookDirEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(result), HomeFootBallMixedEntityModel.class);
                            ArrayList<HomeFootBallMixedEntityModel.ChapterListBeanX> mChapterListBeanXES = new ArrayList<>();
                            mChapterListBeanXES.clear();

                            // A null or empty chapter list leaves the adapter unchanged.
                            if (null != mCatalogAdapter && null != bookDirEntityModel && null != bookDirEntityModel.chapterList && bookDirEntityModel.chapterList.size() != 0) {

                                for (HomeFootBallMixedEntityModel.ChapterListBeanX mChapterListBeanX : bookDirEntityModel.chapterList) {
                                    // Copying each inner chapter into the group's sub-items is
                                    // what lets expand show the chapters beneath it.
                                    for (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean mChapterListBean : mChapterListBeanX.chapterList) {
                                        mChapterListBeanX.addSubItem(mChapterListBean);

                                    }
                                    mChapterListBeanXES.add(mChapterListBeanX);
                                }

                                // Appends to any rows already present instead of replacing them.
                                mCatalogAdapter.addData(mChapterListBeanXES);
                            }

                        } catch (Exception e) {
                            // Parse errors are only printed, leaving the list as it was.
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored, so a failed load shows no rows.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });

    }

}
