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
    private int bookCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPicture() {
        return picture;
    }

    public int getBookCount() {
        return bookCount;
    }
}
