/*
 * Stores user and login state in a preference store named "SHARE_USERINFO" by wrapping
 * SharePrefHelper in typed getters and setters. The string constants are the keys callers pass in.
 * getInstance creates one shared instance on first use, and Date values are saved as epoch
 * milliseconds through the long accessors.
 */
package com.example.ydcomment.utils.readUtuls;

import android.content.Context;

import java.util.Date;

public class ShareUserInfoUtil {
    public static final String IS_FIRST = "is_first";
    public static final String IS_LOGIN = "is_login";
    public static final String CURRENT_PHONE = "phone";
    public static final String CURRENT_UID = "uid";
    public static final String CURRENT_TOKEN = "token";
    public static final String DISTANCE_ID = "distance_id";
    public static final String CITY_ID = "city_id";
    public static final String PROVINCE_ID = "province_id";

    static ShareUserInfoUtil instance;

    /**
     * Only the Context from the first call is used; later calls return the same object whatever
     * context they pass.
     */
    public static ShareUserInfoUtil getInstance(Context context){
        if (instance == null){
            instance = new ShareUserInfoUtil(context);
        }
        return instance;
    }

    private SharePrefHelper shareHelper;

    /**
     * The constructor is public, so extra instances can exist, but they all read and write the
     * same "SHARE_USERINFO" store.
     */
    public ShareUserInfoUtil(Context context) {
        shareHelper = new SharePrefHelper(context, "SHARE_USERINFO");
    }

    public String getString(String key, String def) {
        return shareHelper.getSharePre(key, def);
    }

    public void setString(String key, String value) {
        shareHelper.setSharePre(key, value);
    }

    public boolean getBooble(String key, Boolean defBool) {
        return shareHelper.getSharePreBoolean(key, defBool);
    }

    public void setBooble(String key, Boolean defBool) {
         shareHelper.setSharePre(key, defBool);
    }
    public int getInt(String key, int i) {
         return shareHelper.getSharePreInt(key, i);
    }
    public void setInt(String key, int i) {
        shareHelper.setSharePre(key, i);
    }

    /**
     * A missing key reads as 0, so this returns new Date(0) regardless of def.
     */
    public Date getDate(String key, Date def){
        long date = shareHelper.getSharePreLong(key, 0);
        return new Date(date);
    }

    /**
     * date must be non-null; only its getTime() millisecond value is stored.
     */
    public void setDate(String key, Date date){
        shareHelper.setSharePre(key, date.getTime());
    }

    public void clearCache(){

    }
}
