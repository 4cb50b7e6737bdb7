/*
 * Drives the login screen's three sign-in routes: phone with password, WeChat and QQ. Each route
 * builds a sorted parameter map, signs it and sends it as a JSON body through BaseUserSus. It then
 * branches on the message the server returns. On success it stores the user model and VIP flag,
 * clears cached entries and stored book-change rows, posts refresh events over EventBus and
 * finishes the activity; a deletion-review reply opens a dialog instead. Each call reads Tag and
 * sourceType from the owning LoginActivity, and a static helper deletes files under a path on
 * disk.
 */
package com.lorvelix.activity.login;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.AppManager;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.FourthIn;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.MediumIn;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.AlertDialogZhu;
import com.google.gson.Gson;
import com.lorvelix.Request.WXRequest;
import com.lorvelix.activity.LogOutAbanActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.Response.WxPesponse;
import com.lorvelix.activity.binding.BindingPhoneActivity;
import com.lorvelix.activity.request.QQModel;
import com.lorvelix.databinding.ActivityLoginBinding;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 登录界面Model
 **/
public class LoginActivityModel extends BaseActivityViewModel<LoginActivity, ActivityLoginBinding> {
   /**
    * This is built once, when the class loads, and needs the application instance at that moment.
    * Example: filesDir "/data/x/files" gives "/data/x/files/com.lorvelix/book/".
    */
   public static final String cachedPath = PoisonousApplication.newInstance().getFilesDir().getAbsolutePath() + File.separator + "com.lorvelix/book/";
   public LoginActivityModel(LoginActivity loginActivity, ActivityLoginBinding binding) {
      super(loginActivity, binding);
   }
   public JSONObject logOutBean;

   @Override
   protected void initView() {
   }

