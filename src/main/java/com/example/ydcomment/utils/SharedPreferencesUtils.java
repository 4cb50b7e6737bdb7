/*
 * Static helpers over Android SharedPreferences: key constants plus methods that read, write and
 * clear string values, and one boolean value, in a named preferences file. The general methods
 * take the file name and mode from the caller. By contrast, the two-string saveData and getData
 * always use a file named shared_file, so a value written through one is read back through the
 * other. Every write ends with Editor.commit, which writes synchronously before returning.
 */
package com.example.ydcomment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;

public class SharedPreferencesUtils {
    public static final String ENGLISH = "english" ;
    public static final String SIMPLIFIED_CHINESE = "simplified_chinese" ;
    public static final String LOCAL_LANGUAGE = "local_language";
    public static final String IS_OPENEMOJI = "yes" ; //是否开启表情包 yes 开启  no 关闭
    public static final String READACTIVITY_TUCAO = "READACTIVITY_TUCAO" ; //阅读页面日间，黑夜
    public static final String HOMEBUTTON__FULI = "HOMEBUTTON__FULI" ;//深浅色福利按钮
    public static final String USER_LOGIN_FILE_NAME = "user_login_file" ;

    public static final String CURRENT_TOKEN = "token";//当前Token
    public static final String IS_LOGIN = "is_login" ;
    public static final String IS_VIP = "is_vip" ;
    public static final String CURRENT_ACOUNT = "current_acount" ;
    public static final String CURRENT_PASSWORD = "current_password" ;

    public static final String CURRENT_USER_ID = "current_user_id" ;
    public static final String CURRENT_USER_NAME = "current_user_name" ;
    public static final String CURRENT_USER_PHOTO = "current_user_photo" ;
    public static final String CURRENT_USER_PWD = "current_user_password" ;

    /**
     * Every other method looks up its file through this method, passing the mode straight to
     * Context.getSharedPreferences, for example Activity.MODE_PRIVATE.
     */
    public static SharedPreferences getSharedPreferences(Context context, String fileName, int mode){
        return context.getSharedPreferences(fileName, mode);
    }

    /**
     * Returns without writing when the map is empty, and a null map throws at map.size().
     * Otherwise all entries go into one editor and are committed together, so a map with two
     * entries is stored in a single write.
     */
    public static void saveDatasInSharedPreferences(Context context, String fileName, int mode, Map<String, String> map){
        if(map.size() == 0){
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context, fileName, mode);
        if(sharedPreferences == null){
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for(Map.Entry<String, String> entry : map.entrySet()){
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    /**
     * Clears every key in the named file, including keys this class never wrote.
     */
    public static void removeDatasFromSharedPreferences(Context context, String fileName, int mode){
        SharedPreferences sharedPreferences = getSharedPreferences(context, fileName, mode);
        if(sharedPreferences == null){
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns an empty string for a missing key. A key that holds a non-string value, such as one
     * saved by the boolean saveData, makes getString throw a ClassCastException.
     */
    public static String getDatasFromSharedPreferences(Context context , String fileName, int mode, String key){
        SharedPreferences sp = getSharedPreferences(context, fileName, mode);
        return sp.getString(key, "");
    }

    /**
     * Same lookup as above, but a missing key returns the caller's defValue instead of an empty
     * string.
     */
    public static String getDatasFromSharedPreferences(Context context , String fileName, int mode, String key, String defValue){
        SharedPreferences sp = getSharedPreferences(context, fileName, mode);
        return sp.getString(key, defValue);
    }


    /**
     * Writes into the fixed shared_file file. Read the value back with getData(context, key).
     */
    public static void saveData(Context mContext, String key, String data) {
        SharedPreferences preferences = getSharedPreferences(mContext, "shared_file", Activity.MODE_PRIVATE);
        Editor edit = preferences.edit();
        edit.putString(key, data);
        edit.commit();
    }

    /**
     * Same as the method above, but writes into the file named by foldName.
     */
    public static void saveData(Context mContext, String key, String data,String foldName) {
        SharedPreferences preferences = getSharedPreferences(mContext, foldName, Activity.MODE_PRIVATE);
        Editor edit = preferences.edit();
        edit.putString(key, data);
        edit.commit();
    }

    /**
     * Stores a boolean, so this key has to be read with getBoolean. The string getters in this
     * class throw a ClassCastException for it.
     */
    public static void saveData(Context mContext, String key, boolean data,String foldName) {
        SharedPreferences preferences = getSharedPreferences(mContext, foldName, Activity.MODE_PRIVATE);
        Editor edit = preferences.edit();
        edit.putBoolean(key, data);
        edit.commit();
    }

    //获取存储的数据
    public static String getData(Context mContext, String key) {
        // A missing key returns an empty string, so an absent value cannot be told apart from a
        // saved empty string.
        SharedPreferences preferences = getSharedPreferences(mContext,"shared_file", Activity.MODE_PRIVATE);
        return preferences.getString(key, "");
    }



}
