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

    public int getBookID() {
        return BookID;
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

    public static class ListBean implements Serializable {
        private int id;
        private String title;
        private long release_time_now;
        private int fontCount;
        private int isFree;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getRelease_time_now() {
            return release_time_now;
        }

        public int getFontCount() {
            return fontCount;
        }

        public int getIsFree() {
            return isFree;
        }
    }
}
