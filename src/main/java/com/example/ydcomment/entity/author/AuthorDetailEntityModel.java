/*
 * Carries an author's profile, counts, flags and three lists of related items in public fields
 * that callers fill and read directly. The object is Serializable, so writing it with Java
 * serialization succeeds only if whatever the three lists contain is serializable too.
 */
package com.example.ydcomment.entity.author;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;

import java.io.Serializable;
import java.util.List;

/*
 * 作者详情
 * */
public class AuthorDetailEntityModel implements Serializable {

    public int id;
    public String nickname;
    public int level;
    public String levelName;
    public String penName;
    public String theFace;
    public String authorDesc; //作者简介
    public int theSex;
    public int isAuthor;
    public int followers;
    public int fans;
    public int isFollow;
    public int isVip;
    public int isHudong; //互动资格：0是没有 1是有
    public List<HomeOriginaEntityModule> booklist;
    public List<CommentsObjEntityModel> TsukkomiList;
    public List<AuthorPostBeanEntityModel> CommentsList;
    public String authorType;

    public String updateFontCount;
    public String mTvPushTickets;

    /**
     * Sets nothing, so ints start at 0 and strings and lists at null until the caller fills them.
     */
    public AuthorDetailEntityModel() {

    }

    /**
     * Reports only some fields: levelName, authorDesc, authorType, updateFontCount and
     * mTvPushTickets never appear, so log output hides them. Each list is printed through its
     * elements' own toString, and a null list prints as "null".
     */
    @Override
    public String toString() {
        return "AuthorDetailEntityModel{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", level=" + level +
                ", penName='" + penName + '\'' +
                ", theFace='" + theFace + '\'' +
                ", theSex=" + theSex +
                ", isAuthor=" + isAuthor +
                ", followers=" + followers +
                ", fans=" + fans +
                ", isFollow=" + isFollow +
                ", isVip=" + isVip +
                ", isHudong=" + isHudong +
                ", booklist=" + booklist +
                ", TsukkomiList=" + TsukkomiList +
                ", CommentsList=" + CommentsList +
                '}';
    }

}
