/*
 * Carries a created book list's id, title, owner and count as public fields, with toString for
 * logging.
 */
package com.example.ydcomment.entity.group;

import java.io.Serializable;

/*
 * 创建书单
 * */
public class AddGroupEntityModel implements Serializable {

    /**
     * id is a String here, whereas BookGroupCaseEntityModel keeps its id as an int.
     */
    public String id;
    public String title;
    public int theUser;
    public int count;

    @Override
    public String toString() {
        return "AddGroupEntityModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", theUser=" + theUser +
                ", count=" + count +
                '}';
    }
}
