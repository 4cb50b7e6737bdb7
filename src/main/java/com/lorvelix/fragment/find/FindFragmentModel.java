/*
 * Fills FindFragment's data binding. initView builds a two-tab pager, and the three set*Data
 * methods each create a fresh adapter and attach it to its RecyclerView. indexFoundIndex then
 * requests discovery data and copies it into those adapters. The adapters are public fields shared
 * with FindFragment, which reads the first recommended item, and a fetch result only lands in
 * adapters that already exist. Both request methods send a map holding only a signature; on error
 * code 1 they parse the bundled asset find.txt instead. Parse failures are caught and printed, so
 * the lists stay as they were.
 */
package com.lorvelix.fragment.find;

import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.entity.find.FindBaseEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.TabFragmentPagerAdapter;
import com.google.gson.Gson;
import com.lorvelix.activity.Response.FindBaseBeanModel;
import com.lorvelix.adapter.homefind.HomeFindBookAdapter;
import com.lorvelix.adapter.homefind.HomeFindImgAdapter;
import com.lorvelix.adapter.homefind.HomeFindRecommendAdapter;
import com.lorvelix.databinding.FragmentFindBinding;
import com.lorvelix.fragment.HuodongFragment;
import com.lorvelix.fragment.my.CommunityFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发现viewModel
 */
public class FindFragmentModel extends BaseFragmentViewModel<FindFragment, FragmentFindBinding> {

    /**
     * The base class keeps the fragment and binding, which are later reached through
     * getFragments() and getBinding().
     */
    public FindFragmentModel(FindFragment fragment, FragmentFindBinding binding) {
        super(fragment, binding);
    }

    /**
     * Created by setSpecialTjData and null until then; filled by the fetch callbacks and read by
     * FindFragment.onClick.
     */
    public HomeFindRecommendAdapter mFindRecommendAdapter;
    /**
     * Created by setTjBookData; it receives booklistingList.
     */
    public HomeFindBookAdapter mFindBookAdapter;
    /**
     * Created by setPopularData; it receives advList.
     */
    public HomeFindImgAdapter mHomeFindImgAdapter;

    @Override
    protected void initView() {
        // Titles and fragments are matched by index: position 0 pairs the first title with
        // HuodongFragment, and position 1 pairs the second with CommunityFragment.
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("活动");
        list.add("社区");

        XTabLayout.Tab tab_title_1 = getBinding().mTabLayout.newTab();
        XTabLayout.Tab tab_title_2 = getBinding().mTabLayout.newTab();
        getBinding().mTabLayout.addTab(tab_title_1.setText(list.get(0)));
        getBinding().mTabLayout.addTab(tab_title_2.setText(list.get(1)));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        fragmentList.add(HuodongFragment.getHuodongFragment());
        fragmentList.add( CommunityFragment.getCommunityFragment());

        // Pages are managed by the activity's support fragment manager, not by the fragment's
        // child manager.
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter( getFragments().getActivity().getSupportFragmentManager(), fragmentList, list);
        getBinding().mFansViewPage.setAdapter(adapter);
        // The pager opens on index 1, the CommunityFragment page.
        getBinding().mFansViewPage.setCurrentItem(1);
        // The limit equals the page count of 2, so once created both pages stay in memory while
        // the user switches tabs.
        getBinding().mFansViewPage.setOffscreenPageLimit(adapter.getCount());
        getBinding().mTabLayout.setupWithViewPager( getBinding().mFansViewPage);

    }

















