/*
 * Groups eighteen request methods for listing, posting, editing, deleting and agreeing on content
 * of the service from FootballApi.getV1ApiService(). Each method is the same three-step chain:
 * call the endpoint with params, compose RxSchedulers.io_main(), then subscribe a new RxObserver
 * built from activity, tag and isShowDialog. That observer's onSuccess and onErrors are relayed to
 * a FoundModelRequest when one is given. The methods hold no shared state, and each call is a
 * separate, independent request. So when a caller fires a change followed by a list request, the
 * responses may complete in either order.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class FoundInterfaceSus {
    /**
     * Callback for every method in this class. onSuccess carries an Object that the caller must
     * cast, and onError carries RxObserver's error number and message.
     */
    public interface FoundModelRequest {
        void onError(int code, String msg);

        void onSuccess(Object object, String msg);
    }

    /**
     * activity, tag and isShowDialog only configure RxObserver, and params goes to the endpoint
     * unchanged. The method returns nothing, so callers hold no handle to dispose the request.
     */
    public static void indexFoundIndex(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // A fresh service reference is requested on every call. The subscription triggers exactly
        // one HTTP request per invocation through Retrofit's Rx adapter.
        FootballApi.getV1ApiService().indexFoundIndex(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    // RxObserver decides what counts as success. This override only forwards what
                    // RxObserver passes in.
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        // A null modelRequest is tolerated: the request still goes out, and only
                        // the result is discarded.
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    // Error codes pass through unchanged, so callers compare them against whatever
                    // values RxObserver emits.
                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against the indexFoundFragment endpoint.
     */
    public static void indexFoundFragment(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().indexFoundFragment(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against indexListFragment; repeated calls, for example on refresh, each send a
     * new request.
     */
    public static void indexListFragment(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().indexListFragment(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against getBookShortage, with params sent exactly as the caller built it.
     */
    public static void getBookShortage(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().getBookShortage(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }

    /*活动*/
    public static void indexHuodong(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against indexHuodong. Whether the dialog shows depends on isShowDialog as
        // interpreted by RxObserver.
        FootballApi.getV1ApiService().indexHuodong(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /*发布问答*/
    public static void indexInvitation(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against indexInvitation. If the caller refreshes with indexInvitationList
        // afterwards, that second request is not ordered after this one by anything in this class.
        // The caller must wait for onSuccess first.
        FootballApi.getV1ApiService().indexInvitation(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /*删除问答*/
    public static void delInvitation(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against delInvitation. Nothing here guards against a double tap, so calling
        // twice sends params twice and both results reach modelRequest. Any de-duplication has to
        // happen in the caller.
        FootballApi.getV1ApiService().delInvitation(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /*编辑问答*/
    public static void editArticle(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against editArticle. The request reaches the server only if the subscription
        // actually happens, which is on every call here.
        FootballApi.getV1ApiService().editArticle(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /*删除文章*/
    public static void delpingInvitation(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against delpingInvitation; it is a separate endpoint from delInvitation,
        // although the two share the same signature and callback.
        FootballApi.getV1ApiService().delpingInvitation(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /*删除评论*/
    public static void delpinghuiInvitation(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against delpinghuiInvitation. Swapping it with delpingInvitation compiles
        // fine, so the call site alone determines which endpoint is hit.
        FootballApi.getV1ApiService().delpinghuiInvitation(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against indexTiezi, with results delivered as Object.
     */
    public static void indexTiezi(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().indexTiezi(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against indexAnswers; params is passed through untouched.
     */
    public static void indexAnswers(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().indexAnswers(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against addArticleAgree. Each call is one request with no local count or toggle,
     * so any UI state for the agree action must be updated by the caller in onSuccess.
     */
    public static void addArticleAgree(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().addArticleAgree(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against addAnswersAgree, with the same one-request-per-call behaviour.
     */
    public static void addAnswersAgree(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().addAnswersAgree(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against addComReplyAgree; errors arrive through onError as RxObserver produced
     * them.
     */
    public static void addComReplyAgree(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().addComReplyAgree(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }

    /*点赞文章*/
    public static void addArticlelistAgree(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        // Same chain against addArticlelistAgree, a separate endpoint from addArticleAgree even
        // though both take the same arguments and callback type.
        FootballApi.getV1ApiService().addArticlelistAgree(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }

    /**
     * Same chain against indexInvitationList. A caller that pages through results sends one
     * request per page, and overlapping pages are not cancelled here. A late response can
     * therefore arrive after a newer one.
     */
    public static void indexInvitationList(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().indexInvitationList(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
    /**
     * Same chain against indexAnswersList; the list payload reaches onSuccess as an uncast Object.
     */
    public static void indexAnswersList(final Activity activity, String tag, boolean isShowDialog, @Body RequestBody params, final FoundModelRequest modelRequest) {
        FootballApi.getV1ApiService().indexAnswersList(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Object>(activity, tag, isShowDialog) {
                    @Override
                    public void onSuccess(Object  object, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onSuccess(object, msg);
                        }
                    }

                    // This is the last relay in the class and follows the same rule as the others:
                    // a null modelRequest means errors go no further than RxObserver.
                    @Override
                    public void onErrors(int errorNo, String msg) {
                        if (modelRequest != null) {
                            modelRequest.onError(errorNo, msg);
                        }
                    }
                });

    }
}
