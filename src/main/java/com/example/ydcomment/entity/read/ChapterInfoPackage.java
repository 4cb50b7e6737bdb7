/*
 * Wraps one ChapterInfoBean behind a getter and a setter in a Serializable holder. Serializing the
 * holder also writes the chapter it holds, so that chapter must be serializable for the write to
 * succeed.
 */
package com.example.ydcomment.entity.read;

import java.io.Serializable;

public class ChapterInfoPackage implements Serializable {
    private ChapterInfoBean chapter;

    public ChapterInfoBean getChapter() {
        return chapter;
    }

    public void setChapter(ChapterInfoBean chapter) {
        this.chapter = chapter;
    }
}
