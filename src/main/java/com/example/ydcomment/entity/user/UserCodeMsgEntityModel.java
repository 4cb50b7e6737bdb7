/*
 * Pairs a phone string with a code string as public fields; toString prints both in quotes, and a
 * null prints as 'null'.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserCodeMsgEntityModel implements Serializable {
    public String phone;
    public String code;
    public UserCodeMsgEntityModel() {
    }

    @Override
    public String toString() {
        return "UserCodeMsgEntityModel{" +
                "phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
