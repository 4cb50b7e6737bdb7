/*
 * View-model for the special-topics home tab: three setup methods create adapters and attach them
 * to three RecyclerViews, and indexSpecialSubject fetches the page data and fills the views. On
 * success the parsed HomeBannerEntity is cached under the key "HomeSpecialFragment" and drives the
 * banner, the featured header, the featured grid, the hot list and a random "like" row of up to
 * four items. On error code 1 it rebuilds the same sections from that cached entity, or else from
 * the bundled asset homespecial.txt. The setup methods must run before the response arrives; any
 * adapter still null makes its section be skipped.
 */
package com.lorvelix.fragment.homedata.homespecial;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.ydcomment.Interface.HomeInterSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.entity.HomeBannerEntity;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.HomeItemOriginaedAdapter;
import com.lorvelix.adapter.HomeItemSpecialAdapter;
import com.lorvelix.adapter.HomeItemWarehousingAdapter;
import com.lorvelix.databinding.FragmentHomeSpecialBinding;
import com.lorvelix.fragment.ImageViewHolder;
import com.lorvelix.utils.IntentUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeSpecialFraModer extends BaseFragmentViewModel<HomeSpecialFragment, FragmentHomeSpecialBinding> {

    /**
     * Created by setZtOriginaData; while it is null, both request callbacks skip the featured
     * grid.
     */
    public HomeItemOriginaedAdapter mItemOriginaAdapter;

    public HomeItemSpecialAdapter mHomeItemSpecialAdapter;

    /**
     * Filled with the whole cainiList in the received order, while mItemLikeAdapter gets at most
     * four shuffled items; both fields are set together in setZtLikeData.
     */
    public List<HomeOriginaEntityModule> mItemLikeList;
    public HomeItemWarehousingAdapter mItemLikeAdapter;

    /**
     * Written only by the error fallback; the success callback declares its own local of the same
     * name, so this field stays unset after a successful load.
     */
    HomeBannerEntity mHomeBannerEntity;

    public HomeSpecialFraModer(HomeSpecialFragment fragments, FragmentHomeSpecialBinding binding) {
        super(fragments, binding);
    }


    /**
     * Four-column grid; nested scrolling is turned off so the list passes scrolling to its parent
     * instead of scrolling on its own.
     */
    public void setZtOriginaData() {
        mItemOriginaAdapter = new HomeItemOriginaedAdapter();
        getBinding().mRecyclerZtRm.setNestedScrollingEnabled(false);
        getBinding().mRecyclerZtRm.setLayoutManager(new GridLayoutManager(getContexts(),4));
        getBinding().mRecyclerZtRm.setAdapter(mItemOriginaAdapter);
    }

    /**
     * Vertical list for the hot series; the adapter takes a context, unlike the featured grid
     * adapter.
     */
    public void setZtHotSeriesData() {
        mHomeItemSpecialAdapter = new HomeItemSpecialAdapter(getContexts());
        getBinding().mRecyclerViewRmZt.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewRmZt.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerViewRmZt.setAdapter(mHomeItemSpecialAdapter);

    }

    /**
     * Horizontal row; the backing list is created here too, which the callbacks rely on when they
     * clear and refill it.
     */
    public void setZtLikeData() {
        mItemLikeList = new ArrayList<>();
        mItemLikeAdapter = new HomeItemWarehousingAdapter(getContexts());
        LinearLayoutManager WarehousingLayout = new LinearLayoutManager(getContexts());
        WarehousingLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().mRecyclerZtLike.setNestedScrollingEnabled(false);
        getBinding().mRecyclerZtLike.setLayoutManager(WarehousingLayout);
        getBinding().mRecyclerZtLike.setAdapter(mItemLikeAdapter);
    }


    public void indexSpecialSubject(){
        // TreeMap keeps keys sorted for signing; the map is empty, so the sign is computed over no
        // parameters.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // The sign is taken before it is put in the map, so it never covers itself; the posted
        // JSON is just {"sign": ...}.
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign",sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params));

        HomeInterSus.indexSpecialSubject(getFragments().getActivity(), getFragments().getTags(), true, body,
                new HomeInterSus.HomeModelRequest() {
                    @Override
                    public void onSuccess(Object o, String tags) {
                        // The callback hands back a plain Object, so it is serialized back to JSON
                        // and parsed again into HomeBannerEntity.
                        HomeBannerEntity mHomeBannerEntity = ParseUtils.parseJsonObject(new Gson().toJson(o), HomeBannerEntity.class);

                        // Same key the error fallback reads, so a later offline load shows the
                        // last successful response.
                        DataKeeper.remove(getFragments().getActivity(), "HomeSpecialFragment");/** 缓存数据 **/
                        DataKeeper.put(getFragments().getActivity(), "HomeSpecialFragment", mHomeBannerEntity);/** 缓存数据 **/

                        /** 轮播图 **/
                        getBinding().convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                            @Override
                            public ImageViewHolder createHolder() {
                                return new ImageViewHolder();
                            }
                        }, mHomeBannerEntity.slideList).setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (mHomeBannerEntity.slideList.get(position).address != null && !mHomeBannerEntity.slideList.get(position).address.equals("")
                                        && !"https://".equals(mHomeBannerEntity.slideList.get(position).address) && !"http://".equals(mHomeBannerEntity.slideList.get(position).address)) {
                                    // The click may come after the activity is gone, so it is
                                    // checked before starting the web page.
                                    if (getFragments()!= null && getFragments().getActivity() != null && !getFragments().getActivity().isDestroyed()) {
                                        getFragments().getActivity().startActivity(new Intent(getFragments().getActivity(), WebUrlActivity.class)
                                                .putExtra("num",4)
                                                .putExtra("urls", mHomeBannerEntity.slideList.get(position).address)
                                                .putExtra("title", mHomeBannerEntity.slideList.get(position).title));
                                    }
                                } else {
                                    IntentUtils.startIntentSpecial(getContexts(), mHomeBannerEntity.slideList.get(position).specialsubject_id);
                                }
                            }
                        })
                                .setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                        /** 原创专区 标题设置数据**/
                        if (mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() > 0) {
                            // Only the first featured entry feeds the header; with bookCount 12
                            // the label reads "12本书".
                            getBinding().tvBookName.setText(mHomeBannerEntity.jingxuanList.get(0).title);
                            getBinding().tvBookDesc.setText(mHomeBannerEntity.jingxuanList.get(0).describe);
                            getBinding().mTvZuoAddress.setText((mHomeBannerEntity.jingxuanList.get(0).bookCount + "本书"));

                            /** 加载图片 **/
                            if (getFragments() != null && getFragments().getActivity()!=null && !getFragments().getActivity().isDestroyed() && getBinding().mImgItemPic != null && getContexts() != null)
                                GlideUtil.displayImage(getContexts(), mHomeBannerEntity.jingxuanList.get(0).picture, getBinding().mImgItemPic);

                            /** 精选专区标题 点击事件跳转 **/
                            if (getFragments() != null && getFragments().getActivity()!=null && !getFragments().getActivity().isDestroyed() && getContexts() != null)
                                getBinding().mLinJingXuanHead.setOnClickListener(new OnNewClickListener() {
                                    @Override
                                    public void onNewClick(View v) {
                                        // Checked again at click time because the listener reads
                                        // the entity captured when it was set.
                                        if (mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() > 0) {
                                            IntentUtils.startIntentSpecial(getFragments().getActivity(), mHomeBannerEntity.jingxuanList.get(0).specialsubject_id);
                                        }
                                    }
                                });
                        } else {
                            // Once hidden, nothing in this class makes the header visible again,
                            // even if a later response has featured entries.
                            getBinding().mLinJingXuanHead.setVisibility(View.GONE);/** 精选专区标题隐藏 **/
                        }

                        /** 精选专区 数据**/
                        if (mItemOriginaAdapter != null && mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() >= 1) {
                            // The grid receives the whole list, including the first entry already
                            // shown in the header.
                            mItemOriginaAdapter.setData(getContexts(), mHomeBannerEntity.jingxuanList);
                        }

                        /** 热门系列 数据**/
                        if (mHomeItemSpecialAdapter != null && mHomeBannerEntity.hotList != null && mHomeBannerEntity.hotList.size() > 0) {
                            // Clear then addAll replaces the rows; an empty or missing hotList
                            // leaves the previous rows in place.
                            mHomeItemSpecialAdapter.clear();
                            mHomeItemSpecialAdapter.addAll(mHomeBannerEntity.hotList);
                        }

                        /** 可能喜欢 数据**/
                        if (mItemLikeAdapter != null && mHomeBannerEntity.cainiList != null && mHomeBannerEntity.cainiList.size() > 0) {
                            // The full list is copied before the shuffle, so mItemLikeList keeps
                            // the received order while only the entity's list is reordered.
                            mItemLikeList.clear();
                            mItemLikeAdapter.clear();
                            mItemLikeList.addAll(mHomeBannerEntity.cainiList);
                            Collections.shuffle(mHomeBannerEntity.cainiList);
                            // subList is a view of the shuffled list: with 10 items the row shows
                            // 4 random ones, with 3 it shows all 3.
                            List<HomeOriginaEntityModule> cainiList = mHomeBannerEntity.cainiList.subList(0, Math.min(4, mHomeBannerEntity.cainiList.size()));
                            mItemLikeAdapter.addAll(cainiList);
                        }

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Only code 1 triggers the offline fallback; any other code leaves the
                        // views as they are.
                        if (code == 1) {
                            try {
                                // If the asset can't be read, getFromAssets returns null and Gson
                                // turns null into a null entity. The exception that follows is
                                // printed by the catch below and no view is touched.
                                mHomeBannerEntity = (HomeBannerEntity) DataKeeper.get(getContexts(), "HomeSpecialFragment");
                                // Fallback order is the last cached response first, then the
                                // bundled asset file.
                                if (mHomeBannerEntity == null) {
                                    String str = getFromAssets("homespecial.txt");
                                    mHomeBannerEntity = new Gson().fromJson(str, HomeBannerEntity.class);
                                }

                                // Unlike the success path, a banner click here always opens the
                                // topic by specialsubject_id and never a web address.
                                getBinding().convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                                            @Override
                                            public ImageViewHolder createHolder() {
                                                return new ImageViewHolder();
                                            }
                                        }, mHomeBannerEntity.slideList)
                                        .setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                IntentUtils.startIntentSpecial(getContexts(), mHomeBannerEntity.slideList.get(position).specialsubject_id);
                                            }
                                        })
                                        .setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel})
                                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


                                /** 精选专区 数据**/
                                if (mItemOriginaAdapter != null && mHomeBannerEntity.jingxuanList != null && mHomeBannerEntity.jingxuanList.size() >= 1) {
                                    // The offline path never touches the featured header views, so
                                    // they keep whatever they showed before.
                                    mItemOriginaAdapter.setData(getContexts(), mHomeBannerEntity.jingxuanList);
                                }

                                /** 热门系列 数据**/
                                if (mHomeItemSpecialAdapter != null && mHomeBannerEntity.hotList != null && mHomeBannerEntity.hotList.size() > 0) {
                                    mHomeItemSpecialAdapter.clear();
                                    mHomeItemSpecialAdapter.addAll(mHomeBannerEntity.hotList);
                                }

                                /** 可能喜欢 数据**/
                                if (mItemLikeAdapter != null && mHomeBannerEntity.cainiList != null && mHomeBannerEntity.cainiList.size() > 0) {
                                    mItemLikeList.clear();
                                    mItemLikeAdapter.clear();
                                    mItemLikeList.addAll(mHomeBannerEntity.cainiList);
                                    Collections.shuffle(mHomeBannerEntity.cainiList);
                                    List<HomeOriginaEntityModule> cainiList = mHomeBannerEntity.cainiList.subList(0, Math.min(4, mHomeBannerEntity.cainiList.size()));
                                    mItemLikeAdapter.addAll(cainiList);
                                }

                            } catch (Exception e) {
                                // Any failure here, including a null entity from a missing asset,
                                // is only printed; the views stay as they were.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Reads a whole asset as UTF-8 text and returns it, or null if opening or reading throws.
     */
    public String getFromAssets(String fileName) {
        InputStream assetStream = null;
        try {
            assetStream = getContexts().getResources().getAssets().open(fileName);
            InputStreamReader inputReader = new InputStreamReader(assetStream, "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String result = "";
            // readLine strips line breaks and the lines are joined with nothing between them, so
            // "{" and "\"a\":1}" become "{\"a\":1}"; this is harmless for JSON but would merge
            // words in plain text.
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including after an exception, and a failed close
            // is only printed.
            if (assetStream != null) {
                try {
                    assetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when an exception was caught; callers must handle the null result.
        return null;
    }

}
