/*
 * Summarizes one feedback entry with its id, text, reply flag and add time, and toString prints
 * all four for logging.
 */
package com.example.ydcomment.entity.feedback;

import java.io.Serializable;

/*
 * 反馈实体
 * */
public class FeedbackEntityModel implements Serializable {

    public int id;
    public String theContent;
    /**
     * isReply is an int flag rather than a boolean, and this class attaches no meaning to its
     * values.
     */
    public int isReply;
    public int addTime;

    @Override
    public String toString() {
        return "FeedbackEntityModel{" +
                "id=" + id +
                ", theContent='" + theContent + '\'' +
                ", isReply=" + isReply +
                ", addTime=" + addTime +
                '}';
    }
}
