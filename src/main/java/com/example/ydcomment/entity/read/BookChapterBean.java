package com.example.ydcomment.entity.read;

import java.io.Serializable;

/**
 * One chapter row of a volume in the old reader's contents (BookChapterEntityModel.ChapterListBeanX
 * .chapterList), read by its id and title.
 */
public class BookChapterBean implements Serializable {

    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
