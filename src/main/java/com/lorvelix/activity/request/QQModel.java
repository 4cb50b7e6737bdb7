package com.lorvelix.activity.request;

import java.io.Serializable;

/**
 * The QQ user-info reply, read by Gson; the login screen adds the open id and union id before
 * handing it to the phone-binding screen as an extra.
 */
public class QQModel implements Serializable {

    private String nickname;
    private String openid;
    private String qunionid;

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getQunionid() {
        return qunionid;
    }

    public void setQunionid(String qunionid) {
        this.qunionid = qunionid;
    }

    @Override
    public String toString() {
        return "QQModel{nickname=" + nickname + ", openid=" + openid + ", qunionid=" + qunionid + "}";
    }
}
