/*
 * Holds one notice's id, title, summary, link and time as plain values. Unlike most neighbouring
 * beans it does not implement Serializable, so writing it with an ObjectOutputStream throws
 * NotSerializableException.
 */
package com.lorvelix.activity.Response;

/**
 * One platform notice (User/getMessOut): its title, summary, page link and time.
 */
public class MessageOutBean {

    private int id;
    private String title;
    private String jianjie;
    private String url;
    /**
     * An int, so values above Integer.MAX_VALUE (2147483647) cannot be stored here.
     */
    private int addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }
}
