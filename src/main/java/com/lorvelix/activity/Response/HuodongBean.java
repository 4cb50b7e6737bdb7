package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * One activity (event) card: picture, title, summary, link and its state (isStatus).
 */
public class HuodongBean implements Serializable {

    private String picture;
    private String title;
    private String jianjie;
    private String url;
    private int isStatus;

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getJianjie() {
        return jianjie;
    }

    public String getUrl() {
        return url;
    }

    public int getIsStatus() {
        return isStatus;
    }
}
