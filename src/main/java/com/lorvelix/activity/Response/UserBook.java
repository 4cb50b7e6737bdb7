/*
 * Holds one book record as a flat get/set bean: a string id, title and picture, several int
 * counters and flags, a chapterTime string and a nested BjAdminObjBean with nickname and qq
 * strings. Nothing is validated or derived, so unset ints read 0 and unset strings null. Both
 * classes implement Serializable, so the record is serialized together with its nested object.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * One of the author's books with its signing state and editor.
 */
public class UserBook implements Serializable {

    private String id;
    private String title;
    private String picture;
    private int fontCount;
    /**
     * isAudit, isSigning and isSigningYes are ints rather than booleans; this class gives them no
     * meaning, and an unset one reads 0.
     */
    private int isAudit;
    private int isSigning;
    private int isSigningYes;
    /**
     * The first and last signing counts are stored apart from fontCount, and nothing here keeps
     * the three in step.
     */
    private int firstSigningFontCount;
    private int lastSigningFontCount;
    private int chapterCount;
    /**
     * Kept as a String, so any parsing or formatting of this time is left to the code that reads
     * it.
     */
    private String chapterTime;
    private BjAdminObjBean BjAdminObj;

    public String getId() {
        return id;
    }


    public void setId(String id) {

        this.id = id;

    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {

        this.title = title;

    }

    public String getPicture() {
        return picture;
    }


    public void setPicture(String picture) {

        this.picture = picture;

    }

    public int getFontCount() {
        return fontCount;
    }


    public void setFontCount(int fontCount) {

        this.fontCount = fontCount;

    }

    public int getIsAudit() {
        return isAudit;
    }


    public void setIsAudit(int isAudit) {

        this.isAudit = isAudit;

    }

    public int getIsSigning() {
        return isSigning;
    }


    public void setIsSigning(int isSigning) {

        this.isSigning = isSigning;

    }

    public int getIsSigningYes() {
        return isSigningYes;
    }


    public void setIsSigningYes(int isSigningYes) {

        this.isSigningYes = isSigningYes;

    }

    public int getFirstSigningFontCount() {
        return firstSigningFontCount;
    }


    public void setFirstSigningFontCount(int firstSigningFontCount) {

        this.firstSigningFontCount = firstSigningFontCount;

    }

    public int getLastSigningFontCount() {
        return lastSigningFontCount;
    }


    public void setLastSigningFontCount(int lastSigningFontCount) {

        this.lastSigningFontCount = lastSigningFontCount;

    }

    public int getChapterCount() {
        return chapterCount;
    }


    public void setChapterCount(int chapterCount) {

        this.chapterCount = chapterCount;

    }

    public String getChapterTime() {
        return chapterTime;
    }


    public void setChapterTime(String chapterTime) {

        this.chapterTime = chapterTime;

    }

    public BjAdminObjBean getBjAdminObj() {
        return BjAdminObj;
    }


    public void setBjAdminObj(BjAdminObjBean BjAdminObj) {

        this.BjAdminObj = BjAdminObj;

    }

    /**
     * Must stay Serializable: a UserBook whose BjAdminObj is set can be serialized only if this
     * nested object can be.
     */
    public static class BjAdminObjBean implements Serializable {
        private String nickname;
        private String qq;

        public String getNickname() {
            return nickname;
        }


        public void setNickname(String nickname) {

            this.nickname = nickname;

        }

        public String getQq() {
            return qq;
        }


        public void setQq(String qq) {

            this.qq = qq;

        }
    }
}
