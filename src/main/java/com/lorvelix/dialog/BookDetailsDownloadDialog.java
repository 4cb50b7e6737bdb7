/*
 * Shows the bulk subscribe-and-download choices for one book and runs the chosen download. The
 * book id comes from the launching intent or from a link URI. On creation it makes sure a local
 * BookChange row exists for the book, then sends four independent requests: the subscription
 * tiers, the book details, the chapter directory and the user's status for the book; the last
 * three are cached to local files. The selected tier (chapterType) picks an id list from the tier
 * model. The free tier downloads chapters directly, while paid tiers first call the subscription
 * endpoint and download only if that succeeds. Every chapter reply reports to the shared handler,
 * which counts progress against chapterNum, updates the button label and posts progress events
 * over EventBus.
 */
package com.lorvelix.dialog;

import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.DownloadInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookChange;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.BookUserStartEntityModel;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.BookReadIns;
import com.example.ydcomment.entity.LoginIn.DownLoadBean;
import com.example.ydcomment.entity.LoginIn.RushDowns;
import com.example.ydcomment.entity.QueryBulkSubEntityModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.BookUtil;
import com.example.ydcomment.widget.AlertDialog;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.download.CustomDownloadActivity;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.databinding.DialogBookDetailsDownloadBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * initViews queries the database and the network with bookId, so initIntentData must already have
 * filled bookId when initViews runs. If it has not, every request is made for book 0.
 */
public class BookDetailsDownloadDialog extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initViews by DataBindingUtil; every view access in this class goes through it, so no
     * view work may happen before initViews.
     */
    private DialogBookDetailsDownloadBinding mBookDetailsDownloadBinding;
    private int chapterType = 0;//图书订阅级别(0，免费章节 1，二十章 2，一百章 3，后续全部章节)
    /**
     * Holds a reference to one of the tier idList objects inside queryBulkSubEntityModel, not a
     * copy. It keeps its last value between taps, and the failure path of the handler also sends
     * it out inside a DownLoadBean.
     */
    private List<String> chapterDownload=null;//要订阅下载的章节ID集合
    /**
     * Set to the list size when a batch starts. Together with chapterIndex it gives the
     * percentage, and onDestroy compares the two to tell an unfinished batch from a finished one.
     */
    private int chapterNum = 0;//图书要下载订阅的章节数量
    private int chapterIndex = 0;//图书已下载订阅的章节数量
    /**
     * Gate for the failure path when flags is not 2. At 0 the first failure may schedule one
     * DownLoadBean, after which it becomes 1, so later failures in the same batch post nothing. A
     * completed batch sets it back to 0.
     */
    private int down_flag;
    /**
     * bookId comes from the "BookID" extra or the "bookId" link parameter and defaults to 0. flags
     * comes from "flag"; the value 2 switches the handler's failure branch to posting a
     * DownLoadBean on every failure.
     */
    public int bookId, flags;
    /**
     * Local LitePal row for this book. Its mianfei value decides whether the free tier downloads
     * again or closes at once.
     */
    BookChange bookChange;
    private int flag_int;
    /**
     * Filled by QueryBookstatus, either from the network reply or, on error, from the locally
     * cached copy.
     */
    public BookUserStartEntityModel mBookUserStartEntityModel;
    TextView diaStr;
    /**
     * Set to 1 when a batch starts and to 0 when the handler receives a failure message.
     */
    int flag;
    /**
     * Raw fastjson form of the directory reply. getReaddir_in reads its "chapterList" and "id"
     * keys.
     */
    public JSONObject book;
    BookNameDetailsEntityModel bookNameDetailsEntityModel;
    /**
     * Volumes parsed from the directory; each volume may carry its own list of chapters.
     */
    private List<BookSectionEntityModel> bookSections;
    /**
     * All chapters from every volume in one flat list. Each chapter is stamped with its volume's
     * BookID and title.
     */
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    /**
     * 批量订阅信息
     */
    private QueryBulkSubEntityModel queryBulkSubEntityModel;
    /**
     * fastjson tree of the same bulk reply that fills queryBulkSubEntityModel. setAllBtn and
     * setChargeBtn read tiers from it by key name, so they only work after queryBulkSubscribe has
     * succeeded.
     */
    JSONObject jsonObject;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one call.
        mBookDetailsDownloadBinding = DataBindingUtil.setContentView(this, R.layout.dialog_book_details_download);
        ButterKnife.bind(this);


        //查询数据库中
        List<BookChange> bookChanges = DataSupport.where("bookId = ?", bookId+"").find(BookChange.class);
        // Only the first matching row is used; any further rows with the same bookId are ignored
        // here.
        if (bookChanges != null && bookChanges.size() != 0) {
            bookChange = bookChanges.get(0);
        }
        //未查询到就新增一条记录
        if (bookChange == null){
            // The new row is saved at once, so the later updateAll keyed on bookId has a row to
            // change.
            bookChange = new BookChange();
            bookChange.setBookId(bookId);
            bookChange.save();
        }
//获取订阅信息集合
        queryBulkSubscribe();
