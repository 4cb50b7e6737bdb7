/*
 * Holds one String in the public field mNotice; getmNotice and setmNotice read and replace it.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

public class MainLogin implements Serializable {
    public String mNotice;
    public String getmNotice() {
        return this.mNotice;
    }
    public void setmNotice(String notice) {
        this.mNotice = notice;
    }
}
