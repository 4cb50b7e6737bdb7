package com.lorvelix.Request;

import com.lorvelix.http.BaseRequest;

/**
 * Query of the WeChat OAuth calls: ModelUtil sends each getter-backed field as a parameter
 * (appid, secret, code and grant_type for the token, access_token and openid for the user info).
 */
public class WXRequest extends BaseRequest {

    private String appid;
    private String secret;
    private String code;
    private String grant_type;
    private String access_token;
    private String openid;
    private String unionid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
