/*
 * Small Serializable value holding a type code, a title and a name, all set once through the
 * constructor.
 */
package com.example.ydcomment.entity.vote;

import java.io.Serializable;

public class CommentVoteRelevantEntityModel implements Serializable {

    public String mTitle;
    public String mName;
    public int mType;

    /**
     * Arguments come in the order type, title, name.
     */
    public CommentVoteRelevantEntityModel(int mType,String title,String name) {
        this.mType = mType;
        this.mTitle = title;
        this.mName = name;
    }

    /**
     * mType is not included in the output.
     */
    @Override
    public String toString() {
        return "CommentVoteRelevantEntityModel{" +
                "mTitle='" + mTitle + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }
}
