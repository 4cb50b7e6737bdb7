/*
 * Bundles a work's id, owner, title, picture and VIP flag with its default volume, its last
 * chapter and its last volume. These three are held as nested Volume and Chapter objects. Both
 * nested classes are Serializable, which Java serialization needs because the outer object holds
 * them as fields.
 */
package com.example.ydcomment.entity.publishwork;

import java.io.Serializable;

/*
 * 状态判断
 * */
public class AddChapterStatusEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public String picture;

    public int isVip;
    /**
     * DefaultVolume, lastChapter and lastVolume may be null when not filled in. toString then
     * prints null for them rather than failing.
     */
    public Volume DefaultVolume;
    public Chapter lastChapter;
    public Volume lastVolume;

    @Override
    public String toString() {
        return "AddChapterStatusEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", isVip=" + isVip +
                ", DefaultVolume=" + DefaultVolume +
                ", lastChapter=" + lastChapter +
                ", lastVolume=" + lastVolume +
                '}';
    }

    //卷
    public static class Volume implements Serializable {

        public int id;
        public String title;

        @Override
        public String toString() {
            return "Volume{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    //章
    public static class Chapter implements Serializable {

        public int id;
        public String title;
        public int VolumeID;
        /**
         * isFree is an int flag, and this class attaches no meaning to its values.
         */
        public int isFree;

        @Override
        public String toString() {
            return "Chapter{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", VolumeID=" + VolumeID +
                    ", isFree=" + isFree +
                    '}';
        }
    }
}
