/*
 * Holds the home page payload: one list of slides and seven lists of book sections, each made of
 * one of the nested row types below. The outer class and every nested row type implement
 * Serializable, so an instance can be written whole by Java serialization, as DataKeeper.put does.
 * Each setter stores the very list it is given, with no copy. Each getter returns that same list,
 * so changing a returned list changes this bean.
 */
package com.example.ydcomment.entity.home;

import com.example.ydcomment.entity.HomeOriginaEntityModule;

import java.io.Serializable;
import java.util.List;

/**
 * Index/original: the home page's banner slides and its book sections.
 */
public class HomeDataBean implements Serializable {

    /**
     * Like every list field here, this stays null until its setter runs. No getter swaps null for
     * an empty list, so callers must check before iterating.
     */
    private List<HomeOriginaEntityModule> slideList;
    private List<ZhongbangListEntity> zhongbangList;
    private List<BenzhouListEntity> benzhouList;
    private List<ChangxiaoListEntity> changxiaoList;
    /**
     * The only section whose rows nest a further object, a LastChapterEntity.
     */
    private List<HotListEntity> hotList;
    private List<NewListEntity> newList;
    /**
     * Reuses ChangxiaoListEntity rows, so its items have the same jianjie, channel_id and
     * position_id fields as changxiaoList.
     */
    private List<ChangxiaoListEntity> shangjiaList;
    /**
     * Reuses NewListEntity rows, the same shape as newList.
     */
    private List<NewListEntity> doneList;

    public List<HomeOriginaEntityModule> getSlideList() {
        return slideList;
    }


    /**
     * Keeps the caller's list itself. Later additions or removals on that list show through
     * getSlideList, and the other setters behave the same way.
     */
    public void setSlideList(List<HomeOriginaEntityModule> slideList) {

        this.slideList = slideList;

    }

    public List<ZhongbangListEntity> getZhongbangList() {
        return zhongbangList;
    }


    public void setZhongbangList(List<ZhongbangListEntity> zhongbangList) {

        this.zhongbangList = zhongbangList;

    }

    public List<BenzhouListEntity> getBenzhouList() {
        return benzhouList;
    }


    public void setBenzhouList(List<BenzhouListEntity> benzhouList) {

        this.benzhouList = benzhouList;

    }

    public List<ChangxiaoListEntity> getChangxiaoList() {
        return changxiaoList;
    }


    public void setChangxiaoList(List<ChangxiaoListEntity> changxiaoList) {

        this.changxiaoList = changxiaoList;

    }

    public List<HotListEntity> getHotList() {
        return hotList;
    }


    public void setHotList(List<HotListEntity> hotList) {

        this.hotList = hotList;

    }

    public List<NewListEntity> getNewList() {
        return newList;
    }


    public void setNewList(List<NewListEntity> newList) {

        this.newList = newList;

    }

    public List<ChangxiaoListEntity> getShangjiaList() {
        return shangjiaList;
    }


    public void setShangjiaList(List<ChangxiaoListEntity> shangjiaList) {

        this.shangjiaList = shangjiaList;

    }

    public List<NewListEntity> getDoneList() {
        return doneList;
    }


    public void setDoneList(List<NewListEntity> doneList) {

        this.doneList = doneList;

    }

    /**
     * The smallest row: id, title, picture and hits.
     */
    public static class ZhongbangListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        /**
         * Held as text, not a number, so anything that sorts or sums hits must parse it first.
         */
        private String hits;

        public int getBook_id() {
            return book_id;
        }


        public void setBook_id(int book_id) {

            this.book_id = book_id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }

        public String getHits() {
            return hits;
        }


