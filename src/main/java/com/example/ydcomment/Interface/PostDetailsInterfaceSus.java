/*
 * Sends requests to the V1 API service and reports each outcome through a PostDetailsModelRequest.
 * Each public method passes its RequestBody to one service call, composes it with
 * RxSchedulers.io_main() and subscribes an anonymous RxObserver built from activity, key and
 * showLoading. The observer's onErrors and onSuccess pass the code or data, plus the message, to
 * the request unless it is null. The class keeps no state, so calls are independent, and the
 * caller both builds each body and interprets each result.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Has the same shape as HomeInterSus but its own callback type. A PostDetailsModelRequest
 * therefore cannot be passed to the home helpers, or the reverse, even though both interfaces
 * declare the same two methods.
 */
public class PostDetailsInterfaceSus {

    /**
     * Carries a result from the observer: onError gets the code and message from
     * RxObserver.onErrors, and onSuccess gets the untyped data and message.
     */
    public interface PostDetailsModelRequest {
        void onError(int code, String msg);

        /**
         * data arrives as Object, and one callback type serves every endpoint in this class, so
         * the implementer must know which helper produced it in order to cast it correctly.
         */
        void onSuccess(Object data, String msg);
    }

    // 贴子详情
    public static void postDetails(Activity activity, String key, boolean showLoading,
                                   @Body RequestBody body, PostDetailsModelRequest request) {
        // The body goes to postDetails unchanged. The helper returns right after subscribing and
        // neither waits for nor inspects the response.
        FootballApi.getV1ApiService().postDetails(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    // The integer code is passed as received, so any meaning attached to
                    // particular values is decided by RxObserver and the server, not here.
                    @Override
                    public void onErrors(int code, String message) {
                        // Without this guard, a caller passing null would cause a
                        // NullPointerException inside the observer; with it, the failure is
                        // silently dropped.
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
     * Requests getBooksReply with the caller's body; the data reaches onSuccess in whatever form
     * RxObserver delivers it.
     */
    public static void getBooksReply(Activity activity, String key, boolean showLoading,
                                     @Body RequestBody body, PostDetailsModelRequest request) {
        FootballApi.getV1ApiService().getBooksReply(body)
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


    //书帖评论
    public static void addBooksComments(Activity activity, String key, boolean showLoading,
                                        @Body RequestBody body, PostDetailsModelRequest request) {
        // Posts the body to addBooksComments. Any failure that RxObserver reports through onErrors
        // reaches the caller only as a code and a message, so the caller decides whether to retry.
        FootballApi.getV1ApiService().addBooksComments(body)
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


    //系列评论
    public static void addSequComments(Activity activity, String key, boolean showLoading,
                                       @Body RequestBody body, PostDetailsModelRequest request) {
        // Same pattern against addSequComments; the only difference from addBooksComments is the
        // service method called.
        FootballApi.getV1ApiService().addSequComments(body)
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

    //点赞
    public static void addBookCommentsAgree(Activity activity, String key, boolean showLoading,
                                            @Body RequestBody body, PostDetailsModelRequest request) {
        // addBookCommentsAgree and delBookCommentsAgree are separate calls, and nothing here
        // tracks which state the item is in. The caller therefore picks which one to send and can
        // update its display once onSuccess arrives.
        FootballApi.getV1ApiService().addBookCommentsAgree(body)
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


    //取消点赞
    public static void delBookCommentsAgree(Activity activity, String key, boolean showLoading,
                                            @Body RequestBody body, PostDetailsModelRequest request) {
        // Sends delBookCommentsAgree; repeated calls are not de-duplicated here, so two quick taps
        // send two requests.
        FootballApi.getV1ApiService().delBookCommentsAgree(body)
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


    //评论详情
    public static void replyDetail(Activity activity, String key, boolean showLoading,
                                   @Body RequestBody body, PostDetailsModelRequest request) {
        // Fetches replyDetail with the caller's body and forwards the outcome unchanged.
        FootballApi.getV1ApiService().replyDetail(body)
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
     * Calls uthorsayscomments; the name is the service method's own, so it must match the
     * FootballApi declaration exactly.
     */
    public static void uthorsayscomments(Activity activity, String key, boolean showLoading,
                                         @Body RequestBody body, PostDetailsModelRequest request) {
        FootballApi.getV1ApiService().uthorsayscomments(body)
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
     * Sends addSequReply and forwards both outcomes, like the comment helpers above.
     */
    public static void addSequReply(Activity activity, String key, boolean showLoading,
                                    @Body RequestBody body, PostDetailsModelRequest request) {
        FootballApi.getV1ApiService().addSequReply(body)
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

    public static void special(Activity activity, String key, boolean showLoading,
                               @Body RequestBody body, PostDetailsModelRequest request) {
        FootballApi.getV1ApiService().uthorsayscomments(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity, key, showLoading) {

                    // Error and success forwarding in this helper is identical to every other
                    // helper in the class.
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

    //取消点赞
    public static void delSpecialCommentsAgree(Activity activity, String key, boolean showLoading,
                                               @Body RequestBody body, PostDetailsModelRequest request) {
        // Like the book like and unlike helpers, this call and getZhuanTiAgree below are separate
        // requests, and the caller chooses which to send.
        FootballApi.getV1ApiService().delSpecialCommentsAgree(body)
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

    //专题点赞
    public static void getZhuanTiAgree(Activity activity, String key, boolean showLoading,
                                       @Body RequestBody body, PostDetailsModelRequest request) {
        // Last helper in the class. To add an endpoint, copy this shape, call the new service
        // method and keep both null guards.
        FootballApi.getV1ApiService().getZhuanTiAgree(body)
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
