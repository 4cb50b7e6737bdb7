/*
 * Holds an int id and a String title as public fields, with no accessors.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;

public class LastChapter implements Serializable {

    public int id;
    public String title;

}
