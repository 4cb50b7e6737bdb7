/*
 * Relays request bodies from screens to the v1 service and passes each outcome back to the caller.
 * In each helper, the caller's RequestBody goes to one service method, RxSchedulers.io_main()
 * wraps the returned stream, and subscribing an anonymous RxObserver starts it. That observer's
 * onErrors and onSuccess hooks pass their arguments unchanged to the caller's
 * UserLoginModelRequest. The helpers differ only in which service method they call, and
 * loginWithoutCaptcha and loginWx both call the same one. The class has no fields, so the only
 * state in play is what each observer captures: the listener, plus whatever RxObserver keeps from
 * its constructor arguments.
 */
package com.example.ydcomment.Interface;

import android.app.Activity;

import com.example.ydcomment.api.FootballApi;
import com.example.ydcomment.retrofit.RxObserver;
import com.example.ydcomment.retrofit.RxSchedulers;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Static helpers that each send one request through the v1 API service and hand the outcome to a
 * UserLoginModelRequest. Every method has the same shape: the RequestBody goes straight to the
 * service call, RxSchedulers.io_main() is composed in, and a new RxObserver is built from the
 * activity, request tag and dialog flag. Nothing is cached or shared between calls. Calling a
 * method twice sends two requests, and their callbacks may come back in either order.
 */
public class BaseUserSus {
    /**
     * One callback type serves every helper, whatever endpoint it targets, so one implementation
     * can handle several requests. Neither method identifies the request it belongs to, so such an
     * implementation has to tell the results apart itself.
     */
    public interface UserLoginModelRequest{
        /**
         * Receives the code and message that RxObserver passes to its onErrors hook, with neither
         * value changed on the way.
         */
        void onError(int code,String msg);
        /**
         * Receives the response payload as a plain Object, so an implementation must cast it to
         * the type the service call produces; the helpers do no conversion of their own.
         */
        void onSuccess(Object data,String msg);
    }

