/*
 * Carries four strings for a share link, picture, caption and description. A caller fills them
 * through the public no-argument constructor and direct field writes.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserAgreeMentEntityModel implements Serializable {

    public String shareUrl;
    public String picture;
    public String shareCaption;//: 介绍一个超棒的读书应用给你:开卷有益,
    public String shareMiaoshu;//: 电子书海量资源，小说精品出版社。
    public UserAgreeMentEntityModel() {
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "UserAgreeMentEntityModel{" +
                "shareUrl='" + shareUrl + '\'' +
                ", picture='" + picture + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                '}';
    }
}