   /**
    * Sends the phone and password login. The callback decides between the deletion-review dialog
    * and the full success sequence.
    */
   public void getHttpLogin(String phone, String code) {
      // A TreeMap keeps keys in natural order, so the signed parameters are always "password" then
      // "phone", whatever order they are put in.
      SortedMap<String, Object> stringObjectSortedMap = new TreeMap<String, Object>();
      stringObjectSortedMap.clear();
      stringObjectSortedMap.put("phone", phone);
      stringObjectSortedMap.put("password", code);
      // The signature is computed before "sign" is inserted, so it covers only phone and password.
      // The finished map then holds three keys, with "sign" sorted last.
      stringObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(stringObjectSortedMap));  //参数签名
      // The whole map, signature included, is serialized to JSON and sent as a UTF-8 JSON request
      // body.
      BaseUserSus.loginWithoutCaptcha(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringObjectSortedMap)), new BaseUserSus.UserLoginModelRequest() {
         @Override
         public void onSuccess(Object data, String message) {
            // Any exception raised while handling the response ends the handler with no message,
            // so later steps such as storing the user or finishing the activity are skipped.
            try {
               // The code "10013" arrives in the message field and means the account is under
               // deletion review. Only the dialog is shown, and nothing is stored.
               if ("10013".equals(message)) {
                  UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserLoginInfoModel.class);
                  showZhuDialog(userLoginInfoModel.id + "", userLoginInfoModel.nickname, userLoginInfoModel.theFace);
               } else {
                  // Every other message is treated as a successful login. A toast appears only
                  // when the text differs from "登录成功".
                  if (!"登录成功".equals(message)) {
                     ToastUtil.showTextToasNew(getActivity(), message);
                  }
                  // The data arrives as an untyped Object, so it is turned back into JSON with
                  // Gson and parsed into UserLoginInfoModel.
                  UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserLoginInfoModel.class);
                  // The VIP flag is stored as its string form under "is_vip".
                  SharedPreferencesUtils.saveData(getActivity(), "is_vip", userLoginInfoModel.isVip + "");
                  // The old entry is removed before the new model is written, so a previous
                  // account's model is replaced.
                  DataKeeper.remove(getActivity(), "UserLoginInfoModel");
                  DataKeeper.put(getActivity(), "UserLoginInfoModel", userLoginInfoModel);// 写入数据
                  // These three cached entries are dropped so that nothing kept for a previous
                  // account survives the new login.
                  DataKeeper.remove(getActivity(), "mBookGroupCaseEntityModel");
                  DataKeeper.remove(getActivity(), "BookItemShelfEntityModel");
                  DataKeeper.remove(getActivity(), "BookItemShelfEntityModels");
                  out_book();
                  // MainActivity is started only if AppManager has no live instance of it, and
                  // MediumIn is posted only in that case.
                  if (!AppManager.getInstance().existActivity(MainActivity.class.getName())) {
                     getActivity().startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                     MediumIn mediumIn = new MediumIn();
                     mediumIn.setmNotice("1");
                     EventBus.getDefault().post(mediumIn);
                  }
                  // BookChange is posted on every successful login, whichever screen started it.
                  BookChange bookChange = new BookChange();
                  bookChange.setmNotice("1");
                  EventBus.getDefault().post(bookChange);
                  // sourceType picks one extra event: 1 posts SecondIn, 2 posts FourthIn, and any
                  // other value posts neither.
                  if (getActivity().sourceType == 1) {
                     SecondIn secondIn = new SecondIn();
                     secondIn.setmNotice("1");
                     EventBus.getDefault().post(secondIn);
                  } else if (getActivity().sourceType == 2) {
                     FourthIn secondIn = new FourthIn();
                     secondIn.setmNotice("1");
                     EventBus.getDefault().post(secondIn);
                  }
                  // LoginRefresh is always the last event, sent just before the login activity is
                  // finished.
                  LoginRefresh loginRefresh = new LoginRefresh();
                  loginRefresh.setmNotice("1");
                  EventBus.getDefault().post(loginRefresh);
                  goHome();
               }
            } catch (Exception e) {
            }
         }

         @Override
         public void onError(int code, String message) {
            // Only this password route shows server errors as a toast.
            ToastUtil.showTextToasNew(getActivity(), message);
         }
      });
   }

   /**
    * 检验改账号是否处于注消审核阶段的弹窗
    */
   public void showZhuDialog(String count, String name, String url) {
      // Confirming opens LogOutAbanActivity with the id, nickname and face URL passed in.
      // Cancelling only closes the dialog.
      new AlertDialogZhu("账号正在注销审核中，继续登录将会 放弃注销", getActivity()).setOnDialogListener(new AlertDialogZhu.OnDialogListener() {
         @Override
         public void onListener(boolean isSure) {
            if (isSure) {
               getActivity().startActivity(new Intent(getActivity(), LogOutAbanActivity.class).putExtra("id", count).putExtra("nickname", name).putExtra("theFace", url));
            }
         }
      }).setTitle("放弃账号注销").setSure("放弃注销").setCancel("取消").show();
   }

   /**
    * 微信登录
    */
   public void getUserInfoForWX(WXRequest wxRequest, WxPesponse requestUser) {
      // WeChat uses loginType "3". The keys sort as loginType, openID, unioid, and the signature
      // covers those three before "sign" is added.
      SortedMap<String, Object> stringObjectSortedMap = new TreeMap<String, Object>();
      stringObjectSortedMap.clear();
      stringObjectSortedMap.put("loginType", "3");
      stringObjectSortedMap.put("openID", wxRequest.getOpenid());
      stringObjectSortedMap.put("unioid", wxRequest.getUnionid());
      stringObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(stringObjectSortedMap));  //参数签名
      BaseUserSus.userLoginForWx(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringObjectSortedMap)), new BaseUserSus.UserLoginModelRequest() {
         @Override
         public void onSuccess(Object data, String message) {
            try {
               // "10004" means no phone number is bound to the account. The binding screen gets
               // flag 1 together with requestUser so it can finish a WeChat binding.
               if ("10004".equals("" + message)) {
                  // 未绑定手机号，跳转绑定页面
                  Intent intent = new Intent(getActivity(), BindingPhoneActivity.class);
                  intent.putExtra("flag", 1);
                  intent.putExtra("wxBean", requestUser);
                  getActivity().startActivity(intent);
               } else if ("10013".equals("" + message)) {
                  UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserLoginInfoModel.class);
                  showZhuDialog(userLoginInfoModel.id + "", userLoginInfoModel.nickname, userLoginInfoModel.theFace);
               } else {
                  // Here the stored model is removed before parsing, so if parsing throws, the old
                  // entry is gone and nothing replaces it.
                  DataKeeper.remove(getActivity(), "UserLoginInfoModel");
                  UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserLoginInfoModel.class);
                  SharedPreferencesUtils.saveData(getActivity(), "is_vip", userLoginInfoModel.isVip + "");
                  DataKeeper.put(getActivity(), "UserLoginInfoModel", userLoginInfoModel);// 写入数据
                  DataKeeper.remove(getActivity(), "mBookGroupCaseEntityModel");
                  DataKeeper.remove(getActivity(), "BookItemShelfEntityModel");
                  DataKeeper.remove(getActivity(), "BookItemShelfEntityModels");
                  out_book();
                  if (!AppManager.getInstance().existActivity(MainActivity.class.getName())) {
                     getActivity().startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                     MediumIn mediumIn = new MediumIn();
                     mediumIn.setmNotice("1");
                     EventBus.getDefault().post(mediumIn);
                  }
                  BookChange bookChange = new BookChange();
                  bookChange.setmNotice("1");
                  EventBus.getDefault().post(bookChange);
                  if (getActivity().sourceType == 1) {
                     SecondIn secondIn = new SecondIn();
                     secondIn.setmNotice("1");
                     EventBus.getDefault().post(secondIn);
                  } else if (getActivity().sourceType == 2) {
                     FourthIn secondIn = new FourthIn();
                     secondIn.setmNotice("1");
                     EventBus.getDefault().post(secondIn);
                  }
                  LoginRefresh loginRefresh = new LoginRefresh();
                  loginRefresh.setmNotice("1");
                  EventBus.getDefault().post(loginRefresh);
                  goHome();
               }
            } catch (Exception e) {
            }
         }

         // Errors on this route are ignored, and the user sees no message.
         @Override
         public void onError(int code, String message) {
         }
      });
   }

   /**
    * QQ登录
    **/

   public void getUserInfoForQQ(QQModel qqModel, String openid, String qunionid) {
      SortedMap<String, Object> stringObjectSortedMap = new TreeMap<String, Object>();
      stringObjectSortedMap.clear();
      // QQ uses loginType "2" but goes through the same userLoginForWx call as WeChat, with the
      // same signing rule.
      stringObjectSortedMap.put("loginType", "2");
      stringObjectSortedMap.put("openID", openid);
      stringObjectSortedMap.put("unioid", qunionid);
      stringObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(stringObjectSortedMap));  //参数签名
      BaseUserSus.userLoginForWx(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringObjectSortedMap)), new BaseUserSus.UserLoginModelRequest() {
         @Override
         public void onSuccess(Object data, String message) {
            try {
               if ("10004".equals("" + message)) {
                  // 未绑定手机号，跳转绑定页面
                  Intent intent = new Intent(getActivity(), BindingPhoneActivity.class);
                  // The openid and unionid are copied into qqModel before it is passed with flag
                  // 2, so the binding screen receives them inside that one object.
                  qqModel.setOpenid(openid);
                  qqModel.setQunionid(qunionid);
                  intent.putExtra("flag", 2);
                  intent.putExtra("qqBean", qqModel);
                  getActivity().startActivity(intent);
               } else if ("10013".equals("" + message)) {
                  UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserLoginInfoModel.class);
                  showZhuDialog(userLoginInfoModel.id + "", userLoginInfoModel.nickname, userLoginInfoModel.theFace);
               } else {
                  DataKeeper.remove(getActivity(), "UserLoginInfoModel");
                  UserLoginInfoModel userLoginInfoModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserLoginInfoModel.class);
                  SharedPreferencesUtils.saveData(getActivity(), "is_vip", userLoginInfoModel.isVip + "");
                  DataKeeper.put(getActivity(), "UserLoginInfoModel", userLoginInfoModel);// 写入数据
                  DataKeeper.remove(getActivity(), "mBookGroupCaseEntityModel");
                  DataKeeper.remove(getActivity(), "BookItemShelfEntityModel");
                  DataKeeper.remove(getActivity(), "BookItemShelfEntityModels");
                  out_book();
                  if (!AppManager.getInstance().existActivity(MainActivity.class.getName())) {
                     getActivity().startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                     MediumIn mediumIn = new MediumIn();
                     mediumIn.setmNotice("1");
                     EventBus.getDefault().post(mediumIn);
                  }
                  BookChange bookChange = new BookChange();
                  bookChange.setmNotice("1");
                  EventBus.getDefault().post(bookChange);
                  if (getActivity().sourceType == 1) {
                     SecondIn secondIn = new SecondIn();
                     secondIn.setmNotice("1");
                     EventBus.getDefault().post(secondIn);
                  } else if (getActivity().sourceType == 2) {
                     FourthIn secondIn = new FourthIn();
                     secondIn.setmNotice("1");
                     EventBus.getDefault().post(secondIn);
                  }
                  LoginRefresh loginRefresh = new LoginRefresh();
                  loginRefresh.setmNotice("1");
                  EventBus.getDefault().post(loginRefresh);
                  goHome();
               }
            } catch (Exception e) {
            }
         }

         // As with WeChat, errors on this route produce no message.
         @Override
         public void onError(int code, String message) {
         }
      });
   }

   /**
    * Finishing the login activity returns to whatever lies beneath it, such as the MainActivity
    * started during a successful login.
    */
   public void goHome() {
      getActivity().finish();
   }

   //在用户退出或者切换账户时清除上个账户冗余的数据
   private void out_book() {
      // LitePal removes every row of the database table mapped to the db BookChange class. This is
      // a different class from the BookChange event posted above.
      DataSupport.deleteAll(com.example.ydcomment.db.BookChange.class);
   }

   /**
    * 删除文件夹里面的文件（文件夹本身保留）
    ***/

   public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
      // A null or empty path does nothing.
      if (!TextUtils.isEmpty(filePath)) {
         try {
            File file = new File(filePath);
            // Each child is passed back in with true, so files at every depth are deleted. The
            // top-level call decides only whether the given path itself is touched.
            if (file.isDirectory()) {
               File files[] = file.listFiles();
               for (int i = 0; i < files.length; i++) {
                  deleteFolderFile(files[i].getAbsolutePath(), true);
               }
            }
            // With true, only non-directories are deleted and directories stay. Example: calling
            // with ("a", false) on a/b/c.txt deletes c.txt and keeps both a and b.
            if (deleteThisPath) {
               if (!file.isDirectory()) {
                  file.delete();
               } else {
                  int length = file.listFiles().length;
               }
            }
         } catch (Exception e) {
            // Any failure is printed, and the rest of the work for this path stops.
            e.printStackTrace();
         }
      }
   }
}
