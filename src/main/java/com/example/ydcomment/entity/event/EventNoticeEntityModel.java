/*
 * Carries a notice string, a type title and a bookcaseID int. It can be created empty or fully set
 * by the three-argument constructor.
 */
package com.example.ydcomment.entity.event;

import java.io.Serializable;

public class EventNoticeEntityModel implements Serializable {
    public String mNotice;
    public int bookcaseID;
    public String mTypeTitle;

    /**
     * Leaves both strings null and bookcaseID at 0.
     */
    public EventNoticeEntityModel() {
    }

    /**
     * The title comes before the notice here, while the fields declare mNotice first, so callers
     * must mind the argument order.
     */
    public EventNoticeEntityModel(String title, String notice, int bookcaseID) {
        mNotice = notice;
        this.mTypeTitle = title;
        this.bookcaseID = bookcaseID;
    }

    @Override
    public String toString() {
        return "EventNoticeEntityModel{" +
                "mNotice='" + mNotice + '\'' +
                '}';
    }
}
