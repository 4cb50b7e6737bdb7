package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A community article with its writer.
 */
public class InvitationAbean implements Serializable {

    private ArticleObjBean ArticleObj;

    public ArticleObjBean getArticleObj() {
        return ArticleObj;
    }

    public static class ArticleObjBean implements Serializable {
        private int id;
        private int theUser;
        private String title;
        private String theContent;
        private int addTime;
        private int addDigest;
        private int commentsCount;
        private int agreeCount;
        private int isAgree;
        private List<String> imgList;
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }

        public int getTheUser() {
            return theUser;
        }

        public String getTitle() {
            return title;
        }

        public String getTheContent() {
            return theContent;
        }

        public int getAddTime() {
            return addTime;
        }

        public int getAddDigest() {
            return addDigest;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public List<String> getImgList() {
            return imgList;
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
