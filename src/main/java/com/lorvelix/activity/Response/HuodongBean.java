/*
 * Holds one event card as plain values, with getters and setters that store exactly what they
 * receive. Missing strings read as null, so a picture or link must be checked before it is loaded.
 */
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
    /**
     * Kept as a raw int; the class gives no meaning to its values, and an unset one reads as 0.
     */
    private int isStatus;

    public String getPicture() {
        return picture;
    }


    public void setPicture(String picture) {

        this.picture = picture;

    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {

        this.title = title;

    }

    public String getJianjie() {
        return jianjie;
    }


    public void setJianjie(String jianjie) {

        this.jianjie = jianjie;

    }

    public String getUrl() {
        return url;
    }


    public void setUrl(String url) {

        this.url = url;

    }

    public int getIsStatus() {
        return isStatus;
    }


    public void setIsStatus(int isStatus) {

        this.isStatus = isStatus;

    }
}
