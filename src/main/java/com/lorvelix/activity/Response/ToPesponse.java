package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's paragraph comments (tsukkomi) and the book picture.
 */
public class ToPesponse implements Serializable {

    private List<TsukkomiDataBean> tsukkomiData;
    private String picture;

    public List<TsukkomiDataBean> getTsukkomiData() {
        return tsukkomiData;
    }

    public String getPicture() {
        return picture;
    }

    public static class TsukkomiDataBean implements Serializable {
        private int id;
        private String tsukkomi_content;
        private String chapter_content;
        private int addTime;
        private String pic;
        private ChapterObjBean ChapterObj;

        public int getId() {
            return id;
        }

        public String getTsukkomi_content() {
            return tsukkomi_content;
        }

        public String getChapter_content() {
            return chapter_content;
        }

        public int getAddTime() {
            return addTime;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public ChapterObjBean getChapterObj() {
            return ChapterObj;
        }
    }

    public static class ChapterObjBean implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
