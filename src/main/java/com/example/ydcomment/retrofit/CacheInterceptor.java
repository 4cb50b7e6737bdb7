package com.example.ydcomment.retrofit;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.Network;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * describe：网络拦截器
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Boolean MaxStatus = request.cacheControl().toString().equals("");

        // Connectivity is read on every request, so a change in network state takes effect on the
        // next call.
        boolean isConnected = Network.isConnected(PoisonousApplication.newInstance().getApplicationContext());

        //token存在时拦截器
        if (PoisonousApplication.isLogin()){
            // addHeader appends rather than replaces, so a request that already carries a version
            // header leaves with two values.
            Request newRequest = request.newBuilder()
                    .cacheControl(isConnected ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                    .addHeader("version", "v3")
                    .addHeader("logintoken", PoisonousApplication.getUserToken())
                    .build();

            if(isConnected){
                return chain.proceed(newRequest)
                        .newBuilder()
                        .removeHeader("Pragma")//清除头信息
                        .removeHeader("Cache-Control")
                        .header("version", "v2")
                        .header("logintoken",PoisonousApplication.getUserToken())
                        .build();
            }else{
                return chain.proceed(newRequest)
                        .newBuilder()
                        .removeHeader("Pragma")//清除头信息
                        .removeHeader("Cache-Control")
                        .header("version", "v2")
                        .header("logintoken",PoisonousApplication.getUserToken())
                        .build();
            }
        }else {
            //token不存在时拦截器
            Request newRequest = request.newBuilder()
                    .cacheControl(isConnected ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                    .addHeader("version", "v3")
                    .build();

            // Logged-out path: the same rewriting as above, but no logintoken is added to the
            // request or the response.
            if(isConnected){
                return chain.proceed(newRequest)
                        .newBuilder()
                        .removeHeader("Pragma")//清除头信息
                        .removeHeader("Cache-Control")
                        .header("version", "v2")
                        .build();
            }else{
                return chain.proceed(newRequest)
                        .newBuilder()
                        .removeHeader("Pragma")//清除头信息
                        .removeHeader("Cache-Control")
                        .header("version", "v2")
                        .build();
            }
        }
    }
}
