package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * An article's comments, one page.
 */
public class InvitationListAbean implements Serializable {

    private List<CommentsListBean> commentsList;

    public List<CommentsListBean> getCommentsList() {
        return commentsList;
    }

    public static class CommentsListBean implements Serializable {
        private int id;
        private int ArticleID;
        private String theContent;
        private int addTime;
        private int agreeCount;
        private int replyCount;
        private int isAgree;
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }

        public int getArticleID() {
            return ArticleID;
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

        public int getReplyCount() {
            return replyCount;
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
