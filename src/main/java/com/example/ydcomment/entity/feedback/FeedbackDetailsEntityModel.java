/*
 * Holds the full detail of one feedback entry, including its reply state, reply text and attached
 * images, as public fields. The nested ImgListBean holds one image url. It is Serializable too,
 * which Java serialization needs because it walks into the imgList elements when writing the outer
 * object.
 */
package com.example.ydcomment.entity.feedback;

import java.io.Serializable;
import java.util.List;

/*
 * 反馈详细
 * */
public class FeedbackDetailsEntityModel implements Serializable {

    public int id;
    public int theUser;
    public int serialNum;
    public String phone;
    public String picture;
    public String theContent;
    public int isReply;
    public String reply;
    public int addTime;
    public int replyTime;
    public String nickname;
    public String replyName;
    /**
     * imgList may be null if nothing filled it. toString then prints null instead of failing,
     * since string concatenation accepts null references.
     */
    public List<ImgListBean> imgList;

    @Override
    public String toString() {
        return "FeedbackDetailsEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", serialNum=" + serialNum +
                ", phone='" + phone + '\'' +
                ", picture='" + picture + '\'' +
                ", theContent='" + theContent + '\'' +
                ", isReply=" + isReply +
                ", reply='" + reply + '\'' +
                ", addTime=" + addTime +
                ", replyTime=" + replyTime +
                ", nickname='" + nickname + '\'' +
                ", replyName='" + replyName + '\'' +
                ", imgList=" + imgList +
                '}';
    }

    public static class ImgListBean implements Serializable {

        public String url;

        @Override
        public String toString() {
            return "ImgListBean{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
