/*
 * Sends four download-related requests (queryBulkSubscribe, queryReaddir, chapterDownload,
 * subscriptionFeeAction) to the service returned by FootballApi.getV1ApiService(), and each one
 * runs through the same pipeline. The pipeline is the service call, then the
 * RxSchedulers.io_main() transformer, then a new RxObserver built from the caller's activity, tag
 * and isShowDialog. Each method forwards RxObserver's onSuccess and onErrors hooks to a
 * DownloadModelRequest. No state is kept between calls, so the methods can be called in any order
 * and any number of times.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class DownloadInterfaceSus {
    /**
     * Callback type shared by every method in this class. onSuccess receives RxObserver's payload
     * as a plain Object, so the caller must cast it to whatever the endpoint returns.
     */
    public interface DownloadModelRequest {
        void onError(int code, String msg);

        void onSuccess(Object object, String msg);
    }


    /**
     * params is sent unchanged, and activity, tag and isShowDialog are only handed to RxObserver.
     * Nothing is returned, so the caller keeps no handle to dispose the request.
     */
    public static void queryBulkSubscribe(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final DownloadModelRequest modelRequest) {
        // Retrofit's Rx call adapters send the HTTP request only when subscribed, so each
        // invocation of this method sends exactly one request.
        FootballApi.getV1ApiService().queryBulkSubscribe(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    // Fires only when RxObserver decides the response counts as success; that
                    // decision is made in RxObserver, not here.
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        // A null modelRequest is allowed. The request still runs and RxObserver
                        // still handles it, but the result is then dropped silently.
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
     * Same pipeline as queryBulkSubscribe, aimed at the queryReaddir endpoint instead.
     */
    public static void queryReaddir(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final DownloadModelRequest modelRequest) {
        FootballApi.getV1ApiService().queryReaddir(params)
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
     * Same pipeline, chapterDownload endpoint; errorNo and msg reach onError unchanged.
     */
    public static void chapterDownload(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final DownloadModelRequest modelRequest) {
        FootballApi.getV1ApiService().chapterDownload(params)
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
     * Same pipeline, subscriptionFeeAction endpoint; the body is sent as the caller built it.
     */
    public static void subscriptionFeeAction(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final DownloadModelRequest modelRequest) {
        FootballApi.getV1ApiService().subscriptionFeeAction(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    // RxObserver's hook is named onErrors while the callback's is onError. A
                    // rename on either side has to be matched in every method of this class.
                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
}
