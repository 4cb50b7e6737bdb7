/*
 * Holds one book's detail record: ids and int states, many counters and text values kept as
 * Strings, the author in AuthorObj with that author's books, fan data, a comment list, similar and
 * guess-like book lists, and BooklistingList entries. Every nested type declared here implements
 * Serializable, so the graph can be written as one object. Private fields go through plain getters
 * and setters that store and return the same reference. toString does not print Firstobj,
 * ChapterAddTime, fansList or BooklistingList.
 */
package com.example.ydcomment.entity.bookdetails;

import com.example.ydcomment.entity.FanListBean;
import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;

import java.io.Serializable;
import java.util.List;

public class BookDetailsEntityModel implements Serializable {

    public int id;
    public int theUser;
    public int sort;
    public int startingState;
    public int serialState;
    public int isVip;
    public int isSigning;
    public int isFavo;
    /**
     * An int here, while fansObjBean.fansnum is a String.
     */
    public int fansnum;
    public int CommentsCount;

    /**
     * From here to isRedpacket the values are Strings, so arithmetic needs parsing first;
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, and a null value
     * prints as 'null' in toString.
     */
    public String cSubscribeCount;
    public String title;
    public String picture;
    public String booklabel;
    public String jianjie;
    public String addTime;
    public String RecentUpdates;
    public String WeekHits;
    public String MonthHits;
    public String hits;

    public String oldRecommendeds;
    public String monthlyTickets;
    public String oldMonthlyTickets;
    public String oldPushTickets;
    public String pushTickets;
    public String Recommendeds;
    public String favos;
    public String exceptionalCount;
    public String exceptionalSum;
    public String oldExceptionalSum;

    public String SubscribeCount;
    public String WeekSubscribe;
    public String MonthSubscribe;

    public String lastSubscribeCount;
    public String lastSubscribeTime;
    public String isParticipating;
    /**
     * A String here, while ParagraphCommentEntityModel declares its BannedString as Object.
     */
    public String BannedString;
    public String isDelete;
    public String isAudit;
    public String sortName;
    public String isAuto;
    public String ChapterName;
    public String tempSerialState;
    public String FontCount;
    public String shareUrl;
    public String shareCaption;
    public String shareMiaoshu;
    public String isRedpacket;





    /**
     * Printed through AuthorObjBean.toString, which shows only id, penName, theFace and BookCount.
     */
    public AuthorObjBean AuthorObj;
    /**
     * Not printed by toString, unlike ChapterName.
     */
    public String ChapterAddTime;

    /**
     * The field shares its name with its type, so inside expressions in this class the name
     * Firstobj means the field, not the type.
     */
    public Firstobj  Firstobj;
    public List<String> labelList;
    public fansObjBean fansObj;
    public List<CommentsListBeanEntityModel> CommentsList;
    public List<SimilarBooksBean> SimilarBooks;
    /**
     * Uses SimilarBooksBean, like SimilarBooks, so its entries carry sort as a String;
     * GuessLikeBean, which has an int sort, is not the element type here.
     */
    public List<SimilarBooksBean> GuessLike;
    /**
     * Not printed by toString.
     */
    public List<FanListBean> fansList;
    /**
     * Holds only an id; for id 7 toString returns Firstobj{id=7}.
     */
    public static class Firstobj implements Serializable{
        public int id;

        @Override
        public String toString() {
            return "Firstobj{" +
                    "id=" + id +
                    '}';
        }
    }
    /**
     * Quotes isSigning and isFavo like the String fields although they are ints, so an isFavo of 1
     * prints as isFavo='1'; output ends with GuessLike.
     */
    @Override
    public String toString() {
        return "BookDetailsEntityModel{" +
                "id="+id +
                ", theUser="+theUser +
                ", sort="+sort +
                ", title='"+title + '\'' +
                ", picture='"+picture + '\'' +
                ", startingState="+startingState +
                ", serialState="+serialState +
                ", booklabel='"+booklabel + '\'' +
                ", jianjie='"+jianjie + '\'' +
                ", addTime='"+addTime + '\'' +

                ", RecentUpdates='"+RecentUpdates + '\'' +
                ", WeekHits='"+WeekHits + '\'' +
                ", MonthHits='"+MonthHits + '\'' +
                ", hits='"+hits + '\'' +
                ", favos='"+favos + '\'' +
                ", oldRecommendeds='"+oldRecommendeds + '\'' +
                ", Recommendeds='"+Recommendeds + '\'' +
                ", oldMonthlyTickets='"+oldMonthlyTickets + '\'' +
                ", monthlyTickets='"+monthlyTickets + '\'' +
                ", oldPushTickets='"+oldPushTickets + '\'' +
                ", pushTickets='"+pushTickets + '\'' +
                ", exceptionalCount='"+exceptionalCount + '\'' +
                ", exceptionalSum='"+exceptionalSum + '\'' +
                ", oldExceptionalSum='"+oldExceptionalSum + '\'' +
                ", isSigning='"+isSigning + '\'' +
                ", SubscribeCount='"+SubscribeCount + '\'' +
                ", WeekSubscribe='"+WeekSubscribe + '\'' +
                ", MonthSubscribe='"+MonthSubscribe + '\'' +
                ", cSubscribeCount='"+cSubscribeCount + '\'' +
                ", lastSubscribeCount='"+lastSubscribeCount + '\'' +
                ", lastSubscribeTime='"+lastSubscribeTime + '\'' +
                ", isParticipating='"+isParticipating + '\'' +
                ", BannedString='"+BannedString + '\'' +
                ", isDelete='"+isDelete + '\'' +
                ", isAudit='"+isAudit + '\'' +
                ", sortName='"+sortName + '\'' +
                ", isFavo='"+isFavo + '\'' +
                ", isAuto='"+isAuto + '\'' +
                ", ChapterName='"+ChapterName + '\'' +
                ", tempSerialState='"+tempSerialState + '\'' +
                ", AuthorObj="+AuthorObj +
                ", FontCount='"+FontCount + '\'' +
                ", shareUrl='"+shareUrl + '\'' +
                ", shareCaption='"+shareCaption + '\'' +
                ", shareMiaoshu='"+shareMiaoshu + '\'' +
                ", isRedpacket='"+isRedpacket + '\'' +
                ", fansnum="+fansnum +
                ", CommentsCount="+CommentsCount +
                ", labelList="+labelList +
                ", fansObj="+fansObj +
                ", CommentsList="+CommentsList +
                ", SimilarBooks="+SimilarBooks +
                ", GuessLike="+GuessLike +
                '}';
    }
    /**
     * Static nested. Its UserObj resolves to BookDetailsEntityModel.UserObjBean, which carries
     * only id and theFace, and its fansnum is a String.
     */
    public static class fansObjBean implements Serializable {

