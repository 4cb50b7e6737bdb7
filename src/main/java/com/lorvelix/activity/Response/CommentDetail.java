/*
 * Holds one comment row as read-only values: CommentsListBean has getters but no setters, so its
 * fields change only through Java deserialization or reflection. Unset fields read as null for
 * strings and 0 for numbers, and the outer class itself holds no fields.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * A comment page.
 */
public class CommentDetail implements Serializable {



    public static class CommentsListBean implements Serializable {
        private String theFace;
        private String nickname;
        private long addTime;
        private int replyCount;
        private String theContent;

        public String getTheFace() {
            return theFace;
        }

        public String getNickname() {
            return nickname;
        }

        public long getAddTime() {
            return addTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getTheContent() {
            return theContent;
        }
    }
}
