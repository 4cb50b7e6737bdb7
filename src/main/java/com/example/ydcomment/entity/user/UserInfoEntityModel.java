/*
 * Holds one user's profile, account, counter, task and VIP fields as a flat serializable record of
 * public fields. Each field keeps its default value until a caller or mapper assigns it. The only
 * behaviour is toString, which joins most fields in declaration order for logging. The class
 * declares no serialVersionUID, so Java derives one from the class structure. Adding, removing or
 * retyping a field therefore changes that id, and copies serialized earlier can no longer be read.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserInfoEntityModel implements Serializable {
    /**
     * Every int field starts at 0 and every String at null, so an absent value cannot be told
     * apart from a real zero.
     */
    public int id;
    public String username;
    public String nickname;
    public int loginNum;
    /**
     * Time values are stored as int, so whatever unit they use must fit the signed 32-bit range,
     * which tops out at 2147483647.
     */
    public int nowLoginTime;
    public int lastLoginTime;
    public int signinCount;
    public int lastSigninTime;
    public String theEmail;
    public String bindEmail;
    public int addTime;
    public int level;
    public String levelName;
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
     * SubscribeCount starts with a capital letter. A mapper that matches keys to exact field names
     * binds it only to a key spelled the same way, so renaming it changes which key is read.
     */
    public int SubscribeCount;
    public int cSubscribeCount;
    public String qqOpenid;
    public String wxOpenid;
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
    public int taskDone;
    public int taskNewsCount;
    public int taskDaopian;
    public String userKnowledgeUrl;
    public String helpcenterUrl;
    public int isVip;
    public int vipLevel;
    public int vipExpirationTime;
    public String problem;
    /**
     * The explicit empty constructor keeps a no-argument constructor available even if other
     * constructors are added later. Without it, Java would drop the implicit one.
     */
    public UserInfoEntityModel() {

    }

    @Override
    public String toString() {
        // Lists fields in declaration order, printing ints bare and strings in single quotes. It
        // leaves out levelName, taskNewsCount, taskDaopian, userKnowledgeUrl, helpcenterUrl and
        // vipExpirationTime, so those never show in log output. A new field is logged only if it
        // is also appended here. For example, id 7 with a null username begins as
        // UserInfoEntityModel{id=7, username='null', ...
        return "UserInfoEntityModel{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", loginNum=" + loginNum +
                ", nowLoginTime=" + nowLoginTime +
                ", lastLoginTime=" + lastLoginTime +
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
                ", recommendedVotes=" + recommendedVotes +
                ", monthlyTickets=" + monthlyTickets +
                ", blade=" + blade +
                ", wsMoney=" + wsMoney +
                ", giveMoney=" + giveMoney +
                ", cumulative=" + cumulative +
                ", exceptionalCount=" + exceptionalCount +
                ", lastSubscribeCount=" + lastSubscribeCount +
                ", lastSubscribeTime=" + lastSubscribeTime +
                ", SubscribeCount=" + SubscribeCount +
                ", cSubscribeCount=" + cSubscribeCount +
                ", qqOpenid='" + qqOpenid + '\'' +
                ", wxOpenid='" + wxOpenid + '\'' +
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
                ", taskDone=" + taskDone +
                ", isVip=" + isVip +
                ", vipLevel=" + vipLevel +
                ", problem='" + problem + '\'' +
                '}';
    }
}
