/*
 * Holds one record of a user id, a book id, an addTime and an isFavo int, plus a nested
 * BookObjBean with the book's id, title and picture. Fields are plain and pass through their
 * getters and setters unchanged. The outer class implements Serializable without declaring a
 * serialVersionUID, so Java derives one from the class shape, and adding or removing fields
 * changes it.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

public class ReadNotes implements Serializable {

    private int id;
    private int theUser;
    private int BookID;
    private int addTime;
    /**
     * Kept as an int rather than a boolean. The class gives no meaning to particular values and
     * returns whatever was stored, with 0 until set.
     */
    private int isFavo;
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
        // The parameter's lower-case initial is what lets this unqualified assignment reach the
        // BookID field.
        BookID = bookID;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getIsFavo() {
        return isFavo;
    }

    public void setIsFavo(int isFavo) {
        this.isFavo = isFavo;
    }

    public BookObjBean getBookObj() {
        return BookObj;
    }

    public void setBookObj(BookObjBean BookObj) {
        this.BookObj = BookObj;
    }

    /**
     * Carries only id, title and picture, fewer fields than PinPesponse.BookObjBean, so the two
     * are not interchangeable.
     */
    public static class BookObjBean {

        private int id;
        private String title;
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

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
