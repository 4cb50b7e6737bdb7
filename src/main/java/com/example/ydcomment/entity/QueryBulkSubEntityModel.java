/*
 * A serializable data holder with an int id and a String title, int flags isFree, isDelete and
 * isAudit, a UserObjBean, a FirstChapterBean, and four beans that each carry two int totals and a
 * list of String ids. Every nested type is a static class implementing Serializable, so Java
 * serialization of the outer object can reach all of them once they are set. Each nested class
 * prints its own fields through toString, while the outer class keeps the default toString
 * inherited from Object.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;
import java.util.List;

public class QueryBulkSubEntityModel implements Serializable {

    public int id;
    public String title;

    public AllChapterBean AllChapter;
    public FirstChapterBean FirstChapter;
    public TwentyChapterBean TwentyChapter;
    public OnehundredChapterBean OnehundredChapter;
    public TempFreeChapterBean TempFreeChapter;
    public int isFree;
    public UserObjBean UserObj;


    public int isDelete;
    public int isAudit;

    /**
     * AllWsCount and ChapterCount are stored apart from idList, and nothing here keeps
     * ChapterCount equal to idList.size(); toString prints the list through its own toString, e.g.
     * idList=[3, 7], or idList=null when unset.
     */
    public static class AllChapterBean implements Serializable {

        public int AllWsCount;
        public int ChapterCount;
        public List<String> idList;

        @Override
        public String toString() {
            return "AllChapterBean{" +
                    "AllWsCount=" + AllWsCount +
                    ", ChapterCount=" + ChapterCount +
                    ", idList=" + idList +
                    '}';
        }
    }

    /**
     * Its isFree is a separate field from the outer isFree, and no code here keeps the two in
     * step.
     */
    public static class FirstChapterBean implements Serializable {

        public int id;
        public String title;
        public int theUser;
        public int BookID;
        public int VolumeID;
        public int FontCount;
        public int isFree;
        public int release_time_now;

        @Override
        public String toString() {
            return "FirstChapterBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", theUser=" + theUser +
                    ", BookID=" + BookID +
                    ", VolumeID=" + VolumeID +
                    ", FontCount=" + FontCount +
                    ", isFree=" + isFree +
                    ", release_time_now=" + release_time_now +
                    '}';
        }
    }

    /**
     * Has the same three fields as AllChapterBean but is a separate type, so an instance of one
     * cannot be assigned to a field of another; the same holds for the next two beans.
     */
    public static class TwentyChapterBean implements Serializable {

        public int AllWsCount;
        public int ChapterCount;
        public List<String> idList;

        @Override
        public String toString() {
            return "TwentyChapterBean{" +
                    "AllWsCount=" + AllWsCount +
                    ", ChapterCount=" + ChapterCount +
                    ", idList=" + idList +
                    '}';
        }
    }

    public static class OnehundredChapterBean implements Serializable {

        public int AllWsCount;
        public int ChapterCount;
        public List<String> idList;

        @Override
        public String toString() {
            return "OnehundredChapterBean{" +
                    "AllWsCount=" + AllWsCount +
                    ", ChapterCount=" + ChapterCount +
                    ", idList=" + idList +
                    '}';
        }
    }

    public static class TempFreeChapterBean implements Serializable {

        public int AllWsCount;
        public int ChapterCount;
        public List<String> idList;

        @Override
        public String toString() {
            return "TempFreeChapterBean{" +
                    "AllWsCount=" + AllWsCount +
                    ", ChapterCount=" + ChapterCount +
                    ", idList=" + idList +
                    '}';
        }
    }

    /**
     * Has the same fields as QueryReadEntityModel.UserObjBean, yet the two are distinct types and
     * are not interchangeable.
     */
    public static class UserObjBean implements Serializable {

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
}
