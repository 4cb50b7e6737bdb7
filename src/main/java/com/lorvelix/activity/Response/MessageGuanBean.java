/*
 * Stores one record of int fields, a text field and a nested UserObjBean, each passed through
 * getters and setters unchanged. theType is kept as a raw int, so the class defines no set of
 * allowed values; callers decide what each number means. The class is not Serializable.
 */
package com.lorvelix.activity.Response;

public class MessageGuanBean {

    private int id;
    private int theUser;
    private int toUser;
    private int BookID;
    private int booklistingID;
    private int theType;
    private int addTime;
    private String miaoshu;
    /**
     * Null until setUserObj runs. The JavaBeans property name derived from getUserObj is userObj,
     * not the field's capitalised spelling.
     */
    private UserObjBean UserObj;

    public int getBookID() {
        return BookID;
    }

    /**
     * The parameter bookID differs from the field BookID only by case, and Java treats those as
     * separate names, so the bare assignment writes the field. Renaming the parameter to BookID
     * would turn this into a self-assignment.
     */
    public void setBookID(int bookID) {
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

    public int getBooklistingID() {
        return booklistingID;
    }

    public void setBooklistingID(int booklistingID) {
        this.booklistingID = booklistingID;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public UserObjBean getUserObj() {
        return UserObj;
    }

    public void setUserObj(UserObjBean UserObj) {
        this.UserObj = UserObj;
    }

    /**
     * Declared inside MessageGuanBean, so it is a different type from IncomeList.UserObjBean
     * despite having matching fields.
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
