/*
 * Wraps one followed special topic, a book list, with its counters and the books it contains. The
 * outer class only holds BooklistingFollowObj, and the nested bean holds the topic data and a list
 * of per-book entries. All fields are public, and there is no logic beyond toString.
 */
package com.example.ydcomment.entity.special;

import java.io.Serializable;
import java.util.List;

/**
 * 专题评论外层
 */
public class SpecialBeanEntityModel implements Serializable {

    /**
     * Null unless assigned; toString then prints "BooklistingFollowObj=null".
     */
    public BooklistingFollowObjBean BooklistingFollowObj;

    public static class BooklistingFollowObjBean implements Serializable {

        public int id;
        public int serialNum;
        public int theUser;
        public String title;
        public String maxPicture;
        public String describe;
        public int follow;
        public int WeekHits;
        public int MonthHits;
        public int hits;
        public int addTime;
        public int bookCount;
        public int commentsCount;
        public int isFollow;
        /**
         * Each entry carries its own specialsubjectID, which links a book to a topic by id;
         * nothing here checks that it matches this topic's id.
         */
        public List<BooklistBean> Booklist;

        @Override
        public String toString() {
            // Booklist is printed through List.toString, so each BooklistBean's toString output
            // appears inline inside this one.
            return "BooklistingFollowObjBean{" +
                    "id=" + id +
                    ", serialNum=" + serialNum +
                    ", theUser=" + theUser +
                    ", title='" + title + '\'' +
                    ", maxPicture='" + maxPicture + '\'' +
                    ", describe='" + describe + '\'' +
                    ", follow=" + follow +
                    ", WeekHits=" + WeekHits +
                    ", MonthHits=" + MonthHits +
                    ", hits=" + hits +
                    ", addTime=" + addTime +
                    ", bookCount=" + bookCount +
                    ", commentsCount=" + commentsCount +
                    ", isFollow=" + isFollow +
                    ", Booklist=" + Booklist +
                    '}';
        }

        /**
         * One book in the topic: the topic id, the book id and a picture string.
         */
        public static class BooklistBean implements Serializable {
            public int specialsubjectID;
            public int BookID;
            public String picture;

            @Override
            public String toString() {
                return "BooklistBean{" +
                        "specialsubjectID=" + specialsubjectID +
                        ", BookID=" + BookID +
                        ", picture='" + picture + '\'' +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        return "SpecialBeanEntityModel{" +
                "BooklistingFollowObj=" + BooklistingFollowObj +
                '}';
    }
}
