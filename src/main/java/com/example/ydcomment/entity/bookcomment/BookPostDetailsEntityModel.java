/*
 * Holds a post header with author id, title, time, deletion and audit values, plus the post body
 * as a CommentsObjEntityModel in commentsObj, which toString prints through that model's own
 * toString.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;

public class BookPostDetailsEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public int addTime;
    public int isDelete;
    public int isAudit;
    public CommentsObjEntityModel commentsObj;

    @Override
    public String toString() {
        return "BookPostDetailsEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", commentsObj=" + commentsObj +
                '}';
    }
}
