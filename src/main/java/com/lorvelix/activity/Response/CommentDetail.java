package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * A comment page.
 */
public class CommentDetail implements Serializable {



    public static class CommentsListBean implements Serializable {

    }
}
