/*
 * Fills a home screen from one server response: a banner carousel, a featured header and grid, a
 * hot-series card with a small grid, a horizontal strip of paired rows, three three-item lists, a
 * six-item grid and a row of keyword buttons. Each set*Data method creates a section's adapter and
 * attaches it to a RecyclerView in the binding. Those methods must run before indexOriginal,
 * because a section is filled only when its adapter is non-null. indexOriginal posts a signed
 * request and, on success, caches the parsed HomeBannerEntity and fills every section. On error
 * code 1 it rebuilds the sections from that cache or from a bundled asset.
 */
package com.lorvelix.fragment.homedata;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.ydcomment.Interface.HomeInterSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.entity.HomeBannerEntity;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.HomeOriginaEntityModuleD;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.HomeItemHotSeriesAdapter;
import com.lorvelix.adapter.HomeItemLikesAdapter;
import com.lorvelix.adapter.HomeItemNewArrivalAdapter;
import com.lorvelix.adapter.HomeItemPotentialAdapter;
import com.lorvelix.adapter.HomeItemWarehousingAdapter;
import com.lorvelix.databinding.FragmentHomeOriginalBinding;
import com.lorvelix.fragment.ImageViewHolder;
import com.lorvelix.fragment.homedata.homesearch.searchdata.HomeSearchDataActivity;
import com.lorvelix.utils.MyLinLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds the adapters and backing lists for the sections. The fragment and its binding are reached
 * through getFragments() and getBinding(), and the response is applied to these fields.
 */
public class HomeOriginalFragModel extends BaseFragmentViewModel<HomeOriginalFragment, FragmentHomeOriginalBinding> {

    /**
     * Grid adapter holding at most the first six jingxuanList entries of the latest response.
     */
    public HomeItemNewArrivalAdapter mItemOriginaAdapter;
    /**
     * Full jingxuanList of the latest response, not only the six entries shown by
     * mItemOriginaAdapter.
     */
    public List<HomeOriginaEntityModule> mItemLikeList;
    /**
     * Full newList of the latest response; the adapter shows only its first three entries.
     */
    public List<HomeOriginaEntityModule> mItemUpperList;
    /**
     * Horizontal adapter whose items are HomeOriginaEntityModuleD rows, each pairing two cainiList
     * entries.
     */
    public HomeItemLikesAdapter mItemLikeAdapter;
    /**
     * Shows at most the first three newList entries, although its type is the same warehousing
     * adapter used for the next two fields.
     */
    public HomeItemWarehousingAdapter mItemNewArrivalAdapter;
    /**
     * Shows at most the first three rukuList entries.
     */
    public HomeItemWarehousingAdapter mItemWarehousingAdapter;
    /**
     * Shows at most the first three doneList entries.
     */
    public HomeItemWarehousingAdapter mItemwanAdapter;
    /**
     * Grid adapter holding at most six qianliList entries.
     */
    public HomeItemPotentialAdapter mItemPotentialAdapter;
    /**
     * Shows hotList entries at indexes 1 to 3; entry 0 goes to the separate card views in the
     * binding.
     */
    public HomeItemHotSeriesAdapter mItemHotSeriesAdapter;
    /**
     * Full hotList, including the entry shown in the card.
     */
    public List<HomeOriginaEntityModule> huorelist;
    /**
     * Full qianliList, in the order it was shown.
     */
    public List<HomeOriginaEntityModule> qianlilist;
    /**
     * Full rukuList of the latest response.
     */
    public List<HomeOriginaEntityModule> zuixinlist;
    /**
     * Full doneList of the latest response.
     */
    public List<HomeOriginaEntityModule> wanbenlist;
    public List<HomeOriginaEntityModule> mLibraryList;
    /**
     * Assigned only in the error path. The success path works on its own local variable of the
     * same name, so its click listeners capture that local instead of this field.
     */
    HomeBannerEntity mHomeBannerEntity;

    /**
     * Only passes the fragment and binding to the base class, so every adapter and list stays null
     * until its set*Data method runs.
     */
    public HomeOriginalFragModel(HomeOriginalFragment fragments, FragmentHomeOriginalBinding binding) {
        super(fragments, binding);
    }


    /**
     * 万人精选
     **/
    public void setOriginaData() {
        // Creates the list together with the grid adapter. The response handlers clear and refill
        // this list only after checking that the adapter is non-null, so the two must be created
        // together.
        mItemLikeList = new ArrayList<>();
        mItemOriginaAdapter = new HomeItemNewArrivalAdapter(getContexts());
        // With nested scrolling off, the grid does not take part in nested scrolling with its
        // parent; its items are laid out three per row.
        getBinding().mRecyclerMasterpiece.setNestedScrollingEnabled(false);
        getBinding().mRecyclerMasterpiece.setLayoutManager(new GridLayoutManager(getContexts(), 3));
        getBinding().mRecyclerMasterpiece.setAdapter(mItemOriginaAdapter);
    }


