/*
 * Holds one user entry for a ranking: a user id, a count kept as a String, a face string and a
 * nickname, printed through toString.
 */
package com.example.ydcomment.entity.classifcation;

import java.io.Serializable;

public class GoldMasterEntityModel implements Serializable {
    public int theUser;
    /**
     * Kept as a String, so comparing two entries numerically requires parsing it first.
     */
    public String totalWsCount;
    public String theFace;
    public String nickname;

    @Override
    public String toString() {
        return "GoldMasterEntityModel{" +
                "theUser=" + theUser +
                ", totalWsCount='" + totalWsCount + '\'' +
                ", theFace='" + theFace + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
