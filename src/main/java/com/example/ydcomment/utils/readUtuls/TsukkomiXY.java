/*
 * Describes one tappable rectangle on a reading page plus the data a tap should carry. That data
 * is either an illustration index with its picture list, or a paragraph marker's title, text,
 * paragraph and comment count. Fields are private with no setters, so an instance is fixed once
 * built; the getters expose the bounds to test a touch point against.
 */
package com.example.ydcomment.utils.readUtuls;

import com.example.ydcomment.entity.read.ReadChaPterEntityModel;

import java.util.List;

/**
 * 页面上一块可点击区域：段评标记、订阅按钮或插图链接，记录它的矩形和点击时要带出的数据。
 */
public class TsukkomiXY {
    private float leftX;
    private float topY;
    private float rightX;
    private float bottomY;
    private String title;
    private String content;
    private String paragraph_index;
    private String str;
    private int tsukkomi;
    private int imgeLink_index;
    private List<ReadChaPterEntityModel.ChapterpicBean> chapterPicBeans;

    /**
     * Bounds only: the strings and the list stay null and the ints stay 0.
     */
    public TsukkomiXY(float leftX, float topY, float rightX, float bottomY) {
        this.leftX = leftX;
        this.topY = topY;
        this.rightX = rightX;
        this.bottomY = bottomY;
    }

    /** 插图链接 */
    public TsukkomiXY(float leftX, float topY, float rightX, float bottomY, int imgeLink_index,
                      List<ReadChaPterEntityModel.ChapterpicBean> chapterPicBeans) {
        // Delegating first means every constructor sets the four bounds the same way.
        this(leftX, topY, rightX, bottomY);
        this.imgeLink_index = imgeLink_index;
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // the getter.
        this.chapterPicBeans = chapterPicBeans;
    }

    /** 段尾评论标记 */
    public TsukkomiXY(float leftX, float topY, float rightX, float bottomY, String title, String content,
                      String paragraph_index, String str, int tsukkomi) {
        this(leftX, topY, rightX, bottomY);
        this.title = title;
        this.content = content;
        this.paragraph_index = paragraph_index;
        this.str = str;
        this.tsukkomi = tsukkomi;
    }

    public float getLeftX() {
        return leftX;
    }

    public float getTopY() {
        return topY;
    }

    public float getRightX() {
        return rightX;
    }

    public float getBottomY() {
        return bottomY;
    }

    public String getTitle() {
        return title;
    }

    public String getStr() {
        return str;
    }

    public String getParagraph_index() {
        return paragraph_index;
    }

    public int getImgeLink_index() {
        return imgeLink_index;
    }

    public List<ReadChaPterEntityModel.ChapterpicBean> getChapterPicBeans() {
        return chapterPicBeans;
    }
}
