/*
 * Holds one page of a reader chapter: its position, title, begin and end offsets, lock and payment
 * counters, the chapter id, and the text as a list of lines plus an optional list of TextPage. The
 * fields are public and also have getters and setters, so both routes change the same state.
 * getLineToString joins the lines back into one string.
 */
package com.example.ydcomment.utils.readUtuls;

import java.util.Iterator;
import java.util.List;

/**
 * 分页数据
 */

public class TRPage {

    public int position;
    public String title;
    /** 当前章节显示位置 **/
    public long begin,end;
    public int lock;
    public int wsMoney;
    public int wsCount;
    public int templock;
    public int giveMoney;

    public String chapterId;

    /**
     * May be null; getLineToString treats null as an empty page.
     */
    public List<String> lines;

    public int titleLines;
    public List<TextPage> linesPage;

    public List<TextPage> getLinesPage() {
        return linesPage;
    }

    public void setLinesPage(List<TextPage> linesPage) {
        this.linesPage = linesPage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public List<String> getLines() {
        return lines;
    }

    /**
     * Concatenates the lines in list order with no separator, so ["ab", "c"] gives "abc" and a
     * null list gives "".
     */
    public String getLineToString() {
        String str = "";
        if (lines != null){
            Iterator<String> iterator = lines.iterator();
            while (iterator.hasNext()) {
                // Each step builds a new String from the text so far plus the next line.
                str = str + iterator.next();
            }
        }
        return str;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    /**
     * Lists every field except giveMoney; lines and linesPage print through their own toString.
     */
    @Override
    public String toString() {
        return "TRPage{" +
                "position=" + position +
                ", title='" + title + '\'' +
                ", begin=" + begin +
                ", end=" + end +
                ", lock=" + lock +
                ", wsMoney=" + wsMoney +
                ", wsCount=" + wsCount +
                ", templock=" + templock +
                ", chapterId='" + chapterId + '\'' +
                ", lines=" + lines +
                ", titleLines=" + titleLines +
                ", linesPage=" + linesPage +
                '}';
    }
}
