package com.lorvelix.utils;

/**
 * Logging switch of LogUtil: TRUE writes to the log (debug builds only).
 */
public class Config {
    public static final LogUtil.DEBUG DEVELOPER_MODE =
            com.example.ydcomment.BuildConfig.DEBUG ? LogUtil.DEBUG.TRUE : LogUtil.DEBUG.FALSE;
}
