/*
 * Base addresses for the API and image hosts, plus relative endpoint paths for install and
 * registration callbacks and a download folder for resources.
 */
package com.example.ydcomment.retrofit;

public class YouDuBaseUrl {

    /**
     * Unlike the other constants this field is not final, so it can be reassigned at runtime; the
     * trailing slash suits Retrofit's base URL rule.
     */
    public static String V1_FORMAL_HTTP = "http://api.reading-app.example/";
    public static final String V1_FORMAL_HTTP_IMG = "http://img.reading-app.example/";

    public static final String ZHIHUSUGAR = "Sugarzhihu/getInstallSugarzhihuCallback";
    public static final String ZHIHUSUGAR_ZHUCE = "Sugarzhihu/getRegedSugarzhihuCallback";
    public static final String ZHIHUSUGAR_BZ = "Sugarbstation/getInstallSugarzhihuCallback";
    public static final String ZHIHUSUGAR_ZHUCE_BZ = "Sugarbstation/getRegedSugarzhihuCallback";
    public static final String ZHIHUSUGAR_SH = "Sugarsohu/getInstallSugarzhihuCallback";
    public static final String ZHIHUSUGAR_ZHUCE_SH = "Sugarsohu/getRegedSugarzhihuCallback";
    /**
     * A leading "/" makes Retrofit resolve the path from the host root and drop any path in the
     * base URL; the paths above are relative.
     */
    public static final String SHUJUN_JU = "/Pushbookjun/getInstallPushBookCallback";//安装激活回调
    public static final String SHUJUN_JL = "/Sugarheadlines/getInstallSugarzhihuCallback";//安装激活回调
    public static final String ZHIHUSUGAR_ZHUCE_JL = "/Sugarheadlines/getRegedSugarzhihuCallback";//注册回调

    /**
     * Relative path with a trailing slash, so a file name can be appended directly.
     */
    public static final String ANDROID_RESOURCE = "uploads/download/androidresource/";
}
