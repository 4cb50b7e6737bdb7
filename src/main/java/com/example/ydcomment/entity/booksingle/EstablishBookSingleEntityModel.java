/*
 * Carries a single booklistingID int, which is 0 until assigned, and prints it through toString.
 */
package com.example.ydcomment.entity.booksingle;

import java.io.Serializable;

public class EstablishBookSingleEntityModel implements Serializable {
    public int booklistingID;

    @Override
    public String toString() {
        return "EstablishBookSingleEntityModel{" +
                "booklistingID=" + booklistingID +
                '}';
    }
}
