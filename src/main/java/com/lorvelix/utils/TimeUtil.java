package com.lorvelix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（秒）转显示文字。Every method takes the server's Unix time in seconds, as a string or a
 * number; text that is empty or not a number gives "".
 */
public class TimeUtil {

    private static String format(String seconds, String pattern) {
        long time = parse(seconds);
        if (time < 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time * 1000));
    }

    private static long parse(String seconds) {
        try {
            return Long.parseLong(seconds.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** 相对时间：刚刚 / N分钟前 / N小时前 / N天前, a week or more (or a future time) gives yyyy-MM-dd. */
    public static String getNowTime(String seconds) {
        long time = parse(seconds);
        if (time < 0) {
            return "";
        }
        long diff = System.currentTimeMillis() / 1000 - time;
        if (diff < 0 || diff >= 7 * 24 * 3600) {
            return format(seconds, "yyyy-MM-dd");
        }
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 3600) {
            return diff / 60 + "分钟前";
        }
        if (diff < 24 * 3600) {
            return diff / 3600 + "小时前";
        }
        return diff / (24 * 3600) + "天前";
    }

    /** yyyy-MM-dd HH:mm */
    public static String getyyyyddmmCreateTime(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd */
    public static String getyyyyddmmCreTime(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /** yy-MM-dd HH:mm */
    public static String getyyddmmCreateTime(String seconds) {
        return format(seconds, "yy-MM-dd HH:mm");
    }

    /** yyyy年MM月dd日 HH:mm */
    public static String getyyyyddmmCreateTimewq(String seconds) {
        return format(seconds, "yyyy年MM月dd日 HH:mm");
    }

    /** MM-dd */
    public static String getmmdd(String seconds) {
        return format(seconds, "MM-dd");
    }

    /** yyyy-MM-dd, for a numeric timestamp. */
    public static String getyymmdds(long seconds) {
        return format(String.valueOf(seconds), "yyyy-MM-dd");
    }

    /** Today's messages show HH:mm, older ones yyyy-MM-dd. */
    public static String getyyindexTime(String seconds) {
        String day = format(seconds, "yyyy-MM-dd");
        if (day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()))) {
            return format(seconds, "HH:mm");
        }
        return day;
    }

    /** yyyy.MM.dd */
    public static String getyyCreateTime(String seconds) {
        return format(seconds, "yyyy.MM.dd");
    }

    /** VIP expiry date, yyyy年MM月dd日. */
    public static String getmyself(String seconds) {
        return format(seconds, "yyyy年MM月dd日");
    }
}
