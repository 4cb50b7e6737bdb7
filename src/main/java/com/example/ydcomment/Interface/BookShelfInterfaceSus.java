/*
 * Sends requests to a remote service and reports each result back through one small listener
 * interface. Every method follows the same path: get the service from
 * FootballApi.getV1ApiService(), call the matching service method with the caller's RequestBody,
 * apply RxSchedulers.io_main(), and subscribe an anonymous RxObserver built from the activity, str
 * and isUseProgress arguments. That observer forwards its onErrors and onSuccess hooks to the
 * BookShelfModelRequest passed in, and skips the call when the listener is null. The class keeps
 * no state, so calls are independent and can be in flight at the same time.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Has only static methods and no fields, so calls share nothing. Each method creates its own
 * subscription and its own observer. None returns a handle, so the result can only be reached
 * through the listener.
 */
public class BookShelfInterfaceSus {

    /**
     * Sends body to the service's bookCaseIndex call and routes the outcome to
     * bookShelfModelRequest. This method does not read activity, str or isUseProgress; they go
     * straight to the RxObserver constructor, so whatever that observer does with them applies the
     * same way to every method below. The method returns at once, and the result arrives later
     * through the listener.
     */
    public static void bookCaseIndex(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        // The service is looked up on every call rather than kept in a field, which keeps the
        // class stateless. Nothing is sent until subscribe runs, so building the chain alone has
        // no effect.
        FootballApi.getV1ApiService().bookCaseIndex(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    // RxObserver's error hook is named onErrors and the listener's is onError;
                    // this override bridges them and passes code and msg through unchanged. For
                    // example, code 500 with msg "busy" reaches the listener as exactly 500 and
                    // "busy".
                    @Override
                    public void onErrors(int code, String msg) {
                        // A null listener is allowed: the request is still sent and the failure is
                        // dropped here. The anonymous observer captures the listener, so the
                        // parameter must stay effectively final. The listener also stays
                        // referenced for as long as the observer is.
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    // The payload arrives as a plain Object, so the listener has to cast it to
                    // whatever type the service's bookCaseIndex call emits. msg is forwarded
                    // alongside it as given.
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // This follows the same null rule as the error path. Passing null
                        // therefore makes the call fire-and-forget, with no feedback on success
                        // either.
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's bookFavoIsTop call. Like every method here, it returns before
     * the server answers, so code placed after the call runs before either listener method.
     * Anything that depends on the result belongs in onSuccess.
     */
    public static void bookFavoIsTop(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().bookFavoIsTop(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's bookFavoIsRemind call. The caller builds the request body
     * entirely; nothing here checks it or adds fields. A missing or malformed field only shows up
     * as whatever RxObserver reports through onError.
     */
    public static void bookFavoIsRemind(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().bookFavoIsRemind(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's bookFavoIsSubscribe call. Two quick calls with the same listener
     * create two independent observers, so the listener may be called twice and in either order. A
     * caller that toggles a setting has to cope with a late reply.
     */
    public static void bookFavoIsSubscribe(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().bookFavoIsSubscribe(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's addFavoBook call. A caller that needs a refreshed list
     * afterwards, for example from favolist, must start that second call from this listener's
     * onSuccess, because nothing here orders one request after another.
     */
    public static void addFavoBook(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().addFavoBook(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's delFavoBook call. The outcome is reported only through the two
     * generic listener methods. A caller that shares one listener across several of these methods
     * cannot tell from the callback alone which request it answers.
     */
    public static void delFavoBook(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().delFavoBook(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's getFansList call. Page or filter values, if any, can only travel
     * inside body, since the method has no other parameter that could carry them.
     */
    public static void getFansList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().getFansList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's getFansListBook call, which is a different service method from
     * getFansList although both take the same parameters. Choosing the wrong one still compiles,
     * so the static method's name is the only thing that ties a caller to an endpoint.
     */
    public static void getFansListBook(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().getFansListBook(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's addBookCase call. Setting isUseProgress to false only changes
     * what goes to RxObserver's constructor; the request and the listener routing are the same
     * either way.
     */
    public static void addBookCase(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().addBookCase(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's editBookCase call. This class keeps no copy of the edited data,
     * so a screen showing it must update itself from onSuccess or fetch again with
     * getBookCaseList.
     */
    public static void editBookCase(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().editBookCase(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's delBookCase call. The method returns no handle that could be
     * resubscribed, so a retry after onError means making a fresh call with a new body.
     */
    public static void delBookCase(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().delBookCase(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's getBookCaseList call and hands the result to onSuccess as an
     * Object. The listener must cast o to the list type the service emits, and a wrong cast fails
     * inside the listener, not in this class.
     */
    public static void getBookCaseList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().getBookCaseList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's favolist call. The str argument is passed through untouched;
     * this class never reads or changes it.
     */
    public static void favolist(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().favolist(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's removeFavoBook call, which is a separate service method from
     * delFavoBook. Both use identical wiring here, so any difference between them lies in the
     * service and in the body the caller builds.
     */
    public static void removeFavoBook(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().removeFavoBook(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's getMoveBookCaseList call. Its result reaches the listener the
     * same way as getBookCaseList's, so one listener can serve both if it handles both payload
     * types.
     */
    public static void getMoveBookCaseList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().getMoveBookCaseList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's getBookDeliveryInfo call. A null body is not checked here; it is
     * passed straight to the service method, and what happens then is up to the service and
     * Retrofit.
     */
    public static void getBookDeliveryInfo(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().getBookDeliveryInfo(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's addBookRecommendedVotes call. Nothing here suppresses
     * duplicates, so a double tap produces two requests and two callbacks.
     */
    public static void addBookRecommendedVotes(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().addBookRecommendedVotes(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's addBookMonthlyTicketsVotes call. Any amount or count goes inside
     * body, and the method neither reads nor limits numbers. Keeping a value such as 0 or a
     * negative out of the request is up to the caller.
     */
    public static void addBookMonthlyTicketsVotes(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().addBookMonthlyTicketsVotes(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's detailShangAction call. The error code given to onError comes
     * unchanged from RxObserver, so telling one failure from another means comparing codes in the
     * listener.
     */
    public static void detailShangAction(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().detailShangAction(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's addBookDaopian call. An Activity is a required argument, so code
     * that has no Activity at hand cannot call these methods directly.
     */
    public static void addBookDaopian(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().addBookDaopian(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's bookReadNotes call. The static method and the service method
     * have different names, so a search for one will not find the other.
     */
    public static void readNotes(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().bookReadNotes(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's clearNotes call, whatever this method's own spelling. Renaming
     * this method would affect its callers but not which service method is used.
     */
    public static void claerNotes(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().clearNotes(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's clearAllNotes call. This method and claerNotes use separate
     * service methods with the same wiring, so which notes are affected depends only on the body
     * and the service.
     */
    public static void claerAllNotes(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().clearAllNotes(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's subscribeBookAction call, not bookFavoIsSubscribe. They are
     * different service methods, although both take a single RequestBody.
     */
    public static void subscribeBookAction(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().subscribeBookAction(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's toCaoList call. onSuccess receives msg next to the payload, so a
     * listener can show the message RxObserver supplies without looking inside o.
     */
    public static void toCaoList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().toCaoList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's shuPinList call. toShuPingList below uses a different service
     * method, and the two names differ by one letter, so check which one a screen needs.
     */
    public static void shuPinList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().shuPinList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's shuDanList call. shuDanDelect further down uses its own service
     * method, so a delete followed by a reload takes two calls, with the second started from the
     * first's onSuccess.
     */
    public static void shuDanList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().shuDanList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's zhuanTiList call, which is separate from toZhuanTiList. Both
     * hand their payload as an Object to the same kind of listener.
     */
    public static void zhuanTiList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().zhuanTiList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's toCaoxList call, a separate service method from toCaoList
     * despite the nearly identical name.
     */
    public static void toCaoxList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().toCaoxList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's delList call. The listener only learns of success or failure;
     * which items were affected has to be read from o or fetched again.
     */
    public static void delList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().delList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's toShuPingList call. A success from delShuPing below does not
     * refresh this list by itself; this call has to be made again.
     */
    public static void toShuPingList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().toShuPingList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's delShuPing call. Nothing in this method cancels the request when
     * the calling screen closes, so the listener has to check that its views are still usable
     * before touching them.
     */
    public static void delShuPing(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().delShuPing(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's toZhuanTiList call. The request starts as soon as the method
     * runs; the caller has no way to delay it.
     */
    public static void toZhuanTiList(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().toZhuanTiList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's delZhuanTi call. The interface requires both hooks, so a caller
     * cannot supply one without the other; passing null is the only way to ignore both.
     */
    public static void delZhuanTi(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().delZhuanTi(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's guanZhuS call. It and guanZhuZ differ only in the service method
     * they call, so the caller's choice alone decides the request.
     */
    public static void guanZhuS(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().guanZhuS(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's shuDanDelect call. The name is spelled the same on both sides,
     * so this method must stay in step with the service method of that name.
     */
    public static void shuDanDelect(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().shuDanDelect(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's guanZhuZ call. The method has already returned by the time the
     * reply comes, so a failed request is reported through the observer and not as an exception
     * from this method.
     */
    public static void guanZhuZ(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().guanZhuZ(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's getFollowUser call. The type that reaches onSuccess is whatever
     * that service method emits, so changing it there silently changes what the listener must cast
     * to.
     */
    public static void getFollowUser(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().getFollowUser(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }

    /**
     * Sends body to the service's readBianJian call. A new endpoint added here takes the same
     * shape: a service method that takes the body, the same compose step, and an observer that
     * forwards to the listener with both null checks kept.
     */
    public static void readBianJian(Activity activity, String str, boolean isUseProgress, @Body RequestBody body, BookShelfModelRequest bookShelfModelRequest) {
        FootballApi.getV1ApiService().readBianJian(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, str, isUseProgress) {

                    @Override
                    public void onErrors(int code, String msg) {
                        if (bookShelfModelRequest != null)
                            bookShelfModelRequest.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (bookShelfModelRequest != null) {
                            bookShelfModelRequest.onSuccess(o, msg);
                        }
                    }

                });
    }


    /**
     * Callback used by every method in this class. Each method calls onSuccess from RxObserver's
     * success hook and onError from its error hook. The callback is not told which request
     * answered, so a shared implementation must track that itself.
     */
    public interface BookShelfModelRequest {
        /**
         * o is passed untyped, exactly as RxObserver supplies it, with msg alongside.
         * Implementations cast o themselves, and a wrong cast throws inside the implementation.
         */
        public void onSuccess(Object o, String msg);

        /**
         * code and msg are copied straight from RxObserver's onErrors, so their meaning and range
         * are set there, not in this class.
         */
        public void onError(int code, String msg);
    }

}
