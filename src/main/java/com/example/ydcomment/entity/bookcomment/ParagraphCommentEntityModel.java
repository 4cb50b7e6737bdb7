/*
 * Holds a paragraph comment record with its totals and a list of TsukkomiListBean entries. Each
 * entry is tied to a book, a chapter and a paragraph_index, and it carries chapter_content and
 * tsukkomi_content. Entries and their profiles are inner classes, so each profile belongs to an
 * entry and each entry belongs to an outer record.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;
import java.util.List;

public class ParagraphCommentEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public int addTime;
    public int isDelete;
    public int isAudit;
    /**
     * Declared as Object, so any value can be stored here; toString prints it with that value's
     * own toString, or as null.
     */
    public Object BannedString;
    public int CommentsCount;
    public int TsukkomiCount;
    public List<TsukkomiListBean> tsukkomiList;

    @Override
    public String toString() {
        return "ParagraphCommentEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", BannedString=" + BannedString +
                ", CommentsCount=" + CommentsCount +
                ", TsukkomiCount=" + TsukkomiCount +
                ", tsukkomiList=" + tsukkomiList +
                '}';
    }

    /**
     * Non-static inner class, so creating one takes an outer record, as record.new
     * TsukkomiListBean(). Serializing an entry also writes that Serializable outer record.
     */
    public  class TsukkomiListBean implements Serializable {

        public int id;
        public int pid;
        public int theUser;
        public int toUser;
        public int BookID;
        public int ChapterID;
        public int paragraph_index;
        public String chapter_content;
        public String tsukkomi_content;
        public int like_amount;
        public int unlike_amount;
        public int addTime;
        public int isAgree;
        public UserObjBean UserObj;


        @Override
        public String toString() {
            return "TsukkomiListBean{" +
                    "id=" + id +
                    ", pid=" + pid +
                    ", theUser=" + theUser +
                    ", toUser=" + toUser +
                    ", BookID=" + BookID +
                    ", ChapterID=" + ChapterID +
                    ", paragraph_index=" + paragraph_index +
                    ", chapter_content='" + chapter_content + '\'' +
                    ", tsukkomi_content='" + tsukkomi_content + '\'' +
                    ", like_amount=" + like_amount +
                    ", unlike_amount=" + unlike_amount +
                    ", addTime=" + addTime +
                    ", isAgree=" + isAgree +
                    ", UserObj=" + UserObj +
                    '}';
        }

        /**
         * Inner class of an inner class, so it needs an entry instance, as entry.new
         * UserObjBean(). level starts at 1, and toString prints only id, theFace and nickname, in
         * that order.
         */
        public  class UserObjBean implements Serializable {

            public int id;
            public String nickname;
            public String theFace;
            public int level=1;

            @Override
            public String toString() {
                return "UserObjBean{" +
                        "id=" + id +
                        ", theFace='" + theFace + '\'' +
                        ", nickname='" + nickname + '\'' +
                        '}';
            }
        }
    }
}
