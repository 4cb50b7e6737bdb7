package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * The WeChat user-info reply, read by Gson and handed to the phone-binding screen as an extra.
 */
public class WxPesponse implements Serializable {

    private String openid;
    private String unionid;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }
}
