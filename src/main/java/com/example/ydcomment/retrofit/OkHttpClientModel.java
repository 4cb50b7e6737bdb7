/*
 * Builds a fresh OkHttpClient on each call. The client has a disk cache under the app cache
 * directory, the header-rewriting CacheInterceptor registered as a network interceptor, a body
 * logger active only in debug builds, and read and connect timeouts in seconds.
 */
package com.example.ydcomment.retrofit;

import com.example.ydcomment.BuildConfig;
import com.example.ydcomment.base.PoisonousApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientModel {
    /**
     * Both timeouts are in seconds, as passed with TimeUnit.SECONDS below.
     */
    private static final int DEFAULT_TIMEOUT =10;
    private static final int CONNECT_TIMEOUT=10;

    public static OkHttpClient getOkHttpClient(){
        HttpLoggingInterceptor http = new HttpLoggingInterceptor();
        // 请求与响应内容含登录令牌，仅调试包输出日志
        http.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        File cacheDirectory = new File(PoisonousApplication.newInstance().getCacheDir(), "youduxiaoshuapp"); //缓存文件地址
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024); // 设置缓存大小为10M
        // The logger is an application interceptor and runs before the network interceptor, so
        // logged requests lack the version and logintoken headers added later.
        return new OkHttpClient.Builder()
                .cache(cache)   //设置缓存
                .addNetworkInterceptor(new CacheInterceptor()) // 添加网络拦截器
                .addInterceptor(http)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT,TimeUnit.SECONDS)
                .build();
    }
}
