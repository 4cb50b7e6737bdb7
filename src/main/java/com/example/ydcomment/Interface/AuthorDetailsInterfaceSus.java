/*
 * Each public static method sends the caller's RequestBody, unchanged, to its own endpoint on the
 * service from FootballApi.getV1ApiService(). It runs the resulting stream through
 * RxSchedulers.io_main() and subscribes an anonymous RxObserver. That observer's two hooks forward
 * either the error code and message, or the untyped result object and message, to the
 * AuthorDetailsModelRequest the caller supplied. The class has no fields, so calls share no state,
 * need no particular order and may overlap, with callbacks arriving in whatever order responses
 * come back.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class AuthorDetailsInterfaceSus {

    /**
     * The request starts as soon as this is called. Nothing is returned and no handle to the
     * subscription is kept, so the caller cannot cancel it, and results may arrive after the
     * calling screen is gone. activity, tag and isShow go to RxObserver unchanged.
     */
    public static void userIndex(Activity activity,String tag, boolean isShow, @Body RequestBody CreateParams, final AuthorDetailsModelRequest request) {
        // The service call, the io_main transformer and subscribe form one chain, and subscribe is
        // what triggers the request, so building the chain without it would never send anything.
        FootballApi.getV1ApiService()
                .userIndex(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    // RxObserver decides when this hook runs and what code and msg hold; this
                    // class only passes them on and never inspects or alters them.
                    @Override
                    public void onErrors(int code, String msg) {
                        // request may be null: the network call still goes out, but its outcome is
                        // dropped here rather than causing a NullPointerException.
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        // object arrives as a plain Object with no parsing here, so the callback
                        // must cast or convert it to whatever the userIndex endpoint returns.
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }

    /**
     * Same flow as userIndex, sent to the addFollow endpoint; delFollow uses the same body and
     * callback types, so the callback alone cannot tell which of the two answered and the caller
     * must track which call it made.
     */
    public static void addFollow(Activity activity,String tag, boolean isShow, @Body RequestBody CreateParams, final AuthorDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .addFollow(CreateParams)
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
     * Same flow against getUserBooks; whatever parameters the endpoint needs must already be
     * inside CreateParams, since nothing is added or checked here.
     */
    public static void getUserBooks(Activity activity,String tag, boolean isShow, @Body RequestBody CreateParams, final AuthorDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .getUserBooks(CreateParams)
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
     * Counterpart to addFollow; nothing here orders or cancels overlapping calls, so if both are
     * fired quickly their callbacks may arrive in either order.
     */
    public static void delFollow(Activity activity,String tag, boolean isShow, @Body RequestBody CreateParams, final AuthorDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .delFollow(CreateParams)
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
     * Same flow against getUserTsukkomi, with the result forwarded untyped like the others.
     */
    public static void getUserTsukkomi(Activity activity,String tag, boolean isShow, @Body RequestBody CreateParams, final AuthorDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .getUserTsukkomi(CreateParams)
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
     * Same flow against getUserComments; it takes and returns the same types as getUserTsukkomi,
     * so only the endpoint differs.
     */
    public static void getUserComments(Activity activity,String tag, boolean isShow, @Body RequestBody CreateParams, final AuthorDetailsModelRequest request) {
        FootballApi.getV1ApiService()
                .getUserComments(CreateParams)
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
    public interface AuthorDetailsModelRequest {

        /**
         * Receives the success payload exactly as RxObserver handed it over, together with its
         * message.
         */
        void onSuccess(Object objectPublic, String msg);
        /**
         * Called from RxObserver's onErrors with its code and message unchanged; note the hook is
         * onErrors while this method is onError.
         */
        void onError(int code, String message);

    }
}
