/*
 * Describes one book of an author's further works as public fields. It also holds a nested chapter
 * record and a list of labels.
 */
package com.example.ydcomment.entity.author;

import java.io.Serializable;
import java.util.List;

/**
 * 展示更多的书
 */
public class AuthorMoreEntityModel implements Serializable {

    public int id;
    public String title;
    public String picture;
    public int theUser;
    public int sort;
    public String jianjie;
    public String booklabel;
    public String sortName;
    public String penName;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    public String FontCount;

    public int serialState;
    /**
     * Nested as a Serializable static class, so serializing the outer object can also write this
     * record.
     */
    public ChapterObjBean ChapterObj;
    public List<String> labelList;

    /**
     * Prints every field except serialState; a null ChapterObj prints as "null", otherwise as the
     * nested record's own text.
     */
    @Override
    public String toString() {
        return "AuthorMoreEntityModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", theUser=" + theUser +
                ", sort=" + sort +
                ", jianjie='" + jianjie + '\'' +
                ", booklabel='" + booklabel + '\'' +
                ", sortName='" + sortName + '\'' +
                ", penName='" + penName + '\'' +
                ", FontCount='" + FontCount + '\'' +
                ", ChapterObj=" + ChapterObj +
                ", labelList=" + labelList +
                '}';
    }

    /**
     * Static, so it can be created without an outer instance; it keeps one chapter's id, title and
     * release_time_now.
     */
    public static class ChapterObjBean implements Serializable {

        public int id;
        public String title;
        public int release_time_now;

        @Override
        public String toString() {
            return "ChapterObjBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", release_time_now=" + release_time_now +
                    '}';
        }
    }
}
