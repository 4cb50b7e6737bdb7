package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

/**
 * Posted when a book has no local chapter file yet: the reader then loads the cover and catalog of
 * book mNotice; chid is the chapter to open.
 */
public class ReadLoadBean implements Serializable {
    public int mNotice;
    public int chid;
    public int getmNotice() {
        return this.mNotice;
    }
    public void setmNotice(int notice) {
        this.mNotice = notice;
    }
    public int getChid() {
        return this.chid;
    }
    public void setChid(int chid) {
        this.chid = chid;
    }
}
