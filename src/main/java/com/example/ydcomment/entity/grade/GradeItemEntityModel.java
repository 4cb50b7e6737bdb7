/*
 * Records one experience entry: its id, type, owning user, experience amount, a note and the add
 * time. toString prints all of them.
 */
package com.example.ydcomment.entity.grade;

import java.io.Serializable;

/*
 * 等级经验
 * */
public class GradeItemEntityModel implements Serializable {

    public int id;
    public int theType;
    public int theUser;
    public int experience;
    public String note;
    public int addTime;

    @Override
    public String toString() {
        return "GradeItemEntityModel{" +
                "id=" + id +
                ", theType=" + theType +
                ", theUser=" + theUser +
                ", experience=" + experience +
                ", note='" + note + '\'' +
                ", addTime=" + addTime +
                '}';
    }
}
