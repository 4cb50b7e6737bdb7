package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * One book of a special subject's list: the book id and the book with its author.
 */
public class DataBean implements Serializable {

    private int BookID;
    private BookObjBean BookObj;

    public int getBookID() {
        return BookID;
    }

    public BookObjBean getBookObj() {
        return BookObj;
    }

    public static class BookObjBean implements Serializable {
        private String title;
        private String picture;
        private String jianjie;
        private int fontCount;
        private AuthorObjBean AuthorObj;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getJianjie() {
            return jianjie;
        }

        public int getFontCount() {
            return fontCount;
        }

        public AuthorObjBean getAuthorObj() {
            return AuthorObj;
        }
    }

    public static class AuthorObjBean implements Serializable {
        private String penName;

        public String getPenName() {
            return penName;
        }
    }
}
