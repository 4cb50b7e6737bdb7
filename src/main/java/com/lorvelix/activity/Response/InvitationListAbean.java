/*
 * Carries one page of comments on an article, each comment holding its text, counts, agree state
 * and an embedded commenter. Fields are private and reached only through getters and setters that
 * keep values exactly as given. The nested classes implement Serializable because the page's list
 * holds them, and Java serialization fails on any element that is not serializable.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * An article's comments, one page.
 */
public class InvitationListAbean implements Serializable {

    /**
     * Null until set; the getter returns this same list, so appending rows to it grows the page in
     * place.
     */
    private List<CommentsListBean> commentsList;

    public List<CommentsListBean> getCommentsList() {
        return commentsList;
    }


    public void setCommentsList(List<CommentsListBean> commentsList) {

        this.commentsList = commentsList;

    }

    public static class CommentsListBean implements Serializable {
        private int id;
        /**
         * Each comment carries its own article id; nothing here checks that the rows of one page
         * share the same value.
         */
        private int ArticleID;
        private String theContent;
        private int addTime;
        /**
         * agreeCount, replyCount and isAgree are separate ints; changing the agree state through
         * setIsAgree leaves agreeCount untouched, so both need setting, for example 3 becoming 4.
         */
        private int agreeCount;
        private int replyCount;
        private int isAgree;
        /**
         * Null when unset, so reading the commenter's nickname or level needs a null check.
         */
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public int getArticleID() {
            return ArticleID;
        }


        public void setArticleID(int ArticleID) {

            this.ArticleID = ArticleID;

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

        public int getAgreeCount() {
            return agreeCount;
        }

        public void setAgreeCount(int agreeCount) {
            this.agreeCount = agreeCount;
        }

        public int getReplyCount() {
            return replyCount;
        }


        public void setReplyCount(int replyCount) {

            this.replyCount = replyCount;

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


        public void setUserObj(UserObjBean UserObj) {

            this.UserObj = UserObj;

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
