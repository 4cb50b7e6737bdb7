package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

/**
 * Posted when a locked chapter is shown for a book set to auto-subscribe: the reader subscribes it.
 */
public class AutoRefresh implements Serializable {
    public String bookid;
    public String chapterId;
    public String getBookid() {
        return this.bookid;
    }
    public void setBookid(String bookid) {
        this.bookid = bookid;
    }
    public String getChapterId() {
        return this.chapterId;
    }
    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
