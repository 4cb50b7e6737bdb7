/*
 * Carries one record of counts and text with six optional nested records, all marked Serializable
 * so that a filled instance can be written through Java object serialization as a whole. Most
 * fields are stored and returned unchanged. Three subscribe counts, however, are kept as the text
 * they were set with and are turned into whole-number strings only on read, through BigDecimal.
 * Those three getters therefore need a numeric string to be in place before they are called. The
 * nested record fields stay null until their setters run, and each getter returns the stored
 * object rather than a copy.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping members changes that value, and data written with the old shape will no longer read
 * back.
 */
public class DataBox implements Serializable {

    private int id;
    private String title;
    private String picture;
    private int favos;
    /**
     * A capitalised field name like this one gives accessors getSubscribeCount and
     * setSubscribeCount, whose JavaBeans property is subscribeCount. Binding by field name and
     * binding by accessor therefore use different keys.
     */
    private int SubscribeCount;
    /**
     * Held as text so that values with a fractional part or an exponent are kept exactly as set;
     * only getLastSubscribeCount converts it.
     */
    private String lastSubscribeCount;
    private int Recommendeds;
    private int monthlyTickets;
    private int exceptionalCount;
    private int pushTickets;
    private String SingleChapterSubscribe;
    /**
     * Stored as text and converted only when getPjChapterSubscribe is called; the field itself
     * never holds the truncated form.
     */
    private String PjChapterSubscribe;
    /**
     * Null until set. The nested record beans in this file share no common base class, even where their
     * fields match.
     */
    private RecommendedsDataBean RecommendedsData;

    /**
     * Parses the stored text with BigDecimal, truncates toward zero through intValue and returns
     * the int as decimal text. For example, "12.9" gives "12", "-3.9" gives "-3" and "1.5E3" gives
     * "1500". A value past the int range keeps only its low 32 bits, so "3000000000" reads back as
     * "-1294967296". A null field throws NullPointerException. The field is not changed.
     */
    public String getLastSubscribeCount() {
        // BigDecimal accepts plain and exponent forms but not surrounding spaces or thousands
        // separators, so " 12" or "1,200" throws NumberFormatException here.
        return  new BigDecimal(this.lastSubscribeCount).intValue()+"";
    }

    /**
     * Stores the text without checking it. A value that cannot be parsed is only detected when
     * getLastSubscribeCount runs, so the set and the failure can happen far apart.
     */
    public void setLastSubscribeCount(String lastSubscribeCount) {
        this.lastSubscribeCount = lastSubscribeCount;
    }

