/*
 * Serializable record of one task-based item: theType picks one of seven kinds and conditions
 * carries the matching threshold, alongside counts, amounts, completion flags and display strings.
 * All fields are public and unchecked. The pairing of theType with conditions, the 1 and 2
 * meanings of isReceive and isDone, and any relation such as number 5 times money 20 equalling
 * allMoney 100 rest on whoever fills the fields.
 */
package com.example.ydcomment.entity.redpack;

import java.io.Serializable;

/**
 *   <pre>
 *         红包信息
 *   </pre>
 */

public class RedPackageEntityModel implements Serializable{
    /*红包ID*/
    public int id;
    /*用户*/
    public int theUser;
    /*书籍ID*/
    public int BookID;
    /*红包内容
        1、签到
        2、阅读章节
        3、购买章节
        4、VIP章节
        5、催更
        6、打赏
        7、被打赏
    */
    public int theType;
    /*
        任务条件
          1、连续签到第几天
          2、阅读第几章
          3、购买第几章
          4、VIP第几张
          5、书籍红包剩余第几个
          6、打赏成功
          7、被打赏成功
    */
    public int conditions;
    /*红包总个数*/
    public int number;
    /*单个红包金额*/
    public int money;
    /*总共金额*/
    public int allMoney;
    /*达成所需章节*/
    public Object chapterString;
    /*任务描述*/
    public String miaoshu;
    /**
     * mialshu is a second String beside miaoshu; both are kept and printed separately.
     */
    public String mialshu;
    /*是否领取 1、未领取，2、已领取*/
    public int isReceive;
    /*是否完成 1、未完成，2、已完成
     */
    public int isDone;
    /*用户ID字符串*/
    public String theUserString;
    /*添加红包时间*/
    public String addTime;
    /*完成时间*/
    public int doneTime;
    /*书籍名称*/
    public String title;
    /*书籍图片*/
    public String picture;
    /**
     * isHas is a plain int, and no code here defines its values.
     */
    public int isHas;
    /*进度条*/
    public String progress;
    /*用户昵称*/
    public String nickname;
    /*用户头像*/
    public String theFace;

    @Override
    public String toString() {
        // The order differs from the declarations near the end: isHas, progress and mialshu come
        // last, after theFace. chapterString is an Object, so it prints unquoted through its own
        // toString.
        return "RedPackageEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", BookID=" + BookID +
                ", theType=" + theType +
                ", conditions=" + conditions +
                ", number=" + number +
                ", money=" + money +
                ", allMoney=" + allMoney +
                ", chapterString=" + chapterString +
                ", miaoshu='" + miaoshu + '\'' +
                ", isReceive=" + isReceive +
                ", isDone=" + isDone +
                ", theUserString='" + theUserString + '\'' +
                ", addTime='" + addTime + '\'' +
                ", doneTime=" + doneTime +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", nickname='" + nickname + '\'' +
                ", theFace='" + theFace + '\'' +
                ", isHas=" + isHas +
                ", progress='" + progress + '\'' +
                ", mialshu='" + mialshu + '\'' +
                '}';
    }
}
