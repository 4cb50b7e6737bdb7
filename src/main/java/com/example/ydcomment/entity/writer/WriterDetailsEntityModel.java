/*
 * Serializable model of a titled record with an author summary, three counters and two comment
 * lists built from the bookcomment entity type. It holds data only; its sole behaviour is a
 * toString that dumps every field, including the nested author and both lists.
 */
package com.example.ydcomment.entity.writer;

import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;

import java.io.Serializable;
import java.util.List;

public class WriterDetailsEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public int addTime;
    public int isDelete;
    public int isAudit;
    public AuthorBean Author;
    public int CommentsCount;
    public int TsukkomiCount;
    public int fansCount;
    /**
     * Both lists hold the same entry type, and nothing here merges, sorts or de-duplicates them,
     * so an entry appears wherever it was placed.
     */
    public List<CommentsListBeanEntityModel> isTopCommentsList;
    public List<CommentsListBeanEntityModel> commentsList;

    /**
     * Each list element is printed through CommentsListBeanEntityModel's own toString.
     */
    @Override
    public String toString() {
        return "WriterDetailsEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", Author=" + Author +
                ", CommentsCount=" + CommentsCount +
                ", TsukkomiCount=" + TsukkomiCount +
                ", fansCount=" + fansCount +
                ", isTopCommentsList=" + isTopCommentsList +
                ", commentsList=" + commentsList +
                '}';
    }

    /**
     * Minimal author summary: id, avatar and pen name.
     */
    public static class AuthorBean implements Serializable{

        public int id;
        public String theFace;
        public String penName;

        @Override
        public String toString() {
            return "AuthorBean{" +
                    "id=" + id +
                    ", theFace='" + theFace + '\'' +
                    ", penName='" + penName + '\'' +
                    '}';
        }
    }
}
