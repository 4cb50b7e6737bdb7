/*
 * Holds one system message: id, recipient user, sort value, order number, title, picture, add
 * time, author, read marker, url and intro text. toString prints every field.
 */
package com.example.ydcomment.entity.msg;

import java.io.Serializable;

/*
 * 系统消息
 * */
public class SystemMsgEntityModel implements Serializable {

    public int id;
    public int theUser;
    public int sort;
    public int serialNum;
    public String title;
    public String picture;
    public int addTime;
    public String arthor;
    /**
     * read is a String rather than a flag, so any check on it compares text, not numbers.
     */
    public String read;
    public String url;
    public String jianjie;

    @Override
    public String toString() {
        return "SystemMsgEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", sort=" + sort +
                ", serialNum=" + serialNum +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", addTime=" + addTime +
                ", arthor='" + arthor + '\'' +
                ", read='" + read + '\'' +
                ", url='" + url + '\'' +
                ", jianjie='" + jianjie + '\'' +
                '}';
    }
}
