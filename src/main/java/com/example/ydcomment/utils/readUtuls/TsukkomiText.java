/*
 * Mutable record of one drawn line of chapter text: its strings, its paragraph, its screen
 * rectangle and int flags for selection, author note and read-aloud state. Every field starts at
 * the Java default (null or 0) and changes only through the setters, so a fresh line has no flag
 * set.
 */
package com.example.ydcomment.utils.readUtuls;

/**
 * 页面上画出的一行正文：位置、所属段落，以及长按选中和听书高亮的标记。
 */
public class TsukkomiText {
    private String title;
    private String content;
    private String str;
    private String paragraph_index;
    /** 段落序号，同一段的各行相同 */
    private int flag;
    /** 1 = 长按选中 */
    private int change_flag;
    /** 1 = 作者有话说的行 */
    private int isZuoZhe;
    /** 1 = 正在朗读 */
    private int yuyin_flag;
    /**
     * The four coordinates form the line's rectangle. The setters accept any values, so whoever
     * fills them must keep leftX ≤ rightX and topY ≤ bottomY for a point-in-rectangle test to
     * match.
     */
    private float leftX;
    private float topY;
    private float rightX;
    private float bottomY;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(String paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getChange_flag() {
        return change_flag;
    }

    /**
     * The value is stored as given. Only 1 is documented, and the field starts at 0, so writing 0
     * back returns the line to its unselected state.
     */
    public void setChange_flag(int change_flag) {
        this.change_flag = change_flag;
    }

    public int getIsZuoZhe() {
        return isZuoZhe;
    }

    public void setIsZuoZhe(int isZuoZhe) {
        this.isZuoZhe = isZuoZhe;
    }

    public int getYuyin_flag() {
        return yuyin_flag;
    }

    public void setYuyin_flag(int yuyin_flag) {
        this.yuyin_flag = yuyin_flag;
    }

    public float getLeftX() {
        return leftX;
    }

    public void setLeftX(float leftX) {
        this.leftX = leftX;
    }

    public float getTopY() {
        return topY;
    }

    public void setTopY(float topY) {
        this.topY = topY;
    }

    public float getRightX() {
        return rightX;
    }

    public void setRightX(float rightX) {
        this.rightX = rightX;
    }

    public float getBottomY() {
        return bottomY;
    }

    public void setBottomY(float bottomY) {
        this.bottomY = bottomY;
    }
}
