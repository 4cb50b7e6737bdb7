/*
 * Shows a category's works page by page, filtered by a category id plus six choices that are each
 * stored as an item position. Horizontal rows, a single-choice pop-up and a screening pop-up write
 * those choice fields. Each change rebuilds the filter string from the fields, resets page to 1
 * and calls stackRoom. stackRoom signs and sends the request, then replaces the list on page 1 or
 * appends later pages, while pull-to-refresh and load-more drive the page number. Changes made
 * through the pop-ups are followed by changeSelectColor, which marks the header labels whose
 * choice is past its first entry.
 */
package com.lorvelix.activity.classification;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.RankingInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.entity.LoginIn.FicationBean;
import com.example.ydcomment.entity.classifcation.CategoryEntityModel;
import com.example.ydcomment.entity.classifcation.LocalClassificationEntityModel;
import com.example.ydcomment.entity.stackroom.StackRoomEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.classification.dialog.ClassificationDialogAdapter;
import com.lorvelix.adapter.classification.BaseClassificationAdapter;
import com.lorvelix.adapter.classification.BaseStackRoomAdapter;
import com.lorvelix.adapter.classification.ClassScreenAdapter;
import com.lorvelix.adapter.classification.CompleteCopyAdapter;
import com.lorvelix.databinding.ActivityClassificationDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * View model for ClassificationDetailsActivity that holds both the list of works and all filter
 * state; getActivity() and getBinding() from the base class give every method here its intent,
 * resources and views.
 */
public class ClassificationDetailsActivityModel extends BaseActivityViewModel<ClassificationDetailsActivity, ActivityClassificationDetailsBinding> {
    /**
     * Category row adapter, built by setCationRankData and filled by getCategory; getCategory
     * leaves the row alone while this is still null.
     */
    public BaseStackRoomAdapter mBaseStackRoomAdapter;
    /**
     * Adapter of the main work list; setFullClassDataContent replaces it with a new instance on
     * each call, and stackRoom's success callback writes into whichever instance is current.
     */
    public StackRoomAdapter mStackRoomAdapter;
    /**
     * Content of the single-choice pop-up, inflated once by initPopView and reused for every
     * pop-up type.
     */
    private View mPopView;
    private RecyclerView mRecyclerView;
    private ClassificationDialogAdapter classificationDialogAdapter;
    private LinearLayout linearLayout;
    private PopupWindow mPopupWindow;
    /**
     * 1-based number of the page being requested. Filter changes and refresh set it to 1, load
     * more adds 1, and stackRoom steps it back by one when a later page cannot be fetched.
     */
    public int page;
    /**
     * Category id placed first in the filter string; set from the intent extra "id" in initView
     * and later from the cid of a tapped category.
     */
    public String strClick;
    /**
     * Second segment of the filter string: the position chosen in setFullClassDataTwo's row or in
     * pop-up type 3, where "0" is the first entry.
     */
    public String strOntClick;
    /**
     * Third segment: the position in setFullClassDataThree's row or in the screening pop-up's
     * third grid.
     */
    public String strTwoClick;
    /**
     * Fourth segment: the position in setFullClassDataFor's row or in pop-up type 2.
     */
    public String strThreeClick;
    /**
     * Fifth segment: the position in setFullClassDataFive's row or in the screening pop-up's first
     * grid.
     */
    public String strFourClick;
    /**
     * Sixth segment: seeded from the int extra "strFiveClick", then set by setFullClassDataSix's
     * row or pop-up type 1.
     */
    public String strFiveClick;
    /**
     * Seventh segment: the position in setFullClassDataSeven's row or in the screening pop-up's
     * second grid.
     */
    public String strSixClick;
    /**
     * Filter string made of the seven fields above, each followed by an underscore; with category
     * "12" and every choice "0" it reads "12_0_0_0_0_0_0_".
     */
    public String strData;
    /**
     * Built from the same fields in the same order at every place strData is built, so the two
     * strings always hold the same text.
     */
    public String strNewData;
///////////////////////////////////////////////////////////////////////筛选弹窗
    private ClassScreenAdapter leixingAdapter;
    private ClassScreenAdapter zhuangtaiAdapter;
    private ClassScreenAdapter timeAdapter;
    /**
     * Screening pop-up content and window; the content is inflated once, the window is made on the
     * first showScreenDialog call, and both are reused afterwards.
     */
    private View mPopViewScreen;
    private PopupWindow mPopupWindowScreen;
    private RecyclerView rv_leixing,  rv_zhuangtai,  rv_time;
    private View view_top;

