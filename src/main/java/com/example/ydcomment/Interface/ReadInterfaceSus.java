/*
 * Sends requests to the v1 API service obtained from FootballApi and hands each outcome to a
 * ReadModelRequest callback. Each static method passes the caller's RequestBody unchanged to the
 * service method of the same name. It then applies the RxSchedulers.io_main() transformer and
 * subscribes an anonymous RxObserver built from the activity, tag and progress flag. That
 * observer's onErrors and onSuccess forward to the callback only when one was given. No state is
 * shared between calls, and no call depends on another having run first.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ReadInterfaceSus {

    /**
     * Returns before the response arrives, and the outcome comes back later through the callback.
     * With a void return the caller holds nothing to cancel. The anonymous observer keeps con and
     * readModelRequest referenced until the request finishes.
     */
    public static void readdir(Activity con, String tag, boolean progressOpen, @Body RequestBody map, ReadModelRequest readModelRequest){
        FootballApi.getV1ApiService().readdir(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        // The null check runs when the outcome arrives, not when the call is made.
                        // A call with a null callback therefore still sends the request, and its
                        // result is dropped.
                        if(readModelRequest!=null){
                            readModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readModelRequest!=null){
                            readModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Same wiring as readdir, but the body goes to the service's editVolume.
     */
    public static void editVolume(Activity con, String tag, boolean progressOpen, @Body RequestBody map, ReadModelRequest readModelRequest){
        FootballApi.getV1ApiService().editVolume(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readModelRequest!=null){
                            readModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readModelRequest!=null){
                            readModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }
    /**
     * Same wiring again, with the body sent to the service's addVolume.
     */
    public static void addVolume(Activity con, String tag, boolean progressOpen, @Body RequestBody map, ReadModelRequest readModelRequest){
        FootballApi.getV1ApiService().addVolume(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readModelRequest!=null){
                            readModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readModelRequest!=null){
                            readModelRequest.onSuccess(o,msg);
                        }
                    }
                });
    }

    public interface ReadModelRequest{
        void onError(int code, String msg);
        void onSuccess(Object o, String msg);
    }
}
