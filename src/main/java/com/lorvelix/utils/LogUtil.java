/*
 * Logging wrappers around android.util.Log that write only when Config.DEVELOPER_MODE is
 * DEBUG.TRUE, plus helpers for long texts and for trailing emoji codes. Each level method checks
 * the mode through getMode on every call, so changing the mode affects the next call. showLogData
 * and log_tex split long strings into chunks and log them regardless of the mode. smile tells
 * whether text ends in a partly typed emoji code, and reSmile and reSmilends cut that partial code
 * off.
 */
package com.lorvelix.utils;

import android.util.Log;

public class LogUtil {

	/**
	 * Two-value switch that decides whether the wrappers below write anything.
	 */
	public enum DEBUG {
		TRUE, FALSE
	}

	/**
	 * Every wrapper reads the mode through here.
	 */
	private static DEBUG getMode() {
		return Config.DEVELOPER_MODE;
	}

	/**
	 * This is an instance method, unlike the rest of the class, so it needs a LogUtil object.
	 */
	public boolean isShowLog() {
		return getMode() == DEBUG.TRUE;
	}

	public static void d(String tag, String msg) {
		// Only TRUE has a case label; FALSE matches nothing and the call does nothing, and every
		// wrapper below follows this pattern.
		switch (getMode()) {
		case TRUE:
			Log.d(tag, msg);
			break;
		}
	}

	public static void d(Class<?> className, String msg) {
		switch (getMode()) {
		case TRUE:
			// The tag is the class's simple name, so LogUtil.class gives "LogUtil", while an
			// anonymous class gives an empty tag.
			Log.d(className.getSimpleName(), msg);
			break;
		}
	}


	public static void e(String tag, String msg) {
		switch (getMode()) {
		case TRUE:
			Log.e(tag, msg);
			break;
		}
	}

	public static void e(String tag, Throwable e) {
		switch (getMode()) {
		case TRUE:
			// Logs an empty message with the throwable's stack trace.
			Log.e(tag, "", e);
			break;
		}
	}

	public static void e(Class<?> className, String msg) {
		switch (getMode()) {
		case TRUE:
			Log.e(className.getSimpleName(), msg);
			break;
		}
	}

	public static void i(String tag, String msg) {
		switch (getMode()) {
		case TRUE:
			Log.i(tag, msg);
			break;
		}
	}

	public static void i(Class<?> className, String msg) {
		switch (getMode()) {
		case TRUE:
			Log.i(className.getSimpleName(), msg);
			break;
		}
	}

	public static void v(String tag, String msg) {
		switch (getMode()) {
		case TRUE:
			Log.v(tag, msg);
			break;
		}
	}

	public static void w(String tag, String msg) {
		switch (getMode()) {
		case TRUE:
			Log.w(tag, msg);
			break;
		}
	}

	public static void w(String tag, Throwable e) {
		switch (getMode()) {
		case TRUE:
			Log.w(tag, "", e);
			break;
		}
	}

	public static void w(Throwable e) {
		switch (getMode()) {
		case TRUE:
			// Both the tag and the message are empty; only the throwable's trace carries
			// information.
			Log.w("", "", e);
			break;
		}
	}

	// 分段打印过长的日志
	public static void showLogData(String dataSource, int MAX_LENGTH_SHOW) {
		// Recursive split with no mode check: the first MAX_LENGTH_SHOW chars are logged, then the
		// rest is logged whole if it fits or split again. For example, a length of 10 with a max
		// of 4 logs "abcd", then recurses on 6 chars to log "efgh", then logs the final 2.
		// MAX_LENGTH_SHOW must be positive and dataSource non-null.
		if (dataSource.length() > MAX_LENGTH_SHOW) {
			Log.i("TAG", "" + dataSource.substring(0, MAX_LENGTH_SHOW));
			if ((dataSource.length() - MAX_LENGTH_SHOW) > MAX_LENGTH_SHOW) {
				showLogData(
						dataSource.substring(MAX_LENGTH_SHOW,
								dataSource.length()), MAX_LENGTH_SHOW);
			} else {
				Log.i("TAG",
						""
								+ dataSource.substring(MAX_LENGTH_SHOW,
										dataSource.length()));
			}
		} else {
			Log.i("TAG", "" + dataSource);
		}
	}

	// 按 4000 字符分段打印，标签带上该段的起始位置
	public static void log_tex(String resjson) {
		// Loop version with no mode check: each chunk's tag is "rescounter" plus its start offset.
		// A 9000-char text logs under rescounter0, rescounter4000 and rescounter8000, the last
		// chunk holding 1000 chars; a text of 4000 chars or fewer is logged once under "resinfo".
		final int MAX_LENGTH = 4000;
		if (resjson.length() > MAX_LENGTH) {
			int maxLength = MAX_LENGTH;
			String strRsp = "";
			for (int i = 0; i < resjson.length();) {
				if (resjson.length() - i > maxLength) {
					strRsp = resjson.substring(i, maxLength + i);
				} else {
					strRsp = resjson.substring(i, resjson.length());
				}
				Log.i("rescounter" + i, strRsp);
				i = i + maxLength;
			}
		} else {
			Log.i("resinfo", resjson);
		}
	}

