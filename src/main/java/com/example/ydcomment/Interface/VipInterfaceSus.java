/*
 * Sends the VIP-related requests the same way as the other helper classes. The caller's
 * RequestBody goes to a FootballApi.getV1ApiService() method, the observable is composed with
 * RxSchedulers.io_main(), and an anonymous RxObserver relays onErrors and onSuccess to a
 * VipModelRequest when one is given. No state is shared between calls.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * VIP网络请求
 */
public class VipInterfaceSus {
    public interface VipModelRequest{
        /**
         * errorfront carries the int code that RxObserver passes to onErrors; only the name
         * differs from the other listener interfaces.
         */
        void onError(int errorfront, String errormsg);
        void onSuccess(Object object, String successmsg);
    }

    /**
     * 用户vip状态
     */
    public static void uservipStatus(Activity mContext, String message, boolean flag, @Body RequestBody body,VipModelRequest vipModelRequest){
        FootballApi.getV1ApiService().uservipStatus(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,message,flag) {
                    @Override
                    public void onErrors(int errorfront, String errormsg) {
                        if (vipModelRequest!=null){
                            vipModelRequest.onError(errorfront,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (vipModelRequest!=null){
                            vipModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
    /**
     * 用户购买vip
     */
    public static void userVipBuy(Activity mContext, String message, boolean flag, @Body RequestBody body,VipModelRequest vipModelRequest){
        FootballApi.getV1ApiService().userVipBuy(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(mContext,message,flag) {
                    @Override
                    public void onErrors(int errorfront, String errormsg) {
                        // A null vipModelRequest still lets the request go out; only the callbacks
                        // are dropped.
                        if (vipModelRequest!=null){
                            vipModelRequest.onError(errorfront,errormsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String successmsg) {
                        if (vipModelRequest!=null){
                            vipModelRequest.onSuccess(object,successmsg);
                        }
                    }
                });
    }
}
