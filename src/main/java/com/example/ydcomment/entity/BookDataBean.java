/*
 * Plain holder for a type string, a book id and a push id, with no persistence or serialization.
 */
package com.example.ydcomment.entity;

public class BookDataBean {
    private String type;
    private int BookID;
    //推送id
    private int pushID;

    public int getPushID() {
        return pushID;
    }

    public void setPushID(int pushID) {
        this.pushID = pushID;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int bookID) {
        // The field name is capitalized, so the assignment needs no this prefix to tell it apart
        // from the parameter bookID.
        BookID = bookID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
