/*
 * Runs the network calls behind the forgotten-password flow: sending a verification code,
 * resetting the password, and logging in with the new one. Each call builds a key-sorted parameter
 * map, adds a sign computed from the entries already in it, serializes the map into a JSON request
 * body and hands it to BaseUserSus with a callback. A successful reset leads straight into
 * getHttpLogin. When that login succeeds, it stores the login data, clears the local BookChange
 * table, posts two refresh events and closes the activity. A static helper removes the files under
 * a directory tree.
 */
package com.lorvelix.activity.forgetpws;

import android.text.TextUtils;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.user.UserCodeMsgEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.databinding.ActivityForgetThePasswordBinding;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class ForgetThePasswordActivityModel extends BaseActivityViewModel<ForgetThePasswordActivity, ActivityForgetThePasswordBinding> {
    /**
     * Absolute path of a book folder under the application's internal files directory, computed
     * once when the class loads.
     */
    public static final String cachedPath = PoisonousApplication.newInstance()
            .getFilesDir()
            .getAbsolutePath() + File.separator + ("com.lorvelix/book/");

    public ForgetThePasswordActivityModel(ForgetThePasswordActivity activity, ActivityForgetThePasswordBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
    }


    /**
     * 发送验证码
     *
     * @param phone
     */
    public void sendCode(String phone, int countryId, String theInternationalCode) {

        // A TreeMap keeps its keys sorted, so iteration and the JSON body follow key order no
        // matter which order the entries were put in.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("phone", phone);
        params.put("countryCode", countryId);
        params.put("theInternationalCode", theInternationalCode);
        // The sign is computed before it is added, so it is derived from phone, countryCode and
        // theInternationalCode only.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.sendCode(ForgetThePasswordActivityModel.this.getActivity(), ForgetThePasswordActivityModel.this.getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                ToastUtil.showTextToasNew(ForgetThePasswordActivityModel.this.getActivity(), message);

                UserCodeMsgEntityModel mUserCodeMsgEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(result), UserCodeMsgEntityModel.class);
                // The countdown starts only after the server accepts the request; on error only
                // the message is shown, so the user can tap again at once.
                ForgetThePasswordActivityModel.this.getBinding().mTimerBut.startTimer();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(ForgetThePasswordActivityModel.this.getActivity(), msg);
            }

        });
    }

    /**
     * 忘记密码
     */
    public void forgetPass(int countryId, String phone, String code, String pass1, String pass2) {

        // Both password fields are sent as given; this method does not compare them.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("countryCode", countryId);
        params.put("phone", phone);
        params.put("code", code);
        params.put("pass1", pass1);
        params.put("pass2", pass2);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.forgetPass(ForgetThePasswordActivityModel.this.getActivity(), ForgetThePasswordActivityModel.this.getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                ToastUtil.showTextToas(ForgetThePasswordActivityModel.this.getActivity(), message);
                // pass1 is reused as the login password, so a successful reset signs the user in
                // with no further step.
                getHttpLogin(phone, pass1);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToas(ForgetThePasswordActivityModel.this.getActivity(), msg);
            }

        });
    }


    /**
     * 登录
     *
     * @param phone
     * @param password
     */
    public void getHttpLogin(String phone, String password) {

        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("phone", phone);
        params.put("password", password);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.loginWithoutCaptcha(ForgetThePasswordActivityModel.this.getActivity(), ForgetThePasswordActivityModel.this.getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {

                UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(result), UserLoginInfoModel.class);
                // The parsed model is stored under the key UserLoginInfoModel before the events
                // below are posted, so it is already saved when subscribers receive them.
                DataKeeper.put(ForgetThePasswordActivityModel.this.getActivity(), "UserLoginInfoModel", userLoginInfoModel);
                // Deletes every row of the LitePal BookChange table; this is the database class,
                // not the BookChange event posted next.
                out_book();
                // Two separate event types are posted, each with the notice "1", so subscribers of
                // either type are told.
                BookChange msg = new BookChange();
                msg.setmNotice("1");
                EventBus.getDefault().post(msg);

                SecondIn second = new SecondIn();
                second.setmNotice("1");
                EventBus.getDefault().post(second);

                goHome();

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(ForgetThePasswordActivityModel.this.getActivity(), msg);
            }

        });
    }

    /**
     * Ends the activity and sets result code 1 on it.
     */
    public void goHome() {
        getActivity().finish();
        getActivity().setResult(1);
    }


    private void out_book() {
        DataSupport.deleteAll(com.example.ydcomment.db.BookChange.class);
    }

    /**
     * 根据路径删除指定的文件及目录下的文件（目录本身保留）
     *
     * @param filePath
     * @param deleteThisPath
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // A null or empty path does nothing. Any other failure is caught and only logged,
        // including listFiles returning null for an unreadable directory.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    // Each child is visited with deleteThisPath true, so nested files are removed:
                    // a "dir" holding a.txt and sub/b.txt loses both files, while dir and sub
                    // remain.
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    // Only plain files are deleted; for a directory this branch just reads its
                    // child count and removes nothing, which matches the note that directories are
                    // kept.
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        int length = file.listFiles().length;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
