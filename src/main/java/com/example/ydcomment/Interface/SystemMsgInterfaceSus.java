/*
 * Sends the message-list requests. Each static method passes a caller-built RequestBody to a
 * FootballApi.getV1ApiService() method, applies RxSchedulers.io_main(), and subscribes an
 * RxObserver that forwards onErrors and onSuccess to a SystemMsgModelRequest. The class keeps no
 * state, so the two methods are independent and can be called in any order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 系统消息网络请求
 */
public class SystemMsgInterfaceSus {
    /**
     * Callback pair for these requests; its shape matches the listeners in the sibling helper
     * classes, but it is a separate type, so their implementations are not interchangeable.
     */
    public interface SystemMsgModelRequest{
        void onError(int code, String errormsg);
        void onSuccess(Object object, String successmsg);
    }
    /**
     * 系统消息数据
     */
    public static void getSystemMsg(Activity mContext, String tag, boolean flag, @Body RequestBody body,SystemMsgModelRequest systemMsgModelRequest){
        // The body is sent unchanged. mContext, tag and flag only go to RxObserver.
        FootballApi.getV1ApiService().getSystemMsg(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        // Skipping a null listener lets a caller send the request without handling
                        // the result.
                        if (systemMsgModelRequest!=null){
                            systemMsgModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (systemMsgModelRequest!=null){
                            systemMsgModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 作者站内消息
     */
    public static void authorsitemsg(Activity mContext, String tag, boolean flag, @Body RequestBody body,SystemMsgModelRequest systemMsgModelRequest){
        // Differs from getSystemMsg only in the service method it calls; the listener receives the
        // result as Object and has to cast it to whatever this endpoint yields.
        FootballApi.getV1ApiService().authorsitemsg(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,tag,flag) {
                    @Override
                    public void onErrors(int code, String errormsg) {
                        if (systemMsgModelRequest!=null){
                            systemMsgModelRequest.onError(code,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (systemMsgModelRequest!=null){
                            systemMsgModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
}
