/*
 * LitePal model that stores a book id alongside an int flag; inheriting DataSupport lets instances
 * be saved and queried through LitePal, with each private field as a column.
 */
package com.example.ydcomment.db;

import org.litepal.crud.DataSupport;

public class BookChange extends DataSupport {

    /**
     * 是否免费
     */
   private int mianfei;

    private int bookId;

    public int getMianfei() {
        return mianfei;
    }

    public void setMianfei(int mianfei) {
        this.mianfei = mianfei;
    }


    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
}
