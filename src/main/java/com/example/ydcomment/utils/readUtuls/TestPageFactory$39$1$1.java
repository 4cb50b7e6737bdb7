package com.example.ydcomment.utils.readUtuls;

import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.UnLoadBe;
import com.example.ydcomment.utils.TestReadUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

class TestPageFactory$39$1$1 implements ReaddirInterfaceSus.ReadDirModelRequest {

    final TestPageFactory$39$1 outer;

    TestPageFactory$39$1$1(TestPageFactory$39$1 outer) {
        
        this.outer = outer;
    }

    /**
     * Every exit except a missing show_content resets asks_num, including the catch below.
     */
    @Override
    public void onSuccess(Object data, String str) {
        // An mCurChapterPos outside the directory throws here and lands in the catch, which still
        // resets asks_num and closes the dialog.
        try {
            outer.outer.factory.readchapterFush(outer.outer.factory.bookList.getBook_id(), ((BookCatalogue) outer.outer.factory.mBookUtil.getDirectoryList().get(outer.outer.factory.mCurChapterPos)).getId());

            // When qx_flag is 1 the reply is dropped: the flag and asks_num are reset, the dialog
            // is closed, and nothing is cached or swapped.
            if (outer.outer.factory.qx_flag == 1) {
                outer.outer.factory.qx_flag = 0;
                outer.outer.factory.asks_num = 0;
                if (outer.outer.factory.getActivity() != null
                        && !outer.outer.factory.getActivity().isDestroyed())
                    outer.outer.factory.getActivity().dismissDialog();
                return;
            } else {
                BookReadsChan bean = new BookReadsChan();
                bean.setmNotice("2");
                EventBus.getDefault().post(bean);
                outer.outer.factory.asks_num = 0;
                // Round-trips the response through Gson into a fastjson JSONObject so the entries
                // can be edited in place.
                final JSONObject json = JSON.parseObject(new Gson().toJson(data));

                // chapter text arrives Base64-encoded
                if (json != null && json.getJSONArray("show_content") != null) {
                    // Each content string is replaced by its decoded text. A malformed or null
                    // value throws and is handled by the catch.
                    for (int j = 0; j < json.getJSONArray("show_content").size(); j++) {
                        JSONObject content_line = json.getJSONArray("show_content").getJSONObject(j);
                        String base64 = content_line.getString("content");
                        byte[] bytes = base64.getBytes();

                        json.getJSONArray("show_content").getJSONObject(j).put("content", new String(Base64.decode(bytes, Base64.DEFAULT)));
                    }
                } else return;


                // saveBook runs on the io scheduler, and all page building and drawing happens
                // back on the main thread.
                Observable.fromArray(json.toString()).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return TestReadUtils.saveBook(s);
                    }
                }).subscribeOn(Schedulers.io())

                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                Log.e("this", "缓存 " + s + " 成功");
                                // Type 1 loads backwards into mPrePageList, and type 2 loads
                                // forwards into mNextPageList.
                                if (outer.outer.type == 1) {
                                    outer.outer.factory.mPrePageList = outer.outer.factory.NetWorkLines(outer.outer.finalChapter);
                                }


