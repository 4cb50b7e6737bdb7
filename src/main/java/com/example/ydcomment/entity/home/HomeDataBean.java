package com.example.ydcomment.entity.home;

import com.example.ydcomment.entity.HomeOriginaEntityModule;

import java.io.Serializable;
import java.util.List;

/**
 * Index/original: the home page's banner slides and its book sections.
 */
public class HomeDataBean implements Serializable {

    private List<HomeOriginaEntityModule> slideList;
    private List<ZhongbangListEntity> zhongbangList;
    private List<BenzhouListEntity> benzhouList;
    private List<ChangxiaoListEntity> changxiaoList;
    private List<HotListEntity> hotList;
    private List<NewListEntity> newList;
    private List<ChangxiaoListEntity> shangjiaList;
    private List<NewListEntity> doneList;

    public List<HomeOriginaEntityModule> getSlideList() {
        return slideList;
    }

    public List<ZhongbangListEntity> getZhongbangList() {
        return zhongbangList;
    }

    public List<BenzhouListEntity> getBenzhouList() {
        return benzhouList;
    }

    public List<ChangxiaoListEntity> getChangxiaoList() {
        return changxiaoList;
    }

    public List<HotListEntity> getHotList() {
        return hotList;
    }

    public List<NewListEntity> getNewList() {
        return newList;
    }

    public List<ChangxiaoListEntity> getShangjiaList() {
        return shangjiaList;
    }

    public List<NewListEntity> getDoneList() {
        return doneList;
    }

    public static class ZhongbangListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private String hits;

        public int getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getHits() {
            return hits;
        }
    }

    public static class BenzhouListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private String jianjie;
        private String penName;
        private String FontCount;
        private int serialState;
        private String sortName;
        private int channel_id;
        private int position_id;

        public int getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getPenName() {
            return penName;
        }

        public String getFontCount() {
            return FontCount;
        }

        public int getSerialState() {
            return serialState;
        }

        public String getSortName() {
            return sortName;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public int getPosition_id() {
            return position_id;
        }
    }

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

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getJianjie() {
            return jianjie;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public int getPosition_id() {
            return position_id;
        }
    }

    public static class HotListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private String hits;
        private LastChapterEntity lastChapter;

        public int getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getHits() {
            return hits;
        }

        public LastChapterEntity getLastChapter() {
            return lastChapter;
        }
    }

    public static class NewListEntity implements Serializable {
        private int book_id;
        private String title;
        private String picture;
        private int channel_id;
        private int position_id;

        public int getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public int getPosition_id() {
            return position_id;
        }
    }

    public static class LastChapterEntity implements Serializable {
        private String title;
        private long release_time_now;

        public String getTitle() {
            return title;
        }

        public long getRelease_time_now() {
            return release_time_now;
        }
    }
}
