package com.lorvelix.activity.Response;

/**
 * The QQ open-id reply (the JSON inside its callback wrapper), read by Gson.
 */
public class QQResponseModel {

    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
