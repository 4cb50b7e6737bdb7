/*
 * Carries one fan activity record as public fields, serializable through Java serialization, and
 * prints every field in toString for logging.
 */
package com.example.ydcomment.entity.fans;

import java.io.Serializable;

/*
 * 粉丝动态
 * */
public class BooksfansDynamicEntityModel implements Serializable {
    public int id;
    public int theWay;
    public int theType;
    public int theUser;
    public int number;
    /**
     * addTime is a long here, unlike the int addTime in the feedback models, so it can hold values
     * beyond the int range without truncation.
     */
    public long addTime;
    public String theFace;
    public String nickname;
    public String voteName;

    @Override
    public String toString() {
        return "BooksfansDynamicEntityModel{" +
                "id=" + id +
                ", theWay=" + theWay +
                ", theType=" + theType +
                ", theUser=" + theUser +
                ", number=" + number +
                ", addTime=" + addTime +
                ", theFace='" + theFace + '\'' +
                ", nickname='" + nickname + '\'' +
                ", voteName='" + voteName + '\'' +
                '}';
    }
}