    /**
     * Sends the caller's body through the service method userLoginPwd. Nothing is returned, so the
     * result reaches the caller only through lisenter, and any work that depends on it must go
     * inside the callback.
     */
    public static void loginWithoutCaptcha(Activity activity, String tag,
                                           boolean isShowProgressDialog, @Body RequestBody map,
                                           UserLoginModelRequest lisenter){
        // Subscribing is what starts the request, because Retrofit's RxJava adapter sends nothing
        // until subscribe runs. Composing first lets io_main() wrap the whole chain before the
        // request begins.
        FootballApi.getV1ApiService().userLoginPwd(map)
            .compose(RxSchedulers.io_main())
            .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                // RxObserver names its failure hook onErrors, and this override maps it onto the
                // listener's onError. For example, a code of 500 with message m reaches
                // lisenter.onError as 500 and m.
                @Override
                public void onErrors(int code, String msg) {
                    // A null listener is allowed: the request is still sent, and its outcome is
                    // discarded without any notice.
                    if (lisenter!=null){
                        lisenter.onError(code, msg);
                    }
                }
                // Success hook. The payload arrives as Object and is handed on as the same
                // reference, without a cast.
                @Override
                public void onSuccess(Object object, String msg) {
                    // This branch has the same null guard as the failure path, so neither branch
                    // throws on a null listener.
                    if (lisenter!=null){
                        lisenter.onSuccess(object, msg);
                    }
                }
            });
    }
    /**
     * Posts the body to the service's countryList call. Its shape matches loginWithoutCaptcha line
     * for line, and no shared code holds the callback wiring, so a change to that wiring must be
     * repeated in every helper.
     */
    public static void countryList(Activity activity, String tag,
                                           boolean isShowProgressDialog, @Body RequestBody map,
                                           UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().countryList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to userLoginReg. The activity, tag and dialog flag go to the RxObserver
     * constructor exactly as received; this method neither checks nor alters them, so a null
     * activity reaches RxObserver as null.
     */
    public static void userLoginReg(Activity activity, String tag,
                                           boolean isShowProgressDialog, @Body RequestBody map,
                                           UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().userLoginReg(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls the service's bindPhone with the caller's body. It is a separate service call from
     * bindPhones further down, and since the surrounding wiring is identical, choosing between the
     * two decides only which service method runs.
     */
    public static void bindPhone(Activity activity, String tag,
                                    boolean isShowProgressDialog, @Body RequestBody map,
                                    UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().bindPhone(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Routes the body to sendCode. Nothing here limits how often it can be invoked, so any resend
     * cooldown must be handled by the caller, for example by ignoring taps until one of the
     * callbacks has arrived.
     */
    public static void sendCode(Activity activity, String tag,
                                 boolean isShowProgressDialog, @Body RequestBody map,
                                 UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().sendCode(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Identical to sendCode except that it calls the service method sendCodeW. No other parameter
     * or step differs, so the endpoint name is the only thing that separates the four sendCode
     * helpers.
     */
    public static void sendCodeW(Activity activity, String tag,
                                boolean isShowProgressDialog, @Body RequestBody map,
                                UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().sendCodeW(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls sendCodeZ on the v1 service. The RequestBody is passed along by reference and never
     * read here, so its content type and fields are entirely up to the caller.
     */
    public static void sendCodeZ(Activity activity, String tag,
                                 boolean isShowProgressDialog, @Body RequestBody map,
                                 UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().sendCodeZ(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls sendCodeS. The tag string goes only into the RxObserver constructor, and this class
     * never compares or stores it, so two requests in flight may share a tag without any effect
     * here.
     */
    public static void sendCodeS(Activity activity, String tag,
                                 boolean isShowProgressDialog, @Body RequestBody map,
                                 UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().sendCodeS(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to forgetPass. The helper is static and stateless, so any screen can call it
     * without setup; the only requirement is that FootballApi can supply its v1 service.
     */
    public static void forgetPass(Activity activity, String tag,
                                    boolean isShowProgressDialog, @Body RequestBody map,
                                    UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().forgetPass(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Forwards the body to userAgreeMent. The msg passed to either callback is the one RxObserver
     * hands over, so a listener that displays it shows exactly that string.
     */
    public static void userAgreeMent(Activity activity, String tag,
                                  boolean isShowProgressDialog, @Body RequestBody map,
                                  UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().userAgreeMent(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getUserInfo and passes the server's answer on as an untyped Object. Code
     * that reads fields from it must cast to whatever type the service method declares.
     */
    public static void getUserInfo(Activity activity, String tag,
                                     boolean isShowProgressDialog, @Body RequestBody map,
                                     UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getUserInfo(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getMess. The body is not validated before sending: an empty RequestBody goes to the
     * service as it is, and whatever the server makes of it comes back only through the callbacks.
     */
    public static void getMess(Activity activity, String tag,
                                boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getMess(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Posts to getZans. In RxJava 2, subscribe with an Observer returns nothing, and this helper
     * keeps no handle of its own, so nothing in this helper can cancel the request once it has
     * started.
     */
    public static void getZans(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getZans(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getPing. isShowProgressDialog is passed straight through, so the caller
     * picks its value for each request; this helper supplies no default.
     */
    public static void getPing(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getPing(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getMessOut on the service. Each helper wraps exactly one request, so combining this
     * result with getMessint or getMess is up to the caller, inside the callbacks.
     */
    public static void getMessOut(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getMessOut(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getMessint. Despite its name, the listener type is the same one the login helpers take
     * and carries nothing tied to login, so one implementation can be passed here and to them.
     */
    public static void getMessint(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getMessint(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getGuan. The anonymous observer needs only the listener it captures and
     * its three constructor arguments; it reads no static state of this class.
     */
    public static void getGuan(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getGuan(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Passes the body to modifyInfo. The helper changes no local state before or after the call,
     * so a failed request leaves nothing to undo here; only the listener can react.
     */
    public static void modifyInfo(Activity activity, String tag,
                                  boolean isShowProgressDialog, @Body RequestBody map,
                                  UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().modifyInfo(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls the service method mImageUpload with the caller's RequestBody. The parameter is the
     * generic okhttp3 RequestBody, so whatever encoding that service method expects must already
     * be built into it by the caller.
     */
    public static void mImageUpload(Activity activity, String tag,
                                  boolean isShowProgressDialog, @Body RequestBody map,
                                  UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().mImageUpload(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls mMultipleImageUpload. Like mImageUpload, it takes a single RequestBody, so everything
     * to be sent must be combined into that one body before this helper is called.
     */
    public static void mMultipleImageUpload(Activity activity, String tag,
                                    boolean isShowProgressDialog, @Body RequestBody map,
                                    UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().mMultipleImageUpload(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Routes the body to sendEmailCode. This is a separate service call from the sendCode family
     * above, even though the wiring in this class is identical.
     */
    public static void sendEmailCode(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().sendEmailCode(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to bindEmail. The service call is made inside the helper, so a test can swap
     * it only by replacing what FootballApi.getV1ApiService() returns.
     */
    public static void bindEmail(Activity activity, String tag,
                                boolean isShowProgressDialog, @Body RequestBody map,
                                UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().bindEmail(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls myTask. When two screens use this helper at the same time, each gets its own observer,
     * so their results stay apart unless both pass the same listener instance.
     */
    public static void myTask(Activity activity, String tag,
                                 boolean isShowProgressDialog, @Body RequestBody map,
                                 UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().myTask(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Fetches through getAboutDescriptionText. Results are not cached here, so every call makes a
     * round trip even if the answer has not changed.
     */
    public static void getAboutDescriptionText(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getAboutDescriptionText(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getAccountDescriptionText. It differs from the about and vip variants
     * beside it only in the service method it names.
     */
    public static void getAccountDescriptionText(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getAccountDescriptionText(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getVipDescriptionText. A new helper of this kind can be added by copying any one of
     * these methods, changing the service call, and keeping the null check on both callback paths.
     */
    public static void getVipDescriptionText(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getVipDescriptionText(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getTsukkomiReward on the service. The reward helpers from here to getGiftbagReward
     * share one parameter list and one callback type, so a caller can switch between them by
     * changing only which helper it calls.
     */
    public static void getTsukkomiReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getTsukkomiReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getCommentsReward. The helper keeps no reference to its observer after
     * subscribing, so the listener stays reachable from this call only through that observer.
     */
    public static void getCommentsReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getCommentsReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getTuijianpiaoReward. The dialog flag is forwarded unchanged; this method treats true
     * and false no differently itself.
     */
    public static void getTuijianpiaoReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getTuijianpiaoReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getDashangReward. There is no try block around the chain, so an exception
     * thrown while getV1ApiService or the service method builds the observable reaches the caller
     * directly.
     */
    public static void getDashangReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getDashangReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getSubscribeBookReward. Data arrives as Object whatever the endpoint, so a listener
     * reused across reward helpers needs its own way to know which payload shape it has been
     * given.
     */
    public static void getSubscribeBookReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getSubscribeBookReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Posts to getShareReward. fenxiangh further down is a separate service method with the same
     * shape, and this class does not link or order the two.
     */
    public static void getShareReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getShareReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to getGiftbagReward, the last of the reward helpers in this block;
     * getChuiGenReward later in the class follows the same pattern.
     */
    public static void getGiftbagReward(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getGiftbagReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls setSign. Its name pairs it with getSign below, but nothing here enforces an order; to
     * run getSign only after setSign has answered, start it from this listener's onSuccess.
     */
    public static void setSign(Activity activity, String tag,
                              boolean isShowProgressDialog, @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().setSign(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getSign. Started on its own, it may finish before an earlier setSign request, so its
     * result cannot be assumed to reflect a setSign that is still in flight.
     */
    public static void getSign(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getSign(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Despite the m prefix, this sends the body to the service method RechargeAction, so trace the
     * service side under that name rather than mRechargeAction.
     */
    public static void mRechargeAction(Activity activity, String tag,
                               boolean isShowProgressDialog, @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().RechargeAction(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getRechargeData. If mRechargeAction should use data from this call, start it from this
     * listener's onSuccess, because the class does not chain the two.
     */
    public static void getRechargeData(Activity activity, String tag,
                                       boolean isShowProgressDialog, @Body RequestBody map,
                                       UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getRechargeData(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends its body through userLoginPwd, the same service method loginWithoutCaptcha calls, so
     * the two helpers produce identical requests for equal arguments; userLoginForWx is the helper
     * that calls a separate method.
     */
    public static void loginWx(Activity activity, String tag,
                                           boolean isShowProgressDialog, @Body RequestBody map,
                                           UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().userLoginPwd(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls userLoginForWx on the service. Its callback handling matches the other login helpers,
     * so a listener written for loginWithoutCaptcha receives the same two callbacks here.
     */
    public static void userLoginForWx(Activity activity, String tag,
                                    boolean isShowProgressDialog, @Body RequestBody map,
                                    UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().userLoginForWx(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls bindPhones, a separate service method from bindPhone. Both helpers take identical
     * parameters, so the compiler will not catch a call to the wrong one.
     */
    public static void bindPhones(Activity activity, String tag,
                                  boolean isShowProgressDialog, @Body RequestBody map,
                                  UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().bindPhones(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to the service method fenxiangh and adds nothing beyond the shared wiring.
     */
    public static void fenxiangh(Activity activity, String tag,
                                  boolean isShowProgressDialog, @Body RequestBody map,
                                  UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().fenxiangh(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getChuiGenReward. The helper keeps no count, so two calls send two requests, and any
     * limit on repeats has to be enforced outside this class.
     */
    public static void getChuiGenReward(Activity activity, String tag,
                                 boolean isShowProgressDialog, @Body RequestBody map,
                                 UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getChuiGenReward(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * The helper is named upDate but calls the service method upData, so use the service name when
     * looking up the endpoint definition.
     */
    public static void upDate(Activity activity, String tag,
                                 boolean isShowProgressDialog, @Body RequestBody map,
                                 UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().upData(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to revisePhone. Its parameters are laid out one per line, but they are the
     * same five every other helper takes, in the same order.
     */
    public static void revisePhone(Activity activity,
                                        String tag,
                              boolean isShowProgressDialog,
                              @Body RequestBody map,
                              UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().revisePhone(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls accountDestruction. It reports only through the listener, so with a null listener the
     * caller gets no sign of whether this request succeeded.
     */
    public static void accountDestruction(Activity activity,
                                        String tag,
                               boolean isShowProgressDialog,
                               @Body RequestBody map,
                               UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().accountDestruction(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls sendCodeCancellationAccount. If its result is needed before accountDestruction runs,
     * the caller must start that request from this listener's onSuccess, because the helpers do
     * not wait on each other.
     */
    public static void sendCodeCancellationAccount(Activity activity,
                                          String tag,
                                          boolean isShowProgressDialog,
                                          @Body RequestBody map,
                                          UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().sendCodeCancellationAccount(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls abandonDestruction. It can be called while an accountDestruction request is still in
     * flight; the two run independently, and starting one does not cancel the other.
     */
    public static void abandonDestruction(Activity activity,
                                                     String tag,
                                                     boolean isShowProgressDialog,
                                                     @Body RequestBody map,
                                                     UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().abandonDestruction(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Sends the body to verificationcodereceived, with the name written as the service spells it;
     * the wiring is the same as in the sendCode helpers.
     */
    public static void verificationcodereceived(Activity activity,
                                          String tag,
                                          boolean isShowProgressDialog,
                                          @Body RequestBody map,
                                          UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().verificationcodereceived(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
    /**
     * Calls getHomeData, the last helper in the class. No result is kept between calls, so a
     * screen that refreshes often makes one network request per refresh.
     */
    public static void getHomeData(Activity activity, String tag,
                                   boolean isShowProgressDialog, @Body RequestBody map,
                                   UserLoginModelRequest lisenter){
        FootballApi.getV1ApiService().getHomeData(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver(activity,tag,isShowProgressDialog) {
                    @Override
                    public void onErrors(int code, String msg) {
                        if (lisenter!=null){
                            lisenter.onError(code, msg);
                        }
                    }
                    @Override
                    public void onSuccess(Object object, String msg) {
                        if (lisenter!=null){
                            lisenter.onSuccess(object, msg);
                        }
                    }
                });
    }
}
