/*
 * Holds one page of replies to a comment as plain beans: a replyList of ReplyListBean, each with
 * ids, content, an agree count and flag, and two UserObjBean user records. The nested classes are
 * Serializable too, which Java serialization needs for a whole page to serialize, and any field
 * type added here must be Serializable as well.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A comment's replies, one page.
 */
public class AnswersListBean implements Serializable {

    /**
     * Null until it is set or filled by a parser, so readers have to handle a null page as well as
     * an empty one.
     */
    private List<ReplyListBean> replyList;

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }


    public void setReplyList(List<ReplyListBean> replyList) {

        this.replyList = replyList;

    }

    /**
     * No serialVersionUID is declared here or in the other classes, so the JVM derives one from
     * each class's shape, and adding or changing fields makes copies serialized earlier
     * unreadable.
     */
    public static class ReplyListBean implements Serializable {
        private int id;
        private int CommentsID;
        private int ArticleID;
        private int theUser;
        private int toUser;
        private String theContent;
        /**
         * addTime is a 32-bit int, so any value stored here has to fit that range.
         */
        private int addTime;
        private int agreeCount;
        /**
         * isAgree is an int rather than a boolean, and its values are stored as received without
         * checks.
         */
        private int isAgree;
        /**
         * UserObj and ToUserObj share the UserObjBean type, and either one stays null when absent.
         */
        private UserObjBean UserObj;
        private UserObjBean ToUserObj;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public int getCommentsID() {
            return CommentsID;
        }


        public void setCommentsID(int CommentsID) {

            this.CommentsID = CommentsID;

        }

        public int getArticleID() {
            return ArticleID;
        }


        public void setArticleID(int ArticleID) {

            this.ArticleID = ArticleID;

        }

        public int getTheUser() {
            return theUser;
        }


        public void setTheUser(int theUser) {

            this.theUser = theUser;

        }

        public int getToUser() {
            return toUser;
        }


        public void setToUser(int toUser) {

            this.toUser = toUser;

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

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        /**
         * May return null, so callers reading nickname or theFace have to check it first.
         */
        public UserObjBean getUserObj() {
            return UserObj;
        }


        public void setUserObj(UserObjBean UserObj) {

            this.UserObj = UserObj;

        }

        public UserObjBean getToUserObj() {
            return ToUserObj;
        }


        public void setToUserObj(UserObjBean ToUserObj) {

            this.ToUserObj = ToUserObj;

        }
    }

    /**
     * The same user record type serves both users of a reply. Fields that were never set stay null
     * for strings and 0 for ints.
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
