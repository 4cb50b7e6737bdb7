/*
 * Shows a four-column grid of categories fetched from the server and lets the user mark up to
 * three as custom categories. The selection is kept in a model stored under the "she_qu_fenlei"
 * key in DataKeeper. initTitleData sets up the title bar, the edit/save toggle and the adapter,
 * then calls seFen. The success callback of seFen flags each fetched category against the stored
 * model and fills the adapter. Item clicks flip an item's flag to or from 1, with at most three
 * flagged. Saving collects the flagged items, tops them up from the previous selection when there
 * are fewer than three, writes the model back, posts a FenLeiBeIn event and closes the screen.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.FenLeiBeIn;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;
import com.lorvelix.activity.Response.FenLeiBean;
import com.lorvelix.activity.Response.FindBaseBeanModel;
import com.lorvelix.adapter.FenLieAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SeFenActivity extends BaseActivity {

    @BindView(R.id.img_Return)
    ImageView imgReturn;

    @BindView(R.id.Lin_BaseTile)
    LinearLayout LinBaseTile;

    @BindView(R.id.txt_Title)
    TextView txtTitle;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;



    @BindView(R.id.mRecyclerViewRecharge)
    RecyclerView mRecyclerViewRecharge;

    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;


    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout ;

    @BindView(R.id.mTvMore)
    TextView mTvMore;
    /**
     * Backs the grid. Each item's flag holds its state: 1 means chosen, 2 means its id is in the
     * stored CategoryList, and any other value means not chosen.
     */
    FenLieAdapter fenleiAdapter ;

    //拿到全部分区数据Categorylist，用户选取的键值Mycategorylist
    FindBaseBeanModel mFindBaseEntity ;
    /**
     * Match marker for the top-up loop in the save handler. It is set to 1 when a stored id is
     * already among the new picks and reset after each stored entry.
     */
    private int flags = 0 ;
    /**
     * 0 while browsing, when the button reads 编辑, and 1 while editing, when it reads 保存. Each tap
     * on mTvMore flips it, except a refused save, which keeps it at 1.
     */
    private int change_num =0;
    /**
     * Number of flagged items counted during one save. It is reset to 0 on both the saving and the
     * refusing path, so the next save counts from zero.
     */
    private int num ;
    /**
     * Number of flagged items, recounted from zero on every item click.
     */
    private int numIt;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sefen);
        // Binding comes right after setContentView because the annotated fields are resolved
        // against this layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("全部分类");
        mTvMore.setText("编辑");
        // Every title setup starts the screen in browse mode.
        flags = 0 ;
        change_num = 0;
        mTvMore.setTextColor(getResources().getColor(R.color.color_shopMain));
        LinBaseTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While offline, both entering edit mode and saving are refused and no state
                // changes.
                if (!Network.isConnected(SeFenActivity.this)) {
                    ToastUtil.showTextToasNew(SeFenActivity.this, "请检查网络后再试");
                    return;
                }
                if (change_num==0){
                    change_num = 1 ;
                    mTvMore.setText("保存");
                    fenleiAdapter.setSelectItem(1);
                    fenleiAdapter.notifyDataSetChanged();
                }else {
                    change_num =0 ;
                    mTvMore.setText("编辑");
                    fenleiAdapter.setSelectItem(0);
                    // Reloads the stored model so the previous selection can fill up a short new
                    // one and its CategoryList can be carried over.
                    mFindBaseEntity = (FindBaseBeanModel) DataKeeper.get(SeFenActivity.this, "she_qu_fenlei");
                    List<FindBaseBeanModel.MyCategoryListBean>list = new ArrayList<>();
                    // Copies every flagged adapter item, in adapter order, into a new
                    // custom-category entry and counts it in num.
                    for (int i = 0 ; i<fenleiAdapter.getAllData().size();i++){
                        if (fenleiAdapter.getItem(i).getFlag()==1){
                            num++;
                            FindBaseBeanModel.MyCategoryListBean myCategoryListBean = new FindBaseBeanModel.MyCategoryListBean();
                            myCategoryListBean.setId(fenleiAdapter.getItem(i).getId());
                            myCategoryListBean.setPicture(fenleiAdapter.getItem(i).getPicture());
                            myCategoryListBean.setTitle(fenleiAdapter.getItem(i).getTitle());
                            list.add(myCategoryListBean);
                        }
                    }
                    // With fewer than three picks, the list is filled up to three from the
                    // previous stored selection, skipping ids already picked. For example, picks
                    // [5] and stored [5,7,9]: 5 matches and is skipped, then 7 and 9 are added,
                    // giving [5,7,9]. With no picks the inner loop never runs, so the saved list
                    // stays empty.
                    if (num < 3){
                        List<FindBaseBeanModel.MyCategoryListBean> myCategoryListBeans = mFindBaseEntity.getMyCategoryList();
                        List<FindBaseBeanModel.MyCategoryListBean> listNuw = new ArrayList<>();
                        listNuw.addAll(list);
                        for (int j = 0 ;j<myCategoryListBeans.size();j++){
                            for (int k =0 ;k<list.size();k++){
                                if (listNuw.size() < 3){
                                    if (myCategoryListBeans.get(j).getId() == list.get(k).getId()){
                                        flags = 1 ;
                                    }
                                    // A stored entry is added only at the last k, after it has
                                    // been compared with every pick, and only if none matched.
                                    if (k == (list.size() -1))
                                        if (flags == 0){
                                            listNuw.add(myCategoryListBeans.get(j));
                                        }

                                }
                            }
                            flags = 0 ;
                        }
                        FindBaseBeanModel findBaseBeanModels = new FindBaseBeanModel();
                        findBaseBeanModels.setMyCategoryList(listNuw);
                        // The full category list is carried over from the old stored model as it
                        // was.
                        findBaseBeanModels.setCategoryList(mFindBaseEntity.getCategoryList());
                        DataKeeper.put(SeFenActivity.this , "she_qu_fenlei" , findBaseBeanModels);
                        fenleiAdapter.notifyDataSetChanged();
                    }else if (num  ==3){
                        FindBaseBeanModel findBaseBeanModelss = new FindBaseBeanModel();
                        findBaseBeanModelss.setMyCategoryList(list);
                        findBaseBeanModelss.setCategoryList(mFindBaseEntity.getCategoryList());
                        DataKeeper.put(SeFenActivity.this , "she_qu_fenlei" , findBaseBeanModelss);
                        fenleiAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.showTextToasNew(SeFenActivity.this, "自定义分类不能超过3个");
                        mTvMore.setText("保存");
                        change_num = 1 ;
                        fenleiAdapter.setSelectItem(1);
                        num =0 ;
                        return;
                    }
                    num =0 ;

                    // Only a completed save gets here. Subscribers on the default EventBus receive
                    // a FenLeiBeIn with notice "1" before this screen closes.
                    FenLeiBeIn fenLeiBeIn = new FenLeiBeIn();
                    fenLeiBeIn.setmNotice("1");
                    EventBus.getDefault().post(fenLeiBeIn);
                    finish();
                }

            }
        });

        fenleiAdapter = new FenLieAdapter(SeFenActivity.this);
        fenleiAdapter.setListener(new FenLieAdapter.mItemCallback() {

            @Override
            public void mOnItemClick(FenLeiBean.CategoryListBean item, int i) {
                // Recounted on every click, so flags set by seFen or by earlier clicks are
                // included.
                numIt = 0 ;
                for (int n=0 ;n<fenleiAdapter.getAllData().size();n++){
                    if (fenleiAdapter.getItem(n).getFlag()==1){
                        numIt++;
                    }
                }
                // The limit is checked for every item whose flag is not 1. Below, flag 1 becomes 0 and
                // any other value becomes 1.
                if (numIt >= 3 && item.getFlag()!=1)
                {
                    ToastUtil.showTextToasNew(SeFenActivity.this, "自定义分类不能超过3个");
                    return;
                }else {
                    if (item.getFlag()==1) {
                        fenleiAdapter.getItem(i).setFlag(0);
                        fenleiAdapter.notifyDataSetChanged();
                    }else {
                        fenleiAdapter.getItem(i).setFlag(1);
                        fenleiAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        fenleiAdapter.setSelectItem(0);
        // The grid has four columns. Nested scrolling is turned off so the surrounding
        // NestedScrollView does the scrolling instead of the list.
        mRecyclerViewRecharge.setLayoutManager(new GridLayoutManager(SeFenActivity.this, 4));
        mRecyclerViewRecharge.setNestedScrollingEnabled(false);
        mRecyclerViewRecharge.setAdapter(fenleiAdapter);

        // The grid starts empty and is filled only when this request succeeds.
        seFen();
    }
//分区数据
    public void seFen(){
        SortedMap<String, Object> headParamsMap = new TreeMap<>();
        headParamsMap.clear();
        headParamsMap.put("UserID",PoisonousApplication.getUserId());
        // The sign is computed from the map while it holds only UserID and is then added to it, so
        // the JSON body carries both. The TreeMap passes keys to createSign in sorted order.
        headParamsMap.put("sign",  HttpBaseParamUtils.createSign(headParamsMap));
        FeedbackInterfaceSus.seFen(SeFenActivity.this,Tag,true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils. objectToJson( headParamsMap)),
                new FeedbackInterfaceSus.FeedbackModelRequest() {
                    @Override
                    public void onSuccess(Object o, String desc) {
                        try {
                            // The response object is serialized back to JSON and then parsed as
                            // FenLeiBean.
                            String json = new Gson().toJson(o);
                            FenLeiBean mFenLeiBean = ParseUtils.parseJsonObject(json, FenLeiBean.class);
                            mFindBaseEntity = (FindBaseBeanModel) DataKeeper.get(SeFenActivity.this, "she_qu_fenlei");
                            // First pass: each fetched id found in the stored custom list gets
                            // flag 1.
                            for (int j = 0 ;j<mFenLeiBean.getCategoryList().size(); j++){
                                for (int k = 0 ;k<mFindBaseEntity.getMyCategoryList().size() ;k++){
                                    if (mFenLeiBean.getCategoryList().get(j).getId() == mFindBaseEntity.getMyCategoryList().get(k).getId()){
                                        mFenLeiBean.getCategoryList().get(j).setFlag(1);
                                    }
                                }
                            }
                            // The second pass runs after the first, so an id in both stored lists
                            // ends at 2. For example, id 4 in both gets 1, then 2. Ids in neither
                            // list keep their parsed flag.
                            for (int j = 0 ;j<mFenLeiBean.getCategoryList().size(); j++){
                                for (int k = 0 ;k<mFindBaseEntity.getCategoryList().size() ;k++){
                                    if (mFenLeiBean.getCategoryList().get(j).getId() == mFindBaseEntity.getCategoryList().get(k).getId()){
                                        mFenLeiBean.getCategoryList().get(j).setFlag(2);
                                    }
                                }
                            }

                            // The adapter's contents are replaced, not appended to.
                            fenleiAdapter.clear();
                            fenleiAdapter.addAll(mFenLeiBean.getCategoryList());
                            fenleiAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed request shows its description as a toast and leaves the grid as
                        // it is.
                        ToastUtil.showTextToasNew(SeFenActivity.this,desc);
                    }


                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The annotated fields are bound again after the base class's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
