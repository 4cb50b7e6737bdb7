/*
 * Holds one item of a book list: an id, a title, a sort string and a picture string, with a
 * toString that quotes every String field.
 */
package com.example.ydcomment.entity.booklist;

import java.io.Serializable;

public class BookSingleImgEntityModel implements Serializable {
    public int id;
    public String title;
    public String sort;
    public String picture;

    @Override
    public String toString() {
        return "SimilarBooksBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", sort='" + sort + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }
}
