/*
 * Pairs a CommentsObjEntityModel with a reply list kept apart from that model's own replyList;
 * toString prints the two in that order.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;
import java.util.List;

public class WritersSayEntityModel implements  Serializable {

    public CommentsObjEntityModel CommentsObj;
    public List<CommentReplyEntityModel> replyList;

    @Override
    public String toString() {
        return "WritersSayEntityModel{" +
                "CommentsObj=" + CommentsObj +
                ", replyList=" + replyList +
                '}';
    }

}
