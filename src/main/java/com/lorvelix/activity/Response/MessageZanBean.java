/*
 * Holds one message record with the same shape as MessagePingBean, except that a tsukkomiID field
 * takes the place of replyContent. Every member is a private field with a plain getter and setter,
 * so values come back exactly as they were set and nothing is derived. Until a setter runs, ints
 * read 0 and the strings and the nested UserObjBean read null.
 */
package com.lorvelix.activity.Response;

public class MessageZanBean {

    private int id;
    private int BookID;
    private int theUser;
    private int toUser;
    private int theType;
    private int commentsID;
    private int community_articleID;
    private int community_commentsID;
    private int community_replyID;
    /**
     * This is the only id here with no counterpart in MessagePingBean. Like the other ints, it
     * reads 0 until it is set.
     */
    private int tsukkomiID;
    private String theContent;
    private int addTime;
    /**
     * Null until setUserObj runs. The poster's id can sit both in theUser and in UserObj.id, and
     * nothing keeps the two equal.
     */
    private UserObjBean UserObj;

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int bookID) {
        // The unqualified assignment works only because the parameter's lower-case initial sets it
        // apart from the BookID field.
        BookID = bookID;
    }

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

    public int getToUser() {
        return toUser;
    }

    public void setToUser(int toUser) {
        this.toUser = toUser;
    }

    public int getTheType() {
        return theType;
    }

    public void setTheType(int theType) {
        this.theType = theType;
    }

    public int getCommentsID() {
        return commentsID;
    }

    public void setCommentsID(int commentsID) {
        this.commentsID = commentsID;
    }

    public int getCommunity_articleID() {
        return community_articleID;
    }

    public void setCommunity_articleID(int community_articleID) {
        this.community_articleID = community_articleID;
    }

    public int getCommunity_commentsID() {
        return community_commentsID;
    }

    public void setCommunity_commentsID(int community_commentsID) {
        this.community_commentsID = community_commentsID;
    }

    public int getCommunity_replyID() {
        return community_replyID;
    }

    public void setCommunity_replyID(int community_replyID) {
        this.community_replyID = community_replyID;
    }

    public int getTsukkomiID() {
        return tsukkomiID;
    }

    public void setTsukkomiID(int tsukkomiID) {
        this.tsukkomiID = tsukkomiID;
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

    public UserObjBean getUserObj() {
        return UserObj;
    }

    public void setUserObj(UserObjBean UserObj) {
        // Stores the reference as given without copying it, so later changes made through the
        // caller's UserObjBean show up here.
        this.UserObj = UserObj;
    }

    /**
     * A separate type from MessagePingBean.UserObjBean despite identical fields, so an instance of
     * one cannot be passed where the other is expected.
     */
    public static class UserObjBean {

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
