/*
 * Serializable holder for one chapter's details, including its volume id and title and its full
 * content string.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;

public class ChapterDetailBean implements Serializable {

    /**
     * BookID : 19
     * isFree : 1
     * VolumeID : 86
     * VolumeTitle : ------第一卷------
     * title : 自从留下SS后，双相把自己关了
     * miaoshu :
     * theContent : <p>一股倔强的味道
     * fontCount : 1411
     */

    public int BookID;
    public int isFree;
    public int VolumeID;
    public String VolumeTitle;
    public String title;
    public String miaoshu;
    public String theContent;
    /**
     * fontCount is a String, not a number.
     */
    public String fontCount;

    /**
     * theContent is printed whole, so logging an instance writes the entire chapter body.
     */
    @Override
    public String toString() {
        return "ChapterDetailBean{" +
                "BookID=" + BookID +
                ", isFree=" + isFree +
                ", VolumeID=" + VolumeID +
                ", VolumeTitle='" + VolumeTitle + '\'' +
                ", title='" + title + '\'' +
                ", miaoshu='" + miaoshu + '\'' +
                ", theContent='" + theContent + '\'' +
                ", fontCount='" + fontCount + '\'' +
                '}';
    }
}
