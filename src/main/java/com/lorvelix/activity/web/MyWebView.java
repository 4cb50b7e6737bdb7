/*
 * A BridgeWebView wrapper that, once initWebView is called with an activity, sets up JavaScript
 * and storage, opens book details when the page's JavaScript calls the gotoBookInfoApp handler,
 * and reports page results through an optional LoadingListenter. The inner client tracks one
 * isLoadError flag per page: onPageStarted clears it, onReceivedError sets it and reports the
 * error, and onPageFinished reports success only if it stayed clear. Page titles are passed on by
 * a chrome client.
 */
package com.lorvelix.activity.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.CommonUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class MyWebView extends BridgeWebView {

	/**
	 * Cleared at each page start and checked when the page finishes; shared with the inner client.
	 */
	private boolean isLoadError;
	private BaseActivity activity;

	private LoadingListenter loadingListenter;

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run before pages are loaded, since it installs the bridge client, the chrome client and
	 * the JS handler; the activity is kept in the field.
	 */
	public void initWebView(BaseActivity activity) {
		this.activity = activity;
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		settings.setDatabaseEnabled(false);
		settings.setSaveFormData(false);
		settings.setAllowFileAccess(true);
		settings.setDomStorageEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAppCachePath(CommonUtil.getCachePathWeb(getContext()));

		// Returning true consumes every long press, so the WebView's own long-press handling never
		// runs.
		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// 注意 return true
				return true;
			}
		});

		setWebViewClient(new MyWebViewClient(this));
		setWebChromeClient(new WebChromeClient(){
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if(loadingListenter != null){
					loadingListenter.onReceivedTitle(title);
				}
			}
		});

		// Expects JSON such as {"bookid":"12"}; an empty or missing bookid is ignored, but a
		// non-numeric one makes Integer.parseInt throw NumberFormatException.
		registerHandler("gotoBookInfoApp", (data, function) -> {
			JSONObject jsonObject = JSON.parseObject(data);
			if (jsonObject!=null && !TextUtils.isEmpty(jsonObject.getString("bookid"))){
				StartRouterYd.startBookDetails(getContext(),Integer.parseInt(jsonObject.getString("bookid")));
			}
		});
	}

	public void setLoadingListenter(LoadingListenter loadingListenter) {
		this.loadingListenter = loadingListenter;
	}

	public interface LoadingListenter{
		void loadError(String error);
		void loadSuccess();
		void onReceivedTitle(String title);
	}


	class MyWebViewClient extends BridgeWebViewClient {

		public MyWebViewClient(BridgeWebView webView) {
			super(webView);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			Log.d("", "onReceivedError : "+errorCode);
			isLoadError = true;
			LoadingListenter listenter = loadingListenter;
			if(listenter != null){
				listenter.loadError(description);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if(!isLoadError){
				LoadingListenter listenter = loadingListenter;
				if(listenter != null){
					listenter.loadSuccess();
				}
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			isLoadError = false;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Any certificate error cancels the request, so such pages fail to load.
			handler.cancel();
		}

	}


}
