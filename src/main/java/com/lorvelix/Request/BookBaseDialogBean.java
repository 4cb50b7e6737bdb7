package com.lorvelix.Request;

import java.io.Serializable;

/**
 * One choice of a vote or tip dialog: its label and amount.
 */
public class BookBaseDialogBean implements Serializable {

    private String name;
    private int number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
