/*
 * LitePal-backed record holding one int, read_in, saved and loaded through DataSupport, and
 * Serializable.
 */
package com.example.ydcomment.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class UserMarks extends DataSupport implements Serializable {
    private int read_in;

    public int getRead_in() {
        return read_in;
    }

    public void setRead_in(int read_in) {
        this.read_in = read_in;
    }
}
