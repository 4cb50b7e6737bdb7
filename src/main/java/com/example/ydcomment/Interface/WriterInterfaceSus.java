/*
 * Sends the comment and author-note requests. Each static method hands the caller's RequestBody to
 * one FootballApi.getV1ApiService() method, composes the observable with RxSchedulers.io_main(),
 * and subscribes an anonymous RxObserver. That observer calls back a WriterModelRequest and skips
 * it when it is null. The class has no fields, so the six methods share nothing and their calls
 * can overlap or come in any order; the only link from a request to its outcome is the listener
 * passed with it.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 作者界面网络
 */
public class WriterInterfaceSus {
    public interface WriterModelRequest{
        /**
         * code and errormsg are passed through unchanged from RxObserver.onErrors.
         */
        void onError(int code, String errormsg);
        /**
         * Receives the successful result as a plain Object, so the caller must know which request
         * it made in order to cast it correctly.
         */
        void onSuccess(Object object, String successmsg);
    }
    /**
     * 作者寄语
     */
    public static void getBooksAuthorsaysList(Activity mContext, String tag, boolean flag, @Body RequestBody body,WriterModelRequest writerModelRequest){
        // The body is sent unchanged and this class adds nothing. mContext, tag and flag are
        // only passed on to RxObserver.
        FootballApi.getV1ApiService().getBooksAuthorsaysList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        // The null check lets a caller pass no listener; the request is still
                        // made.
                        if (writerModelRequest!=null){
                            writerModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }

    /**
     * 精华评论
     */
    public static void getBooksDigestCommentsList(Activity mContext, String tag, boolean flag, @Body RequestBody body,WriterModelRequest writerModelRequest){
        // Same chain as getBooksAuthorsaysList with a different service method; any paging or
        // filter values must already be in body, since nothing is added here.
        FootballApi.getV1ApiService().getBooksDigestCommentsList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }

    /**
     * 评论列表
     */
    public static void getBooksCommentsList(Activity mContext, String tag, boolean flag, @Body RequestBody body,WriterModelRequest writerModelRequest){
        // If one listener is reused across the list helpers, the callbacks give no hint about
        // which list arrived; separate listener instances keep the results apart.
        FootballApi.getV1ApiService().getBooksCommentsList(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 评论详情
     */
    public static void commentsDetail(Activity mContext, String tag, boolean flag, @Body RequestBody body,WriterModelRequest writerModelRequest){
        // Returns as soon as the request is subscribed, before any result exists; read the outcome
        // only in the listener.
        FootballApi.getV1ApiService().commentsDetail(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }

    /**
     * 评论点赞
     */
    public static void addCommentsAgree(Activity mContext, String tag, boolean flag, @Body RequestBody body,WriterModelRequest writerModelRequest){
        // A repeated call sends another request, and nothing here filters duplicates, so a caller
        // that must avoid double requests has to guard before calling.
        FootballApi.getV1ApiService().addCommentsAgree(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 回复点赞
     */
    public static void addReplyAgree(Activity mContext, String tag, boolean flag, @Body RequestBody body,WriterModelRequest writerModelRequest){
        // The @Body annotation on the parameter is read by Retrofit only on service interface
        // methods; on this static helper it has no effect.
        FootballApi.getV1ApiService().addReplyAgree(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (writerModelRequest!=null){
                            writerModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (writerModelRequest!=null){
                            // Last forward in the class; as with every helper, success is reported
                            // only through this call and never through a return value.
                            writerModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
}
