/*
 * Wraps a set of server calls, each a static method that takes a prebuilt RequestBody, sends one
 * request through the service returned by FootballApi.getV1ApiService(), and reports the outcome
 * to a SpecialModelRequest listener. Every method follows the same path: it builds the request
 * observable, applies RxSchedulers.io_main(), and subscribes an anonymous RxObserver whose
 * onErrors and onSuccess forward to the listener. The class holds no fields, so calls share no
 * state and can be made in any order or overlap. Nothing is returned, so a caller learns how a
 * request ended only through the listener.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class SpecialInterfaceSus {
    /**
     * Listener for the outcome of one request; it receives the calls that RxObserver makes on its
     * onErrors and onSuccess hooks, relayed through the anonymous observer in each helper.
     */
    public interface SpecialModelRequest{
        /**
         * code and errormsg are passed on exactly as RxObserver hands them to onErrors. No
         * mapping happens here.
         */
        void onError(int code, String errormsg);
        /**
         * object and successmsg are the values RxObserver hands to its own onSuccess, forwarded as
         * they are; the declared type is Object, so the caller casts it to whatever the endpoint
         * yields.
         */
        void onSuccess(Object object, String successmsg);
    }
    /**
     * 专题详情
     */
    public static void subjectDetail(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // The body is sent unchanged, and this class adds no fields. mContext, tag and flag
        // are only handed to RxObserver and are not read here.
        FootballApi.getV1ApiService().subjectDetail(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    // Overrides the error hook of the project's RxObserver; this is the only route
                    // by which a failure reaches the listener.
                    @Override
                    public void onErrors(int code, String errormsg) {
                        // A null listener is allowed: the request is still sent, and its outcome
                        // is dropped here instead of causing a NullPointerException.
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        // The same null check guards the success path, so passing null gives a
                        // call whose result nobody sees.
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 最新评论
     */
    public static void detailNewCommentsList(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // Same chain as subjectDetail with a different service method; the body goes out
        // unchanged, and the listener is captured by the new anonymous observer.
        FootballApi.getV1ApiService().detailNewCommentsList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 精华加载
     */
    public static void detailaddDigestCommentsList(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // The @Body annotation on this parameter is read by Retrofit only on service interface
        // methods; on this static helper it has no effect, and the body reaches Retrofit as the
        // argument to the service call.
        FootballApi.getV1ApiService().detailaddDigestCommentsList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 关注专题
     */
    public static void specialsubjectFollow(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // Uses the same RxObserver constructor arguments as the other helpers, so whatever
        // mContext, tag and flag control inside RxObserver applies to this call in the same way.
        FootballApi.getV1ApiService().specialsubjectFollow(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 评论详情
     */
    public static void specialCommentsDetail(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // Every helper here shares the SpecialModelRequest type, so one listener instance can be
        // passed to several of them, but then it cannot tell from the callback alone which request
        // finished.
        FootballApi.getV1ApiService().specialCommentsDetail(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 回复详情
     */
    public static void specialReplyDetail(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // specialModelRequest is captured by the anonymous observer, which Java allows because the
        // method never reassigns it, so it stays effectively final.
        FootballApi.getV1ApiService().specialReplyDetail(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }

    /**
     * 评论
     */
    public static void specialAddComments(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // Calling this twice sends two separate requests, each with its own observer, and nothing
        // here merges their callbacks or orders them.
        FootballApi.getV1ApiService().specialAddComments(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }

    /**
     * 回复评论
     */
    public static void specialAddCommentsReply(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // The body is built by the caller; this helper neither checks it nor fills in defaults, so
        // a null or malformed body is handed straight to the service method.
        FootballApi.getV1ApiService().specialAddCommentsReply(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    public static void getZhuanTiAgree(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // The method returns once the subscription is set up, before any result exists, so any
        // screen update belongs in the listener and not after this call.
        FootballApi.getV1ApiService().getZhuanTiAgree(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 删除回复
     */
    public static void delSpecialReplys(Activity mContext, String tag, boolean flag, @Body RequestBody body,SpecialModelRequest specialModelRequest){
        // Differs from the other helpers only in the service method it calls; error and success
        // handling are identical.
        FootballApi.getV1ApiService().delSpecialReplys(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (specialModelRequest!=null){
                            specialModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        // This forward is the last step of the chain, and nothing runs after it in
                        // this helper, so the effects of a successful call must live in the
                        // listener.
                        if (specialModelRequest!=null){
                            specialModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
}
