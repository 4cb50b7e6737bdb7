/*
 * Holds one comment record behind a single wrapper field. AnswersAbean owns a CommentsObjBean,
 * which in turn owns a UserObjBean, so reading the user means calling
 * getCommentsObj().getUserObj(), and either step can return null when nothing was set. None of the
 * three types implements Serializable, unlike the beans in DataBox, so as they stand they cannot
 * be written with Java object serialization.
 */
package com.lorvelix.activity.Response;

public class AnswersAbean {

    /**
     * Null until setCommentsObj is called. The getter returns the stored object itself, so changes
     * made through it show up in this wrapper.
     */
    private CommentsObjBean commentsObj;

    public CommentsObjBean getCommentsObj() {
        return commentsObj;
    }

    public void setCommentsObj(CommentsObjBean commentsObj) {
        this.commentsObj = commentsObj;
    }

    public static class CommentsObjBean {

        private int articleID;
        private int id;
        private int theUser;
        private String theContent;
        private int agreeCount;
        private int addTime;
        /**
         * The field starts with a capital letter while its accessors are getUserObj and
         * setUserObj, so the JavaBeans property name is userObj. Code that binds by field name and
         * code that binds by accessor therefore see different keys.
         */
        private UserObjBean UserObj;
        private int replyCount;
        /**
         * Held as an int rather than a boolean, so any integer is accepted and kept; the class
         * puts no limit on the range.
         */
        private int isAgree;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getArticleID() {
            return articleID;
        }

        public void setArticleID(int articleID) {
            this.articleID = articleID;
        }

        public int getTheUser() {
            return theUser;
        }

        public void setTheUser(int theUser) {
            this.theUser = theUser;
        }

        public String getTheContent() {
            return theContent;
        }

        public void setTheContent(String theContent) {
            this.theContent = theContent;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public void setAgreeCount(int agreeCount) {
            this.agreeCount = agreeCount;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public UserObjBean getUserObj() {
            return UserObj;
        }

        public void setUserObj(UserObjBean UserObj) {
            this.UserObj = UserObj;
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

        /**
         * A separate type from the UserObjBean classes in IncomeList and MessageGuanBean, even
         * where fields match, so values must be copied field by field to move between them.
         */
        public static class UserObjBean {

            private int id;
            private String nickname;
            private String theFace;
            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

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
        }
    }
}
