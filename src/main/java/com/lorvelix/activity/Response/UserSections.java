package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A volume of the author's book and its chapters.
 */
public class UserSections implements Serializable {

    private String id;
    private int BookID;
    private String title;
    private List<ListBean> list;

    public String getId() {
        return id;
    }


    public void setId(String id) {

        this.id = id;

    }

    public int getBookID() {
        return BookID;
    }


    public void setBookID(int BookID) {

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
        private int id;
        private String title;
        private long release_time_now;
        private int fontCount;
        private int isFree;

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
