/*
 * Gathers the message-screen counters and a list of notices into one object. The four top-level
 * counts are independent ints with no link to the notice list: noticeCount is not derived from
 * firstNotice's size, and each FirstNoticeBean carries its own noticeCount besides. Setters store
 * values as given, so unset counts read as 0 and an unset list reads as null.
 */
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
    /**
     * A separate value from FirstNoticeBean.noticeCount; for example, this may be 7 while a single
     * listed notice reports 2, and nothing here reconciles them.
     */
    private int noticeCount;
    private List<FirstNoticeBean> firstNotice;

    public int getMsgAgreeCount() {
        return msgAgreeCount;
    }


    public void setMsgAgreeCount(int msgAgreeCount) {

        this.msgAgreeCount = msgAgreeCount;

    }

    public int getMsgReplyCount() {
        return msgReplyCount;
    }


    public void setMsgReplyCount(int msgReplyCount) {

        this.msgReplyCount = msgReplyCount;

    }

    public int getMsgFollowCount() {
        return msgFollowCount;
    }


    public void setMsgFollowCount(int msgFollowCount) {

        this.msgFollowCount = msgFollowCount;

    }

    public int getNoticeCount() {
        return noticeCount;
    }


    public void setNoticeCount(int noticeCount) {

        this.noticeCount = noticeCount;

    }

    public List<FirstNoticeBean> getFirstNotice() {
        return firstNotice;
    }


    public void setFirstNotice(List<FirstNoticeBean> firstNotice) {

        this.firstNotice = firstNotice;

    }

    /**
     * Serializable like the outer class, which holds a list of these.
     */
    public static class FirstNoticeBean implements Serializable {
        private String title;
        private String content;
        private int noticeCount;

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {

            this.title = title;

        }

        public String getContent() {
            return content;
        }


        public void setContent(String content) {

            this.content = content;

        }

        public int getNoticeCount() {
            return noticeCount;
        }


        public void setNoticeCount(int noticeCount) {

            this.noticeCount = noticeCount;

        }
    }
}
