/*
 * Holds the detail view of one book list as a tree of public-field beans: the outer model pairs a
 * BooklistingObjBean header, with its counters and a UserObjBean owner, with a list of
 * BookListBean entries, each wrapping a BookObjBean and its AuthorObjBean. Every class in the tree
 * implements Serializable, so the whole graph can pass through Java serialization as one object,
 * as long as the List implementation held at runtime is serializable too. Each toString builds its
 * text by string concatenation, so nested beans and lists print through their own toString and
 * null references print as null.
 */
package com.example.ydcomment.entity.booklist;

import java.io.Serializable;
import java.util.List;

public class BookSingleDetailsEntityModel implements Serializable {
    /**
     * Header of the list; it stays null until assigned, and toString then prints
     * BooklistingObj=null.
     */
    public BooklistingObjBean BooklistingObj;
    /**
     * Entries of the list; List.toString prints them in order through BookListBean.toString, e.g.
     * [BookListBean{id=1, ...}, BookListBean{id=2, ...}].
     */
    public List<BookListBean> BookList;

    @Override
    public String toString() {
        return "BookSingleDetailsEntityModel{" +
                "BooklistingObj=" + BooklistingObj +
                ", BookList=" + BookList +
                '}';
    }

    public static class BooklistingObjBean implements Serializable {
        public BooklistingObjBean() {
        }

        /**
         * Every int counter below is 0 on a freshly constructed bean until it is assigned.
         */
        public int id;
        public int serialNum;
        public int theUser;
        public String title;
        public String appPicture;
        public String describe;
        public int WeekHits;
        public int MonthHits;
        public int hits;
        public int follow;
        /**
         * Declared as int, so any time value kept here must fit in 32 bits, unlike the long
         * addTime in CategoryEntityModel.
         */
        public int addTime;
        public int bookCount;
        public int commentsCount;
        public int isFollow;
        /**
         * Owner details; the code keeps no link between this object's id and the theUser int
         * above.
         */
        public UserObjBean UserObj;

        @Override
        public String toString() {
            return "BooklistingObjBean{" +
                    "id=" + id +
                    ", serialNum=" + serialNum +
                    ", theUser=" + theUser +
                    ", title='" + title + '\'' +
                    ", appPicture='" + appPicture + '\'' +
                    ", describe='" + describe + '\'' +
                    ", WeekHits=" + WeekHits +
                    ", MonthHits=" + MonthHits +
                    ", hits=" + hits +
                    ", follow=" + follow +
                    ", addTime=" + addTime +
                    ", bookCount=" + bookCount +
                    ", commentsCount=" + commentsCount +
                    ", isFollow=" + isFollow +
                    ", UserObj=" + UserObj +
                    '}';
        }

        public static class UserObjBean implements Serializable {
            public UserObjBean() {
            }

            public int id;
            public String nickname;
            public String theFace;
            public int level;

            @Override
            public String toString() {
                return "UserObjBean{" +
                        "id=" + id +
                        ", nickname='" + nickname + '\'' +
                        ", theFace='" + theFace + '\'' +
                        '}';
            }
        }
    }

    /**
     * One entry of the list: its own ids and description plus the nested book it points to.
     */
    public static class BookListBean implements Serializable {
        public int id;
        /**
         * Both ids are plain ints; nothing here checks them against BooklistingObjBean.id or
         * BookObj.
         */
        public int booklistingID;
        public int BookID;
        public String describe;
        public BookObjBean BookObj;

        @Override
        public String toString() {
            return "BookListBean{" +
                    "id=" + id +
                    ", booklistingID=" + booklistingID +
                    ", BookID=" + BookID +
                    ", describe='" + describe + '\'' +
                    ", BookObj=" + BookObj +
                    '}';
        }

        public static class BookObjBean implements Serializable {
            public BookObjBean() {
            }

            @Override
            public String toString() {
                // A field that is null still sits inside quotes, so title "A" with a null picture
                // and a null AuthorObj prints BookObjBean{title='A', picture='null', ...,
                // AuthorObj=null}.
                return "BookObjBean{" +
                        "title='" + title + '\'' +
                        ", picture='" + picture + '\'' +
                        ", theUser=" + theUser +
                        ", jianjie='" + jianjie + '\'' +
                        ", isFavo=" + isFavo +
                        ", FontCount='" + FontCount + '\'' +
                        ", AuthorObj=" + AuthorObj +
                        '}';
            }

            public String title;
            public String picture;
            public int theUser;
            public String jianjie;
            public int isFavo;
            /**
             * Kept as a String rather than a number, so any arithmetic or sorting on it needs
             * parsing first.
             */
            public String FontCount;
            public AuthorObjBean AuthorObj;

            /**
             * Author of the nested book, a separate class from the UserObjBean that describes the
             * list's owner.
             */
            public static class AuthorObjBean implements Serializable {
                public AuthorObjBean() {
                }

                @Override
                public String toString() {
                    return "AuthorObjBean{" +
                            "id=" + id +
                            ", penName='" + penName + '\'' +
                            ", theFace='" + theFace + '\'' +
                            '}';
                }

                public int id;
                public String penName;
                public String theFace;

            }
        }
    }
}
