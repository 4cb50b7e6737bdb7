/*
 * Serializable book-detail model with public fields: book ids and metadata, an author object, fans
 * as FanListBean items, and similar books typed by BookDetailsEntityModel.SimilarBooksBean. The
 * nested AuthorObjBean, FansBeanEntity and UserObjBean are plain Serializable holders. Their
 * toString methods nest into the outer one.
 */
package com.example.ydcomment.entity;

import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;

import java.io.Serializable;
import java.util.List;

public class BookNameDetailsEntityModel implements Serializable {

    public int id;
    public int sort;
    public int theUser;
    public String title;
    public String picture;
    public int addTime;
    public int isDelete;
    public int isAudit;
    public String sortName;
    /**
     * This nested AuthorObjBean is its own class, distinct from same-named nested types in other
     * models, so instances can't be assigned across them.
     */
    public AuthorObjBean AuthorObj;
    /**
     * Counts such as FontCount, monthlyTickets and pushTickets are Strings, so any arithmetic
     * needs parsing first.
     */
    public String FontCount;

    public String miaoshu;
    //版权
    public String copyright;
    //推荐
    public String Recommendeds;
    /**
     * Java serialization of this object writes every element of these lists, so their element
     * types must also be Serializable or writeObject fails with NotSerializableException.
     */
    public List<FanListBean> fans;
    public List<BookDetailsEntityModel.SimilarBooksBean> SimilarBooks;
    //月票数量
    public String monthlyTickets;
    public String pushTickets;

    @Override
    public String toString() {
        // Every field is printed, and list fields are formatted through their elements' toString.
        return "BookNameDetailsEntityModel{" +
                "id=" + id +
                ", sort=" + sort +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", Recommendeds='" + Recommendeds + '\'' +
                ", monthlyTickets='" + monthlyTickets + '\'' +
                ", pushTickets='" + pushTickets + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", sortName='" + sortName + '\'' +
                ", AuthorObj=" + AuthorObj +
                ", FontCount='" + FontCount + '\'' +
                ", miaoshu='" + miaoshu + '\'' +
                ", copyright='" + copyright + '\'' +
                ", fans=" + fans +
                ", SimilarBooks=" + SimilarBooks +
                '}';
    }

    public static class AuthorObjBean implements Serializable {

        public int id;
        public String penName;
        public String theFace;

        @Override
        public String toString() {
            return "AuthorObjBean{" +
                    "id=" + id +
                    ", penName='" + penName + '\'' +
                    ", theFace='" + theFace + '\'' +
                    '}';
        }
    }

    /**
     * The fans field above holds FanListBean, not this type; its UserObj nests another
     * Serializable holder.
     */
    public static class FansBeanEntity implements Serializable {

        public int theUser;
        public String totalWsCount;
        public UserObjBean UserObj;

        @Override
        public String toString() {
            return "FansBeanEntity{" +
                    "theUser=" + theUser +
                    ", totalWsCount='" + totalWsCount + '\'' +
                    ", UserObj=" + UserObj +
                    '}';
        }

        public static class UserObjBean implements Serializable {

            public int id;
            public String theFace;
            public String nickname;

            @Override
            public String toString() {
                return "UserObjBean{" +
                        "id=" + id +
                        ", theFace='" + theFace + '\'' +
                        ", nickname='" + nickname + '\'' +
                        '}';
            }
        }
    }
}
