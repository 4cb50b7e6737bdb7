/*
 * Holds a list of comment entries and one top-level picture string as plain get/set beans with no
 * logic. Each entry carries its own text, the chapter text it points at, an int addTime, its own
 * pic and a nested ChapterObjBean with an id and a title. All three classes are Serializable, so
 * the whole tree is written out as one object; until set, numbers read 0 and strings and lists
 * null.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's paragraph comments (tsukkomi) and the book picture.
 */
public class ToPesponse implements Serializable {

    /**
     * Stored and returned as the caller's own list, not a copy, so later edits to that list show
     * here.
     */
    private List<TsukkomiDataBean> tsukkomiData;
    private String picture;

    public List<TsukkomiDataBean> getTsukkomiData() {
        return tsukkomiData;
    }


    public void setTsukkomiData(List<TsukkomiDataBean> tsukkomiData) {

        this.tsukkomiData = tsukkomiData;

    }

    public String getPicture() {
        return picture;
    }


    public void setPicture(String picture) {

        this.picture = picture;

    }

    /**
     * Serializable too, because serializing a ToPesponse also writes every element of
     * tsukkomiData; a non-serializable element would throw NotSerializableException.
     */
    public static class TsukkomiDataBean implements Serializable {
        private int id;
        private String tsukkomi_content;
        private String chapter_content;
        private int addTime;
        private String pic;
        /**
         * The capitalized name is kept as is; with no explicit serialVersionUID, renaming or
         * adding a field changes the computed one, so objects serialized before such a change can
         * no longer be read.
         */
        private ChapterObjBean ChapterObj;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public String getTsukkomi_content() {
            return tsukkomi_content;
        }


        public void setTsukkomi_content(String tsukkomi_content) {

            this.tsukkomi_content = tsukkomi_content;

        }

        public String getChapter_content() {
            return chapter_content;
        }


        public void setChapter_content(String chapter_content) {

            this.chapter_content = chapter_content;

        }

        public int getAddTime() {
            return addTime;
        }


        public void setAddTime(int addTime) {

            this.addTime = addTime;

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


        public void setChapterObj(ChapterObjBean ChapterObj) {

            this.ChapterObj = ChapterObj;

        }
    }

    public static class ChapterObjBean implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }
    }
}
