/*
 * Holds the same header fields as BookPostDetailsEntityModel, with the comment body in replyObj as
 * a CommentsObjEntityModel; because this class is Serializable, replyObj and its reply list are
 * written along with it.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;

public class CommentDetailsEntityModel  implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public int addTime;
    public int isDelete;
    public int isAudit;
    public CommentsObjEntityModel replyObj;

    @Override
    public String toString() {
        return "BookPostDetailsEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", replyObj=" + replyObj +
                '}';
    }
}
