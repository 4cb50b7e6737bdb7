/*
 * Serializable book model with public fields for ids, title, picture, flags, sort name, author and
 * share texts; toString prints all of them and nests the author's toString.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;

public class BookUserStartEntityModel implements Serializable {

    public int id;
    public int theUser;
    public int sort;
    public String title;
    public String picture;
    public int isDelete;
    public int isAudit;
    public String sortName;
    /**
     * isFavo and isAuto are ints, not booleans, so checks compare them against a number.
     */
    public int isFavo;
    public int isAuto;
    public AuthorObjBean AuthorObj;
    public String shareUrl;
    public String shareCaption;
    public String shareMiaoshu;

    @Override
    public String toString() {
        return "BookUserStartEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", sort=" + sort +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", sortName='" + sortName + '\'' +
                ", isFavo=" + isFavo +
                ", isAuto=" + isAuto +
                ", AuthorObj=" + AuthorObj +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                '}';
    }

    /**
     * Separate from other models' AuthorObjBean types despite the same name and fields; it is
     * Serializable so the outer object can be serialized together with its author.
     */
    public static class AuthorObjBean implements Serializable {

        public int id;
        public String penName;
        public String theFace;

        @Override
        public String toString() {
            return "AuthorObjBean{" +
                    "id=" + id +
                    ", penName='" + penName + '\'' +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }
}