                                // When un_parse_load is 1, a forward load only caches the chapter.
                                // It skips the page build, the swap and the preload.
                                if (outer.outer.type == 2 && !(outer.outer.factory.un_parse_load == 1 && outer.outer.type == 2)) {
                                    // If the target is two past the current chapter, the chapter
                                    // in between is built instead. For example, at position 5 with
                                    // a target of 7, chapter 6 is built.
                                    if (outer.outer.factory.mCurChapterPos + 2 == outer.outer.finalChapter) {
                                        outer.outer.factory.mNextPageList = outer.outer.factory.NetWorkLines(outer.outer.factory.mCurChapterPos + 1);
                                    } else {
                                        outer.outer.factory.mNextPageList = outer.outer.factory.NetWorkLines(outer.outer.finalChapter);
                                    }
                                    if (outer.outer.factory.sure) {
                                        if (outer.outer.factory.isOpenVip) {
                                            outer.outer.factory.getLastPageYuyinVip(true);
                                        } else {
                                            outer.outer.factory.getLastPageYuyin(true);
                                        }
                                    }

                                }
                                // Pages are swapped only if a load was waiting. Otherwise the
                                // result just sits ready as the neighbouring chapter.
                                if (TestPageFactory.mStatus == TestPageFactory.Status.LOADING) {
                                    TestPageFactory.mStatus = TestPageFactory.Status.FINISH;
                                    outer.outer.factory.mCurChapterPos = outer.outer.finalChapter;

                                    if (outer.outer.type == 1) {

                                        // The old page is drawn to the current bitmap first and
                                        // the new one to the next bitmap, so the animation runs
                                        // from old to new.
                                        outer.outer.factory.onDraw(outer.outer.factory.mBookPageWidget.getCurPage(), outer.outer.factory.currentPage.getLines(), true);
                                        outer.outer.factory.mCurPageList = outer.outer.factory.mPrePageList;
                                        outer.outer.factory.mPrePageList = null;
                                        if (outer.outer.factory.mCurPageList.size() != 0) {
                                            // When paging back, the chapter opens on its first
                                            // page if that page has lock 2. Otherwise
                                            // getPrevLastPage chooses the page.
                                            if (((TRPage) outer.outer.factory.mCurPageList.get(0)).lock == 2) {
                                                outer.outer.factory.currentPage = (TRPage) outer.outer.factory.mCurPageList.get(0);
                                            } else {
                                                outer.outer.factory.currentPage = outer.outer.factory.getPrevLastPage();//上一页
                                            }

                                        }
                                        // A page with lock 2 triggers getUserInfo(false, 0).
                                        if (outer.outer.factory.currentPage.lock == 2) {
                                            outer.outer.factory.getUserInfo(false, 0);
                                        }
                                        outer.outer.factory.onDraw(outer.outer.factory.mBookPageWidget.getNextPage(), outer.outer.factory.currentPage.getLines(), true);
                                    } else if (outer.outer.type == 2 && !(outer.outer.factory.un_parse_load == 1 && outer.outer.type == 2)) {
                                        outer.outer.factory.onDraw(outer.outer.factory.mBookPageWidget.getCurPage(), outer.outer.factory.currentPage.getLines(), true);
                                        outer.outer.factory.mCurPageList = outer.outer.factory.mNextPageList;
                                        outer.outer.factory.mNextPageList = null;
                                        if (outer.outer.factory.mCurPageList != null) {
                                            if (outer.outer.factory.mCurPageList.size() != 0) {
                                                outer.outer.factory.currentPage = (TRPage) outer.outer.factory.mCurPageList.get(0);
                                            }
                                        }
                                        if (outer.outer.factory.currentPage.lock == 2) {
                                            outer.outer.factory.getUserInfo(false, 0);
                                        }
                                        outer.outer.factory.onDraw(outer.outer.factory.mBookPageWidget.getNextPage(), outer.outer.factory.currentPage.getLines(), true);
                                    }


                                    // Prefetches the following chapter in the same direction.
                                    if (!(outer.outer.factory.un_parse_load == 1 && outer.outer.type == 2)) {
                                        if (outer.outer.type == 1) {
                                            outer.outer.factory.preLoadLastChapter_run();

                                        } else if (outer.outer.type == 2) {
                                            outer.outer.factory.preLoadNextChapter_run();

                                        }

                                    }

                                    outer.outer.factory.mBookPageWidget.changeAnimation();

                                    // Stays 1 for 500 ms until the posted runnable resets it to 0.
                                    outer.outer.factory.mBookPageWidget.setChange_in(1);

                                    new Handler().postDelayed(new TestPageFactory$39$1$1$1(TestPageFactory$39$1$1.this), 500);
                                }

                            }
                        });

                // This runs right after subscribing, so the dialog closes before the save
                // finishes.
                if (outer.outer.factory.getActivity() != null && !outer.outer.factory.getActivity().isDestroyed()) {
                    outer.outer.factory.getActivity().dismissDialog();
                    UnLoadBe bean2 = new UnLoadBe();
                    bean2.setmNotice("1");
                    EventBus.getDefault().post(bean2);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            outer.outer.factory.asks_num = 0;
            if (outer.outer.factory.getActivity() != null && !outer.outer.factory.getActivity().isDestroyed()) {
                outer.outer.factory.getActivity().dismissDialog();
                UnLoadBe bean2 = new UnLoadBe();
                bean2.setmNotice("1");
                EventBus.getDefault().post(bean2);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        try {
            if (outer.outer.factory.getActivity() != null && !outer.outer.factory.getActivity().isDestroyed()) {
                outer.outer.factory.getActivity().dismissDialog();
                UnLoadBe bean2 = new UnLoadBe();
                bean2.setmNotice("1");
                EventBus.getDefault().post(bean2);
            }
            outer.outer.factory.asks_num = 0;
            // Only code 1 moves mCurChapterPos forward and posts notice 1.
            if (code == 1) {
                outer.outer.factory.mCurChapterPos++;
                BookReadsChan bean = new BookReadsChan();
                bean.setmNotice("1");
                EventBus.getDefault().post(bean);
            }
        } catch (Exception e) {
            outer.outer.factory.asks_num = 0;
        }
    }
}
