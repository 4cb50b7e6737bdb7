/*
 * Holds one reply: its ids and text, its counters, and two profiles of the nested UserObjBean
 * type, UserObj and toUserObj. Instances are the list elements of replyList in
 * CommentsObjEntityModel, ReplyDetailEntityModel and WritersSayEntityModel.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;

/**
 * 评论回复列表
 */
public class CommentReplyEntityModel implements Serializable {

    public int id;
    public int pid;
    public int theUser;
    public int toUser;
    public String theContent;
    public int addTime;
    public int isTop;
    public int isTopTime;
    public int replyCount;
    public int agreeCount;
    public int isAgree;
    public int BookID;
    public UserObjBean UserObj;
    /**
     * If never assigned it stays null, and toString then prints toUserObj=null.
     */
    public UserObjBean toUserObj;
  public   String fansName;
  public   int specialsubjectID;//小说标识，用来区分小说信息
  public   int commentsID;//作者评论ID commentsID>0




    /**
     * Prints toUserObj before UserObj and leaves out toUser, fansName, specialsubjectID and
     * commentsID.
     */
    @Override
    public String toString() {
        return "CommentReplyEntityModel{" +
                "id=" + id +
                ", pid=" + pid +
                ", theUser=" + theUser +
                ", theContent='" + theContent + '\'' +
                ", addTime=" + addTime +
                ", isTop=" + isTop +
                ", isTopTime=" + isTopTime +
                ", replyCount=" + replyCount +
                ", agreeCount=" + agreeCount +
                ", isAgree=" + isAgree +
                ", BookID=" + BookID +
                ", toUserObj=" + toUserObj +
                ", UserObj=" + UserObj +
                '}';
    }

    /**
     * Static nested and Serializable, so both profile fields serialize with the reply without
     * needing an enclosing instance; toString omits isVip and level.
     */
    public static class UserObjBean implements Serializable {

        public int id;
        public String nickname;
        public String theFace;
        public int isVip;
        public int level;
        public String tsukkomi_content;
        @Override
        public String toString() {
            return "UserObjBean{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", theFace='" + theFace + '\'' +
                    ", tsukkomi_content='" + tsukkomi_content + '\'' +
                    '}';
        }
    }
}
