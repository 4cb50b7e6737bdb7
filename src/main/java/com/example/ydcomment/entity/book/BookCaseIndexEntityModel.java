/*
 * Stores one bookshelf entry: book identity, text, reading position, sharing data and int flags,
 * all in public fields.
 */
package com.example.ydcomment.entity.book;

import java.io.Serializable;

/*
 * 书架Module
 * */
public class BookCaseIndexEntityModel implements Serializable {

    public int id;
    public int book_id;
    public String picture;
    public String title;
    public String fuTitle;
    public String jianjie;

    public int isRemind; //是否提醒:0为是，1为否
    public int isUpdate; //是否更新:0为没，1为有
    /**
     * Unlike the two-state flags around it, this is a count.
     */
    public int RecentUpdates; // 书架近期更新数
    public String address; //阅读章节
    public String ChapterName;
    public String penName;
    public int isAuto; //是否开启自动阅读：0为是，1为否
    public int isTop;//是否置顶：0为是，1为否
    public String shareCaption;
    public String shareMiaoshu;
    public String shareUrl;
    /**
     * Gets 0 at construction, so an entry that is never set counts as an original book.
     */
    public int type = 0; // 0 代表原创书， 1 代表同人书

    /**
     * Shows only the identity, text and address fields; the flags, penName, ChapterName and
     * sharing fields are left out.
     */
    @Override
    public String toString() {
        return "BookCaseIndexEntityModel{" +
                "id=" + id +
                ", book_id=" + book_id +
                ", picture='" + picture + '\'' +
                ", title='" + title + '\'' +
                ", fuTitle='" + fuTitle + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

}
