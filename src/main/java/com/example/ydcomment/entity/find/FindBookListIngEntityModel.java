/*
 * Describes one book list on the find page: its id, order number, owner, title and follow count.
 * The books it contains are held as HomeOriginaEntityModule items.
 */
package com.example.ydcomment.entity.find;

import com.example.ydcomment.entity.HomeOriginaEntityModule;

import java.io.Serializable;
import java.util.List;

/*
 * 发现页书单
 * */
public class FindBookListIngEntityModel implements Serializable {

    public int id;
    public int serialNum;
    public int theUser;
    public String title;
    public int follow;
    /**
     * toString prints bookList through List.toString, which in turn calls toString on each
     * HomeOriginaEntityModule element.
     */
    public List<HomeOriginaEntityModule> bookList;

    @Override
    public String toString() {
        return "FindBookListIngEntityModel{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", follow=" + follow +
                ", bookList=" + bookList +
                '}';
    }
}
