package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A comment's replies, one page.
 */
public class AnswersListBean implements Serializable {

    private List<ReplyListBean> replyList;

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public static class ReplyListBean implements Serializable {
        private int id;
        private int CommentsID;
        private int ArticleID;
        private int theUser;
        private int toUser;
        private String theContent;
        private int addTime;
        private int agreeCount;
        private int isAgree;
        private UserObjBean UserObj;
        private UserObjBean ToUserObj;

        public int getId() {
            return id;
        }

        public int getCommentsID() {
            return CommentsID;
        }

        public int getArticleID() {
            return ArticleID;
        }

        public int getTheUser() {
            return theUser;
        }

        public int getToUser() {
            return toUser;
        }

        public String getTheContent() {
            return theContent;
        }

        public int getAddTime() {
            return addTime;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public void setAgreeCount(int agreeCount) {
            this.agreeCount = agreeCount;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        public UserObjBean getUserObj() {
            return UserObj;
        }

        public UserObjBean getToUserObj() {
            return ToUserObj;
        }
    }

    public static class UserObjBean implements Serializable {
        private int id;
        private String nickname;
        private String theFace;
        private int level;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTheFace() {
            return theFace;
        }

        public int getLevel() {
            return level;
        }
    }
}
