/*
 * Describes one book list on a user's shelf: ordering, pin state and times, counts, an update
 * flag, a chapter name and the books it holds. Java serialization can follow BookList because
 * BookGroupBeanEntityModel is Serializable as well.
 */
package com.example.ydcomment.entity.group;

import java.io.Serializable;
import java.util.List;

public class BookGroupCaseEntityModel implements Serializable {

    public int id;
    public int serialNum;
    public int theUser;
    public String title;
    public int isTop;
    public int stickyTime;
    public int addTime;
    public int count;
    public int isUpdate;
    public int bookCount;
    public String ChapterName;
    /**
     * toString prints the nested books through each BookGroupBeanEntityModel's own toString, or
     * prints null when the list is unset.
     */
    public List<BookGroupBeanEntityModel> BookList;


    @Override
    public String toString() {
        return "BookGroupCaseEntityModel{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", isTop=" + isTop +
                ", stickyTime=" + stickyTime +
                ", addTime=" + addTime +
                ", count=" + count +
                ", isUpdate=" + isUpdate +
                ", bookCount=" + bookCount +
                ", ChapterName='" + ChapterName + '\'' +
                ", BookList=" + BookList +
                '}';
    }
}
