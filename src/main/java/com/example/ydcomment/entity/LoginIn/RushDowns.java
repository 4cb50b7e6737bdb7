/*
 * Holds two serializable text values, mNotice and bookid, both public and null until set, each
 * with its own getter and setter.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

public class RushDowns implements Serializable{
    public String mNotice;

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    /**
     * Its accessors appear above it; placement does not change their behaviour.
     */
    public String bookid;



    public String getmNotice() {
        return mNotice;
    }

    public void setmNotice(String mNotice) {
        this.mNotice = mNotice;
    }
}
