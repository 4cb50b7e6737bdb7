/*
 * Serializable model of a numbered group within a book: ids, a serial number, a title, a count and
 * an add time, plus its chapters as nested ChapterListBean items. Public fields are read and
 * written directly, and toString nests each chapter's toString.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;
import java.util.List;

public class BookSectionEntityModel implements Serializable {

    /**
     * id : 86
     * serialNum : 10
     * theUser : 1
     * BookID : 35
     * title : 男神卷5
     * num : 430
     * miaoshu :
     * addTime : 1640239103
     * chapterList : [{"id":"1","title":"911公主殿下区","isFree":1,"release_time_now":1637805468,"lock":65,"BookID":"26","chapterTitle":"第一章","wsCount":"4273"},{"id":"2","title":"911公主殿下区","isFree":1,"release_time_now":1637805468,"lock":65,"BookID":"26","chapterTitle":"第二章","wsCount":"3632"}]
     */

    public int id;
    public int serialNum;
    public int theUser;
    public int BookID;
    public String title;
    public int num;
    public String miaoshu;
    public int addTime;
    /**
     * Null until set; toString then prints chapterList=null.
     */
    public List<ChapterListBean> chapterList;

    @Override
    public String toString() {
        // BookID is wrapped in quotes although it is an int, for example BookID='35'.
        return "BookSectionEntityModel{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", BookID='" + BookID + '\'' +
                ", title='" + title + '\'' +
                ", num=" + num +
                ", miaoshu='" + miaoshu + '\'' +
                ", addTime=" + addTime +
                ", chapterList=" + chapterList +
                '}';
    }

    /**
     * Besides the data fields, this type carries two booleans, check and isLocal, which default to
     * false and are printed first by toString.
     */
    public static class ChapterListBean implements Serializable {
        /**
         * id : 1
         * title : 911公主殿下区
         * isFree : 1
         * release_time_now : 1637805468
         * lock : 65
         * BookID : 26
         * chapterTitle : 第一章
         * wsCount : 4273
         */
        public boolean check;
        public boolean isLocal;
        public int id;
        public String title;
        public int isFree;
        /**
         * release_time_now is an int here, while the like-named field in
         * HomeFootBallMixedEntityModel's chapter type is a long.
         */
        public int release_time_now;
        public int lock;
        public int BookID;
        public String chapterTitle;
        /**
         * wsCount is a String in this type.
         */
        public String wsCount;

        @Override
        public String toString() {
            return "ChapterListBean{" +
                    "check=" + check +
                    ", isLocal=" + isLocal +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", isFree=" + isFree +
                    ", release_time_now=" + release_time_now +
                    ", lock=" + lock +
                    ", BookID='" + BookID + '\'' +
                    ", chapterTitle='" + chapterTitle + '\'' +
                    ", wsCount='" + wsCount + '\'' +
                    '}';
        }
    }
}