        public void setHits(String hits) {

            this.hits = hits;

        }
    }

    /**
     * The widest row type. Besides id, title and picture it has jianjie, penName, FontCount,
     * serialState, sortName and the channel and position ids.
     */
    public static class BenzhouListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private String jianjie;
        private String penName;
        /**
         * Capitalised unlike the other fields; its accessors are spelled getFontCount and
         * setFontCount to match.
         */
        private String FontCount;
        private int serialState;
        private String sortName;
        private int channel_id;
        private int position_id;

        public int getBook_id() {
            return book_id;
        }


        public void setBook_id(int book_id) {

            this.book_id = book_id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }

        public String getJianjie() {
            return jianjie;
        }


        public void setJianjie(String jianjie) {

            this.jianjie = jianjie;

        }

        public String getPenName() {
            return penName;
        }


        public void setPenName(String penName) {

            this.penName = penName;

        }

        public String getFontCount() {
            return FontCount;
        }


        public void setFontCount(String FontCount) {

            this.FontCount = FontCount;

        }

        public int getSerialState() {
            return serialState;
        }


        public void setSerialState(int serialState) {

            this.serialState = serialState;

        }

        public String getSortName() {
            return sortName;
        }


        public void setSortName(String sortName) {

            this.sortName = sortName;

        }

        public int getChannel_id() {
            return channel_id;
        }


        public void setChannel_id(int channel_id) {

            this.channel_id = channel_id;

        }

        public int getPosition_id() {
            return position_id;
        }


        public void setPosition_id(int position_id) {

            this.position_id = position_id;

        }
    }

    /**
     * Row type shared by changxiaoList and shangjiaList.
     */
    public static class ChangxiaoListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private String jianjie;
        private int channel_id;
        private int position_id;

        public int getBook_id() {
            return book_id;
        }


        public void setBook_id(int book_id) {

            this.book_id = book_id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }

        public String getJianjie() {
            return jianjie;
        }


        public void setJianjie(String jianjie) {

            this.jianjie = jianjie;

        }

        public int getChannel_id() {
            return channel_id;
        }


        public void setChannel_id(int channel_id) {

            this.channel_id = channel_id;

        }

        public int getPosition_id() {
            return position_id;
        }


        public void setPosition_id(int position_id) {

            this.position_id = position_id;

        }
    }

    /**
     * Row type of hotList. Like ZhongbangListEntity it keeps hits as text.
     */
    public static class HotListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private String hits;
        /**
         * Null until setLastChapter runs, so code reading its title or time must check for null
         * first.
         */
        private LastChapterEntity lastChapter;

        public int getBook_id() {
            return book_id;
        }


        public void setBook_id(int book_id) {

            this.book_id = book_id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }

        public String getHits() {
            return hits;
        }


        public void setHits(String hits) {

            this.hits = hits;

        }

        public LastChapterEntity getLastChapter() {
            return lastChapter;
        }


        public void setLastChapter(LastChapterEntity lastChapter) {

            this.lastChapter = lastChapter;

        }
    }

    /**
     * Row type shared by newList and doneList. It has the same fields as ChangxiaoListEntity
     * except jianjie.
     */
    public static class NewListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private int channel_id;
        private int position_id;

        public int getBook_id() {
            return book_id;
        }


        public void setBook_id(int book_id) {

            this.book_id = book_id;

        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getPicture() {
            return picture;
        }


        public void setPicture(String picture) {

            this.picture = picture;

        }

        public int getChannel_id() {
            return channel_id;
        }


        public void setChannel_id(int channel_id) {

            this.channel_id = channel_id;

        }

        public int getPosition_id() {
            return position_id;
        }


        public void setPosition_id(int position_id) {

            this.position_id = position_id;

        }
    }

    /**
     * Title and release time of the chapter that HotListEntity.lastChapter refers to.
     */
    public static class LastChapterEntity implements Serializable {
        private String title;
        /**
         * A long, unlike the text hits fields. If passed to DateTimeUtils.getDateTime it is read
         * as Unix seconds unless above 10^11: 1600000000 becomes 1600000000000 ms, while
         * 1600000000000 is kept as milliseconds.
         */
        private long release_time_now;

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public long getRelease_time_now() {
            return release_time_now;
        }


        public void setRelease_time_now(long release_time_now) {

            this.release_time_now = release_time_now;

        }
    }
}
