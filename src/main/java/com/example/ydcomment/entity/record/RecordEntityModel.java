/*
 * Serializable row of mostly int codes and counts plus three strings, with public fields and a
 * toString that prints them all. The int codes follow the numbered meanings in the field comments,
 * and nothing here checks their range.
 */
package com.example.ydcomment.entity.record;

import java.io.Serializable;

/**
 *   <pre>
 *         记录信息
 *   </pre>
 */

public class RecordEntityModel implements Serializable{
    /*记录ID*/
    public int id;
    /*记录类型：1、充值记录，2、消费记录*/
    public int theType;
    /*支付方式：1、微信，2、支付宝，3、书券，4、游戏内免费获得*/
    public int payMethod;
    /*数量*/
    public int wsCount;
    /*设备：1、Android，2，IOS，3、PC*/
    public int device;
    /*是否支付：1、未支付，2、已扣除（已支付）*/
    public int isPay;
    /*添加时间*/
    public int addTime;
    /*初始币量*/
    public int number;
    /**
     * Money is a String, not an int like wsCount and number, so callers receive it as text and
     * must parse it before doing arithmetic.
     */
    public String Money;
    /*书名*/
    public String BookName;
    public String miaoshu;

    @Override
    public String toString() {
        // Money is printed without quotes while BookName and miaoshu are quoted, though all three
        // are Strings.
        return "RecordEntityModel{" +
                "id=" + id +
                ", theType=" + theType +
                ", payMethod=" + payMethod +
                ", wsCount=" + wsCount +
                ", device=" + device +
                ", isPay=" + isPay +
                ", addTime=" + addTime +
                ", number=" + number +
                ", Money=" + Money +
                ", BookName='" + BookName + '\'' +
                ", miaoshu='" + miaoshu + '\'' +
                '}';
    }

}
