/*
 * Backs a chapter download screen. It fetches a book's chapter catalog and the user's balances,
 * merges that catalog with chapters already cached on disk, and lets the user toggle chapters
 * while a running count and price are shown. Chosen chapters are subscribed to, then fetched one
 * request per chapter; each reply has its Base64 chapter text decoded and is saved to the cache on
 * an IO thread, after which a Handler gets 0 on success or 1 on a network failure.
 * setSubscribeData must run before the first catalog load, and queryReaddir before refreshAdapter,
 * which reads bookSections.
 */
package com.lorvelix.activity.download;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.DownloadInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BookUtil;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.adapter.book.BookSubscribeItemAdapter;
import com.lorvelix.databinding.ActivityCustomDownloadBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomDownloadActivityModel extends BaseActivityViewModel<CustomDownloadActivity, ActivityCustomDownloadBinding> {

    public BookSubscribeItemAdapter mBookSubscribeItemAdapter;
    /**
     * Sections parsed from the catalog reply by queryReaddir; each holds its own chapter list,
     * which refreshAdapter flattens into chapterList.
     */
    public List<BookSectionEntityModel> bookSections;
    /**
     * Whole catalog reply as fastjson, kept from the last successful queryReaddir.
     */
    public JSONObject jsonObject;
    /**
     * Set to 0 by initView, to 1 when a fee request starts, and back to 0 only if that request's
     * success handler throws.
     */
    public int flag;
    /**
     * Count of selected chapters, recomputed from scratch on each item click.
     */
    public int index;
    /**
     * Flat list of chapters across all sections, in the order the adapter shows them.
     */
    public List<BookSectionEntityModel.ChapterListBean> chapterList;
    /**
     * Gift balance from the catalog reply, truncated toward zero.
     */
    public int giveMoney;


    public CustomDownloadActivityModel(CustomDownloadActivity activity, ActivityCustomDownloadBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // Builds the list and adapter that later network callbacks fill, so it has to run before
        // any catalog load reaches refreshAdapter.
        setSubscribeData();
        flag = 0;
    }


    /**
     * 初始化章节列表及选择点击
     */
    public void setSubscribeData() {
        // refreshAdapter clears and refills this same instance, and the click listener reads it,
        // so it must not be replaced after setup.
        chapterList = new ArrayList<>();
        mBookSubscribeItemAdapter = new BookSubscribeItemAdapter(getActivity());
        getBinding().mRecyclerViewDownload.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewDownload.setAdapter(mBookSubscribeItemAdapter);
        mBookSubscribeItemAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click whose position is outside chapterList does nothing, which includes every
                // click while the list is empty.
                if (position >= 0 && position <= chapterList.size() - 1) {
                    BookSectionEntityModel.ChapterListBean bookSectionEntityModel = chapterList.get(position);
                    // A chapter already cached locally can't be toggled unless its lock is 2.
                    if (bookSectionEntityModel.isLocal && bookSectionEntityModel.lock != 2) {
                        return;
                    }
                    if (bookSectionEntityModel.check) {
                        bookSectionEntityModel.check = false;
                    } else {
                        bookSectionEntityModel.check = true;
                    }
                    // Recounts the whole list on each click rather than adjusting by the toggled
                    // item, so count and price always match the check flags.
                    float money = 0;
                    index = 0;
                    for (BookSectionEntityModel.ChapterListBean sectionEntityModel : chapterList) {
                        if (sectionEntityModel.check) {
                            // A checked local chapter counts only when lock is 2; a checked remote
                            // chapter always counts. Price is added only when lock is 2 and isFree
                            // is not 0. Example: three checked remote chapters with wsCount 10, 20
                            // and 5, where only the first two have lock 2 and isFree 1, give index
                            // 3 and money 30.
                            if (sectionEntityModel.isLocal) {
                                if (sectionEntityModel.lock == 2) {
                                    if (sectionEntityModel.isFree != 0) {
                                        // wsCount is parsed from text; a null or non-numeric value
                                        // throws NumberFormatException here, inside the click
                                        // handler.
                                        money += Float.parseFloat(sectionEntityModel.wsCount);
                                    }
                                    index++;
                                }
                            } else {
                                if (sectionEntityModel.isFree != 0 && sectionEntityModel.lock == 2) {
                                    money += Float.parseFloat(sectionEntityModel.wsCount);
                                }
                                index++;
                            }
                        }
                    }
                    getBinding().titleBar.txtTitle.setText("已选" + index + "章");
                    getBinding().tvSelectNum.setText("选中：" + index + "个章节");
                    // The total is truncated, not rounded: 12.9 shows as 12.
                    getBinding().tvMoney.setText("" + (int) money);
                    mBookSubscribeItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Loads the catalog and balances for the BookID from the launching Intent. num 0 also rebuilds
     * the list; any other value only updates bookSections and the balances.
     */
    public void queryReaddir(int num) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        // A missing BookID extra yields 0.
        params.put("BookID", getActivity().getIntent().getIntExtra("BookID", 0));
        Log.e("BookID", getActivity().getIntent().getIntExtra("BookID", 0) + "");
        // The sign is computed over the sorted UserID and BookID entries before it is itself
        // added, so it covers only those keys.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        DownloadInterfaceSus.queryReaddir(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new DownloadInterfaceSus.DownloadModelRequest() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        try {
                            // Round-trips the reply object through Gson to get a fastjson object
                            // whose chapterList array and UserObj can be read by key.
                            jsonObject = JSON.parseObject(new Gson().toJson(o));
                            bookSections = JSON.parseArray(jsonObject.getJSONArray("chapterList").toJSONString(), BookSectionEntityModel.class);
                            // wsMoney and giveMoney arrive as decimal strings; both are truncated
                            // toward zero, so 15.8 becomes 15.
                            getBinding().tvBalance.setText(((int) Float.parseFloat(jsonObject.getJSONObject("UserObj").getString("wsMoney"))) + "");
                            giveMoney = (int) Float.parseFloat(jsonObject.getJSONObject("UserObj").getString("giveMoney"));
                            if (num == 0) {
                                refreshAdapter();
                            }
                        } catch (Exception e) {
                            // On any parse failure the refresh is skipped, but fields assigned
                            // before the failing step keep their new values.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 刷新列表
     */
    public void refreshAdapter() {
        // Cleared first so that refilling from bookSections does not repeat chapters from an
        // earlier refresh.
        chapterList.clear();
        //异步处理
        Observable.fromArray(new String[]{BookUtil.cachedPath + getActivity().getIntent().getIntExtra("BookID", 0) + "_" + PoisonousApplication.getUserId() + File.separator}).map(new Function<String, List<JSONObject>>() {
            @Override
            public List<JSONObject> apply(@NonNull String result) throws Exception {
                // Runs on the IO scheduler, reading cached chapter records from this book and
                // user's folder under BookUtil.cachedPath.
                return TestReadUtils.allChapterList(result);
            }
        }) .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JSONObject>>() {
                    @Override
                    public void accept(List<JSONObject> jsonObjects) {
                        // With cached records, each catalog chapter whose id matches a cached id
                        // is marked isLocal; with null or no records, chapters are listed as
                        // received.
                        if (jsonObjects!=null&&!jsonObjects.isEmpty()){
                            for (BookSectionEntityModel entityModel : bookSections) {
                                // A section with no chapters gets one empty placeholder so it
                                // still yields a row; the first row of every section takes the
                                // section's BookID and its title as chapterTitle.
                                if (entityModel.chapterList == null || entityModel.chapterList.size() == 0) {
                                    entityModel.chapterList = new ArrayList<>();
                                    entityModel.chapterList.add(new BookSectionEntityModel.ChapterListBean());
                                }
                                entityModel.chapterList.get(0).BookID = entityModel.BookID;
                                entityModel.chapterList.get(0).chapterTitle = entityModel.title;
                                if(jsonObjects!=null&&!jsonObjects.isEmpty()){
                                    for (BookSectionEntityModel.ChapterListBean bookSectionEntityModel : entityModel.chapterList) {
                                        for (JSONObject sectionEntityModel : jsonObjects) {
                                            if(bookSectionEntityModel!=null&&String.valueOf(bookSectionEntityModel.id)!=null){

                                                if (sectionEntityModel != null ) {
                                                    // Both ids are passed through float to int before
                                                    // comparing, so catalog id 12 and a cached id of
                                                    // "12.0" both become 12 and match; the inner loop
                                                    // stops at the first match.
                                                    int num=(int)Float.parseFloat(String.valueOf(bookSectionEntityModel.id)+".0");
                                                    int num1=(int)Float.parseFloat(sectionEntityModel.getString("id"));
                                                    if (num == num1) {
                                                        bookSectionEntityModel.isLocal = true;
                                                        break;
                                                    }
                                                }
                                            }}}}
                                // The adapter is cleared and refilled after each section, so it
                                // holds the full flat list once the loop ends.
                                chapterList.addAll(entityModel.chapterList);
                                mBookSubscribeItemAdapter.clear();
                                mBookSubscribeItemAdapter.addAll(chapterList);
                            }
                            mBookSubscribeItemAdapter.notifyDataSetChanged();
                        }else {
                            // Same flattening without the cache match, so no chapter is marked
                            // isLocal on this path.
                            for (BookSectionEntityModel entityModel : bookSections) {
                                if (entityModel.chapterList == null || entityModel.chapterList.size() == 0) {
                                    entityModel.chapterList = new ArrayList<>();
                                    entityModel.chapterList.add(new BookSectionEntityModel.ChapterListBean());
                                }
                                entityModel.chapterList.get(0).BookID = entityModel.BookID;
                                entityModel.chapterList.get(0).chapterTitle = entityModel.title;
                                chapterList.addAll(entityModel.chapterList);
                                }
                            mBookSubscribeItemAdapter.clear();
                            mBookSubscribeItemAdapter.addAll(chapterList);
                            mBookSubscribeItemAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }


    /**
     * 订阅收费章节
     */
    public void subscriptionFeeAction(String id, List<String> ids, Handler handler) {
        // Subscribes to the chapters named by id, then downloads each entry of ids. The download
        // also starts when the server answers with error code 2; any other error does nothing.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", getActivity().getIntent().getIntExtra("BookID", 0));
        // id is sent as one chapter_id string, separate from the ids list used for the downloads.
        params.put("chapter_id", id);
        // flag goes to 1 before the request is sent.
        flag = 1;
        params.put("sign", HttpBaseParamUtils.createSign(params));
        DownloadInterfaceSus.subscriptionFeeAction(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new DownloadInterfaceSus.DownloadModelRequest() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        try {
                            ToastUtil.showTextToasNew(getActivity(), msg);
                            downloadChaptered(ids, handler);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // flag returns to 0 only if the toast or the download start throws.
                            flag = 0;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 2 takes the same download path as success, but without the toast.
                        if (code == 2) {
                            try {
                                downloadChaptered(ids, handler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 章节单独下载
     */
    public void chapterDownload(String id, List<String> ids, Handler handler) {
        // One request per chapter id in ids, each with its own signed parameters; replies and
        // saves can finish in any order.
        for (String str : ids) {
            SortedMap<String, Object> params = new TreeMap<>();
            params.clear();
            params.put("UserID", PoisonousApplication.getUserId());
            params.put("BookID", getActivity().getIntent().getIntExtra("BookID", 0));
            params.put("chapter_id", str);
            params.put("sign", HttpBaseParamUtils.createSign(params));
            DownloadInterfaceSus.chapterDownload(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                    new DownloadInterfaceSus.DownloadModelRequest() {
                        @Override
                        public void onSuccess(Object o, String msg) {
                            try {
                                // Converts the reply into a fastjson object so the show_content
                                // array can be edited in place.
                                JSONObject jsonObject = (JSONObject) JSON.toJSON(o);
                                for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                    JSONObject json = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                    // Each show_content entry's content is Base64 decoded using
                                    // the platform default charset and written back, so the saved
                                    // record holds plain text.
                                    json.put("content", new String(Base64.decode(json.getString("content").getBytes(), Base64.DEFAULT)));
                                    jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", json.getString("content"));
                                }
                                //异步处理
                                Observable.fromArray(new String[]{jsonObject.toString()}).map(new Function<String, String>() {
                                    @Override
                                    public String apply(@NonNull String result) throws Exception {
                                        // saveBook runs on the IO scheduler; only after it returns
                                        // does the main thread send message 0.
                                        String path = TestReadUtils.saveBook(result);
                                        Log.e("缓存成功了", path);
                                        return path;
                                    }
                                }) .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String path) {
                                                    Log.e("缓存成功了", "缓存成功了");
                                                    // The handler gets one 0 message for each chapter
                                                    // saved.
                                                    handler.sendEmptyMessage(0);
                                            }
                                        });
                            } catch (Exception e) {
                                // A missing show_content, bad Base64 or other failure is only
                                // printed; the handler gets nothing for that chapter.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed request only shows a toast; the handler gets nothing for
                            // that chapter.
                            ToastUtil.showTextToasNew(getActivity(), msg);
                        }
                    });
        }
    }


    /**
     * 开始下载
     */
    public void downloadChaptered(List<String> ids, Handler handler) {
        // Posts one form request per chapter id with OkHttpUtils, carrying version and logintoken
        // headers. Every field is sent as a string, so the sign here is computed over string
        // values, unlike the other requests.
        for (String chapter_id : ids) {
            SortedMap params = new TreeMap<>();
            Map<String, String> GetParams = new HashMap<>();
            GetParams.clear();
            params.clear();
            params.put("UserID", "" + PoisonousApplication.getUserId());
            params.put("BookID", "" + getActivity().getIntent().getIntExtra("BookID", 0));
            params.put("chapter_id", "" + chapter_id);
            params.put("sign", HttpBaseParamUtils.createSign(params));
            OkHttpUtils.post().addHeader("version", "v3")
                    .addHeader("logintoken", "" + PoisonousApplication.getUserToken()).params(params).url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload").build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure sends 1 for that chapter.
                            handler.sendEmptyMessage(1);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // Only status 1 is saved; any other status sends nothing to the
                                // handler.
                                if (jsonObject.getIntValue("status") == 1) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");


                                            for (int i=0;i<jsonObject1.getJSONArray("show_content").size();i++){
                                                JSONObject json=jsonObject1.getJSONArray("show_content").getJSONObject(i);
                                                // Decodes each show_content entry's Base64 content
                                                // to plain text with the platform default charset.
                                                json.put("content", new String(Base64.decode(json.getString("content").getBytes(), Base64.DEFAULT)));
                                                // Writes through jsonObject to the same data object
                                                // that jsonObject1 points to, so the saved string
                                                // carries the decoded text.
                                                jsonObject.getJSONObject("data").getJSONArray("show_content").getJSONObject(i).put("content",json.getString("content"));
                                            }

                                //异步处理
                                Observable.fromArray(new String[]{jsonObject1.toString()}).map(new Function<String, String>() {
                                    @Override
                                    public String apply(@NonNull String result) throws Exception {
                                        // Saving runs on the IO scheduler, and message 0 follows
                                        // on the main thread once it returns.
                                        String path = TestReadUtils.saveBook(result);
                                        Log.e("缓存成功了", path);
                                        return path;
                                    }
                                }) .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String path) {
                                                Log.e("缓存成功了", "缓存成功了");
                                                // The handler gets one 0 message for each chapter
                                                // saved.
                                                handler.sendEmptyMessage(0);
                                            }
                                        });

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // On a parse or decode failure, showWithStatus is called only
                                // while the activity exists, isn't destroyed and isShow returns
                                // true; the handler gets no message for that chapter.
                                if (getActivity() != null && !getActivity().isDestroyed() && getActivity().isShow()) {
                                    getActivity().showWithStatus();
                                }
                            }
                        }
                    });
        }

    }


}
