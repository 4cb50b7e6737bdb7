/*
 * Holds a single special-topic comment and its author as public fields, with no methods.
 */
package com.example.ydcomment.entity.special;

import java.io.Serializable;

/**
 * 专题评论详情
 */
public class SpecialCommentEntityModel implements Serializable {

    public int addDigest;
    public int addTime;
    public int agreeCount;
    public int id;
    public int isAgree;
    public int isOfficial;
    public int isTop;
    public int isTopTime;
    public int pid;
    public int serialNum;
    public int specialsubjectID;
    public String theContent;
    public int theUser;
    public String title;
    public UserObjBean UserObj;


    /**
     * Declared without static, so each UserObjBean instance belongs to an enclosing
     * SpecialCommentEntityModel and is created through outer.new UserObjBean().
     */
    public class UserObjBean implements Serializable {

        public int id;
        public String nickname;
        public String theFace;
    }
}
