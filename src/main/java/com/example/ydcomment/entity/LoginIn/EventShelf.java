/*
 * Carries a String dayNum and two ints, tuiNum and sinNum, each as a public field with a getter
 * and setter.
 */
package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

public class EventShelf implements Serializable {
    //天数
    public String dayNum;
    //推荐票
    public int tuiNum;
    /**
     * Like tuiNum, an int that reads as 0 until set, whereas dayNum reads as null.
     */
    public int sinNum;

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public int getTuiNum() {
        return tuiNum;
    }

    public void setTuiNum(int tuiNum) {
        this.tuiNum = tuiNum;
    }

    public int getSinNum() {
        return sinNum;
    }

    public void setSinNum(int sinNum) {
        this.sinNum = sinNum;
    }

}
