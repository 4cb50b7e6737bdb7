/*
 * Sends author-side book and chapter requests through the V1 service from FootballApi, with one
 * static method per endpoint and every method built the same way. A method passes the caller's
 * request body to the matching service method, or for createBook and updateBook a list of
 * multipart parts. It then applies the RxSchedulers.io_main() transformer and subscribes a new
 * RxObserver built from the caller's activity, tag and dialog flag. That observer's onErrors and
 * onSuccess are forwarded unchanged to the caller's BookShelfInterfaceSus.BookShelfModelRequest,
 * which may be null. The class has no fields, so nothing carries over from one call to the next
 * and calls may be made in any order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Part;

public class PublishWorksInterfaceSus {
    /** 书籍管理 */
    public static void managerbooks(Activity activity, String tag, boolean isShowDialog,
                                    @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // The request starts at subscribe and is made even when request is null. The method
        // returns nothing and keeps no handle to the subscription, so the caller cannot cancel it
        // from here and learns the outcome only through request.
        FootballApi.getV1ApiService().managerbooks(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            // activity, tag and isShowDialog are used only by the RxObserver constructor, which
            // decides what they do. The two callbacks capture just request, which is declared
            // final so the anonymous observer can hold it.
            @Override
            public void onErrors(int type, String message) {
                // A null request is allowed, and then the type and message are dropped by this
                // method. The same check guards every callback in this class, so removing it would
                // throw a NullPointerException from inside the observer for callers that pass
                // null.
                if (request != null)
                    request.onError(type, message);
            }

            // Overriding both callbacks is the only link between RxObserver and the caller.
            // Without this override, success results would never reach request.
            @Override
            public void onSuccess(Object o, String msg) {
                // o is untyped, so the caller must cast or parse it to match what this endpoint
                // returns. msg is passed on as received.
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }


    /**  关联作者*/
    public static void setAuthor(Activity activity, String tag, boolean isShowDialog,
                                    @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Same shape as managerbooks, with only the service method changed to setAuthor. Any
        // change to the shared forwarding, such as mapping errors, has to be repeated in every
        // method of this class, since no helper holds it.
        FootballApi.getV1ApiService().setAuthor(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                // Like every error path here, the failure goes to request with type and message
                // exactly as RxObserver gives them, with no retry or fallback.
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /**  书籍配置*/
    public static void bookConfig(Activity activity, String tag, boolean isShowDialog,
                                 @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // The body goes to the service's bookConfig exactly as the caller built it. This class
        // never reads or validates the body, so its fields must already match what that service
        // method expects.
        FootballApi.getV1ApiService().bookConfig(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                // A success with a null request is dropped just as an error is, so a caller that
                // passes null gets no result at all.
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /**  作者福利*/
    public static void authorwelfare(Activity activity, String tag, boolean isShowDialog,
                                  @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // The observer is typed RxObserver<Object>, so the result reaches request with no parsing
        // in this class. The same holds for every method here.
        FootballApi.getV1ApiService().authorwelfare(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }


    /**  作者网站提示*/
    public static void authorsiteremind(Activity activity, String tag, boolean isShowDialog,
                                @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // authorsiteremind and authorsitemsg below differ only in the service method they call.
        // Each keeps its own observer, so their results never mix even when both are in flight.
        FootballApi.getV1ApiService().authorsiteremind(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /**  作者网站消息*/
    public static void authorsitemsg(Activity activity, String tag, boolean isShowDialog,
                                        @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Forwards to the service's authorsitemsg with the caller's body. The callbacks have the
        // same null rule as every other method here.
        FootballApi.getV1ApiService().authorsitemsg(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }




    /** 创建作品 */
    public static void createBook(Activity activity, String tag, boolean isShowDialog,
                                  @Part List<MultipartBody.Part> parts, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Unlike the body-based methods, this passes the form parts as one list, handed whole to
        // the service's createBook. The caller must build every part before calling. Retrofit
        // reads annotations only on the service interface, so the @Part annotation on this
        // parameter has no effect here.
        FootballApi.getV1ApiService().createBook(parts)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                // Errors from the multipart upload come back through the same onErrors path as the
                // body-based calls, so request cannot tell the two kinds of call apart by
                // callback.
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }



    /** 获取某一章内容 */
    public static void getOneChapter(Activity activity, String tag, boolean isShowDialog,
                                     @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Sends the body to the service's getOneChapter. Which chapter is requested is decided
        // entirely by the body's contents, since this method adds nothing to the body.
        FootballApi.getV1ApiService().getOneChapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }


    /** 添加一章 */
    public static void addChapter(Activity activity, String tag, boolean isShowDialog,
                                  @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's addChapter. addChapterStatus further down has the same shape but
        // calls a separate service method, so pick the one whose endpoint matches the body being
        // sent.
        FootballApi.getV1ApiService().addChapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 编辑一章内容 */
    public static void editChapter(Activity activity, String tag, boolean isShowDialog,
                                   @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Forwards to the service's editChapter. As with every method here, each call subscribes a
        // new observer, so two quick edits make two independent requests whose results may arrive
        // in either order.
        FootballApi.getV1ApiService().editChapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 移到草稿箱 */
    public static void tmpchapter(Activity activity, String tag, boolean isShowDialog,
                                  @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // tmpchapter, recyclingchapter, thoroughlychapter, recyclingchapterlist and restorechapter
        // each map one-to-one to the service method of the same name. Each passes the body on
        // unchanged.
        FootballApi.getV1ApiService().tmpchapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 移到回收站 */
    public static void recyclingchapter(Activity activity, String tag, boolean isShowDialog,
                                        @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's recyclingchapter. The request's onSuccess is the only sign the call
        // finished, because the method itself returns immediately.
        FootballApi.getV1ApiService().recyclingchapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 彻底删除章节 */
    public static void thoroughlychapter(Activity activity, String tag, boolean isShowDialog,
                                         @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's thoroughlychapter. Nothing here asks for confirmation or checks the
        // body, so any such check has to happen before this method is called.
        FootballApi.getV1ApiService().thoroughlychapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }


    /** 获取 回收站列表 */
    public static void recyclingchapterlist(Activity activity, String tag, boolean isShowDialog,
                                            @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's recyclingchapterlist. The list arrives in onSuccess as a plain
        // Object that the caller must convert.
        FootballApi.getV1ApiService().recyclingchapterlist(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 恢复回收站章节 */
    public static void restorechapter(Activity activity, String tag, boolean isShowDialog,
                                      @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's restorechapter with the caller's body, forwarding both outcomes in
        // the same way as the methods above.
        FootballApi.getV1ApiService().restorechapter(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 获取书籍信息 */
    public static void BookInfo(Activity activity, String tag, boolean isShowDialog,
                                @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // The capitalised method name matches the service method BookInfo, which it calls with the
        // body unchanged.
        FootballApi.getV1ApiService().BookInfo(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 修改书籍 */
    public static void updateBook(Activity activity, String tag, boolean isShowDialog,
                                  @Part List<MultipartBody.Part> parts, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Multipart counterpart of the body-based update calls. It passes the caller's part list
        // whole to the service's updateBook, with the same ineffective @Part annotation as
        // createBook.
        FootballApi.getV1ApiService().updateBook(parts)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }


    /** 数据看板 */
    public static void bookDatabox(Activity activity, String tag, boolean isShowDialog,
                                   @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's bookDatabox. This and the four data methods after it differ only in
        // the service method they call.
        FootballApi.getV1ApiService().bookDatabox(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 推票数据 */
    public static void BookPushTicketsData(Activity activity, String tag, boolean isShowDialog,
                                           @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's BookPushTicketsData with the body unchanged.
        FootballApi.getV1ApiService().BookPushTicketsData(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 充值数据 */
    public static void BookRechargeData(Activity activity, String tag, boolean isShowDialog,
                                        @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's BookRechargeData with the body unchanged.
        FootballApi.getV1ApiService().BookRechargeData(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 推荐 */
    public static void BookRecommendedsData(Activity activity, String tag, boolean isShowDialog,
                                            @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's BookRecommendedsData with the body unchanged.
        FootballApi.getV1ApiService().BookRecommendedsData(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 月票 */
    public static void BookMonthlyTicketsData(Activity activity, String tag, boolean isShowDialog,
                                              @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's BookMonthlyTicketsData with the body unchanged.
        FootballApi.getV1ApiService().BookMonthlyTicketsData(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 作者后台吐槽列表 */
    public static void getBooksTsukkomiList(Activity activity, String tag, boolean isShowDialog,
                                            @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's getBooksTsukkomiList. Any paging fields have to be set in the body,
        // because this method takes no separate page arguments.
        FootballApi.getV1ApiService().getBooksTsukkomiList(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 添加一章 */
    public static void addChapterStatus(Activity activity, String tag, boolean isShowDialog,
                                        @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Despite the shared doc text, this calls the service's addChapterStatus, not addChapter.
        FootballApi.getV1ApiService().addChapterStatus(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

    /** 是否可以投稿标识 */
    public static void isSignSubmit(Activity activity, String tag, boolean isShowDialog,
                                              @Body RequestBody body, final BookShelfInterfaceSus.BookShelfModelRequest request) {
        // Calls the service's isSignSubmit. The flag reaches request only inside the untyped
        // success result, so the caller must read it out of o.
        FootballApi.getV1ApiService().isSignSubmit(body)
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
            @Override
            public void onErrors(int type, String message) {
                if (request != null)
                    request.onError(type, message);
            }

            @Override
            public void onSuccess(Object o, String msg) {
                if (request != null)
                    request.onSuccess(o, msg);
            }
        });
    }

}
