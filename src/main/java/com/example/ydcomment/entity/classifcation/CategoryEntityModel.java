/*
 * Represents one category with ids, a name, a picture string, an ordering number, a long add time
 * and a book count. It can be built empty, leaving ints at 0 and Strings null, or through the full
 * constructor, and it prints its fields through toString.
 */
package com.example.ydcomment.entity.classifcation;

import java.io.Serializable;

public class CategoryEntityModel implements Serializable{
    public int cid;
    public String cname;
    public String picture;
    public int pid;
    public int tid;
    public int serialNum;
    public long addTime;
    public int bookCount;

    /**
     * Leaves every field at its default: 0 for the numbers, null for cname and picture.
     */
    public CategoryEntityModel(){}
    /**
     * Parameters are assigned one by one in declaration order with no checks, so for example a
     * null cname or a negative bookCount is stored as given.
     */
    public CategoryEntityModel(int cid, String cname, String picture, int pid, int tid, int serialNum, long addTime, int bookCount) {
        this.cid = cid;
        this.cname = cname;
        this.picture = picture;
        this.pid = pid;
        this.tid = tid;
        this.serialNum = serialNum;
        this.addTime = addTime;
        this.bookCount = bookCount;
    }

    @Override
    public String toString() {
        return "CategoryEntityModel{" +
                "cid=" + cid +
                ", cname='" + cname + '\'' +
                ", picture='" + picture + '\'' +
                ", pid=" + pid +
                ", tid=" + tid +
                ", serialNum=" + serialNum +
                ", addTime='" + addTime + '\'' +
                '}';
    }
}
