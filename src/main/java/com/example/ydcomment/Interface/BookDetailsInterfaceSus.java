/*
 * Two static helpers send a RequestBody to the bookDetail and bookDetailComments endpoints of
 * FootballApi's v1 service, pass the stream through RxSchedulers.io_main(), and forward
 * RxObserver's success or error to a BookDetailsModelRequest; they share no state and can be
 * called in any order or together.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class BookDetailsInterfaceSus {

    /**
     * The request fires during this call; a null request still sends it but discards the outcome,
     * and the payload reaches onSuccess as an untyped Object.
     */
    public static void bookDetail(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BookDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .bookDetail(CreateParams)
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
     * Same flow against bookDetailComments; it neither waits for nor depends on bookDetail, so a
     * screen can start both at once.
     */
    public static void bookDetailComments(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BookDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .bookDetailComments(CreateParams)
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
    public interface  BookDetailsModelRequest {

        /**
         * Same shape as the other callback interfaces in this package but a separate type, so an
         * implementation of one cannot be passed to another class's helpers.
         */
        void onSuccess(Object objectPublic, String msg);
        void onError(int code, String message);

    }
}
