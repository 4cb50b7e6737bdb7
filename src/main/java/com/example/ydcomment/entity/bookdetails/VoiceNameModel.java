/*
 * Holds a name and an int vip value; not Serializable.
 */
package com.example.ydcomment.entity.bookdetails;

public class VoiceNameModel {
    public String name;
    public int vip;
}