    /**
     * Same conversion as getLastSubscribeCount, applied to SingleChapterSubscribe: "7.0" reads
     * back as "7", and null or non-numeric text throws.
     */
    public String getSingleChapterSubscribe() {
        return  new BigDecimal(this.SingleChapterSubscribe).intValue()+"";
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java treats
     * those as different names, so the bare assignment reaches the field. Renaming the parameter
     * to match would make it assign to itself and leave the field untouched.
     */
    public void setSingleChapterSubscribe(String singleChapterSubscribe) {
        SingleChapterSubscribe = singleChapterSubscribe;
    }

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getFavos() {
        return favos;
    }

    public void setFavos(int favos) {
        this.favos = favos;
    }

    public int getSubscribeCount() {
        return SubscribeCount;
    }

    public void setSubscribeCount(int SubscribeCount) {
        this.SubscribeCount = SubscribeCount;
    }

    public int getRecommendeds() {
        return Recommendeds;
    }

    public void setRecommendeds(int Recommendeds) {
        this.Recommendeds = Recommendeds;
    }

    public int getMonthlyTickets() {
        return monthlyTickets;
    }

    public void setMonthlyTickets(int monthlyTickets) {
        this.monthlyTickets = monthlyTickets;
    }

    public int getExceptionalCount() {
        return exceptionalCount;
    }

    public void setExceptionalCount(int exceptionalCount) {
        this.exceptionalCount = exceptionalCount;
    }

    public int getPushTickets() {
        return pushTickets;
    }

    public void setPushTickets(int pushTickets) {
        this.pushTickets = pushTickets;
    }

    /**
     * Same BigDecimal truncation as the other two subscribe getters: "0.99" reads back as "0", and
     * the stored text is left as set.
     */
    public String getPjChapterSubscribe() {
        return   new BigDecimal(this.PjChapterSubscribe).intValue()+"";
    }

    /**
     * Here the parameter has exactly the field's name, so the this. qualifier is what makes the
     * assignment reach the field instead of the parameter.
     */
    public void setPjChapterSubscribe(String PjChapterSubscribe) {
        this.PjChapterSubscribe = PjChapterSubscribe;
    }

    public RecommendedsDataBean getRecommendedsData() {
        return RecommendedsData;
    }

    public void setRecommendedsData(RecommendedsDataBean RecommendedsData) {
        this.RecommendedsData = RecommendedsData;
    }

    /**
     * Implements Serializable because DataBox holds it in a non-transient field. A
     * non-serializable object there would make writing a filled DataBox throw
     * NotSerializableException.
     */
    public static class RecommendedsDataBean implements Serializable {

        private int id;
        private int theUser;
        private int BookID;
        private int number;
        private int addTime;
        /**
         * Passed through unchanged; unlike the subscribe counts in the outer class, no getter in
         * this nested record parses or converts anything.
         */
        private String miaoshu;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTheUser() {
            return theUser;
        }

        public void setTheUser(int theUser) {
            this.theUser = theUser;
        }

        public int getBookID() {
            return BookID;
        }

        public void setBookID(int BookID) {
            this.BookID = BookID;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }

        /**
         * Declared after RecommendedsDataBean but still a member of DataBox itself, as are the
         * other record fields below, and like them it starts as null.
         */
        private MonthlyTicketsDataBean monthlyTicketsData;

        public MonthlyTicketsDataBean getMonthlyTicketsData() {
            return monthlyTicketsData;
        }

        public void setMonthlyTicketsData(MonthlyTicketsDataBean monthlyTicketsData) {
            this.monthlyTicketsData = monthlyTicketsData;
        }

        /**
         * Serializable for the same reason as RecommendedsDataBean. Any field added here must also
         * be serializable or transient, or writing a DataBox that holds one will fail.
         */
        public static class MonthlyTicketsDataBean implements Serializable {

            private int id;
            private int theUser;
            private int BookID;
            private int number;
            private int addTime;
            private String miaoshu;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTheUser() {
                return theUser;
            }

            public void setTheUser(int theUser) {
                this.theUser = theUser;
            }

            public int getBookID() {
                return BookID;
            }

            public void setBookID(int BookID) {
                this.BookID = BookID;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getAddTime() {
                return addTime;
            }

            public void setAddTime(int addTime) {
                this.addTime = addTime;
            }

            public String getMiaoshu() {
                return miaoshu;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }
        }

        private PushTicketsDataBean pushTicketsData;

        public PushTicketsDataBean getPushTicketsData() {
            return pushTicketsData;
        }

        public void setPushTicketsData(PushTicketsDataBean pushTicketsData) {
            this.pushTicketsData = pushTicketsData;
        }

        /**
         * Matches MonthlyTicketsDataBean field for field, yet a value of one type cannot be
         * assigned to the other. Code that handles both must copy fields or deal with each type
         * separately.
         */
        public static class PushTicketsDataBean implements Serializable {

            private int id;
            private int theUser;
            private int BookID;
            private int number;
            private int addTime;
            private String miaoshu;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTheUser() {
                return theUser;
            }

            public void setTheUser(int theUser) {
                this.theUser = theUser;
            }

            public int getBookID() {
                return BookID;
            }

            public void setBookID(int BookID) {
                this.BookID = BookID;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getAddTime() {
                return addTime;
            }

            public void setAddTime(int addTime) {
                this.addTime = addTime;
            }

            public String getMiaoshu() {
                return miaoshu;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }
        }

        /**
         * Null until setRechargeData runs, and getRechargeData returns that stored object, so
         * callers must check for null before reading its fields.
         */
        private RechargeDataBean RechargeData;

        public RechargeDataBean getRechargeData() {
            return RechargeData;
        }

        public void setRechargeData(RechargeDataBean RechargeData) {
            this.RechargeData = RechargeData;
        }

        public static class RechargeDataBean implements Serializable {

            private int id;
            private int theUser;
            private int BookID;
            private String theContent;
            private int wsCount;
            private int addTime;
            private String miaoshu;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTheUser() {
                return theUser;
            }

            public void setTheUser(int theUser) {
                this.theUser = theUser;
            }

            public int getBookID() {
                return BookID;
            }

            public void setBookID(int BookID) {
                this.BookID = BookID;
            }

            public String getTheContent() {
                return theContent;
            }

            public void setTheContent(String theContent) {
                this.theContent = theContent;
            }

            public int getWsCount() {
                return wsCount;
            }

            public void setWsCount(int wsCount) {
                this.wsCount = wsCount;
            }

            public int getAddTime() {
                return addTime;
            }

            public void setAddTime(int addTime) {
                this.addTime = addTime;
            }

            public String getMiaoshu() {
                return miaoshu;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }
        }

        private CommentsDataBean CommentsData;

        public CommentsDataBean getCommentsData() {
            return CommentsData;
        }

        public void setCommentsData(CommentsDataBean CommentsData) {
            this.CommentsData = CommentsData;
        }

        public static class CommentsDataBean implements Serializable {

            private int id;
            /**
             * pid sits beside id with no check tying the two, so the class accepts any pair of
             * values, including equal ones.
             */
            private int pid;
            private int theUser;
            private int BookID;
            private String theContent;
            private int addTime;
            private String miaoshu;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getTheUser() {
                return theUser;
            }

            public void setTheUser(int theUser) {
                this.theUser = theUser;
            }

            public int getBookID() {
                return BookID;
            }

            public void setBookID(int BookID) {
                this.BookID = BookID;
            }

            public String getTheContent() {
                return theContent;
            }

            public void setTheContent(String theContent) {
                this.theContent = theContent;
            }

            public int getAddTime() {
                return addTime;
            }

            public void setAddTime(int addTime) {
                this.addTime = addTime;
            }

            public String getMiaoshu() {
                return miaoshu;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }
        }

        private TsukkomiDataBean TsukkomiData;

        public TsukkomiDataBean getTsukkomiData() {
            return TsukkomiData;
        }

        public void setTsukkomiData(TsukkomiDataBean TsukkomiData) {
            this.TsukkomiData = TsukkomiData;
        }

        /**
         * Adds ChapterID and paragraph_index to the fields the other records carry. The underscore
         * names yield accessors getParagraph_index and getTsukkomi_content, so their JavaBeans
         * property names keep the underscore.
         */
        public static class TsukkomiDataBean implements Serializable {

            private int id;
            private int pid;
            private int theUser;
            private int ChapterID;
            private int BookID;
            private int paragraph_index;
            private String tsukkomi_content;
            private int addTime;
            private String miaoshu;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getTheUser() {
                return theUser;
            }

            public void setTheUser(int theUser) {
                this.theUser = theUser;
            }

            public int getBookID() {
                return BookID;
            }

            public void setBookID(int BookID) {
                this.BookID = BookID;
            }

            public int getChapterID() {
                return ChapterID;
            }

            public void setChapterID(int ChapterID) {
                this.ChapterID = ChapterID;
            }

            public int getParagraph_index() {
                return paragraph_index;
            }

            public void setParagraph_index(int paragraph_index) {
                this.paragraph_index = paragraph_index;
            }

            public String getTsukkomi_content() {
                return tsukkomi_content;
            }

            public void setTsukkomi_content(String tsukkomi_content) {
                this.tsukkomi_content = tsukkomi_content;
            }

            public int getAddTime() {
                return addTime;
            }

            public void setAddTime(int addTime) {
                this.addTime = addTime;
            }

            public String getMiaoshu() {
                return miaoshu;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }

        }
}
