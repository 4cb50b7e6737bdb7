/*
 * Wraps one int, mNotice, with a getter and setter; unlike the String-based holders beside it, it
 * starts at 0, not null.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

/**
 * 预加载章节
 */
public class PreloadChapterAfterGetDirectory implements Serializable {
    public int mNotice;
    public int getmNotice() {
        return this.mNotice;
    }
    public void setmNotice(int notice) {
        this.mNotice = notice;
    }
}
