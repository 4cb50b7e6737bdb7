/*
 * Returns a Retrofit proxy for a service interface. If the Retrofit passed in is null, it first
 * builds one with the given base URL, the client from OkHttpClientModel, scalar and Gson
 * converters, and the RxJava2 call adapter.
 */
package com.example.ydcomment.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {

      public static class V1{
          public static Retrofit V1 ;

      }

    /**
     * Because retrofit is a parameter, an instance built here lives only for this call, so callers
     * that pass null get a new Retrofit and OkHttpClient each time. The lock is the Class object
     * passed as T.
     */
    public static <T> T GetApiService(Class T,Class apiService,Retrofit retrofit,String url){
        //项目下接口
        if (retrofit== null){
            synchronized (T){
                if (retrofit == null){
                    retrofit = new Retrofit.Builder()
                            .baseUrl(url)
                            .client(OkHttpClientModel.getOkHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        // apiService must be an interface; the unchecked cast trusts the caller to pick a matching
        // T.
        return (T) retrofit.create(apiService);
    }
}
