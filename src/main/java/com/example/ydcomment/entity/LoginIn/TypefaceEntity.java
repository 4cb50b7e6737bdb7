/*
 * Holds one serializable int in mNotice; it stays 0 until the setter or a direct write changes it.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

public class TypefaceEntity implements Serializable {
    public int mNotice;

    public int getmNotice() {
        return mNotice;
    }

    public void setmNotice(int mNotice) {
        this.mNotice = mNotice;
    }
}
