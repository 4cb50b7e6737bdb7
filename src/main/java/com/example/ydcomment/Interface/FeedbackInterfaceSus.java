/*
 * Wraps nine feedback and posting endpoints of the service from FootballApi.getV1ApiService(), so
 * a screen can fire any of them with one static call. Each method passes params to its endpoint
 * and applies RxSchedulers.io_main(). It then subscribes a new RxObserver configured by activity,
 * tag and isShowDialog, and relays that observer's success and error hooks to a
 * FeedbackModelRequest. The methods share no state with each other. The only thing tying them
 * together is the callback interface, which has the same shape as the ones in the other Interface
 * classes but is a separate type.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class FeedbackInterfaceSus {
    /**
     * A distinct type from DownloadModelRequest and FoundModelRequest despite having identical
     * methods. An implementation of one cannot be passed where another is expected without a cast
     * or an adapter.
     */
    public interface FeedbackModelRequest {
        void onError(int code, String msg);

        void onSuccess(Object object, String msg);
    }


    /**
     * Each call builds a new RxObserver from activity, tag and isShowDialog and sends a fresh
     * request. Calling twice sends two requests.
     */
    public static void getFeedbackList(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        // subscribe with an Observer returns nothing, so no handle to cancel the request is kept
        // here. Any cancelling when the Activity ends is left to RxObserver.
        FootballApi.getV1ApiService().getFeedbackList(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    // The payload is typed Object because the observer is RxObserver<Object>. It
                    // is handed to the callback uncast, together with RxObserver's message.
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        // With a null modelRequest the call becomes fire-and-forget: the request
                        // is still sent, and only the forwarding is skipped.
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    // errorNo and msg are whatever RxObserver produced. Nothing here maps or
                    // filters error codes before onError sees them.
                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Identical to getFeedbackList except that it targets the getFeedbacksort endpoint.
     */
    public static void getFeedbacksort(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().getFeedbacksort(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same pipeline against getJubao; the callback contract is the same as in the other methods.
     */
    public static void getJubao(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().getJubao(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same pipeline against askJubao. Calling it twice sends two requests, because nothing here
     * remembers an earlier call.
     */
    public static void askJubao(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().askJubao(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }



    /*举报回复*/
    public static void askTieJubao(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        // Sends params to askTieJubao, a different endpoint from askJubao even though the request
        // and callback shapes match. Picking the wrong method gives no compile error.
        FootballApi.getV1ApiService().askTieJubao(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }



    /**
     * Same pipeline against addFeedback; the outcome only reaches the caller through modelRequest.
     */
    public static void addFeedback(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().addFeedback(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * postArticle belongs to this class and takes a FeedbackModelRequest, while editArticle
     * belongs to FoundInterfaceSus and takes a FoundModelRequest. The two calls therefore need
     * callbacks of different types.
     */
    public static void postArticle(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().postArticle(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same pipeline against seFen, with params passed through untouched.
     */
    public static void seFen(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().seFen(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }



    /**
     * Same pipeline against getFeedbackdetail; the detail payload reaches onSuccess as an uncast
     * Object.
     */
    public static void getFeedbackdetail(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FeedbackModelRequest modelRequest) {
        FootballApi.getV1ApiService().getFeedbackdetail(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        // Like every method here, errors reach the caller only through this relay.
                        // A null callback means failures go unreported past RxObserver.
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
}
