/*
 * Sends four category and ranking requests through the V1 service from FootballApi, using the same
 * pattern as the other request wrappers. Each static method passes the caller's body to the
 * matching service method, applies RxSchedulers.io_main(), and subscribes a new RxObserver whose
 * two callbacks are forwarded to a RankingModelRequest. The callback type is declared in this
 * class, and the class holds no state, so every call stands alone.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class RankingInterfaceSus {

    /** 获取分区及子分区 */
    public static void getCategory(Activity activity, String tag, boolean isShowDialog,
                                   @Body RequestBody body, final RankingModelRequest request) {
        // Calls the service's getCategory. The request is made even when request is null, in which
        // case both outcomes are dropped.
        FootballApi.getV1ApiService().getCategory(body)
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

    /** 请求榜单 */
    public static void rankList(Activity activity, String tag, boolean isShowDialog,
                                @Body RequestBody body, final RankingModelRequest request) {
        // Calls the service's rankList. Which list comes back is set only by the body, since this
        // method adds no arguments of its own.
        FootballApi.getV1ApiService().rankList(body)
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

    /** 金点子榜*/
    public static void goldMaster(Activity activity, String tag, boolean isShowDialog,
                                  @Body RequestBody body, final RankingModelRequest request) {
        // Calls the service's goldMaster with the body unchanged.
        FootballApi.getV1ApiService().goldMaster(body)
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

    /** 书库*/
    public static void stackRoom(Activity activity, String tag, boolean isShowDialog,
                                  @Body RequestBody body, final RankingModelRequest request) {
        // Calls the service's stackRoom. Each call subscribes its own observer, so repeated calls
        // run as independent requests.
        FootballApi.getV1ApiService().stackRoom(body)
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

    /**
     * This is the callback contract for the four calls above. onError receives RxObserver's type
     * and message unchanged, and onSuccess receives the untyped result o plus msg. Whichever
     * callback fires runs on the thread io_main() delivers to.
     */
    public interface RankingModelRequest {
        /**
         * type is whatever int RxObserver passes to onErrors. No value is mapped or checked in
         * this class.
         */
        void onError(int type, String message);

        /**
         * The result is handed over exactly as the observer received it, so implementations own
         * any conversion.
         */
        void onSuccess(Object o, String msg);
    }
}
