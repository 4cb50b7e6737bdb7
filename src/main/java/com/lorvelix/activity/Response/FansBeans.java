/*
 * Stores one record of int fields and a title, plus a nested NowBooksFansObjBean, all passed
 * through getters and setters unchanged. The nested bean keeps every value as text, including
 * bookfansLevel and totalWsCount, so any arithmetic on them needs parsing by the caller. Sorting
 * them as text puts "10" before "9". Neither type is Serializable.
 */
package com.lorvelix.activity.Response;

public class FansBeans {

    private int id;
    private int sort;
    private int theUser;
    private String title;
    private int addTime;
    /**
     * isDelete and isAudit are ints, not booleans, so the class keeps whatever number was set and
     * gives it no meaning of its own.
     */
    private int isDelete;
    private int isAudit;
    /**
     * Null until set; getNowBooksFansObj returns the stored object itself, not a copy.
     */
    private NowBooksFansObjBean nowBooksFansObj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public NowBooksFansObjBean getNowBooksFansObj() {
        return nowBooksFansObj;
    }

    public void setNowBooksFansObj(NowBooksFansObjBean nowBooksFansObj) {
        this.nowBooksFansObj = nowBooksFansObj;
    }

    public static class NowBooksFansObjBean {

        private String nickname;
        private String bookfansKeys;
        private String fansName;
        private String bookfansLevel;
        private String nextBookfansName;
        /**
         * Kept as text, unlike the int wsCount fields in IncomeList and in DataBox's
         * RechargeDataBean, and no getter here converts it the way DataBox converts its subscribe
         * counts.
         */
        private String totalWsCount;
        private String miaoshu;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBookfansLevel() {
            return bookfansLevel;
        }

        public void setBookfansLevel(String bookfansLevel) {
            this.bookfansLevel = bookfansLevel;
        }

        public String getBookfansKeys() {
            return bookfansKeys;
        }

        public void setBookfansKeys(String bookfansKeys) {
            this.bookfansKeys = bookfansKeys;
        }

        public String getFansName() {
            return fansName;
        }

        public void setFansName(String fansName) {
            this.fansName = fansName;
        }

        public String getNextBookfansName() {
            return nextBookfansName;
        }

        public void setNextBookfansName(String nextBookfansName) {
            this.nextBookfansName = nextBookfansName;
        }

        public String getTotalWsCount() {
            return totalWsCount;
        }

        public void setTotalWsCount(String totalWsCount) {
            this.totalWsCount = totalWsCount;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }
}