    public void indexFoundFragment(){
        // The TreeMap keeps keys sorted. The signature is computed over the still-empty map before
        // "sign" is added, so the sent JSON holds only that one key.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        FoundInterfaceSus.indexFoundFragment(getFragments().getActivity(), getFragments().getTags(), true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map)), new FoundInterfaceSus.FoundModelRequest() {
            @Override
            public void onSuccess(Object object, String Tag) {
                try {
                    // The untyped response is serialized back to JSON with Gson and parsed into
                    // FindBaseBeanModel.
                    FindBaseBeanModel mFindBaseBeanModel = ParseUtils.parseJsonObject((new Gson().toJson(object)), FindBaseBeanModel.class);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int code, String Tag) {
                // Only code 1 triggers the asset fallback; any other code leaves the lists
                // unchanged.
                if (code==1){
                    try {
                        String result = getFromAssets("find.txt");
                        // If getFromAssets returns null, Gson yields null here. The field access
                        // then throws, the exception is printed, and the adapters stay
                        // unchanged.
                        FindBaseEntityModel mFindBaseEntityModel = ( new Gson()).fromJson(result, FindBaseEntityModel.class);
                        // Each list is cleared and refilled only when its adapter and its matching
                        // data list both exist, so a missing section keeps the rows it already
                        // had.
                        if (mFindRecommendAdapter!=null&&mFindBaseEntityModel.tuijianList!=null) {
                            mFindRecommendAdapter.clear();
                            mFindRecommendAdapter.addAll(mFindBaseEntityModel.tuijianList);
                        }
                        if (mFindBookAdapter!=null&&mFindBaseEntityModel.booklistingList!=null) {
                            mFindBookAdapter.clear();
                            mFindBookAdapter.addAll(mFindBaseEntityModel.booklistingList);
                        }
                        if (mHomeFindImgAdapter!=null&&mFindBaseEntityModel.advList!=null) {
                            mHomeFindImgAdapter.clear();
                            mHomeFindImgAdapter.addAll(mFindBaseEntityModel.advList);
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }
        });




    }





    /**
     * 设置特别推荐
     */
    public void setSpecialTjData(){
        //特别推荐
        mFindRecommendAdapter = new HomeFindRecommendAdapter(getContexts());
        // A horizontal row. Each call replaces the adapter with an empty one, so earlier rows
        // disappear until the next fetch fills it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContexts());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().mRecyclerViewFindRecommend.setLayoutManager(linearLayoutManager);
        getBinding().mRecyclerViewFindRecommend.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewFindRecommend.setAdapter(mFindRecommendAdapter);


    }

    /**
     * 设置书单推荐
     */
    public void setTjBookData(){
        //图书推荐
        mFindBookAdapter = new HomeFindBookAdapter(getContexts());
        // A horizontal row for booklistingList. Calling this again also drops the earlier adapter
        // and its rows.
        LinearLayoutManager bookLinearLayoutManager = new LinearLayoutManager(getContexts());
        bookLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().mRecyclerViewFindBook.setLayoutManager(bookLinearLayoutManager);
        getBinding().mRecyclerViewFindBook.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewFindBook.setAdapter(mFindBookAdapter);
    }

    /**
     * 设置人气推荐
     */
    public void setPopularData(){
        //人气推荐
        mHomeFindImgAdapter = new HomeFindImgAdapter(getContexts());
        // A two-column grid for advList; a new adapter starts empty, as in the other setters.
        GridLayoutManager findImgLayoutManager =new GridLayoutManager(getContexts(),2);
        getBinding().mRecyclerViewActivities.setLayoutManager(findImgLayoutManager);
        getBinding().mRecyclerViewActivities.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewActivities.setAdapter(mHomeFindImgAdapter);
    }

















    public void indexFoundIndex(){
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        // Signed the same way as indexFoundFragment: the signature is computed over an empty
        // sorted map, then added as the only key.
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        FoundInterfaceSus.indexFoundIndex(getFragments().getActivity(), getFragments().getTags(), true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map)), new FoundInterfaceSus.FoundModelRequest() {
            @Override
            public void onSuccess(Object object, String Tag) {
                try {
                    // Unlike indexFoundFragment, the response is parsed straight into
                    // FindBaseEntityModel and copied into the adapters.
                    FindBaseEntityModel mFindBaseEntityModel = ParseUtils.parseJsonObject((new Gson().toJson(object)), FindBaseEntityModel.class);
                    if (mFindRecommendAdapter!=null&&mFindBaseEntityModel.tuijianList!=null) {
                        mFindRecommendAdapter.clear();
                        mFindRecommendAdapter.addAll(mFindBaseEntityModel.tuijianList);
                    }
                    if (mFindBookAdapter!=null&&mFindBaseEntityModel.booklistingList!=null) {
                        mFindBookAdapter.clear();
                        mFindBookAdapter.addAll(mFindBaseEntityModel.booklistingList);
                    }
                    if (mHomeFindImgAdapter!=null&&mFindBaseEntityModel.advList!=null) {
                        mHomeFindImgAdapter.clear();
                        mHomeFindImgAdapter.addAll(mFindBaseEntityModel.advList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int code, String Tag) {
                // The same find.txt fallback as indexFoundFragment. A null asset string leads to
                // an exception, which is caught here.
                if (code==1){
                    try {
                        String result = getFromAssets("find.txt");
                        FindBaseEntityModel mFindBaseEntityModel = ( new Gson()).fromJson(result, FindBaseEntityModel.class);
                        if (mFindRecommendAdapter!=null&&mFindBaseEntityModel.tuijianList!=null) {
                            mFindRecommendAdapter.clear();
                            mFindRecommendAdapter.addAll(mFindBaseEntityModel.tuijianList);
                        }
                        if (mFindBookAdapter!=null&&mFindBaseEntityModel.booklistingList!=null) {
                            mFindBookAdapter.clear();
                            mFindBookAdapter.addAll(mFindBaseEntityModel.booklistingList);
                        }
                        if (mHomeFindImgAdapter!=null&&mFindBaseEntityModel.advList!=null) {
                            mHomeFindImgAdapter.clear();
                            mHomeFindImgAdapter.addAll(mFindBaseEntityModel.advList);
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }
        });




    }


    /**
     * Reads an asset as UTF-8 line by line and joins the lines without their line breaks; for
     * example a three-line file "{", "\"a\":1", "}" becomes {"a":1}, which still parses as JSON.
     * It returns "" for an empty file and null if opening or reading fails.
     */
    public String getFromAssets(String fileName){
        String Result="";
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(getContexts().getResources().getAssets().open(fileName),"UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            while((line = bufReader.readLine()) != null)
                Result += line;
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the InputStreamReader also closes the asset stream under it; an error during
            // close is ignored, so the method still returns the text it read.
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (Exception e) {}
            }
        }
        return Result;
    }



}
