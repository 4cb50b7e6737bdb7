package com.lorvelix.activity.Response;

/**
 * One platform notice (User/getMessOut): its title, summary, page link and time.
 */
public class MessageOutBean {

    private int id;
    private String title;
    private String jianjie;
    private String url;
    private int addTime;

    public int getId() {
        return id;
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

    public int getAddTime() {
        return addTime;
    }
}
