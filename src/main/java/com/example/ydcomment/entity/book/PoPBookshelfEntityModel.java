/*
 * Holds three values for one bookshelf pop-up entry.
 */
package com.example.ydcomment.entity.book;

import java.io.Serializable;

/**
 *
 * 显示书架pop数据
 */
public class PoPBookshelfEntityModel implements Serializable {

    /**
     * 标题ID
     */
    public int mPoPId;

    /**
     * 标题图片
     */
    public int mImgPic;

    /**
     * 标题
     */
    public String mPoPTitle;

    /**
     * The only constructor, so every instance must be given all three values up front; there is no
     * empty constructor.
     */
    public PoPBookshelfEntityModel(int mPoPId, int mImgPic, String mPoPTitle) {
        this.mPoPId = mPoPId;
        this.mImgPic = mImgPic;
        this.mPoPTitle = mPoPTitle;
    }
}
