/*
 * Stores one record of int and text fields, plus a nested UserObjBean reached through getUserObj,
 * which stays null until set. The two text fields miaoshu and miaoshuFu are stored independently,
 * so setting one leaves the other untouched. Nothing converts or checks values, and neither type
 * is Serializable.
 */
package com.lorvelix.activity.Response;

public class IncomeList {

    private int id;
    private int theUser;
    private int BookID;
    /**
     * An int, so it holds only values from -2147483648 to 2147483647, and the class does no range
     * checks on what is set.
     */
    private int wsCount;
    private int addTime;
    private UserObjBean UserObj;
    private String miaoshuFu;
    private String miaoshu;
    private String theContent;

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getMiaoshuFu() {
        return miaoshuFu;
    }

    public void setMiaoshuFu(String miaoshuFu) {
        this.miaoshuFu = miaoshuFu;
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

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public String getTheContent() {
        return theContent;
    }

    public void setTheContent(String theContent) {
        this.theContent = theContent;
    }

    public int getWsCount() {
        return wsCount;
    }

    public void setWsCount(int wsCount) {
        this.wsCount = wsCount;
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
     * Has the same three fields as MessageGuanBean.UserObjBean but is a distinct type, and it
     * lacks the level field of AnswersAbean's UserObjBean, so values must be copied field by field
     * between them.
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
