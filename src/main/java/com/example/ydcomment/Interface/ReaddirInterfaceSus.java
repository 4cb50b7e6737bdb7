/*
 * Issues requests to the v1 API service obtained from FootballApi and reports each result to a
 * ReadDirModelRequest callback. Every static method has the same shape: the caller's RequestBody
 * goes unchanged to the service method of the same name, and the RxSchedulers.io_main()
 * transformer is applied. An anonymous RxObserver built from the activity, tag and progress flag
 * is then subscribed, and its two hooks forward to the callback only when it is non-null. The
 * methods keep no state, so they can be called in any order. Nothing here orders the results of
 * requests started close together.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ReaddirInterfaceSus {
    /**
     * Fire-and-forget: the method returns before the response, and with a void return the caller
     * has nothing to dispose. The observer keeps con and the callback reachable until the request
     * ends.
     */
    public static void readDir(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().readDir(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        // A failure reaches the callback as the code and message RxObserver passes
                        // to onErrors. This class neither maps nor retries them.
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The payload stays a plain Object because the observer is
                        // RxObserver<Object>. The callback must convert it to the type it expects.
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * Sends map through the service's readchapter. Every method here reports to the same
     * ReadDirModelRequest type, so a callback object reused across calls must tell the responses
     * apart on its own.
     */
    public static void readchapter(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().readchapter(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    // Inside this callback, msg is the text RxObserver reports, not the tag
                    // argument of the enclosing method.
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * Calls QueryBookstatus with map as the body. Here con, tag and progressOpen matter only to
     * RxObserver, which decides how they are used.
     */
    public static void QueryBookstatus(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().QueryBookstatus(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * progressOpen goes straight to RxObserver together with con and tag. This class adds no
     * progress handling of its own.
     */
    public static void chapterCover(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        // The chain does nothing until subscribe is called at its end, so subscribe must stay the
        // last step. Building the chain without subscribing would send no request.
        FootballApi.getV1ApiService().chapterCover(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * setAllSubscribeBook and setAutoSubscribeBook send different service calls. What the body
     * must contain is set by the service, not by this class, which never reads map.
     */
    public static void setAllSubscribeBook(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().setAllSubscribeBook(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * addBookTsukkomiAgree and delBookTsukkomiAgree are independent requests. If both are started,
     * nothing here makes the second wait for the first, so their callbacks may arrive in either
     * order.
     */
    public static void addBookTsukkomiAgree(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().addBookTsukkomiAgree(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * delBookTsukkomiAgree keeps no record of earlier addBookTsukkomiAgree calls. Whether the pair
     * makes sense together is left to the service.
     */
    public static void delBookTsukkomiAgree(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().delBookTsukkomiAgree(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * A null map is handed to the service call as is; how that fails is up to Retrofit and
     * RxObserver, not this method.
     */
    public static void queryAllSubscribeBook(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().queryAllSubscribeBook(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * A fresh observer is created per call, so two quick calls each report separately and the same
     * callback may run twice.
     */
    public static void setAutoSubscribeBook(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().setAutoSubscribeBook(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * Whatever parameters getBooksParagraphTsukkomiList needs must already be encoded in map. This
     * method adds none.
     */
    public static void getBooksParagraphTsukkomiList(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().getBooksParagraphTsukkomiList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * This layer does not retry. After onError the caller decides whether to call addBooksTsukkomi
     * again.
     */
    public static void addBooksTsukkomi(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().addBooksTsukkomi(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * readHistory uses the same wiring. The tag string is given only to RxObserver, so whatever is
     * done with it happens there.
     */
    public static void readHistory(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().readHistory(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * Whatever getcollectnumber returns reaches the callback inside o, unparsed. This class reads
     * no field of the response.
     */
    public static void getcollectnumber(Activity con, String tag,boolean progressOpen, @Body RequestBody map, ReadDirModelRequest readDirModelRequest){
        FootballApi.getV1ApiService().getcollectnumber(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(con,tag,progressOpen) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onError(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(readDirModelRequest!=null){
                            readDirModelRequest.onSuccess(o,msg);
                        }
                    }
                });

    }
    /**
     * The one callback type for every method in this class. Both hooks must be implemented even if
     * a caller cares about one. Implementations run wherever RxObserver invokes them after the
     * io_main transformer.
     */
    public interface ReadDirModelRequest {
        void onError(int code,String msg);
        void onSuccess(Object o,String msg);
    }
}
