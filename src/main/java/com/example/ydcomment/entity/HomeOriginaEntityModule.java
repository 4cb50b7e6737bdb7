/*
 * A flat data holder of ids, text values and counts, plus one nested LastChapter. Every field is
 * public and also has a matching getter and setter, so reading or writing either way has the same
 * effect. No value is checked, converted or derived: each setter stores its argument as given, and
 * each getter returns the stored value or reference. It implements Serializable, and its only
 * field that is neither a String nor an int, lastChapter, is a LastChapter, which is Serializable
 * too. HomeOriginaEntityModuleD holds two of these side by side.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;

public class HomeOriginaEntityModule implements Serializable {

    public String bgPicture;
    public int id;
    public int channel_id;
    public int position_id;
    public int admin_id;
    /**
     * BooksID and book_id are two independent ints; no code here copies one into the other, and
     * toString prints only book_id.
     */
    public int BooksID;
    public int book_id;
    public String picture;
    public String title;
    public String address;
    public String addTime;
    public String jianjie;
    public String penName;
    public int specialsubject_id;
    public String sortName;
    public String describe;
    public int bookCount;
    /**
     * FontCount and hits are kept as Strings, unlike the int counts around them, so any numeric
     * use needs parsing by the caller.
     */
    public String FontCount;
    public String hits;
    public int serialState;
    /**
     * Stays null until set; getLastChapter returns this same reference, so changes made through it
     * show up in this object.
     */
    public LastChapter lastChapter;


    public String getBgPicture() {
        return bgPicture;
    }

    public void setBgPicture(String bgPicture) {
        this.bgPicture = bgPicture;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public int getBooksID() {
        return BooksID;
    }

    /**
     * The parameter booksID differs from the field BooksID only in case, so the bare name here
     * resolves to the field and no this. is needed; the FontCount setter works the same way.
     */
    public void setBooksID(int booksID) {
        BooksID = booksID;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public int getSpecialsubject_id() {
        return specialsubject_id;
    }

    public void setSpecialsubject_id(int specialsubject_id) {
        this.specialsubject_id = specialsubject_id;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public String getFontCount() {
        return FontCount;
    }

    public void setFontCount(String fontCount) {
        FontCount = fontCount;
    }

    public LastChapter getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(LastChapter lastChapter) {
        this.lastChapter = lastChapter;
    }

    public int getSerialState() {
        return serialState;
    }

    public void setSerialState(int serialState) {
        this.serialState = serialState;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    /**
     * Prints only some of the fields: bgPicture, BooksID, hits, serialState and lastChapter are
     * left out. String fields are wrapped in single quotes, and a null one prints as the text
     * null, so a title of A gives title='A' and an unset title gives title='null'.
     */
    @Override
    public String toString() {
        return "HomeOriginaEntityModule{" +
                "id=" + id +
                ", channel_id=" + channel_id +
                ", position_id=" + position_id +
                ", admin_id=" + admin_id +
                ", book_id=" + book_id +
                ", picture='" + picture + '\'' +
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                ", addTime='" + addTime + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", penName='" + penName + '\'' +
                ", specialsubject_id=" + specialsubject_id +
                ", sortName='" + sortName + '\'' +
                ", describe='" + describe + '\'' +
                ", bookCount=" + bookCount +
                ", FontCount='" + FontCount + '\'' +
                '}';
    }
}
