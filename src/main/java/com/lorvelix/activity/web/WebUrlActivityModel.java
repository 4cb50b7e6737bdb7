/*
 * Drives a WebView screen: each public method picks one page URL and loads it into the binding's
 * mWebPayment view. The URL comes either from an intent extra or from a signed JSON request whose
 * success callback parses the response and loads a URL field from it. initView runs initAttribute,
 * which sets JavaScript and layout options, ties page-load progress to progressBar1, logs
 * navigations with query strings stripped, and loads the mIntentUrl extra when present. The
 * request methods share one pattern: build a key-sorted map, add a signature computed over the
 * entries already in it, send it as the body, and on success turn the untyped response back into
 * JSON before parsing it into an entity. Only authorwelfare keeps its parsed result, in shareBean.
 */
package com.lorvelix.activity.web;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.BooksFansInterfaceSus;
import com.example.ydcomment.Interface.HomeInterSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.HomeBannerEntity;
import com.example.ydcomment.entity.user.UserAgreeMentEntityModel;
import com.example.ydcomment.entity.user.YanZhenBean;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.Response.FansModes;
import com.lorvelix.databinding.ActivityWebUrlBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WebUrlActivityModel extends BaseActivityViewModel<WebUrlActivity, ActivityWebUrlBinding> {
    /**
     * Holds the entity parsed by authorwelfare; it stays null until that request succeeds, and
     * each later success replaces it.
     */
    public FansModes shareBean;

    public WebUrlActivityModel(WebUrlActivity activity, ActivityWebUrlBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // WebView settings and clients are attached here, so pages loaded later by the other
        // methods use them.
        initAttribute();
    }
    public void userAgreeMent(int UserID) {
        // A TreeMap keeps keys sorted, so the signature input and the JSON body list entries in a
        // fixed order whatever the put order.
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        mMap.put("UserID",UserID );
        // The signature is computed before it is put, so it covers UserID only and not itself;
        // putting sign earlier would change the signed input.
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        // The map, now including sign, is sent as a UTF-8 JSON body; the result arrives through
        // the callback, not as a return value.
        BaseUserSus.userAgreeMent(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {
                try {
                    // Gson re-serialises the untyped response so ParseUtils can map it onto the
                    // entity; any exception while parsing or loading is only logged, leaving the
                    // current page in place.
                    UserAgreeMentEntityModel userAgreeMentEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(response), UserAgreeMentEntityModel.class);
                    getBinding().mWebPayment.loadUrl(userAgreeMentEntityModel.shareUrl);
                }catch (Exception e){ Log.e("WebUrlActivity", "userAgreeMent response handling failed", e); }

            }

            // Errors are ignored, so the WebView keeps whatever it showed before.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void indexMain() {
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        // No other parameter is sent, so the signature is computed from a map holding nothing
        // else.
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        HomeInterSus.indexOriginal(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new HomeInterSus.HomeModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {

                try {
                    HomeBannerEntity homeBannerEntity = ParseUtils.parseJsonObject(new Gson().toJson(response), HomeBannerEntity.class);
                    // Loads the privacy_item field of the parsed banner entity rather than a share
                    // URL.
                    getBinding().mWebPayment.loadUrl(homeBannerEntity.privacy_item);
                }catch (Exception e){ Log.e("WebUrlActivity", "indexMain response handling failed", e); };
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void yanzheng(){
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));
        BaseUserSus.verificationcodereceived(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {

                try {
                    YanZhenBean yanZhenBean = ParseUtils.parseJsonObject(new Gson().toJson(response), YanZhenBean.class);
                    getBinding().mWebPayment.loadUrl(yanZhenBean.shareUrl);
                }catch (Exception e){ Log.e("WebUrlActivity", "yanzheng response handling failed", e); }


            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });

    }


    public void fansdescription(){
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        BooksFansInterfaceSus.fansdescription(getActivity(),getActivity().Tag,false,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(mMap)),new BooksFansInterfaceSus.BooksFansModelRequest() {

            @Override
            public void onSuccess(Object response, String msg) {
                try {
                    FansModes fansModes =ParseUtils.parseJsonObject(new Gson().toJson(response), FansModes.class);
                    // FansModes exposes its URL through a getter instead of a public field.
                    getBinding().mWebPayment.loadUrl(fansModes.getShareUrl());
                }catch (Exception e){ Log.e("WebUrlActivity", "fansdescription response handling failed", e); }

            }
            @Override
            public void onError(int errorCode, String msg) {

            }
        });



    }

    public void indexHome() {
        // Reads the "urls" extra, while indexHuodong reads "url"; the caller must set the key that
        // matches the method it triggers.
        String mGetUrl=getActivity().getIntent().getStringExtra("urls");
        if (PoisonousApplication.isLogin()){
            // When logged in, user id, login token and a fixed device marker are appended as a
            // query string; for example user id 42 yields the base followed by
            // ?theUser=42&logintoken=<token>&device=android. Logged-out users get the bare URL.
            String url = mGetUrl+ "?theUser="+PoisonousApplication.getUserId() +"&logintoken="+PoisonousApplication.getUserToken()+"&device=android";
            getBinding().mWebPayment.loadUrl(url);
        }
       else{ getBinding().mWebPayment.loadUrl(mGetUrl);}

    }
    public void indexHuodong() {

        String baseUrl=getActivity().getIntent().getStringExtra("url");
        if (PoisonousApplication.isLogin()){
            // Same query-building rule as indexHome, applied to the "url" extra.
            String url = baseUrl+ "?theUser="+PoisonousApplication.getUserId() +"&logintoken="+PoisonousApplication.getUserToken()+"&device=android";
            getBinding().mWebPayment.loadUrl(url);
        }
        else{ getBinding().mWebPayment.loadUrl(baseUrl);}
    }



    public void authorwelfare() {
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        // Unlike the parameterless requests, the current user's id is signed and sent.
        mMap.put("UserID",PoisonousApplication.getUserId() );
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        // The callback type comes from BookShelfInterfaceSus even though the call goes through
        // PublishWorksInterfaceSus.
        PublishWorksInterfaceSus.authorwelfare(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {
                try {
                    // The parsed result is stored in shareBean before loading, so it stays
                    // available after the page opens.
                    shareBean=ParseUtils.parseJsonObject(new Gson().toJson(response), FansModes.class);
                    getBinding().mWebPayment.loadUrl(shareBean.getShareUrl());
                }catch (Exception e){ Log.e("WebUrlActivity", "authorwelfare response handling failed", e); }

        }
            @Override
            public void onError(int errorCode, String msg) {}
        });
    }

    /**
     * 去掉 URL 的查询参数（其中可能带有登录令牌），仅用于日志
     */
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        // For example a/b?x=1 becomes a/b; a URL with no '?' is returned unchanged.
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    private void initAttribute() {
        WebSettings mWebSettings = getBinding().mWebPayment.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//可用JS
        mWebSettings.setSupportZoom(false);//不支持缩放
        mWebSettings.setBuiltInZoomControls(false);//不使用内置的缩放控件
        mWebSettings.setUseWideViewPort(true);//将图片调整到合适的大小
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        mWebSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        getBinding().mWebPayment.setWebChromeClient(new WebChromeClient() {

            /**
             * 页面加载进度
             */
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The bar is hidden only at 100; any lower value shows it and sets its progress,
                // so a new load after completion brings it back.
                if (progress == 100) {
                    //加载完成
                    getBinding().progressBar1.setVisibility(View.GONE);
                } else {//加载中
                    getBinding().progressBar1.setVisibility(View.VISIBLE);
                    getBinding().progressBar1.setProgress(progress);
                }
            }
        });

        getBinding().mWebPayment.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i("WebUrlActivity", "onPageStarted   url========" + withoutQuery(url));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("WebUrlActivity", "shouldOverrideUrlLoading  url========" + withoutQuery(url));
                // Returning the default result lets the WebView load the URL itself; the override
                // only adds logging.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });



        // An empty or absent mIntentUrl extra loads nothing here, leaving the page to one of the
        // public methods.
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("mIntentUrl"))) {
            getBinding().mWebPayment.loadUrl(getActivity().getIntent().getStringExtra("mIntentUrl"));
        }
        getBinding().mWebPayment.initWebView(getActivity());
    }

}
