// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebViewClient): defines the page-side WebViewJavascriptBridge once a page has loaded.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Injects an inline script whose page-side registerHandler and init do nothing, so Java cannot
 * call handlers in the page, unlike JsBridge.
 */
public class BridgeWebViewClient extends WebViewClient {

    private static final String SCRIPT = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=0,cbs={};window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id=0;if(cb){id=++n;cbs[id]=cb;}"
            + BridgeWebView.INTERFACE + ".call(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "registerHandler:function(){},init:function(){},"
            + "_answer:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})()";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadUrl(SCRIPT);
    }
}
