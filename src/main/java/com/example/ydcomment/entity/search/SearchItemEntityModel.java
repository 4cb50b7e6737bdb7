/*
 * Wraps one public string, mSearchTitle, with an empty constructor that leaves it null and a
 * one-argument constructor that sets it.
 */
package com.example.ydcomment.entity.search;

import java.io.Serializable;

/**
 *   <pre>
 *       搜索历史item
 *   </pre>
 */

public class SearchItemEntityModel implements Serializable{

    public String mSearchTitle;

    /**
     * Leaves mSearchTitle null, so callers that display it must handle that case.
     */
    public SearchItemEntityModel() {
    }

    public SearchItemEntityModel(String searchTitle) {
        mSearchTitle = searchTitle;
    }

    @Override
    public String toString() {
        return "SearchItemEntityModel{" +
                "mSearchTitle='" + mSearchTitle + '\'' +
                '}';
    }

}
