/*
 * Holds the four texts of one share with no checks, so any of them may be null. Because it is
 * Serializable, it can be passed as an Intent extra or Bundle value. Each field is reached only
 * through its own getter and setter.
 */
package com.lorvelix.activity.request;

import java.io.Serializable;

/**
 * What a share sends: title, description, image and link.
 */
public class ShareModel implements Serializable {

    private String shareTitle;
    private String desc;
    private String imageUrl;
    private String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
