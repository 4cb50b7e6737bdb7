/*
 * Holds one fan record for a book as public fields with no logic of its own. toString joins the
 * user id, count, face, nickname and level fields into one debug string.
 */
package com.example.ydcomment.entity.fans;

import java.io.Serializable;

/*
 * 粉丝
 * */
public class BookFansEntityModel implements Serializable {

    /**
     * theUser is an int, while the count and level values below are Strings, so callers must parse
     * those if they need numbers.
     */
    public int theUser;
    public String totalWsCount;
    public String theFace;
    public String nickname;
    public String templevel;
    public String levelName;
    //粉丝等级
    public String bookfansLevel;
    //粉丝名称
    public String fansName;
    public String bookfansKeys;



    @Override
    public String toString() {
        return "BookFansEntityModel{" +
                "theUser=" + theUser +
                ", totalWsCount='" + totalWsCount + '\'' +
                ", theFace='" + theFace + '\'' +
                ", nickname='" + nickname + '\'' +
                ", templevel='" + templevel + '\'' +
                ", levelName='" + levelName + '\'' +
                '}';
    }
}
