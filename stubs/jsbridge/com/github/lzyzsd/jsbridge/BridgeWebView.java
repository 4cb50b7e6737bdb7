// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView): a WebView whose page script calls the handlers registered by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page calls WebViewJavascriptBridge.callHandler(name, data, callback) (BridgeWebViewClient
 * defines it when a page finishes loading); the handler registered under name gets data, and what
 * it answers goes to callback.
 */
public class BridgeWebView extends WebView {

    static final String INTERFACE = "_bridgeNative";

    final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this.new Native(), INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(name, handler);
        }
    }

    /** Runs the handler registered under name; its answer goes to the page's callback number callbackId (0: none). */
    public void dispatch(String name, String data, final int callbackId) {
        BridgeHandler handler = messageHandlers.get(name);
        if (handler == null) {
            return;
        }
        handler.handler(data, answer -> {
            if (callbackId != 0) {
                loadUrl("javascript:WebViewJavascriptBridge._answer(" + callbackId + ","
                        + JSONObject.quote(answer == null ? "" : answer) + ")");
            }
        });
    }

    private class Native {
        @JavascriptInterface
        public void call(final String name, final String data, final int callbackId) {
            main.post(() -> dispatch(name, data, callbackId));
        }
    }
}
