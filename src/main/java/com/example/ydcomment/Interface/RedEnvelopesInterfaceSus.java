/*
 * Sends requests to the v1 API service obtained from FootballApi and reports each result to a
 * RedEnvelopesModelRequest. Each static method hands the caller's RequestBody unchanged to the
 * service method of the same name and applies the RxSchedulers.io_main() transformer. It then
 * subscribes an anonymous RxObserver whose hooks forward to the callback when it is non-null. Most
 * methods build that observer with the activity, tag and progress flag, but getRedpacketChapter
 * and getRedpacketCurrency pass only the activity and tag. No state is shared, so calls may be
 * made in any order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class RedEnvelopesInterfaceSus {
    /**
     * Returns before the response, and the caller gets no handle to cancel the request. The
     * observer keeps con and request referenced until it completes.
     */
    public static void redpaCketSquare(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().redpaCketSquare(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        // The check runs when the outcome arrives. Because request is effectively
                        // final, a null here means the caller passed null, and the result is
                        // dropped.
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The argument o is an untyped Object, and callers convert it themselves.
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * singleRadpacketHistory and singleRadpacketPeople are separate calls. Started together, their
     * callbacks may come back in either order, since nothing here sequences them.
     */
    public static void singleRadpacketHistory(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().singleRadpacketHistory(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Same wiring with its own service call. The body must already hold whatever the service needs
     * to pick the entry.
     */
    public static void singleRadpacketPeople(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().singleRadpacketPeople(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * The receive and send totals come from different service methods, and map is sent as given to
     * each.
     */
    public static void myReceiveRedpacketTotal(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().myReceiveRedpacketTotal(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Mirrors myReceiveRedpacketTotal but calls mySendRedpacketTotal. A caller needing both makes
     * two requests and gets two callbacks.
     */
    public static void mySendRedpacketTotal(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().mySendRedpacketTotal(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Adds nothing to map, so any parameters the service expects must already be in the body.
     */
    public static void myReceiveRedpacket(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().myReceiveRedpacket(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * mySendRedpacket follows the same path as myReceiveRedpacket with its own service call.
     */
    public static void mySendRedpacket(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().mySendRedpacket(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * progressOpen is accepted but not forwarded. The observer is built with the two-argument
     * RxObserver constructor, so whatever that constructor does about progress applies here,
     * whatever the flag's value.
     */
    public static void getRedpacketChapter(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().getRedpacketChapter(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            // Success reaches the caller exactly as RxObserver delivers it, with
                            // no conversion in this class.
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * As in getRedpacketChapter, progressOpen is ignored and RxObserver is built from con and tag
     * only.
     */
    public static void getRedpacketCurrency(Activity con, String tag, boolean progressOpen, @Body RequestBody map, RedEnvelopesModelRequest request){
        FootballApi.getV1ApiService().getRedpacketCurrency(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(request!=null){
                            // Errors are forwarded unchanged, the same as for the methods that
                            // pass progressOpen.
                            request.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(request!=null){
                            request.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Shared by every method in this class. One implementation reused across calls must tell the
     * responses apart by itself.
     */
    public interface RedEnvelopesModelRequest{
        void onError(int code, String msg);
        void onSuccess(Object o, String msg);
    }
}