    public ClassificationDetailsActivityModel(ClassificationDetailsActivity instance, ActivityClassificationDetailsBinding mBinding) {
        super(instance, mBinding);

    }


    /**
     * Sets the starting state from the intent and issues the first request. All six choices start
     * at "0" except strFiveClick. setFullClassDataContent then creates the list adapter and the
     * refresh and load-more listeners that the response handling uses.
     */
    @Override
    protected void initView() {

        page = 1;
        strClick = getActivity().getIntent().getStringExtra("id");
        strOntClick = "0";
        strTwoClick = "0";
        strThreeClick = "0";
        strFourClick = "0";
        // getIntExtra returns 0 when the extra is absent, so the field is "0" in that case; an
        // extra of 2 gives "2".
        strFiveClick = getActivity().getIntent().getIntExtra("strFiveClick",0)+"";
        strSixClick = "0";
        strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
       strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
        // Picks strNewData when the extra equals 2 and strData otherwise; both carry the same
        // text, and the last argument shows the loading dialog.
        stackRoom("",getActivity().getIntent().getIntExtra("strFiveClick",0)==2?strNewData:strData,page,10,true);
        setFullClassDataContent();


        // The empty-state view doubles as a retry: a tap clears every choice except the category,
        // requests page 1, rebuilds the list adapter and listeners, and resets the header colours.
        getBinding().noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are reset here and strData is rebuilt from them before the request.
                page = 1;
                strOntClick = "0";
                strTwoClick = "0";
                strThreeClick = "0";
                strFourClick = "0";
                // Here strFiveClick goes to "0" rather than back to the intent extra, while the
                // extra is still read below to pick between the two equal strings.
                strFiveClick = "0";
                strSixClick = "0";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",getActivity().getIntent().getIntExtra("strFiveClick",0)==2?strNewData:strData,page,10,true);
                // Creates a new list adapter and registers the refresh and load-more listeners
                // again.
                setFullClassDataContent();
                // All choices are "0" now, so every header returns to its unselected colour and
                // icon.
                changeSelectColor();
            }
        });
    }



    /**
     * Binds the horizontal category row with its first item highlighted; getCategory fills it
     * later. Tapping an item puts its cid into strClick, keeps the other six choices, and loads
     * page 1. It does not call changeSelectColor.
     */
    public void setCationRankData(RecyclerView mRecyclerView) {
        mBaseStackRoomAdapter = new BaseStackRoomAdapter(getActivity());
        mBaseStackRoomAdapter.setSelectItem(0);
        mRecyclerView.setAdapter(mBaseStackRoomAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(false);
        mBaseStackRoomAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                // The extra first item added by getCategory has cid 0, so tapping it sends
                // category "0".
                strClick = mBaseStackRoomAdapter.getItem(position).cid+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                // Uses strData directly, without the intent check made in initView; the two
                // strings are equal, so the request is the same.
                stackRoom("",strData,page,10,true);
                // notifyDataSetChanged redraws every item, which clears the old highlight as the
                // new one appears.
                mBaseStackRoomAdapter.setSelectItem(position);
                mBaseStackRoomAdapter.notifyDataSetChanged();
            }
        });


    }


    /**
     * Fetches the categories for the row built by setCationRankData. The parameters sit in a
     * TreeMap, so createSign sees them in key order. Errors are ignored, leaving the row as it
     * was.
     */
    public void getCategory(int page, int count) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("page", page);
        map.put("count", count);
        // Added after page and count, so the sign is computed over those two keys and not over
        // itself.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RankingInterfaceSus.getCategory(getActivity(), getActivity().Tag,
                false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new RankingInterfaceSus.RankingModelRequest() {

                    @Override
                    public void onSuccess(Object object, String message) {
                        try {
                            List<CategoryEntityModel> CategoryEntityModelList = ParseUtils.parseJsonArray(new Gson().toJson(object), CategoryEntityModel.class);
                            // Nothing changes when the adapter is not yet built or the server
                            // returns no categories, so an empty reply never wipes a filled row.
                            if (mBaseStackRoomAdapter != null && CategoryEntityModelList.size()>0) {
                                mBaseStackRoomAdapter.clear();
                                // Prepends an entry with cid 0, so server item n appears at
                                // position n + 1.
                                mBaseStackRoomAdapter.add(new CategoryEntityModel(0,"全部","",0,0,0,10000L,0));
                                mBaseStackRoomAdapter.addAll(CategoryEntityModelList);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int status, String message) {

                    }
                });
    }


    /**
     * 作品列表
     */
    public void stackRoom(String key,String str,int page, int count, boolean isShowLoadDialog) {
        // Offline, this posts a FicationBean with notice "1", undoes a pending page step and
        // returns without a request; online, it posts notice "2" and continues. The request
        // carries keywords, the filter string, page, count and a sign over those four.
        if (Network.isConnected(getActivity())==false){
            // Only a load-more step that is still current is rolled back: with page at 3 after a
            // load more, going offline sets it to 2, so the next load more asks for 3 again. Page
            // 1 never moves, and a call whose page no longer matches the field changes nothing.
            if (page > 1 && this.page == page) {
                this.page = page - 1;
            }
            // Subscribers on the default EventBus receive notice "1" for offline here and notice
            // "2" for online below.
            FicationBean ficationBean=new FicationBean();
            ficationBean.setmNotice("1");
            EventBus.getDefault().post(ficationBean);
            return;
        }else {
            FicationBean ficationBean=new FicationBean();
            ficationBean.setmNotice("2");
            EventBus.getDefault().post(ficationBean);
        }
        // A TreeMap holds the keys in sorted order for createSign, whatever order they are put in.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("keywords",key);
        // Two more "0" segments follow the seven built by the caller, so "12_0_0_0_0_0_0_" is sent
        // as "12_0_0_0_0_0_0_0_0_".
        map.put("str",str+"0_0_");
        map.put("page", page);
        map.put("count", count);
        // Added last, so the sign covers keywords, str, page and count but not itself.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The flag controls the loading dialog: refresh and load more pass false, while filter
        // changes pass true.
        RankingInterfaceSus.stackRoom(getActivity(), getActivity().Tag,
              isShowLoadDialog, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(map)),
                new RankingInterfaceSus.RankingModelRequest() {

                    @Override
                    public void onSuccess(Object object, String message) {
                        try {
                            // A later page that answers after a reset to page 1 is dropped.
                            if (page > ClassificationDetailsActivityModel.this.page) return;
                            // The reply object is turned back into JSON and parsed as a list of
                            // works. Any exception here or below is caught and printed, leaving
                            // the list as it stood at that point.
                            List<StackRoomEntityModel> mbooks = ParseUtils.parseJsonArray(new Gson().toJson(object), StackRoomEntityModel.class);
                            // A non-empty page 1 replaces the list, hides the empty view and turns
                            // load more back on. An empty or null page 1 clears the list, shows
                            // the empty view and turns load more off.
                            if (page == 1) {
                                if (mbooks != null && mbooks.size()>0) {
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                    getBinding().noData.setVisibility(View.GONE);
                                    mStackRoomAdapter.clear();
                                    mStackRoomAdapter.addAll(mbooks);
                                }else {
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    mStackRoomAdapter.clear();
                                    getBinding().noData.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // Later pages only append. An empty later page turns load more
                                // off, and it stays off until a page-1 reply with results turns it
                                // on again.
                                if (mbooks.size()>0){
                                    mStackRoomAdapter.addAll(mbooks);
                                }else {
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(int status, String message) {
                        // Same rollback as the offline case: a failed load more of page 3 sets
                        // page back to 2, unless page has since been reset.
                        if (page > 1 && ClassificationDetailsActivityModel.this.page == page) {
                            ClassificationDetailsActivityModel.this.page = page - 1;
                        }
                    }
                });

    }






    /**
     * Binds a row of nine choices that writes strOntClick, with the first entry highlighted at the
     * start. The list and adapter are local, so the tapped position is the value sent, from 0 to
     * 8. A tap resets page, stores the position, rebuilds both strings and requests page 1 with
     * the loading dialog.
     */
    public void setFullClassDataTwo(RecyclerView righItemRecyclerViewr){
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
        LocalclassificationEntityModelList.clear();
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"周点击"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"月点击"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"总点击"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"周推荐"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"月推荐"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"总推荐"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"总收藏"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"更新时间"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(LocalclassificationEntityModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        righItemRecyclerViewr.setLayoutManager(linearLayoutManager);
        righItemRecyclerViewr.setFocusable(false);
        righItemRecyclerViewr.setHasFixedSize(false);
        righItemRecyclerViewr.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                // Tapping position 3 with category 12 and the other choices at "0" gives strData
                // "12_3_0_0_0_0_0_".
                strOntClick = position+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",strData,page,10,true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Binds a five-entry row that writes strTwoClick, the same field that the screening pop-up's
     * third grid writes; that grid is filled with the same five entries.
     */
    public void setFullClassDataThree(RecyclerView righItemRecyclerViewr){
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
        LocalclassificationEntityModelList.clear();
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"三日内"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"七日内"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"本月内"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"三月内"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(LocalclassificationEntityModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        righItemRecyclerViewr.setLayoutManager(linearLayoutManager);
        righItemRecyclerViewr.setFocusable(false);
        righItemRecyclerViewr.setHasFixedSize(false);
        righItemRecyclerViewr.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                // Position 4 with category 12 and the other choices at "0" gives
                // "12_0_4_0_0_0_0_".
                strTwoClick = position+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",strData,page,10,true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Binds a seven-entry row that writes strThreeClick. It shares the field with pop-up type 2,
     * whose list has the same entries in the same order, so a position means the same choice in
     * both.
     */
    public void setFullClassDataFor(RecyclerView righItemRecyclerViewr){
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
        LocalclassificationEntityModelList.clear();
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"15万以下"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"15-30万字"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"30-50万字"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"50-100万字"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"100-200万字"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"200万字以上"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(LocalclassificationEntityModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        righItemRecyclerViewr.setLayoutManager(linearLayoutManager);
        righItemRecyclerViewr.setFocusable(false);
        righItemRecyclerViewr.setHasFixedSize(false);
        righItemRecyclerViewr.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                strThreeClick = position+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",strData,page,10,true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Binds a four-entry row that writes strFourClick, shared with the screening pop-up's first
     * grid, which is filled with the same four entries.
     */
    public void setFullClassDataFive(RecyclerView righItemRecyclerViewr){
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
        LocalclassificationEntityModelList.clear();
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"只看完本"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"免费作品"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"只看VIP"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(LocalclassificationEntityModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        righItemRecyclerViewr.setLayoutManager(linearLayoutManager);
        righItemRecyclerViewr.setFocusable(false);
        righItemRecyclerViewr.setHasFixedSize(false);
        righItemRecyclerViewr.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                strFourClick = position+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",strData,page,10,true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Binds a three-entry row that writes strFiveClick, the choice that initView seeds from the
     * intent. It uses CompleteCopyAdapter, and its starting highlight comes from the intent rather
     * than being position 0.
     */
    public void setFullClassDataSix(RecyclerView righItemRecyclerViewr){
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
        LocalclassificationEntityModelList.clear();
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"连载中"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"已完本"));
        CompleteCopyAdapter mCompleteCopyAdapter = new CompleteCopyAdapter((getActivity()));
        // The initial highlight comes from the int extra "strFiveClick", which defaults to 0. The
        // strFiveClick field is set from it in initView.
        mCompleteCopyAdapter.setSelectItem(getActivity().getIntent().getIntExtra("strFiveClick",0));
        mCompleteCopyAdapter.clear();
        mCompleteCopyAdapter.addAll(LocalclassificationEntityModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        righItemRecyclerViewr.setLayoutManager(linearLayoutManager);
        righItemRecyclerViewr.setFocusable(false);
        righItemRecyclerViewr.setHasFixedSize(false);
        righItemRecyclerViewr.setAdapter(mCompleteCopyAdapter);
        mCompleteCopyAdapter.notifyDataSetChanged();
        mCompleteCopyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                // After a tap the field and the intent extra can differ; the request below uses
                // strData either way.
                strFiveClick = position+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",strData,page,10,true);
                mCompleteCopyAdapter.setSelectItem(position);
                mCompleteCopyAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Binds a three-entry row that writes strSixClick, shared with the screening pop-up's second
     * grid, which is filled with the same three entries.
     */
    public void setFullClassDataSeven(RecyclerView righItemRecyclerViewr){
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
        LocalclassificationEntityModelList.clear();
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"本站首发"));
        LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"他站首发"));

        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(LocalclassificationEntityModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        righItemRecyclerViewr.setLayoutManager(linearLayoutManager);
        righItemRecyclerViewr.setFocusable(false);
        righItemRecyclerViewr.setHasFixedSize(false);
        righItemRecyclerViewr.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                page = 1;
                strSixClick = position+"";
                strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
                stackRoom("",strData,page,10,true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Attaches a new list adapter with a vertical layout and nested scrolling off, then registers
     * the refresh and load-more listeners. Each call replaces the adapter and both listeners, so
     * the list is empty until the next page-1 reply fills it.
     */
    public void setFullClassDataContent() {
        mStackRoomAdapter = new StackRoomAdapter(getActivity());
        getBinding().mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewContent.setAdapter(mStackRoomAdapter);
        getBinding().mRecyclerViewContent.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once rather than when the reply arrives, and
                // the request runs without the loading dialog.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Refresh always goes back to page 1, so its reply replaces the list.
                page = 1;
                stackRoom("",getActivity().getIntent().getIntExtra("strFiveClick",0)==2?strNewData:strData, page, 10, false);
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page is raised before the call; if there is no network or the request fails,
                // stackRoom lowers it again so the same page is asked for next time.
                page += 1;
                stackRoom("",getActivity().getIntent().getIntExtra("strFiveClick",0)==2?strNewData:strData, page, 10, false);
            }
        });
    }





    //筛选初始化
    private void initPopViewScreen(){
        // Builds the screening pop-up only on the first call; later calls do nothing, so the
        // adapters and listeners set here last as long as this model.
        if (mPopViewScreen==null){
            mPopViewScreen = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_screen, null);
            view_top=mPopViewScreen.findViewById(R.id.view_top);
            rv_leixing=mPopViewScreen.findViewById(R.id.rv_leixing);
            rv_zhuangtai=mPopViewScreen.findViewById(R.id.rv_zhuangtai);
            rv_zhuangtai=mPopViewScreen.findViewById(R.id.rv_zhuangtai);
            rv_time=mPopViewScreen.findViewById(R.id.rv_time);
            TextView tv_chongzhi = mPopViewScreen.findViewById(R.id.tv_chongzhi);
            TextView tv_quedin = mPopViewScreen.findViewById(R.id.tv_quedin);
            // Tapping the top area closes the window; mPopupWindowScreen is created by
            // showScreenDialog right after this method first runs.
            view_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindowScreen.isShowing()){
                        mPopupWindowScreen.dismiss();
                    }
                }
            });
            // Reset puts the three grids back on their first entries, sets their three fields to
            // "0" and loads page 1. The four other segments and the open window are left as they
            // are.
            tv_chongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leixingAdapter.setSelectedPosition(0);
                    zhuangtaiAdapter.setSelectedPosition(0);
                    timeAdapter.setSelectedPosition(0);
                    strFourClick ="0";
                    strSixClick ="0";
                    strTwoClick ="0";
                    page=1;
                    getData();
                    changeSelectColor();
                }
            });
            // Confirm is the only place where the grids' highlights reach the filter: the first
            // grid goes to strFourClick, the second to strSixClick and the third to strTwoClick.
            // It then loads page 1, updates the headers and closes the window.
            tv_quedin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    strFourClick =leixingAdapter.getSelectedPosition()+"";
                    strSixClick =zhuangtaiAdapter.getSelectedPosition()+"";
                    strTwoClick =timeAdapter.getSelectedPosition()+"";
                    page=1;
                    getData();
                    changeSelectColor();
                    if (mPopupWindowScreen.isShowing()){
                        mPopupWindowScreen.dismiss();
                    }
                }
            });



            // Each of the three grids lays out three items per row.
            leixingAdapter=new ClassScreenAdapter();
            rv_leixing.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            leixingAdapter.bindToRecyclerView(rv_leixing);
            leixingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap only moves the highlight and sends no request. Confirm copies the
                    // highlighted position into the field.
                    leixingAdapter.setSelectedPosition(position);
                    page=1;
                }
            });

            zhuangtaiAdapter=new ClassScreenAdapter();
            rv_zhuangtai.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            zhuangtaiAdapter.bindToRecyclerView(rv_zhuangtai);
            zhuangtaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    zhuangtaiAdapter.setSelectedPosition(position);
                    page=1;
                }
            });


            timeAdapter=new ClassScreenAdapter();
            rv_time.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            timeAdapter.bindToRecyclerView(rv_time);
            timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    timeAdapter.setSelectedPosition(position);
                    page=1;
                }
            });



        }
    }

    /**
     * Opens the screening pop-up, or closes it when it is already showing. initPopViewScreen runs
     * first so the three adapters exist, and the window is made once, full screen and not
     * focusable. Every call refills the grids and restores their highlights from the stored
     * fields, so taps that were never confirmed are dropped when the pop-up opens again.
     */
    public void showScreenDialog(){
        initPopViewScreen();
        if (mPopupWindowScreen == null) {
            mPopupWindowScreen = new PopupWindow(mPopViewScreen ,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindowScreen.setFocusable(false);

        }

        if (leixingAdapter!=null){
            List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();


            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"只看完本"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"免费作品"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"只看VIP"));
            leixingAdapter.replaceData(LocalclassificationEntityModelList);

            // The field holds the decimal position written by this class, so parsing gives an
            // index; an empty value falls back to the first entry.
            if (!TextUtils.isEmpty(strFourClick)){
                leixingAdapter.setSelectedPosition(Integer.parseInt(strFourClick));
            }else {
                leixingAdapter.setSelectedPosition(0);
            }
        }

        if (zhuangtaiAdapter!=null){
            List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();


            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"本站首发"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"他站首发"));
            zhuangtaiAdapter.replaceData(LocalclassificationEntityModelList);

            if (!TextUtils.isEmpty(strSixClick)){
                zhuangtaiAdapter.setSelectedPosition(Integer.parseInt(strSixClick));
            }else {
                zhuangtaiAdapter.setSelectedPosition(0);
            }
        }




        if (timeAdapter!=null){
            List<LocalClassificationEntityModel> LocalclassificationEntityModelList = new ArrayList<>();
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"三日内"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"七日内"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"本月内"));
            LocalclassificationEntityModelList.add(new LocalClassificationEntityModel(0,"三月内"));
            timeAdapter.replaceData(LocalclassificationEntityModelList);

            if (!TextUtils.isEmpty(strTwoClick)){
                timeAdapter.setSelectedPosition(Integer.parseInt(strTwoClick));
            }else {
                timeAdapter.setSelectedPosition(0);
            }
        }

        // The method toggles: calling it while the window is showing closes the window.
        if (mPopupWindowScreen.isShowing()){
            mPopupWindowScreen.dismiss();
        }else {
            //按系统版本选择显示位置
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindowScreen.showAsDropDown(getBinding().llTop);
            } else {

                int[] a = new int[2];
                getBinding().llTop.getLocationOnScreen(a);
                int x = a[0];
                int y = a[1];

                mPopupWindowScreen.showAtLocation(getBinding().llTop, Gravity.BOTTOM, 0,0);
            }

        }
    }
















    /**
     * Inflates the single-choice pop-up once and binds one adapter that every pop-up type reuses;
     * tapping the outer layout closes the window when it is showing.
     */
    private void initPopView() {
        if (mPopView == null) {
            mPopView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_classification, null);
            mRecyclerView = mPopView.findViewById(R.id.mRecyclerView);
            linearLayout = mPopView.findViewById(R.id.linearLayout);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            classificationDialogAdapter = new ClassificationDialogAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            classificationDialogAdapter.bindToRecyclerView(mRecyclerView);
        }
    }

    /**
     * 显示选择弹窗
     */
    public void showPostCommentDialog(int type) {
        // Type 1 edits strFiveClick, type 2 edits strThreeClick and type 3 edits strOntClick. Any
        // other type shows an empty list with position 0 selected, and its tap handler changes no
        // field. One adapter serves every type, so the list, the highlight and the click listener
        // are replaced on each call.
        initPopView();
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mPopView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setFocusable(false);

        }
        List<LocalClassificationEntityModel> LocalclassificationEntityModelList = getDialogData(type);
        classificationDialogAdapter.replaceData(LocalclassificationEntityModelList);
        // The highlight comes from the field for this type; for example, strThreeClick "2"
        // highlights the third of the seven type-2 entries.
        int select=0;
        if (type==1){
            select=Integer.parseInt(strFiveClick);
        }else if (type==2){
            select=Integer.parseInt(strThreeClick);
        }else if (type==3){
            select=Integer.parseInt(strOntClick);
        }
        classificationDialogAdapter.setSelectedPosition(select);
        // The new listener replaces the previous one, so a tap writes the field for the type given
        // in this call.
        classificationDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classificationDialogAdapter.setSelectedPosition(position);
                if (type==1){
                    strFiveClick=position+"";
                }else if (type==2){
                    strThreeClick=position+"";
                }else if (type==3){
                    strOntClick=position+"";
                }
                // The headers are updated before the reload; getData then rebuilds both strings
                // and requests page 1 with the loading dialog.
                changeSelectColor();
                if (mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                }
                page=1;
                getData();
            }
        });
        // As in showScreenDialog, a call while the window is showing only closes it.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //按系统版本选择显示位置
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(getBinding().llTop);
            } else {

                int[] a = new int[2];
                getBinding().llTop.getLocationOnScreen(a);
                int x = a[0];
                int y = a[1];

                mPopupWindow.showAtLocation(getBinding().llTop, Gravity.BOTTOM, 0, 0);
            }

        }
    }


    /**
     * 获取弹窗数据
     * @param type
     * @return
     */
    private List<LocalClassificationEntityModel> getDialogData(int type) {
        // Returns a new list for the type: 3 entries for type 1, 7 for type 2, 9 for type 3 and
        // none otherwise. In order, these match the rows built by setFullClassDataSix,
        // setFullClassDataFor and setFullClassDataTwo, so a position means the same choice in the
        // pop-up as in the row that writes the same field.
        List<LocalClassificationEntityModel> LocalClassificationEntityModelList = new ArrayList<>();
        LocalClassificationEntityModelList.clear();
        if (type==1){
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"连载中"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"已完本"));
        }else  if (type==2){
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"15万以下"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"15-30万字"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"30-50万字"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"50-100万字"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"100-200万字"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"200万字以上"));
        }else  if (type==3){
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(1,"全部"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"周点击"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"月点击"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"总点击"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"周推荐"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"月推荐"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"总推荐"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"总收藏"));
            LocalClassificationEntityModelList.add(new LocalClassificationEntityModel(0,"更新时间"));
        }

        return LocalClassificationEntityModelList;
    }


    /**
     * 请求数据
     */
    public void getData() {
        // Rebuilds both strings from the current fields and requests the stored page with the
        // loading dialog; every caller here sets page to 1 first, so the reply replaces the list.
        strData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
        strNewData = strClick+"_"+strOntClick+"_"+strTwoClick+"_"+strThreeClick+"_"+strFourClick+"_"+strFiveClick+"_"+strSixClick+"_";
        stackRoom("",strData,page,10,true);
    }

    /**
     * 改变选中状态
     */
    public void changeSelectColor(){
        // Each header shows the highlight colour and arrow when its field is neither empty nor
        // "0": this one follows strFiveClick, the next strThreeClick, and the third strOntClick.
        // Row taps in the setFullClassData methods do not call this method.
        if (!TextUtils.isEmpty(strFiveClick)&&!TextUtils.equals("0",strFiveClick)){
           getBinding().tvGenxin.setTextColor(getActivity().getResources().getColor(R.color.color_6184DF));
           getBinding().ivGenxin.setImageResource(R.mipmap.home_classify_below_c);
        }else {
            getBinding().tvGenxin.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
           getBinding().ivGenxin.setImageResource(R.mipmap.home_classify_below);
        }

        if (!TextUtils.isEmpty(strThreeClick)&&!TextUtils.equals("0",strThreeClick)){
           getBinding().tvZishu.setTextColor(getActivity().getResources().getColor(R.color.color_6184DF));
           getBinding().ivZishu.setImageResource(R.mipmap.home_classify_below_c);
        }else {
            getBinding().tvZishu.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
           getBinding().ivZishu.setImageResource(R.mipmap.home_classify_below);
        }

        if (!TextUtils.isEmpty(strOntClick)&&!TextUtils.equals("0",strOntClick)){
            getBinding().tvPaixu.setTextColor(getActivity().getResources().getColor(R.color.color_6184DF));
            getBinding().ivPaixu.setImageResource(R.mipmap.home_classify_below_c);
        }else {
            getBinding().tvPaixu.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
           getBinding().ivPaixu.setImageResource(R.mipmap.home_classify_below);
        }

        // The screening header covers three fields: it is highlighted when any of strFourClick,
        // strSixClick or strTwoClick is past "0", so strSixClick "1" alone is enough.
        if ((!TextUtils.isEmpty(strFourClick)&&!TextUtils.equals("0",strFourClick))||
                (!TextUtils.isEmpty(strSixClick)&&!TextUtils.equals("0",strSixClick))||
                (!TextUtils.isEmpty(strTwoClick)&&!TextUtils.equals("0",strTwoClick))){
            getBinding().tvShaixuan.setTextColor(getActivity().getResources().getColor(R.color.color_6184DF));
           getBinding().ivShaixuan.setImageResource(R.mipmap.home_classify_screening_c);
        }else {
            getBinding().tvShaixuan.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
           getBinding().ivShaixuan.setImageResource(R.mipmap.home_classify_screening);
        }
    }










}