    /**
     * 最火的系列
     **/
    public void setHotSeriesData() {
        // huorelist later receives the whole hotList, while this adapter receives only entries 1
        // to 3 through setData.
        huorelist = new ArrayList<>();
        mItemHotSeriesAdapter = new HomeItemHotSeriesAdapter();
        getBinding().mRecyclerViewHuoRe.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewHuoRe.setLayoutManager(new GridLayoutManager(getContexts(), 3));
        getBinding().mRecyclerViewHuoRe.setAdapter(mItemHotSeriesAdapter);
    }


    /**
     * 猜你喜欢
     **/
    public void setLikeData() {
        // No backing list is created for this section; the adapter's own getAllData is what the
        // click handler below counts and removes from.
        mItemLikeAdapter = new HomeItemLikesAdapter(getContexts());
        mItemLikeAdapter.setListener(new HomeItemLikesAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(HomeOriginaEntityModuleD item, int position) {

                // Rows are removed only while more than two remain. For example, with 3 rows a
                // click sets flag 1 and then removes the row, leaving 2. From then on clicks do
                // nothing, so the strip never drops below two rows.
                if (mItemLikeAdapter.getAllData().size() > 2) {

                    // Moving from three rows to two sets the same flag value that the response
                    // handler uses for two rows or fewer. This keeps the flag consistent with the
                    // row count after the removal.
                    if (mItemLikeAdapter.getAllData().size() == 3) {
                        mItemLikeAdapter.setFlag(1);
                    }
                    mItemLikeAdapter.remove(position);

                    // A full refresh follows the removal, so every row is rebound after the shift.
                    mItemLikeAdapter.notifyDataSetChanged();
                }

            }
        });
        // The layout manager uses the activity as its context and scrolls horizontally. This is
        // the only section here that keeps nested scrolling enabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getFragments().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().mRecyclerViewLike.setNestedScrollingEnabled(true);
        getBinding().mRecyclerViewLike.setLayoutManager(linearLayoutManager);
        getBinding().mRecyclerViewLike.setAdapter(mItemLikeAdapter);
    }


    /**
     * 潜力推荐
     **/
    public void setPotentialData() {
        // qianlilist is filled in the order the adapter receives the entries; the success path
        // shuffles them before that.
        qianlilist = new ArrayList<>();
        mItemPotentialAdapter = new HomeItemPotentialAdapter(getContexts());
        getBinding().mRecyclerQLi.setNestedScrollingEnabled(false);
        getBinding().mRecyclerQLi.setLayoutManager(new GridLayoutManager(getContexts(), 3));
        getBinding().mRecyclerQLi.setAdapter(mItemPotentialAdapter);
    }


    /**
     * 新上架
     **/
    public void setNewArrivalData() {
        // mItemUpperList and this adapter both take their data from newList in the response
        // handlers.
        mItemUpperList = new ArrayList<>();
        mItemNewArrivalAdapter = new HomeItemWarehousingAdapter(getContexts());
        // The section is laid out by MyLinLayout, not a grid.
        MyLinLayout gridLayoutManager = new MyLinLayout(getContexts());
        getBinding().mRecyclerNewArrival.setNestedScrollingEnabled(false);
        getBinding().mRecyclerNewArrival.setLayoutManager(gridLayoutManager);
        getBinding().mRecyclerNewArrival.setAdapter(mItemNewArrivalAdapter);
    }


    /**
     * 最新入库
     **/
    public void setWarehousingData() {
        // zuixinlist and this adapter both take their data from rukuList.
        zuixinlist = new ArrayList<>();
        mItemWarehousingAdapter = new HomeItemWarehousingAdapter(getContexts());
        MyLinLayout gridLayoutManager = new MyLinLayout(getContexts());
        getBinding().mRecyclerNewKu.setNestedScrollingEnabled(false);
        getBinding().mRecyclerNewKu.setLayoutManager(gridLayoutManager);
        getBinding().mRecyclerNewKu.setAdapter(mItemWarehousingAdapter);
    }


    /**
     * 完本
     **/
    public void setwanbenData() {
        // wanbenlist and this adapter both take their data from doneList.
        wanbenlist = new ArrayList<>();
        mItemwanAdapter = new HomeItemWarehousingAdapter(getContexts());

        MyLinLayout gridLayoutManager = new MyLinLayout(getContexts());

        getBinding().mRecyclerwan.setNestedScrollingEnabled(false);
        getBinding().mRecyclerwan.setLayoutManager(gridLayoutManager);
        getBinding().mRecyclerwan.setAdapter(mItemwanAdapter);
    }


    /**
     * Sends one request for all home sections. isHideLoading is passed straight to
     * HomeInterSus.indexOriginal together with the fragment's tag. The results arrive in the
     * anonymous HomeModelRequest, whose onSuccess and onError both write into the binding.
     */
    public void indexOriginal(boolean isHideLoading) {

        // The map starts empty, so the signature is computed over no parameters. The JSON body
        // then holds only the "sign" key.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("sign", HttpBaseParamUtils.createSign(params));

        // The check comes after the signature is built. A fragment without an activity sends no
        // request, so neither callback runs.
        if (getFragments() == null || getFragments().getActivity() == null) {
            return;
        }

        // The TreeMap is serialised to JSON by GsonUtils and sent with a UTF-8 JSON media type.
        HomeInterSus.indexOriginal(getFragments().getActivity(), getFragments().getTags(), isHideLoading, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new HomeInterSus.HomeModelRequest() {
            @Override
            public void onSuccess(Object object, String mess) {
                // The response object is serialised back to JSON and parsed into HomeBannerEntity.
                // This local shadows the field of the same name.
                HomeBannerEntity mHomeBannerEntity = ParseUtils.parseJsonObject(new Gson().toJson(object), HomeBannerEntity.class);
                // Replaces the cached copy under the key "HomeOriginalFragment". onError reads the
                // same key when the request fails.
                DataKeeper.remove(getFragments().getActivity(), "HomeOriginalFragment");
                DataKeeper.put(getFragments().getActivity(), "HomeOriginalFragment", mHomeBannerEntity);

                // The banner pages come straight from slideList, each drawn by a new
                // ImageViewHolder. The click position indexes the same list.
                getBinding().convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                    @Override
                    public ImageViewHolder createHolder() {
                        return new ImageViewHolder();
                    }
                }, mHomeBannerEntity.slideList)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // If the entity or its slide list is missing or empty at click
                                // time, the click is ignored.
                                if (mHomeBannerEntity == null || mHomeBannerEntity.slideList == null || mHomeBannerEntity.slideList.size() == 0) {
                                    return;
                                }
                                if (mHomeBannerEntity.slideList.get(position).address == null || mHomeBannerEntity.slideList.get(position).address.equals("")||"https://".equals(mHomeBannerEntity.slideList.get(position).address)||"http://".equals(mHomeBannerEntity.slideList.get(position).address)) {
                                    StartRouterYd.startBookDetails(getContexts(), mHomeBannerEntity.slideList.get(position).book_id);
                                } else {

                                    if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                        // The web activity receives the address as "urls", the
                                        // slide title as "title" and a fixed "num" of 4. It starts
                                        // only while the activity is alive.
                                        getFragments().getActivity().startActivity(new Intent(getFragments().getActivity(), WebUrlActivity.class).putExtra("num", 4).putExtra("urls", mHomeBannerEntity.slideList.get(position).address).putExtra("title", mHomeBannerEntity.slideList.get(position).title));
                                    }
                                }

                            }
                        })

                        .setPageIndicator(new int[]{R.drawable.round_write_broder, R.drawable.round_write})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                // The featured header uses the first jingxuanList entry. When the list is null or
                // empty, the header is hidden instead.
                if (mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() > 0) {

                    getBinding().tvBookName.setText(mHomeBannerEntity.jingxuanList.get(0).title);
                    getBinding().tvBookDesc.setText(mHomeBannerEntity.jingxuanList.get(0).jianjie);
                    getBinding().mTvZuoName.setText(mHomeBannerEntity.jingxuanList.get(0).penName);

                    // An empty FontCount is replaced by a fixed fallback text, not left blank.
                    getBinding().mTvZuoAddress.setText(TextUtils.isEmpty(mHomeBannerEntity.jingxuanList.get(0).FontCount) ? "0万字" : mHomeBannerEntity.jingxuanList.get(0).FontCount);
                    // The category label is hidden when sortName is empty and shown with its text
                    // otherwise.
                    if (TextUtils.isEmpty(mHomeBannerEntity.jingxuanList.get(0).sortName)) {
                        getBinding().mTvSortName.setVisibility(View.GONE);

                    } else {
                        getBinding().mTvSortName.setVisibility(View.VISIBLE);
                        getBinding().mTvSortName.setText(mHomeBannerEntity.jingxuanList.get(0).sortName);

                    }

                    // The cover loads only while the activity exists and is not destroyed, and
                    // only when the image view and context are non-null.
                    if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                        if (getBinding().mImgItemPic != null) {
                            if (getContexts() != null) {
                                GlideUtil.displayImage(getContexts(), mHomeBannerEntity.jingxuanList.get(0).picture, getBinding().mImgItemPic);
                            }
                        }
                    }

                    if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {

                        if (getContexts() != null) {
                            getBinding().mLinJingXuanHead.setOnClickListener(new OnNewClickListener() {
                                @Override
                                public void onNewClick(View v) {
                                    // The list is checked again at click time before entry 0's
                                    // book_id is used.
                                    if (mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() > 0) {
                                        StartRouterYd.startBookDetails(getContexts(), mHomeBannerEntity.jingxuanList.get(0).book_id);
                                    }

                                }
                            });
                        }

                    }

                } else {
                    getBinding().mLinJingXuanHead.setVisibility(View.GONE);

                }
                // Both the list and the adapter are cleared before refilling, so a reload replaces
                // old items. For example, 10 entries put 6 in the adapter and all 10 in
                // mItemLikeList.
                if (mItemOriginaAdapter != null && mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() >= 1) {
                    mItemLikeList.clear();
                    mItemOriginaAdapter.clear();
                    for (int i = 0; i < mHomeBannerEntity.jingxuanList.size(); i++) {
                        if (i < 6) {
                            mItemOriginaAdapter.add(mHomeBannerEntity.jingxuanList.get(i));
                        }
                    }
                    mItemLikeList.addAll(mHomeBannerEntity.jingxuanList);
                }

                if (mItemHotSeriesAdapter != null && mHomeBannerEntity.hotList != null && mHomeBannerEntity.hotList.size() > 0) {
                    // The shuffle reorders hotList in place, so each load can put a different
                    // entry in the card. Entry 0 fills the card views and entries 1 to 3 go to the
                    // grid.
                    Collections.shuffle(mHomeBannerEntity.hotList);
                    getBinding().bookNamese.setText(mHomeBannerEntity.hotList.get(0).title);
                    getBinding().bookNeironge.setText(mHomeBannerEntity.hotList.get(0).jianjie);
                    getBinding().wanTexe.setText(mHomeBannerEntity.hotList.get(0).penName);


                    getBinding().mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The click reads hotList.get(0) when the click happens. This is the
                            // shuffled entry shown in the card, because nothing reorders the list
                            // afterwards.
                            StartRouterYd.startBookDetails(getContexts(), mHomeBannerEntity.hotList.get(0).book_id);
                        }
                    });

                    // Picks one of two background and text-colour pairs with equal chance on each
                    // load.
                    if (Math.random() < 0.5) {
                        getBinding().xuanhuanLin.setBackground(getFragments().getActivity().getResources().getDrawable(R.drawable.lainzai_bg));
                        getBinding().xuanhuanTex.setTextColor(getFragments().getActivity().getResources().getColor(R.color.lianzaic_bg));

                    } else {

                        getBinding().xuanhuanLin.setBackground(getFragments().getActivity().getResources().getDrawable(R.drawable.xuanhuan_bg));
                        getBinding().xuanhuanTex.setTextColor(getFragments().getActivity().getResources().getColor(R.color.lianzaib_bg));

                    }

                    // serialState 1 and 2 each set their own label text. Any other value leaves
                    // the previous text unchanged.
                    if (mHomeBannerEntity.hotList.get(0).serialState == 1) {
                        getBinding().lianzaiTex.setText("连载中");
                    } else if (mHomeBannerEntity.hotList.get(0).serialState == 2) {
                        getBinding().lianzaiTex.setText("已完本");
                    }

                    getBinding().xuanhuanTex.setText(mHomeBannerEntity.hotList.get(0).sortName);
                    if (getContexts() != null) {
                        GlideUtil.displayImage(getContexts(), mHomeBannerEntity.hotList.get(0).picture, getBinding().mImgItemPicbe);
                    }
                    // The grid list is built separately. If hotList has 2 entries, the loop adds
                    // only index 1; if it has 10, it adds indexes 1, 2 and 3.
                    huorelist.clear();
                    List<HomeOriginaEntityModule> homeOriginaEntityModulesS = new ArrayList<>();
                    for (int i = 1; i < mHomeBannerEntity.hotList.size(); i++) {
                        if (i < 4) {
                            homeOriginaEntityModulesS.add(mHomeBannerEntity.hotList.get(i));
                        }
                    }
                    if (getContexts() != null) {
                        mItemHotSeriesAdapter.setData(getContexts(), homeOriginaEntityModulesS);
                    }
                    // huorelist ends up with the whole shuffled hotList, including the card entry
                    // at index 0.
                    huorelist.addAll(mHomeBannerEntity.hotList);
                }


                if (mItemLikeAdapter != null && mHomeBannerEntity.cainiList != null && mHomeBannerEntity.cainiList.size() > 0) {
                    // The shuffle changes which entries are paired together on each load.
                    Collections.shuffle(mHomeBannerEntity.cainiList);
                    mItemLikeAdapter.clear();


                    // Pair the entries two per row
                    List<HomeOriginaEntityModuleD> homeOriginaEntityModulesL = new ArrayList<>();
                    // Creates one empty row for every even index, giving ceil(n/2) rows. For
                    // example, 5 entries give 3 rows.
                    for (int i = 0, len = mHomeBannerEntity.cainiList.size(); i < len; i++) {
                        if (((i + 1) % 2) == 1) {
                            homeOriginaEntityModulesL.add(new HomeOriginaEntityModuleD());
                        }
                    }

                    // Even indexes fill the first slot and odd indexes fill the second slot of row
                    // i/2. With 5 entries, indexes 0 and 1 go to row 0, 2 and 3 to row 1, and 4 to
                    // row 2, whose second slot stays unset.
                    for (int i = 0, len = mHomeBannerEntity.cainiList.size(); i < len; i++) {
                        if (((i + 1) % 2) == 1) {
                            homeOriginaEntityModulesL.get(i / 2).setHomeOriginaEntityModulea(mHomeBannerEntity.cainiList.get(i));
                        } else {
                            homeOriginaEntityModulesL.get(i / 2).setHomeOriginaEntityModuleb(mHomeBannerEntity.cainiList.get(i));
                        }
                    }
                    // Two rows or fewer set flag 1 and more rows set flag 0. The click handler in
                    // setLikeData moves to flag 1 when it drops the count from three to two.
                    if (homeOriginaEntityModulesL.size() <= 2) {

                        mItemLikeAdapter.setFlag(1);
                    } else {
                        mItemLikeAdapter.setFlag(0);
                    }
                    mItemLikeAdapter.addAll(homeOriginaEntityModulesL);
                }


                // Only the first three newList entries are shown, while mItemUpperList keeps all
                // of them.
                if (mItemNewArrivalAdapter != null && mHomeBannerEntity.newList != null && mHomeBannerEntity.newList.size() > 0) {
                    mItemUpperList.clear();
                    mItemNewArrivalAdapter.clear();
                    for (int i = 0; i < mHomeBannerEntity.newList.size(); i++) {
                        if (i < 3) {
                            mItemNewArrivalAdapter.add(mHomeBannerEntity.newList.get(i));
                        }
                    }
                    // notifyDataSetChanged is called after the adds, once the whole section has
                    // been rebuilt.
                    mItemNewArrivalAdapter.notifyDataSetChanged();
                    mItemUpperList.addAll(mHomeBannerEntity.newList);
                }

                // qianliList is shuffled before the first six are taken, so the grid and
                // qianlilist share the same new order.
                if (mItemPotentialAdapter != null && mHomeBannerEntity.qianliList != null && mHomeBannerEntity.qianliList.size() > 0) {
                    qianlilist.clear();
                    mItemPotentialAdapter.clear();
                    Collections.shuffle(mHomeBannerEntity.qianliList);
                    for (int i = 0; i < mHomeBannerEntity.qianliList.size(); i++) {
                        if (i < 6) {
                            mItemPotentialAdapter.add(mHomeBannerEntity.qianliList.get(i));
                        }
                    }
                    mItemPotentialAdapter.notifyDataSetChanged();
                    qianlilist.addAll(mHomeBannerEntity.qianliList);
                }

                // Same three-item rule as newList, applied to rukuList and zuixinlist.
                if (mItemWarehousingAdapter != null && mHomeBannerEntity.rukuList != null && mHomeBannerEntity.rukuList.size() > 0) {
                    zuixinlist.clear();
                    mItemWarehousingAdapter.clear();
                    for (int i = 0; i < mHomeBannerEntity.rukuList.size(); i++) {
                        if (i < 3) {
                            mItemWarehousingAdapter.add(mHomeBannerEntity.rukuList.get(i));
                        }
                    }
                    mItemWarehousingAdapter.notifyDataSetChanged();
                    zuixinlist.addAll(mHomeBannerEntity.rukuList);
                }

                // Same three-item rule, applied to doneList and wanbenlist.
                if (mItemwanAdapter != null && mHomeBannerEntity.doneList != null && mHomeBannerEntity.doneList.size() > 0) {
                    wanbenlist.clear();
                    mItemwanAdapter.clear();
                    for (int i = 0; i < mHomeBannerEntity.doneList.size(); i++) {
                        if (i < 3) {
                            mItemwanAdapter.add(mHomeBannerEntity.doneList.get(i));
                        }
                    }
                    mItemwanAdapter.notifyDataSetChanged();
                    wanbenlist.addAll(mHomeBannerEntity.doneList);
                }
                // labelList is shuffled in place, and subList is a view of its first min(4, size)
                // entries. For example, 7 labels give 4 buttons and 2 labels give 2.
                Collections.shuffle(mHomeBannerEntity.labelList);
                List<String> sub = mHomeBannerEntity.labelList.subList(0, Math.min(4, mHomeBannerEntity.labelList.size()));

                initData(sub);

            }

            @Override
            public void onError(int code, String msg) {

                if (code == 1) {

                    // Any exception in this block is caught and logged. Sections filled before
                    // the failure keep their content and later sections are not filled.
                    try {

                        // Reads the entity cached by the last successful load into the field, so
                        // the listeners below read the field.
                        mHomeBannerEntity = (HomeBannerEntity) DataKeeper.get(getContexts(), "HomeOriginalFragment");

                        if (mHomeBannerEntity == null) {
                            // Without a cached copy, the entity is parsed from the bundled
                            // "home.txt" asset.
                            String fromAssets = getFromAssets("home.txt");
                            mHomeBannerEntity = new Gson().fromJson(fromAssets, HomeBannerEntity.class);
                        }

                        // The banner is built as in the success path, but the page indicator uses
                        // a different pair of resources.
                        getBinding().convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                            @Override
                            public ImageViewHolder createHolder() {
                                return new ImageViewHolder();
                            }
                        }, mHomeBannerEntity.slideList)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        if (mHomeBannerEntity == null || mHomeBannerEntity.slideList == null || mHomeBannerEntity.slideList.size() == 0) {
                                            return;
                                        }
                                        if (mHomeBannerEntity.slideList.get(position).address == null || mHomeBannerEntity.slideList.get(position).address.equals("")||"https://".equals(mHomeBannerEntity.slideList.get(position).address)||"http://".equals(mHomeBannerEntity.slideList.get(position).address)) {
                                            StartRouterYd.startBookDetails(getContexts(), mHomeBannerEntity.slideList.get(position).book_id);
                                        } else {

                                            if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                                getFragments().getActivity().startActivity(new Intent(getFragments().getActivity(), WebUrlActivity.class).putExtra("num", 4).putExtra("urls", mHomeBannerEntity.slideList.get(position).address).putExtra("title", mHomeBannerEntity.slideList.get(position).title));
                                            }
                                        }

                                    }
                                })
                                .setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                        if (mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() > 0) {

                            getBinding().tvBookName.setText(mHomeBannerEntity.jingxuanList.get(0).title);
                            getBinding().tvBookDesc.setText(mHomeBannerEntity.jingxuanList.get(0).jianjie);
                            getBinding().mTvZuoName.setText(mHomeBannerEntity.jingxuanList.get(0).penName);

                            getBinding().mTvZuoAddress.setText(TextUtils.isEmpty(mHomeBannerEntity.jingxuanList.get(0).FontCount) ? "0万字" : mHomeBannerEntity.jingxuanList.get(0).FontCount);
                            if (TextUtils.isEmpty(mHomeBannerEntity.jingxuanList.get(0).sortName)) {
                                getBinding().mTvSortName.setVisibility(View.GONE);

                            } else {
                                getBinding().mTvSortName.setVisibility(View.VISIBLE);
                                getBinding().mTvSortName.setText(mHomeBannerEntity.jingxuanList.get(0).sortName);

                            }

                            if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                if (getBinding().mImgItemPic != null) {
                                    if (getContexts() != null) {
                                        GlideUtil.displayImage(getContexts(), mHomeBannerEntity.jingxuanList.get(0).picture, getBinding().mImgItemPic);
                                    }
                                }
                            }

                            if (getFragments() != null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {

                                if (getContexts() != null) {
                                    getBinding().mLinJingXuanHead.setOnClickListener(new OnNewClickListener() {
                                        @Override
                                        public void onNewClick(View v) {
                                            if (mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() > 0) {
                                                StartRouterYd.startBookDetails(getContexts(), mHomeBannerEntity.jingxuanList.get(0).book_id);
                                            }

                                        }
                                    });
                                }

                            }

                        } else {
                            getBinding().mLinJingXuanHead.setVisibility(View.GONE);

                        }
                        if (mItemOriginaAdapter != null && mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() >= 1) {
                            mItemLikeList.clear();
                            mItemOriginaAdapter.clear();
                            for (int i = 0; i < mHomeBannerEntity.jingxuanList.size(); i++) {
                                if (i < 6) {
                                    mItemOriginaAdapter.add(mHomeBannerEntity.jingxuanList.get(i));
                                }
                            }
                            mItemLikeList.addAll(mHomeBannerEntity.jingxuanList);
                        }

                        // In this path hotList is not shuffled, so the card shows the stored first
                        // entry.
                        if (mItemHotSeriesAdapter != null && mHomeBannerEntity.hotList != null && mHomeBannerEntity.hotList.size() > 0) {
                            getBinding().bookNamese.setText(mHomeBannerEntity.hotList.get(0).title);
                            getBinding().bookNeironge.setText(mHomeBannerEntity.hotList.get(0).jianjie);
                            getBinding().wanTexe.setText(mHomeBannerEntity.hotList.get(0).penName);

                            getBinding().mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    StartRouterYd.startBookDetails(getContexts(), mHomeBannerEntity.hotList.get(0).book_id);
                                }
                            });

                            // Uses the same random choice between two style pairs, reading
                            // resources through getContexts().
                            if (Math.random() < 0.5) {
                                getBinding().xuanhuanLin.setBackground(getContexts().getResources().getDrawable(R.drawable.lainzai_bg));
                                getBinding().xuanhuanTex.setTextColor(getContexts().getResources().getColor(R.color.lianzaic_bg));

                            } else {
                                getBinding().xuanhuanLin.setBackground(getContexts().getResources().getDrawable(R.drawable.xuanhuan_bg));
                                getBinding().xuanhuanTex.setTextColor(getContexts().getResources().getColor(R.color.lianzaib_bg));

                            }

                            if (mHomeBannerEntity.hotList.get(0).serialState == 1) {
                                getBinding().lianzaiTex.setText("连载中");
                            } else if (mHomeBannerEntity.hotList.get(0).serialState == 2) {
                                getBinding().lianzaiTex.setText("已完本");
                            }

                            getBinding().xuanhuanTex.setText(mHomeBannerEntity.hotList.get(0).sortName);

                            GlideUtil.displayImage(getContexts(), mHomeBannerEntity.hotList.get(0).picture, getBinding().mImgItemPicbe);
                            // Entries 1 to 3 go to the grid and huorelist gets the whole list, as
                            // in the success path.
                            huorelist.clear();
                            List<HomeOriginaEntityModule> homeOriginaEntityModulesS = new ArrayList<>();
                            for (int i = 1; i < mHomeBannerEntity.hotList.size(); i++) {
                                if (i < 4) {
                                    homeOriginaEntityModulesS.add(mHomeBannerEntity.hotList.get(i));
                                }
                            }
                            mItemHotSeriesAdapter.setData(getContexts(), homeOriginaEntityModulesS);
                            huorelist.addAll(mHomeBannerEntity.hotList);
                        }


                        // cainiList is not shuffled here, so the stored order decides the pairing.
                        if (mItemLikeAdapter != null && mHomeBannerEntity.cainiList != null && mHomeBannerEntity.cainiList.size() > 0) {
                            mItemLikeAdapter.clear();


                            // Pair the entries two per row
                            List<HomeOriginaEntityModuleD> homeOriginaEntityModulesL = new ArrayList<>();
                            // The rows are built the same way as in the success path: ceil(n/2)
                            // rows, with even indexes in the first slot and odd indexes in the
                            // second.
                            for (int i = 0, len = mHomeBannerEntity.cainiList.size(); i < len; i++) {
                                if (((i + 1) % 2) == 1) {
                                    homeOriginaEntityModulesL.add(new HomeOriginaEntityModuleD());
                                }
                            }

                            for (int i = 0, len = mHomeBannerEntity.cainiList.size(); i < len; i++) {
                                if (((i + 1) % 2) == 1) {
                                    homeOriginaEntityModulesL.get(i / 2).setHomeOriginaEntityModulea(mHomeBannerEntity.cainiList.get(i));
                                } else {
                                    homeOriginaEntityModulesL.get(i / 2).setHomeOriginaEntityModuleb(mHomeBannerEntity.cainiList.get(i));
                                }
                            }

                            // Here the flag is always 0, whatever the row count.
                            mItemLikeAdapter.setFlag(0);


                            mItemLikeAdapter.addAll(homeOriginaEntityModulesL);
                            // When there are more than two rows, logs the row count and the first
                            // title of the third row.
                            if (mItemLikeAdapter.getAllData().size() > 2) {
                                Log.e("kkkkkk", mItemLikeAdapter.getAllData().size() + "---" + mItemLikeAdapter.getItem(2).getHomeOriginaEntityModulea().title + "+++");
                            }
                        }


                        if (mItemNewArrivalAdapter != null && mHomeBannerEntity.newList != null && mHomeBannerEntity.newList.size() > 0) {
                            mItemUpperList.clear();
                            mItemNewArrivalAdapter.clear();
                            for (int i = 0; i < mHomeBannerEntity.newList.size(); i++) {
                                if (i < 3) {
                                    mItemNewArrivalAdapter.add(mHomeBannerEntity.newList.get(i));
                                }
                            }
                            mItemNewArrivalAdapter.notifyDataSetChanged();
                            mItemUpperList.addAll(mHomeBannerEntity.newList);
                        }

                        // Unlike the success path, qianliList is not shuffled before the first six
                        // are taken.
                        if (mItemPotentialAdapter != null && mHomeBannerEntity.qianliList != null && mHomeBannerEntity.qianliList.size() > 0) {
                            qianlilist.clear();
                            mItemPotentialAdapter.clear();
                            for (int i = 0; i < mHomeBannerEntity.qianliList.size(); i++) {
                                if (i < 6) {
                                    mItemPotentialAdapter.add(mHomeBannerEntity.qianliList.get(i));
                                }
                            }
                            mItemPotentialAdapter.notifyDataSetChanged();
                            qianlilist.addAll(mHomeBannerEntity.qianliList);
                        }

                        // Same three-item rule for rukuList.
                        if (mItemWarehousingAdapter != null && mHomeBannerEntity.rukuList != null && mHomeBannerEntity.rukuList.size() > 0) {
                            zuixinlist.clear();
                            mItemWarehousingAdapter.clear();
                            for (int i = 0; i < mHomeBannerEntity.rukuList.size(); i++) {
                                if (i < 3) {
                                    mItemWarehousingAdapter.add(mHomeBannerEntity.rukuList.get(i));
                                }
                            }
                            mItemWarehousingAdapter.notifyDataSetChanged();
                            zuixinlist.addAll(mHomeBannerEntity.rukuList);
                        }

                        // Same three-item rule for doneList.
                        if (mItemwanAdapter != null && mHomeBannerEntity.doneList != null && mHomeBannerEntity.doneList.size() > 0) {
                            wanbenlist.clear();
                            mItemwanAdapter.clear();
                            for (int i = 0; i < mHomeBannerEntity.doneList.size(); i++) {
                                if (i < 3) {
                                    mItemwanAdapter.add(mHomeBannerEntity.doneList.get(i));
                                }
                            }
                            mItemwanAdapter.notifyDataSetChanged();
                            wanbenlist.addAll(mHomeBannerEntity.doneList);
                        }

                        // The labels are still shuffled in this path, so the keyword buttons vary
                        // between loads here too.
                        Collections.shuffle(mHomeBannerEntity.labelList);
                        List<String> sub = mHomeBannerEntity.labelList.subList(0, Math.min(4, mHomeBannerEntity.labelList.size()));
                        initData(sub);
                    } catch (Exception e) {
                        // The log records the exception with a fixed message.
                        Log.e("HomeOriginalFragModel", "fallback load failed", e);
                    }
                }
            }
        });
    }

    /**
     * 最底部区域
     */
    private void initData(List<String> middleBean) {

        // Removing the old views first means a repeated load replaces the keyword buttons.
        getBinding().mShowBtnLayout.removeAllViews();
        for (int i = 0; i < middleBean.size(); i++) {
            // Inflating with attachToRoot false returns the TextView itself, which is added to the
            // layout at the end of the loop.
            TextView textView = (TextView) LayoutInflater.from(getFragments().getActivity()).inflate(R.layout.hot_home_down, getBinding().mShowBtnLayout, false);
            textView.setText(middleBean.get(i));
            // The keyword is stored as the view's tag, and the click handler reads it back from
            // there.
            textView.setTag(middleBean.get(i));
            textView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Opens the search screen with the tapped keyword as "keywords" and a fixed
                    // "hint" text.
                    getFragments().getActivity().startActivity(new Intent(getFragments().getActivity(), HomeSearchDataActivity.class).putExtra("keywords", (String) textView.getTag()).putExtra("hint", "大家都在搜：绿龙筑巢记"));
                }
            });
            getBinding().mShowBtnLayout.addView(textView);
        }
    }

    /**
     * Reads an asset as UTF-8 and closes both readers through try-with-resources. readLine drops
     * line breaks, so lines "a" and "b" come back as "ab". Any failure prints the stack trace and
     * returns null.
     */
    public String getFromAssets(String fileName) {
        try (InputStreamReader inputReader = new InputStreamReader(getContexts().getResources().getAssets().open(fileName), "UTF-8");
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
