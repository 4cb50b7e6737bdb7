/*
 * Four static helpers send the caller's RequestBody to four endpoints of FootballApi's v1 service,
 * pass the stream through RxSchedulers.io_main(), and relay RxObserver's success or error to a
 * BooksFansModelRequest. They hold no state, so each call is independent and results arrive in
 * response order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class BooksFansInterfaceSus {

    /**
     * The send happens on subscribe inside this call; a null request still sends but discards the
     * result.
     */
    public static void booksFansList(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooksFansModelRequest request) {
        FootballApi.getV1ApiService()
                .booksFansList(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        // With a null request the call is fire-and-forget, and the error is
                        // dropped here.
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against booksFansDynamic; the payload is forwarded as a raw Object.
     */
    public static void booksFansDynamic(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooksFansModelRequest request) {
        FootballApi.getV1ApiService()
                .booksFansDynamic(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against booksFansListnew; its signature matches booksFansList exactly, so choosing
     * the wrong one still compiles and only the server response differs.
     */
    public static void booksFansListnew(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooksFansModelRequest request) {
        FootballApi.getV1ApiService()
                .booksFansListnew(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against fansdescription; the body goes out unchanged and nothing is checked
     * locally.
     */
    public static void fansdescription(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooksFansModelRequest request) {
        FootballApi.getV1ApiService()
                .fansdescription(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }

    // 接口回调
    public interface  BooksFansModelRequest {

        /**
         * Gets the raw success payload and message; the implementation must cast or parse
         * objectPublic itself.
         */
        void onSuccess(Object objectPublic, String msg);
        /**
         * Gets the code and message RxObserver passed to onErrors, unchanged.
         */
        void onError(int code, String message);

    }
}
