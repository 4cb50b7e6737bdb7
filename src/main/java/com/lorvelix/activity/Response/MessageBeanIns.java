package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * User/getUserMsgIndex: counts of agrees, replies and follows, and the notices.
 */
public class MessageBeanIns implements Serializable {

    private int msgAgreeCount;
    private int msgReplyCount;
    private int msgFollowCount;
    private int noticeCount;
    private List<FirstNoticeBean> firstNotice;

    public int getMsgAgreeCount() {
        return msgAgreeCount;
    }

    public int getMsgReplyCount() {
        return msgReplyCount;
    }

    public int getMsgFollowCount() {
        return msgFollowCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public List<FirstNoticeBean> getFirstNotice() {
        return firstNotice;
    }

    public static class FirstNoticeBean implements Serializable {
        private String title;
        private String content;
        private int noticeCount;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getNoticeCount() {
            return noticeCount;
        }
    }
}
