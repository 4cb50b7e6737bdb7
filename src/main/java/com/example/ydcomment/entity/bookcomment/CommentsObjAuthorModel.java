/*
 * Wraps a list of CommentsObjEntityModel entries as CommentsList, printed through each entry's own
 * toString.
 */
package com.example.ydcomment.entity.bookcomment;

import java.io.Serializable;
import java.util.List;

public class CommentsObjAuthorModel implements Serializable {
    public List<CommentsObjEntityModel> CommentsList;

    @Override
    public String toString() {
        return "CommentsObjAuthorModel{" +
                "CommentsList=" + CommentsList +
                '}';
    }
}
