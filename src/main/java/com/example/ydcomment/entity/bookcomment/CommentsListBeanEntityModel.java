/*
 * Holds one entry of a comment list: text, counters, nickname and face both as top-level fields
 * and again inside UserObj, and fan and article values. BookDetailsEntityModel keeps a list of
 * these as CommentsList, and its BooklistingListEntity types its UserObj field as this class.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;

public class CommentsListBeanEntityModel implements Serializable {

    public int id;
    public int pid;
    public int theUser;
    public int level;
    public String theContent;
    /**
     * A long here, as in CommentsObjEntityModel, while the other models shown store addTime as an
     * int.
     */
    public long addTime;
    public int isTop;
    public String nickname;
    public String theFace;
    public int replyCount;
    public int agreeCount;
    public int isAgree;
    public int isVip;
    public int BookID;
    public int addDigest;
    public UserObjBean UserObj;
    public String fansName;//更多粉丝
    public int bookfansLevel;
    public int articleID;

    @Override
    public String toString() {
        return "CommentsListBeanEntityModel{" +
                "id=" + id +
                ", pid=" + pid +
                ", theUser=" + theUser +
                ", theContent='" + theContent + '\'' +
                ", addTime=" + addTime +
                ", isTop='" + isTop + '\'' +
                ", nickname='" + nickname + '\'' +
                ", theFace='" + theFace + '\'' +
                ", replyCount=" + replyCount +
                ", agreeCount=" + agreeCount +
                ", isAgree=" + isAgree +
                ", BookID=" + BookID +
                ", addDigest=" + addDigest +
                ", UserObj=" + UserObj +
                '}';
    }

    /**
     * An inner, non-static class, so it can only be created through an enclosing entry, as
     * entry.new UserObjBean(), and it keeps a reference to that entry, which is serialized along
     * with it. level starts at 1 when constructed, and toString does not print it.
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
