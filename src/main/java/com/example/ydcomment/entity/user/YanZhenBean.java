/*
 * Has the same four string fields as UserAgreeMentEntityModel but no toString, and relies on
 * Java's implicit no-argument constructor.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class YanZhenBean implements Serializable{
    /*{"shareUrl":"...","picture":"...","shareCaption":"介绍一个超棒的读书应用给你:开卷有益","shareMiaoshu":"电子书海量资源，小说精品出版社。"}*/

    public String shareUrl, picture, shareCaption, shareMiaoshu;
}
