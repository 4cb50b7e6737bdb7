/*
 * Holds a flat serializable record of user, counter and task fields as public fields. Beside the
 * usual profile fields it adds regType, regDevice, countryCode, qqUnioid, wxUnioid,
 * weekSigninCount, nicknameChangeTime, tsukkomi, comments and follow. Values arrive through the
 * public no-argument constructor and direct field writes, and the only behaviour is toString. No
 * serialVersionUID is declared, so any change to the field list changes the derived id and breaks
 * reading of copies serialized earlier.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserLoginInfoModel implements Serializable {
    public int id;
    public String username;
    public String nickname;
    public int loginNum;
    public int nowLoginTime;
    public int lastLoginTime;
    /**
     * weekSigninCount is a separate counter from signinCount, and nothing in this class keeps the
     * two consistent.
     */
    public int weekSigninCount;
    public int signinCount;
    public int lastSigninTime;
    public String theEmail;
    public String bindEmail;
    public int addTime;
    public int level;
    public int isVip;
    public int experience;
    public String theFace;
    public String passCode;
    public String penName;
    public int theSex;
    public String theName;
    public String theQQ;
    public String sfz_card;
    public String phone;
    public String goodAt;
    public String theJianjie;
    public String bank_account;
    public String openBank;
    public String cardNumber;
    public int isBj;
    public int isAuthor;
    public int loginType;
    /**
     * regType, regDevice and countryCode are plain ints with no range checks, so any value
     * supplied is stored as given. Holding countryCode as an int also means a leading zero in the
     * source, such as 0086, becomes 86.
     */
    public int regType;
    public int regDevice;
    public int countryCode;
    public int recommendedVotes;
    public int monthlyTickets;
    public int blade;
    public int wsMoney;
    public int giveMoney;
    public int cumulative;
    public int exceptionalCount;
    public int lastSubscribeCount;
    public int lastSubscribeTime;
    /**
     * SubscribeCount keeps its capital S, which matters to any mapper that matches keys by exact
     * field name.
     */
    public int SubscribeCount;
    public int cSubscribeCount;
    public String qqOpenid;
    /**
     * Each qq and wx id pair is two independent nullable strings, so one half may be null while
     * the other is set.
     */
    public String qqUnioid;
    public String wxOpenid;
    public String wxUnioid;
    public String deviceNumber;
    public int status;
    public int statusB;
    public String logintoken;
    public int taskQiandao;
    public int taskTucao;
    public int taskShuping;
    public int taskTuijianpiao;
    public int taskDingyue;
    public int taskDashang;
    public int taskShare;
    public int taskNicheng;
    public int taskBindPhone;
    public int taskBindEmail;
    /**
     * nicknameChangeTime is an int like the other time fields and is limited to the signed 32-bit
     * range.
     */
    public int nicknameChangeTime;
    public int taskNewsCount;
    public int taskDone;
    /**
     * tsukkomi, comments and follow stay at 0 when the source leaves them out.
     */
    public int tsukkomi;
    public int comments;
    public int follow;
    /**
     * The body is empty, so a new instance has zero ints and null strings until each field is
     * assigned.
     */
    public UserLoginInfoModel() {

    }

    @Override
    public String toString() {
        // Prints fields in declaration order except isVip and giveMoney, which never appear. Ints
        // print bare and strings in single quotes, so a null theFace shows as theFace='null'. A
        // field added to the class must also be appended here to be logged.
        return "UserLoginInfoModel{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", loginNum=" + loginNum +
                ", nowLoginTime=" + nowLoginTime +
                ", lastLoginTime=" + lastLoginTime +
                ", weekSigninCount=" + weekSigninCount +
                ", signinCount=" + signinCount +
                ", lastSigninTime=" + lastSigninTime +
                ", theEmail='" + theEmail + '\'' +
                ", bindEmail='" + bindEmail + '\'' +
                ", addTime=" + addTime +
                ", level=" + level +
                ", experience=" + experience +
                ", theFace='" + theFace + '\'' +
                ", passCode='" + passCode + '\'' +
                ", penName='" + penName + '\'' +
                ", theSex=" + theSex +
                ", theName='" + theName + '\'' +
                ", theQQ='" + theQQ + '\'' +
                ", sfz_card='" + sfz_card + '\'' +
                ", phone='" + phone + '\'' +
                ", goodAt='" + goodAt + '\'' +
                ", theJianjie='" + theJianjie + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", openBank='" + openBank + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", isBj=" + isBj +
                ", isAuthor=" + isAuthor +
                ", loginType=" + loginType +
                ", regType=" + regType +
                ", regDevice=" + regDevice +
                ", countryCode=" + countryCode +
                ", recommendedVotes=" + recommendedVotes +
                ", monthlyTickets=" + monthlyTickets +
                ", blade=" + blade +
                ", wsMoney=" + wsMoney +
                ", cumulative=" + cumulative +
                ", exceptionalCount=" + exceptionalCount +
                ", lastSubscribeCount=" + lastSubscribeCount +
                ", lastSubscribeTime=" + lastSubscribeTime +
                ", SubscribeCount=" + SubscribeCount +
                ", cSubscribeCount=" + cSubscribeCount +
                ", qqOpenid='" + qqOpenid + '\'' +
                ", qqUnioid='" + qqUnioid + '\'' +
                ", wxOpenid='" + wxOpenid + '\'' +
                ", wxUnioid='" + wxUnioid + '\'' +
                ", deviceNumber='" + deviceNumber + '\'' +
                ", status=" + status +
                ", statusB=" + statusB +
                ", logintoken='" + logintoken + '\'' +
                ", taskQiandao=" + taskQiandao +
                ", taskTucao=" + taskTucao +
                ", taskShuping=" + taskShuping +
                ", taskTuijianpiao=" + taskTuijianpiao +
                ", taskDingyue=" + taskDingyue +
                ", taskDashang=" + taskDashang +
                ", taskShare=" + taskShare +
                ", taskNicheng=" + taskNicheng +
                ", taskBindPhone=" + taskBindPhone +
                ", taskBindEmail=" + taskBindEmail +
                ", nicknameChangeTime=" + nicknameChangeTime +
                ", taskNewsCount=" + taskNewsCount +
                ", taskDone=" + taskDone +
                ", tsukkomi=" + tsukkomi +
                ", comments=" + comments +
                ", follow=" + follow +
                '}';
    }
}
