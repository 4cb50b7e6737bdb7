/*
 * Serializable aggregate that bundles the current user's login info, an author summary, a book
 * summary and four lists of item entries. Each item carries only a description string. The nested
 * beans supply their own toString, so the outer toString prints a full nested dump. The class has
 * no behaviour beyond holding and printing data.
 */
package com.example.ydcomment.entity.vote;

import com.example.ydcomment.entity.user.UserLoginInfoModel;

import java.io.Serializable;
import java.util.List;

public class DeliveryInfoEntityModel implements Serializable {

    public UserLoginInfoModel UserObj;
    public AuthorObjBean AuthorObj;
    public BookObjBean BookObj;
    /**
     * All four lists share the same item type and differ only in which field holds them; each
     * stays null until populated, and toString then prints "null".
     */
    public List<DeliveryItemEntityModel> recommendedList;
    public List<DeliveryItemEntityModel> monthlyTicketsList;
    public List<DeliveryItemEntityModel> bladeList;
    public List<DeliveryItemEntityModel> dashangList;

    @Override
    public String toString() {
        return "DeliveryInfoEntityModel{" +
                "UserObj=" + UserObj +
                ", AuthorObj=" + AuthorObj +
                ", BookObj=" + BookObj +
                ", recommendedList=" + recommendedList +
                ", monthlyTicketsList=" + monthlyTicketsList +
                ", bladeList=" + bladeList +
                ", dashangList=" + dashangList +
                '}';
    }

    /**
     * Here the fields are declared after toString, which makes no difference to Java.
     */
    public static class AuthorObjBean implements Serializable{
        @Override
        public String toString() {
            return "AuthorObjBean{" +
                    "id=" + id +
                    ", penName='" + penName + '\'' +
                    ", theFace='" + theFace + '\'' +
                    ", BookCount=" + BookCount +
                    '}';
        }

        public int id;
        public String penName;
        public String theFace;
        public int BookCount;
    }

    public static class BookObjBean implements Serializable{
        /**
         * penName is left out of this output.
         */
        @Override
        public String toString() {
            return "BookObjBean{" +
                    "id=" + id +
                    ", theUser=" + theUser +
                    ", title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    '}';
        }

        public int id;
        public int theUser;
        public String title;
        public String picture;
        public String penName;
    }
}
