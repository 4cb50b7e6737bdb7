/*
 * Holds one special-topic comment and the replies under it, as private fields behind getters and
 * setters. CommentsObjBean describes the top comment, ReplyListBean describes each reply, and each
 * nests its own author class. Replies carry commentsID and pid, while the top comment carries
 * specialsubjectID and pid; no code here ties these ids together, so whoever fills the object
 * keeps them consistent. The accessors only read and assign, with no copying and no null checks.
 */
package com.example.ydcomment.entity.special;

import java.io.Serializable;
import java.util.List;

/**
 * 专题评论回复详情
 */
public class SpecialCommentBeanEntityModel  implements Serializable {

    /**
     * The field name starts with a capital C, while its accessors are getCommentsObj and
     * setCommentsObj; the field is private, so only these accessors reach it.
     */
    private CommentsObjBean CommentsObj;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made to the list by either side shows up here.
     */
    private List<ReplyListBean> replyList;

    public CommentsObjBean getCommentsObj() {
        return CommentsObj;
    }

    public void setCommentsObj(CommentsObjBean CommentsObj) {
        this.CommentsObj = CommentsObj;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * The top comment of the detail view, with pin, official, digest and agree data plus the
     * fansName string.
     */
    public static class CommentsObjBean implements Serializable {

        private int addDigest;
        private int addTime;
        private int agreeCount;
        private int id;
        private int isAgree;
        private int isOfficial;
        private int isTop;
        /**
         * isTopTime sits beside isTop, but both are plain ints with no derived link between them
         * in this class.
         */
        private int isTopTime;
        private int pid;
        private int serialNum;
        private int specialsubjectID;
        private String theContent;
        private int theUser;
        private String title;
        private String fansName;
        /**
         * Author of the top comment; it is a different nested type from ReplyListBean's
         * UserObjBeanX even though the fields match, so one cannot be assigned to the other.
         */
        private UserObjBean UserObj;

        /**
         * Every field follows the getX/setX pattern, and the setters assign without validation, so
         * null strings and negative numbers are stored as given.
         */
        public String getFansName() {
            return fansName;
        }

        public void setFansName(String fansName) {
            this.fansName = fansName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * An int field defaults to 0, so a pid that was never set reads the same as an explicit 0.
         */
        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(int serialNum) {
            this.serialNum = serialNum;
        }

        public int getTheUser() {
            return theUser;
        }

        public void setTheUser(int theUser) {
            this.theUser = theUser;
        }

        public int getSpecialsubjectID() {
            return specialsubjectID;
        }

        public void setSpecialsubjectID(int specialsubjectID) {
            this.specialsubjectID = specialsubjectID;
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

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getIsTopTime() {
            return isTopTime;
        }

        public void setIsTopTime(int isTopTime) {
            this.isTopTime = isTopTime;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public int getAddDigest() {
            return addDigest;
        }

        public void setAddDigest(int addDigest) {
            this.addDigest = addDigest;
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

        /**
         * Returns the nested author object itself rather than a copy, so edits made through it
         * change this comment.
         */
        public UserObjBean getUserObj() {
            return UserObj;
        }

        public void setUserObj(UserObjBean UserObj) {
            this.UserObj = UserObj;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public void setAgreeCount(int agreeCount) {
            this.agreeCount = agreeCount;
        }

        /**
         * Author summary for the top comment: id, nickname and theFace.
         */
        public static class UserObjBean implements Serializable {

            private int id;
            private String nickname;
            private String theFace;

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

    /**
     * One reply to the comment; unlike the top comment, it has commentsID and replyCount but no
     * title, isTop or isOfficial.
     */
    public static class ReplyListBean implements Serializable {

        private int id;
        private int serialNum;
        private int theUser;
        private int pid;
        /**
         * Stored as given; nothing here checks it against the id of the top comment in
         * CommentsObj.
         */
        private int commentsID;
        private String theContent;
        private String fansName;
        private int addTime;
        private int isAgree;
        /**
         * Typed as UserObjBeanX, a separate class from CommentsObjBean.UserObjBean with the same
         * three fields, so author objects must be copied field by field to move between the two.
         */
        private UserObjBeanX UserObj;
        private int agreeCount;
        /**
         * Only a count is kept; this class holds no nested reply list of its own.
         */
        private int replyCount;

        public String getFansName() {
            return fansName;
        }

        public void setFansName(String fansName) {
            this.fansName = fansName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(int serialNum) {
            this.serialNum = serialNum;
        }

        public int getTheUser() {
            return theUser;
        }

        public void setTheUser(int theUser) {
            this.theUser = theUser;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getCommentsID() {
            return commentsID;
        }

        public void setCommentsID(int commentsID) {
            this.commentsID = commentsID;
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

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        /**
         * Returns the stored reference, so an author that was never set comes back as null and
         * callers must check for it.
         */
        public UserObjBeanX getUserObj() {
            return UserObj;
        }

        public void setUserObj(UserObjBeanX UserObj) {
            this.UserObj = UserObj;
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

        /**
         * Author summary for a reply, with the same three fields as CommentsObjBean.UserObjBean.
         */
        public static class UserObjBeanX implements Serializable {

            private int id;
            private String nickname;
            private String theFace;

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
