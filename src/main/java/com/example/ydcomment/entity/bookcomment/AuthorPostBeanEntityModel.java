/*
 * Holds one post with its author's profile in UserObj and its replies in replyList, where each
 * reply is a ReplyListBean with its own profile for the user it names. All three levels implement
 * Serializable, so the whole tree can be written with Java serialization as one object. Apart from
 * toString, the types carry data only.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;
import java.util.List;

/**
 * 作者帖子详情
 */
public class AuthorPostBeanEntityModel implements Serializable {

    public int id;
    public int pid;
    public int theUser;
    public int BookID;
    public String theContent;
    public int isTop;
    public int isTopTime;
    public int addTime;
    public String fansName;//更多粉丝
    /**
     * Typed as the outer UserObjBean, which has a level but no tsukkomi_content.
     */
    public UserObjBean UserObj;
    /**
     * Each reply prints through ReplyListBean.toString when the post is printed, and a null list
     * prints as null.
     */
    public List<ReplyListBean> replyList;
    public int replyCount;//回复数量
    public int isAgree;//我是否点赞
    public int agreeCount;//点赞数量
    public int level;
    public int like_amount;
    public int unlike_amount;
    public static class UserObjBean implements Serializable {

        public int id;
        public String nickname;
        public String theFace;
        public int level;
        /**
         * For id 5, nickname abc, theFace null and level 3 this returns UserObjBean{id=5,
         * nickname='abc', theFace='null', level='3'}, with level quoted although it is an int.
         */
        @Override
        public String toString() {
            return "UserObjBean{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", theFace='" + theFace + '\'' +
                    ", level='" + level + '\'' +
                    '}';
        }
    }

    public static class ReplyListBean implements Serializable{

        public int id;
        public int pid;
        public int theUser;
        public int toUser;
        public int BookID;
        public String theContent;
        public int isTop;
        public int isTopTime;
        public int addTime;
        /**
         * Resolves to ReplyListBean.UserObjBean, not the outer profile class, because the nested
         * class of the same simple name shadows it inside ReplyListBean.
         */
        public UserObjBean toUserObj;//@用户

        public static class UserObjBean implements Serializable  {

            public int id;
            public String nickname;
            public String theFace;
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

        @Override
        public String toString() {
            return "ReplyListBean{" +
                    "id=" + id +
                    ", pid=" + pid +
                    ", theUser=" + theUser +
                    ", toUser=" + toUser +
                    ", BookID=" + BookID +
                    ", theContent='" + theContent + '\'' +
                    ", isTop=" + isTop +
                    ", isTopTime=" + isTopTime +
                    ", addTime=" + addTime +
                    ", toUserObj=" + toUserObj +
                    '}';
        }
    }

    /**
     * Output stops after replyList, so fansName, replyCount, isAgree, agreeCount, level and the
     * like and unlike amounts are not printed.
     */
    @Override
    public String toString() {
        return "AuthorPostBeanEntityModel{" +
                "id=" + id +
                ", pid=" + pid +
                ", theUser=" + theUser +
                ", BookID=" + BookID +
                ", theContent='" + theContent + '\'' +
                ", isTop=" + isTop +
                ", isTopTime=" + isTopTime +
                ", addTime=" + addTime +
                ", UserObj=" + UserObj +
                ", replyList=" + replyList +
                '}';
    }
}
