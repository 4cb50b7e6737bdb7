/*
 * Holds one book inside a book list: its id, title and picture. BookGroupCaseEntityModel keeps a
 * list of these.
 */
package com.example.ydcomment.entity.group;

import java.io.Serializable;

public class BookGroupBeanEntityModel implements Serializable {

        public int id;
        public String title;
        public String picture;


    @Override
    public String toString() {
        return "BookListBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }
}
