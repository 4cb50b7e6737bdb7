/*
 * Holds one calendar entry as two strings plus weekday and isSign ints. toString prints the
 * strings quoted and the ints bare.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserSignEntityModel implements Serializable {
    public String days; //: 一    ErrorCode: 0
    /**
     * The date is kept as text, so sorting or comparing dates needs parsing first.
     */
    public String date;//: 2016-01-01
    public int weekday ;//: 1
    public int isSign ;//: 0
    public UserSignEntityModel() {
    }

    @Override
    public String toString() {
        return "UserSignEntityModel{" +
                "days='" + days + '\'' +
                ", date='" + date + '\'' +
                ", weekday=" + weekday +
                ", isSign=" + isSign +
                '}';
    }
}
