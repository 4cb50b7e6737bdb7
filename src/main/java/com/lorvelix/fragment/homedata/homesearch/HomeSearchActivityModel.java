/*
 * Drives the search screen. It builds the history list adapter, requests the hot-keyword list, and
 * turns the returned keywords into tappable text views. History lives in a DbDao, and
 * initHistoryData copies at most five rows from it into the adapter; each path here that changes
 * the history calls it afterward. Tapping a hot keyword or a history row opens
 * HomeSearchDataActivity with the keyword and the field's current hint.
 */
package com.lorvelix.fragment.homedata.homesearch;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.Interface.SearchInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.entity.search.SearchEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.adapter.HomesSearchAdapter;
import com.lorvelix.databinding.ActivityHomeSearchBinding;
import com.lorvelix.fragment.homedata.homesearch.searchdata.HomeSearchDataActivity;
import com.lorvelix.fragment.homedata.homesearch.sqlite.DbDao;
import com.lorvelix.utils.MyLinLayout;

import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeSearchActivityModel
        extends BaseActivityViewModel<HomeSearchActivity, ActivityHomeSearchBinding> {
    /**
     * Holds the latest history snapshot, capped at five rows, that was last handed to the adapter.
     */
    private List<String> mlist;
    public HomesSearchAdapter searchAdapter;
    /**
     * Created in initView after indexGetKeywordList; the adapter and hot-keyword click handlers
     * use it when tapped.
     */
    public DbDao mDbDao;

    public HomeSearchActivityModel(HomeSearchActivity activity, ActivityHomeSearchBinding _binding) {
        super(activity, _binding);
    }

    @Override
    protected void initView() {
        // Must run before initHistoryData, because it creates searchAdapter, which initHistoryData
        // fills.
        indexGetKeywordList();
        mDbDao=new DbDao(getActivity());
        initHistoryData();
    }

    /**
     * Repeats the hot-keyword request without rebuilding the adapter or the list. On success, the
     * hint becomes the returned title and the shuffled keywords replace the shown ones. On error,
     * nothing changes.
     */
    public void indexGetKeywordListFush(){
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // The request body carries only a sign computed over an empty map. The sign is put in
        // after it is computed, so it is not part of its own input.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        SearchInterfaceSus.indexGetKeywordList(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),

                GsonUtils.objectToJson(params)), new SearchInterfaceSus.SearchModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Serialises the untyped response back to JSON with Gson and parses that into a
                // SearchEntityModel.
                SearchEntityModel entityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), SearchEntityModel.class);
                getBinding().mEdtSearch.setHint(entityModel.title);
                // Shuffles the returned list in place, so the order of the keywords differs from
                // load to load.
                Collections.shuffle(entityModel.keywords);
                initData(entityModel. keywords);

            }
            @Override
            public void onError(int code, String msg) {

            }

        });

    }
    public void indexGetKeywordList() {
        searchAdapter = new HomesSearchAdapter();
        searchAdapter.setListener(new HomesSearchAdapter.mBookClickCallback() {
            @Override
            public void mBookItemClicks(String keyword,int position) {
                // A keyword already in history is deleted and inserted again, so it stays stored
                // once. A keyword not in history is not added here. The search screen opens either
                // way.
                if (mDbDao.hasData(keyword)){
                    mDbDao.delete(keyword);
                    mDbDao.insertData(keyword);
                    initHistoryData();
                }

                getActivity().startActivity(new Intent(getActivity(), HomeSearchDataActivity.class)
                        .putExtra("keywords", keyword).putExtra("hint", (String) getBinding().mEdtSearch.getHint()));
            }

            @Override
            public void mBookItemClick(String keyword, int position) {
                // Deletes the row's keyword and redraws the list; any failure is ignored.
                try {
                    mDbDao. delete(keyword);
                    initHistoryData();
                }catch (Exception e){

                }
            }
        });
        MyLinLayout gradeLayout = new MyLinLayout(getActivity());
        gradeLayout.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        getBinding().feeklist.setNestedScrollingEnabled(false);
        getBinding().feeklist.setLayoutManager(gradeLayout);
        getBinding().feeklist.setAdapter(searchAdapter);
        // Builds the same signed empty request as indexGetKeywordListFush; the success handler
        // also sets the hint and shows the shuffled keywords.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("sign", HttpBaseParamUtils.createSign(params));
        SearchInterfaceSus.indexGetKeywordList(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),

                GsonUtils.objectToJson(params)), new SearchInterfaceSus.SearchModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                SearchEntityModel entityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), SearchEntityModel.class);
                getBinding().mEdtSearch.setHint(entityModel.title);
                Collections.shuffle(entityModel.keywords);
                initData(entityModel. keywords);

            }
            @Override
            public void onError(int code, String msg) {

            }

        });
    }

    /**
     * Replaces the hot-keyword views with one TextView per keyword, inflated from hot_search_tv.
     * Inflating with attachToRoot false lets each view be added explicitly at the end of the loop.
     */
    private void initData(List<String> keywords) {
        getBinding().mShowBtnLayout.removeAllViews();
        ActivityHomeSearchBinding mainRecyclerBinding = getBinding();
        for (int i = 0; i < keywords.size(); i++) {
            TextView title = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.hot_search_tv, mainRecyclerBinding.mShowBtnLayout, false);
            title.setText(keywords.get(i));
            // The keyword is kept in the view's tag, so the shared click code reads it from
            // whichever view was tapped.
            title.setTag(keywords.get(i));
            title.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    getBinding().mEdtSearch.setText((String) v.getTag());
                    // Puts the cursor after the keyword; for example, "abc" places it at 3.
                    getBinding().mEdtSearch.setSelection(((String) v.getTag()).length());

                    // If the keyword is not stored and five or more rows exist, the row at index 4
                    // is deleted before inserting.
                    if (!mDbDao.hasData(getBinding().mEdtSearch.getText().toString().trim())) {
                        if (mDbDao.queryData("").size() >= 5) {
                            mDbDao.delete(mDbDao.queryData("").get(4));
                        }
                        mDbDao.insertData((String) v.getTag());
                        initHistoryData();
                    }

                    getActivity(). startActivity(new Intent(getActivity(), HomeSearchDataActivity.class)
                            .putExtra("keywords", (String) v.getTag()).putExtra("hint", (String) getBinding().mEdtSearch.getHint()));


                }
            });

            mainRecyclerBinding.mShowBtnLayout.addView(title);

        }
    }

    /**
     * Clears the history views, then reads every row with an empty filter. If there are more than
     * five, it keeps indexes 0 to 4; for example, 7 rows become 5. The result is handed to the
     * adapter.
     */
    public void initHistoryData() {
        getBinding().mSearchHistory.removeAllViews();
        mlist = mDbDao. queryData("");
        if (mlist.size() > 5) {
            mlist = mlist.subList(0, 5);
        }

        searchAdapter.setData(getActivity(), mlist);
    }
}
