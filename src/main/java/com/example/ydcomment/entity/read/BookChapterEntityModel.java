/*
 * Models a book's table of contents for an expandable list. The book, with its author and share
 * data, holds volumes (ChapterListBeanX), and each volume holds chapters. Volumes extend
 * AbstractExpandableItem from BaseRecyclerViewAdapterHelper and report item type 0 and level 0.
 * Chapters report item type 1. A multi-type adapter uses these numbers to tell volume rows from
 * chapter rows, and to expand a volume so that its sub items appear beneath it.
 */
package com.example.ydcomment.entity.read;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BookChapterEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public String picture;
    public int addTime;
    public int isDelete;
    public int isAudit;
    /**
     * chapterCount is a separate value received with the book. Nothing here computes it from the
     * volume lists, so it can differ from the number of chapters actually held.
     */
    public int chapterCount;//章节数量
    public String shareUrl;
    public String shareCaption;
    public String shareMiaoshu;
    public int isAuto;
    /**
     * AuthorObj may be null when absent. toString prints it through AuthorObjBean.toString, or
     * prints null.
     */
    public AuthorObjBean AuthorObj;
    /**
     * Has one entry per volume, and each volume carries its own chapter data.
     */
    public List<ChapterListBeanX> chapterList;

    @Override
    public String toString() {
        return "HomeFootBallMixedEntityModel{" +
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
                ", chapterList=" + chapterList +
                '}';
    }

    public static class AuthorObjBean implements Serializable {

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
     * The type argument ChapterListBean sets the sub item type the expandable adapter shows under
     * this volume. That class differs from the BookChapterBean items in this volume's chapterList
     * field. The sub items therefore live in the base class, apart from chapterList, and are
     * filled through the library's setSubItems or addSubItem.
     */
    public static class ChapterListBeanX extends AbstractExpandableItem<ChapterListBeanX.ChapterListBean> implements MultiItemEntity {

        public int id;
        public int serialNum;
        public int theUser;
        public int BookID;
        public String title;
        public int num;
        public String miaoshu;
        public int addTime;
        public List<BookChapterBean> chapterList;
        //大卷
        @Override
        public int getItemType() {
            // Item type 0 marks a volume row, while chapters return 1. The adapter picks each
            // row's layout by this number, so changing it means changing the adapter's
            // type-to-layout mapping as well.
            return 0;
        }

        //大卷
        @Override
        public int getLevel() {
            // Level 0 places volumes at the top of the expandable tree. This is the level the
            // library works from when expanding or collapsing a volume.
            return 0;
        }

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

        //只有章节
        public static class ChapterListBean implements MultiItemEntity  {

            /**
             * The chapter id is a String here, while the volume and book ids in this file are
             * ints.
             */
            public String id;
            public String title;
            public int isFree;
            public long release_time_now;
            /**
             * lock is an int flag kept alongside isFree. This class reads neither of them.
             */
            public int lock;
            public int wsCount;
            //章节
            @Override
            public int getItemType() {
                // Item type 1 tells a chapter row apart from a volume row, which returns 0. Both
                // numbers must stay distinct for the adapter to choose the right layout.
                return 1;
            }

            @Override
            public String toString() {
                return "ChapterListBean{" +
                        "id=" + id +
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
