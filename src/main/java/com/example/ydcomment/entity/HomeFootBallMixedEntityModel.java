/*
 * Book model that LitePal can persist and that also feeds an expandable multi-type list from the
 * BaseRecyclerViewAdapterHelper library. Its chapterList holds ChapterListBeanX groups. Each group
 * is an expandable item at level 0 with item type 0, and its own chapterList holds ChapterListBean
 * rows of item type 1. The adapter picks a layout by getItemType, so the 0 and 1 values must match
 * the types it registers.
 */
package com.example.ydcomment.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeFootBallMixedEntityModel extends DataSupport implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public String picture;
    public int addTime;
    public int isDelete;
    public int isAudit;
    public int chapterCount;
    public String shareUrl;
    public String shareCaption;
    public String shareMiaoshu;
    public int isAuto;
    /**
     * This nested AuthorObjBean is distinct from the same-named classes in other models.
     */
    public AuthorObjBean AuthorObj;
    /**
     * Declared with the qualified nested name, but it is the same type as ChapterListBeanX.
     */
    public List<HomeFootBallMixedEntityModel.ChapterListBeanX> chapterList;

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
     * Extends AbstractExpandableItem, whose own sub-item list, not the chapterList field, is what
     * the adapter expands; children appear only after being added there, for example through
     * addSubItem.
     */
    public static class ChapterListBeanX extends AbstractExpandableItem<ChapterListBeanX.ChapterListBean>
            implements MultiItemEntity, Serializable {
        /**
         * id : 2
         * title : 45
         * serialNum : 100
         * theUser : 1
         * BookID : 31
         * num : 0
         * miaoshu : 11
         * addTime : 1639831604
         */

        public int id;
        public int serialNum;
        public int theUser;
        public int BookID;
        public String title;
        public int num;
        public String miaoshu;
        public int addTime;
        public List<ChapterListBean> chapterList;

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            // Item type 0 is for groups, while the child ChapterListBean returns 1.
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


        public static class ChapterListBean implements MultiItemEntity, Serializable {
            /**
             * id : 1
             * title : 911公主殿下区
             * isFree : 1
             * release_time_now : 1637805468
             * lock : 65
             * BookID : 26
             * chapterTitle : 第一章
             * wsCount : 4273
             * tsukkomi : 1
             */

            public int id;
            public String title;
            public int isFree;
            /**
             * release_time_now is a long here, and wsCount below is an int, unlike the String
             * count in BookSectionEntityModel.ChapterListBean.
             */
            public long release_time_now;
            public int lock;
            public int wsCount;
            public int BookID;
            public int tsukkomi;
            /**
             * flag, title_m and change_number are left out of toString.
             */
            public int flag;
            public String chapterTitle;
            public String title_m;

            public int change_number;

            public int getChange_number() {
                return change_number;
            }

            public void setChange_number(int change_number) {
                this.change_number = change_number;
            }

            @Override
            public String toString() {

                // id is printed inside quotes although it is an int, for example id='1'.
                return "ChapterListBean{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", isFree=" + isFree +
                        ", release_time_now=" + release_time_now +
                        ", lock=" + lock +
                        ", wsCount=" + wsCount +
                        ", BookID=" + BookID +
                        ", tsukkomi=" + tsukkomi +
                        ", chapterTitle='" + chapterTitle + '\'' +
                        '}';
            }

            @Override
            public int getItemType() {
                // Type 1 identifies chapter rows, separate from the group type 0.
                return 1;
            }
        }
    }
}
