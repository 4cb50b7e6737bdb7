/*
 * Carries one page of a category's articles as a list of article rows, each with its text, counts,
 * image links and an embedded writer that carries an id. Fields are private, with plain getters
 * and setters that store values as given, with no checks and no copies. Every nested type
 * implements Serializable so the page can be written with Java serialization as a whole.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A community category's articles, one page.
 */
public class DissucssBeans implements Serializable {

    /**
     * Null until set; the getter returns this same list, so edits made by callers change the page.
     */
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }


    public void setArticleList(List<ArticleListBean> articleList) {

        this.articleList = articleList;

    }

    /**
     * Differs from CommunityBeans.ArticleListBean: the text field is theContent rather than
     * thecontent, it adds addDigest and imgList, and it lacks the agree fields, so the two row
     * types are not interchangeable.
     */
    public static class ArticleListBean implements Serializable {
        private int id;
        private String title;
        private String theContent;
        private int addTime;
        private int addDigest;
        private int commentsCount;
        /**
         * Null when no list was given, so an emptiness check alone does not cover it; the getter
         * returns the stored list itself.
         */
        private List<String> imgList;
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

        public String getTheContent() {
            return theContent;
        }


        public void setTheContent(String theContent) {

            this.theContent = theContent;

        }

        public int getAddTime() {
            return addTime;
        }


        public void setAddTime(int addTime) {

            this.addTime = addTime;

        }

        public int getAddDigest() {
            return addDigest;
        }


        public void setAddDigest(int addDigest) {

            this.addDigest = addDigest;

        }

        public int getCommentsCount() {
            return commentsCount;
        }


        public void setCommentsCount(int commentsCount) {

            this.commentsCount = commentsCount;

        }

        public List<String> getImgList() {
            return imgList;
        }


        public void setImgList(List<String> imgList) {

            this.imgList = imgList;

        }

        public UserObjBean getUserObj() {
            return UserObj;
        }


        public void setUserObj(UserObjBean UserObj) {

            this.UserObj = UserObj;

        }
    }

    /**
     * Unlike the writer type in CommunityBeans, this one also carries the user's id.
     */
    public static class UserObjBean implements Serializable {
        private int id;
        private String nickname;
        private String theFace;
        private int level;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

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
