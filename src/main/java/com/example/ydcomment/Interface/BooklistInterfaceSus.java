/*
 * Static helpers that each send the caller's RequestBody to a different endpoint on
 * FootballApi.getV1ApiService(), run the stream through RxSchedulers.io_main(), and subscribe an
 * RxObserver. That observer forwards either the error code and message, or the untyped result and
 * message, to a BooklistModelRequest. All twelve methods follow this same path and differ only in
 * which service method they call. There are no fields, so calls share nothing and may overlap, and
 * their callbacks return in the order responses arrive, not the order of the calls.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class BooklistInterfaceSus {

    /**
     * activity, tag and isShow are handed to RxObserver unchanged. CreateParams is passed
     * on as-is with no checks here, so an empty or null body reaches the service method untouched.
     */
    public static void bookListDetails(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        // Subscribing here is what sends the request; nothing is returned, so the caller has no
        // handle to cancel it.
        FootballApi.getV1ApiService()
                .bookListDetails(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    // Overrides RxObserver's onErrors; what counts as an error and how code is
                    // filled in are decided inside RxObserver, not here.
                    @Override
                    public void onErrors(int code, String msg) {
                        // A null request is allowed: the call still goes out, but the error is
                        // dropped instead of reaching anyone.
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        // object is passed on as a raw Object; turning it into a model is the
                        // callback's job.
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }

    /**
     * Same path against getBooklist; it reports through the same callback type as bookListDetails,
     * so the caller must track which call answered.
     */
    public static void getBooklist(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .getBooklist(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against createBooklist; a failure surfaces only through onError, so a caller that
     * passes null gets no signal of it.
     */
    public static void createBooklist(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .createBooklist(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against myBooklisting; any parameters it needs must already be in CreateParams,
     * since this method adds nothing to the body.
     */
    public static void myBooklisting(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .myBooklisting(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }

    /**
     * Same path against addBook; delBook and dealBooks use identical parameter and callback types,
     * so calling the wrong one still compiles.
     */
    public static void addBook(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .addBook(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }

    /**
     * Same path against updateBooklist; overlapping calls are neither queued nor merged here, so
     * two quick updates are both sent and may be answered in either order.
     */
    public static void updateBooklist(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .updateBooklist(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against booklistingFollow; the body is sent unchanged and the result is forwarded
     * as-is.
     */
    public static void booklistingFollow(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .booklistingFollow(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against delBook; the caller learns the outcome only through onSuccess or onError,
     * and this class changes no local state either way.
     */
    public static void delBook(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .delBook(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against isFavoBook; its answer, like every other here, comes back as an untyped
     * Object that the callback must interpret.
     */
    public static void isFavoBook(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .isFavoBook(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }

    /**
     * Same path against commentsBookList; the request body is forwarded untouched, with no
     * defaults filled in.
     */
    public static void commentsBookList(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .commentsBookList(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against addBooklistingComments; with a null request the body is still sent, but
     * the caller never learns the outcome.
     */
    public static void addBooklistingComments(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .addBooklistingComments(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    /**
     * Same path against dealBooks; the pattern is repeated by hand in every method, so any change
     * to it must be copied into each one.
     */
    public static void dealBooks(Activity activity, String tag, boolean isShow, @Body RequestBody CreateParams, final BooklistModelRequest request) {
        FootballApi.getV1ApiService()
                .dealBooks(CreateParams)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShow) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (request != null) {
                            request.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (request != null) {
                            request.onSuccess(object, msg);
                        }
                    }
                });
    }


    // 接口回调
    public interface BooklistModelRequest {

        /**
         * Receives the success payload and message from RxObserver without conversion.
         */
        void onSuccess(Object objectPublic, String msg);

        /**
         * Receives RxObserver's error code and message unchanged, called from the observer's
         * onErrors hook.
         */
        void onError(int code, String message);

    }
}
