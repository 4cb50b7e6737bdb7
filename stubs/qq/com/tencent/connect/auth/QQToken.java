// Stand-in for the QQ SDK (com.tencent.connect.auth.QQToken): app id, access token and open id of a QQ session.
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn: seconds from now. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds;
        // An expiresIn that isn't a number counts as 0 seconds, so the session is expired at once;
        // the QQ SDK throws NumberFormatException instead.
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        this.expiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }
}
