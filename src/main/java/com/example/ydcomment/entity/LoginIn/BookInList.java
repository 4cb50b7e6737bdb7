package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

/**
 * Event: a vote or tip on the book went through. type 0 recommended votes, 1 monthly tickets,
 * 2 urge tickets, 3 tip; num is the amount sent.
 */
public class BookInList implements Serializable {
    public int type;
    public int num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
