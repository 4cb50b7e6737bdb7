/*
 * Holds a list of CommentsDataBean entries next to one top-level picture string. Each entry has an
 * int id, theContent text, an int addTime and a pic string. All are Serializable get/set beans
 * with no logic.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's special-subject comments and the picture they share.
 */
public class ZhuanTiPesponse implements Serializable {

    /**
     * Kept as the caller's list itself, not a copy, and null until set.
     */
    private List<CommentsDataBean> commentsData;
    private String picture;

    public List<CommentsDataBean> getCommentsData() {
        return commentsData;
    }


    public void setCommentsData(List<CommentsDataBean> commentsData) {

        this.commentsData = commentsData;

    }

    public String getPicture() {
        return picture;
    }


    public void setPicture(String picture) {

        this.picture = picture;

    }

    /**
     * Serializable because serializing the outer object also writes every element of commentsData.
     */
    public static class CommentsDataBean implements Serializable {
        private int id;
        private String theContent;
        /**
         * Stored as an int, so the value cannot go past Integer.MAX_VALUE.
         */
        private int addTime;
        private String pic;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public String getTheContent() {
            return theContent;
        }


        public void setTheContent(String theContent) {

            this.theContent = theContent;

        }

        public int getAddTime() {
            return addTime;
        }


        public void setAddTime(int addTime) {

            this.addTime = addTime;

        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
