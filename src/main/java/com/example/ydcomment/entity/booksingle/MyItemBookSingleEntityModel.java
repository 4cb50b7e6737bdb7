/*
 * Describes one book list entry with its counters, a flag int and a nested UserObjBean owner. Both
 * classes implement Serializable, so an entry can be serialized with its owner, and toString
 * prints the owner through UserObjBean.toString.
 */
package com.example.ydcomment.entity.booksingle;

import java.io.Serializable;

public class MyItemBookSingleEntityModel implements Serializable {

    public int id;
    public String title;
    public String describe;
    public int theUser;
    public int follow;
    public String picture;
    public int bookCount;
    /**
     * Plain int with no rule attached by this class; it is 0 until assigned.
     */
    public int flag;
    /**
     * Owner details, null until assigned; the theUser int above is kept separately from
     * UserObj.id.
     */
    public UserObjBean UserObj;

    public static class UserObjBean implements Serializable {
        public int id;
        public String nickname;
        public String theFace;

        @Override
        public String toString() {
            return "UserObjBean{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MyItemBookSingleEntityModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                ", theUser=" + theUser +
                ", follow=" + follow +
                ", picture='" + picture + '\'' +
                ", bookCount=" + bookCount +
                ", UserObj=" + UserObj +
                '}';
    }
}
