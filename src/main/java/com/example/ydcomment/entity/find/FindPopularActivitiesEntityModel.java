/*
 * Holds one activity entry for the find page. It carries position, admin and book ids, a picture,
 * a title and subtitle, intro text, an address and an add time, and toString prints them all.
 */
package com.example.ydcomment.entity.find;

import java.io.Serializable;

/*
 * 发现页活动
 * */
public class FindPopularActivitiesEntityModel implements Serializable {

    public int id;
    public int position_id;
    public int admin_id;
    public int book_id;
    public String picture;
    public String title;
    public String fuTitle;
    public String jianjie;
    public String address;
    /**
     * addTime is a String here, while the feedback models keep addTime as an int, so the two can't
     * be compared or sorted the same way without parsing.
     */
    public String addTime;

    @Override
    public String toString() {
        return "FindPopularActivitiesEntityModel{" +
                "id=" + id +
                ", position_id=" + position_id +
                ", admin_id=" + admin_id +
                ", book_id=" + book_id +
                ", picture='" + picture + '\'' +
                ", title='" + title + '\'' +
                ", fuTitle='" + fuTitle + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", address='" + address + '\'' +
                ", addTime='" + addTime + '\'' +
                '}';
    }
}
