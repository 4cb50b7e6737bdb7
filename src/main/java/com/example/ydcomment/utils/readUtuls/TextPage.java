/*
 * Plain holder for one laid-out line of chapter text, its paragraph key and that paragraph's
 * comment count. Every field is public and can be written directly.
 */
package com.example.ydcomment.utils.readUtuls;

import com.example.ydcomment.entity.read.ReadChaPterEntityModel;

import java.util.List;

/**
 * 分页后的一行：文字（段尾行以 "\n" 结尾）、所在段落及其段评数，作者有话说或插图链接的标记。
 */
public class TextPage {
    public String content;
    public String paragraph_index;
    public int tsukkomi;
    public boolean isMiaoshu;
    public boolean isImageLink;
    public int imgUrl_index;
    public List<ReadChaPterEntityModel.ChapterpicBean> chapterPicBeans;

    /**
     * Sets only the three text fields. The flags stay false, imgUrl_index stays 0 and
     * chapterPicBeans stays null until a caller assigns them.
     */
    public TextPage(String content, String paragraph_index, int tsukkomi) {
        this.content = content;
        this.paragraph_index = paragraph_index;
        this.tsukkomi = tsukkomi;
    }

    public String getContent() {
        return content;
    }

    public String getParagraph_index() {
        return paragraph_index;
    }

    public int getTsukkomi() {
        return tsukkomi;
    }
}