	/**
	 * 判断末尾是否为未输完的表情代码
	 *
	 * @param source
	 * @return true 末尾是表情代码的开头部分
	 */
	public static boolean smile(String source) {
		// True when the text ends with any leading part of "[emyoudu", with "[emyoudu0",
		// "[emyoudu00" or "[emyoudu01", or with one of the codes 001 to 015 without a closing
		// bracket. A complete token ending in "]" returns false, and null throws.
		return source.endsWith("[") || source.endsWith("[e")
				|| source.endsWith("[em") || source.endsWith("[emy")
				|| source.endsWith("[emyo") || source.endsWith("[emyou")
				|| source.endsWith("[emyoud") || source.endsWith("[emyoudu")
				|| source.endsWith("[emyoudu0")
				|| source.endsWith("[emyoudu00")
				|| source.endsWith("[emyoudu01")
				|| source.endsWith("[emyoudu001")
				|| source.endsWith("[emyoudu002")
				|| source.endsWith("[emyoudu003")
				|| source.endsWith("[emyoudu004")
				|| source.endsWith("[emyoudu005")
				|| source.endsWith("[emyoudu006")
				|| source.endsWith("[emyoudu007")
				|| source.endsWith("[emyoudu008")
				|| source.endsWith("[emyoudu009")
				|| source.endsWith("[emyoudu010")
				|| source.endsWith("[emyoudu011")
				|| source.endsWith("[emyoudu012")
				|| source.endsWith("[emyoudu013")
				|| source.endsWith("[emyoudu014")
				|| source.endsWith("[emyoudu015");
	}

	public static String reSmile(String source) {
		// At most one branch can match, because each suffix ends differently, and the number of
		// chars removed equals that suffix's length. For example, "hi[emy" becomes "hi" and
		// "ok[emyoudu007" becomes "ok"; text with no matching suffix, or one ending in "]", is
		// returned unchanged.
		if (source.endsWith("[")) {
			source = source.substring(0, source.length() - 1);
		} else if (source.endsWith("[e")) {
			source = source.substring(0, source.length() - 2);
		} else if (source.endsWith("[em")) {
			source = source.substring(0, source.length() - 3);
		} else if (source.endsWith("[emy")) {
			source = source.substring(0, source.length() - 4);
		} else if (source.endsWith("[emyo")) {
			source = source.substring(0, source.length() - 5);
		} else if (source.endsWith("[emyou")) {
			source = source.substring(0, source.length() - 6);
		} else if (source.endsWith("[emyoud")) {
			source = source.substring(0, source.length() - 7);
		} else if (source.endsWith("[emyoudu")) {
			source = source.substring(0, source.length() - 8);
		} else if (source.endsWith("[emyoudu0")) {
			source = source.substring(0, source.length() - 9);
		} else if (source.endsWith("[emyoudu00")) {
			source = source.substring(0, source.length() - 10);
		} else if (source.endsWith("[emyoudu01")) {
			source = source.substring(0, source.length() - 10);
		} else if (source.endsWith("[emyoudu001")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu002")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu003")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu004")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu005")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu006")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu007")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu008")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu009")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu010")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu011")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu012")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu013")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu014")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu015")) {
			source = source.substring(0, source.length() - 11);
		}
		return source;
	}
	public static String reSmilends(String source) {

		// When the text ends with "...", replace removes every "..." in it, not just the last one,
		// before the emoji suffix is stripped. For example, "a...b[em..." becomes "ab[em" and then
		// "ab".
		if(source.endsWith("...")){
			source=source.replace("...","");
		}

		if (source.endsWith("[")) {
			source = source.substring(0, source.length() - 1);
		} else if (source.endsWith("[e")) {
			source = source.substring(0, source.length() - 2);
		} else if (source.endsWith("[em")) {
			source = source.substring(0, source.length() - 3);
		} else if (source.endsWith("[emy")) {
			source = source.substring(0, source.length() - 4);
		} else if (source.endsWith("[emyo")) {
			source = source.substring(0, source.length() - 5);
		} else if (source.endsWith("[emyou")) {
			source = source.substring(0, source.length() - 6);
		} else if (source.endsWith("[emyoud")) {
			source = source.substring(0, source.length() - 7);
		} else if (source.endsWith("[emyoudu")) {
			source = source.substring(0, source.length() - 8);
		} else if (source.endsWith("[emyoudu0")) {
			source = source.substring(0, source.length() - 9);
		} else if (source.endsWith("[emyoudu00")) {
			source = source.substring(0, source.length() - 10);
		} else if (source.endsWith("[emyoudu01")) {
			source = source.substring(0, source.length() - 10);
		} else if (source.endsWith("[emyoudu001")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu002")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu003")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu004")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu005")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu006")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu007")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu008")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu009")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu010")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu011")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu012")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu013")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu014")) {
			source = source.substring(0, source.length() - 11);
		} else if (source.endsWith("[emyoudu015")) {
			source = source.substring(0, source.length() - 11);
		}
		return source;
	}
}
