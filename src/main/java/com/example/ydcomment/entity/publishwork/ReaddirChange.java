/*
 * Wraps a single notice string behind a getter and a setter in a Serializable holder.
 */
package com.example.ydcomment.entity.publishwork;

import java.io.Serializable;

public class ReaddirChange implements Serializable {

    public String mNotice;

    public String getmNotice() {
        return mNotice;
    }

    public void setmNotice(String mNotice) {
        this.mNotice = mNotice;
    }
}
