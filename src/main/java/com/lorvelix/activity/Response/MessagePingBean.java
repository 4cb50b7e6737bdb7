/*
 * Holds one message record as plain mutable state: int ids and a time value, two strings and a
 * nested UserObjBean, each read and written through a matching getter and setter with no checks or
 * conversion. Nothing is computed, so a caller reads back exactly the value last stored. Until a
 * setter runs, each int reads 0 and each String or nested reference reads null. The nested
 * UserObjBean carries its own id, nickname and theFace string and is attached through setUserObj.
 */
package com.lorvelix.activity.Response;

public class MessagePingBean {

    private int id;
    /**
     * Field names keep their mixed capitalization, as in BookID beside theUser and
     * community_articleID. Any code that maps these beans by field name depends on that exact
     * spelling, so rename with care.
     */
    private int BookID;
    private int theUser;
    private int toUser;
    private int theType;
    private int commentsID;
    private int community_articleID;
    private int community_commentsID;
    private int community_replyID;
    private String theContent;
    private String replyContent;
    private int addTime;
    /**
     * Stays null until setUserObj is called, so a caller reading nickname or theFace through
     * getUserObj must handle a missing user object.
     */
    private UserObjBean UserObj;

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int bookID) {
        // The parameter differs from the field only in case, so this unqualified assignment
        // reaches the field. Naming the parameter BookID would make it assign to itself and leave
        // the field at 0.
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

    public String getTheContent() {
        return theContent;
    }

    public void setTheContent(String theContent) {
        this.theContent = theContent;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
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

    /**
     * Static nested, so it can be created without a MessagePingBean instance. It is a separate
     * type from MessageZanBean.UserObjBean even though the fields match.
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
