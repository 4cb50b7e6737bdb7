package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Community/indexArticleList: one page of community articles.
 */
public class CommunityBeans implements Serializable {

    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class ArticleListBean implements Serializable {
        private int id;
        private String title;
        private String thecontent;
        private int addTime;
        private int isAgree;
        private int agreeCount;
        private int commentsCount;
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThecontent() {
            return thecontent;
        }

        public int getAddTime() {
            return addTime;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public UserObjBean getUserObj() {
            return UserObj;
        }
    }

    public static class UserObjBean implements Serializable {
        private String nickname;
        private String theFace;
        private int level;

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
