/*
 * Holds a volume record with a string id, BookID and title, plus a list of ListBean rows. Each row
 * has a string id, a title, a long release_time_now, an int fontCount and an int isFree. All types
 * are Serializable get/set beans, so a volume and its rows are written or passed as one object.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A volume of the author's book and its chapters.
 */
public class UserSections implements Serializable {

    private String id;
    /** Text: the screens it is handed to read it with getStringExtra("book_id"). */
    private String BookID;
    private String title;
    /**
     * Stored and returned as given, not copied, and null until set, so code looping over it needs
     * a null check first.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }


    public void setId(String id) {

        this.id = id;

    }

    public String getBookID() {
        return BookID;
    }


    public void setBookID(String BookID) {

        this.BookID = BookID;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }


    public void setList(List<ListBean> list) {

        this.list = list;

    }

    public static class ListBean implements Serializable {
        /** Text: the editors read it back with getStringExtra("section_id"). */
        private String id;
        private String title;
        /**
         * A long, unlike the int addTime of the other beans here, so it holds values past the int
         * range; this class fixes no unit for it.
         */
        private long release_time_now;
        private int fontCount;
        /**
         * An int rather than a boolean, with no meaning set here; an unset row reads 0.
         */
        private int isFree;

        public String getId() {
            return id;
        }


        public void setId(String id) {

            this.id = id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public long getRelease_time_now() {
            return release_time_now;
        }


        public void setRelease_time_now(long release_time_now) {

            this.release_time_now = release_time_now;

        }

        public int getFontCount() {
            return fontCount;
        }


        public void setFontCount(int fontCount) {

            this.fontCount = fontCount;

        }

        public int getIsFree() {
            return isFree;
        }


        public void setIsFree(int isFree) {

            this.isFree = isFree;

        }
    }
}
