package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

/**
 * Event: a post or reply changed (mNotice "1" a post, "2" a reply at position).
 */
public class Postinvitaed implements Serializable {

    private String mNotice;
    private int position;

    public String getmNotice() {
        return mNotice;
    }

    public void setmNotice(String mNotice) {
        this.mNotice = mNotice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
