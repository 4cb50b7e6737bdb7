/*
 * Serializable shelf row that serves both a single book and a group of books; per its comment,
 * type 1 marks a book and 2 a group. Book fields (BookID, FontCount, picture and others) and group
 * fields (title, serialNum, bookCount, BookList) sit side by side. Nothing checks that only the
 * set matching type is filled. Status ints use 1 and 2 rather than booleans, such as isTop 2 for
 * pinned, so a default 0 matches neither state.
 */
package com.example.ydcomment.entity.shelf;

import com.example.ydcomment.entity.group.BookGroupBeanEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 *   <pre>
 *       书架书籍的分组
 *   </pre>
 */
public class BookItemShelfedEntityModel implements Serializable{
    /*类型: 1、书籍；2、书组*/
    public int type;
    /*书籍ID*/
    public int BookID;
    /*书架书籍id*/
    public int bookcaseID;
    /*追更状态 1.不追更 2.已追更*/
    public int isRemind;
    /*自动购买状态 1. 不自动,2.自动购买*/
    public int isAuto;
    /*书籍表ID*/
    public int BooksID;
    /*书籍字数*/
    public String FontCount;
    /*书籍名称*/
    public String BookName;
    /*书籍封面*/
    public String picture;
    /*书籍简介*/
    public String jianjie;
    /*作者名称*/
    public String penName;
    /*最新章节ID*/
    public int RecentUpdates;
    /*完结标志*/
    public String MarksName;
    /*当前阅读章节ID*/
    public int nowChapterID;
    public String shareUrl;
    public String shareCaption;
    public String shareMiaoshu;
    /*分组ID*/
    public int id;
    /*排列序号*/
    public int serialNum;
    /*用户*/
    public int theUser;
    /*书组名称*/
    public String title;
    /*置顶状态 1.未置顶 2.置顶*/
    public int isTop;
    /*置顶时间*/
    public int stickyTime;
    /*添加时间*/
    public int addTime;
    /**
     * count and bookCount are separate ints, and nothing here keeps either equal to the size of
     * BookList.
     */
    public int count;
    /*是否有更新1.无 2.有*/
    public int isUpdate;
    /*书籍数量*/
    public int bookCount;
    /*最新章节名称*/
    public String ChapterName;

    /*书籍数组*/
    public List<BookGroupBeanEntityModel> BookList;


    /**
     * Serializing this object also writes BookList, so its elements must be Serializable for that
     * to succeed.
     */
    @Override
    public String toString() {
        // BookList prints through the list's toString, which calls each BookGroupBeanEntityModel
        // element's own toString, so a large group yields a long line.
        return "BookItemShelfedEntityModel{" +
                "type=" + type +
                ", BookID=" + BookID +
                ", bookcaseID=" + bookcaseID +
                ", isRemind=" + isRemind +
                ", isAuto=" + isAuto +
                ", BooksID=" + BooksID +
                ", FontCount='" + FontCount + '\'' +
                ", BookName='" + BookName + '\'' +
                ", picture='" + picture + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", penName='" + penName + '\'' +
                ", RecentUpdates=" + RecentUpdates +
                ", MarksName='" + MarksName + '\'' +
                ", nowChapterID=" + nowChapterID +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                ", id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", isTop=" + isTop +
                ", stickyTime=" + stickyTime +
                ", addTime=" + addTime +
                ", count=" + count +
                ", isUpdate=" + isUpdate +
                ", bookCount=" + bookCount +
                ", ChapterName='" + ChapterName + '\'' +
                ", BookList=" + BookList +
                '}';
    }
}
