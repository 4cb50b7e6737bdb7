/*
 * Holds one record pairing a user id and a book id with an int TsukkomiCount and a nested
 * BookObjBean. The nested object carries the book's id, title, jianjie and picture strings. Every
 * member is a plain field with a getter and setter and no validation, so the class only stores and
 * returns what it is given.
 */
package com.lorvelix.activity.Response;

public class PinPesponse {

    private int id;
    private int theUser;
    private int BookID;
    private int TsukkomiCount;
    /**
     * Null until setBookObj runs. The book id is stored both as BookID and inside BookObj, and
     * nothing keeps the two equal.
     */
    private BookObjBean BookObj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public int getTsukkomiCount() {
        return TsukkomiCount;
    }

    public void setTsukkomiCount(int tsukkomiCount) {
        // As with setBookID, the unqualified assignment works only because the parameter's
        // lower-case initial sets it apart from the field.
        TsukkomiCount = tsukkomiCount;
    }

    public BookObjBean getBookObj() {
        return BookObj;
    }

    public void setBookObj(BookObjBean BookObj) {
        this.BookObj = BookObj;
    }

    public static class BookObjBean {

        private int id;
        private String title;
        private String jianjie;
        private String picture;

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

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
