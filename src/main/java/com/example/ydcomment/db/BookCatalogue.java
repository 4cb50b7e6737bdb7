package com.example.ydcomment.db;

import org.litepal.crud.DataSupport;

/**
 * One catalog entry of the open book: the chapter id, its title and where it starts
 * (the chapter index for online books, a character offset for local ones).
 */
public class BookCatalogue extends DataSupport {
    private int id;
    private String bookCatalogue;
    private long bookCatalogueStartPos;
    /** 本章价格（萌币） */
    private int wsCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBookCatalogue() {
        return bookCatalogue;
    }

    public void setBookCatalogue(String bookCatalogue) {
        this.bookCatalogue = bookCatalogue;
    }

    public long getBookCatalogueStartPos() {
        return bookCatalogueStartPos;
    }

    public void setBookCatalogueStartPos(long bookCatalogueStartPos) {
        this.bookCatalogueStartPos = bookCatalogueStartPos;
    }

    public int getWsCount() {
        return wsCount;
    }

    public void setWsCount(int wsCount) {
        this.wsCount = wsCount;
    }
}
