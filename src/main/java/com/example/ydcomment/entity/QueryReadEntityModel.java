/*
 * A serializable data holder with ints id, theUser, addTime, isDelete, isAudit, chapterCount and
 * isAuto, Strings title, picture and three share texts, an AuthorObjBean, a UserObjBean, and a
 * list of ChapterListBeanX groups. Each group has its own ints and Strings plus an inner list of
 * entries. toString on the outer object pulls in the toString of each nested bean and of the list,
 * so one call renders the author, the user and the chapter groups as text.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;
import java.util.List;

public class QueryReadEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public String picture;
    /**
     * addTime is an int here, while HomeOriginaEntityModule keeps its addTime as a String.
     */
    public int addTime;
    public int isDelete;
    public int isAudit;
    /**
     * Stored on its own; nothing here checks it against the size of chapterList.
     */
    public int chapterCount;
    public String shareUrl;
    public String shareCaption;
    public String shareMiaoshu;
    public int isAuto;
    public AuthorObjBean AuthorObj;
    public UserObjBean UserObj;
    public List<ChapterListBeanX> chapterList;

    /**
     * Null parts print as null, so an unset AuthorObj gives AuthorObj=null, and an empty list
     * gives chapterList=[].
     */
    @Override
    public String toString() {
        return "QueryReadEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", chapterCount=" + chapterCount +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                ", isAuto=" + isAuto +
                ", AuthorObj=" + AuthorObj +
                ", UserObj=" + UserObj +
                ", chapterList=" + chapterList +
                '}';
    }

    public static class AuthorObjBean implements Serializable{

        public int id;
        public String penName;
        public String theFace;

        @Override
        public String toString() {
            return "AuthorObjBean{" +
                    "id=" + id +
                    ", penName='" + penName + '\'' +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as QueryBulkSubEntityModel.UserObjBean, but a separate nested type, so values
     * cannot pass between the two without copying field by field.
     */
    public static class UserObjBean implements Serializable{

        public int id;
        public String nickname;
        public int wsMoney;

        @Override
        public String toString() {
            return "UserObjBean{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", wsMoney=" + wsMoney +
                    '}';
        }
    }

    public static class ChapterListBeanX implements Serializable{

        public int id;
        public int serialNum;
        public int theUser;
        public int BookID;
        public String title;
        public int num;
        public String miaoshu;
        public int addTime;
        /**
         * The element type is BookSectionEntityModel.ChapterListBean, not the ChapterListBean
         * nested just below in this class, so entries here are instances of that other type.
         */
        public List<BookSectionEntityModel.ChapterListBean> chapterList;

        @Override
        public String toString() {
            return "ChapterListBeanX{" +
                    "id=" + id +
                    ", serialNum=" + serialNum +
                    ", theUser=" + theUser +
                    ", BookID=" + BookID +
                    ", title='" + title + '\'' +
                    ", num=" + num +
                    ", miaoshu='" + miaoshu + '\'' +
                    ", addTime=" + addTime +
                    ", chapterList=" + chapterList +
                    '}';
        }
        /**
         * check is a boolean that starts false, and the int fields start at 0 until assigned.
         */
        public static class ChapterListBean implements Serializable {

            public boolean check;
            public int id;
            public String title;
            public int isFree;
            public int release_time_now;
            public int lock;
            public int wsCount;

            @Override
            public String toString() {
                return "ChapterListBean{" +
                        "check=" + check +
                        ", id=" + id +
                        ", title='" + title + '\'' +
                        ", isFree=" + isFree +
                        ", release_time_now=" + release_time_now +
                        ", lock=" + lock +
                        ", wsCount=" + wsCount +
                        '}';
            }
        }
    }
}
