/*
 * Sends requests to the v1 API service from FootballApi and hands each outcome to a
 * SearchModelRequest. Both methods pass the caller's RequestBody unchanged and apply the
 * RxSchedulers.io_main() transformer. They then subscribe an anonymous RxObserver built from the
 * activity, tag and progress flag, whose hooks forward only to a non-null callback.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class SearchInterfaceSus {
    /**
     * Each call makes its own request and observer. Rapid repeated calls each produce their own
     * callbacks, which nothing here cancels or orders.
     */
    public static void indexGetKeywordList(Activity con, String tag, boolean progressOpen, @Body RequestBody map, SearchModelRequest request){
        FootballApi.getV1ApiService().indexGetKeywordList(map)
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
     * Same wiring, sending map to the service's bookliBraryIndex without adding fields.
     */
    public static void bookliBraryIndex(Activity con, String tag, boolean progressOpen, @Body RequestBody map, SearchModelRequest request){
        FootballApi.getV1ApiService().bookliBraryIndex(map)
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
     * The argument o is a plain Object because the observer is RxObserver<Object>, so
     * implementations convert it themselves.
     */
    public interface SearchModelRequest{
        void onError(int code, String msg);
        void onSuccess(Object o, String msg);
    }
}
