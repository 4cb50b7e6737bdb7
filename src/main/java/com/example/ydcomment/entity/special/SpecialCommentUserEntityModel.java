/*
 * Pairs the comment being replied to with its reply list for two-level replies, reusing the
 * book-comment models for both.
 */
package com.example.ydcomment.entity.special;

import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 专题评论双层回复的时候
 */
public class SpecialCommentUserEntityModel implements Serializable {
    public CommentsObjEntityModel replyObj;
    public List<CommentReplyEntityModel> replyList;

    @Override
    public String toString() {
        // Delegates to the toString of replyObj and of each list element, printing "null" for
        // unset fields.
        return "SpecialCommentUserEntityModel{" +
                "replyObj=" + replyObj +
                ", replyList=" + replyList +
                '}';
    }
}
