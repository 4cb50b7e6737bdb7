/*
 * Groups the three lists shown on the find page: recommended books, book lists and activity
 * entries. Each list is built from a sibling model. toString delegates to each list's own
 * toString.
 */
package com.example.ydcomment.entity.find;

import com.example.ydcomment.entity.HomeOriginaEntityModule;

import java.io.Serializable;
import java.util.List;

/*
 * 发现页
 * */
public class FindBaseEntityModel implements Serializable {

    public List<HomeOriginaEntityModule> tuijianList;
    public List<FindBookListIngEntityModel> booklistingList;
    public List<FindPopularActivitiesEntityModel> advList;

    @Override
    public String toString() {
        return "FindBaseEntityModel{" +
                "tuijianList=" + tuijianList +
                ", booklistingList=" + booklistingList +
                ", advList=" + advList +
                '}';
    }
}
