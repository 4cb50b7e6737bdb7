/*
 * Wraps one article object, which in turn holds the article's text, counts, agree state, image
 * links and a writer object. The wrapper adds nothing but the single ArticleObj field, so a null
 * ArticleObj leaves the whole view empty and every read starts with getArticleObj(). All values
 * pass through plain setters with no checks, and every nested class is Serializable so the whole
 * tree serializes together.
 */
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


    public void setArticleObj(ArticleObjBean ArticleObj) {

        this.ArticleObj = ArticleObj;

    }

    public static class ArticleObjBean implements Serializable {
        private int id;
        /**
         * An int user id stored alongside UserObj; nothing here keeps it equal to UserObj's own
         * id, so the two can disagree if they are set separately.
         */
        private int theUser;
        private String title;
        private String theContent;
        private int addTime;
        private int addDigest;
        private int commentsCount;
        /**
         * agreeCount and isAgree are independent: setting one does not adjust the other, so a
         * caller changing the agree state must also change agreeCount itself, for example raising
         * it from 5 to 6.
         */
        private int agreeCount;
        private int isAgree;
        /**
         * Null when absent; the getter returns the stored list, not a copy.
         */
        private List<String> imgList;
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public int getTheUser() {
            return theUser;
        }


        public void setTheUser(int theUser) {

            this.theUser = theUser;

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
     * Same shape as the writer types in the sibling beans but a separate class, so an object of
     * one cannot be assigned to another.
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
