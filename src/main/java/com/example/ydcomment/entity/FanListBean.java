/*
 * Plain Serializable bean for one fan entry, with private fields and getter/setter pairs for the
 * user id, vip flag, counts, theFace, nickname and level values. BookNameDetailsEntityModel holds
 * a list of these, so this class must stay Serializable for that model to serialize.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;

public class FanListBean implements Serializable {
    /**
     * isVip is an int, read through getIsVip, not a boolean.
     */
    private int isVip;
    private int theUser;
    /**
     * totalWsCount and templevel are Strings, while level is an int.
     */
    private String totalWsCount;
    private String theFace;
    private String nickname;
//    手续费等级
    private String templevel;
    private String levelName;
//    等级
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public String getTotalWsCount() {
        return totalWsCount;
    }

    public void setTotalWsCount(String totalWsCount) {
        this.totalWsCount = totalWsCount;
    }

    public String getTheFace() {
        return theFace;
    }

    public void setTheFace(String theFace) {
        this.theFace = theFace;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTemplevel() {
        return templevel;
    }

    public void setTemplevel(String templevel) {
        this.templevel = templevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
