/*
 * Sends requests to the v1 API service obtained from FootballApi, one static method per service
 * call, and passes each outcome to a RecordModelRequest. Each method forwards the caller's
 * RequestBody unchanged and applies the RxSchedulers.io_main() transformer. It then subscribes an
 * anonymous RxObserver given the activity, tag and progress flag. Results reach the callback only
 * if one was supplied. The methods share no state and need no call order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class RecordInterfaceSus {

    /**
     * getPropstouse and propstouse call two distinct service methods whose names differ only by
     * the prefix. Check which one a caller needs before reusing its map.
     */
    public static void getPropstouse(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RecordModelRequest recordModelRequest){
        FootballApi.getV1ApiService().getPropstouse(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(recordModelRequest!=null){
                            // Each failure is passed on as RxObserver reports it. This class adds
                            // no retry or fallback.
                            recordModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Returns immediately, and the response comes back through recordModelRequest. The anonymous
     * observer keeps that callback and con referenced until the request completes.
     */
    public static void prepaiDrecords(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RecordModelRequest recordModelRequest){
        FootballApi.getV1ApiService().prepaiDrecords(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    // Inside this callback msg is the one RxObserver reports.
                    @Override
                    public void onErrors(int code, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * consumptionrecords adds nothing to map. Any fields the service expects must already be in
     * the body.
     */
    public static void consumptionrecords(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RecordModelRequest recordModelRequest){
        FootballApi.getV1ApiService().consumptionrecords(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(recordModelRequest!=null){
                            // The payload is passed on untouched; the callback must convert o
                            // itself.
                            recordModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    public static void propstouse(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RecordModelRequest recordModelRequest){
        FootballApi.getV1ApiService().propstouse(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * vipBuyRecords follows the same path. With a null callback the request is still sent and its
     * result discarded.
     */
    public static void vipBuyRecords(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RecordModelRequest recordModelRequest){
        FootballApi.getV1ApiService().vipBuyRecords(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(recordModelRequest!=null){
                            recordModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Both hooks must be implemented even if a caller needs only one. The argument o arrives as a
     * plain Object because the observer is RxObserver<Object>.
     */
    public interface RecordModelRequest{
        void onError(int code, String msg);
        void onSuccess(Object o, String msg);
    }
}
