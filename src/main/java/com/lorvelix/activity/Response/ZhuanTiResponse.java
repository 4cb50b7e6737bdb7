/*
 * Holds one entry with an int SpecialsubjectID, an int bookCount and a nested
 * SpecialsubjectObjBean that carries the title, describe and picture strings. Both classes are
 * Serializable get/set beans with no logic.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * A followed special subject.
 */
public class ZhuanTiResponse implements Serializable {

    private int SpecialsubjectID;
    private int bookCount;
    /**
     * The id sits on the outer object while the text and picture sit here, and this field is null
     * until set, so code reading the title must check it first.
     */
    private SpecialsubjectObjBean SpecialsubjectObj;

    public int getSpecialsubjectID() {
        return SpecialsubjectID;
    }


    public void setSpecialsubjectID(int SpecialsubjectID) {

        this.SpecialsubjectID = SpecialsubjectID;

    }

    public int getBookCount() {
        return bookCount;
    }


    public void setBookCount(int bookCount) {

        this.bookCount = bookCount;

    }

    public SpecialsubjectObjBean getSpecialsubjectObj() {
        return SpecialsubjectObj;
    }


    public void setSpecialsubjectObj(SpecialsubjectObjBean SpecialsubjectObj) {

        this.SpecialsubjectObj = SpecialsubjectObj;

    }

    /**
     * Serializable so that the outer object can be serialized with this one inside it.
     */
    public static class SpecialsubjectObjBean implements Serializable {
        private String title;
        private String describe;
        private String picture;

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getDescribe() {
            return describe;
        }


        public void setDescribe(String describe) {

            this.describe = describe;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }
    }
}
