/*
 * Holds a special topic's comment listing, split into three lists: ordinary comments, pinned
 * comments and official comments. The class has only public fields and toString methods, so
 * callers fill and read the fields directly. No list is created or checked here. Ordinary entries
 * carry reply counts, agree data and author data that the pinned and official entries lack.
 */
package com.example.ydcomment.entity.special;

import java.io.Serializable;
import java.util.List;

/**
 * 除ta之外的专题评论
 */
public class SpecialBeanBeanEntityModel implements Serializable {

    /**
     * Ordinary comments; this stays null until assigned, and toString then prints "null" for it.
     */
    public List<CommentsListBean> CommentsList;
    public List<isTopCommentsListBean> isTopCommentsList;
    /**
     * The field and its element type share the name isOfficialCommentsList; Java keeps field and
     * type names apart, so this compiles, and renaming one leaves the other unchanged.
     */
    public List<isOfficialCommentsList> isOfficialCommentsList;

    /**
     * One entry of CommentsList; on top of the fields it shares with the pinned and official
     * entries, it adds reply and agree counts, the isAgree value and a nested author object.
     */
    public static class CommentsListBean implements Serializable {
        public int id;
        public int theUser;
        public String title;
        public String theContent;
        public int isTop;
        public int isOfficial;
        public int addDigest;
        public int addTime;
        public int replyCount;
        public int agreeCount;
        /**
         * Author of the comment; toString embeds the author's own toString, or "null" when this is
         * unset.
         */
        public UserObjBean UserObj;
        public int isAgree;

        @Override
        public String toString() {
            // String concatenation turns null strings and a null UserObj into "null", so this
            // method does not throw on unset fields.
            return "CommentsListBean{" +
                    "id=" + id +
                    ", theUser=" + theUser +
                    ", title='" + title + '\'' +
                    ", theContent='" + theContent + '\'' +
                    ", isTop=" + isTop +
                    ", isOfficial=" + isOfficial +
                    ", addDigest=" + addDigest +
                    ", addTime=" + addTime +
                    ", replyCount=" + replyCount +
                    ", agreeCount=" + agreeCount +
                    ", UserObj=" + UserObj +
                    ", isAgree=" + isAgree +
                    '}';
        }

        /**
         * Author summary with id, nickname and theFace; it is nested here, so it is a distinct
         * type from the UserObjBean classes in the other comment models.
         */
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
    }

    /**
     * One entry of isTopCommentsList, holding only the eight shared comment fields, with no
     * author, reply or agree data.
     */
    public static class isTopCommentsListBean implements Serializable {
        public int id;
        public int theUser;
        public String title;
        public String theContent;
        public int isTop;
        public int isOfficial;
        public int addDigest;
        public int addTime;

        @Override
        public String toString() {
            return "isTopCommentsListBean{" +
                    "id=" + id +
                    ", theUser=" + theUser +
                    ", title='" + title + '\'' +
                    ", theContent='" + theContent + '\'' +
                    ", isTop=" + isTop +
                    ", isOfficial=" + isOfficial +
                    ", addDigest=" + addDigest +
                    ", addTime=" + addTime +
                    '}';
        }
    }

    /**
     * It has the same eight fields as isTopCommentsListBean but is a separate class, so an entry
     * of one list must be copied field by field to go into the other.
     */
    public static class isOfficialCommentsList implements Serializable {
        public int id;
        public int theUser;
        public String title;
        public String theContent;
        public int isTop;
        public int isOfficial;
        public int addDigest;
        public int addTime;

        @Override
        public String toString() {
            return "isTopCommentsListBean{" +
                    "id=" + id +
                    ", theUser=" + theUser +
                    ", title='" + title + '\'' +
                    ", theContent='" + theContent + '\'' +
                    ", isTop=" + isTop +
                    ", isOfficial=" + isOfficial +
                    ", addDigest=" + addDigest +
                    ", addTime=" + addTime +
                    '}';
        }
    }

    /**
     * Prints the ordinary and pinned lists through List.toString, which calls each entry's own
     * toString.
     */
    @Override
    public String toString() {
        return "SpecialBeanBeanEntityModel{" +
                "CommentsList=" + CommentsList +
                ", isTopCommentsList=" + isTopCommentsList +
                '}';
    }
}
