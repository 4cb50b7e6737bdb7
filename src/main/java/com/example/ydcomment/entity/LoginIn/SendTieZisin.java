/*
 * Holds a serializable text value in mNotice and a public int position that starts at 0.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

public class SendTieZisin implements Serializable{
    public String mNotice;

    /**
     * Reached only by direct field access, since no accessor methods exist for it.
     */
    public int position;

    public String getmNotice() {
        return mNotice;
    }

    public void setmNotice(String mNotice) {
        this.mNotice = mNotice;
    }
}
