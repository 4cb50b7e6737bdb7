/*
 * Stores a record of int fields plus a nested UserObjEntity, each passed through plain getters and
 * setters. The nested type is named UserObjEntity rather than the UserObjBean used in other files
 * here, and it adds theJianjie, so it cannot stand in for those types. Neither class is
 * Serializable.
 */
package com.lorvelix.activity.Response;

public class FollowUserBean {

    private int id;
    private int serialNum;
    private int theUser;
    private int byFollowers;
    private int addTime;
    /**
     * A capitalised field whose accessors are getUserObj and setUserObj, so its JavaBeans property
     * is userObj. It stays null until set.
     */
    private UserObjEntity UserObj;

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

    public int getByFollowers() {
        return byFollowers;
    }

    public void setByFollowers(int byFollowers) {
        this.byFollowers = byFollowers;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public UserObjEntity getUserObj() {
        return UserObj;
    }

    public void setUserObj(UserObjEntity UserObj) {
        this.UserObj = UserObj;
    }

    public static class UserObjEntity {

        private int id;
        private String nickname;
        private String theFace;
        private int level;
        /**
         * An extra text field compared with the UserObjBean types in the other files; it is passed
         * through unchanged.
         */
        private String theJianjie;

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

        public String getTheJianjie() {
            return theJianjie;
        }

        public void setTheJianjie(String theJianjie) {
            this.theJianjie = theJianjie;
        }
    }
}
