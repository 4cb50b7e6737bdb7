/*
 * Serializable wrapper that ties one bookcaseID to a list of BookItemShelfEntityModel rows through
 * getters and setters with no checks.
 */
package com.example.ydcomment.entity.shelf;

import java.io.Serializable;
import java.util.List;

/**
 *   <pre>
 *
 *       书籍信息 上层封装类
 *   </pre>
 */

public class BookItemShelfEntityModelBean implements Serializable{

    /**
     * Nothing here keeps this id equal to the bookcaseID inside each row of the list.
     */
    private int bookcaseID;
    private List<BookItemShelfEntityModel> mBookItemShelfEntityModel;

    public BookItemShelfEntityModelBean() {
    }

    public int getBookcaseID() {
        return bookcaseID;
    }

    public void setBookcaseID(int bookcaseID) {
        this.bookcaseID = bookcaseID;
    }

    /**
     * Returns the stored list itself, which is null until set. Serializing this bean also writes
     * the list, so the list implementation must be Serializable too.
     */
    public List<BookItemShelfEntityModel> getmBookItemShelfEntityModel() {
        return mBookItemShelfEntityModel;
    }

    public void setmBookItemShelfEntityModel(List<BookItemShelfEntityModel> mBookItemShelfEntityModel) {
        this.mBookItemShelfEntityModel = mBookItemShelfEntityModel;
    }
}
