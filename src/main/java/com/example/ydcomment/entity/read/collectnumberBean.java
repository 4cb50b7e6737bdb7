/*
 * Holds two int counts, favoBooks and booksMarks, behind plain getters and setters; unlike the
 * chapter model, it does not implement Serializable.
 */
package com.example.ydcomment.entity.read;

public class collectnumberBean {

    private int favoBooks;
    private int booksMarks;

    public int getFavoBooks() {
        return favoBooks;
    }

    public void setFavoBooks(int favoBooks) {
        this.favoBooks = favoBooks;
    }

    public int getBooksMarks() {
        return booksMarks;
    }

    public void setBooksMarks(int booksMarks) {
        this.booksMarks = booksMarks;
    }

}
