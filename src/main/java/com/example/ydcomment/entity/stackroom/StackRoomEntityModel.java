/*
 * Describes one book as listed in the stack room: its text fields, counters and update data, which
 * are mostly strings, a category object and a list of label strings. It has public fields only,
 * and toString gives a flat text view of them.
 */
package com.example.ydcomment.entity.stackroom;

import java.io.Serializable;
import java.util.List;

public class StackRoomEntityModel implements Serializable {

    /**
     * BooksID and serialState are ints, while hits, favos, FontCount and MemberID are Strings, so
     * a caller that needs them as numbers must parse them.
     */
    public int BooksID;
    public String title;
    public String picture;
    public String jianjie;
    public String penName;
    public String sort;
    public String hits;
    public String favos;
    public String RecentUpdates;
    public String MemberID;
    public String FontCount;
    public int serialState;
    public SortObjBean SortObj;
    /**
     * Each label is a plain string; the list is null until assigned.
     */
    public List<String> labelList;


    @Override
    public String toString() {
        return "StackRoomEntityModel{" +
                "BooksID=" + BooksID +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", penName='" + penName + '\'' +
                ", sort='" + sort + '\'' +
                ", hits='" + hits + '\'' +
                ", favos='" + favos + '\'' +
                ", RecentUpdates='" + RecentUpdates + '\'' +
                ", MemberID='" + MemberID + '\'' +
                ", FontCount='" + FontCount + '\'' +
                ", SortObj=" + SortObj +
                ", labelList=" + labelList +
                '}';
    }

    /**
     * Category of the book: cid is an int, while pid, tid, serialNum and addTime are all strings.
     */
    public static class SortObjBean implements Serializable {
        public int cid;
        public String cname;
        public String picture;
        public String pid;
        public String tid;
        public String serialNum;
        public String addTime;

        @Override
        public String toString() {
            return "SortObjBean{" +
                    "cid=" + cid +
                    ", cname='" + cname + '\'' +
                    ", picture='" + picture + '\'' +
                    ", pid='" + pid + '\'' +
                    ", tid='" + tid + '\'' +
                    ", serialNum='" + serialNum + '\'' +
                    ", addTime='" + addTime + '\'' +
                    '}';
        }
    }

}
