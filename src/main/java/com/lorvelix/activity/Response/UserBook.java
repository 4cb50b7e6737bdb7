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
    private int isAudit;
    private int isSigning;
    private int isSigningYes;
    private int firstSigningFontCount;
    private int lastSigningFontCount;
    private int chapterCount;
    private String chapterTime;
    private BjAdminObjBean BjAdminObj;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public int getFontCount() {
        return fontCount;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getIsSigning() {
        return isSigning;
    }

    public int getIsSigningYes() {
        return isSigningYes;
    }

    public int getFirstSigningFontCount() {
        return firstSigningFontCount;
    }

    public int getLastSigningFontCount() {
        return lastSigningFontCount;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getChapterTime() {
        return chapterTime;
    }

    public BjAdminObjBean getBjAdminObj() {
        return BjAdminObj;
    }

    public static class BjAdminObjBean implements Serializable {
        private String nickname;
        private String qq;

        public String getNickname() {
            return nickname;
        }

        public String getQq() {
            return qq;
        }
    }
}
