/*
 * Event payload that names a book in mNotice and lists its chapter ids in info; the fields are
 * public, so the accessors are optional.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;
import java.util.List;

/**
 * Event: download these chapter ids (info) of the book mNotice.
 */
public class CustomBean implements Serializable {
    public String mNotice;
    public List<String> info;

    public String getmNotice() {
        return mNotice;
    }

    public void setmNotice(String mNotice) {
        this.mNotice = mNotice;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }
}
