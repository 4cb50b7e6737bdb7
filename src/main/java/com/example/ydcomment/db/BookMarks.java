package com.example.ydcomment.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal row: where a user stopped in a book (chapter index, chapter id, page in the chapter),
 * whether that chapter was locked, and the catalog sort order (mulu 1 or 2).
 */
public class BookMarks extends DataSupport {
    private int id;
    private int bookId;
    private int userId;
    private int chapter;
    private int chapter_id;
    private int pagePos;
    private int lock;
    /** 1 ascending (a new bookmark), 2 descending */
    private int mulu = 1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getMulu() {
        return mulu;
    }

    public void setMulu(int mulu) {
        this.mulu = mulu;
    }
}
