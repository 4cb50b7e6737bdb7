/*
 * Holds four strings and returns each exactly as set; it has no nested types, does no checks or
 * formatting, and is not Serializable.
 */
package com.lorvelix.activity.Response;

public class FansModes {

    private String picture;
    private String shareCaption;
    private String shareMiaoshu;
    /**
     * Stored as plain text with no format check, so whatever string is set is returned, including
     * null.
     */
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getShareCaption() {
        return shareCaption;
    }

    public void setShareCaption(String shareCaption) {
        this.shareCaption = shareCaption;
    }

    public String getShareMiaoshu() {
        return shareMiaoshu;
    }

    public void setShareMiaoshu(String shareMiaoshu) {
        this.shareMiaoshu = shareMiaoshu;
    }
}
