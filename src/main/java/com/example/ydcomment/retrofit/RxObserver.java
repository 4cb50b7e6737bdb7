/*
 * Base RxJava observer for API calls that return an ApiModel envelope. onSubscribe registers the
 * disposable under the key in RxManager and can post a loading dialog. onNext closes the dialog
 * and dispatches on the status code to onSuccess or onErrors; codes 10000 and 10010 also clear the
 * stored login and post an EventBus notice. onError turns exceptions into user messages.
 * Subclasses must implement onSuccess and may override onErrors, which by default shows a toast.
 */
package com.example.ydcomment.retrofit;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.example.ydcomment.R;
import com.example.ydcomment.api.ApiModel;
import com.example.ydcomment.entity.LoginIn.LoginBeanIned;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.UiTools;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.EOFException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<ApiModel> {
    /**
     * The key under which this observer's disposable is grouped, so RxManager.clear with the same
     * key cancels it.
     */
    private String mKey;
    private RxManager mRxManager;
    private Activity mContext;
    private boolean isShowDialog;
    private QMUITipDialog mDialog;

    public RxObserver(Activity context, String Key) {
        mContext = context;
        mKey = Key;
        mRxManager = RxManager.getInstance();
    }

    /**
     * showDialog decides whether onSubscribe shows the loading dialog; the two-argument
     * constructor leaves it false.
     */
    public RxObserver(Activity context, String Key, boolean showDialog) {
        mContext = context;
        mKey = Key;
        isShowDialog = showDialog;
        mRxManager = RxManager.getInstance();
    }

    public RxObserver(Activity context, String Key, boolean isShowDialog, boolean extra) {
        mContext = context;
        mKey = Key;
        this.isShowDialog = isShowDialog;
        mRxManager = RxManager.getInstance();
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        mRxManager.add(mKey, disposable);
        if (isShowDialog) {
            // new Handler() binds to the calling thread's Looper, so onSubscribe must run on a
            // thread that has one, such as the main thread, or Android throws.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Skips showing the dialog if the activity is gone, since a window cannot be
                    // attached to a destroyed activity.
                    if (mContext != null && !mContext.isDestroyed()) {
                        mDialog = UiTools.showLoadingDialog(mContext, R.layout.common_loading);
                    }

                }
            });

        }
    }

    @Override
    public void onNext(ApiModel apiModel) {
        if (mDialog != null) {
            if (mContext != null && !mContext.isDestroyed()) {
                mDialog.dismiss();
            }
        }

        // Worked cases: status 1 calls onSuccess(data, msg); 10004 calls onSuccess(10004,
        // "10004"), passing the status number as data; 10013 passes the real data with "10013" as
        // msg. Subclasses must check msg to tell these cases apart.
        switch (apiModel.status) {
            case 0:
                // The default onErrors already toasts msg, so without an override the message is
                // shown by both this call and the next.
                onErrors(apiModel.status, apiModel.msg);
                ToastUtil.showTextToasNew(mContext, apiModel.msg);
                break;
            case 1:
                onSuccess(apiModel.data, apiModel.msg);
                break;
            case 2:
                onErrors(apiModel.status, apiModel.msg);
                break;
            case 10000:             //令牌过期重新登录
                // Storing null under this key removes the saved login; the EventBus notice with
                // "1" tells subscribers that the user must log in again.
                DataKeeper.put(mContext, "UserLoginInfoModel", null); //令牌过期清除token，id
                LoginBeanIned model = new LoginBeanIned();
                model.setmNotice("1");
                EventBus.getDefault().post(model);
                onErrors(apiModel.status, apiModel.msg);
                break;
            case 10004:
                onSuccess(apiModel.status, apiModel.status + "");
                break;
            case 10013:
                onSuccess(apiModel.data, apiModel.status + "");
                break;
            // Unlike 10000, this path calls neither onErrors nor onSuccess, so the subclass gets
            // no callback.
            case 10010:  //清除登录信息并通知重新登录
                DataKeeper.put(mContext, "UserLoginInfoModel", null);
                LoginBeanIned notice = new LoginBeanIned();
                notice.setmNotice("1");
                EventBus.getDefault().post(notice);
                break;
            case 10011:
                onErrors(apiModel.status, apiModel.msg);
                break;
            default:
                onErrors(apiModel.status, apiModel.msg);  //无特殊情况  统一用自定义toast提示错误信息
                ToastUtil.showTextToasNew(mContext, apiModel.msg);
                break;
        }

    }

    @Override
    public void onComplete() {
        if (mDialog != null && mDialog.isShowing()) {
            if (mContext != null && !mContext.isDestroyed()) {
                mDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mDialog != null && mDialog.isShowing()) {
            if (mContext != null && !mContext.isDestroyed()) {
                mDialog.dismiss();
            }
        }

        // Network-level failures reach onErrors with status 1, the same number onNext treats as
        // success.
        if (e instanceof EOFException || e instanceof ConnectException || e instanceof SocketException //断网
                || e instanceof BindException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            e.printStackTrace();
            onErrors(1, "请检查网络后再试！");
        } else if (e instanceof HttpException) {

            // Retrofit raises HttpException for non-2xx HTTP replies; the HTTP code is passed on.
            onHttpError(((HttpException) e).code());

        } else {
            // 均视为解析错误
            e.printStackTrace();
            onErrors(1, "数据解析异常!");
        }

    }

    /**
     * data is ApiModel.data, or the status number for code 10004.
     */
    public abstract void onSuccess(Object data, String msg);

    /**
     * Override this to replace the default toast or to react to particular status codes.
     */
    public void onErrors(int status, String msg) {

        ToastUtil.showTextToasNew(mContext, msg);

    }

    private void onHttpError(int code) {
        // onErrors runs first with an empty message, then a code-specific toast follows. For
        // example, 503 gives onErrors(503, "") and then the server-busy toast, while 404 gives
        // only the onErrors call.
        onErrors(code, "");
        switch (code) {
            case 400:
            case 401:
                ToastUtil.showTextToas(mContext, "您的登录已过期，请重新登录!");
                break;
            case 403:
                ToastUtil.showTextToas(mContext, "您当前没有访问权限!");
                break;
            case 404:
                break;
            case 500:
                ToastUtil.showTextToas(mContext, "服务器出错啦，请稍后再试!");
                break;
            case 502:
            case 503:
            case 504:
                ToastUtil.showTextToas(mContext, "服务器正在搬家，请稍后再试!");
                break;
            default:
                ToastUtil.showTextToas(mContext, "数据解析异常!");
                break;
        }
    }

    /**
     * When isShowDialog is set, shows a dismissible alert with msg after a 500 ms delay.
     */
    private void showInfoWithStatus(final String msg) {
        if (isShowDialog) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  //先得到构造器
                    builder.setTitle("提示"); //设置标题
                    builder.setMessage(msg); //设置内容
                    builder.setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create(); //创建对话框
                    dialog.show(); //显示对话框
                }
            }, 500);

        }
    }
}
