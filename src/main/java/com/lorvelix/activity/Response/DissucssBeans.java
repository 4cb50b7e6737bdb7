package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * A community category's articles, one page.
 */
public class DissucssBeans implements Serializable {

    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class ArticleListBean implements Serializable {
        private int id;
        private String title;
        private String theContent;
        private int addTime;
        private int addDigest;
        private int commentsCount;
        private List<String> imgList;
        private UserObjBean UserObj;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTheContent() {
            return theContent;
        }

        public int getAddTime() {
            return addTime;
        }

        public int getAddDigest() {
            return addDigest;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public UserObjBean getUserObj() {
            return UserObj;
        }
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
