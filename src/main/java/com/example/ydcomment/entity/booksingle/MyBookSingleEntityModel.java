/*
 * Groups two lists of MyItemBookSingleEntityModel items; it has no toString of its own, so it
 * prints with Object's default form.
 */
package com.example.ydcomment.entity.booksingle;

import java.io.Serializable;
import java.util.List;

public class MyBookSingleEntityModel implements Serializable {
    public List<MyItemBookSingleEntityModel> myBooklisting;
    /**
     * Same item type as myBooklisting; the two lists are only told apart by which field holds
     * them.
     */
    public List<MyItemBookSingleEntityModel> followBooklisting;

}
