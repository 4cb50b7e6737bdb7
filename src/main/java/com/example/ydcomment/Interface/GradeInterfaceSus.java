/*
 * Exposes two grade-related requests, myLevel and getExperiences, on the service from
 * FootballApi.getV1ApiService(). Each runs the endpoint call through RxSchedulers.io_main() into a
 * new RxObserver built from activity, tag and isShowDialog. The observer's outcome is then
 * forwarded to a GradeModelRequest when one is given. The two methods share no state and can be
 * called independently.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class GradeInterfaceSus {
    /**
     * Same shape as the callbacks in the other Interface classes, but a distinct type, so
     * implementations are not interchangeable.
     */
    public interface GradeModelRequest {
        void onError(int code, String msg);

        void onSuccess(Object object, String msg);
    }

    /**
     * Sends params to myLevel; each call subscribes once and therefore sends one request.
     */
    public static void myLevel(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final GradeModelRequest modelRequest) {
        FootballApi.getV1ApiService().myLevel(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        // With a null modelRequest, the response is received but discarded.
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
     * Same chain against getExperiences; the payload arrives as an Object that the caller must
     * cast.
     */
    public static void getExperiences(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final GradeModelRequest modelRequest) {
        FootballApi.getV1ApiService().getExperiences(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    // errorNo and msg come straight from RxObserver without remapping.
                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
}
