package com.example.ydcomment.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. Times from the server are Unix seconds; a value above 10^11 is taken as
 * milliseconds.
 */
public class DateTimeUtils {

    private static long toMillis(long time) {
        return time > 100000000000L ? time : time * 1000L;
    }

    public static String getDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(time)));
    }

    private static String format(String time, String pattern) {
        if (ValidationUtils.isEmpty(time)) {
            return "";
        }
        try {
            return getDateTime(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** "yyyy-MM-dd HH:mm" of a time in seconds given as text. */
    public static String time(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss" of a time in seconds given as text. */
    public static String timeMiao(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Today's day of the month, two digits ("05"). */
    public static String getToday() {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
    }
}
