/*
 * Holds one mail entry as four values, with plain getters and setters that store what they are
 * given unchanged. addTime is a long here, so it can take values past the int range that the
 * article beans' int addTime fields cannot hold.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * One mail of the author's mailbox.
 */
public class EmailBean implements Serializable {

    private String title;
    private String jianjie;
    private String url;
    private long addTime;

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

    public long getAddTime() {
        return addTime;
    }


    public void setAddTime(long addTime) {

        this.addTime = addTime;

    }
}
