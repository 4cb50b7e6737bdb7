/*
 * Static entry points for third-party login calls. Each method passes a request object and a
 * handler to AsyncHttpManager, which turns the object's getters into query parameters and sends an
 * asynchronous GET to the WeChat or QQ host.
 */
package com.lorvelix.http;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lorvelix.Request.WXRequest;
import com.lorvelix.activity.request.OpenBean;

public class APIClient   {

	public static void loginForWX(WXRequest wxUser,
                                  AsyncHttpResponseHandler handler) {
		AsyncHttpManager.getForWX("/sns/oauth2/access_token", wxUser, handler);
	}
	public static void getWXUserInfo(WXRequest wxUser,
                                     AsyncHttpResponseHandler handler) {
		AsyncHttpManager.getForWX("/sns/userinfo", wxUser, handler);
	}


	public static void initQQopen(OpenBean openBean,
								  AsyncHttpResponseHandler handler) {
		AsyncHttpManager.getforQq("/oauth2.0/me", openBean, handler);
	}

}
