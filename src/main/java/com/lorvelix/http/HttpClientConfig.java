/*
 * Holds the base URLs and client settings used by AsyncHttpManager: a 20-second timeout applied
 * once, a JSON content-type header, and helpers that join a relative path onto the main API,
 * WeChat or QQ host.
 */
package com.lorvelix.http;

import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.loopj.android.http.AsyncHttpClient;

public class HttpClientConfig {
    public static final String BASE_URL = "http://test.app.example/";//url

    public static final String WX_BASE_URL = "https://api.weixin.qq.com";//微信openId

    public static final String QQ_BASE_URL = "https://graph.qq.com";//QQ openId

    public static final String WB_BASE_URL = "https://api.weibo.com/2/users/show.json";//微博用户信息


    public static void initHttpClient(AsyncHttpClient asyncHttpClient) {
        asyncHttpClient.setTimeout(20 * 1000);
    }

    public static void setHeader(AsyncHttpClient asyncHttpClient) {
        asyncHttpClient.addHeader("Content-Type", "application/json");
    }

    public static String getAbsoluteUrl(String relativeUrl) {
        // The main API prefix comes from YouDuBaseUrl.V1_FORMAL_HTTP, not from BASE_URL. Joining
        // is plain concatenation with no slash handling.
        return YouDuBaseUrl.V1_FORMAL_HTTP + relativeUrl;
    }

    public static String getWXAbsoluteUrl(String relativeUrl) {
        return WX_BASE_URL + relativeUrl;
    }

    public static String getQQAbsoluteUrl(String relativeUrl) {
        return QQ_BASE_URL + relativeUrl;
    }

    // The Weibo endpoint is already a complete URL, so the relative part is ignored
    public static String getWbAbsoluteUrl(String relativeUrl) {
        return WB_BASE_URL;
    }
}
