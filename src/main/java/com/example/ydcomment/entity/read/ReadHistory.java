/*
 * Holds the result of a reading-history lookup: isExit says whether a record exists, and
 * ChapterObj names the chapter by id and title. No code here ties ChapterObj to isExit, and
 * ChapterObj stays null until set, so check it for null on its own.
 */
package com.example.ydcomment.entity.read;

import java.io.Serializable;

/**
 * A user's cloud reading history for one book (readHistory): whether there is one, and the
 * chapter last read.
 */
public class ReadHistory implements Serializable {
    public boolean isExit;
    public ChapterObjBean ChapterObj;

    public boolean isIsExit() {
        return isExit;
    }

    public void setIsExit(boolean isExit) {
        this.isExit = isExit;
    }

    public ChapterObjBean getChapterObj() {
        return ChapterObj;
    }

    public void setChapterObj(ChapterObjBean chapterObj) {
        this.ChapterObj = chapterObj;
    }

    public static class ChapterObjBean implements Serializable {
        public int id;
        public String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
