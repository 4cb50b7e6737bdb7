/*
 * Holds one ranked book: an int BooksID, descriptive strings and many counters, all stored as
 * Strings. The counters come in week, month and total groups for hits, favourites,
 * recommendations, two ticket kinds, subscriptions and an exceptional sum, so a caller picks the
 * field that matches the period it ranks by.
 */
package com.example.ydcomment.entity.classifcation;

import java.io.Serializable;

public class RankListEntityModel implements Serializable {
    /**
     * The only numeric field; every counter below is a String that is null until set.
     */
    public int BooksID;
    public String title;
    public String picture;
    public String jianjie;
    public String penName;
    public String theFace;
    /**
     * This and the following counters form week, month and total groups, e.g. WeekHits, MonthHits
     * and hits, and every group after it follows the same pattern.
     */
    public String WeekHits;
    public String MonthHits;
    public String hits;
    public String WeekFavos;
    public String MonthFavos;
    public String favos;
    public String WeekRecommendeds;
    public String MonthRecommendeds;
    public String Recommendeds;
    public String WeekMonthlyTickets;
    public String MonthMonthlyTickets;
    public String monthlyTickets;
    public String WeekPushTickets;
    public String MonthPushTickets;
    public String pushTickets;
    public String WeekSubscribe;
    public String MonthSubscribe;
    public String SubscribeCount;
    public String MemberID;
    /**
     * Plain String with no values fixed by this class.
     */
    public String type;
    public String mRankTag;
    public String WeekExceptionalSum;
    public String MonthExceptionalSum;
    public String exceptionalSum;

    @Override
    public String toString() {
        return "RankListEntityModel{" +
                "BooksID=" + BooksID +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", penName='" + penName + '\'' +
                ", theFace='" + theFace + '\'' +
                ", WeekHits=" + WeekHits +
                ", MonthHits=" + MonthHits +
                ", hits=" + hits +
                ", WeekFavos=" + WeekFavos +
                ", MonthFavos=" + MonthFavos +
                ", favos=" + favos +
                ", WeekRecommendeds=" + WeekRecommendeds +
                ", MonthRecommendeds=" + MonthRecommendeds +
                ", Recommendeds=" + Recommendeds +
                ", WeekMonthlyTickets=" + WeekMonthlyTickets +
                ", MonthMonthlyTickets=" + MonthMonthlyTickets +
                ", monthlyTickets=" + monthlyTickets +
                ", WeekPushTickets=" + WeekPushTickets +
                ", MonthPushTickets=" + MonthPushTickets +
                ", pushTickets=" + pushTickets +
                ", WeekSubscribe=" + WeekSubscribe +
                ", MonthSubscribe=" + MonthSubscribe +
                ", SubscribeCount=" + SubscribeCount +
                ", MemberID=" + MemberID +
                '}';
    }
}
