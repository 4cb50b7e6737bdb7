package com.example.ydcomment.api;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.retrofit.RetrofitFactory;
import com.example.ydcomment.retrofit.YouDuBaseUrl;

/**
 * Entry to the v1 backend service. The base URL is read at each call, so a changed
 * YouDuBaseUrl.V1_FORMAL_HTTP takes effect; one service (and one HTTP client and cache) is kept
 * per base URL and running application.
 */
public class FootballApi {

    private static String serviceUrl;
    private static Object serviceApp;
    private static V1ApiService service;

    public static synchronized V1ApiService getV1ApiService() {
        String url = YouDuBaseUrl.V1_FORMAL_HTTP;
        Object app = PoisonousApplication.newInstance();
        if (service == null || !url.equals(serviceUrl) || app != serviceApp) {
            service = RetrofitFactory.GetApiService(FootballApi.class, V1ApiService.class, null, url);
            serviceUrl = url;
            serviceApp = app;
        }
        return service;
    }
}
