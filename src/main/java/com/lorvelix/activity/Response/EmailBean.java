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

    public String getJianjie() {
        return jianjie;
    }

    public String getUrl() {
        return url;
    }

    public long getAddTime() {
        return addTime;
    }
}
