/*
 * Carries one chapter's data as public mutable fields, with no validation or logic beyond
 * toString. The outer class and both nested beans implement Serializable, so an instance,
 * including its chapterpic and show_content lists, can pass through Java serialization as a whole.
 */
package com.example.ydcomment.entity.read;

import java.io.Serializable;
import java.util.List;

public class ReadChaPterEntityModel implements Serializable {

    /**
     * Fields left unset keep Java defaults: 0 for the ints and null for the strings and lists.
     */
    public int id;
    public int serialNum;
    public int theUser;
    public int BookID;
    public int VolumeID;
    public int defaultFontCount;
    public int FontCount;
    public String title;
    public String miaoshu;
    public int isFree;
    public int SubscribeCount;
    public int is_release_time;
    public int release_time;
    public int release_time_now;
    public int releaseMonth;
    public int release_status;
    public int lock;
    /**
     * The list's elements must be serializable for the outer object to serialize, and a null list
     * prints as null in toString.
     */
    public List<ChapterpicBean> chapterpic;
    public List<ShowContentBean> show_content;

    @Override
    public String toString() {
        // Builds the text from every field in declaration order, rendering each list through the
        // nested beans' own toString.
        return "ReadChaPterEntityModel{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", BookID=" + BookID +
                ", VolumeID=" + VolumeID +
                ", defaultFontCount=" + defaultFontCount +
                ", FontCount=" + FontCount +
                ", title='" + title + '\'' +
                ", miaoshu='" + miaoshu + '\'' +
                ", isFree=" + isFree +
                ", SubscribeCount=" + SubscribeCount +
                ", is_release_time=" + is_release_time +
                ", release_time=" + release_time +
                ", release_time_now=" + release_time_now +
                ", releaseMonth=" + releaseMonth +
                ", release_status=" + release_status +
                ", lock=" + lock +
                ", chapterpic=" + chapterpic +
                ", show_content=" + show_content +
                '}';
    }

    /**
     * Kept Serializable because its instances sit inside the outer class's chapterpic list.
     */
    public static class ChapterpicBean implements Serializable{

        public String url;
        public String miaoshu;

        @Override
        public String toString() {
            return "ChapterpicBean{" +
                    "url='" + url + '\'' +
                    ", miaoshu='" + miaoshu + '\'' +
                    '}';
        }
    }

    /**
     * Kept Serializable for the same reason, as the elements of show_content.
     */
    public static class ShowContentBean  implements Serializable{

        public String content;
        public int tsukkomi;
        public int paragraph_index;

        @Override
        public String toString() {
            return "ShowContentBean{" +
                    "content='" + content + '\'' +
                    ", tsukkomi=" + tsukkomi +
                    ", paragraph_index=" + paragraph_index +
                    '}';
        }
    }
}
