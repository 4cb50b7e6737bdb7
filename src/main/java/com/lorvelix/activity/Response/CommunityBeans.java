/*
 * Carries one page of community articles as a list of article rows, each row holding its counts,
 * its agree state and an embedded writer. Every field is private and passes through a plain getter
 * and setter with no checks, so values are stored exactly as given, including null and negatives.
 * The nested classes implement Serializable because the outer list holds them; a non-serializable
 * element would make Java serialization of the page throw NotSerializableException.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Community/indexArticleList: one page of community articles.
 */
public class CommunityBeans implements Serializable {

    /**
     * Null until set; the getter hands back this same list object, so callers that add or remove
     * rows change the page itself.
     */
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }


    public void setArticleList(List<ArticleListBean> articleList) {

        this.articleList = articleList;

    }

    /**
     * A separate type from the ArticleListBean in DissucssBeans despite the shared simple name, so
     * rows of one cannot be put into the other's list.
     */
    public static class ArticleListBean implements Serializable {
        private int id;
        private String title;
        private String thecontent;
        private int addTime;
        private int isAgree;
        private int agreeCount;
        private int commentsCount;
        /**
         * Writer of the article; null when absent, so callers reading its nickname or level need a
         * null check first.
         */
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getThecontent() {
            return thecontent;
        }


        public void setThecontent(String thecontent) {

            this.thecontent = thecontent;

        }

        public int getAddTime() {
            return addTime;
        }


        public void setAddTime(int addTime) {

            this.addTime = addTime;

        }

        public int getIsAgree() {
            return isAgree;
        }


        public void setIsAgree(int isAgree) {

            this.isAgree = isAgree;

        }

        public int getAgreeCount() {
            return agreeCount;
        }


        public void setAgreeCount(int agreeCount) {

            this.agreeCount = agreeCount;

        }

        public int getCommentsCount() {
            return commentsCount;
        }


        public void setCommentsCount(int commentsCount) {

            this.commentsCount = commentsCount;

        }

        public UserObjBean getUserObj() {
            return UserObj;
        }


        public void setUserObj(UserObjBean UserObj) {

            this.UserObj = UserObj;

        }
    }

    public static class UserObjBean implements Serializable {
        private String nickname;
        private String theFace;
        private int level;

        public String getNickname() {
            return nickname;
        }


        public void setNickname(String nickname) {

            this.nickname = nickname;

        }

        public String getTheFace() {
            return theFace;
        }


        public void setTheFace(String theFace) {

            this.theFace = theFace;

        }

        public int getLevel() {
            return level;
        }


        public void setLevel(int level) {

            this.level = level;

        }
    }
}
