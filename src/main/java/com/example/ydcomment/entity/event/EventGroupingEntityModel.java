/*
 * Pairs a BookGroupCaseEntityModel with an int favoID so both can travel together as one object,
 * and prints both through toString.
 */
package com.example.ydcomment.entity.event;

import com.example.ydcomment.entity.group.BookGroupCaseEntityModel;

import java.io.Serializable;

public class EventGroupingEntityModel implements Serializable {
    public BookGroupCaseEntityModel caseEntityModel;
    public int favoID;

    /**
     * Stores the reference it is given without copying it, so later changes to that case object
     * are visible here; serializing this object also serializes caseEntityModel, which must then
     * be serializable.
     */
    public EventGroupingEntityModel(BookGroupCaseEntityModel caseEntityModel, int favoID) {
        this.caseEntityModel = caseEntityModel;
        this.favoID = favoID;
    }

    @Override
    public String toString() {
        return "EventGroupingEntityModel{" +
                "caseEntityModel=" + caseEntityModel +
                ", favoID=" + favoID +
                '}';
    }
}
