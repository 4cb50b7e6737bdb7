package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A booklist card (its books are cards of the same shape).
 */
public class ShuDanPesponse implements Serializable {

    private int id;
    private String title;
    private String describe;
    private String picture;
    private int addTime;
    private int follow;
    private List<ShuDanPesponse> bookList;
    private UserObjBean UserObj;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPicture() {
        return picture;
    }

    public int getAddTime() {
        return addTime;
    }

    public int getFollow() {
        return follow;
    }

    public List<ShuDanPesponse> getBookList() {
        return bookList;
    }

    public UserObjBean getUserObj() {
        return UserObj;
    }

    public static class UserObjBean implements Serializable {
        private int id;
        private String nickname;
        private String theFace;
        private int level;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTheFace() {
            return theFace;
        }

        public int getLevel() {
            return level;
        }
    }
}
