/*
 * Holds one int in mNotice, starting at 0; unlike its neighbours it is not Serializable, so Java
 * serialization rejects it.
 */
package com.example.ydcomment.entity.LoginIn;

public class WritersChange {
    public int mNotice;

    public int getmNotice() {
        return mNotice;
    }

    public void setmNotice(int mNotice) {
        this.mNotice = mNotice;
    }
}
