/*
 * Serializable flat row for one shelf entry, holding shelf bookkeeping ints, a block of book
 * details, share strings and an isSelect flag, all public. Per its comment, type tells an ordinary
 * entry (1) from a plus-sign entry (2). Nothing here enforces which fields are filled for each
 * type. Near pairs such as BookID and BooksID, or title and BookName, are stored independently.
 */
package com.example.ydcomment.entity.shelf;

import java.io.Serializable;

/**
 *   <pre>
 *         书籍信息
 *   </pre>
 */

public class BookItemShelfEntityModel implements Serializable{
    /*类型：1、普通item，2.加号item*/
    public int type;
    /*书籍架ID*/
    public int id;
    /*拥有者ID*/
    public int theUser;
    /*书籍ID*/
    public int BookID;
    /*书架ID*/
    public int bookcaseID;
    /*是否置顶*/
    public int isTop;
    /*是否更新*/
    public int isUpdate;
    /*时间戳*/
    public int addTime;
    /*追更*/
    public int isRemind;
    /*自动购买*/
    public int isAuto;
    /***********书籍基本信息**********/
    /*书籍ID*/
    public int BooksID;
    /**
     * title and BookName are separate fields, and nothing here copies one into the other.
     */
    public String title;
    public String FontCount;
    public String BookName;
    public String picture;
    /*简介*/
    public String jianjie;
    /*作家*/
    public String penName;
    /*最近更新章节*/
    public int RecentUpdates;
    /*完结状态 1、连载中，2、已完本 */
    public String MarksName;
    /*当前阅读章节ID*/
    public int nowChapterID;
    /*最新章节名称*/
    public String ChapterName;
    /****************************分享信息*******************/
    public String shareUrl;
    /**
     * shareCaption and shareMiaoshu are stored as given, next to shareUrl.
     */
    public String shareCaption;
    public String shareMiaoshu;

    /*是否选中*/
    public boolean isSelect;

    @Override
    public String toString() {
        // isSelect is left out, so two rows that differ only in selection print the same.
        return "BookItemShelfEntityModel{" +
                "type=" + type +
                ", id=" + id +
                ", theUser=" + theUser +
                ", BookID=" + BookID +
                ", bookcaseID=" + bookcaseID +
                ", isTop=" + isTop +
                ", isUpdate=" + isUpdate +
                ", addTime=" + addTime +
                ", isRemind=" + isRemind +
                ", isAuto=" + isAuto +
                ", BooksID=" + BooksID +
                ", title='" + title + '\'' +
                ", FontCount='" + FontCount + '\'' +
                ", BookName='" + BookName + '\'' +
                ", picture='" + picture + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", penName='" + penName + '\'' +
                ", RecentUpdates=" + RecentUpdates +
                ", MarksName='" + MarksName + '\'' +
                ", nowChapterID=" + nowChapterID +
                ", ChapterName='" + ChapterName + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                '}';
    }

}
