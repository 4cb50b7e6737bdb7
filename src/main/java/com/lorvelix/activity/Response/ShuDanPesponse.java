/*
 * Describes a booklist card and reuses its own type for the books inside it, so bookList is a list
 * of the same card shape and each entry could itself carry a bookList. Fields hold plain values
 * set through setters with no checks, while bookCount has a getter but no setter, so it changes
 * only through Java deserialization or reflection. Nothing ties bookCount to bookList's size, so a
 * card may report 12 books while holding an empty or null list.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A booklist card (its books are cards of the same shape).
 */
public class ShuDanPesponse implements Serializable {

    private int id;
    private String title;
    private String describe;
    private String picture;
    private int addTime;
    /**
     * An int with no meaning fixed here; an unset value reads as 0.
     */
    private int follow;
    private int bookCount;
    /**
     * Self-referencing list; Java serialization follows it recursively, writes each nested card
     * and shares objects that appear more than once.
     */
    private List<ShuDanPesponse> bookList;
    /**
     * Creator of the list; null when unset, so reads of its nickname or face need a null check
     * first.
     */
    private UserObjBean UserObj;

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

    public int getAddTime() {
        return addTime;
    }


    public void setAddTime(int addTime) {

        this.addTime = addTime;

    }

    public int getFollow() {
        return follow;
    }

    public int getBookCount() {
        return bookCount;
    }


    public void setFollow(int follow) {

        this.follow = follow;

    }

    public List<ShuDanPesponse> getBookList() {
        return bookList;
    }


    public void setBookList(List<ShuDanPesponse> bookList) {

        this.bookList = bookList;

    }

    public UserObjBean getUserObj() {
        return UserObj;
    }


    public void setUserObj(UserObjBean UserObj) {

        this.UserObj = UserObj;

    }

    public static class UserObjBean implements Serializable {
        private int id;
        private String nickname;
        private String theFace;
        private int level;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public String getNickname() {
            return nickname;
        }


        public void setNickname(String nickname) {

            this.nickname = nickname;

        }

        public String getTheFace() {
            return theFace;
        }


        public void setTheFace(String theFace) {

            this.theFace = theFace;

        }

        public int getLevel() {
            return level;
        }


        public void setLevel(int level) {

            this.level = level;

        }
    }
}
