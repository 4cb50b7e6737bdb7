/*
 * Serializable row of public fields for one claim entry. It joins ids, an amount and a time with
 * the display strings nickname and theFace, and toString prints all ten fields.
 */
package com.example.ydcomment.entity.redpack;

import java.io.Serializable;

/**
 *   <pre>
 *
 *      红包详情界面
 *
 *   </pre>
 */
public class RedDetailsPagEntityModel implements Serializable{
    /*领取记录ID*/
    public int id;
    /*红包ID*/
    public int redpacketID;
    /*用户ID*/
    public int theUser;
    /*发送类型*/
    public int theType;
    /*金额（*100）*/
    public int money;
    public String chapterString;
    /*领取时间*/
    public int addTime;

    public String nickname;
    public String theFace;

    /**
     * addTimetemp is a String kept beside the int addTime. Nothing in this class derives one from
     * the other, so each must be set on its own.
     */
    public String addTimetemp;

    @Override
    public String toString() {
        // money prints as the raw int, so a stored 150 shows as 150, not 1.50; any division by 100
        // happens outside this class.
        return "RedDetailsPagEntityModel{" +
                "id=" + id +
                ", redpacketID=" + redpacketID +
                ", theUser=" + theUser +
                ", theType=" + theType +
                ", money=" + money +
                ", chapterString='" + chapterString + '\'' +
                ", addTime=" + addTime +
                ", nickname='" + nickname + '\'' +
                ", theFace='" + theFace + '\'' +
                ", addTimetemp='" + addTimetemp + '\'' +
                '}';
    }
}
