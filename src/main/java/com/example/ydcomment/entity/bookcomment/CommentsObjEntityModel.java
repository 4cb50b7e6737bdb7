/*
 * Holds one top-level comment with its writer profile in UserObj and its replies in replyList as
 * CommentReplyEntityModel items. It serves as the body type inside the book post, comment detail,
 * reply detail, writer and author-list models.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;
import java.util.List;

public class CommentsObjEntityModel implements Serializable {

    public int id;
    public int pid;
    public int theUser;
    public String theContent;
    public int addDigest;
    public long addTime;
    public int isTop;
    public int BookID;
    public int isTopTime;
    public int replyCount;
    public int agreeCount;
    public int isAgree;
    public int specialsubjectID;//小说标识，用来区分小说信息
    public String fansName;//更多粉丝
    /**
     * Set to 1 by the initializer, so a comment built with new that never gets a level assigned
     * reports 1, not 0.
     */
    public int level=1;
    public String tsukkomi_content;
    public String chapter_content;
    public String levelName;
    public int commentsID;//作者评论ID commentsID>0
    public int like_amount;
    public UserObjBean UserObj;
    public List<CommentReplyEntityModel> replyList;

    /**
     * Leaves out specialsubjectID, fansName, level, tsukkomi_content, chapter_content, levelName,
     * commentsID and like_amount.
     */
    @Override
    public String toString() {
        return "CommentsObjEntityModel{" +
                "id=" + id +
                ", pid=" + pid +
                ", theUser=" + theUser +
                ", theContent='" + theContent + '\'' +
                ", addDigest=" + addDigest +
                ", addTime=" + addTime +
                ", isTop=" + isTop +
                ", BookID=" + BookID +
                ", isTopTime=" + isTopTime +
                ", replyCount=" + replyCount +
                ", agreeCount=" + agreeCount +
                ", isAgree=" + isAgree +
                ", UserObj=" + UserObj +
                ", replyList=" + replyList +
                '}';
    }

    /**
     * Static nested, unlike the inner profile class of CommentsListBeanEntityModel, so it needs no
     * enclosing comment; toString omits level.
     */
    public static class UserObjBean implements Serializable {

        public int id;
        public int level;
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
