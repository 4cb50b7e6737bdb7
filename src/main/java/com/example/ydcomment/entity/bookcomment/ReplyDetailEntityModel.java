/*
 * Holds a post header, a CommentsObjEntityModel in replyObj and a list of CommentReplyEntityModel
 * items in replyList. toString prints both through their own toString, and either one prints as
 * null when unset.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;
import java.util.List;

public class ReplyDetailEntityModel implements Serializable {

    public int id;
    public int theUser;
    public String title;
    public int addTime;
    public int isDelete;
    public int isAudit;
    public CommentsObjEntityModel replyObj;
    public List<CommentReplyEntityModel> replyList ;

    @Override
    public String toString() {
        return "ReplyDetailEntityModel{" +
                "id=" + id +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", addTime=" + addTime +
                ", isDelete=" + isDelete +
                ", isAudit=" + isAudit +
                ", replyObj=" + replyObj +
                ", replyList=" + replyList +
                '}';
    }
}
