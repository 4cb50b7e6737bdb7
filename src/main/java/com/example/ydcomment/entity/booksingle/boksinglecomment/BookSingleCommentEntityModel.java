/*
 * Represents one comment on a book list: its id, author id, text and time, plus a nested
 * UserObjBean for the commenter. Both classes implement Serializable and print through toString,
 * the outer one delegating to the nested one.
 */
package com.example.ydcomment.entity.booksingle.boksinglecomment;

import java.io.Serializable;

public class BookSingleCommentEntityModel implements Serializable {
    public int id;
    public int theUser;
    public String theContent;
    /**
     * An int, so any time value kept here must fit in 32 bits.
     */
    public int addTime;
    public UserObjBean UserObj;

    @Override
    public String toString() {
        return "BookSingleCommentEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", theContent='" + theContent + '\'' +
                ", addTime=" + addTime +
                ", UserObj=" + UserObj +
                '}';
    }

    /**
     * Its own nested class, separate from the same-named UserObjBean classes in the booksingle and
     * booklist packages, so those types cannot be assigned to each other.
     */
    public static class UserObjBean implements Serializable {
        public int id;
        public String nickname;
        public String theFace;

        @Override
        public String toString() {
            return "UserObjBean{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }
}
