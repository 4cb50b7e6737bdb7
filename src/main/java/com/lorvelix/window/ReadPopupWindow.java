/*
 * Builds and shows the reader's overflow popup with its auto-subscribe, comment-switch, whole-book
 * subscribe, share, refresh and book-detail rows, and runs the network calls those rows start.
 * showDialogSandian stores the reader activity in a field, so it must run before getReaddir_in or
 * downloadChaptered, which read that field. Every request is a TreeMap of parameters plus a sign
 * computed over them. Success callbacks update the reader model, the local ReaddirBean row,
 * SharedPreferences and EventBus listeners. queryAllSubscribeBook opens a confirm dialog whose
 * submit calls setAllSubscribeBook, setAutoSubscribeBook can call ZiDingYue, and getReaddir_in
 * flattens the table of contents before caching each chapter through downloadChaptered.
 */
package com.lorvelix.window;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Config;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.BookUserStartEntityModel;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.ReadChanges;
import com.example.ydcomment.entity.LoginIn.SubscribeBookBean;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.CommonFunction;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.dialog.ShareDialog;
import com.suke.widget.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class ReadPopupWindow {
    /**
     * Recreated on every showDialogSandian call. The buy, share, refresh, book-detail and
     * whole-book rows dismiss it. The comment-switch row and both switches leave it open, except
     * the auto-buy switch when login is needed.
     */
    public PopupWindow popupWindow;

    //上下文
    BookReadNewActivity activity;
    HomeFootBallMixedEntityModel mHomeFootBallMixedEntityModel;

    private LinearLayout ll_buy;
    private LinearLayout ll_tucao;
    /**
     * Exposed publicly. When the popup opens, sbtn_auto_buy is preset from the book's isAuto flag,
     * but only if mModel and the reader model's book are present.
     */
    public SwitchButton sbtn_auto_buy, sbtn_auto_tucao;
    private ImageView iv_sanjiaoxing;
    private LinearLayout diaLins;
    private ImageView iv_zidongdinyue, iv_tucao, iv_quanbendinyue, iv_book_detail, iv_refresh;

    private TextView goumaiTex, tucaoTexs, tv_all_dingyue, tv_book_detail, tv_share, tv_refresh;

    /**
     * Whole-book subscription dialog. It is assigned in queryAllSubscribeBook's success path, then
     * dismissed by setAllSubscribeBook and ZiDingYue. Both methods skip their dialog and event
     * steps while this field is still null.
     */
    Dialog mDialog;
    private Config config;
    /**
     * Table-of-contents response that getReaddir_in parses with fastjson. Its chapterList string
     * is the source of bookSections.
     */
    public JSONObject book;
    /**
     * Flat list of the chapters of all sections, rebuilt on each getReaddir_in success. Each bean
     * is stamped with its section's BookID and title.
     */
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    /**
     * Sections exactly as parsed from the response, including any whose chapterList is null.
     */
    private List<BookSectionEntityModel> bookSections;

    /**
     * 阅读弹框
     *
     * @param activity
     * @param view
     */
    public void showDialogSandian(BookReadNewActivity activity, View view, int bookId, BookUserStartEntityModel mModel) {
        // Inflates the reader menu, anchors it at the top right of the window and wires every row.
        // mModel is read directly by the share row, so that row needs it to be non-null. mModel
        // also guards the preset of the auto-buy switch. bookId goes to the auto-buy, whole-book
        // and detail actions.
        this.activity = activity;
        // Converts 80 dp to pixels for the drop below the top edge. For example, at density 3.0
        // this is 240 px.
        int Yoffset = this.Dp2Dx(activity, 80);
        int Xoffset = this.Dp2Dx(activity, 0);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_read, null);
        // The popup is sized to its content, and focusable is true, so while it is shown it
        // receives key input such as back.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            return false;
        });

        // A background drawable is set so the platform can dismiss the popup on outside touches.
        // Transparent leaves the visible look to the layout's own rounded panel.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.transparent_100));
        // With TOP|RIGHT gravity, the offsets count from the top-right corner: 0 px in from the
        // right and Yoffset px down.
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, Xoffset, Yoffset);

        // View lookups run after showAtLocation. They still work because the layout was inflated
        // above and findViewById only searches that tree.
        diaLins = layout.findViewById(R.id.diaLins);
        iv_sanjiaoxing = layout.findViewById(R.id.iv_sanjiaoxing);
        iv_zidongdinyue = layout.findViewById(R.id.iv_zidongdinyue);
        iv_tucao = layout.findViewById(R.id.iv_tucao);
        iv_quanbendinyue = layout.findViewById(R.id.iv_quanbendinyue);
        ll_buy = layout.findViewById(R.id.ll_buy);
        ll_tucao = layout.findViewById(R.id.ll_tucao);
        tv_all_dingyue = layout.findViewById(R.id.tv_all_dingyue);
        tv_book_detail = layout.findViewById(R.id.tv_book_detail);
        tv_share = layout.findViewById(R.id.tv_share);
        tv_refresh = layout.findViewById(R.id.tv_refresh);
        sbtn_auto_buy = layout.findViewById(R.id.sbtn_auto_buy);
        sbtn_auto_tucao = layout.findViewById(R.id.sbtn_auto_tucao);
        goumaiTex = layout.findViewById(R.id.goumaiTex);
        tucaoTexs = layout.findViewById(R.id.tucaoTexs);
        iv_book_detail = layout.findViewById(R.id.iv_book_detail);
        iv_refresh = layout.findViewById(R.id.iv_refresh);
        config = Config.getInstance();
        // A false getDayOrNight picks the *_w icons, the white rounded panel and 333333 text. True
        // picks the *_b icons, the 130f0e panel and white text.
        if (!config.getDayOrNight()) {
            iv_sanjiaoxing.setImageResource(R.mipmap.ic_read_bg_white_sanjiaoxing);

            diaLins.setBackgroundResource(R.drawable.round_write_10);

            goumaiTex.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_all_dingyue.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_book_detail.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tucaoTexs.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_share.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_refresh.setTextColor(activity.getResources().getColor(R.color.color_333333));

            iv_zidongdinyue.setImageResource(R.mipmap.ic_yuedu_zidongyuedu_w);
            iv_tucao.setImageResource(R.mipmap.ic_yuedu_dakaitucao_w);
            iv_quanbendinyue.setImageResource(R.mipmap.ic_yuedu_quanbenyuedu_w);
            iv_book_detail.setImageResource(R.mipmap.ic_yuedu_shujixiangqing_w);
            iv_refresh.setImageResource(R.mipmap.ic_yuedu_shuaxin_w);
        } else {
            iv_sanjiaoxing.setImageResource(R.mipmap.ic_read_bg_black_sanjiaoxing);

            diaLins.setBackgroundResource(R.drawable.round_rect_color_130f0e_10);

            goumaiTex.setTextColor(activity.getResources().getColor(R.color.white));
            tv_all_dingyue.setTextColor(activity.getResources().getColor(R.color.white));
            tv_book_detail.setTextColor(activity.getResources().getColor(R.color.white));
            tucaoTexs.setTextColor(activity.getResources().getColor(R.color.white));
            tv_share.setTextColor(activity.getResources().getColor(R.color.white));
            tv_refresh.setTextColor(activity.getResources().getColor(R.color.white));

            iv_zidongdinyue.setImageResource(R.mipmap.ic_yuedu_zidongyuedu_b);
            iv_tucao.setImageResource(R.mipmap.ic_yuedu_dakaitucao_b);
            iv_quanbendinyue.setImageResource(R.mipmap.ic_yuedu_quanbenyuedu_b);
            iv_book_detail.setImageResource(R.mipmap.ic_yuedu_shujixiangqing_b);
            iv_refresh.setImageResource(R.mipmap.ic_yuedu_shuaxin_b);
        }

        // Starts false and becomes true only when the book's isAuto integer equals 1. For example,
        // isAuto 1 checks the switch, while 0 or any other value leaves it unchecked.
        boolean isAuto = false;
        if (mModel != null && activity.mBookReadNewActivityModel != null && activity.mBookReadNewActivityModel.book != null) {
            isAuto = activity.mBookReadNewActivityModel.book.getInteger("isAuto") == 1;
            sbtn_auto_buy.setChecked(isAuto);
        }

        // Re-derives isAuto without the mModel guard, so the row label follows the book flag even
        // when mModel is null and the switch was never preset.
        if (activity.mBookReadNewActivityModel.book != null && activity.mBookReadNewActivityModel.book.getInteger("isAuto") == 1) {
            isAuto = true;
        }

        if (isAuto) {
            goumaiTex.setText("关闭自动订阅");
        } else {
            goumaiTex.setText("打开自动订阅");
        }

        // Captured once when the popup opens, so the buy row acts on the state at that moment.
        // When true it calls the activity's own setAutoSubscribeBook(0). Otherwise it asks the
        // activity to show its subscription UI.
        boolean finalIsAuto = isAuto;
        ll_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (finalIsAuto) {
                    activity.setAutoSubscribeBook(0);
                } else {
                    activity.showSubscription();
                }
            }
        });


        // An empty listener makes the panel clickable, so taps on its background are consumed and
        // do nothing.
        diaLins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Users who are not logged in are sent to LoginActivity and the popup closes. Logged-in
        // users have the new state sent to the server through this class's setAutoSubscribeBook.
        sbtn_auto_buy.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!PoisonousApplication.isLogin()) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Re-applies the state the switch already reports, then maps checked to 1 and
                    // unchecked to 0 for the request.
                    sbtn_auto_buy.setChecked(isChecked);
                    setAutoSubscribeBook(activity, bookId, isChecked ? 1 : 0);
                }
            }
        });

        // The row label comes from the READACTIVITY_TUCAO preference. A missing or empty value is
        // treated the same as "false".
        String str = SharedPreferencesUtils.getData(activity, "READACTIVITY_TUCAO");
        if (TextUtils.isEmpty(str) || str.equals("false")) {
            tucaoTexs.setText("关闭吐槽开关");
        } else {
            tucaoTexs.setText("打开吐槽开关");
        }

        ll_tucao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rereads the preference at click time rather than using the value read when the
                // popup opened, so repeated taps alternate correctly. For example, empty flips to
                // "true", then "true" flips to "false".
                String str = SharedPreferencesUtils.getData(activity, "READACTIVITY_TUCAO");
                if (TextUtils.isEmpty(str) || str.equals("false")) {
                    SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "true");
                    tucaoTexs.setText("打开吐槽开关");
                } else {
                    tucaoTexs.setText("关闭吐槽开关");
                    SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "false");
                }
                // After each write, the page factory is asked for currentPage(true), the same call
                // both branches of the comment switch make.
                activity.mBookReadNewActivityModel.pageFactory.currentPage(true);
            }
        });
        /**
         * 分享
         */
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then copies the five share fields from mModel into a fresh
                // BookDetailsEntityModel. That model is passed as the "bookDetailsEntityModel"
                // extra to ShareDialog, which is started as an activity.
                popupWindow.dismiss();
                BookDetailsEntityModel bookDetailsEntityModel = new BookDetailsEntityModel();
                bookDetailsEntityModel.shareCaption = mModel.shareCaption;
                bookDetailsEntityModel.shareMiaoshu = mModel.shareMiaoshu;
                bookDetailsEntityModel.shareUrl = mModel.shareUrl;
                bookDetailsEntityModel.picture = mModel.picture;
                bookDetailsEntityModel.id = mModel.id;
                // Closes the reader menu before the share screen starts.
                activity.toggleMenu(false);
                activity.startActivity(new Intent(activity, ShareDialog.class).putExtra("bookDetailsEntityModel", bookDetailsEntityModel));
            }
        });
        /**
         * 刷新当前页
         */
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads through the page factory with the same fixed arguments on every tap,
                // then closes the reader menu and this popup.
                activity.mBookReadNewActivityModel.pageFactory.loadTheCurrent_fush(-3L, 3);
                activity.toggleMenu(false);
                popupWindow.dismiss();
            }
        });
        /**
         * 跳到书籍详情
         */
        tv_book_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the reader menu, opens book details for bookId through the router, then
                // dismisses the popup.
                activity.toggleMenu(false);
                StartRouterYd.startBookDetails(activity, bookId);
                popupWindow.dismiss();
            }
        });

        /**
         * 整本订阅
         */
        tv_all_dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the login check, so the menu is gone in both branches. A
                // logged-in user gets the price query; anyone else gets LoginActivity.
                popupWindow.dismiss();
                if (PoisonousApplication.isLogin()) {
                    queryAllSubscribeBook(activity, bookId);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

        /**
         * 自动吐槽
         */
        sbtn_auto_tucao.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked stores "false" and unchecked stores "true" in READACTIVITY_TUCAO. Either
                // way, the current page is asked for again with currentPage(true).
                if (isChecked) {
                    SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "false");
                    activity.mBookReadNewActivityModel.pageFactory.currentPage(true);
                } else {
                    SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "true");
                    activity.mBookReadNewActivityModel.pageFactory.currentPage(true);
                }
            }
        });
    }

    /**
     * Converts dp to px and rounds to nearest by adding 0.5 before truncation. For example, dp 80
     * at density 1.5 gives 120.5, which becomes 120, and at density 2.0 it gives 160.
     */
    public int Dp2Dx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 设置自动订阅
     *
     * @param activity
     */
    public void setAutoSubscribeBook(BookReadNewActivity activity, int BookID, int isAuto) {
        // Sends the auto-subscribe flag for BookID. The background thread only posts to the main
        // looper, so the request is built and handed to ReaddirInterfaceSus on the main thread. A
        // success updates the preference, the reader model, the stored ReaddirBean and EventBus
        // listeners. A failure only shows a toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler mHandler = new Handler(Looper.getMainLooper()); //切回主线程发起请求
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A TreeMap keeps the keys sorted, so the sign is computed over the
                        // parameters in key order.
                        SortedMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
                        mStringObjectTreeMap.clear();
                        mStringObjectTreeMap.put("UserID", PoisonousApplication.getUserId());
                        mStringObjectTreeMap.put("BookID", BookID);
                        mStringObjectTreeMap.put("isAuto", "" + isAuto);
                        // The sign is computed before it is put, so it covers UserID, BookID and
                        // isAuto but not itself. Moving this line earlier would change the signed
                        // input.
                        mStringObjectTreeMap.put("sign", HttpBaseParamUtils.createSign(mStringObjectTreeMap));
                        // The map, sign included, is sent as a UTF-8 JSON body, with an empty tag
                        // and true as the flag argument.
                        ReaddirInterfaceSus.setAutoSubscribeBook(activity, "", true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringObjectTreeMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                            @Override
                            public void onSuccess(Object data, String message) {
                                try {
                                    // Shows the success toast for every message except "10000".
                                    if (!"10000".equals(message)) {
                                        ToastUtil.showTextToas(activity, "设置成功!");
                                    }
                                    // A BookChange with notice "1" is posted on every success,
                                    // whether auto-subscribe was turned on or off.
                                    BookChange bookChange = new BookChange();
                                    bookChange.setmNotice("1");
                                    EventBus.getDefault().post(bookChange);
                                    ReaddirBean bean = null;
                                    // The row is looked up by the reader's current book id, and
                                    // the first match is used. With no match, bean stays null and
                                    // no database update happens.
                                    List<ReaddirBean> readDirBeanList = DataSupport.where("book_id = ?", "" + activity.mBookReadNewActivityModel.bookList.getBook_id())
                                            .find(ReaddirBean.class);
                                    if (readDirBeanList != null && readDirBeanList.size() != 0) {
                                        bean = readDirBeanList.get(0);
                                    }
                                    // subscribe_check mirrors isAuto as "true" or "false". It is
                                    // written before ZiDingYue runs below, because ZiDingYue's
                                    // success path reads this preference.
                                    if (isAuto == 0) {
                                        SharedPreferencesUtils.saveData(activity, "subscribe_check", "false");
                                    } else {
                                        SharedPreferencesUtils.saveData(activity, "subscribe_check", "true");
                                    }

                                    // The cached flag is set from the isAuto argument.
                                    if (isAuto == 1) {
                                        activity.mBookReadNewActivityModel.book.put("isAuto", 1);
                                        if (bean != null) {
                                            bean.setIsAuto(1);
                                        }
                                        //如果是锁页  开启订阅
                                        if (activity.mBookReadNewActivityModel.pageFactory.getCurrentPage().lock == 2) {
                                            // Only when the current page's lock field is 2 does
                                            // turning auto-subscribe on also subscribe the current
                                            // chapter. The chapter id comes from the page, and
                                            // autobuy and iszhengben are both "1".
                                            ZiDingYue(activity, "" + activity.mBookReadNewActivityModel.bookList.getBook_id(), "" + activity.mBookReadNewActivityModel.pageFactory.getCurrentPage().chapterId, "1", "1");
                                        }
                                    } else {
                                        activity.mBookReadNewActivityModel.book.put("isAuto", 0);
                                        if (bean != null) {
                                            bean.setIsAuto(0);
                                        }
                                    }
                                    // Persists the flag through the reader model only when a local
                                    // row was found.
                                    if (bean != null)
                                        activity.mBookReadNewActivityModel.updateReaddirBean(bean, bean.getId());
                                } catch (Exception e) {
                                    // Any exception stops the remaining steps and only prints a
                                    // stack trace. Steps that already ran, such as the event and
                                    // the preference write, are not undone.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMessage) {
                                // Shows the server's error text. No local state changes.
                                ToastUtil.showTextToasNew(activity, errMessage);
                            }
                        });
                    }
                });
            }
        }).start();
    }


    /**
     * 订阅全书
     */
    public void queryAllSubscribeBook(BookReadNewActivity activity, int BookID) {
        // Asks the server what buying the whole book costs, then shows a confirm dialog with the
        // chapter count, total and balances. As in setAutoSubscribeBook, the thread only posts the
        // work to the main looper. The dialog is stored in mDialog, which setAllSubscribeBook and
        // ZiDingYue use later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler mHandler = new Handler(Looper.getMainLooper()); //切回主线程发起请求
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SortedMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
                        mStringObjectTreeMap.clear();
                        mStringObjectTreeMap.put("UserID", PoisonousApplication.getUserId());
                        mStringObjectTreeMap.put("BookID", BookID);
                        mStringObjectTreeMap.put("sign", HttpBaseParamUtils.createSign(mStringObjectTreeMap));
                        // Sent with tag "22", the same tag setAllSubscribeBook uses, and with true
                        // as the flag argument.
                        ReaddirInterfaceSus.queryAllSubscribeBook(activity, "22", true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringObjectTreeMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                            @Override
                            public void onSuccess(Object data, String message) {
                                try {
                                    // The response object is round-tripped through Gson into an
                                    // org.json object. This local book shadows the fastjson field
                                    // of the same name.
                                    org.json.JSONObject book = new org.json.JSONObject(new Gson().toJson(data));
                                    // The dialog is created and stored in the field before the
                                    // count check, so mDialog is set even when the dialog is never
                                    // shown.
                                    mDialog = new Dialog(activity, R.style.MyDialog);
                                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    mDialog.setContentView(R.layout.dialog_shudan_quanben_dingyue);
                                    // Goes through Double because values may arrive serialized as
                                    // decimals. For example, "12.0" becomes 12.
                                    int chapterCount = Double.valueOf(book.getString("ChapterCount")).intValue();
                                    // Zero chapters to buy means nothing is left to pay for. The
                                    // user gets a toast and the method returns before show().
                                    if (chapterCount == 0) {
                                        ToastUtil.showTextToasNew(activity, "书籍已订阅，请勿重复订阅！");
                                        return;
                                    }
                                    mDialog.show();
                                    TextView tv_buy_zhangjie = mDialog.findViewById(R.id.tv_buy_zhangjie);
                                    TextView tv_buy_pay = mDialog.findViewById(R.id.tv_buy_pay);
                                    TextView tv_my_money = mDialog.findViewById(R.id.tv_my_money);
                                    TextView tv_my_gimoney = mDialog.findViewById(R.id.tv_my_gimoney);
                                    TextView tv_buy_submit = mDialog.findViewById(R.id.tv_buy_submit);
                                    TextView tv_charge_money = mDialog.findViewById(R.id.tv_charge_money);
                                    // Submit starts the purchase with this dialog. The dialog
                                    // stays open until setAllSubscribeBook's success path
                                    // dismisses it.
                                    tv_buy_submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            setAllSubscribeBook(activity, BookID, mDialog);
                                        }
                                    });
                                    // Recharge closes the dialog and opens RechargeActivity. The
                                    // purchase is not retried afterward.
                                    tv_charge_money.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mDialog.dismiss();
                                            Intent intent = new Intent(activity, RechargeActivity.class);
                                            activity.startActivity(intent);
                                        }
                                    });
                                    // The count and total are shown as truncated integers.
                                    // AllWsCount uses the same decimal-tolerant parse as
                                    // ChapterCount.
                                    tv_buy_zhangjie.setText("需购章节：" + chapterCount + "章");
                                    tv_buy_pay.setText("需付总额：" + Double.valueOf(book.getString("AllWsCount")).intValue());

                                    // Refreshes the cached login info and reads balances from
                                    // DataKeeper. They default to 0 when no UserLoginInfoModel is
                                    // stored.
                                    CommonFunction.getLoginInfo(activity, "userdata");
                                    UserLoginInfoModel userLoginInfo = (UserLoginInfoModel) DataKeeper.get(activity, "UserLoginInfoModel");
                                    int wsmoney = 0;
                                    int givemoney = 0;
                                    if (userLoginInfo != null) {
                                        wsmoney = userLoginInfo.wsMoney;
                                        givemoney = userLoginInfo.giveMoney;
                                    }
                                    // The balances on screen come from the response's wsMoney and
                                    // giveMoney fields, truncated to int.
                                    tv_my_money.setText("您的萌币：" + Double.valueOf(book.getString("wsMoney")).intValue());
                                    tv_my_gimoney.setText("您的临时萌币：" + Double.valueOf(book.getString("giveMoney")).intValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMessage) {
                                ToastUtil.showTextToasNew(activity, errMessage);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * 订阅全书
     */
    public void setAllSubscribeBook(BookReadNewActivity activity, int BookID, Dialog mDialg) {
        // Shows the activity's loading indicator only if the activity is alive and not already
        // showing one. Each exit path of the request later calls dismissDialog.
        if (activity != null && !activity.isDestroyed() && !activity.isShow()) {
            activity.showWithStatus();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler mHandler = new Handler(Looper.getMainLooper()); //切回主线程发起请求
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SortedMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
                        mStringObjectTreeMap.clear();
                        mStringObjectTreeMap.put("UserID", PoisonousApplication.getUserId());
                        mStringObjectTreeMap.put("BookID", BookID);
                        mStringObjectTreeMap.put("sign", HttpBaseParamUtils.createSign(mStringObjectTreeMap));
                        // Unlike the query call, this one passes false as the flag argument.
                        ReaddirInterfaceSus.setAllSubscribeBook(activity, "22", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringObjectTreeMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                            @Override
                            public void onSuccess(Object data, String message) {
                                try {
                                    // Reloads the current page and sets the page factory's change
                                    // flag so content bought with the book can appear.
                                    activity.mBookReadNewActivityModel.pageFactory.loadTheCurrent_fush(0L, 0);
                                    activity.mBookReadNewActivityModel.pageFactory.currentPage_change_flag_rush(true);
                                    // Acts on the mDialog field set by queryAllSubscribeBook. It
                                    // posts ReadChanges with notice 1, toasts the server message,
                                    // dismisses the dialog, then posts SubscribeBookBean carrying
                                    // the book id as a string.
                                    if (mDialog != null) {
                                        ReadChanges bookChange = new ReadChanges();
                                        bookChange.setmNotice(1);
                                        EventBus.getDefault().post(bookChange);
                                        ToastUtil.showTextToasNew(activity, message);
                                        mDialog.dismiss();
                                        SubscribeBookBean subscribeBookBean = new SubscribeBookBean();
                                        subscribeBookBean.setmNotice(BookID + "");
                                        EventBus.getDefault().post(subscribeBookBean);
                                    }
                                    // The loading indicator is cleared only while the activity
                                    // still exists.
                                    if (activity != null && !activity.isDestroyed())
                                        activity.dismissDialog();

                                } catch (Exception e) {
                                    // A failure in the success handling still clears the loading
                                    // indicator, so the reader is not left blocked.
                                    e.printStackTrace();
                                    if (activity != null && !activity.isDestroyed())
                                        activity.dismissDialog();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMessage) {
                                // Shows the server error and clears the loading indicator. The
                                // confirm dialog stays open, so the user can retry.
                                ToastUtil.showTextToasNew(activity, errMessage);
                                if (activity != null && !activity.isDestroyed())
                                    activity.dismissDialog();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * 自动订阅
     */
    public void ZiDingYue(BookReadNewActivity activity, String BookID, String zhangjieID, String autobuy, String iszhengben) {
        // Subscribes a single chapter of BookID. zhangjieID is sent as chapter_id, autobuy as
        // isAuto and iszhengben as isMethod, all as strings. The request is signed the same way as
        // the other calls but sent directly, with no thread hop.
        SortedMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
        mStringObjectTreeMap.clear();
        mStringObjectTreeMap.put("UserID", PoisonousApplication.getUserId());
        mStringObjectTreeMap.put("BookID", BookID);
        mStringObjectTreeMap.put("chapter_id", zhangjieID);
        mStringObjectTreeMap.put("isAuto", autobuy);
        mStringObjectTreeMap.put("isMethod", iszhengben);
        mStringObjectTreeMap.put("sign", HttpBaseParamUtils.createSign(mStringObjectTreeMap));
        // Sent through BookShelfInterfaceSus with an empty tag and false as the flag argument.
        BookShelfInterfaceSus.subscribeBookAction(activity, "", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringObjectTreeMap)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String Message) {
                try {
                    // Reloads the current page on every success, before the preference check.
                    activity.mBookReadNewActivityModel.pageFactory.loadTheCurrent(0L);
                    // Local flags are updated only when subscribe_check is exactly "true".
                    // setAutoSubscribeBook writes that value before calling here.
                    String subscribeCheck = SharedPreferencesUtils.getData(activity, "subscribe_check");
                    if (subscribeCheck != null && subscribeCheck.equals("true")) {
                        // Unlike setAutoSubscribeBook, this lookup uses the BookID argument. Only
                        // the first matching row gets isAuto 1.
                        List<ReaddirBean> readDirBeanList = DataSupport.where("book_id = ?", "" + BookID)
                                .find(ReaddirBean.class);
                        if (readDirBeanList != null && readDirBeanList.size() != 0) {
                            ReaddirBean bean = readDirBeanList.get(0);
                            if (bean != null) {
                                bean.setIsAuto(1);
                                activity.mBookReadNewActivityModel.updateReaddirBean(bean, bean.getId());
                            }
                            // The cached book flag is also set to 1, but only when at least one
                            // local row matched.
                            if (activity.mBookReadNewActivityModel.book != null) {
                                activity.mBookReadNewActivityModel.book.put("isAuto", 1);
                            }
                        }
                        // Runs only if a whole-book dialog was created earlier. It tells listeners
                        // through ReadChanges and dismisses that dialog.
                        if (mDialog != null) {
                            ReadChanges bookChange = new ReadChanges();
                            bookChange.setmNotice(1);
                            EventBus.getDefault().post(bookChange);
                            mDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String errMessage) {
                // On failure, the same dialog and event cleanup runs when the dialog exists.
                // Nothing else changes.
                if (mDialog != null) {
                    ReadChanges bookChange = new ReadChanges();
                    bookChange.setmNotice(1);
                    EventBus.getDefault().post(bookChange);
                    mDialog.dismiss();
                }
            }
        });
    }


    /**
     * 下载章节内容并缓存到本地
     *
     * @param chapterlist
     */
    public void downloadChaptered(List<BookSectionEntityModel.ChapterListBean> chapterlist) {
        // Starts one independent download per chapter, so an empty list sends nothing and a null
        // list cannot be passed. Each success is Base64-decoded and saved through TestReadUtils on
        // an IO thread. It reads the activity field, so showDialogSandian must have run first.
        Log.d("wwwwww", chapterlist.size() + "+++");
        for (BookSectionEntityModel.ChapterListBean book : chapterlist) {
            SortedMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
            Map<String, String> strs = new HashMap<>();
            strs.clear();
            mStringObjectTreeMap.clear();
            // All parameters are sent as strings and signed over the sorted keys, which here
            // include chapter_id.
            mStringObjectTreeMap.put("UserID", "" + PoisonousApplication.getUserId());
            mStringObjectTreeMap.put("BookID", "" + activity.mBookReadNewActivityModel.bookList.getBook_id());
            mStringObjectTreeMap.put("chapter_id", "" + book.id);
            mStringObjectTreeMap.put("sign", HttpBaseParamUtils.createSign(mStringObjectTreeMap));
            // Unlike the other calls, this one posts form parameters rather than a JSON body. It
            // adds version and logintoken headers.
            OkHttpUtils.post()
                    .addHeader("version", "v3")
                    .addHeader("logintoken", "" + PoisonousApplication.getUserToken())
                    .params(mStringObjectTreeMap)
                    .url(YouDuBaseUrl.V1_FORMAL_HTTP+ "/Booklibrary/Chapterdownload")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("json", response);
                            com.alibaba.fastjson.JSONObject js = JSON.parseObject(response);
                            // Only status 1 is handled. Any other status leaves the chapter
                            // uncached.
                            if (js.getIntValue("status") == 1) {
                                com.alibaba.fastjson.JSONObject bookJSON = js.getJSONObject("data");
                                // 章节内容为Base64编码，解码后写回
                                for (int i = 0; i < bookJSON.getJSONArray("show_content").size(); i++) {

                                    com.alibaba.fastjson.JSONObject jsonObject = bookJSON.getJSONArray("show_content").getJSONObject(i);
                                    String base64Content = jsonObject.getString("content");
                                    // Decodes with the platform default charset. The plain text
                                    // replaces content in the same array element, so
                                    // bookJSON.toString() below carries the decoded text.
                                    String content = new String(Base64.decode(base64Content.getBytes(), Base64.DEFAULT));
                                    jsonObject = bookJSON.getJSONArray("show_content").getJSONObject(i);
                                    jsonObject.put("content", content);
                                }
                                // Saving runs on Schedulers.io and the result is logged on the
                                // main thread. Errors from saveBook have no handler in this
                                // subscription.
                                Observable.fromArray(bookJSON.toString())
                                        .map((str) -> TestReadUtils.saveBook(str))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> Log.e("this", "缓存 " + s + " 成功"));
                            }
                        }
                    });
        }
    }

    /**
     * 获取目录
     *
     * @param bookID
     */
    public void getReaddir_in(String bookID) {
        // Fetches the table of contents for bookID, fills book, bookSections and chapterList, then
        // downloads every chapter through downloadChaptered. It uses the activity field, so
        // showDialogSandian must have run first.
        SortedMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
        mStringObjectTreeMap.clear();
        mStringObjectTreeMap.put("UserID", PoisonousApplication.getUserId());
        mStringObjectTreeMap.put("BookID", bookID);
        mStringObjectTreeMap.put("sign", HttpBaseParamUtils.createSign(mStringObjectTreeMap));
        // Sent with the activity's Tag and false as the flag argument.
        ReaddirInterfaceSus.readDir(activity, activity.Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringObjectTreeMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object data, String Message) {
                try {
                    // The response object is round-tripped through Gson into fastjson and kept in
                    // the book field.
                    book = JSON.parseObject(new Gson().toJson(data));
                    String bookStr = book.getString("chapterList");
                    bookSections = ParseUtils.parseJsonArray(bookStr, BookSectionEntityModel.class);
                    chapterList = new ArrayList<>();
                    // Flattens the sections and stamps each chapter with its section's BookID and
                    // title. For example, sections with 3 chapters, null and 2 chapters yield 5
                    // entries, and the null section is skipped.
                    for (BookSectionEntityModel entity : bookSections) {
                        if (entity.chapterList == null) continue;
                        for (BookSectionEntityModel.ChapterListBean bean : entity.chapterList) {
                            bean.BookID = entity.BookID;
                            bean.chapterTitle = entity.title;
                        }
                        chapterList.addAll(entity.chapterList);
                    }
                    // Every chapter in the flattened list is requested at once, one request per
                    // chapter.
                    downloadChaptered(chapterList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String errMessage) {
            }
        });
    }
}
