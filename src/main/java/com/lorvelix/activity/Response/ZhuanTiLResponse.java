/*
 * A Serializable get/set bean with an int id, title, describe and picture strings, and an int
 * bookCount. Nothing is computed, so unset fields read 0 or null.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * A special subject card.
 */
public class ZhuanTiLResponse implements Serializable {

    private int id;
    private String title;
    private String describe;
    private String picture;
    /**
     * Stored as given and not counted from anything in this class.
     */
    private int bookCount;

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

    public String getDescribe() {
        return describe;
    }


    public void setDescribe(String describe) {

        this.describe = describe;

    }

    public String getPicture() {
        return picture;
    }


    public void setPicture(String picture) {

        this.picture = picture;

    }

    public int getBookCount() {
        return bookCount;
    }


    public void setBookCount(int bookCount) {

        this.bookCount = bookCount;

    }
}
