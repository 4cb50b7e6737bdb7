package com.lorvelix.activity.Response;

/**
 * The WeChat access-token reply, read by Gson. expires_in stays null when the reply is an error.
 */
public class WXResponse {

    private String access_token;
    private String expires_in;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
