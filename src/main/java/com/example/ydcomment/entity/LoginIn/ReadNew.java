/*
 * Holds one serializable text value in mNotice; it stays null until it is assigned.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

public class ReadNew implements Serializable{
    public String mNotice;

    public String getmNotice() {
        return mNotice;
    }

    public void setmNotice(String mNotice) {
        this.mNotice = mNotice;
    }
}
