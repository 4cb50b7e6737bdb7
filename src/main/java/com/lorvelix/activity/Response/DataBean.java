/*
 * Describes one book entry as a three-level chain: the entry holds an id and a book, and the book
 * holds its own text fields and an author. Each level is a separate object that may be null, so
 * reaching the pen name takes getBookObj() then getAuthorObj(), with a null check at each step.
 * All three classes are Serializable so the whole chain can go through Java serialization
 * together.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * One book of a special subject's list: the book id and the book with its author.
 */
public class DataBean implements Serializable {

    /**
     * Kept on the entry rather than on BookObjBean, which carries no id of its own.
     */
    private int BookID;
    private BookObjBean BookObj;

    public int getBookID() {
        return BookID;
    }


    public void setBookID(int BookID) {

        this.BookID = BookID;

    }

    public BookObjBean getBookObj() {
        return BookObj;
    }


    public void setBookObj(BookObjBean BookObj) {

        this.BookObj = BookObj;

    }

    public static class BookObjBean implements Serializable {
        private String title;
        private String picture;
        private String jianjie;
        private int fontCount;
        private AuthorObjBean AuthorObj;

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }

        public String getJianjie() {
            return jianjie;
        }


        public void setJianjie(String jianjie) {

            this.jianjie = jianjie;

        }

        public int getFontCount() {
            return fontCount;
        }


        public void setFontCount(int fontCount) {

            this.fontCount = fontCount;

        }

        public AuthorObjBean getAuthorObj() {
            return AuthorObj;
        }


        public void setAuthorObj(AuthorObjBean AuthorObj) {

            this.AuthorObj = AuthorObj;

        }
    }

    /**
     * Holds only the pen name; an unset one reads as null.
     */
    public static class AuthorObjBean implements Serializable {
        private String penName;

        public String getPenName() {
            return penName;
        }


        public void setPenName(String penName) {

            this.penName = penName;

        }
    }
}
