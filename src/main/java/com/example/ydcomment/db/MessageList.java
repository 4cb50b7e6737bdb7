/*
 * LitePal-backed record keyed by a user id, holding a list of message ids and four int ids;
 * Serializable for Java serialization.
 */
package com.example.ydcomment.db;

import java.io.Serializable;
import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class MessageList extends DataSupport implements Serializable {

    private int user_id;

    private ArrayList<Integer> mess_id;

    private int shouchang_id;

    private int guanzhu_id;
    private int pinglun_id;
    private int message_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<Integer> getMess_id() {
        return mess_id;
    }

    /**
     * Keeps the caller's reference rather than copying it; passing null leaves the field null, and
     * getMess_id then returns null.
     */
    public void setMess_id(ArrayList<Integer> mess_id) {
        this.mess_id = mess_id;
    }

    public int getShouchang_id() {
        return shouchang_id;
    }

    public void setShouchang_id(int shouchang_id) {
        this.shouchang_id = shouchang_id;
    }

    public int getGuanzhu_id() {
        return guanzhu_id;
    }

    public void setGuanzhu_id(int guanzhu_id) {
        this.guanzhu_id = guanzhu_id;
    }

    public int getPinglun_id() {
        return pinglun_id;
    }

    public void setPinglun_id(int pinglun_id) {
        this.pinglun_id = pinglun_id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }
}
