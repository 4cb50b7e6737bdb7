package com.lorvelix.activity.request;

import com.lorvelix.http.BaseRequest;

/**
 * Query of the QQ open-id call: ModelUtil sends access_token and unionid as parameters.
 */
public class OpenBean extends BaseRequest {

    private String access_token;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
