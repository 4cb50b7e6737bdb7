/*
 * Sends all HTTP traffic through one shared AsyncHttpClient whose timeout is set once, in the
 * static initializer. Overloads accept a Bundle, a BaseRequest or ready-made RequestParams. The
 * first two are converted to RequestParams and handed to the RequestParams overload. That overload
 * sets the JSON content-type header, resolves the path against the base URL chosen by
 * HttpClientConfig (main API, WeChat, QQ or Weibo), then sends the request asynchronously.
 */
package com.lorvelix.http;

import android.os.Bundle;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Iterator;
import java.util.Set;

class AsyncHttpManager {

    private static final String TAG = AsyncHttpManager.class.getSimpleName();

    /**
     * Every method here uses this one client, so its timeout and headers apply to all requests
     * from all callers.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        HttpClientConfig.initHttpClient(client);
    }

    public static void get(String urlString, Bundle params, AsyncHttpResponseHandler res) {
        get(urlString, getParamsFromBundle(params), res);
    }

    public static void post(String urlString, Bundle params, AsyncHttpResponseHandler res) {
        post(urlString, getParamsFromBundle(params), res);
    }

    public static void post(String urlString, BaseRequest params, AsyncHttpResponseHandler res) {
        post(urlString, ModelUtil.getRequestParamsFromObject(params,urlString), res);
    }

    public static void get(String urlString, BaseRequest params, AsyncHttpResponseHandler res) {
        get(urlString, ModelUtil.getRequestParamsFromObject(params,urlString), res);
    }
    /**
     * Turns each Bundle entry into a string parameter via String.valueOf, so an Integer 5 becomes
     * "5". A null Bundle yields empty params, and a key whose value is null is still added, with a
     * null value.
     */
    public static RequestParams getParamsFromBundle(Bundle params) {
        RequestParams paramss = new RequestParams();
        Object value;
        String key;
        if (params != null) {

            Set<String> keys = params.keySet();
            Iterator<String> l = keys.iterator();
            while (l.hasNext()) {
                key = l.next();
                value = params.get(key);
                if (value != null) {
                    paramss.put(key, String.valueOf(value));
                } else {
                    paramss.put(key, (String) null);
                }
            }
        }

        return paramss;
    }

    public static void getDirectUrl(String url, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        client.get(HttpClientConfig.getAbsoluteUrl(url), params, res);
    }
    public static void get(String path, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        client.get(HttpClientConfig.getAbsoluteUrl(path), params, res);
    }






    public static void post(String path, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        Log.e("ppp",HttpClientConfig.getAbsoluteUrl(path));
        client.post(HttpClientConfig.getAbsoluteUrl(path), params, res);
    }

    public static void postDownload(String urlString, BaseRequest params, AsyncHttpResponseHandler res) {
        RequestParams paramss = ModelUtil.getRequestParamsFromObject(params,urlString);
        postDownload(urlString, paramss, res);
    }

    /**
     * Unlike the other senders, this one uses the URL exactly as given with no base prefix, so
     * callers must pass an absolute URL.
     */
    public static void postDownload(String urlString, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        client.post(urlString, params, res);
    }

    public static void getForWX(String urlString, BaseRequest params, AsyncHttpResponseHandler res) {
        // getRequestParamsFromObject does not read its second argument, so an empty string is
        // passed here.
        RequestParams paramss = ModelUtil.getRequestParamsFromObject(params, "");
        getForWX(urlString, paramss, res);
    }

    public static void getForWX(String path, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        client.get(HttpClientConfig.getWXAbsoluteUrl(path), params, res);
    }


    public static void getforQq(String urlString, BaseRequest params, AsyncHttpResponseHandler res) {
        RequestParams paramss = ModelUtil.getRequestParamsFromObject(params, "");
        getforQq(urlString, paramss, res);
    }

    public static void getforQq(String path, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        client.get(HttpClientConfig.getQQAbsoluteUrl(path), params, res);
    }
    /**
     * The path is ignored because getWbAbsoluteUrl returns the fixed Weibo endpoint. The
     * parameters are still appended.
     */
    public static void getforWb(String path, RequestParams params, AsyncHttpResponseHandler res) {
        HttpClientConfig.setHeader(client);
        client.get(HttpClientConfig.getWbAbsoluteUrl(path), params, res);
    }
}
