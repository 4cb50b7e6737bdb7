/*
 * Serializable holder of a public title string and a public keywords list of strings.
 */
package com.example.ydcomment.entity.search;

import java.io.Serializable;
import java.util.List;

/**
 *   <pre>
 *         搜索信息
 *   </pre>
 */

public class SearchEntityModel implements Serializable{
    /*搜索关键字*/
    public String title;
    /*搜索历史字*/
    public List<String> keywords;

    @Override
    public String toString() {
        // keywords prints through the list's own toString, for example [a, b], or as null when
        // unset.
        return "SearchEntityModel{" +
                "title='" + title + '\'' +
                ", keywords=" + keywords +
                '}';
    }
}