        public String fansnum;
        public UserObjBean UserObj;

        @Override
        public String toString() {
            return "fansObjBean{" +
                    "fansnum='" + fansnum + '\'' +
                    ", UserObj=" + UserObj +
                    '}';
        }
    }

    /**
     * Used for AuthorObj and for the AuthorObj of every SimilarBooksBean and GuessLikeBean, so
     * each similar book can carry a full author record, including its own BookList.
     */
    public static class AuthorObjBean implements Serializable {

        public int id;
        public String penName;
        public String theFace;
        public int BookCount;
        public int isFollow;
        /**
         * Private, unlike the other fields, so callers go through getBookList and setBookList.
         */
        private List<BookListEntity> BookList;
        public int level;

        @Override
        public String toString() {
            return "AuthorObjBean{" +
                    "id=" + id +
                    ", penName='" + penName + '\'' +
                    ", theFace='" + theFace + '\'' +
                    ", BookCount=" + BookCount +
                    '}';
        }

        public List<BookListEntity> getBookList() {
            return BookList;
        }

        /**
         * Stores the given list itself, without copying, so changes made later through the
         * caller's reference show up here; null is kept as is.
         */
        public void setBookList(List<BookListEntity> bookList) {
            BookList = bookList;
        }

        /**
         * Nested inside AuthorObjBean, so outside code names it
         * BookDetailsEntityModel.AuthorObjBean.BookListEntity. All four fields are private behind
         * getters and setters, and with no toString, printing one directly shows Object's default
         * class name and hash form.
         */
        public static class BookListEntity implements Serializable{

            private int id;
            private String picture;
            private String title;
            private String jianjie;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJianjie() {
                return jianjie;
            }

            public void setJianjie(String jianjie) {
                this.jianjie = jianjie;
            }
        }
    }

    /**
     * Static nested element type for both SimilarBooks and GuessLike, with sort as a String; for
     * sort 3, toString prints sort='3'.
     */
    public static class SimilarBooksBean implements Serializable {

        public int id;
        public String  sort;
        public String title;
        public String picture;
        public AuthorObjBean AuthorObj;

        @Override
        public String toString() {
            return "SimilarBooksBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", sort='" + sort + '\'' +
                    ", picture='" + picture + '\'' +
                    ", AuthorObj=" + AuthorObj +
                    '}';
        }
    }

    /**
     * Same shape as SimilarBooksBean but with an int sort, which toString prints unquoted, as
     * sort=3 rather than sort='3'.
     */
    public static class GuessLikeBean implements Serializable {

        public int id;
        public int  sort;
        public String title;
        public String picture;
        public AuthorObjBean AuthorObj;

        @Override
        public String toString() {
            return "GuessLikeBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", sort=" + sort +
                    ", picture='" + picture + '\'' +
                    ", AuthorObj=" + AuthorObj +
                    '}';
        }
    }

    /**
     * Profile type for fansObjBean.UserObj. The UserObjBean classes in the other models are
     * separate types despite the shared simple name, so their values cannot be assigned to each
     * other.
     */
    public static class UserObjBean implements Serializable {

        public int id;
        public String theFace;

        @Override
        public String toString() {
            return "UserObjBean{" +
                    "id=" + id +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }


    /**
     * Private and declared after the nested types; outside code reaches it only through
     * getBooklistingList and setBooklistingList, and toString does not print it.
     */
    private List<BooklistingListEntity> BooklistingList;

    public List<BooklistingListEntity> getBooklistingList() {
        return BooklistingList;
    }

    /**
     * Keeps the passed list reference as is, without copying.
     */
    public void setBooklistingList(List<BooklistingListEntity> booklistingList) {
        BooklistingList = booklistingList;
    }

    /**
     * All nine fields are private behind getters and setters. With no toString, printing an entry
     * shows Object's default form.
     */
    public static class BooklistingListEntity implements Serializable {
        private int id;
        private int theUser;
        private String title;
        private int addTime;
        private String describe;
        private int follow;
        private int bookCount;
        private int isFollow;
        /**
         * Typed as the full comment-list entry model, so it carries that model's comment fields as
         * well as nickname and theFace.
         */
        private com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel UserObj;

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

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getBookCount() {
            return bookCount;
        }

        public void setBookCount(int bookCount) {
            this.bookCount = bookCount;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel getUserObj() {
            return UserObj;
        }

        public void setUserObj(com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel userObj) {
            UserObj = userObj;
        }
    }





}
