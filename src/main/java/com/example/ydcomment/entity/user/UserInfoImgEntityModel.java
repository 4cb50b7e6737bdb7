/*
 * Wraps a single path string as a public field; toString prints it in quotes, and a null path
 * prints as 'null'.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserInfoImgEntityModel implements Serializable {
    public String path;
    public UserInfoImgEntityModel() {
    }

    @Override
    public String toString() {
        return "UserInfoImgEntityModel{" +
                "path='" + path + '\'' +
                '}';
    }
}
