package com.lorvelix.activity.Response;

/**
 * One notice id of the "mark all read" reply (User/getMessint).
 */
public class MessageAllIn {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
