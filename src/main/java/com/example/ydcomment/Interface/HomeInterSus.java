/*
 * Sends requests for the home screen lists to the V1 API service and reports each outcome through
 * a caller-supplied HomeModelRequest. Every public method passes its RequestBody to one matching
 * FootballApi.getV1ApiService() call. It then composes the result with RxSchedulers.io_main() and
 * subscribes an anonymous RxObserver built from the activity, key and showLoading arguments. That
 * observer forwards onErrors to request.onError and onSuccess to request.onSuccess, and skips both
 * when request is null. The class keeps no state, so the methods are independent and can be called
 * in any order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Holds only static helpers and one nested callback type, with no fields, so nothing is shared
 * between calls.
 */
public class HomeInterSus {
    /**
     * Receives the outcome of one home request: the helpers call onError from RxObserver.onErrors
     * and onSuccess from RxObserver.onSuccess, and pass the code, data and message through
     * unchanged.
     */
    public interface HomeModelRequest {
        void onError(int code, String msg);

        /**
         * data is typed Object, so the implementer casts it to the shape the matching endpoint
         * returns; nothing in this class checks that shape.
         */
        void onSuccess(Object data, String msg);
    }

    // 首页头条
    public static void indexOriginal(Activity activity, String key, boolean showLoading,
                                     @Body RequestBody body, HomeModelRequest request) {
        // The body reaches the service untouched, with no field added or validated here, so the
        // caller builds the whole body. The helper returns after subscribing, and the response
        // reaches the caller only through request.
        FootballApi.getV1ApiService().indexOriginal(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    // RxObserver calls its error hook onErrors; forwarding it to onError gives
                    // callers the same two-method interface for every endpoint.
                    @Override
                    public void onErrors(int code, String message) {
                        // A null request is accepted: the network call still runs, but its result
                        // is discarded.
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        // This guard protects the success path the way the one above protects the
                        // error path; removing either would throw a NullPointerException inside
                        // the observer when no callback was given.
                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }


    public static void indexOriginalMore(Activity activity, String key, boolean showLoading,
                                         @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().indexOriginalMore(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }

    /**
     * Same flow as the helpers above, against indexSpecialSubject. The key and showLoading values
     * are only handed to RxObserver, so their effect is decided there.
     */
    public static void indexSpecialSubject(Activity activity, String key, boolean showLoading,
                                           @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().indexSpecialSubject(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }


    /**
     * Returns void like every helper here, so the caller cannot cancel or await the call from this
     * method; the request passed in is the only link to the response.
     */
    public static void indexSpecialSubjectMore(Activity activity, String key, boolean showLoading,
                                               @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().indexSpecialSubjectMore(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }


    /**
     * Sends the body to bookDetailMore with the same forwarding of error and success to request.
     */
    public static void bookDetailMore(Activity activity, String key, boolean showLoading,
                                      @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().bookDetailMore(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }

    /**
     * Sends the body to bookGoodMore; paging or filter values must already be inside the body,
     * because this method takes no other request data.
     */
    public static void bookGoodMore(Activity activity, String key, boolean showLoading,
                                    @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().bookGoodMore(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }


    /**
     * Calls boutiquebookGoodMore and forwards both outcomes unchanged.
     */
    public static void boutiquebookGoodMore(Activity activity, String key, boolean showLoading,
                                            @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().boutiquebookGoodMore(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }

    /**
     * Last of the list helpers. To add another endpoint, copy this shape, change only the service
     * method it calls and keep the null check in both callbacks.
     */
    public static void newbookGoodMore(Activity activity, String key, boolean showLoading,
                                       @Body RequestBody body, HomeModelRequest request) {
        FootballApi.getV1ApiService().newbookGoodMore(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    @Override
                    public void onErrors(int code, String message) {
                        if (request != null) {
                            request.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data, String message) {

                        if (request != null) {
                            request.onSuccess(data, message);
                        }
                    }


                });
    }
}