//获取目录信息
        chapterCover(bookId+"");
        // The request built in getReaddir_in carries only UserID, BookID and sign.
        getReaddir_in(bookId,  "", null, null, true);
        QueryBookstatus(bookId+"");

    }

    @Override
    protected void initIntentData() {
        // A null URI means an ordinary launch with extras. Otherwise the screen was opened from a
        // link whose query string holds bookId and flag.
        Uri data = getIntent().getData();
        try {
            if (data == null) {


                Intent intent = getIntent();
                bookId = intent.getIntExtra("BookID", 0);
                flags = intent.getIntExtra("flag", 0);
            } else {
                // 通过链接跳转

                String bookId2 = data.getQueryParameter("bookId");
                String flag1 = data.getQueryParameter("flag");
                // Integer.parseInt throws on a missing (null) or non-numeric parameter, and the
                // catch below takes it. For "?bookId=12" with no flag, bookId becomes 12 and flags
                // stays 0. A bad bookId stops before flags is read, leaving both at their previous
                // values.
                bookId = Integer.parseInt(bookId2);
                flags = Integer.parseInt(flag1);

            }
        }catch (Exception e){
            // The exception is only printed, and the screen carries on with whatever ids were set.
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        // Tapping the binding's view closes the screen through onClick, in the same way as the
        // back key.
        mBookDetailsDownloadBinding.view.setOnClickListener(this);
        mBookDetailsDownloadBinding.llBtnFree.setOnClickListener(this);
        mBookDetailsDownloadBinding.llBtn1.setOnClickListener(this);
        mBookDetailsDownloadBinding.llBtn2.setOnClickListener(this);
        mBookDetailsDownloadBinding.llBtn3.setOnClickListener(this);
        mBookDetailsDownloadBinding.llBtn4.setOnClickListener(this);
        mBookDetailsDownloadBinding.tvRecharge.setOnClickListener(this);
        // The download button's handler decides which chapter ids to fetch and whether a
        // subscription call must come first.
        mBookDetailsDownloadBinding.downStr.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tiers are unknown until queryBulkSubscribe succeeds, so before that point, or
                // after it has failed, a tap does nothing.
                if (queryBulkSubEntityModel == null) {
                    return;
                }
                // The level switch runs only while the label reads "订阅并下载", meaning no download is
                // in progress. While the label shows a percentage, the tap starts nothing.
                if (mBookDetailsDownloadBinding.downStr.getText().toString().equals("订阅并下载")) {
                    //按所选订阅级别取要下载的章节
                    switch (chapterType) {
                        case 0:
                            // When the selected tier object is missing, chapterDownload keeps what
                            // it held before (null on first use). The check below then stops the
                            // tap if that value is null or empty.
                            if (queryBulkSubEntityModel.TempFreeChapter != null) {
                                chapterDownload = queryBulkSubEntityModel.TempFreeChapter.idList;
                            }
                            break;
                        case 1:
                            if (queryBulkSubEntityModel.TwentyChapter != null) {
                                chapterDownload = queryBulkSubEntityModel.TwentyChapter.idList;
                            }
                            break;
                        case 2:
                            if (queryBulkSubEntityModel.OnehundredChapter != null) {
                                chapterDownload = queryBulkSubEntityModel.OnehundredChapter.idList;
                            }
                            break;
                        case 3:
                            if (queryBulkSubEntityModel.AllChapter != null) {
                                chapterDownload = queryBulkSubEntityModel.AllChapter.idList;
                            }
                            break;
                    }
                }
                // A null or empty id list means there is nothing to fetch, so the tap ends
                // silently.
                if (chapterDownload != null && !chapterDownload.isEmpty()){
                    // This repeated label check is what blocks a second batch. While a percentage
                    // is showing, the tap returns here before any counters are touched.
                    if (!mBookDetailsDownloadBinding.downStr.getText().toString().equals("订阅并下载")) {
                        return;
                    }
                    // For example, 20 ids give chapterNum 20, and each successful reply then
                    // raises the label by 5%.
                    chapterNum = chapterDownload.size();
                    chapterIndex = 0;
                    flag = 1;
                    // The free tier skips the subscription call; every other tier must subscribe
                    // before downloading.
                    if (chapterType == 0){
                        if (bookChange!=null){
                            // mianfei is set to 1 only by the handler after a free batch
                            // completes. Once it is 1, a free download is refused with a toast,
                            // and the screen closes after posting the usual BookReadIns notice.
                            if(bookChange.getMianfei() == 0){
                                //免费
                                downloadChaptered(chapterDownload, handler);
                            }else {
                                ToastUtil.showTextToasNew(BookDetailsDownloadDialog.this,"已下载完成");
                                // BookReadIns with notice "1" is posted on every exit path of this
                                // screen, so its subscribers hear about each way it closes.
                                BookReadIns bookReadIns = new BookReadIns();
                                bookReadIns.setmNotice("1");
                                EventBus.getDefault().post(bookReadIns);
                                finish();

                            }
                        }
                    }else {
                        //非免费
                        subscriptionFeeAction(chapterDownload, handler);

                    }
                }


            }
        });
    }



    /**
     * 调取订阅
     *
     * @param chapterIds
     * @param handlers
     */

    public void subscriptionFeeAction(List<String> chapterIds, Handler handlers) {
        // Sends one subscription request for all ids at once, and starts the download only when
        // the server accepts it.
        SortedMap<String, Object> paramsMap = new TreeMap<>();


        paramsMap.clear();
        String to = "";
        for (String bookId : chapterIds) {
            to += bookId + ",";
        }
        // Ids are joined with a trailing comma, which is then trimmed: ["11","12","13"] becomes
        // "11,12". The isEmpty check stops substring from being called with -1 when the list is
        // empty.
        if (!TextUtils.isEmpty(to)) {
            to = to.substring(0, to.length() - 1);
        }
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("chapter_id", to);
        // TreeMap keeps its keys sorted as BookID, UserID, chapter_id, so createSign always sees
        // the same order. sign is added after it is computed, so it is not part of its own input.
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        // The body is the JSON of the whole map, sign included.
        DownloadInterfaceSus.subscriptionFeeAction(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(paramsMap)), new DownloadInterfaceSus.DownloadModelRequest() {
            @Override
            public void onSuccess(Object object, String info) {
                try {

                    // The server's info text is shown before the per-chapter downloads begin.
                    ToastUtil.showTextToasNew(BookDetailsDownloadDialog.this, info);
                    // Uses the field chapterDownload rather than the chapterIds parameter. From
                    // setListener both refer to the same list.
                    downloadChaptered(chapterDownload, handlers);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onError(int errorCode, String errorMsg) {
                // A null error message shows nothing at all.
                if (errorMsg != null) {

                    // Only this exact server message opens the recharge prompt. Any other error is
                    // shown as a toast.
                    if ("萌币不够请先充值!".equals(errorMsg)) {
                        // Only this exact server message opens the recharge dialog. Confirming it
                        // opens the recharge screen and closes this one with result 1; declining
                        // keeps this screen open.
                        AlertDialog alertDialog = new AlertDialog("萌币不够去充值？",BookDetailsDownloadDialog.this);
                        alertDialog.setOnDialogListener(new AlertDialog.OnDialogListener() {
                            @Override
                            public void onListener(boolean isOk) {
                                if (isOk){
                                    startActivity(new Intent(BookDetailsDownloadDialog.this, RechargeActivity.class));
                                    BookReadIns bookReadIns = new BookReadIns();
                                    bookReadIns.setmNotice("1");
                                    EventBus.getDefault().post(bookReadIns);
                                    setResult(1);
                                    finish();
                                }

                            }
                        });
                        alertDialog.show();
                    } else {
                        ToastUtil.showTextToasNew(BookDetailsDownloadDialog.this, errorMsg);
                    }
                }
            }
        });
    }


    /**
     * 调取下载
     *
     * @param chapterIds
     */

    public void chapterDownload(final List<String> chapterIds, Handler handlers) {
        // Starts one request per chapter inside the loop without waiting, so replies may arrive in
        // any order. Each reply reports to the handler with 0 (saved) or 1 (failed).
        for (final String chapterId : chapterIds) {
            SortedMap<String, Object> paramsMap = new TreeMap<>();
            paramsMap.clear();
            paramsMap.put("UserID", PoisonousApplication.getUserId() + "");
            paramsMap.put("BookID", bookId + "");
            paramsMap.put("chapter_id", chapterId + "");
            paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));

            DownloadInterfaceSus.chapterDownload(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    GsonUtils.objectToJson(paramsMap)), new DownloadInterfaceSus.DownloadModelRequest() {

                        @Override
                        public void onSuccess(Object object, String info) {
                            try {
                                // JSON.toJSON turns the reply object into a fastjson tree so the
                                // chapter content can be rewritten in place.
                                JSONObject jsonObject = (JSONObject) JSON.toJSON(object);
                                for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                    JSONObject contentDataBean = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                    // Each show_content entry's "content" is Base64. It is
                                    // decoded, turned into a String with the platform default
                                    // charset, and written back under the same key.
                                    jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(contentDataBean.getString("content").getBytes(), Base64.DEFAULT)));
                                }
                                // The file is saved on an io thread. Message 0 is sent from the
                                // main thread only after saveBook returns, so progress counts
                                // stored chapters rather than received ones.
                                Observable.fromArray(jsonObject.toString())
                                        .map(new Function<String, String>() {
                                            @Override
                                            public String apply(String s) throws Exception {
                                                String s1 = TestReadUtils.saveBook(s);
                                                Log.e("缓存成功了", s1);
                                                return s1;
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                Log.e("缓存成功了", "缓存成功了");
                                                handlers.sendEmptyMessage(0);
                                            }
                                        });
                            } catch (Exception e) {
                                // An exception here is only printed and sends no message, so the
                                // handler never counts this chapter.
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A failed request sends 1 and shows the server message as a toast.
                            handlers.sendEmptyMessage(1);
                            ToastUtil.showTextToasNew(BookDetailsDownloadDialog.this, errorMsg);
                        }
                    });
        }

    }

    /**
     * 调取下载
     *
     * @param chapterIds
     */

    public void downloadChaptered(List<String> chapterIds, Handler handlers) {
        // This is the download method both the free and paid paths call. Like chapterDownload it
        // sends one request per chapter, but it posts through OkHttpUtils directly, with "version"
        // and "logintoken" headers.
        for (String chapterId : chapterIds) {
            SortedMap paramsMap = new TreeMap<>();
            Map<String, String> map = new HashMap<>();
            map.clear();
            paramsMap.clear();
            paramsMap.put("UserID", PoisonousApplication.getUserId() + "");
            paramsMap.put("BookID", bookId + "");
            paramsMap.put("chapter_id", chapterId + "");
            // Signed in the same sorted key order as the other requests.
            paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));

            OkHttpUtils
                    .post()
                    .addHeader("version", "v3")
                    .addHeader("logintoken", PoisonousApplication.getUserToken() + "")
                    .params(paramsMap)
                    .url(YouDuBaseUrl.V1_FORMAL_HTTP + "/Booklibrary/Chapterdownload")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A transport failure counts as a failed chapter and sends 1.
                            handlers.sendEmptyMessage(1);
                        }

                        @Override
                        public void onResponse(String responses, int id) {
                            Log.e("json",responses);
                            // Only status 1 is treated as success; any other status sends 1. If
                            // the body is not JSON, parseObject throws and no message is sent.
                            JSONObject jsonObject1 = JSON.parseObject(responses);
                            //解析书籍内容
                            if (jsonObject1.getIntValue("status") == 1 ) {

                                JSONObject jsonObject = jsonObject1.getJSONObject("data");

                                // Decodes the Base64 content of each show_content entry in place,
                                // the same way chapterDownload does.
                                for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                    JSONObject contentDataBean = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                    jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(contentDataBean.getString("content").getBytes(), Base64.DEFAULT)));

                                }

                                // Saves on an io thread, then reports 0 on the main thread once
                                // the file is written.
                                Observable.fromArray(jsonObject.toString())
                                        .map(new Function<String, String>() {
                                            @Override
                                            public String apply(String s) throws Exception {
                                                return TestReadUtils.saveBook(s);
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                Log.e("this", "缓存 " +  s+ " 成功");
                                                handlers.sendEmptyMessage(0);
                                            }
                                        });
                            } else {
                                handlers.sendEmptyMessage(1);
                            }

                        }
                    });
        }

    }

    /**
     * 选项点击
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Recharge opens the recharge screen, posts the close notice and ends this screen with
            // result 1.
            case R.id.tv_recharge:
                //充值
                startActivity(new Intent(BookDetailsDownloadDialog.this, RechargeActivity.class));
                BookReadIns bookReadIns = new BookReadIns();
                bookReadIns.setmNotice("1");
                EventBus.getDefault().post(bookReadIns);
                setResult(1);
                finish();
                break;
            // Closes without downloading, also with result 1.
            case R.id.view:
                BookReadIns bookReadIns1 = new BookReadIns();
                bookReadIns1.setmNotice("1");
                EventBus.getDefault().post(bookReadIns1);
                setResult(1);
                finish();
                break;
            case R.id.ll_btn_free:
                //包所有免费章节
                chapterType = 0;
                // initBtn resets every option's background first, and then only the tapped option
                // is marked.
                initBtn();
                // The free tier's price is shown as "0".
                diaStr.setText("0");
                mBookDetailsDownloadBinding.llBtnFree.setBackgroundResource(R.drawable.shape_1dp_red_line);
                break;
            case R.id.ll_btn_1:
                //包二十章
                chapterType = 1;
                initBtn();
                // The price shown is the twenty-chapter tier's AllWsCount.
                diaStr.setText(queryBulkSubEntityModel.TwentyChapter.AllWsCount + "");

                mBookDetailsDownloadBinding.llBtn1.setBackgroundResource(R.drawable.shape_1dp_red_line);
                mBookDetailsDownloadBinding.tvBtn12.setTextColor(getResources().getColor(R.color.color_FF437B));
                break;
            case R.id.ll_btn_2:
                //包一百章
                chapterType = 2;
                initBtn();
                // The price shown is the hundred-chapter tier's AllWsCount.
                diaStr.setText(queryBulkSubEntityModel.OnehundredChapter.AllWsCount + "");
                mBookDetailsDownloadBinding.llBtn2.setBackgroundResource(R.drawable.shape_1dp_red_line);
                mBookDetailsDownloadBinding.tvBtn22.setTextColor(getResources().getColor(R.color.color_FF437B));
                break;
            case R.id.ll_btn_3:
                //包所有章节
                chapterType = 3;
                initBtn();
                // The price shown is the AllWsCount of the tier that covers all remaining
                // chapters.
                diaStr.setText(queryBulkSubEntityModel.AllChapter.AllWsCount + "");
                mBookDetailsDownloadBinding.llBtn3.setBackgroundResource(R.drawable.shape_1dp_red_line);
                mBookDetailsDownloadBinding.tvBtn32.setTextColor(getResources().getColor(R.color.color_FF437B));
                break;
            case R.id.ll_btn_4:
                //自定义
                if (!mBookDetailsDownloadBinding.downStr.getText().toString().equals("订阅并下载")) {
                    // The custom option is ignored while a download is showing progress.
                    return;
                }
                mBookDetailsDownloadBinding.llBtn4.setBackgroundResource(R.drawable.shape_1dp_red_line);
                mBookDetailsDownloadBinding.tvBtn41.setTextColor(getResources().getColor(R.color.color_FF437B));
                // Passes the same BookID extra to CustomDownloadActivity, then closes this screen
                // with result 1.
                startActivity(new Intent(BookDetailsDownloadDialog.this, CustomDownloadActivity.class).putExtra("BookID", bookId));
                BookReadIns bookReadIns3 = new BookReadIns();
                bookReadIns3.setmNotice("1");
                EventBus.getDefault().post(bookReadIns3);
                setResult(1);
              finish();
                break;


        }
    }


    /**
     * Clears the selection look from all five options and, once tier data is present, sets the
     * enabled state of the 20 and 100 options from their chapter counts.
     */
    private void initBtn() {

        mBookDetailsDownloadBinding.llBtnFree.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        mBookDetailsDownloadBinding.llBtn1.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        mBookDetailsDownloadBinding.llBtn2.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        mBookDetailsDownloadBinding.llBtn3.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        mBookDetailsDownloadBinding.llBtn4.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);

        // tvBtn12 and tvBtn22 are recoloured only in the branches below, which run only after the
        // tiers have loaded.
        mBookDetailsDownloadBinding.tvBtn32.setTextColor(getResources().getColor(R.color.color_6184DF));


        if (queryBulkSubEntityModel == null || queryBulkSubEntityModel.TwentyChapter == null || queryBulkSubEntityModel.OnehundredChapter == null) {
            // Before the tiers load, only the backgrounds and tvBtn32 are reset.
            return;
        }
        // A tier with fewer chapters than its size cannot be chosen. For example, ChapterCount 15
        // disables the twenty-chapter option.
        if (queryBulkSubEntityModel.TwentyChapter.ChapterCount < 20) {
            mBookDetailsDownloadBinding.llBtn1.setEnabled(false);
            mBookDetailsDownloadBinding.tvBtn12.setTextColor(getResources().getColor(R.color.color_6184DF));
        } else {
            mBookDetailsDownloadBinding.llBtn1.setEnabled(true);
            mBookDetailsDownloadBinding.tvBtn12.setTextColor(getResources().getColor(R.color.color_6184DF));
        }
        if (queryBulkSubEntityModel.OnehundredChapter.ChapterCount < 100) {
            mBookDetailsDownloadBinding.llBtn2.setEnabled(false);
            mBookDetailsDownloadBinding.tvBtn22.setTextColor(getResources().getColor(R.color.color_6184DF));
        } else {
            mBookDetailsDownloadBinding.llBtn2.setEnabled(true);
            mBookDetailsDownloadBinding.tvBtn22.setTextColor(getResources().getColor(R.color.color_6184DF));
        }

    }

    /**
     * 获取书籍订阅信息集合
     */
    public void queryBulkSubscribe() {
        // Loads the subscription tiers. Its success path is the only place the tier labels, the
        // balance and the default free selection are set.
        SortedMap<String, Object> paramsMap = new TreeMap<>();

        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        DownloadInterfaceSus.queryBulkSubscribe(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(paramsMap)), new DownloadInterfaceSus.DownloadModelRequest() {
            @Override
            public void onSuccess(Object object, String info) {
                try {
                    // The reply is parsed twice: into a typed model for field access, and into a
                    // fastjson tree (jsonObject) for the key lookups in setAllBtn and
                    // setChargeBtn. The Gson step turns the reply object into JSON text.
                    queryBulkSubEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), QueryBulkSubEntityModel.class);
                    jsonObject = (JSONObject) JSON.toJSON(object);

                    // Only isFree == 1 fills the tier labels; any other value hides the count
                    // section.
                    if (queryBulkSubEntityModel.isFree == 1) {

                        mBookDetailsDownloadBinding.tvChapter.setText("起始章节: " + queryBulkSubEntityModel.FirstChapter.title);
                        mBookDetailsDownloadBinding.tvBtn11.setText("20章");
                        // With fewer than 20 chapters, the option is disabled and shows a
                        // placeholder instead of a price.
                        if (queryBulkSubEntityModel.TwentyChapter.ChapterCount < 20) {
                            mBookDetailsDownloadBinding.llBtn1.setEnabled(false);
                            mBookDetailsDownloadBinding.tvBtn12.setTextColor(getResources().getColor(R.color.color_6184DF));
                            mBookDetailsDownloadBinding.tvBtn12.setText("暂无");
                        } else {
                            mBookDetailsDownloadBinding.llBtn1.setEnabled(true);
                            mBookDetailsDownloadBinding.tvBtn12.setTextColor(getResources().getColor(R.color.color_6184DF));
                            mBookDetailsDownloadBinding.tvBtn12.setText(queryBulkSubEntityModel.TwentyChapter.AllWsCount + "萌币");
                        }
                        if (queryBulkSubEntityModel.OnehundredChapter.ChapterCount < 100) {
                            mBookDetailsDownloadBinding.llBtn2.setEnabled(false);
                            mBookDetailsDownloadBinding.tvBtn22.setTextColor(getResources().getColor(R.color.color_6184DF));
                        } else {
                            mBookDetailsDownloadBinding.llBtn2.setEnabled(true);
                            mBookDetailsDownloadBinding.tvBtn22.setTextColor(getResources().getColor(R.color.color_6184DF));
                        }
                        mBookDetailsDownloadBinding.tvBtn21.setText("100章");
                        // The hundred-chapter label gets a price only when at least 100 chapters
                        // exist.
                        if (queryBulkSubEntityModel.OnehundredChapter.ChapterCount >= 100) {
                            mBookDetailsDownloadBinding.tvBtn22.setText(queryBulkSubEntityModel.OnehundredChapter.AllWsCount + "萌币");
                        } else {
                            mBookDetailsDownloadBinding.tvBtn22.setText("暂无");
                        }
                        mBookDetailsDownloadBinding.tvBtn31.setText("后续所有章");
                        // The balance comes from UserObj.wsMoney in the same reply.
                        mBookDetailsDownloadBinding.tvBalance.setText(String.valueOf(queryBulkSubEntityModel.UserObj.wsMoney));
                        mBookDetailsDownloadBinding.tvBtn32.setText(queryBulkSubEntityModel.AllChapter.ChapterCount + "章 · " + queryBulkSubEntityModel.AllChapter.AllWsCount + " 萌币");
                        // The section is hidden when all three paid id lists are empty.
                        if (queryBulkSubEntityModel.TwentyChapter.idList.size() == 0 && queryBulkSubEntityModel.OnehundredChapter.idList.size() == 0 && queryBulkSubEntityModel.AllChapter.idList.size() == 0){
                            mBookDetailsDownloadBinding.mLinDownloadCount.setVisibility(View.GONE);
                        }else {
                            mBookDetailsDownloadBinding.mLinDownloadCount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBookDetailsDownloadBinding.mLinDownloadCount.setVisibility(View.GONE);
                    }
                    //检查本地已缓存的章节
                    inspectLocalChapter();
                    // inspectLocalChapter works asynchronously, so this reset to the free tier
                    // takes effect before the local cache has been checked.
                    chapterType = 0;
                    initBtn();
                    mBookDetailsDownloadBinding.llBtnFree.setBackgroundResource(R.drawable.shape_1dp_red_line);
                } catch (Exception e) {
                    // Any exception, such as a missing tier object, is only printed, which can
                    // leave the labels partly filled.
                    e.printStackTrace();
                }

            }

            // Errors are ignored, so queryBulkSubEntityModel stays null and the download button
            // does nothing.
            @Override
            public void onError(int errorCode, String errorMsg) {


            }
        });
    }

    /**
     * 检查本地是否有对应章节缓存
     */

    public void inspectLocalChapter() {
        // The cache folder is cachedPath + bookId + "_" + userId + separator; for book 12 and user
        // 7 that is cachedPath + "12_7/". The folder is listed on an io thread and the result is
        // handled on the main thread.
        Observable.fromArray(BookUtil.cachedPath + bookId + "_" + PoisonousApplication.getUserId() + File.separator)
                .map(new Function<String, List<JSONObject>>() {
                    @Override
                    public List<JSONObject> apply(String s) throws Exception {
                        return TestReadUtils.allChapterList(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JSONObject>>() {
                    @Override
                    public void accept(List<JSONObject> jsonObjectList) throws Exception {
                        // With no cached chapters, only setChargeBtn runs and the tier stays free.
                        if (jsonObjectList == null || jsonObjectList.isEmpty()) {
                            Log.e("------------", "获取本地缓存书籍失败或者本地没有书籍");
                            setChargeBtn(jsonObjectList);
                            chapterType = 0;
                            return;
                        }
                        // Both calls read jsonObject, so they rely on queryBulkSubscribe having
                        // stored it. That holds on both call paths, since a batch cannot start
                        // without the tier model.
                        setAllBtn(jsonObjectList);
                        setChargeBtn(jsonObjectList);

                    }
                });
    }

    /**
     * 查询免费章节缓存
     *
     * @param jsonObjectList 本地缓存的书籍章节列表
     */
    private void setAllBtn(List<JSONObject> jsonObjectList) {
        // Checks whether every free-tier id appears among the cached chapters. Ids are compared as
        // numbers via Double.parseDouble, so "12" and "12.0" match; a non-numeric id throws.
        JSONArray jsonArrayAll = jsonObject.getJSONObject("TempFreeChapter").getJSONArray("idList");
        // Starts as true and becomes false at the first free id missing from the cache; the break
        // ends the scan there.
        boolean isAll = true;
        for (int count = 0; count < jsonArrayAll.size(); count++) {
            boolean isSame = false;
            for (JSONObject jsonObject : jsonObjectList) {
                if (jsonObject != null) {
                    if (Double.parseDouble(jsonArrayAll.getString(count)) == Double.parseDouble(jsonObject.getString("id"))) {
                        isSame = true;
                    }
                }
            }
            if (!isSame) {
                //有未缓存的免费章节
                isAll = false;
                break;
            }
        }
        // The only outcome is selecting the free tier when something is missing; when every free
        // chapter is cached, chapterType is left as it is.
        if (!isAll) {
            chapterType = 0;
        }
    }

    /**
     * 查询收费章节下载
     *
     * @param jsonObjectList 本地缓存的书籍章节列表
     */
    private void setChargeBtn(List<JSONObject> jsonObjectList) {
        // Each of the three paid lists is scanned until its first id is not in the cache. Unlike
        // setAllBtn, ids are compared as strings, so a tier id "12" matches only a cached id
        // written exactly "12".
        JSONArray jsonArray20 = jsonObject.getJSONObject("TwentyChapter").getJSONArray("idList");
        JSONArray jsonArray100 = jsonObject.getJSONObject("OnehundredChapter").getJSONArray("idList");
        JSONArray jsonArrayAll = jsonObject.getJSONObject("AllChapter").getJSONArray("idList");
        for (int count = 0; count < jsonArray20.size(); count++) {
            boolean isSame = false;
            for (JSONObject jsonObject : jsonObjectList) {
                if (jsonObject != null) {
                    if (jsonArray20.getString(count).equals(jsonObject.getString("id"))) {
                        isSame = true;
                    }
                }
            }
            if (!isSame) {
                break;
            }
        }
        for (int count = 0; count < jsonArray100.size(); count++) {
            boolean isSame = false;
            for (JSONObject jsonObject : jsonObjectList) {
                if (jsonObject != null) {
                    if (jsonArray100.getString(count).equals(jsonObject.getString("id"))) {
                        isSame = true;
                    }
                }
            }
            if (!isSame) {
                break;
            }
        }
        for (int count = 0; count < jsonArrayAll.size(); count++) {
            boolean isSame = false;
            for (JSONObject jsonObject : jsonObjectList) {
                if (jsonObject != null) {
                    if (jsonArrayAll.getString(count).equals(jsonObject.getString("id"))) {
                        isSame = true;
                    }
                }
            }
            if (!isSame) {
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chapterIndex is reset to 0 when a batch completes, so the background-download toast
        // appears only when the screen is left partway through a batch. Requests already started
        // are not cancelled here.
        if (chapterIndex != 0 && chapterIndex != chapterNum) {
            //下载未完成时提示后台继续下载
            ToastUtil.showTextToasNew(mContext, "保持后台下载");
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * messages from the network callbacks are handled on that thread. Message 0 means one chapter
     * was saved and 1 means one failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:


                    // Only successes are counted. With chapterNum 3 the label reads 33%, 66% and
                    // then 100%, because (int) truncates 33.3 and 66.6.
                    chapterIndex = chapterIndex + 1;
                    float percentageFloat = ((float) chapterIndex / (float) chapterNum * 100);
                    // The logged chapterIndex / chapterNum is integer division, so it prints 0
                    // until the last chapter.
                    Log.e("----------------------", "chapterIndex = " + chapterIndex + " chapterNum = " + chapterNum + "  chapterIndex/chapterNum = " + (chapterIndex / chapterNum) + "  下载 ( " + (int) percentageFloat + "% )");

                    mBookDetailsDownloadBinding.downStr.setText("下载 ( " + (int) percentageFloat + "% )");

                    // The progress event carries the truncated percentage and the bookId as
                    // strings. Subscribers, including the RushDowns method in this class, match on
                    // that bookId.
                    RushDowns rushDowns = new RushDowns();
                    rushDowns.setmNotice((int) percentageFloat+"");
                    rushDowns.setBookid(bookId+"");
                    EventBus.getDefault().post(rushDowns);

                    // A failed chapter never increments the count, so a batch with any failure
                    // never reaches this completion branch.
                    if (chapterIndex == chapterNum) {
                        // After a free batch, the cache is checked again and the free option is
                        // selected again through onClick.
                        if (chapterType == 0){
                            //免费下载完成后检查本地缓存并选中免费选项
                            inspectLocalChapter();
                            onClick(mBookDetailsDownloadBinding.llBtnFree);
                            chapterType = 0;
                        }
                        // Reloads the tiers so the labels reflect the chapters that were just
                        // downloaded.
                        queryBulkSubscribe();
                        mBookDetailsDownloadBinding.downStr.setText("订阅并下载");
                        down_flag = 0;
                        ToastUtil.showTextToasNew(BookDetailsDownloadDialog.this,"下载成功");
                        if (chapterType == 0){
                            if (bookChange!=null){
                                // Changes both the in-memory row and every stored row for this
                                // bookId, so a later free tap is refused.
                                bookChange.setMianfei(1);
                                // 要更新的内容
                                ContentValues values = new ContentValues();
                                values.put("mianfei", 1);
                                DataSupport.updateAll(BookChange.class, values, "bookId = ?", bookId+"");
                            }
                        }
                        // Reset before closing so onDestroy does not show the background-download
                        // toast.
                        chapterIndex = 0;
                        BookReadIns bookReadIns = new BookReadIns();
                        bookReadIns.setmNotice("1");
                        EventBus.getDefault().post(bookReadIns);
                        setResult(1);
                      finish();
                    }
                    break;
                case 1:
                    // Only the label returns to idle. chapterIndex keeps its value, and the other
                    // replies of the batch still arrive, so a later success puts the percentage
                    // back.
                    flag = 0;
                    mBookDetailsDownloadBinding.downStr.setText("订阅并下载");

                    if (flags != 2) {
                        if (down_flag ==0){
                            down_flag = 1;
                            // this is never null, so the only real test is isDestroyed(). The
                            // DownLoadBean is posted only when the activity has already been
                            // destroyed, and it carries this dialog's bookId.
                            if (BookDetailsDownloadDialog.this == null || BookDetailsDownloadDialog.this.isDestroyed()){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DownLoadBean downLoadBean = new DownLoadBean();
                                    downLoadBean.setmNotice(bookId + "");
                                    downLoadBean.setInfo(chapterDownload);
                                    EventBus.getDefault().post(downLoadBean);
                                }
                            }, 500);
                        }
                        }
                    } else {
                        // With flags 2, every failure message posts a DownLoadBean after 50 ms,
                        // carrying bookId and the current id list, whether or not the activity is
                        // still alive.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DownLoadBean downLoadBean = new DownLoadBean();
                                downLoadBean.setmNotice(bookId + "");
                                downLoadBean.setInfo(chapterDownload);
                                EventBus.getDefault().post(downLoadBean);
                            }
                        }, 50);
                    }
                    break;


            }

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RushDowns(RushDowns str) {
        if (str == null) return;
        if (str.getBookid().equals(bookId+"")) {
            mBookDetailsDownloadBinding.downStr.setText("下载 ( " + str.getmNotice() + "% )");
            if ("100".equals(str.getmNotice())) {
                mBookDetailsDownloadBinding.downStr.setText("订阅并下载");
                finish();
            }
        }
    }

    /**
     * 获取书籍详情并缓存到本地
     */
    public void chapterCover(final String bookId) {
        // The bookId parameter is the string form of the field and is the value sent in the
        // request.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));

        ReaddirInterfaceSus.chapterCover(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object object, String info) {
                try {
                    // The reply is parsed into the typed model and then serialized again with
                    // Gson, so the saved file holds only that model's fields.
                    bookNameDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), BookNameDetailsEntityModel.class);
                    Observable.fromArray(new Gson().toJson(bookNameDetailsEntityModel))
                            .map(new Function<String, String>() {
                                @Override
                                public String apply(String s) throws Exception {

                                    return TestReadUtils.saveChapterCover(s);
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    Log.e("this", "缓存目录" + s + " 成功");
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored and nothing is cached for this request.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }
    /**
     * 读取目录
     *
     * @param bookId 要读取目录的书籍 bookid
     */
    public void getReaddir_in(int bookId, String pagesize, String page, String sorts, boolean isOnCreate) {
        // Loads the chapter directory, caches it as a catalog file, and also saves a flattened
        // chapter list keyed by the reply's "id".
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        paramsMap.put("BookID", bookId + "");
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));

        ReaddirInterfaceSus.readDir(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object object, String info) {

                try {
                    // Saved on an io thread from the typed model. The flattening below runs on the
                    // callback thread and does not wait for this save.
                    final HomeFootBallMixedEntityModel readDirEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), HomeFootBallMixedEntityModel.class);
                    Observable.fromArray(new Gson().toJson(readDirEntityModel))
                            .map(new Function<String, String>() {
                                @Override
                                public String apply(String s) throws Exception {
                                    return TestReadUtils.saveBookCatalog(s);
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    Log.e("this", "缓存目录" + s + " 成功");

                                }
                            });


                    book = JSON.parseObject(new Gson().toJson(object));
                    // The "chapterList" key holds volumes, and each volume may hold its own
                    // chapterList.
                    bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                    //遍历分卷，合并所有的子章节信息到一个集合
                    chapterList = new ArrayList<>();
                    // Volumes with a null chapter list are skipped. Volumes holding 2, none and 3
                    // chapters give a flat list of 5.
                    for (BookSectionEntityModel bookSection : bookSections) {
                        if (bookSection.chapterList == null) {
                            continue;
                        }
                        for (BookSectionEntityModel.ChapterListBean chapterListBean : bookSection.chapterList) {
                            chapterListBean.BookID = bookSection.BookID;
                            chapterListBean.chapterTitle = bookSection.title;
                        }
                        chapterList.addAll(bookSection.chapterList);
                    }
                    // The file is keyed by the "id" field of the raw reply, not by the bookId
                    // argument.
                    TestReadUtils.saveChapterListFile(new Gson().toJson(chapterList),book.getString("id"));
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }


    public void QueryBookstatus(final String BookID) {

        // Fetches the user's status for this book and caches it. On error, the cached copy is used
        // instead.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId() + "");
        paramsMap.put("BookID", BookID);
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));

        ReaddirInterfaceSus.QueryBookstatus(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(paramsMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object object, String info) {
                try {
                    // The model is set before the save starts, so it is usable even while the
                    // cache write is still running.
                    mBookUserStartEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), BookUserStartEntityModel.class);

                    //缓存到本地
                    Observable.fromArray(new Gson().toJson(mBookUserStartEntityModel))
                            .map(new Function<String, String>() {
                                @Override
                                public String apply(String s) throws Exception {
                                    return TestReadUtils.saveQuery(s);
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                }
                            });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Falls back to the cached status. Integer.parseInt expects BookID to be numeric,
                // which holds because it is built from the int field.
                String s = TestReadUtils.readQuest(Integer.parseInt(BookID));
                // An empty string is taken to mean nothing is cached, and in that case the model
                // is left unchanged.
                if (!"".equals(s)){
                    mBookUserStartEntityModel = ParseUtils.parseJsonObject(s, BookUserStartEntityModel.class);
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the close notice and finishes without setting a result, unlike the
        // exits that set 1. Returning true consumes the key; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            BookReadIns bookReadIns = new BookReadIns();
            bookReadIns.setmNotice("1");
            EventBus.getDefault().post(bookReadIns);
          finish();
            return true;
        }
        return super.onKeyDown(keyCode, event); // 会执行系统默认操作
    }

}
