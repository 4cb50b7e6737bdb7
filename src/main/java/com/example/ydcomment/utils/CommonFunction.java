/*
 * Static helpers shared across screens: reading and writing login fields in the "user_login_file"
 * preferences, applying or reporting the saved language choice, showing and hiding the soft
 * keyboard, measuring and deleting four fixed cache folders, turning Unix-second timestamps into
 * relative or formatted text, dimming an activity while a popup is open, and converting between dp
 * and px. Most methods take the Context or Activity they act on. Login state reflects the last
 * saveLoginInfo call, and clearLogin wipes every key in that file at once.
 */
package com.example.ydcomment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonFunction {

    /**
     * Four folders that getAcacheSize and clearAcache both use, in index order: the app's internal
     * cache, databases and files folders and its external cache folder.
     */
    static final String[] mFile = {
            "/data/data/com.example.ydcomment/cache",
            "/data/data/com.example.ydcomment/databases",  //数据库
            "/data/data/com.example.ydcomment/files",
            "/mnt/sdcard/android/data/com.example.ydcomment/cache"};
    Context context;
    public CommonFunction(Context context) {
        this.context = context;
    }
    /**
     * 根据保存的设置修改应用语言
     */
    public static void configLanguage(Context mContext){
        Resources resources = mContext.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Only the stored values "simplified_chinese" and "english" change the locale; any other
        // value leaves the locale as it is, but the configuration is still re-applied below.
        String local_language = SharedPreferencesUtils.getData(mContext,"local_language");
        switch (local_language) {
            case "simplified_chinese":

                configuration.locale= Locale.SIMPLIFIED_CHINESE;
                break;
            case "english":
                configuration.locale= Locale.ENGLISH;
                break;
        }
        // Strings looked up through these Resources afterwards use the new locale; views that were
        // already inflated keep their text.
        resources.updateConfiguration(configuration,dm);
    }

    //获取登录信息
    public static String getLoginInfo(Context context, String para) {
        // This generic reader is used by isLogin. The typed getters below read the same file
        // directly, each with its own default.
        return SharedPreferencesUtils.getDatasFromSharedPreferences(context, "user_login_file", Context.MODE_PRIVATE, para);
    }
    public static String getUid(Context context){
        // A missing key yields an empty string here and in getToken, getPenName and getStatus, so
        // callers test for emptiness rather than null.
        return SharedPreferencesUtils.getSharedPreferences(context,"user_login_file",Context.MODE_PRIVATE).getString("uid","");
    }
    public static String getToken(Context context){
        return SharedPreferencesUtils.getSharedPreferences(context,"user_login_file",Context.MODE_PRIVATE).getString("token","");
    }
    public static String getPenName(Context context){
        return SharedPreferencesUtils.getSharedPreferences(context,"user_login_file",Context.MODE_PRIVATE).getString("penName","");
    }
    public static boolean getThird(Context context){
        return SharedPreferencesUtils.getSharedPreferences(context,"user_login_file",Context.MODE_PRIVATE).getBoolean("isThird",false);
    }
    public static String getStatus(Context context){
        return SharedPreferencesUtils.getSharedPreferences(context,"user_login_file",Context.MODE_PRIVATE).getString("status","");
    }
    public static boolean isPush(Context context){
        // Push defaults to on when the flag was never saved, unlike isThird, which defaults to
        // off.
        return SharedPreferencesUtils.getSharedPreferences(context,"user_login_file",Context.MODE_PRIVATE).getBoolean("isPush",true);
    }
    public static void saveLoginInfo(Context context, String key, String value) {
        // Both overloads pass "user_login_file" as the file name, so the getters above read what
        // is saved here.
        SharedPreferencesUtils.saveData(context, key, value, "user_login_file");
    }
    public static void saveLoginInfo(Context context, String key, boolean value) {
        SharedPreferencesUtils.saveData(context, key, value, "user_login_file");
    }
    //退出登录清空数据
    public static void clearLogin(Context mContext){
        SharedPreferences preferences = mContext.getSharedPreferences("user_login_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // commit blocks until the emptied file is written, so a following isLogin reads the
        // logged-out state.
        editor.commit();
    }

    public static String getLanguageVersion(Context mContext){
        String local_language = SharedPreferencesUtils.getData(mContext,"local_language");
        Resources resources = mContext.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale bLocale=configuration.locale;
        // The saved choice wins. Without one of the two known values, the system locale decides,
        // and any locale other than English gets the Chinese tag; for example, a French device
        // with no saved choice returns "v_vhn".
        switch (local_language) {
            case "simplified_chinese":
                return "v_vhn";
            case "english":
                return "v_en";
        }
        if(Locale.ENGLISH.equals(bLocale)){
            return "v_en";
        }else if(Locale.SIMPLIFIED_CHINESE.equals(bLocale)){
            return "v_vhn";
        }else{
            return "v_vhn";
        }

    }
    /** 隐藏软键盘 */
    public static boolean hideSoft(Activity activity) {
        // When nothing holds focus, the decor view's token is used, because the hide call needs a
        // token from this activity's window.
        View focus = activity.getCurrentFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                (focus != null ? focus : activity.getWindow().getDecorView()).getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        return true;
    }
    /** 显示软键盘 */
    public static boolean showSoft(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        return true;
    }
    /** 获得缓存文件大小 */
    public static String getAcacheSize() {
        // This value is returned as is when any size call throws, so the caller always gets a
        // string.
        String size = "0M";
        try {
            // The four byte counts are summed before a single format call, so the result is one
            // total rather than per-folder sizes.
            size = DataCleanManager.getFormatSize(DataCleanManager.getFolderSize(new File(mFile[0]))
                    + DataCleanManager.getFolderSize(new File(mFile[1]))
                    + DataCleanManager.getFolderSize(new File(mFile[2]))
                    + DataCleanManager.getFolderSize(new File(mFile[3])));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    /** 清除缓存文件 */
    public static void clearAcache() {
        DataCleanManager.deleteFolderFile(mFile[0], true);
        DataCleanManager.deleteFolderFile(mFile[1], true);
        DataCleanManager.deleteFolderFile(mFile[2], true);
        DataCleanManager.deleteFolderFile(mFile[3], true);
        try {
            getAcacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 触摸颜色变化
     * @param view 为需要实现功能的控件
     * @param color1  为原来的颜色，抬起或取消时恢复
     * @param color2  为按下时的颜色
     */
    public static void setSelectorColor(final Context context, final View view, final int color1, final int color2) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other actions such as ACTION_MOVE leave the colour unchanged; cancel restores it
                // like up, so an interrupted press does not stay in the pressed colour.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下变色
                        view.setBackgroundColor(ContextCompat.getColor(context,color2));
                        break;
                    case MotionEvent.ACTION_UP://恢复颜色
                        view.setBackgroundColor(ContextCompat.getColor(context,color1));
                        break;
                    case MotionEvent.ACTION_CANCEL://恢复颜色
                        view.setBackgroundColor(ContextCompat.getColor(context,color1));

                }
                // Returning false leaves the touch unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }
    /**
     * 时间戳转时间
     * @param timeStamp 时间戳
     * @param format 返回时间格式
     */
    public static String getTime(long timeStamp, String format) {
        // This is the age in seconds, assuming timeStamp is in Unix seconds. For example, 90 s
        // gives "1分钟前" and 7200 s gives "2小时前"; an age of a day or more, zero, or a future stamp
        // falls through to the date pattern.
        long time = System.currentTimeMillis() / 1000 - timeStamp;
        // The stamp is multiplied by 1000 because SimpleDateFormat.format takes milliseconds; the
        // default locale and time zone apply.
        return time > 0l ? time < 60 ? time + "秒前" : time < 60 * 60 ? time / 60 + "分钟前" :
                time < 60 * 60 * 24 ? time / 60 / 60 + "小时前"
                        : new SimpleDateFormat(format).format(timeStamp * 1000)
                : new SimpleDateFormat(format).format(timeStamp * 1000);
    }
    //传入时间戳，返回相对时间或yyyy.MM.dd
    public static String getTime(String time) {
        // Empty input returns ""; non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        if (ValidationUtils.isEmpty(time)) {
            return "";
        }
        return getTime(Long.parseLong(time), "yyyy.MM.dd");
    }
    //传入时间戳和时间格式
    public static String getTime(String time, String format) {
        if (ValidationUtils.isEmpty(time)) {
            return "";
        }
        return getTime(Long.parseLong(time), format);
    }
    //传入时间戳和时间格式，返回格式化后的日期
    public static String getTime_day(String time, String format) {
        // Unlike getTime, this never produces relative text and always formats with the given
        // pattern; an empty or non-numeric string throws NumberFormatException.
        long dataa = Long.parseLong(time);       //此时的时间戳
        long r = System.currentTimeMillis() / 1000;  //当前时间戳
        return new SimpleDateFormat(format).format(dataa * 1000);
    }
    /**
     * 时间转换
     * @param date 时间
     * @param normalFormat 格式之前
     * @param returnFormt 返回的时间格式
     */
    public static String timeSwitch(String date, String normalFormat, String returnFormt) {
        if (ValidationUtils.isEmpty(date)) {
            return "";
        }
        // For example, "1430" parsed with "HHmm" and returned as "HH:mm" gives "14:30"; text that
        // does not match normalFormat yields an empty string.
        SimpleDateFormat format = new SimpleDateFormat(normalFormat);
        try {
            Date parse = format.parse(date);
            return new SimpleDateFormat(returnFormt).format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
//    设置Popwindow透明度
    public static void setAlpha(final Context context, PopupWindow popupWindow) {
        // The context must be an Activity; setting the window alpha to 0.5 dims the activity
        // window behind the popup.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(params);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a tap outside dismiss the popup, which fires
        // the listener below; update applies these flags to a popup that is already showing.
        popupWindow.setFocusable(true);
        popupWindow.update();
        // This listener is the only place the dimming is undone, and it replaces any dismiss
        // listener the caller set earlier.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(params);
            }
        });
    }
    //触摸该控件时隐藏软键盘
    public static void hiddensoft(final Context context, View view) {
        // This replaces any touch listener already on the view, including one set by
        // setSelectorColor.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Needs an Activity context; without a focused view the touched view's window is
                // used. The return value of the hide call decides whether the touch is consumed.
                View focus = ((Activity) context).getCurrentFocus();
                return ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow((focus != null ? focus : v).getWindowToken(), 0);
            }
        });
    }
    //判断是否登录
    public static boolean isLogin(Context context) {
        // Only the exact string "yes" counts as logged in; a missing key or any other value means
        // logged out.
        if ("yes".equals(getLoginInfo(context, "is_login"))) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive inputs: 10 dp at
        // density 2.75 is 27.5 + 0.5, which truncates to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18 + 0.5, which
        // truncates to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }
    /** 打开系统文件管理器选择文件 */
    public static void openSystemFile(Activity activity,int CODE) {
//		启动系统文件管理器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits results to items that can be
        // opened as a stream.
        intent.setType("*/*");// 设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // The picked file comes back in the activity's onActivityResult under CODE; if no app
            // handles the intent, the exception is caught and a toast is shown.
            activity.startActivityForResult(intent, CODE);
        } catch (Exception e) {
            ToastUtil.showTextToas(activity, "没有正确打开文件管理器");
        }
    }
}
