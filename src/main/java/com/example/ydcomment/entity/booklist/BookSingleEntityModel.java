/*
 * Holds a summary of one book list: its header fields, an owner held in a nested AuthorObjBean,
 * and a list of BookSingleImgEntityModel items. All types involved implement Serializable, so the
 * summary with its items can be serialized together, and toString prints the whole tree through
 * the nested toString methods.
 */
package com.example.ydcomment.entity.booklist;

import java.io.Serializable;
import java.util.List;

public class BookSingleEntityModel implements Serializable {

    public int id;
    public int serialNum;
    public int theUser;
    public String title;
    public String appPicture;
    public String describe;
    public int follow;
    public int bookCount;
    public int isFollow;
    /**
     * Its type is the AuthorObjBean declared in this class, which is not the same class as the
     * AuthorObjBean nested in BookSingleDetailsEntityModel.
     */
    public AuthorObjBean UserObj;
    /**
     * Each element prints through BookSingleImgEntityModel.toString when this model is printed; a
     * null list prints as bookList=null.
     */
    public List<BookSingleImgEntityModel> bookList;

    public static class AuthorObjBean implements Serializable {
        public int id;
        public String nickname;
        public String theFace;

        @Override
        public String toString() {
            return "AuthorObjBean{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BookSingleEntityModel{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", appPicture='" + appPicture + '\'' +
                ", describe='" + describe + '\'' +
                ", follow=" + follow +
                ", bookCount=" + bookCount +
                ", isFollow=" + isFollow +
                ", UserObj=" + UserObj +
                ", bookList=" + bookList +
                '}';
    }
}
