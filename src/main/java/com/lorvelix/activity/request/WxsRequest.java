/*
 * Holds an OAuth token and an open ID as a serializable bean with plain getters and setters;
 * neither value is checked, so both may be null.
 */
package com.lorvelix.activity.request;

import java.io.Serializable;

public class WxsRequest implements Serializable {
    private String oauth_token;
    private String openId;

    public String getOauth_token() {
        return oauth_token;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
